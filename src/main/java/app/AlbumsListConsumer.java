package app;

import java.util.List;

/**
 * Hands the emitted album list to viewModel.albumsResult in one step.
 */
public final class AlbumsListConsumer<T> implements f.a.i.a {
    public final SearchViewModel viewModel;

    @Override // f.a.i.a
    public void a(Object obj) {
        this.viewModel.albumsResult.h((List) obj);
    }

    public AlbumsListConsumer(SearchViewModel searchViewModel, String text) {
        this.viewModel = searchViewModel;
    }
}
