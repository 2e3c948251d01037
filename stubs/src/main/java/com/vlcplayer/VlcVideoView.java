// Stand-in for com.vlcplayer.VlcVideoView of the VLC player library (no Maven artifact).
// A plain View that decodes nothing: it keeps the path, format and play state the app sets
// and reports them to its MediaListenerEvent.
package com.vlcplayer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import org.videolan.vlc.listener.MediaListenerEvent;

public class VlcVideoView extends View {

    private MediaListenerEvent mediaListenerEvent;
    private String path;
    private int format;
    private boolean playing;
    private boolean paused;

    public VlcVideoView(Context context) {
        super(context);
    }

    public VlcVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMediaListenerEvent(MediaListenerEvent mediaListenerEvent) {
        this.mediaListenerEvent = mediaListenerEvent;
    }

    public void setFormat(int format) {
        this.format = format;
    }

    public void startPlay(String url) {
        path = url;
        playing = true;
        paused = false;
        // Like a real player, the stream reports that it plays once it has opened, not at once.
        post(() -> {
            if (mediaListenerEvent != null) {
                mediaListenerEvent.eventPlayInit(true);
                mediaListenerEvent.eventPlay(true);
            }
        });
    }

    public void pause() {
        playing = false;
        paused = true;
        if (mediaListenerEvent != null) mediaListenerEvent.eventPlay(false);
    }

    public void start() {
        playing = true;
        paused = false;
        if (mediaListenerEvent != null) mediaListenerEvent.eventPlay(true);
    }

    public void onStop() {
        stop();
    }

    public void onDestory() {
        stop();
    }

    private void stop() {
        playing = false;
        paused = false;
        if (mediaListenerEvent != null) mediaListenerEvent.eventStop(true);
    }

    public String getPath() {
        return path;
    }

    public int getFormat() {
        return format;
    }

    public boolean isPlaying() {
        return playing;
    }

    public boolean isPaused() {
        return paused;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(Color.BLACK);
    }
}
