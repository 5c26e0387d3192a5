package d.r.h;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Stand-in for the shrunk name of AndroidX Room's RoomOpenHelper.Delegate: a is createAllTables,
 * b onValidateSchema, each given the database as d.t.a.f.a.
 */
public abstract class a extends RoomOpenHelper.Delegate {
    public a(int version) {
        super(version);
    }

    public abstract void a(d.t.a.b_2 database);

    public abstract b_2 b(d.t.a.b_2 database);

    @Override
    public void createAllTables(SupportSQLiteDatabase database) {
        a(new d.t.a.f.a(database));
    }

    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase database) {
        return b(new d.t.a.f.a(database));
    }
}
