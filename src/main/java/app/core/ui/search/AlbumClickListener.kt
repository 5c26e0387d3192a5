package app.core.ui.search

import app.music.db.Album
import solvaren.tranem.ui.main.AlbumActivity
import solvaren.tranem.ui.main.SingerActivity

import android.view.View

import e.c.a.c.a.b_2

class AlbumClickListener(val activity: SingerActivity) : b_2.b_3 {
    override fun a(quickAdapter: b_2<*, *>, view: View?, position: Int) {
        val album = quickAdapter.l(position) as Album
        AlbumActivity.startAlbum(activity, album.album)
    }
}
