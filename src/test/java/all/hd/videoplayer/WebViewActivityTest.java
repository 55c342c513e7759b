/*
 * Opens the privacy-policy screen from the launcher and checks its action bar title and the URL
 * handed to its WebView, which the shadow records without loading. The test then feeds progress
 * values to the page's WebChromeClient: one progress dialog shows while loading runs and hides at
 * 100. Finally it pushes two history entries and sends back keys, so the first back moves back in
 * the page and the second back finishes the screen.
 */
package all.hd.videoplayer;

import static all.hd.videoplayer.TestScreens.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import all.hd.videoplayer.Activities.LauncherActivity;
import all.hd.videoplayer.Activities.WebViewActivity;

import android.app.Dialog;
import android.view.KeyEvent;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The privacy-policy page, opened from the launcher's button; nothing reaches the network. */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    @After
    public void tearDown() {
        // Koin is stopped so the next test's app start finds no Koin context running.
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void loadsTheLinkUnderItsTitleWithProgressAndBackWalksHistory() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        launcher.findViewById(R.id.btnPrivacyPolicy).performClick();
        WebViewActivity page = next(launcher, WebViewActivity.class).get();
        String link = page.getString(R.string.privacy_policy_link);
        assertEquals(page.getString(R.string.privacy_policy), page.getSupportActionBar().getTitle().toString());
        WebView webView = page.findViewById(R.id.webView);
        assertEquals(link, shadowOf(webView).getLastLoadedUrl());

        WebChromeClient chrome = shadowOf(webView).getWebChromeClient();
        chrome.onProgressChanged(webView, 10);
        // Two updates below 100 still leave only one shown dialog, so the dialog isn't stacked per
        // update.
        chrome.onProgressChanged(webView, 60);
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        chrome.onProgressChanged(webView, 100);
        assertFalse(dialog.isShowing());

        // the user follows a link in the page
        shadowOf(webView).pushEntryToHistory(link);
        // With two entries the WebView can go back, so the first back key calls goBack instead of
        // finishing.
        shadowOf(webView).pushEntryToHistory(link + "#contact");
        page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(1, shadowOf(webView).getGoBackInvocations());
        assertFalse(page.isFinishing());
        // This back key finishes the screen, with no earlier entry left to return to.
        page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(page.isFinishing());
    }
}
