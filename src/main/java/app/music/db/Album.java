/*
 * Holds an album's image URL and album name, both required non-null when constructed, and gives it
 * value semantics: two Albums with equal strings are equal and hash alike.
 */
package app.music.db;

import kotlin.jvm.internal.Intrinsics;

public final class Album {
    public String imgUrl;
    public String album;

    public Album(String imgUrl, String album) {
        // checkNotNullParameter throws NullPointerException naming the parameter, so the throw
        // null after it is not reached.
        if (imgUrl == null) {
            Intrinsics.checkNotNullParameter(imgUrl, "imgURL");
            throw null;
        }
        if (album == null) {
            Intrinsics.checkNotNullParameter(album, "album");
            throw null;
        }
        this.imgUrl = imgUrl;
        this.album = album;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Album) {
                Album other = (Album) obj;
                if( Intrinsics.areEqual(this.imgUrl, other.imgUrl) && Intrinsics.areEqual(this.album, other.album)) {
                    return true;
                }
            }

            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String value = this.imgUrl;
        // The fields are public and can be set to null after construction, so each is tested, with
        // null counting 0; the result is 31 * hash(imgUrl) + hash(album).
        int result = value != null ? value.hashCode() : 0;
        value = this.album;
        return result * 31 + (value != null ? value.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "Album(imgURL=" + this.imgUrl + ", album=" + this.album + ")";
    }

}
