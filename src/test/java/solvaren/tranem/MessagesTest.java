/*
 * Checks that messages and loading statuses posted on a view model reach the screen that observes
 * them, for a screen's own view model and for a fragment's view model on its host screen. Each
 * message kind is set once and its text read back from the latest toast or snackbar. The last test
 * shows that ResultLiveData gives values only to the observer that was registered first: one added
 * later receives neither an earlier value nor the next one.
 */
package solvaren.tranem;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.ui.base.BaseViewModel;
import app.ui.base.ResultLiveData;

import common.mvvm.base.ui.message.ResSnackbarMessage;
import common.mvvm.base.ui.message.ResToastMessage;
import common.mvvm.base.ui.message.TextSnackbarMessage;
import common.mvvm.base.ui.message.TextToastMessage;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.ui.search.SongSearchFragment;

import solvaren.tranem.ui.main.SongActivity;

/** A view model's messages and statuses on a running song screen, and their once-only delivery. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest extends TestSupport {
    /**
     * Takes the view most recently added to the content frame as the snackbar and reads its text
     * through the material library's snackbar_text id.
     */
    private static String snackbar(SongActivity song) {
        ViewGroup content = song.findViewById(android.R.id.content);
        View latest = content.getChildAt(content.getChildCount() - 1);
        return ((TextView) latest.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString();
    }

    /** Puts one message of each kind on the view model; each shows its text on the song screen. */
    private static void eachMessageShowsOn(SongActivity song, BaseViewModel viewModel) throws Exception {
        // Resource messages are shown as their string, so tab_text_1 shows as "Songs".
        viewModel.messages.setValue(new ResToastMessage(R.string.tab_text_1));
        assertEquals("Songs", ShadowToast.getTextOfLatestToast());
        viewModel.messages.setValue(new TextToastMessage("Saved"));
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
        viewModel.messages.setValue(new ResSnackbarMessage(R.string.tab_text_2));
        waitFor(() -> true);
        assertEquals("Lyrics", snackbar(song));
        viewModel.messages.setValue(new TextSnackbarMessage("Offline"));
        waitFor(() -> true);
        assertEquals("Offline", snackbar(song));
    }

    @Test
    public void eachMessageShowsItsTextAndStatusesToggleLoading() throws Exception {
        // Started through DetailScreensTest.start, so loading has ended and the content is showing
        // before any message is posted.
        SongActivity song = DetailScreensTest.start(SongActivity.class, "id", "25").get();
        eachMessageShowsOn(song, song.getViewModel());

        View progress = song.findViewById(R.id.progressBar);
        View content = song.findViewById(R.id.scrollView);
        // true on statuses shows the progress bar and hides the scroll view; false reverses both.
        song.getViewModel().statuses.setValue(true);
        assertEquals(View.VISIBLE, progress.getVisibility());
        assertEquals(View.GONE, content.getVisibility());
        song.getViewModel().statuses.setValue(false);
        assertEquals(View.GONE, progress.getVisibility());
        assertEquals(View.VISIBLE, content.getVisibility());
    }

    @Test
    public void aFragmentShowsItsMessagesOnItsHostScreen() throws Exception {
        SongActivity song = DetailScreensTest.start(SongActivity.class, "id", "25").get();
        SongSearchFragment page = new SongSearchFragment();
        // commitNow adds the fragment to the song screen's content frame at once, so its view
        // model exists and is observed before the messages are set.
        song.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        eachMessageShowsOn(song, page.getViewModel());
    }

    @Test
    public void aValueIsDeliveredOnceOnly() throws Exception {
        SongActivity song = DetailScreensTest.start(SongActivity.class, "id", "26").get();
        ResultLiveData<String> data = new ResultLiveData<>();
        List<Object> first = new ArrayList<>();
        List<Object> later = new ArrayList<>();
        data.observe(song, first::add);
        data.setValue("one");
        // This observer is added after "one" was delivered; it then misses "two" as well, which
        // reaches only the first observer.
        data.observe(song, later::add);
        data.setValue("two");
        assertEquals(List.of("one", "two"), first);
        assertEquals(List.of(), later);
    }
}
