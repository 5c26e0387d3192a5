/*
 * Passes each SongDetails it receives to the view model's singleResult; it keeps only the view
 * model and drops the text argument.
 */
package app;

import app.music.db.SongDetails;

import io.reactivex.functions.Consumer;

public final class SingleResultConsumer<T> implements Consumer<SongDetails> {
    public final SearchViewModel viewModel;

    @Override
    public void accept(SongDetails songDetails) {
        this.viewModel.singleResult.setValue(songDetails);
    }

    public SingleResultConsumer(SearchViewModel searchViewModel, String text) {
        this.viewModel = searchViewModel;
    }
}
