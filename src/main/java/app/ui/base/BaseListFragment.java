/*
 * Base for list screens sharing a SearchViewModel. setupView fetches the view model, opens the
 * shared database on first use and stores it on the view model, all before ViewModelFragment
 * attaches the message and status observers. The generic loading callbacks are routed to the
 * subclass's showProgress and hideProgress.
 */
package app.ui.base;

import solvaren.tranem.model.DB;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.SearchViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public abstract class BaseListFragment extends ViewModelFragment<SearchViewModel> {
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        refreshViews();
    }

    public abstract void showProgress();

    public abstract void hideProgress();

    @Override
    public void showLoading() {
        showProgress();
    }

    @Override
    public void hideLoading() {
        hideProgress();
    }

    @Override
    public void setupView(View view) {
        // Scoped to this fragment, so the view model lives as long as the fragment's
        // ViewModelStore does.
        SearchViewModel viewModel = new ViewModelProvider(this).get(SearchViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProviders.of(th\u2026et(ViewModel::class.java)");
        this.viewModel = viewModel;
        Activity activity = getActivity();
        // If getActivity() returns null, database is left unassigned, yet viewModel is already set so
        // the observers still attach.
        if (activity != null) {
            Intrinsics.checkNotNullExpressionValue(activity, "it");
            Application application = activity.getApplication();
            Intrinsics.checkNotNullExpressionValue(application, "it.application");
            // Opens the database once, prefilled from the bundled asset.
            if (DB.instance == null) {
                synchronized (Reflection.getOrCreateKotlinClass(DB.class)) {
                    Context applicationContext = application.getApplicationContext();
                    // The file name and asset path match DbActivity's, so whichever screen opens
                    // first builds the DB.instance that the other then reuses.
                    RoomDatabase.Builder<DB> builder = Room.databaseBuilder(applicationContext, DB.class, "tranem_plus.db");
                    // Room copies the bundled asset only when no database file exists yet; later
                    // launches open the existing copy.
                    builder.createFromAsset("databases/tranem_plus.db");
                    DB.instance = builder.build();
                }
            }
            viewModel.database = DB.instance;
        }
    }
}
