package e.e.a.a.i;

import e.e.a.a.h.Origin;

/**
 * Replacement, written from its callers, for one audio of an audio player library that no
 * registry serves: its title, position, path and origin.
 */
public final class Audio {
    public final String title;
    public final Integer position;
    public final String path;
    public final Origin origin;

    public Audio(String title, Integer position, String path, Origin origin) {
        this.title = title;
        this.position = position;
        this.path = path;
        this.origin = origin;
    }
}
