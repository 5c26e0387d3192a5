package app.music.db;

public final class MusicDatabase implements SongDao {
    /**
     * Shared by every query callable, which opens its cursors against it.
     */
    public final d.r.g_2 roomDatabase;

    public MusicDatabase(d.r.g_2 roomDatabase) {
        super();
        this.roomDatabase = roomDatabase;
    }
}
