/*
 * Success callback of the song-name and lyrics searches: each received page goes to
 * songsResult.setValue, and the text and page arguments are not stored.
 */
package app;

import app.music.db.Song;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class SongsListConsumer<T> implements Consumer<List<Song>> {
    public final SearchViewModel viewModel;

    @Override
    public void accept(List<Song> songs) {
        this.viewModel.songsResult.setValue(songs);
    }

    public SongsListConsumer(SearchViewModel searchViewModel, String text, int page) {
        this.viewModel = searchViewModel;
    }
}
