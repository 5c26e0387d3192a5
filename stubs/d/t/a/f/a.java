package d.t.a.f;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;

import d.t.a.b_2;

/**
 * Stand-in for the shrunk name of AndroidX's framework-backed SupportSQLiteDatabase: d is the
 * database to run SQL on, b is query.
 */
public final class a implements b_2 {
    public final SupportSQLiteDatabase d;

    public a(SupportSQLiteDatabase database) {
        this.d = database;
    }

    public Cursor b(SupportSQLiteQuery query) {
        return d.query(query);
    }
}
