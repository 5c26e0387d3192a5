/*
 * Holds a song row with id, name, image URL and album, and gives it value equality, hashing and a
 * string form over those four fields.
 */
package app.music.db;

import java.util.Objects;

public final class Song {
    /**
     * Fields are public and mutable; changing one while the object sits in a hash-based set or map
     * changes its hash, so it is not found again.
     */
    public String album;
    public String id;
    public String imgURL;
    public String name;

    public Song(String id, String name, String imgURL, String album) {
        this.id = id;
        this.name = name;
        this.imgURL = imgURL;
        this.album = album;

    }
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof Song) {
            Song song = (Song) obj;
            return Objects.equals(this.id, song.id) && Objects.equals(this.name, song.name) && Objects.equals(this.imgURL, song.imgURL) && Objects.equals(this.album, song.album);
        }
        return false;
    }

    /**
     * Folds the fields in constructor order, multiplying by 31 at each step, so the result is
     * id*31^3 + name*31^2 + imgURL*31 + album, with nulls as 0 and int overflow wrapping;
     * Song(null, null, null, "a") hashes to 97.
     */
    public int hashCode() {
        String id = this.id;
        int albumHash = 0;
        int idHash = ((id != null ? id.hashCode() : 0) * 31);
        String name = this.name;
        int nameHash = (idHash + (name != null ? name.hashCode() : 0)) * 31;
        String imgURL = this.imgURL;
        int imgURLHash = (nameHash + (imgURL != null ? imgURL.hashCode() : 0)) * 31;
        String album = this.album;
        if (album != null) {
            albumHash = album.hashCode();
        }
        return imgURLHash + albumHash;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("Song(id=");
        builder.append(this.id);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", imgURL=");
        builder.append(this.imgURL);
        builder.append(", album=");
        builder.append(this.album);
        builder.append(")");
        return builder.toString();
    }
}
