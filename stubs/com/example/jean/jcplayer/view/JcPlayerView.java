package com.example.jean.jcplayer.view;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import e.e.a.a.i.Audio;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import solvaren.tranem.R;

/**
 * Plain stand-in for the audio player view of a library that no registry serves: the track title
 * and previous, play and next buttons (layout view_jcplayer in stubs/res). setPlaylist takes the
 * playlist; play streams its first audio through android.media.MediaPlayer; release stops and
 * releases it.
 */
public class JcPlayerView extends LinearLayout {
    public List<Audio> playlist = new ArrayList<>();
    public MediaPlayer mediaPlayer;

    public JcPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_jcplayer, this);
        findViewById(R.id.btnPlay).setOnClickListener(view -> play());
    }

    public void setPlaylist(List<Audio> audios, String title) {
        playlist = audios;
        ((TextView) findViewById(R.id.txtCurrentMusic)).setText(title);
    }

    public void release() {
        if (mediaPlayer != null) {
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    private void play() {
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
            } else {
                mediaPlayer.start();
            }
        } else if (!playlist.isEmpty()) {
            mediaPlayer = new MediaPlayer();
            try {
                mediaPlayer.setDataSource(playlist.get(0).path);
                mediaPlayer.setOnPreparedListener(MediaPlayer::start);
                mediaPlayer.prepareAsync();
            } catch (IOException failure) {
                release();
            }
        }
    }
}
