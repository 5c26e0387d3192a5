/*
 * Success callback of an album search: it posts the received list into the view model's
 * albumsResult and does not keep the text argument.
 */
package app;

import app.music.db.Album;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class AlbumsListConsumer<T> implements Consumer<List<Album>> {
    public final SearchViewModel viewModel;

    @Override
    public void accept(List<Album> albums) {
        this.viewModel.albumsResult.setValue(albums);
    }

    public AlbumsListConsumer(SearchViewModel searchViewModel, String text) {
        this.viewModel = searchViewModel;
    }
}
