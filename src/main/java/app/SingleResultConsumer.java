package app;

import app.music.db.SongDetails;

/**
 * Receives a single SongDetails and hands it to viewModel.singleResult.
 */
public final class SingleResultConsumer<T> implements f.a.i.a {
    public final SearchViewModel viewModel;

    @Override // f.a.i.a
    public void a(Object obj) {
        SongDetails songDetails = (SongDetails) obj;
        this.viewModel.singleResult.h(songDetails);
    }

    public SingleResultConsumer(SearchViewModel searchViewModel, String text) {
        this.viewModel = searchViewModel;
    }
}
