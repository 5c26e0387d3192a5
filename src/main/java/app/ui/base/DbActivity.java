/*
 * Base activity for screens using SearchViewModel. initViews, which runs from onCreate before the
 * observers attach, fetches the view model, opens the shared database on first use and stores it
 * on the view model. The toolbar's home item closes the activity.
 */
package app.ui.base;

import solvaren.tranem.model.DB;

import android.app.Application;
import android.content.Context;
import android.view.MenuItem;

import androidx.lifecycle.ViewModelProvider;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.SearchViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public abstract class DbActivity extends FragmentHost<SearchViewModel> {
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // checkNotNullParameter throws for a null item, so the throw after it is not reached.
        if (item == null) {
            Intrinsics.checkNotNullParameter(item, "item");
            throw null;
        } else if (item.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        } else {
            finish();
            return true;
        }
    }

    @Override
    public void initViews() {
        // Activity-scoped, so the same view model survives configuration changes of this activity.
        SearchViewModel viewModel = new ViewModelProvider(this).get(SearchViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProviders.of(th\u2026et(ViewModel::class.java)");
        this.viewModel = viewModel;
        Application application = getApplication();
        Intrinsics.checkNotNullExpressionValue(application, "application");
        // Opens the database once, prefilled from the bundled asset.
        if (DB.instance == null) {
            synchronized (Reflection.getOrCreateKotlinClass(DB.class)) {
                Context applicationContext = application.getApplicationContext();
                // The same file name and asset path as in BaseListFragment, so either screen may
                // be the one that builds the shared instance.
                RoomDatabase.Builder<DB> builder = Room.databaseBuilder(applicationContext, DB.class, "tranem_plus.db");
                builder.createFromAsset("databases/tranem_plus.db");
                DB.instance = builder.build();
            }
        }
        viewModel.database = DB.instance;
    }
}
