package solvaren.tranem.model;

import app.music.db.MusicDatabase;
import app.music.db.SongDao;

import java.util.List;

public final class DB_Impl extends DB {
  public volatile SongDao _songDao;

  public static List getCallbacks(DB_Impl impl) {
    return impl.g;
  }

  @Override
  public SongDao getDao() {
    // Double-checked lazy creation. The volatile field lets the unlocked read see a fully built
    // dao, and the lock keeps two threads from each creating one.
    if (this._songDao != null) {
      return this._songDao;
    }
    synchronized (this) {
      if (this._songDao == null) {
        this._songDao = new MusicDatabase(this);
      }
      return this._songDao;
    }
  }
}
