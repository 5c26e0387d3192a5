package app;

import java.util.List;

/**
 * Receives the song rows a search emits and hands them to viewModel.songsResult.
 */
public final class SongsListConsumer<T> implements f.a.i.a {
    public final SearchViewModel viewModel;

    @Override // f.a.i.a
    public void a(Object obj) {
        List list = (List) obj;
        this.viewModel.songsResult.h(list);
    }

    public SongsListConsumer(SearchViewModel searchViewModel, String text, int page) {
        this.viewModel = searchViewModel;
    }
}
