package solvaren.tranem.model;

import app.music.db.SongDao;

import androidx.room.RoomDatabase;

public abstract class DB extends RoomDatabase {
  /**
   * Shared instance; Splash assigns it when it is still null.
   */
  public static DB instance;

  public abstract SongDao getDao();
}
