/*
 * Turns a tap on one of the song screen's links into navigation: the action code fixed at
 * construction picks the album screen or one of four file addresses that Urls builds from the song
 * id, and the address goes to SongActivity.openUrl.
 */
package unnamed;

import solvaren.tranem.ui.main.AlbumActivity;
import solvaren.tranem.ui.main.SongActivity;

import android.view.View;

import app.core.Urls;
import app.music.db.SongDetails;

/**
 * The song screen's links: 0 opens the album, 1 the audio (save), 2 the pdf, 3 the powerpoint
 * pictures (ppt), 4 the powerpoint words (ppsx).
 */
public final class SongActionListener implements View.OnClickListener {
    public final int action;
    public final SongActivity activity;
    public final SongDetails song;

    public SongActionListener(int action, SongActivity activity, SongDetails song) {
        this.action = action;
        this.activity = activity;
        this.song = song;
    }

    @Override
    public void onClick(View view) {
        // Any code other than 0 to 3, negative ones too, falls to the default branch and opens the
        // ppsx file; with song id "25", code 2 opens the base plus "pdf/25.pdf".
        switch (action) {
            case 0:
                AlbumActivity.startAlbum(activity, song.album);
                break;
            case 1:
                SongActivity.openUrl(activity, Urls.getAudioUrl(song.id));
                break;
            case 2:
                SongActivity.openUrl(activity, Urls.getPdfUrl(song.id));
                break;
            case 3:
                SongActivity.openUrl(activity, Urls.getPptUrl(song.id));
                break;
            default:
                SongActivity.openUrl(activity, Urls.getPpsxUrl(song.id));
        }
    }
}
