package app.music.db;

import solvaren.tranem.model.DB_Impl;

import android.database.Cursor;

import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.room.util.TableInfoReader;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Creates and checks the taranim_tb table; the expected columns in onValidateSchema must match the
 * CREATE TABLE statement in createAllTables, or the check fails.
 */
public class AlbumDatabaseOpenHelper extends RoomOpenHelper.Delegate {
    public final DB_Impl database;

    /**
     * version goes to the Room delegate base as the schema version this helper describes.
     */
    public AlbumDatabaseOpenHelper( DB_Impl db, int version) {
        super(version);
        this.database = db;
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        // Only the app table is dropped; room_master_table is left in place.
        db.execSQL("DROP TABLE IF EXISTS `taranim_tb`");
    }

    /**
     * No work runs after creation; all table setup is in createAllTables.
     */
    @Override
    public void onCreate(SupportSQLiteDatabase db) {
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        database.onOpened(db);
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase _db) {
        // Every column is TEXT NOT NULL, the has_* flags included, and _id is the only primary
        // key; any column change here must be mirrored in onValidateSchema, spelling (distriputer)
        // included.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `taranim_tb` (`_id` TEXT NOT NULL, `name` TEXT NOT NULL, `text` TEXT NOT NULL, `img_url` TEXT NOT NULL, `singer` TEXT NOT NULL, `album` TEXT NOT NULL, `poet` TEXT NOT NULL, `composer` TEXT NOT NULL, `distriputer` TEXT NOT NULL, `tag` TEXT NOT NULL, `has_ppt` TEXT NOT NULL, `has_ppsx` TEXT NOT NULL, `has_pdf` TEXT NOT NULL, `has_mp3` TEXT NOT NULL, PRIMARY KEY(`_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Room keeps the schema identity hash in row 42 of room_master_table and compares it on
        // later opens, so this literal has to change whenever the schema does.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd564ab6536b74e36aaef791ef3072ba1')");
    }

    // Compares the table found in the database with the expected schema.
    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each expected Column takes name, type, notNull, primary-key position, default value and
        // a created-from flag; the flag 1 here marks entity-side columns, while columns read back
        // from the database below use 2.
        HashMap _columnsTaranimTb = new HashMap(14);
        // _id is primary-key position 1; position 0 on every other column means it is not part of
        // the key.
        _columnsTaranimTb.put("_id", new TableInfo.Column("_id", "TEXT", true, 1, null,1));
        _columnsTaranimTb.put("name", new TableInfo.Column("name", "TEXT", true, 0, null,1));
        _columnsTaranimTb.put("text", new TableInfo.Column("text", "TEXT", true, 0, null,1));
        _columnsTaranimTb.put("img_url", new TableInfo.Column("img_url", "TEXT", true, 0, null,1));
        _columnsTaranimTb.put("singer", new TableInfo.Column("singer", "TEXT", true, 0, null,1));
        _columnsTaranimTb.put("album", new TableInfo.Column("album", "TEXT", true, 0, null,1));
        _columnsTaranimTb.put("poet", new TableInfo.Column("poet", "TEXT", true, 0, null,1));
        _columnsTaranimTb.put("composer", new TableInfo.Column("composer", "TEXT", true, 0, null,1));
        _columnsTaranimTb.put("distriputer", new TableInfo.Column("distriputer", "TEXT", true, 0, null,1));
        _columnsTaranimTb.put("tag", new TableInfo.Column("tag", "TEXT", true, 0, null,1));
        _columnsTaranimTb.put("has_ppt", new TableInfo.Column("has_ppt", "TEXT", true, 0, null,1));
        _columnsTaranimTb.put("has_ppsx", new TableInfo.Column("has_ppsx", "TEXT", true, 0, null,1));
        _columnsTaranimTb.put("has_pdf", new TableInfo.Column("has_pdf", "TEXT", true, 0, null,1));
        _columnsTaranimTb.put("has_mp3", new TableInfo.Column("has_mp3", "TEXT", true, 0, null,1));

        // The expected table has no foreign keys, so any foreign key found on the live table makes
        // the comparison fail.
        HashSet _foreignKeysTaranimTb = new HashSet(0);

        HashSet _indicesTaranimTb = new HashSet(0);

        TableInfo _infoTaranimTb = new TableInfo("taranim_tb", _columnsTaranimTb, _foreignKeysTaranimTb, _indicesTaranimTb);

        // table_info returns one row per column with its name, type, notnull, pk and dflt_value.
        Cursor _cursorTaranimTb = _db.query(new SimpleSQLiteQuery("PRAGMA table_info(`taranim_tb`)"));

        HashMap<String, TableInfo.Column> _existingTaranimTb = new HashMap();
        try {
            // A cursor without result columns, as for a table that does not exist, leaves the
            // found map empty, which then fails the comparison.
            if (_cursorTaranimTb.getColumnCount() > 0) {
                int _nameIndex = _cursorTaranimTb.getColumnIndex("name");
                int _typeIndex = _cursorTaranimTb.getColumnIndex("type");
                int _notNullIndex = _cursorTaranimTb.getColumnIndex("notnull");
                int _pkIndex = _cursorTaranimTb.getColumnIndex("pk");
                int _defaultValueIndex = _cursorTaranimTb.getColumnIndex("dflt_value");
                while (_cursorTaranimTb.moveToNext()) {
                    String _name = _cursorTaranimTb.getString(_nameIndex);
                    String _type = _cursorTaranimTb.getString(_typeIndex);
                    boolean _notNull = _cursorTaranimTb.getInt(_notNullIndex) != 0;
                    int _primaryKeyPosition = _cursorTaranimTb.getInt(_pkIndex);
                    String _defaultValue = _cursorTaranimTb.getString(_defaultValueIndex);
                    // Found columns are keyed by name, so they compare with the expected map
                    // column by column regardless of their order in the table.
                    _existingTaranimTb.put(_name, new TableInfo.Column(_name, _type, _notNull, _primaryKeyPosition, _defaultValue,2));
                }
            }
        } finally {
            _cursorTaranimTb.close();
        }

        HashSet<TableInfo.ForeignKey> _foreignKeysTaranimTb_1 = new HashSet();
        // foreign_key_list returns one row per column of each key; a key over several columns
        // spans rows that share an id, with seq counting 0, 1 and so on.
        Cursor _cursorForeignTaranimTb = _db.query(new SimpleSQLiteQuery("PRAGMA foreign_key_list(`taranim_tb`)"));
        try {
            int _idColumnIndex = _cursorForeignTaranimTb.getColumnIndex("id");
            int _seqColumnIndex = _cursorForeignTaranimTb.getColumnIndex("seq");
            int _tableColumnIndex = _cursorForeignTaranimTb.getColumnIndex("table");
            int _onDeleteColumnIndex = _cursorForeignTaranimTb.getColumnIndex("on_delete");
            int _onUpdateColumnIndex = _cursorForeignTaranimTb.getColumnIndex("on_update");
            // All rows are read up front so each key's columns can be gathered by id; the loop
            // below positions the cursor itself with moveToPosition.
            List<TableInfoReader.ForeignKeyRow> _columnsForeignTaranimTb = TableInfoReader.readForeignKeyRows(_cursorForeignTaranimTb);
            int _count = _cursorForeignTaranimTb.getCount();
            for (int _position = 0; _position < _count; _position++) {
                _cursorForeignTaranimTb.moveToPosition(_position);
                // Only a key's seq 0 row builds a ForeignKey, so a two-column key with rows seq 0
                // and seq 1 yields one entry that holds both from/to pairs.
                if (_cursorForeignTaranimTb.getInt(_seqColumnIndex) == 0) {
                    int _id = _cursorForeignTaranimTb.getInt(_idColumnIndex);
                    ArrayList<String> _columnsFrom = new ArrayList<String>();
                    ArrayList<String> _columnsTo = new ArrayList<String>();
                    for (TableInfoReader.ForeignKeyRow _column : _columnsForeignTaranimTb ) {
                        if( _column.id == _id) {
                            _columnsFrom.add(_column.from);
                            _columnsTo.add(_column.to);
                        }
                    }
                    TableInfo.ForeignKey _tmpForeignKey_1 = new TableInfo.ForeignKey(_cursorForeignTaranimTb.getString(_tableColumnIndex), _cursorForeignTaranimTb.getString(_onDeleteColumnIndex), _cursorForeignTaranimTb.getString(_onUpdateColumnIndex), _columnsFrom, _columnsTo);
                    _foreignKeysTaranimTb_1.add(_tmpForeignKey_1);
                }
            }
        } finally {
            _cursorForeignTaranimTb.close();
        }

        // index_list gives each index's name, origin and unique flag.
        Cursor _cursorIndicesTaranimTb = _db.query(new SimpleSQLiteQuery("PRAGMA index_list(`taranim_tb`)"));
        Set<TableInfo.Index> _indicesTaranimTb_1 = null;
        try {
            int _nameColumnIndex = _cursorIndicesTaranimTb.getColumnIndex("name");
            int _originColumnIndex = _cursorIndicesTaranimTb.getColumnIndex("origin");
            int _uniqueColumnIndex = _cursorIndicesTaranimTb.getColumnIndex("unique");
            // If any of those three result columns is missing, the found index set stays null.
            if (_nameColumnIndex != -1 && _originColumnIndex != -1 && _uniqueColumnIndex != -1) {
                _indicesTaranimTb_1 = new HashSet();
                while (_cursorIndicesTaranimTb.moveToNext()) {
                    String _curOrigin = _cursorIndicesTaranimTb.getString(_originColumnIndex);
                    // Origin c keeps only indices made with CREATE INDEX; SQLite's automatic index
                    // for the TEXT primary key _id has origin pk and is skipped, so it never
                    // counts against the empty expected set.
                    if ("c".equals(_curOrigin)) {
                        String _curName = _cursorIndicesTaranimTb.getString(_nameColumnIndex);
                        // unique is 1 for a unique index; any other value is treated as
                        // non-unique.
                        boolean _curUnique = _cursorIndicesTaranimTb.getInt(_uniqueColumnIndex) == 1;
                        TableInfo.Index _tmpIndex = TableInfoReader.readIndex(_db, _curName, _curUnique);
                        if (_tmpIndex == null) {
                            // An unreadable index leaves the index set unknown.
                            _indicesTaranimTb_1 = null;
                            break;
                        }
                        _indicesTaranimTb_1.add(_tmpIndex);
                    }
                }
            }
        } finally {
            _cursorIndicesTaranimTb.close();
        }
        TableInfo _infoTaranimTb_1 = new TableInfo("taranim_tb", _existingTaranimTb, _foreignKeysTaranimTb_1, _indicesTaranimTb_1);
        // On a mismatch validation fails, and the message prints the expected and found layouts
        // one after the other, naming the mapped entity class.
        if (!_infoTaranimTb.equals(_infoTaranimTb_1)) {
            return new RoomOpenHelper.ValidationResult(false, "taranim_tb(solvaren.tranem.model.SongDetails).\n Expected:\n" + _infoTaranimTb + "\n Found:\n" + _infoTaranimTb_1);
        } else {
            return new RoomOpenHelper.ValidationResult(true, null);
        }
    }
}
