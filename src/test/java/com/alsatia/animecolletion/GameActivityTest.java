/*
 * Starts GameActivity under Robolectric with a name, a url and an optional type, and checks
 * several things: the orientation it asks for, the user agent of its WebView, that it finishes
 * when no type is given, how its clients handle page, title, link, back and home events, and how a
 * chooser's result reaches the page. Every test builds its activity through play, and the chooser
 * test adds a shadow for the one static call Robolectric cannot answer.
 */
package com.alsatia.animecolletion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.view.KeyEvent;
import android.webkit.WebChromeClient;

import app.games.LoadingDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.fakes.RoboWebSettings;
import org.robolectric.shadows.ShadowActivity;

import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {

    /**
     * The default user agent is set before setup, so the WebView starts with a string ending in ";
     * wv)". Setup runs create, start and resume. A null type leaves the extra out rather than
     * putting null.
     */
    private GameActivity play(String type) {
        RoboWebSettings.setDefaultUserAgentOverride("Mozilla/5.0 (Linux; Android 15; Pixel 8; wv)");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GameActivity.class)
                .putExtra("name", "Naruto Run").putExtra("url", "http://localhost/naruto");
        if (type != null) intent.putExtra("type", type);
        return Robolectric.buildActivity(GameActivity.class, intent).setup().get();
    }

    @Test
    public void typeOnePlaysTheUrlInLandscapeWithoutTheWebViewMarker() {
        GameActivity game = play("1");
        assertEquals("http://localhost/naruto", shadowOf(game.webView).getLastLoadedUrl());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, game.getRequestedOrientation());
        // The expected value shows the marker removed: "…Pixel 8; wv)" becomes "…Pixel 8)".
        assertEquals("Mozilla/5.0 (Linux; Android 15; Pixel 8)", game.webView.getSettings().getUserAgentString());
        assertFalse(game.isFinishing());
    }

    /**
     * The device starts in landscape, so the portrait request cannot simply match the screen as it
     * already is.
     */
    @Test
    @Config(qualifiers = "land")
    public void otherTypesPlayInPortrait() {
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, play("2").getRequestedOrientation());
    }

    @Test
    public void missingTypeFinishes() {
        assertTrue(play(null).isFinishing());
    }

    @Test
    public void pagesShowProgressAndTitleAndBackAndHomeNavigate() {
        GameActivity game = play("2");
        // The callbacks are called directly, as the WebView would call them during a load; the
        // dialog's open state is a static flag that onPageStarted must raise and onPageFinished
        // lower.
        shadowOf(game.webView).getWebViewClient().onPageStarted(game.webView, "http://localhost/naruto", null);
        assertTrue(LoadingDialog.isShowing);
        shadowOf(game.webView).getWebViewClient().onPageFinished(game.webView, "http://localhost/naruto");
        assertFalse(LoadingDialog.isShowing);
        shadowOf(game.webView).getWebChromeClient().onReceivedTitle(game.webView, "Naruto Run");
        assertEquals("Naruto Run", shadowOf(game.getWindow()).getTitle());

        // True means the WebView does not load the link itself; instead the activity loads it into
        // the same view.
        assertTrue(shadowOf(game.webView).getWebViewClient().shouldOverrideUrlLoading(game.webView, "http://localhost/level2"));
        assertEquals("http://localhost/level2", shadowOf(game.webView).getLastLoadedUrl());
        // When history exists, back calls goBack once and onKeyDown reports the key as handled.
        shadowOf(game.webView).setCanGoBack(true);
        assertTrue(game.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals(1, shadowOf(game.webView).getGoBackInvocations());

        // A null view is enough for homeTo, which reloads the url from the intent.
        game.homeTo(null);
        assertEquals("http://localhost/naruto", shadowOf(game.webView).getLastLoadedUrl());
    }

    /** Robolectric has no WebView provider to parse a chooser's result: this does it as Android does for one picked file. */
    @Implements(WebChromeClient.FileChooserParams.class)
    public static class ShadowFileChooserParams {
        @Implementation
        protected static Uri[] parseResult(int resultCode, Intent data) {
            // Only an OK result whose intent carries a Uri gives a one-element array; a cancelled
            // or empty result gives null.
            return resultCode == Activity.RESULT_OK && data != null && data.getData() != null ? new Uri[] {data.getData()} : null;
        }
    }

    @Test
    @Config(shadows = ShadowFileChooserParams.class)
    public void fileChooserAsksForAnImageAndHandsThePickToThePage() {
        GameActivity game = play("2");
        AtomicReference<Uri[]> picked = new AtomicReference<>();
        // Null params are passed, so the chooser must be built without them; true tells the
        // WebView that the callback will be answered.
        assertTrue(shadowOf(game.webView).getWebChromeClient().onShowFileChooser(game.webView, picked::set, null));
        ShadowActivity.IntentForResult chooser = shadowOf(game).getNextStartedActivityForResult();
        assertEquals(100, chooser.requestCode);
        // The started intent is a chooser wrapping the request in EXTRA_INTENT, and that inner
        // request asks for images only.
        assertEquals("image/*", ((Intent) chooser.intent.getParcelableExtra(Intent.EXTRA_INTENT)).getType());

        Uri image = Uri.parse("content://media/external/images/1");
        // receiveResult matches the started intent and calls onActivityResult with its request
        // code 100.
        shadowOf(game).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(image));
        assertEquals(image, picked.get()[0]);
        assertNull(game.fileChooserCallback);
    }
}
