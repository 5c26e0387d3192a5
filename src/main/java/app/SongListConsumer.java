package app;

import java.util.List;

/**
 * Hands the emitted song list to viewModel.songsResult in one step.
 */
public final class SongListConsumer<T> implements f.a.i.a {
    public final SearchViewModel viewModel;

    @Override // f.a.i.a
    public void a(Object obj) {
        this.viewModel.songsResult.h((List) obj);
    }

    public SongListConsumer(SearchViewModel searchViewModel, String text) {
        this.viewModel = searchViewModel;
    }
}
