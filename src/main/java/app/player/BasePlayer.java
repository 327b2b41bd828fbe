/*
 * Base player that wraps a native player chosen by the subclass, registers callback adapters with
 * it and runs an analytics reporter alongside playback. The constructor takes three steps in a
 * fixed order: create the native player, build and start analytics, then bind listeners and pass
 * the reporter's elapsed time to the native player as a report id. Playback calls forward to the
 * native player, while start() and stop() also turn a 30-second analytics heartbeat on and off.
 * release() frees the native player and the analytics reporter.
 */
package app.player;

import android.content.Context;
import android.view.Surface;
import android.view.SurfaceHolder;

import app.analytics.AnalyticsReporter;
import app.player.model.Frame;

import com.aliyun.player.nativeclass.NativePlayerBase;

import java.lang.ref.WeakReference;

abstract class BasePlayer implements Player {
    private static class ErrorListenerRef implements ErrorListener {
        ErrorListenerRef(BasePlayer player) {
            new WeakReference<>(player);
        }
    }

    private static class LoadingListenerRef implements LoadingListener {
        LoadingListenerRef(BasePlayer player) {
            new WeakReference<>(player);
        }
    }

    private static class SeekListenerRef implements SeekListener {
        SeekListenerRef(BasePlayer player) {
            new WeakReference<>(player);
        }
    }

    private static class InfoListenerRef implements InfoListener {
        InfoListenerRef(BasePlayer player) {
            new WeakReference<>(player);
        }
    }

    private static class PreparedListenerRef implements PreparedListener {
        PreparedListenerRef(BasePlayer player) {
            new WeakReference<>(player);
        }
    }

    private static class SnapshotListenerRef implements SnapshotListener {
        SnapshotListenerRef(BasePlayer player) {
            new WeakReference<>(player);
        }
    }

    private static class VideoSizeListenerRef implements VideoSizeListener {
        VideoSizeListenerRef(BasePlayer player) {
            new WeakReference<>(player);
        }
    }

    private static class BufferingListenerRef implements BufferingListener {
        BufferingListenerRef(BasePlayer player) {
            new WeakReference<>(player);
        }
    }

    private static class EventListenerRef implements EventListener {
        EventListenerRef(BasePlayer player) {
            new WeakReference<>(player);
        }
    }

    private static class StateListenerRef implements StateListener {
        StateListenerRef(BasePlayer player) {
            new WeakReference<>(player);
        }
    }

    private static class CompletionListenerRef implements CompletionListener {
        CompletionListenerRef(BasePlayer player) {
            new WeakReference<>(player);
        }
    }

    /**
     * Holds the player weakly, so registering this adapter with the native player does not keep
     * the player reachable. Frames that arrive after the player is collected are dropped.
     */
    private static class FrameCallbackRef implements FrameCallback {
        private WeakReference<BasePlayer> owner;

        FrameCallbackRef(BasePlayer player) {
            this.owner = new WeakReference<>(player);
        }

        @Override
        public void onFrame(Frame frame) {
            BasePlayer player = owner.get();
            if (player != null) {
                player.dispatchFrame(frame);
            }
        }
    }

    private static class PlayerListenerRef implements PlayerListener {
        PlayerListenerRef(BasePlayer player) {
            new WeakReference<>(player);
        }
    }

    private NativePlayerBase nativePlayer = null;
    private AnalyticsReporter analytics = null;
    private PlayerListener playerListener = new PlayerListenerRef(this);
    private FrameCallback frameCallback = null;
    /**
     * These adapters are created in field initializers, which run before the constructor body, so
     * they already exist when bindListeners registers them.
     */
    private FrameCallback frameCallbackRef = new FrameCallbackRef(this);
    private CompletionListener completionListenerRef = new CompletionListenerRef(this);
    private StateListener stateListenerRef = new StateListenerRef(this);
    private BufferingListener bufferingListenerRef = new BufferingListenerRef(this);
    private VideoSizeListener videoSizeListenerRef = new VideoSizeListenerRef(this);
    private SnapshotListener snapshotListenerRef = new SnapshotListenerRef(this);
    private PreparedListener preparedListenerRef = new PreparedListenerRef(this);
    private InfoListener infoListenerRef = new InfoListenerRef(this);
    private SeekListener seekListenerRef = new SeekListenerRef(this);
    private LoadingListener loadingListenerRef = new LoadingListenerRef(this);
    private ErrorListener errorListenerRef = new ErrorListenerRef(this);
    private EventListener eventListenerRef = new EventListenerRef(this);

    public BasePlayer(Context ctx, String extSvrInfo) {
        // createNativePlayer runs during base construction, before subclass fields are
        // initialized, so an implementation must not depend on its own fields.
        nativePlayer = createNativePlayer(ctx, extSvrInfo);
        // Analytics must start before bindListeners; otherwise getElapsedTime would return -1 and
        // that value would be sent as the report id.
        initAnalytics(ctx, extSvrInfo);
        bindListeners();
    }

    /**
     * Forwards native frames to the client callback if one is set; while it is null, frames are
     * dropped.
     */
    private void dispatchFrame(Frame frame) {
        if (frameCallback != null) {
            frameCallback.onFrame(frame);
        }
    }

    protected abstract NativePlayerBase createNativePlayer(Context ctx, String extSvrInfo);

    private void initAnalytics(Context ctx, String extSvrInfo) {
        // Passes the application context rather than ctx itself, so the long-lived reporter refers
        // to no shorter-lived context.
        analytics = new AnalyticsReporter(ctx.getApplicationContext(), extSvrInfo);
        // The native player's version string serves as the analytics user id. It is set before
        // start() because the reporter reads it only when built.
        analytics.setUserId(PlayerFactory.getVersion());
        analytics.start();
    }

    private void bindListeners() {
        nativePlayer.a(completionListenerRef);
        nativePlayer.a(playerListener);
        nativePlayer.a(frameCallbackRef);
        nativePlayer.a(stateListenerRef);
        nativePlayer.a(bufferingListenerRef);
        nativePlayer.a(preparedListenerRef);
        nativePlayer.a(infoListenerRef);
        nativePlayer.a(eventListenerRef);
        nativePlayer.a(seekListenerRef);
        nativePlayer.a(videoSizeListenerRef);
        nativePlayer.a(snapshotListenerRef);
        nativePlayer.a(loadingListenerRef);
        nativePlayer.a(errorListenerRef);
        if (analytics != null) {
            // The elapsed time is sent as a decimal string; for example, 1500 becomes "1500".
            String reportId = Long.toString(analytics.getElapsedTime());
            nativePlayer.b("Analytics.ReportID", reportId);
        }
    }

    private void clearFrameCallback() {
        frameCallback = null;
    }

    private void startNativePlayer() {
        nativePlayer.d();
    }

    private void stopNativePlayer() {
        nativePlayer.e();
    }

    @Override
    public void setStateListener(StateListener listener) {

    }

    @Override
    public void setEventListener(EventListener listener) {

    }

    /**
     * Gives subclasses access to the native player, which SaasPlayer uses for calls the base class
     * does not expose.
     */
    protected NativePlayerBase getNativePlayer() {
        return this.nativePlayer;
    }

    public void release() {
        // The native player is released before the analytics reporter, and the frame callback is
        // cleared last, so no further frames are forwarded.
        nativePlayer.c();
        if (analytics != null) {
            analytics.release();
        }
        clearFrameCallback();
    }

    public void setSurface(Surface surface) {
        nativePlayer.a(surface);
    }

    public void setDisplay(SurfaceHolder holder) {
        // A null holder passes a null surface through to the native player.
        setSurface(holder == null ? null : holder.getSurface());
    }

    @Override
    public void setMute(boolean mute) {
        nativePlayer.b(mute);
    }

    @Override
    public void setAutoPlay(boolean autoPlay) {
        nativePlayer.c(autoPlay);
    }

    @Override
    public void prepare() {
        nativePlayer.g();
    }

    @Override
    public void redraw() {
        nativePlayer.h();
    }

    @Override
    public void pause() {
        nativePlayer.b();
    }

    @Override
    public void setLooping(boolean looping) {
        nativePlayer.a(looping);
    }

    @Override
    public void reset() {
        nativePlayer.a();
    }

    public void start() {
        startNativePlayer();
        if (analytics != null) {
            // 30000 ms gives one heartbeat every 30 seconds while playing. Calling start() again
            // restarts the countdown rather than adding a second chain.
            analytics.setHeartbeatInterval(30000);
        }
    }

    public void stop() {
        if (analytics != null) {
            // pause() leaves the heartbeat running; only stop() and release() end it.
            analytics.setHeartbeatInterval(0);
        }
        stopNativePlayer();
    }
}
