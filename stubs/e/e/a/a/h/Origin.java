package e.e.a.a.h;

/**
 * Replacement, written from its callers, for where an audio of the audio player library comes
 * from.
 */
public enum Origin {
    URL
}
