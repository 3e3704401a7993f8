package app.games;

import android.content.IntentSender;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.appupdate.r;
import com.google.android.play.core.tasks.OnSuccessListener;

import com.alsatia.animecolletion.SplashStart;

public class UpdateCheckSuccessListener implements OnSuccessListener {
    public final SplashStart activity;

    @Override
    public void onSuccess(Object result) {
        AppUpdateInfo appUpdateInfo = (AppUpdateInfo) result;
        // The update flow starts only when both checks pass. Otherwise, or when the flow can't
        // start, startup goes on, as it does on failure.
        if (((r) appUpdateInfo).c == 2 && appUpdateInfo.a(AppUpdateOptions.defaultOptions(1)) != null) {
            try {
                // Request code 101 is the one the activity receives back; proceeding waits for it.
                activity.appUpdateManager.startUpdateFlowForResult(appUpdateInfo, 1, activity.activity, 101);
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
