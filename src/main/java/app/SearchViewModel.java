/*
 * Runs paged LIKE searches over taranim_tb for songs by name, songs by lyrics text, singers and
 * albums, and publishes each result list to its own LiveData. Each search resolves query and page
 * from the mask, stores them in query and page, and binds a three-parameter Room statement. It
 * runs that statement on the IO scheduler and delivers to a consumer on the main thread. All
 * searches need the database field set beforehand, and they share the disposables holder that
 * onCleared() releases.
 */
package app;

import solvaren.tranem.model.DB;

import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;

import app.ui.base.BaseViewModel;
import app.ui.base.ResultLiveData;
import app.music.db.Album;
import app.music.db.AlbumQueryCallable;
import app.music.db.LyricsQueryCallable;
import app.music.db.MusicDatabase;
import app.music.db.Singer;
import app.music.db.SingerListQuery;
import app.music.db.Song;
import app.music.db.SongDao;
import app.music.db.SongDetails;
import app.music.db.SongQueryCallable;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public final class SearchViewModel extends BaseViewModel {
    /**
     * While this is null, every search returns at once and leaves query and page unchanged.
     */
    public DB database;
    /**
     * Every search adds its chain here, and onCleared() disposes it.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Page index of the latest search; with 20 rows per page, page 2 covers rows 41 to 60.
     */
    public int page;
    /**
     * Text of the latest search, reused by any search whose mask has bit 1 set.
     */
    public String query = "";
    /**
     * Both the song-name and the lyrics searches write here, so an observer cannot tell which of
     * them produced a list.
     */
    public final ResultLiveData<List<Song>> songsResult = new ResultLiveData<>();

    /**
     * Receives a single SongDetails through SingleResultConsumer.
     */
    public final ResultLiveData<SongDetails> singleResult = new ResultLiveData<>();

    public final ResultLiveData<List<Singer>> singersResult = new ResultLiveData<>();

    public final ResultLiveData<List<Album>> albumsResult = new ResultLiveData<>();

    // Pages hold 20 rows; bit 1 of mask reuses the current query, bit 2 starts at page 0.
    public static void searchAlbums(SearchViewModel viewModel, String text, int pageIndex, int mask) {
        // For example, mask 3 with page 5 reruns the stored query from page 0, while mask 0 uses
        // the text and page exactly as passed.
        if ((mask & 1) != 0) {
            text = viewModel.query;
        }
        if ((mask & 2) != 0) {
            pageIndex = 0;
        }
        DB database = viewModel.database;
        // Query and page are recorded only after this check, so a call without a database leaves
        // both untouched.
        if (database != null) {
            viewModel.query = text;
            viewModel.page = pageIndex;
            CompositeDisposable disposables = viewModel.disposables;
            SongDao songDao = database.getDao();
            // Row offset of the page: page 0 starts at row 0, and page 4 skips 80 rows.
            int offset = pageIndex * 20;
            // The cast requires getDao() to return the MusicDatabase implementation; any other
            // SongDao throws ClassCastException here.
            MusicDatabase songDaoImpl = (MusicDatabase) songDao;
            // GROUP BY album yields one row per non-empty album name, carrying an img_url from one
            // of its rows; parameters 2 and 3 are the page size and the offset.
            RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT img_url, album FROM taranim_tb WHERE album !='' AND album LIKE '%' || ? || '%' GROUP BY album ORDER BY album LIMIT ? OFFSET ?",
                    3);
            // A null query is bound through bindNull rather than bindString.
            if (text == null) {
                statement.bindNull(1);
            } else {
                statement.bindString(1, text);
            }
            statement.bindLong(2, 20);
            statement.bindLong(3, offset);
            // The subscription joins disposables so that onCleared() ends it together with the others.
            disposables.add(RxRoom.createSingle(new AlbumQueryCallable(songDaoImpl, statement)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new AlbumsListConsumer<>(viewModel, text), AlbumErrorHandler.INSTANCE));
        }
    }

    /**
     * Follows the searchAlbums flow but matches the lyrics text column and has no ORDER BY, so
     * page boundaries follow SQLite's scan order.
     */
    public static void searchLyrics(SearchViewModel viewModel, String text, int pageIndex, int mask) {
        if ((mask & 1) != 0) {
            text = viewModel.query;
        }
        if ((mask & 2) != 0) {
            pageIndex = 0;
        }
        DB database = viewModel.database;
        if (database != null) {
            viewModel.query = text;
            viewModel.page = pageIndex;
            CompositeDisposable disposables = viewModel.disposables;
            SongDao songDao = database.getDao();
            int offset = pageIndex * 20;
            MusicDatabase songDaoImpl = (MusicDatabase) songDao;
            RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT _id, name, img_url, album  FROM taranim_tb WHERE text LIKE '%' || ? || '%' LIMIT ? OFFSET ?",
                    3);
            statement.bindString(1, text);
            statement.bindLong(2, 20);
            statement.bindLong(3, offset);
            // Pages go to songsResult, the same LiveData the name search fills.
            disposables.add(RxRoom.createSingle(new LyricsQueryCallable(songDaoImpl, statement)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SongsListConsumer<>(viewModel, text, pageIndex), SongSearchErrorHandler.INSTANCE));
        }
    }

    /**
     * Pages through the non-empty song names that contain text, ordered by name, and publishes
     * each page to songsResult.
     */
    public static void searchSongs(SearchViewModel viewModel, String text, int pageIndex, int mask) {
        if ((mask & 1) != 0) {
            text = viewModel.query;
        }
        if ((mask & 2) != 0) {
            pageIndex = 0;
        }
        DB database = viewModel.database;
        if (database != null) {
            viewModel.query = text;
            viewModel.page = pageIndex;
            CompositeDisposable disposables = viewModel.disposables;
            SongDao songDao = database.getDao();
            int offset = pageIndex * 20;
            MusicDatabase songDaoImpl = (MusicDatabase) songDao;
            RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT _id, name, img_url, album  FROM taranim_tb WHERE name !='' AND name LIKE '%' || ? || '%' ORDER BY name LIMIT ? OFFSET ?",
                    3);
            statement.bindString(1, text);
            statement.bindLong(2, 20);
            statement.bindLong(3, offset);
            disposables.add(RxRoom.createSingle(new SongQueryCallable(songDaoImpl, statement)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SongsListConsumer<>(viewModel, text, pageIndex), SongSearchErrorHandler.INSTANCE));
        }
    }

    /**
     * Pages like searchAlbums but groups by singer, so each non-empty singer name appears once.
     */
    public static void searchSingers(SearchViewModel viewModel, String text, int pageIndex, int mask) {
        if ((mask & 1) != 0) {
            text = viewModel.query;
        }
        if ((mask & 2) != 0) {
            pageIndex = 0;
        }
        DB database = viewModel.database;
        if (database != null) {
            viewModel.query = text;
            viewModel.page = pageIndex;
            CompositeDisposable disposables = viewModel.disposables;
            SongDao songDao = database.getDao();
            int offset = pageIndex * 20;
            MusicDatabase songDaoImpl = (MusicDatabase) songDao;
            RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT img_url, singer FROM taranim_tb WHERE singer !='' AND singer LIKE '%' || ? || '%' GROUP BY singer ORDER BY singer LIMIT ? OFFSET ?",
                    3);
            if (text == null) {
                statement.bindNull(1);
            } else {
                statement.bindString(1, text);
            }
            statement.bindLong(2, 20);
            statement.bindLong(3, offset);
            // A failed query goes to SingerSearchErrorHandler, which ignores it, so singersResult
            // keeps its previous list.
            disposables.add(RxRoom.createSingle(new SingerListQuery(songDaoImpl, statement)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingersListConsumer<>(viewModel, text, pageIndex), SingerSearchErrorHandler.INSTANCE));
        }
    }

    /**
     * Disposes both holders, which covers every search started above.
     */
    @Override
    protected void onCleared() {
        // super.disposables is the base class's own holder, separate from the field of the same
        // name declared here.
        super.disposables.dispose();
        disposables.dispose();
    }
}
