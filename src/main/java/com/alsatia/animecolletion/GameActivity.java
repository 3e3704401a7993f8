/*
 * Shows a web page named in the launching intent inside a WebView and forces landscape or portrait
 * according to the intent's "type" extra. A page client shows the shared loading dialog when a
 * load starts and dismisses it when the load finishes, using the pageLoaded and redirecting flags
 * to spot links followed mid-load. A chrome client copies page titles to the window and answers
 * page file pickers with an image chooser, whose result returns through onActivityResult under
 * request code 100. Back presses step through the WebView history before leaving the activity.
 */
package com.alsatia.animecolletion;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.games.LoadingDialog;

public class GameActivity extends AppCompatActivity {

    public String homeUrl = "";
    public LoadingDialog progress;
    public boolean pageLoaded = true;
    public boolean redirecting = false;
    public WebView webView;
    public ValueCallback<Uri[]> fileChooserCallback;
    public Context context;

    /**
     * Reloads the start URL that onCreate read from the intent.
     */
    public void homeTo(View v) {
        webView.loadUrl(homeUrl);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Request code 100 matches the one used when the chooser is started; the callback is
        // cleared after delivery, so the next picker starts with none pending.
        if (requestCode == 100) {
            if (fileChooserCallback == null) {
                return;
            }
            fileChooserCallback.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, intent));
            fileChooserCallback = null;
        }
        super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game);
        context = this;
        CookieSyncManager.createInstance(this);
        webView = findViewById(R.id.web);

        // A missing "type" extra makes equals throw, and the catch calls finish(); the setup below
        // still runs, because finish() only schedules the close. Any value other than "1" selects
        // portrait.
        try {
            homeUrl = getIntent().getStringExtra("url");
            if (getIntent().getStringExtra("type").equals("1") == true) {
                // Orientation is requested only when the current one differs from the wanted one.
                if (this.context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                }
            }
            else
            {
                if (this.context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
            }

        }
        catch(Exception e)
        {
            finish();
       }
       // This is the same shared dialog instance that MainActivity hands to the list fragment.
       progress = LoadingDialog.getInstance();

        String agentInfo = webView.getSettings().getUserAgentString();
        CookieManager cookieManager = CookieManager.getInstance();
        // Cookies set by content from other sites are kept for this WebView.
        cookieManager.setAcceptThirdPartyCookies(webView, true);
        // Drops the WebView marker from the user agent.
        String wvstring = "; wv)";
        String ngstring = ")";
        agentInfo = agentInfo.replace(wvstring, ngstring);
        webView.getSettings().setUserAgentString(agentInfo);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.requestFocus(View.FOCUS_DOWN);
        webView.getSettings().setUseWideViewPort(true);
        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        webView.setScrollbarFadingEnabled(false);

        // Exposes JsInterface's methods to page scripts under the global name "Obj".
        webView.addJavascriptInterface(new JsInterface(), "Obj");
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setAllowContentAccess(true);
        webView.setWebChromeClient(new GameChromeClient());
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                // A load that finishes with no redirect pending counts as complete. Every branch
                // below dismisses the dialog, so it closes on each finished load. A pending
                // redirect is logged and cleared instead: a link followed mid-load sets
                // redirecting, then this call skips the first block, logs the URL and resets the
                // flag.
                if(redirecting == false)
                {
                    pageLoaded = true;
                    progress.dismiss();
                }
                if(pageLoaded == false || redirecting == true)
                {
                    progress.dismiss();
                    Log.i("%%%END3", url);
                    redirecting = false;
                }
                else
                {
                    progress.dismiss();
                }
            }
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Each new load clears pageLoaded and shows the dialog again.
                pageLoaded = false;
                progress.show(context, false);
            }
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // A link followed before the current page finished is marked as a redirect for
                    // the next onPageFinished. Loading the URL here and returning true keeps all
                    // navigation inside this WebView.
                    if(pageLoaded == false)
                    {
                        redirecting = true;
                    }
                    pageLoaded = false;
                    view.loadUrl(url);
                    return true;
            }
        });
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back walks the WebView history first; the activity handles the key only when there is no
        // earlier page.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    public class JsInterface {

        @JavascriptInterface
        public void processHTML(String html) {
        }
    }

    public class GameChromeClient extends WebChromeClient {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            GameActivity.this.getWindow().setTitle(title);
        }
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            // A picker still waiting from an earlier request is answered with null first, because
            // the WebView expects every callback it hands out to be answered.
            if (fileChooserCallback != null) {
                fileChooserCallback.onReceiveValue(null);
                fileChooserCallback = null;
            }

            fileChooserCallback = filePathCallback;

            Intent contentSelectionIntent = new Intent(Intent.ACTION_GET_CONTENT);
            contentSelectionIntent.addCategory(Intent.CATEGORY_OPENABLE);
            // Only image content is offered, whatever accept types the page requested.
            contentSelectionIntent.setType("image/*");

            Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
            chooserIntent.putExtra(Intent.EXTRA_INTENT, contentSelectionIntent);
            chooserIntent.putExtra(Intent.EXTRA_TITLE, "Image Chooser");

            try {
                GameActivity.this.startActivityForResult(chooserIntent, 100);
            } catch (ActivityNotFoundException ex) {
                fileChooserCallback = null;
                Toast.makeText(context, "Ошибка загрузки", Toast.LENGTH_LONG).show();
                return false;
            }

            return true;
        }
    }
}
