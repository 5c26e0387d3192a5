package d.r.n;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

/**
 * Stand-in for the shrunk name of AndroidX Room's DBUtil: a is query.
 */
public final class b_2 {
    public static Cursor a(RoomDatabase database, d.r.i query, boolean maybeCopy, CancellationSignal signal) {
        return DBUtil.query(database, query.query, maybeCopy, signal);
    }
}
