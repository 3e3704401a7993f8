package app.games;

import com.alsatia.animecolletion.SplashStart;

public class UpdateCheckFailureListener implements c.d.a.f.a.h.a_2 {
    public final SplashStart activity;

    public UpdateCheckFailureListener(SplashStart activity){
        this.activity = activity;
    }

    /**
     * On failure, startup goes on through SplashStart.proceed.
     */
    @Override
    public void b(Exception e) {
        SplashStart.proceed(activity);
    }
}
