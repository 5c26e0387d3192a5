/*
 * Drives MainActivity and its four tabs on the bundled database, checking paging, narrowing by
 * typed text and where each row leads. Before each test Splash is only created, which opens the
 * database, and MainActivity is set up. tab moves the pager to a page and takes that page's
 * fragment from the pager's adapter to reach its views. Each tab test waits for the first load,
 * types a query, checks that a tap on a row of the old results starts nothing, waits for the new
 * rows and then taps one to check the intent it starts.
 */
package solvaren.tranem;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import solvaren.tranem.ui.main.AlbumActivity;
import solvaren.tranem.ui.main.MainActivity;
import solvaren.tranem.ui.main.SingerActivity;
import solvaren.tranem.ui.main.SongActivity;
import solvaren.tranem.ui.main.Splash;

/** The main screen and its four tabs, on the bundled database opened as Splash opens it. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest extends TestSupport {
    private MainActivity main;
    private ViewPager pager;

    @Before
    public void start() {
        // Splash is not carried past create; the activity it starts also lands in the queue that
        // typeAndTapStaleRow drains.
        Robolectric.buildActivity(Splash.class).create();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        pager = main.findViewById(R.id.view_pager);
    }

    private View tab(int position) throws Exception {
        pager.setCurrentItem(position);
        waitFor(() -> true);
        Fragment page = (Fragment) pager.getAdapter().instantiateItem(pager, position);
        return page.getView();
    }

    /**
     * The row at the position must already have a view holder, so every call follows a wait for
     * the rows to arrive.
     */
    private static String text(RecyclerView list, int position, int viewId) {
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        return ((TextView) row.findViewById(viewId)).getText().toString();
    }

    /** Types a new search and taps a row of the old results before the new ones arrive: nothing opens. */
    private void typeAndTapStaleRow(View page, RecyclerView list, String query) {
        ((EditText) page.findViewById(R.id.et_search)).setText(query);
        shadowOf(main).getNextStartedActivity();  // Splash's start of this screen
        // The first child still shows a row of the results from before typing.
        list.getChildAt(0).performClick();
        assertEquals(null, shadowOf(main).getNextStartedActivity());
    }

    /**
     * Unlike the stale tap, this one goes through the holder at an adapter position, so it reaches
     * a row of the current results.
     */
    private Intent tap(RecyclerView list, int position) {
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void fourTitledTabsFooterAndTheButtonOpensTheAppLinkOrElseTheWebAddress() {
        TabLayout tabs = main.findViewById(R.id.tabs);
        // Tab titles come in this order; MessagesTest reads string resources tab_text_1 and
        // tab_text_2 as "Songs" and "Lyrics".
        assertEquals(4, tabs.getTabCount());
        String[] titles = {"Songs", "Lyrics", "Singers", "Albums"};
        for (int i = 0; i < 4; i++) {
            assertEquals(titles[i], tabs.getTabAt(i).getText().toString());
        }
        assertEquals("Tranem songbook", ((TextView) main.findViewById(R.id.footer)).getText().toString());

        // With no app installed for the link, the button opens the web address; once a package of
        // that app's name is installed in the shadow package manager, the same click opens the
        // app's profile URI with ACTION_VIEW.
        View fab = main.findViewById(R.id.fab);
        fab.performClick();
        assertEquals("https://www.facebook.com/example.profile", shadowOf(main).getNextStartedActivity().getDataString());
        PackageInfo app = new PackageInfo();
        app.packageName = "com.facebook.katana";
        shadowOf(main.getPackageManager()).installPackage(app);
        fab.performClick();
        Intent link = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("fb://profile/1000000000", link.getDataString());
    }

    @Test
    public void songsTabPagesNarrowsOnTypingAndOpensTheSong() throws Exception {
        View page = tab(0);
        RecyclerView list = page.findViewById(R.id.rv_list);
        // Songs load twenty to a page: the first load gives 20 rows, and scrolling to row 19, the
        // last one, fetches the next page, which brings the list to 27 rows.
        waitForRows(list, 20);
        assertEquals("Green Pastures", text(list, 0, R.id.tv_name));
        assertEquals("Evening Prayers", text(list, 0, R.id.tv_album));
        list.scrollToPosition(19);
        waitForRows(list, 27);
        list.scrollToPosition(26);
        // Row 26 has no holder until the scroll has been laid out, so the test waits for it before
        // reading.
        waitFor(() -> list.findViewHolderForAdapterPosition(26) != null);
        assertEquals("Quiet Night", text(list, 26, R.id.tv_name));

        typeAndTapStaleRow(page, list, "Star");
        waitForRows(list, 1);
        assertEquals("Morning Star", text(list, 0, R.id.tv_name));
        // The album line is blank when it repeats the song's name.
        assertEquals("", text(list, 0, R.id.tv_album));
        Intent song = tap(list, 0);
        assertEquals(SongActivity.class.getName(), song.getComponent().getClassName());
        assertEquals("25", song.getStringExtra("id"));
    }

    @Test
    public void lyricsTabMatchesInsideTheLyrics() throws Exception {
        // Tab 1 runs the lyrics search; its result carries song id 27, the same song the album
        // screen opens from its first row.
        View page = tab(1);
        RecyclerView list = page.findViewById(R.id.rv_list);
        waitForRows(list, 20);
        typeAndTapStaleRow(page, list, "pastures");
        waitForRows(list, 1);
        assertEquals("Green Pastures", text(list, 0, R.id.tv_name));
        assertEquals("27", tap(list, 0).getStringExtra("id"));
    }

    @Test
    public void singersTabOpensTheSinger() throws Exception {
        View page = tab(2);
        RecyclerView list = page.findViewById(R.id.rv_list);
        waitForRows(list, 3);
        // The lower-case query still finds the singer whose name starts with a capital, so
        // matching on this tab ignores case; three singers shrink to one row.
        typeAndTapStaleRow(page, list, "sara");
        waitForRows(list, 1);
        Intent singer = tap(list, 0);
        assertEquals(SingerActivity.class.getName(), singer.getComponent().getClassName());
        assertEquals("Sara Fawzy", singer.getStringExtra("singer"));
    }

    @Test
    public void albumsTabOpensTheAlbum() throws Exception {
        View page = tab(3);
        RecyclerView list = page.findViewById(R.id.rv_list);
        waitForRows(list, 3);
        // Albums are in name order, so position 1 is the second of the three.
        assertEquals("Light Songs", text(list, 1, R.id.tv_name));
        typeAndTapStaleRow(page, list, "light");
        waitForRows(list, 1);
        Intent album = tap(list, 0);
        assertEquals(AlbumActivity.class.getName(), album.getComponent().getClassName());
        assertEquals("Light Songs", album.getStringExtra("album"));
    }
}
