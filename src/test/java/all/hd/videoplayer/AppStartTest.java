/*
 * Runs the app under Robolectric, where the application class starts Koin. It follows the
 * manifest's launcher activity until it hands over to LauncherActivity, which must happen after
 * 2900 ms and by 3100 ms, and checks the permission request and the offline toast. Each test stops
 * Koin in tearDown, because the next test's fresh application starts it again and Koin's global
 * context allows only one start.
 */
package all.hd.videoplayer;

import static all.hd.videoplayer.TestScreens.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import all.hd.videoplayer.Activities.LauncherActivity;
import all.hd.videoplayer.musicplayer.VideoplayerApplication;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;

/**
 * The app's start as Android runs it: the application, then the manifest's launcher activity.
 * Also the README's start command, which prints the screen that comes up after the splash.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @After
    public void tearDown() {
        // Koin's global context is static and outlives the test's application, so it is stopped
        // here to let the next test start it again.
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void startsAsAndroidWould() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof VideoplayerApplication);
        // A non-null context shows that the application's onCreate already started Koin before any
        // activity exists.
        assertNotNull(GlobalContext.INSTANCE.getOrNull());

        // The activity is resolved from the manifest's launcher entry rather than named in the
        // test, so the test follows whatever the manifest declares.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Class<? extends Activity> splashClass = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity splash = Robolectric.buildActivity(splashClass, launch).setup().get();
        // Advancing the main looper clock by 2900 ms runs the splash's posted work due by then. If
        // no activity has started yet, the handover is scheduled later than that.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(shadowOf(splash).getNextStartedActivity());

        // Another 200 ms, for 3100 ms in total, must reach the handover.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Activity screen = next(splash, LauncherActivity.class).get();
        assertTrue(splash.isFinishing());
        // The launcher screen requests at least the video-media permission when it comes up.
        assertTrue(Arrays.asList(shadowOf(screen).getLastRequestedPermission().requestedPermissions)
                .contains(Manifest.permission.READ_MEDIA_VIDEO));
        StringBuilder texts = new StringBuilder();
        collectTexts(screen.getWindow().getDecorView(), texts);
        System.out.println("Screen: " + screen.getClass().getName() + "\n" + texts);
    }

    private static void collectTexts(View view, StringBuilder out) {
        // isShown also fails when any ancestor is hidden, so hidden subtrees are skipped whole,
        // and only text a user could see is printed, in view-tree order.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("  ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    @Test
    public void lostNetworkIsToldToTheUserOfTheResumedScreen() {
        Robolectric.buildActivity(LauncherActivity.class).setup();
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the connectivity broadcast reports the device as offline.
        shadowOf(manager).setActiveNetworkInfo(null);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Idling delivers the broadcast to the receivers that the resumed LauncherActivity
        // registered.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
    }
}
