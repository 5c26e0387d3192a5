package solvaren.tranem;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import java.util.function.BooleanSupplier;

import org.junit.After;

import solvaren.tranem.model.DB;

/** Waits for the app's background queries, and closes the shared database after each test. */
public abstract class TestSupport {
    @After
    public void closeDatabase() {
        if (DB.instance != null) {
            DB.instance.close();
            DB.instance = null;
        }
    }

    /** Runs the main looper until the condition holds; the queries post their results to it. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void waitForRows(RecyclerView list, int rows) throws InterruptedException {
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == rows);
    }
}
