/*
 * Song detail screen. startSong launches it with a song id under "id", and setupViews observes the
 * view model's singleResult and queries one row of taranim_tb by that id. Each non-null
 * SongDetails goes to bindSong, which fills or hides the text fields and loads the artwork.
 * bindSong enables each media action only when its flag equals "1": an audio player with a
 * one-track playlist, and clickable rows routed to SongActionListener with codes 0 to 4. onDestroy
 * releases the player, and findCachedView memoises view lookups in viewCache.
 */
package solvaren.tranem.ui.main;

import solvaren.tranem.R;
import solvaren.tranem.model.DB;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.lifecycle.Observer;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;

import app.CursorHelper;
import app.Ids;
import app.SearchViewModel;
import app.SingleResultConsumer;
import app.SingleResultErrorHandler;
import app.core.Urls;
import app.core.base.BaseActivity;
import app.music.db.MusicDatabase;
import app.music.db.SongDetails;
import app.music.db.SongDetailsQuery;

import com.example.jean.jcplayer.view.JcPlayerView;

import e.e.a.a.h.Origin;
import e.e.a.a.i.Audio;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.SongActionListener;

public final class SongActivity extends BaseActivity {

  /**
   * Fills the song screen from one SongDetails row. For each optional field where StringsKt.isBlank holds, the
   * value view and its header are hidden instead of filled. showContent runs last.
   */
  public static final void bindSong(SongActivity songActivity, SongDetails songDetails) {
    ActionBar supportActionBar = songActivity.getSupportActionBar();
    if (supportActionBar != null) {
      supportActionBar.setTitle(songDetails.name);
    }
    // Blank text hides only the text view, which has no header of its own.
    if (StringsKt.isBlank(songDetails.text)) {
      TextView tv_text = (TextView)songActivity.findCachedView(Ids.tv_text);
      Intrinsics.checkNotNullExpressionValue(tv_text, "tv_text");
      CursorHelper.hide(tv_text, false, 1);
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      TextView tv_text = (TextView)songActivity.findCachedView(Ids.tv_text);
      Intrinsics.checkNotNullExpressionValue(tv_text, "tv_text");
      tv_text.setText(Html.fromHtml(songDetails.text, Html.FROM_HTML_MODE_COMPACT));
    } else {
      TextView tv_text = (TextView)songActivity.findCachedView(Ids.tv_text);
      Intrinsics.checkNotNullExpressionValue(tv_text, "tv_text");
      // Older releases only have the one-argument form.
      tv_text.setText(Html.fromHtml(songDetails.text));
    }

    // A blank singer hides both the value and its header label, so no empty labelled row is left.
    if (StringsKt.isBlank(songDetails.singer)) {
      TextView tv_singer = (TextView)songActivity.findCachedView(Ids.tv_singer);
      Intrinsics.checkNotNullExpressionValue(tv_singer, "tv_singer");
      CursorHelper.hide(tv_singer, false, 1);
      TextView tv_singer_header = (TextView)songActivity.findCachedView(Ids.tv_singer_header);
      Intrinsics.checkNotNullExpressionValue(tv_singer_header, "tv_singer_header");
      CursorHelper.hide(tv_singer_header, false, 1);
    } else {
      TextView tv_singer = (TextView)songActivity.findCachedView(Ids.tv_singer);
      Intrinsics.checkNotNullExpressionValue(tv_singer, "tv_singer");
      tv_singer.setText(songDetails.singer);
    }

    // For the album, the whole ll_album layout is hidden rather than two separate views.
    if (StringsKt.isBlank(songDetails.album)) {
      LinearLayout ll_album = (LinearLayout)songActivity.findCachedView(Ids.ll_album);
      Intrinsics.checkNotNullExpressionValue(ll_album, "ll_album");
      CursorHelper.hide(ll_album, false, 1);
    } else {
      // A set album also makes ll_album_holder clickable, passing code 0, this screen and the row
      // to SongActionListener.
      TextView tv_album = (TextView)songActivity.findCachedView(Ids.tv_album);
      Intrinsics.checkNotNullExpressionValue(tv_album, "tv_album");
      tv_album.setText(songDetails.album);
      ((LinearLayout)songActivity.findCachedView(Ids.ll_album_holder)).setOnClickListener(
          new SongActionListener(0, songActivity, songDetails));
    }

    // Poet, composer, distriputer and tag follow the singer rule: a blank value hides both the
    // value and its header.
    if (StringsKt.isBlank(songDetails.poet)) {
      TextView tv_poet = (TextView)songActivity.findCachedView(Ids.tv_poet);
      Intrinsics.checkNotNullExpressionValue(tv_poet, "tv_poet");
      CursorHelper.hide(tv_poet, false, 1);
      TextView tv_poet_header = (TextView)songActivity.findCachedView(Ids.tv_poet_header);
      Intrinsics.checkNotNullExpressionValue(tv_poet_header, "tv_poet_header");
      CursorHelper.hide(tv_poet_header, false, 1);
    } else {
      TextView tv_poet = (TextView)songActivity.findCachedView(Ids.tv_poet);
      Intrinsics.checkNotNullExpressionValue(tv_poet, "tv_poet");
      tv_poet.setText(songDetails.poet);
    }

    if (StringsKt.isBlank(songDetails.composer)) {
      TextView tv_composer = (TextView)songActivity.findCachedView(Ids.tv_composer);
      Intrinsics.checkNotNullExpressionValue(tv_composer, "tv_composer");
      CursorHelper.hide(tv_composer, false, 1);
      TextView tv_composer_header = (TextView)songActivity.findCachedView(Ids.tv_composer_header);
      Intrinsics.checkNotNullExpressionValue(tv_composer_header, "tv_composer_header");
      CursorHelper.hide(tv_composer_header, false, 1);
    } else {
      TextView tv_composer = (TextView)songActivity.findCachedView(Ids.tv_composer);
      Intrinsics.checkNotNullExpressionValue(tv_composer, "tv_composer");
      tv_composer.setText(songDetails.composer);
    }

    if (StringsKt.isBlank(songDetails.distriputer)) {
      TextView tv_distriputer = (TextView)songActivity.findCachedView(Ids.tv_distriputer);
      Intrinsics.checkNotNullExpressionValue(tv_distriputer, "tv_distriputer");
      CursorHelper.hide(tv_distriputer, false, 1);
      TextView tv_distriputer_header =
          (TextView)songActivity.findCachedView(Ids.tv_distriputer_header);
      Intrinsics.checkNotNullExpressionValue(tv_distriputer_header, "tv_distriputer_header");
      CursorHelper.hide(tv_distriputer_header, false, 1);
    } else {
      TextView tv_distriputer = (TextView)songActivity.findCachedView(Ids.tv_distriputer);
      Intrinsics.checkNotNullExpressionValue(tv_distriputer, "tv_distriputer");
      tv_distriputer.setText(songDetails.distriputer);
    }

    if (StringsKt.isBlank(songDetails.tag)) {
      TextView tv_tag = (TextView)songActivity.findCachedView(Ids.tv_tag);
      Intrinsics.checkNotNullExpressionValue(tv_tag, "tv_tag");
      CursorHelper.hide(tv_tag, false, 1);
      TextView tv_tag_header = (TextView)songActivity.findCachedView(Ids.tv_tag_header);
      Intrinsics.checkNotNullExpressionValue(tv_tag_header, "tv_tag_header");
      CursorHelper.hide(tv_tag_header, false, 1);
    } else {
      TextView tv_tag = (TextView)songActivity.findCachedView(Ids.tv_tag);
      Intrinsics.checkNotNullExpressionValue(tv_tag, "tv_tag");
      tv_tag.setText(songDetails.tag);
    }

    // The backdrop and the small picture both load the same imgURL.
    ImageView iv_bg = (ImageView)songActivity.findCachedView(Ids.iv_bg);
    Intrinsics.checkNotNullExpressionValue(iv_bg, "iv_bg");
    CursorHelper.loadImage(songActivity, iv_bg, songDetails.imgURL);
    ImageView iv_pic = (ImageView)songActivity.findCachedView(Ids.iv_pic);
    Intrinsics.checkNotNullExpressionValue(iv_pic, "iv_pic");
    CursorHelper.loadImage(songActivity, iv_pic, songDetails.imgURL);
    // The flags are strings, and only exactly "1" enables the action. "0", "true" or null all take
    // the hide branch, since areEqual accepts null.
    if (Intrinsics.areEqual(songDetails.hasMP3, "1")) {
      ((TextView)songActivity.findCachedView(Ids.tv_mp3_save)).setOnClickListener(
          new SongActionListener(1, songActivity, songDetails));
      // The save row gets code 1. The player gets a one-item playlist holding the song name, -1
      // (noResource) as the resource argument, the audio URL and Origin.URL.
      ArrayList<Audio> audios = new ArrayList<>();
      String name = songDetails.name;
      // The stream address is derived from the song id alone, not from a column of the row.
      String mp3Url = Urls.getAudioUrl(songDetails.id);
      Integer noResource = -1;
      audios.add(new Audio(name, noResource, mp3Url, Origin.URL));
      JcPlayerView player = (JcPlayerView)songActivity.findCachedView(Ids.player);
      player.setPlaylist(audios, songDetails.name);
      // With a single track, the next and previous buttons are made INVISIBLE, which keeps their
      // space in the player layout, unlike GONE. The null checks cover a player layout without
      // those ids.
      View btnNext = player.findViewById(R.id.btnNext);
      if (btnNext != null) {
        btnNext.setVisibility(View.INVISIBLE);
      }

      View btnPrev = player.findViewById(R.id.btnPrev);
      if (btnPrev != null) {
        btnPrev.setVisibility(View.INVISIBLE);
      }

      // The rounded background is applied only when the player is a LinearLayout.
      if (player instanceof LinearLayout) {
        ((LinearLayout)player).setBackgroundResource(R.drawable.player_rounded_bg);
      }

      Intrinsics.checkNotNullExpressionValue(player, "player");
      // The player is shown last, after the playlist and buttons are set.
      CursorHelper.show(player, false, 1);
    } else {
      // Without audio, both the save row and the player are hidden.
      TextView tv_mp3_save = (TextView)songActivity.findCachedView(Ids.tv_mp3_save);
      Intrinsics.checkNotNullExpressionValue(tv_mp3_save, "tv_mp3_save");
      CursorHelper.hide(tv_mp3_save, false, 1);
      JcPlayerView player = (JcPlayerView)songActivity.findCachedView(Ids.player);
      Intrinsics.checkNotNullExpressionValue(player, "player");
      CursorHelper.hide(player, false, 1);
    }

    // The PDF row gets code 2 when hasPDF is "1" and is hidden otherwise.
    if (Intrinsics.areEqual(songDetails.hasPDF, "1")) {
      ((TextView)songActivity.findCachedView(Ids.tv_pdf)).setOnClickListener(
          new SongActionListener(2, songActivity, songDetails));
    } else {
      TextView tv_pdf = (TextView)songActivity.findCachedView(Ids.tv_pdf);
      Intrinsics.checkNotNullExpressionValue(tv_pdf, "tv_pdf");
      CursorHelper.hide(tv_pdf, false, 1);
    }

    // The slide rows follow the same rule: hasPPT enables the pictures row with code 3, and
    // hasPPSX enables the words row with code 4.
    if (Intrinsics.areEqual(songDetails.hasPPT, "1")) {
      ((TextView)songActivity.findCachedView(Ids.tv_powerpoint_pics)).setOnClickListener(
          new SongActionListener(3, songActivity, songDetails));
    } else {
      TextView tv_powerpoint_pics = (TextView)songActivity.findCachedView(Ids.tv_powerpoint_pics);
      Intrinsics.checkNotNullExpressionValue(tv_powerpoint_pics, "tv_powerpoint_pics");
      CursorHelper.hide(tv_powerpoint_pics, false, 1);
    }

    if (Intrinsics.areEqual(songDetails.hasPPSX, "1")) {
      ((TextView)songActivity.findCachedView(Ids.tv_powerpoint_words)).setOnClickListener(
          new SongActionListener(4, songActivity, songDetails));
    } else {
      TextView tv_powerpoint_words = (TextView)songActivity.findCachedView(Ids.tv_powerpoint_words);
      Intrinsics.checkNotNullExpressionValue(tv_powerpoint_words, "tv_powerpoint_words");
      CursorHelper.hide(tv_powerpoint_words, false, 1);
    }

    // Content is revealed only after every field has been set or hidden.
    songActivity.showContent();
  }

  /**
   * Hands url to whichever activity handles ACTION_VIEW for it.
   */
  public static final void openUrl(SongActivity activity, String url) {
    Intent intent = new Intent(Intent.ACTION_VIEW);
    intent.setData(Uri.parse(url));
    activity.startActivity(intent);
  }

  /**
   * Unlike startAlbum, this makes no null checks. The id travels under the "id" extra that
   * setupViews reads.
   */
  public static final void startSong(Activity from, String id) {
    Intent intent = new Intent(from, SongActivity.class);
    intent.putExtra("id", id);
    // As in startAlbum, activities above an existing SongActivity in the task are cleared.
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
    // startSong puts the id under this key, and setupViews reads no other extra.
    String songId = this.getIntent().getStringExtra("id");
    // The observer is registered before the query starts, and only non-null results reach
    // bindSong.
    this.getViewModel().singleResult.observe(this, new Observer<SongDetails>() {
      @Override
      public final void onChanged(SongDetails songDetails) {
        if (songDetails != null) {
          SongActivity.bindSong(SongActivity.this, songDetails);
        }

      }
    });
    SearchViewModel viewModel = this.getViewModel();
    // A missing "id" extra fails here, before the query is built.
    Intrinsics.checkNotNullExpressionValue(songId, "id");
    DB db = viewModel.database;
    // Without a database no query runs and the screen keeps its current state.
    if (db != null) {
      CompositeDisposable disposables = viewModel.disposables;
      MusicDatabase dao = (MusicDatabase)db.getDao();
      if (dao == null) {
        throw null;
      }
      // The id is bound as text, and LIMIT 1 yields at most one row.
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM taranim_tb WHERE _id = ? limit 1", 1);
      query.bindString(1, songId);
      // The query runs on the io scheduler, delivers on the main thread and is kept in the view
      // model's disposables. Errors go to SingleResultErrorHandler.
      disposables.add(RxRoom.createSingle(new SongDetailsQuery(dao, query)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
          .subscribe(new SingleResultConsumer<>(viewModel, songId), SingleResultErrorHandler.INSTANCE));
    }
  }

  @Override
  public void onDestroy() {
    // The player is released even when it was hidden for a song without audio, and the lookup can
    // come from viewCache.
    super.onDestroy();
    ((JcPlayerView)this.findCachedView(Ids.player)).release();
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_song;
  }

  @Override
  public void showContent() {
    // Hides the spinner and reveals the scroll view; showLoading reverses both.
    ProgressBar progressBar = (ProgressBar)this.findCachedView(Ids.progressBar);
    Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
    CursorHelper.hide(progressBar, false, 1);
    ScrollView scrollView = (ScrollView)this.findCachedView(Ids.scrollView);
    Intrinsics.checkNotNullExpressionValue(scrollView, "scrollView");
    CursorHelper.setVisible(scrollView, true);
  }

  @Override
  public void showLoading() {
    ProgressBar progressBar = (ProgressBar)this.findCachedView(Ids.progressBar);
    Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
    CursorHelper.show(progressBar, false, 1);
    ScrollView scrollView = (ScrollView)this.findCachedView(Ids.scrollView);
    Intrinsics.checkNotNullExpressionValue(scrollView, "scrollView");
    CursorHelper.setVisible(scrollView, false);
  }

  public HashMap viewCache;

  /**
   * One findViewById per id; a null result is stored but reads back as null, so that id is looked
   * up again.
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
