package d.r.n;

import android.database.Cursor;

import androidx.room.util.TableInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the shrunk name of AndroidX Room's TableInfo, with a = Column, b_2 = ForeignKey,
 * c_3 = one row of PRAGMA foreign_key_list and d_2 = Index. The static a and b read what Room
 * reads privately: the foreign key rows, and one index.
 */
public class c_2 extends TableInfo {
    public c_2(String name, Map columns, Set foreignKeys, Set indices) {
        super(name, columns, foreignKeys, indices);
    }

    public static List<c_3> a(Cursor cursor) {
        int idIndex = cursor.getColumnIndex("id");
        int fromIndex = cursor.getColumnIndex("from");
        int toIndex = cursor.getColumnIndex("to");
        List<c_3> rows = new ArrayList<>();
        for (int position = 0; position < cursor.getCount(); position++) {
            cursor.moveToPosition(position);
            rows.add(new c_3(cursor.getInt(idIndex), cursor.getString(fromIndex), cursor.getString(toIndex)));
        }
        return rows;
    }

    public static d_2 b(d.t.a.f.a database, String indexName, boolean unique) {
        List<String> columns = new ArrayList<>();
        try (Cursor cursor = database.d.query(
                "SELECT name FROM pragma_index_xinfo(?) WHERE cid >= 0 ORDER BY seqno", new Object[] {indexName})) {
            while (cursor.moveToNext()) {
                columns.add(cursor.getString(0));
            }
        }
        return columns.isEmpty() ? null : new d_2(indexName, unique, columns);
    }

    public static class a extends TableInfo.Column {
        public a(String name, String type, boolean notNull, int primaryKeyPosition, String defaultValue, int createdFrom) {
            super(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom);
        }
    }

    public static class b_2 extends TableInfo.ForeignKey {
        public b_2(String table, String onDelete, String onUpdate, List<String> fromColumns, List<String> toColumns) {
            super(table, onDelete, onUpdate, fromColumns, toColumns);
        }
    }

    public static final class c_3 {
        public final int d;
        public final String f;
        public final String g;

        public c_3(int id, String from, String to) {
            this.d = id;
            this.f = from;
            this.g = to;
        }
    }

    public static class d_2 extends TableInfo.Index {
        public d_2(String name, boolean unique, List<String> columns) {
            super(name, unique, columns);
        }
    }
}
