/*
 * Stand-in for the Vitamio player library's VideoView (not served): it decodes and shows nothing,
 * but opens the path off the main thread and reports prepared when it can read it, an error when it
 * cannot; it keeps the play state and position, and reports the screen's orientation when it
 * changes.
 */
package io.vov.vitamio.widget;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.io.FileInputStream;
import java.io.InputStream;
import java.net.URL;

import io.vov.vitamio.MediaPlayer;

public class VideoView extends View {

    private MediaPlayer mediaPlayer = new MediaPlayer();
    private MediaPlayer.OnPreparedListener onPreparedListener;
    private MediaPlayer.OnErrorListener onErrorListener;
    private MediaPlayer.OnOrientationChanged onOrientationChanged;
    private MediaController mediaController;
    private String path;
    private boolean playing;
    private long position;
    private long startedAt;
    private int orientation;

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        orientation = toScreenOrientation(getResources().getConfiguration());
    }

    /**
     * Prepared is reported once the path merely opens, so even an empty file plays. Vitamio's
     * VideoView instead reports prepared only after its player has prepared the media.
     */
    public void setVideoPath(final String path) {
        this.path = path;
        new Thread(new Runnable() {
            @Override
            public void run() {
                final boolean readable = canRead(path);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (path != VideoView.this.path) {
                            return; // another path was set, or the view was destroyed
                        }
                        if (!readable) {
                            if (onErrorListener != null) {
                                onErrorListener.onError(mediaPlayer, 1, 0);
                            }
                            return;
                        }
                        start();
                        if (onPreparedListener != null) {
                            onPreparedListener.onPrepared(mediaPlayer);
                        }
                    }
                });
            }
        }).start();
    }

    private static boolean canRead(String path) {
        try {
            InputStream in = path.contains("://") ? new URL(path).openStream() : new FileInputStream(path);
            in.close();
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public void setMediaController(MediaController controller) {
        if (mediaController != null && mediaController.getParent() != null) {
            ((ViewGroup) mediaController.getParent()).removeView(mediaController);
        }
        mediaController = controller;
        controller.setAnchorView(this);
    }

    public void start() {
        if (!playing) {
            playing = true;
            startedAt = SystemClock.uptimeMillis();
        }
    }

    public void pause() {
        position = getCurrentPosition();
        playing = false;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void seekTo(long msec) {
        position = msec;
        startedAt = SystemClock.uptimeMillis();
    }

    /**
     * The position comes from the uptime clock, not from decoded media. For example, seekTo(1000)
     * while playing, then 4000 ms later, gives 5000.
     */
    public long getCurrentPosition() {
        return playing ? position + SystemClock.uptimeMillis() - startedAt : position;
    }

    public void setLiveStreaming(boolean liveStreaming) {
    }

    public void setFileName(String fileName) {
    }

    public void setOnPreparedListener(MediaPlayer.OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    public void setOnErrorListener(MediaPlayer.OnErrorListener listener) {
        onErrorListener = listener;
    }

    /**
     * The listener is dropped, so no buffering or other info events ever arrive, unlike Vitamio's
     * VideoView, which passes its player's info events on.
     */
    public void setOnInfoListener(MediaPlayer.OnInfoListener listener) {
    }

    public void setOnBufferingUpdateListener(MediaPlayer.OnBufferingUpdateListener listener) {
    }

    public void setOnOrientationChanged(MediaPlayer.OnOrientationChanged listener) {
        onOrientationChanged = listener;
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        int newOrientation = toScreenOrientation(newConfig);
        if (newOrientation != orientation) {
            orientation = newOrientation;
            if (onOrientationChanged != null) {
                onOrientationChanged.onChanged(orientation);
            }
        }
    }

    private static int toScreenOrientation(Configuration configuration) {
        return configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
                ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    public void onResume() {
    }

    public void onPause() {
        pause();
    }

    public void onDestroy() {
        pause();
        path = null;
    }
}
