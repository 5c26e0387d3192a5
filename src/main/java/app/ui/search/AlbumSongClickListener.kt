package app.ui.search

import app.music.db.Song
import solvaren.tranem.ui.main.AlbumActivity
import solvaren.tranem.ui.main.SongActivity

import android.view.View

import e.c.a.c.a.b_2

class AlbumSongClickListener(val activity: AlbumActivity) : b_2.b_3 {
    override fun a(quickAdapter: b_2<*, *>, view: View?, position: Int) {
        // Every item must be a Song; another type throws ClassCastException here.
        val song = quickAdapter.l(position) as Song
        SongActivity.startSong(activity, song.id)
    }
}
