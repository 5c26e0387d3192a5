/*
 * Album screen. startAlbum launches it with an album name under the "album" extra. setupViews
 * observes the view model's songsResult and starts a Room query for that album's songs. Each
 * non-empty list that arrives goes to bindSongs, which fills the header, builds the list and calls
 * showContent. View lookups go through findCachedView, which memoises findViewById results in
 * viewCache.
 */
package solvaren.tranem.ui.main;

import solvaren.tranem.R;
import solvaren.tranem.model.DB;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;

import app.CursorHelper;
import app.Ids;
import app.SearchViewModel;
import app.SongErrorHandler;
import app.SongListConsumer;
import adapter.AlbumSongAdapter;
import app.core.base.BaseActivity;
import app.music.db.MusicDatabase;
import app.music.db.Song;
import app.music.db.SongListQuery;
import app.ui.search.AlbumSongClickListener;

import e.c.a.c.a.QuickAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.List;

public final class AlbumActivity extends BaseActivity {
  public static final void bindSongs(AlbumActivity albumActivity, List<Song> list) {
    // An empty list changes nothing, so the screen keeps whatever showLoading or showContent state
    // it had.
    if (!list.isEmpty()) {
      // The query filters on one album, so the first song supplies the title and artwork for the
      // whole list.
      Song song = list.get(0);
      ActionBar supportActionBar = albumActivity.getSupportActionBar();
      if (supportActionBar != null) {
        supportActionBar.setTitle(song.album);
      }

      ImageView iv_bg = (ImageView)albumActivity.findCachedView(Ids.iv_bg);
      Intrinsics.checkNotNullExpressionValue(iv_bg, "iv_bg");
      CursorHelper.loadImage(albumActivity, iv_bg, song.imgURL);
      ImageView iv_pic = (ImageView)albumActivity.findCachedView(Ids.iv_pic);
      Intrinsics.checkNotNullExpressionValue(iv_pic, "iv_pic");
      CursorHelper.loadImage(albumActivity, iv_pic, song.imgURL);
      // Each call sets a fresh adapter that replaces any earlier one, so a repeated result is not
      // appended to old rows.
      QuickAdapter songAdapter = new AlbumSongAdapter(null, 1);
      RecyclerView rv_list = (RecyclerView)albumActivity.findCachedView(Ids.rv_list);
      Intrinsics.checkNotNullExpressionValue(rv_list, "rv_list");
      rv_list.setAdapter(songAdapter);
      rv_list.setLayoutManager(new LinearLayoutManager(albumActivity, RecyclerView.VERTICAL, false));
      songAdapter.onItemClickListener = new AlbumSongClickListener(albumActivity);
      songAdapter.addData(list);
      albumActivity.showContent();
    }
  }

  public static final void startAlbum(Activity from, String id) {
    // A null argument throws here, with the parameter's name in the message.
    if (from == null) {
      Intrinsics.checkNotNullParameter(from, "context");
      throw null;
    }
    if (id == null) {
      Intrinsics.checkNotNullParameter(id, "album");
      throw null;
    }
    Intent intent = new Intent(from, AlbumActivity.class);
    // setupViews reads this same "album" key.
    intent.putExtra("album", id);
    // An AlbumActivity already in the task has the activities above it cleared.
    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    from.startActivity(intent);
  }

  @Override
  public void setupViews() {
    super.setupViews();
    TextView footer = (TextView)this.findCachedView(Ids.footer);
    Intrinsics.checkNotNullExpressionValue(footer, "footer");
    CursorHelper.setupFooter(footer);
    ActionBar supportActionBar = this.getSupportActionBar();
    if (supportActionBar != null) {
      supportActionBar.setDisplayHomeAsUpEnabled(true);
    }
    final String album = this.getIntent().getStringExtra("album");
    // The observer is registered before the query starts, and only non-null lists reach bindSongs.
    this.getViewModel().songsResult.observe(this, new Observer<List<Song>>() {
      @Override
      public final void onChanged(List<Song> list) {
        if (list != null) {
          AlbumActivity.bindSongs(AlbumActivity.this, list);
        }

      }
    });
    SearchViewModel viewModel = this.getViewModel();
    // A missing "album" extra fails here, before any query is built.
    Intrinsics.checkNotNullExpressionValue(album, "album");
    DB db = viewModel.database;
    // Without a database no query runs and no list is ever bound.
    if (db != null) {
      CompositeDisposable disposables = viewModel.disposables;
      MusicDatabase dao = (MusicDatabase)db.getDao();
      if (dao == null) {
        throw null;
      }
      // One placeholder is bound to the exact album name, and songs come back sorted by name.
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT _id, name, img_url, album FROM taranim_tb WHERE album = ? ORDER BY name", 1);
      query.bindString(1, album);
      // The query runs on the io scheduler and its result is handled on the main thread. Keeping
      // the subscription in the view model's disposables lets it be disposed together with them.
      // Errors go to SongErrorHandler.
      disposables.add(RxRoom.createSingle(new SongListQuery(dao, query)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
          .subscribe(new SongListConsumer<>(viewModel, album), SongErrorHandler.INSTANCE));
    }
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_album;
  }

  @Override
  public void showContent() {
    ProgressBar progressBar = (ProgressBar)this.findCachedView(Ids.progressBar);
    Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
    CursorHelper.hide(progressBar, false, 1);
    LinearLayout ll_container = (LinearLayout)this.findCachedView(Ids.ll_container);
    Intrinsics.checkNotNullExpressionValue(ll_container, "ll_container");
    CursorHelper.setVisible(ll_container, true);
  }

  @Override
  public void showLoading() {
    ProgressBar progressBar = (ProgressBar)this.findCachedView(Ids.progressBar);
    Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
    CursorHelper.show(progressBar, false, 1);
    LinearLayout ll_container = (LinearLayout)this.findCachedView(Ids.ll_container);
    Intrinsics.checkNotNullExpressionValue(ll_container, "ll_container");
    CursorHelper.setVisible(ll_container, false);
  }

  public HashMap viewCache;

  /**
   * Looks a view up once and caches it by id. For example, the first call for Ids.rv_list runs
   * findViewById and later calls read the map. A null result is cached too, but it reads back as
   * null, so that id is searched again next time.
   */
  public View findCachedView(int viewId) {
    if (this.viewCache == null) {
      this.viewCache = new HashMap();
    }

    View view = (View)this.viewCache.get(viewId);
    if (view == null) {
      view = this.findViewById(viewId);
      this.viewCache.put(viewId, view);
    }

    return view;
  }
}
