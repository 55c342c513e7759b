/*
 * Links sessions and controllers through two static registries keyed by session token. A session
 * is registered when its callback is set, and a controller when it is constructed. Metadata, queue
 * and queue title set on a session are pushed to every controller with its token, controllers read
 * the queue back from that session, and transport controls are posted to its callback. bindService
 * hands the real service's binder to the application's bindService, and the resetter empties both
 * registries between tests.
 */
package all.hd.videoplayer.musicplayer;

import static org.robolectric.Shadows.shadowOf;

import all.hd.videoplayer.musicplayer.playback.services.BeatPlayerService;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.os.Bundle;
import android.os.Handler;

import androidx.media.MediaBrowserServiceCompat;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.annotation.Resetter;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaController;
import org.robolectric.shadows.ShadowMediaSession;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * The device's media session service for tests: Robolectric's MediaSession and MediaController
 * are not linked, so a controller's transport controls never reach the session's callback and the
 * session's metadata and queue never reach its controllers. These shadows carry both ways within
 * the process, as the system does between apps (add them with @Config(shadows = ...)).
 */
public class TestMediaSessions {
    /**
     * Shared by every shadow instance in the process and emptied only by the resetter.
     */
    private static final List<Session> SESSIONS = new ArrayList<>();
    private static final List<Controller> CONTROLLERS = new ArrayList<>();

    /** The system's part: creates the music service and binds the app's media browser to it. */
    public static BeatPlayerService bindService() {
        Application app = RuntimeEnvironment.getApplication();
        // Runs the service through create(), then asks onBind for the media-browser interface. Any
        // bindService call for that component receives the binder returned.
        BeatPlayerService service = Robolectric.buildService(BeatPlayerService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, BeatPlayerService.class),
                service.onBind(new Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE)));
        return service;
    }

    @Implements(MediaSession.class)
    public static class Session extends ShadowMediaSession {
        @RealObject MediaSession real;
        private MediaSession.Callback callback;
        private Handler handler;
        private List<MediaSession.QueueItem> queue;
        private CharSequence queueTitle;

        @Implementation
        protected void setCallback(MediaSession.Callback callback, Handler handler) {
            // A null handler is replaced by one on the calling thread's looper. Only sessions that
            // have set a callback can be found by sessionOf.
            this.callback = callback;
            this.handler = handler == null ? new Handler() : handler;
            SESSIONS.add(this);
        }

        @Implementation
        protected void setMetadata(MediaMetadata metadata) {
            // Stores the metadata on each matching controller shadow, then fires its metadata
            // listeners at once on the caller's thread.
            for (Controller controller : controllersOf(real.getSessionToken())) {
                controller.setMetadata(metadata);
                controller.executeOnMetadataChanged(metadata);
            }
        }

        @Implementation
        protected void setQueue(List<MediaSession.QueueItem> queue) {
            // Kept so getQueue can return it later, and announced to each matching controller's
            // callbacks straight away.
            this.queue = queue;
            for (Controller controller : controllersOf(real.getSessionToken())) {
                for (MediaController.Callback cb : controller.getCallbacks()) cb.onQueueChanged(queue);
            }
        }

        @Implementation
        protected void setQueueTitle(CharSequence title) {
            queueTitle = title;
            for (Controller controller : controllersOf(real.getSessionToken())) {
                for (MediaController.Callback cb : controller.getCallbacks()) cb.onQueueTitleChanged(title);
            }
        }

        @Resetter
        public static void reset() {
            // Clears Robolectric's own session state as well as both registries.
            ShadowMediaSession.reset();
            SESSIONS.clear();
            CONTROLLERS.clear();
        }
    }

    @Implements(MediaController.class)
    public static class Controller extends ShadowMediaController {
        @RealObject MediaController real;

        @Implementation
        protected void __constructor__(android.content.Context context, MediaSession.Token token) {
            // Lets the base shadow keep its token first, then registers for lookup by token.
            super.__constructor__(context, token);
            CONTROLLERS.add(this);
        }

        @Implementation
        protected List<MediaSession.QueueItem> getQueue() {
            // Null when no session with this token has set a callback.
            Session session = sessionOf(real.getSessionToken());
            return session == null ? null : session.queue;
        }

        @Implementation
        protected CharSequence getQueueTitle() {
            Session session = sessionOf(real.getSessionToken());
            return session == null ? null : session.queueTitle;
        }
    }

    /** Hands each control to the session's callback on the session's handler. */
    @Implements(MediaController.TransportControls.class)
    public static class Controls {
        @RealObject MediaController.TransportControls real;

        private void send(Consumer<MediaSession.Callback> call) {
            // Reads the enclosing MediaController from the inner class's outer-instance field to
            // get the session token.
            MediaController controller = ReflectionHelpers.getField(real, "this$0");
            Session session = sessionOf(controller.getSessionToken());
            // Posting instead of calling makes a control run only when the looper is idled, as it
            // would across processes. A control for an unknown token is dropped.
            if (session != null) session.handler.post(() -> call.accept(session.callback));
        }

        /**
         * Each transport control maps one-to-one onto the same-named session callback.
         */
        @Implementation protected void play() { send(MediaSession.Callback::onPlay); }
        @Implementation protected void pause() { send(MediaSession.Callback::onPause); }
        @Implementation protected void stop() { send(MediaSession.Callback::onStop); }
        @Implementation protected void skipToNext() { send(MediaSession.Callback::onSkipToNext); }
        @Implementation protected void skipToPrevious() { send(MediaSession.Callback::onSkipToPrevious); }
        @Implementation protected void fastForward() { send(MediaSession.Callback::onFastForward); }
        @Implementation protected void rewind() { send(MediaSession.Callback::onRewind); }
        @Implementation protected void seekTo(long position) { send(cb -> cb.onSeekTo(position)); }
        @Implementation protected void skipToQueueItem(long id) { send(cb -> cb.onSkipToQueueItem(id)); }
        @Implementation protected void playFromMediaId(String mediaId, Bundle extras) {
            send(cb -> cb.onPlayFromMediaId(mediaId, extras));
        }
        @Implementation protected void sendCustomAction(String action, Bundle args) {
            send(cb -> cb.onCustomAction(action, args));
        }
    }

    /**
     * Linear scan that returns the first session whose token is equal.
     */
    private static Session sessionOf(MediaSession.Token token) {
        for (Session session : SESSIONS) {
            if (session.real.getSessionToken().equals(token)) return session;
        }
        return null;
    }

    /**
     * Returns a fresh list, so callbacks that create controllers while the results are iterated do
     * not change the list being walked.
     */
    private static List<Controller> controllersOf(MediaSession.Token token) {
        List<Controller> list = new ArrayList<>();
        for (Controller controller : CONTROLLERS) {
            if (token.equals(controller.real.getSessionToken())) list.add(controller);
        }
        return list;
    }
}
