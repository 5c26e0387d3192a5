/*
 * Room database base type; Splash stores the single built instance in instance.
 */
package solvaren.tranem.model;

import androidx.room.RoomDatabase;

import app.music.db.SongDao;

public abstract class DB extends RoomDatabase {
  public static DB instance;

  public abstract SongDao getDao();
}
