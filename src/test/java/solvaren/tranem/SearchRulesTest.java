/*
 * Calls the static search methods of SearchViewModel directly with a query, a page and a mask, in
 * the form that the Kotlin wrappers in SearchCalls build, and reads the lists the view model
 * publishes. The songs, singers and albums results all append to one shared list, so next waits
 * for that list to grow past its size at the call and maps only the new entry. The last two tests
 * check that SongDetailsQuery ends in an error for an unknown id, and that the open helper's
 * schema check accepts the table it creates and rejects a different one.
 */
package solvaren.tranem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import androidx.room.EmptyResultSetException;
import androidx.room.RoomOpenHelper;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import app.SearchViewModel;
import app.music.db.Album;
import app.music.db.AlbumDatabaseOpenHelper;
import app.music.db.MusicDatabase;
import app.music.db.Singer;
import app.music.db.Song;
import app.music.db.SongDetailsQuery;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import solvaren.tranem.model.DB;
import solvaren.tranem.ui.main.Splash;

/** The search rules of SearchViewModel and the queries under it, on the bundled database. */
@RunWith(RobolectricTestRunner.class)
public class SearchRulesTest extends TestSupport {
    /**
     * A new view model for each test; its database is the one Splash opens.
     */
    private final SearchViewModel viewModel = new SearchViewModel();
    private final List<List<?>> results = new ArrayList<>();

    @Before
    public void openDatabaseAsSplashDoes() {
        Robolectric.buildActivity(Splash.class).create();
        viewModel.database = DB.instance;
        viewModel.songsResult.observeForever(results::add);
        viewModel.singersResult.observeForever(results::add);
        viewModel.albumsResult.observeForever(results::add);
    }

    /**
     * seen is taken before waiting, so only a list published after the call is returned, whichever
     * of the three results published it.
     */
    private List<String> next(java.util.function.Function<Object, String> field) throws Exception {
        int seen = results.size();
        waitFor(() -> results.size() > seen);
        return results.get(seen).stream().map(field).collect(Collectors.toList());
    }

    private static String name(Object song) {
        return ((Song) song).name;
    }

    @Test
    public void songsMatchByNameInNameOrderTwentyAPage() throws Exception {
        // Mask 0: query and page are both given; page 0 holds rows 1 to 20 of the 24 matches, in
        // name order.
        SearchViewModel.searchSongs(viewModel, "Hymn", 0, 0);
        List<String> first = next(SearchRulesTest::name);
        assertEquals(20, first.size());
        assertEquals("Hymn 01", first.get(0));
        assertEquals("Hymn 20", first.get(19));
        // Query left out (bit 1): the current one; page 1 starts at offset 20.
        SearchViewModel.searchSongs(viewModel, null, 1, 1);
        assertEquals(List.of("Hymn 21", "Hymn 22", "Hymn 23", "Hymn 24"), next(SearchRulesTest::name));
        // Page left out (bit 2): page 0.
        SearchViewModel.searchSongs(viewModel, "Star", 7, 2);
        assertEquals(List.of("Morning Star"), next(SearchRulesTest::name));
        // The page of 7 is not used because mask bit 2 is set, and the view model's page field is
        // 0.
        assertEquals(0, viewModel.page);
        // Past the last page: an empty page.
        SearchViewModel.searchSongs(viewModel, null, 1, 1);
        // The current query is now "Star", which has a single match, so page 1, starting at offset
        // 20, is empty.
        assertTrue(next(SearchRulesTest::name).isEmpty());
    }

    @Test
    public void lyricsMatchInsideTheText() throws Exception {
        SearchViewModel.searchLyrics(viewModel, "river", 0, 0);
        // "river" is in the text of two songs, listed in name order.
        assertEquals(List.of("Morning Star", "Quiet Night"), next(SearchRulesTest::name));
    }

    @Test
    public void singersAndAlbumsOnePerNameWithoutBlanks() throws Exception {
        // An empty query lists every singer, each name once, none blank, in name order.
        SearchViewModel.searchSingers(viewModel, "", 0, 0);
        assertEquals(List.of("Miriam Adel", "Sara Fawzy", "Youssef Nabil"), next(s -> ((Singer) s).singer));
        SearchViewModel.searchAlbums(viewModel, "", 0, 0);
        assertEquals(List.of("Evening Prayers", "Light Songs", "Morning Star"), next(a -> ((Album) a).album));
        // The lower-case "light" matches the album that starts with a capital L.
        SearchViewModel.searchAlbums(viewModel, "light", 0, 0);
        assertEquals(List.of("Light Songs"), next(a -> ((Album) a).album));
    }

    @Test
    public void songDetailsOfAnUnknownIdEndInEmptyResultSet() {
        // A one-row lookup by _id bound to an id that is not in the table.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM taranim_tb WHERE _id = ? limit 1", 1);
        query.bindString(1, "no such id");
        SongDetailsQuery details = new SongDetailsQuery((MusicDatabase) DB.instance.getDao(), query);
        // RxRoom.createSingle turns a null result from its callable into EmptyResultSetException,
        // so this checks that a missing row yields no value.
        assertThrows(EmptyResultSetException.class, () -> RxRoom.createSingle(details).subscribeOn(Schedulers.io()).blockingGet());
    }

    @Test
    public void schemaCheckPassesOnTheCreatedTableAndReportsADifferentOne() {
        // Only createAllTables and onValidateSchema are called on the helper.
        AlbumDatabaseOpenHelper helper = new AlbumDatabaseOpenHelper(null, 1);
        SupportSQLiteDatabase created = open(db -> helper.createAllTables(db));
        assertTrue(helper.onValidateSchema(created).isValid);
        // A taranim_tb with only two columns differs from the expected one, so the check fails and
        // its message shows the table it found.
        SupportSQLiteDatabase other = open(db -> db.execSQL("CREATE TABLE taranim_tb (_id TEXT NOT NULL PRIMARY KEY, name TEXT)"));
        RoomOpenHelper.ValidationResult result = helper.onValidateSchema(other);
        assertFalse(result.isValid);
        assertTrue(result.expectedFoundMsg.contains("Found:"));
    }

    /**
     * Opens an in-memory database, since the name is null; getWritableDatabase runs onCreate,
     * which applies the given code to the new database.
     */
    private static SupportSQLiteDatabase open(java.util.function.Consumer<SupportSQLiteDatabase> create) {
        return new FrameworkSQLiteOpenHelperFactory().create(SupportSQLiteOpenHelper.Configuration
                .builder(RuntimeEnvironment.getApplication()).name(null)
                .callback(new SupportSQLiteOpenHelper.Callback(1) {
                    @Override
                    public void onCreate(SupportSQLiteDatabase db) {
                        create.accept(db);
                    }

                    // The version stays 1, so no upgrade ever runs.
                    @Override
                    public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
                    }
                }).build()).getWritableDatabase();
    }
}
