package androidx.room.util;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the two reads that Room's TableInfo keeps private, written from their one caller:
 * the rows of PRAGMA foreign_key_list, and one index by name (null when it can't be read).
 */
public final class TableInfoReader {
    public static List<ForeignKeyRow> readForeignKeyRows(Cursor cursor) {
        int idIndex = cursor.getColumnIndex("id");
        int fromIndex = cursor.getColumnIndex("from");
        int toIndex = cursor.getColumnIndex("to");
        List<ForeignKeyRow> rows = new ArrayList<>();
        for (int position = 0; position < cursor.getCount(); position++) {
            cursor.moveToPosition(position);
            rows.add(new ForeignKeyRow(cursor.getInt(idIndex), cursor.getString(fromIndex), cursor.getString(toIndex)));
        }
        return rows;
    }

    public static TableInfo.Index readIndex(SupportSQLiteDatabase database, String indexName, boolean unique) {
        List<String> columns = new ArrayList<>();
        try (Cursor cursor = database.query(
                "SELECT name FROM pragma_index_xinfo(?) WHERE cid >= 0 ORDER BY seqno", new Object[] {indexName})) {
            while (cursor.moveToNext()) {
                columns.add(cursor.getString(0));
            }
        }
        return columns.isEmpty() ? null : new TableInfo.Index(indexName, unique, columns);
    }

    /** One row of PRAGMA foreign_key_list: the key's id, and one column it maps from and to. */
    public static final class ForeignKeyRow {
        public final int id;
        public final String from;
        public final String to;

        public ForeignKeyRow(int id, String from, String to) {
            this.id = id;
            this.from = from;
            this.to = to;
        }
    }
}
