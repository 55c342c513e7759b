/*
 * Shows a web page in a WebView under a toolbar, taking the title and URL from the launching
 * intent's extras. A progress dialog is shown while a page loads and dismissed at 100 percent. The
 * back key steps back through the page history first and closes the screen only when there is no
 * history left.
 */
package all.hd.videoplayer.Activities;

import all.hd.videoplayer.MostCommon.CommonMthds;
import all.hd.videoplayer.R;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

public class WebViewActivity extends AppCompatActivity {

    private Activity activity;
    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        activity = WebViewActivity.this;

        // Both extras are required. getExtras returns null for an intent launched without extras,
        // and that would throw here.
        String title = getIntent().getExtras().getString("title");
        String link = getIntent().getExtras().getString("link");

        CommonMthds.toolbar(activity, title);

        webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link taps inside this WebView instead of handing them to an
        // outside browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(link);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // This is called repeatedly while a page loads. Each call below 100 asks
                // CommonMthds to show its dialog, and reaching 100 dismisses it.
                if(newProgress == 100) {
                    CommonMthds.progressDialogDismiss();
                } else {
                    CommonMthds.progressDialogShow(activity);
                }
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is handled on key-down and consumed by returning true. It uses the same rule as
        // onBackPressed: go back in history if possible, else finish.
        if((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_BACK)) {

            if(webView.canGoBack()) {
                webView.goBack();
            } else {
                finish();
            }

            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        if(webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }
}
