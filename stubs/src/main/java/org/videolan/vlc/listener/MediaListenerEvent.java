// Stand-in for org.videolan.vlc.listener.MediaListenerEvent of the VLC player library (no Maven artifact).
// The playback callbacks the app implements.
package org.videolan.vlc.listener;

public interface MediaListenerEvent {

    void eventPlay(boolean isPlaying);

    void eventPlayInit(boolean openClose);

    void eventStop(boolean isPlayError);

    void eventBuffing(float buffing, boolean show);

    void eventError(int error, boolean show);
}
