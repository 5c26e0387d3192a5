package app.ui.search

import app.music.db.Song
import solvaren.tranem.ui.main.AlbumActivity
import solvaren.tranem.ui.main.SongActivity

import android.view.View

import e.c.a.c.a.QuickAdapter

class AlbumSongClickListener(val activity: AlbumActivity) : QuickAdapter.OnItemClickListener {
    override fun onItemClick(quickAdapter: QuickAdapter<*, *>, view: View?, position: Int) {
        // Every item must be a Song; another type throws ClassCastException here.
        val song = quickAdapter.getItem(position) as Song
        SongActivity.startSong(activity, song.id)
    }
}
