/*
 * Opens the album screen from a tapped row of the singer screen's album list by casting the row's
 * item to Album and passing its album name on.
 */
package app.core.ui.search

import app.music.db.Album
import solvaren.tranem.ui.main.AlbumActivity
import solvaren.tranem.ui.main.SingerActivity

import android.view.View

import e.c.a.c.a.QuickAdapter

class AlbumClickListener(val activity: SingerActivity) : QuickAdapter.OnItemClickListener {
    override fun onItemClick(quickAdapter: QuickAdapter<*, *>, view: View?, position: Int) {
        val album = quickAdapter.getItem(position) as Album
        AlbumActivity.startAlbum(activity, album.album)
    }
}
