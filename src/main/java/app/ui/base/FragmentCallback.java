/*
 * Fixes the start-up order of an activity: the layout from getLayoutId is set before initViews
 * runs, so initViews can look up views in it.
 */
package app.ui.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public abstract class FragmentCallback extends AppCompatActivity {
    public abstract int getLayoutId();

    public abstract void initViews();

    @Override
    public void onCreate(Bundle bundle)  {
        super.onCreate(bundle);
        setContentView(getLayoutId());
        initViews();
    }
}
