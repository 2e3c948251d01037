package tv.ixmevo.air_link.other.service;

import android.app.Service;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.IBinder;

import java.io.IOException;

/**
 * Plays the radio stream given in the "radio_link" extra until the service is stopped.
 */
public class RadioService extends Service {
    /**
     * Player of the current stream
     */
    private MediaPlayer mediaPlayer;

    @Override
    public IBinder onBind(Intent intent) {
        // Started service only; binding is not supported.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A new start replaces the stream that is playing.
        releasePlayer();
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        try {
            mediaPlayer.setDataSource(intent.getStringExtra("radio_link"));
        } catch (IOException e) {
            // Drop the half-configured player so onDestroy and the next start find no stale
            // instance.
            releasePlayer();
            return START_NOT_STICKY;
        }
        // start() only after asynchronous preparation ends. Calling start() before the player is
        // prepared is an illegal state for MediaPlayer.
        mediaPlayer.setOnPreparedListener(mp -> mp.start());
        mediaPlayer.prepareAsync();
        // Not sticky: a killed service is not restarted with a null intent, which would have no
        // "radio_link" extra to read.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        releasePlayer();
    }

    /**
     * release() stops playback and is valid in every player state, also while preparing.
     */
    private void releasePlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
