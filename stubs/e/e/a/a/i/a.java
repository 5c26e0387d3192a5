package e.e.a.a.i;

import e.e.a.a.h.b_2;

/**
 * Replacement, written from its callers, for one audio of an audio player library that no
 * registry serves: its title, position, path and origin.
 */
public final class a {
    public final String title;
    public final Integer position;
    public final String path;
    public final b_2 origin;

    public a(String title, Integer position, String path, b_2 origin) {
        this.title = title;
        this.position = position;
        this.path = path;
        this.origin = origin;
    }
}
