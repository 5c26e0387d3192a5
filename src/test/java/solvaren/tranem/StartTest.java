/*
 * Starts the app from the package manager's launcher intent instead of naming Splash, and checks
 * that the database is open and that Splash finishes after starting MainActivity. MainActivity is
 * then run with that same intent, and once the first tab's list has rows the test prints the
 * title, tab titles, footer and first rows. Last it draws the window into a PNG; the NATIVE
 * graphics mode is what lets the decor view draw real pixels.
 */
package solvaren.tranem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import solvaren.tranem.model.DB;
import solvaren.tranem.ui.main.MainActivity;

/**
 * The app's start, as Android starts it: the launcher intent opens Splash, which opens the bundled
 * database and MainActivity. Prints what the main screen shows and writes target/screenshots/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest extends TestSupport {
    @Test
    public void launcherStartsSplashWhichOpensTheDatabaseAndMainActivity() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("solvaren.tranem");
        // The class named by the launcher entry is loaded and checked to be an Activity, so the
        // test follows the manifest and not a fixed class.
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();
        assertNotNull(DB.instance);
        assertTrue(splash.isFinishing());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        ViewPager pager = main.findViewById(R.id.view_pager);
        // The first page is taken as the pager's child 0, which holds the songs list.
        RecyclerView rows = pager.getChildAt(0).findViewById(R.id.rv_list);
        waitFor(() -> rows.getAdapter().getItemCount() > 0);
        // A direct query on DB.instance confirms the row with _id 25 is in the opened database.
        assertEquals(1, DB.instance.query("SELECT * FROM taranim_tb WHERE _id = '25'", null).getCount());

        System.out.println("Title: " + main.getSupportActionBar().getTitle());
        TabLayout tabs = main.findViewById(R.id.tabs);
        StringBuilder titles = new StringBuilder();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.append(i == 0 ? "" : " | ").append(tabs.getTabAt(i).getText());
        }
        System.out.println("Tabs: " + titles);
        System.out.println("Footer: " + ((TextView) main.findViewById(R.id.footer)).getText());
        // Prints at most five rows, fewer if fewer are laid out.
        for (int i = 0; i < Math.min(5, rows.getChildCount()); i++) {
            View row = rows.getChildAt(i);
            System.out.println("Row: " + ((TextView) row.findViewById(R.id.tv_name)).getText()
                    + " / " + ((TextView) row.findViewById(R.id.tv_album)).getText());
        }
        View decor = main.getWindow().getDecorView();
        // The bitmap takes the size the decor view was laid out at during setup.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // The folder is created first, since opening the file fails when it is missing; for PNG
        // the quality value of 100 has no effect.
        new File("target/screenshots").mkdirs();
        try (FileOutputStream out = new FileOutputStream("target/screenshots/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/screenshots/start.png");
    }
}
