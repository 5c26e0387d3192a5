/*
 * Declares SongDao as an interface with no methods, so it adds no behavior to whatever implements
 * it.
 */
package app.music.db;

public interface SongDao {}
