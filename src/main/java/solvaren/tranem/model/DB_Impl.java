/*
 * Room database implementation over the single table taranim_tb. getDao lazily creates one
 * MusicDatabase DAO, and createOpenHelper wraps AlbumDatabaseOpenHelper in Room's RoomOpenHelper.
 * onOpened, called once the database is open, stores it and initialises the invalidation tracker
 * before queries rely on it.
 */
package solvaren.tranem.model;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.music.db.AlbumDatabaseOpenHelper;
import app.music.db.MusicDatabase;
import app.music.db.SongDao;

import java.util.HashMap;
import java.util.List;

public final class DB_Impl extends DB {
  /** The identity hash that AlbumDatabaseOpenHelper writes to room_master_table. */
  public static final String IDENTITY_HASH = "d564ab6536b74e36aaef791ef3072ba1";
  /** The schema version; the bundled asset's user_version matches it. */
  public static final int VERSION = 1;
  public volatile SongDao _songDao;

  public static List getCallbacks(DB_Impl impl) {
    return impl.mCallbacks;
  }

  @Override
  public SongDao getDao() {
    // Lock-free fast path; volatile makes a DAO published by another thread visible here.
    if (this._songDao != null) {
      return this._songDao;
    }
    synchronized (this) {
      // Rechecked under the lock so that two racing threads create only one MusicDatabase.
      if (this._songDao == null) {
        this._songDao = new MusicDatabase(this);
      }
      return this._songDao;
    }
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The same hash serves as both identity and legacy hash, so Room compares the stored hash with
    // IDENTITY_HASH alone.
    RoomOpenHelper callback = new RoomOpenHelper(configuration,
        new AlbumDatabaseOpenHelper(this, VERSION), IDENTITY_HASH, IDENTITY_HASH);
    return configuration.sqliteOpenHelperFactory.create(
        SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
            .name(configuration.name).callback(callback).build());
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables or views, and taranim_tb is the only tracked table.
    return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), "taranim_tb");
  }

  @Override
  public void clearAllTables() {
    assertNotMainThread();
    SupportSQLiteDatabase database = getOpenHelper().getWritableDatabase();
    try {
      beginTransaction();
      database.execSQL("DELETE FROM `taranim_tb`");
      setTransactionSuccessful();
    } finally {
      // This runs even when the DELETE throws, so the transaction is always closed, and it is
      // rolled back unless marked successful.
      endTransaction();
    }
  }

  /** Called by the open helper's delegate once the database is open. */
  public void onOpened(SupportSQLiteDatabase database) {
    mDatabase = database;
    internalInitInvalidationTracker(database);
  }
}
