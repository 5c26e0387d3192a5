/*
 * Holds one singer row, an image URL plus a singer name, with value equality over both fields.
 */
package app.music.db;

import java.util.Objects;

public final class Singer {
    public String imgURL;
    public String singer;

    public Singer(String imgURL, String singer) {
        this.imgURL = imgURL;
        this.singer = singer;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof Singer) {
            Singer singer = (Singer) obj;
            return Objects.equals(this.imgURL, singer.imgURL) && Objects.equals(this.singer, singer.singer);
        } else {
            return false;
        }
    }

    /**
     * Mixes the two fields as 31 * imgURL hash + singer hash, with null counting as 0, matching
     * the fields equals compares; for example Singer("a", null) gives 97 * 31 = 3007.
     */
    public int hashCode() {
        String imgURL = this.imgURL;
        int imgURLHash = ((imgURL != null ? imgURL.hashCode() : 0) * 31);
        String singer = this.singer;
        return imgURLHash + (singer != null ? singer.hashCode() : 0);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("Singer(imgURL=");
        builder.append(this.imgURL);
        builder.append(", singer=");
        builder.append(this.singer);
        builder.append(")");
        return builder.toString();
    }
}
