package app.core.base;

import solvaren.tranem.R;

import app.core.Urls;
import app.ui.base.DbActivity;

/**
 * Base of the detail screens: setupViews runs once the view model holds the database, and the end
 * of loading shows the content.
 */
public abstract class BaseActivity extends DbActivity {
    @Override
    public void initViews() {
        super.initViews();
        Urls.base = getString(R.string.files_base_url);
        setupViews();
    }

    public void setupViews() {
    }

    public abstract void showContent();

    @Override
    public void hideLoading() {
        showContent();
    }
}
