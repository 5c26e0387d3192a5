/*
 * Runs the song, album and singer screens under Robolectric on the bundled database and checks
 * what each shows and where each tap leads. start builds a screen from an intent with one string
 * extra, sets it up and returns only after the progress bar is GONE, so the tests read fields and
 * lists once loading has ended; MessagesTest reuses it. tap clicks a view and returns the intent
 * the screen started, so a link's target and extras can be checked without that screen running.
 */
package solvaren.tranem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.example.jean.jcplayer.view.JcPlayerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import solvaren.tranem.ui.main.AlbumActivity;
import solvaren.tranem.ui.main.SingerActivity;
import solvaren.tranem.ui.main.SongActivity;

/** The song, album and singer screens, each started by its intent on the bundled database. */
@RunWith(RobolectricTestRunner.class)
public class DetailScreensTest extends TestSupport {
    /**
     * The extra key must be the one the screen reads: id for a song, album for an album, singer
     * for a singer, the same keys the tapped links put on their intents.
     */
    static <A extends AppCompatActivity> ActivityController<A> start(Class<A> screen, String extra, String value)
            throws Exception {
        ActivityController<A> controller =
                Robolectric.buildActivity(screen, new Intent().putExtra(extra, value)).setup();
        // The progress view is fetched once; the wait condition then reads its visibility until
        // the screen has hidden it.
        View progress = controller.get().findViewById(R.id.progressBar);
        waitFor(() -> progress.getVisibility() == View.GONE);
        return controller;
    }

    private static String text(Activity screen, int viewId) {
        return ((TextView) screen.findViewById(viewId)).getText().toString();
    }

    private static boolean shown(Activity screen, int viewId) {
        return screen.findViewById(viewId).getVisibility() == View.VISIBLE;
    }

    /**
     * Robolectric's getNextStartedActivity removes the intent it returns from the queue and
     * returns null if nothing was started, so each tap is read on its own.
     */
    private static Intent tap(Activity screen, View view) {
        view.performClick();
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void songWithEveryFieldAndFile() throws Exception {
        // Song 25 has every field and every file, so every detail view and link is expected to be
        // shown.
        ActivityController<SongActivity> controller = start(SongActivity.class, "id", "25");
        SongActivity song = controller.get();
        assertEquals("Morning Star", song.getSupportActionBar().getTitle().toString());
        assertEquals("The river of life flows", text(song, R.id.tv_text).trim());
        assertEquals("Miriam Adel", text(song, R.id.tv_singer));
        assertEquals("Hanna Wahba", text(song, R.id.tv_poet));
        assertEquals("Fady Samir", text(song, R.id.tv_composer));
        assertEquals("Light Records", text(song, R.id.tv_distriputer));
        assertEquals("morning", text(song, R.id.tv_tag));
        assertTrue(shown(song, R.id.scrollView) && shown(song, R.id.tv_tag_header) && shown(song, R.id.player));
        // Each expected address is this base plus the folder, id and extension that Urls puts
        // together; the base must equal the files_base_url resource that BaseActivity copies into
        // Urls.base.
        String base = "http://localhost:8080/tranem/";
        JcPlayerView player = song.findViewById(R.id.player);
        // The player's first playlist entry is the audio address, the same one the save link
        // opens.
        assertEquals(base + "mp3/25.mp3", player.playlist.get(0).path);
        assertEquals(base + "mp3/25.mp3", tap(song, song.findViewById(R.id.tv_mp3_save)).getDataString());
        assertEquals(base + "pdf/25.pdf", tap(song, song.findViewById(R.id.tv_pdf)).getDataString());
        assertEquals(base + "ppt/25.ppt", tap(song, song.findViewById(R.id.tv_powerpoint_pics)).getDataString());
        assertEquals(base + "ppsx/25.ppsx", tap(song, song.findViewById(R.id.tv_powerpoint_words)).getDataString());
        // The album row opens AlbumActivity with the album name in the album extra; this song's
        // album has the same name as the song.
        Intent album = tap(song, song.findViewById(R.id.ll_album_holder));
        assertEquals(AlbumActivity.class.getName(), album.getComponent().getClassName());
        assertEquals("Morning Star", album.getStringExtra("album"));

        // Robolectric's media player needs media info registered for a data source before it can
        // be prepared, so the audio address is registered before play is pressed.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(base + "mp3/25.mp3"), new ShadowMediaPlayer.MediaInfo());
        song.findViewById(R.id.btnPlay).performClick();
        assertTrue(player.mediaPlayer != null);
        // Destroying the screen must release the player: mediaPlayer goes from non-null to null.
        controller.destroy();
        assertNull(player.mediaPlayer);
    }

    @Test
    public void songWithBlankFieldsAndNoFilesHidesThem() throws Exception {
        SongActivity song = start(SongActivity.class, "id", "26").get();
        assertEquals("Quiet Night", song.getSupportActionBar().getTitle().toString());
        // Every field's value and header view, the album row, the player and all four file links
        // must be GONE.
        int[] hidden = {R.id.tv_singer, R.id.tv_singer_header, R.id.ll_album, R.id.tv_poet, R.id.tv_poet_header,
            R.id.tv_composer, R.id.tv_composer_header, R.id.tv_distriputer, R.id.tv_distriputer_header,
            R.id.tv_tag, R.id.tv_tag_header, R.id.player, R.id.tv_mp3_save, R.id.tv_pdf,
            R.id.tv_powerpoint_pics, R.id.tv_powerpoint_words};
        for (int id : hidden) {
            assertEquals(View.GONE, song.findViewById(id).getVisibility());
        }
        // The home button finishes the screen rather than starting another.
        shadowOf(song).clickMenuItem(android.R.id.home);
        assertTrue(song.isFinishing());
    }

    @Test
    public void albumListsItsSongsInNameOrder() throws Exception {
        AlbumActivity album = start(AlbumActivity.class, "album", "Evening Prayers").get();
        assertEquals("Evening Prayers", album.getSupportActionBar().getTitle().toString());
        RecyclerView list = album.findViewById(R.id.rv_list);
        // Nine songs share this album; "Green Pastures" comes before "Hymn 01" because rows are in
        // name order, and each row view is a TextView itself.
        assertEquals(9, list.getAdapter().getItemCount());
        TextView first = (TextView) list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Green Pastures", first.getText().toString());
        assertEquals("Hymn 01", ((TextView) list.findViewHolderForAdapterPosition(1).itemView).getText().toString());
        Intent song = tap(album, first);
        assertEquals(SongActivity.class.getName(), song.getComponent().getClassName());
        // A song row opens SongActivity with the song id as a string extra; "Green Pastures" is
        // song 27.
        assertEquals("27", song.getStringExtra("id"));
    }

    @Test
    public void singerShowsOnlyItsAlbums() throws Exception {
        SingerActivity singer = start(SingerActivity.class, "singer", "Sara Fawzy").get();
        assertEquals("Sara Fawzy", singer.getSupportActionBar().getTitle().toString());
        RecyclerView list = singer.findViewById(R.id.rv_list);
        // This singer has two albums; the row at position 1 keeps its name in a tv_name child,
        // unlike the album screen's bare text rows.
        assertEquals(2, list.getAdapter().getItemCount());
        View cell = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Light Songs", ((TextView) cell.findViewById(R.id.tv_name)).getText().toString());
        Intent album = tap(singer, cell);
        assertEquals(AlbumActivity.class.getName(), album.getComponent().getClassName());
        assertEquals("Light Songs", album.getStringExtra("album"));
    }
}
