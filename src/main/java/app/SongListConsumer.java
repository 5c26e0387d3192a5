/*
 * Writes each received song list into the view model's songsResult; it keeps only the view model
 * and not the text it is built with.
 */
package app;

import app.music.db.Song;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class SongListConsumer<T> implements Consumer<List<Song>> {
    public final SearchViewModel viewModel;

    @Override
    public void accept(List<Song> songs) {
        this.viewModel.songsResult.setValue(songs);
    }

    public SongListConsumer(SearchViewModel searchViewModel, String text) {
        this.viewModel = searchViewModel;
    }
}
