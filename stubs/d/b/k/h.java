package d.b.k;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Stand-in for the shrunk name of AndroidX AppCompat's AppCompatActivity: r() is
 * getSupportActionBar, m() getSupportFragmentManager.
 */
public class h extends AppCompatActivity {
    public a r() {
        ActionBar actionBar = getSupportActionBar();
        return actionBar == null ? null : new a(actionBar);
    }

    public d.l.d.r m() {
        return new d.l.d.r(getSupportFragmentManager());
    }
}
