// Stand-in for com.vlcplayer.VlcControllerView of the VLC player library (no Maven artifact).
// A plain View the app shows and hides; it has no playback controls.
package com.vlcplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class VlcControllerView extends View {

    private final Runnable hideRunnable = this::hide;

    public VlcControllerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void show(int timeoutMs) {
        setVisibility(VISIBLE);
        removeCallbacks(hideRunnable);
        if (timeoutMs > 0) postDelayed(hideRunnable, timeoutMs);
    }

    public void hide() {
        removeCallbacks(hideRunnable);
        setVisibility(GONE);
    }

    public boolean isShowing() {
        return getVisibility() == VISIBLE;
    }
}
