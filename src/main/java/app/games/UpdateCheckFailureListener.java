/*
 * Lets the splash screen go on with startup through SplashStart.proceed whenever the update check
 * fails, ignoring the exception.
 */
package app.games;

import com.alsatia.animecolletion.SplashStart;
import com.google.android.play.core.tasks.OnFailureListener;

public class UpdateCheckFailureListener implements OnFailureListener {
    public final SplashStart activity;

    public UpdateCheckFailureListener(SplashStart activity){
        this.activity = activity;
    }

    @Override
    public void onFailure(Exception e) {
        SplashStart.proceed(activity);
    }
}
