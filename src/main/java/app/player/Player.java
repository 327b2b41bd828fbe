/*
 * Playback contract shared by the player classes, with nested callback types for native player
 * events. Only FrameCallback declares a method, and it receives each frame.
 */
package app.player;

import android.view.SurfaceHolder;

import app.player.model.Frame;

public interface Player {
    interface StateListener {
    }

    /**
     * BasePlayer wraps its own implementation in a weakly held adapter and forwards each frame to
     * the client's callback.
     */
    interface FrameCallback {
        void onFrame(Frame frame);
    }

    interface PlayerListener {
    }

    interface EventListener {
    }

    interface SeekListener {
    }

    interface InfoListener {
    }

    interface CompletionListener {
    }

    interface ErrorListener {
    }

    interface PreparedListener {
    }

    interface BufferingListener {
    }

    interface LoadingListener {
    }

    interface SnapshotListener {
    }

    interface VideoSizeListener {
    }

    void release();

    void setDisplay(SurfaceHolder holder);

    void setStateListener(Player.StateListener listener);

    void setEventListener(Player.EventListener listener);

    void setMute(boolean mute);

    void setAutoPlay(boolean autoPlay);

    void prepare();

    void redraw();

    void pause();

    void setLooping(boolean looping);

    void reset();

    void start();

    void stop();
}
