/*
 * Wraps a RoomDatabase so the query callables in this package can reach it.
 */
package app.music.db;

import androidx.room.RoomDatabase;

public final class MusicDatabase implements SongDao {
    public final RoomDatabase roomDatabase;

    public MusicDatabase(RoomDatabase roomDatabase) {
        super();
        this.roomDatabase = roomDatabase;
    }
}
