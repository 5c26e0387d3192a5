/*
 * Singer screen. setupViews reads the singer name from the "singer" extra, sets it as the title,
 * observes the view model's albumsResult and starts a Room query for that singer's albums. Each
 * non-empty list goes to bindAlbums, which shows the first album's art as the backdrop, fills a
 * three-column grid of album tiles and hides the spinner. Unlike the album and song screens, no
 * content container is toggled.
 */
package solvaren.tranem.ui.main;

import solvaren.tranem.R;
import solvaren.tranem.model.DB;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;

import app.AlbumErrorHandler;
import app.AlbumsListConsumer;
import app.CursorHelper;
import app.Ids;
import app.SearchViewModel;
import adapter.AlbumAdapter;
import app.core.base.BaseActivity;
import app.music.db.Album;
import app.music.db.AlbumListQuery;
import app.music.db.MusicDatabase;
import app.core.ui.search.AlbumClickListener;

import e.c.a.c.a.QuickAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.List;

public final class SingerActivity extends BaseActivity {
  public static final void bindAlbums(SingerActivity activity, List<Album> list) {
    // An empty list changes nothing, the spinner included.
    if (!list.isEmpty()) {
      Album album = list.get(0);
      ImageView iv_bg = (ImageView)activity.findCachedView(Ids.iv_bg);
      Intrinsics.checkNotNullExpressionValue(iv_bg, "iv_bg");
      CursorHelper.loadImage(activity, iv_bg, album.imgUrl);
      // A new adapter replaces any earlier one, so a repeated result is not appended.
      QuickAdapter albumAdapter = new AlbumAdapter(null, 1);
      RecyclerView rv_list = (RecyclerView)activity.findCachedView(Ids.rv_list);
      Intrinsics.checkNotNullExpressionValue(rv_list, "rv_list");
      rv_list.setAdapter(albumAdapter);
      rv_list.setLayoutManager(new GridLayoutManager(activity, 3));
      albumAdapter.onItemClickListener = new AlbumClickListener(activity);
      albumAdapter.addData(list);
      // bindAlbums hides the spinner itself instead of calling showContent, which does the same
      // thing.
      ProgressBar progressBar = (ProgressBar)activity.findCachedView(Ids.progressBar);
      Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
      CursorHelper.hide(progressBar, false, 1);
    }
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
    final String singerName = this.getIntent().getStringExtra("singer");
    // The observer is registered before the query starts, and only non-null lists reach
    // bindAlbums.
    this.getViewModel().albumsResult.observe(this, new Observer<List<Album>>() {
      @Override
      public final void onChanged(List<Album> list) {
        if (list != null) {
          SingerActivity.bindAlbums(SingerActivity.this, list);
        }

      }
    });
    // The title comes straight from the extra, before any album arrives.
    if (supportActionBar != null) {
      supportActionBar.setTitle(singerName);
    }

    SearchViewModel viewModel = this.getViewModel();
    // A missing "singer" extra fails here, before the query is built.
    Intrinsics.checkNotNullExpressionValue(singerName, "singer");
    DB db = viewModel.database;
    if (db != null) {
      CompositeDisposable disposables = viewModel.disposables;
      MusicDatabase dao = (MusicDatabase)db.getDao();
      if (dao == null) {
        throw null;
      }
      // Rows with an empty album are dropped, and GROUP BY album yields one row per album. For
      // example, eight songs spread over two albums plus one song with album '' give two rows. For
      // each group SQLite returns img_url from one of its rows, with no rule for which row.
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT img_url, album FROM taranim_tb WHERE album !='' AND singer = ? GROUP BY album ORDER BY album",
          1);
      query.bindString(1, singerName);
      // The query runs on the io scheduler, delivers on the main thread and is kept in the view
      // model's disposables. Errors go to AlbumErrorHandler.
      disposables.add(RxRoom.createSingle(new AlbumListQuery(dao, query)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
          .subscribe(new AlbumsListConsumer<>(viewModel, singerName), AlbumErrorHandler.INSTANCE));
    }
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_singer;
  }

  @Override
  public void showContent() {
    ProgressBar progressBar = (ProgressBar)this.findCachedView(Ids.progressBar);
    Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
    CursorHelper.hide(progressBar, false, 1);
  }

  @Override
  public void showLoading() {
    ProgressBar progressBar = (ProgressBar)this.findCachedView(Ids.progressBar);
    Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
    CursorHelper.show(progressBar, false, 1);
  }

  public HashMap viewCache;

  /**
   * Memoised findViewById, as in the other screens: one lookup per id, and a null result is looked
   * up again on the next call.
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
