package com.example.jean.jcplayer.view;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import e.e.a.a.i.a;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import solvaren.tranem.R;

/**
 * Plain stand-in for the audio player view of a library that no registry serves: the track title
 * and previous, play and next buttons (layout view_jcplayer in stubs/res). l takes the playlist;
 * play streams its first audio through android.media.MediaPlayer; m stops and releases.
 */
public class JcPlayerView extends LinearLayout {
    public List<a> playlist = new ArrayList<>();
    public MediaPlayer mediaPlayer;

    public JcPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_jcplayer, this);
        findViewById(R.id.btnPlay).setOnClickListener(view -> play());
    }

    public void l(List<a> audios, String title) {
        playlist = audios;
        ((TextView) findViewById(R.id.txtCurrentMusic)).setText(title);
    }

    public void m() {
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
                m();
            }
        }
    }
}
