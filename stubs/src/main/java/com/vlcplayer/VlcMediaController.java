// Stand-in for com.vlcplayer.VlcMediaController of the VLC player library (no Maven artifact).
// Links a VlcControllerView to a VlcVideoView: drives play/pause and shows or hides the controller
// on playback events.
package com.vlcplayer;

import org.videolan.vlc.listener.MediaListenerEvent;

public class VlcMediaController implements MediaListenerEvent {

    private static final int SHOW_TIMEOUT_MS = 3000;

    private final VlcControllerView controllerView;
    private final VlcVideoView videoView;

    public VlcMediaController(VlcControllerView controllerView, VlcVideoView videoView) {
        this.controllerView = controllerView;
        this.videoView = videoView;
    }

    public void pause() {
        videoView.pause();
    }

    public void start() {
        videoView.start();
    }

    @Override
    public void eventPlay(boolean isPlaying) {
        controllerView.show(SHOW_TIMEOUT_MS);
    }

    @Override
    public void eventPlayInit(boolean openClose) {
    }

    @Override
    public void eventStop(boolean isPlayError) {
        controllerView.hide();
    }

    @Override
    public void eventBuffing(float buffing, boolean show) {
    }

    @Override
    public void eventError(int error, boolean show) {
        controllerView.hide();
    }
}
