package app;

import java.util.List;

/**
 * Receives the singer rows a search emits and hands them to viewModel.singersResult.
 */
public final class SingersListConsumer<T> implements f.a.i.a {
    public final SearchViewModel viewModel;

    @Override // f.a.i.a
    public void a(Object obj) {
        List list = (List) obj;
        this.viewModel.singersResult.h(list);
    }

    public SingersListConsumer(SearchViewModel searchViewModel, String text, int page) {
        this.viewModel = searchViewModel;
    }
}
