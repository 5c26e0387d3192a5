package solvaren.tranem.model;

import app.music.db.SongDao;

import d.r.g_2;

public abstract class DB extends g_2 {
  /**
   * Shared instance; Splash assigns it when it is still null.
   */
  public static DB instance;

  public abstract SongDao getDao();
}
