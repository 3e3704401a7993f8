package app.games;

import android.content.IntentSender;

import c.d.a.f.a.a.a_2;
import c.d.a.f.a.a.c_2;
import c.d.a.f.a.a.r;

import com.alsatia.animecolletion.SplashStart;

public class UpdateCheckSuccessListener implements c.d.a.f.a.h.b_2 {
    public final SplashStart activity;

    @Override
    public void c(Object result) {
        a_2 appUpdateInfo = (a_2) result;
        // The update flow starts only when both checks pass. Otherwise, or when the flow can't
        // start, startup goes on, as it does on failure.
        if (((r) appUpdateInfo).c == 2 && appUpdateInfo.a(c_2.a(1)) != null) {
            try {
                // Request code 101 is the one the activity receives back; proceeding waits for it.
                activity.appUpdateManager.b(appUpdateInfo, 1, activity.activity, 101);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
                SplashStart.proceed(activity);
            }
        } else {
            SplashStart.proceed(activity);
        }
    }

    public UpdateCheckSuccessListener(SplashStart activity){
        this.activity = activity;
    }
}
