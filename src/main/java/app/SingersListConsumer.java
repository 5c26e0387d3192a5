/*
 * Success callback of a singer search: it sets the received list on the view model's singersResult
 * and does not store the text or page arguments.
 */
package app;

import app.music.db.Singer;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class SingersListConsumer<T> implements Consumer<List<Singer>> {
    public final SearchViewModel viewModel;

    @Override
    public void accept(List<Singer> singers) {
        this.viewModel.singersResult.setValue(singers);
    }

    public SingersListConsumer(SearchViewModel searchViewModel, String text, int page) {
        this.viewModel = searchViewModel;
    }
}
