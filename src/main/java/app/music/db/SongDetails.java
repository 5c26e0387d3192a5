/*
 * Holds the full record of one song: identity, lyrics text, image URL, credits, a tag and the
 * hasPPT, hasPPSX, hasPDF and hasMP3 values, all kept as strings. Instances cannot change once
 * built. equals, hashCode and toString all walk the same fourteen fields in the constructor's
 * order. Two records compare equal only when every field matches, nulls included.
 */
package app.music.db;

import java.util.Objects;

public final class SongDetails {
    /**
     * Fields are declared alphabetically, but the constructor takes them in a different order: id,
     * name, text, imgURL, singer, album, poet, composer, distriputer, tag, then the four has
     * values. Since every parameter is a String, swapping two arguments compiles without error.
     */
    public final String album;
    public final String composer;
    public final String distriputer;
    /**
     * The has values are stored as plain strings; no parsing to boolean happens in this class.
     */
    public final String hasMP3;
    public final String hasPDF;
    public final String hasPPSX;
    public final String hasPPT;
    public final String id;
    public final String imgURL;
    public final String name;
    public final String poet;
    public final String singer;
    public final String tag;
    public final String text;

    /**
     * Callers must pass the arguments in this order; SongDetailsQuery does so column by column.
     */
    public SongDetails(String id, String name, String text, String imgURL, String singer, String album, String poet, String composer, String distriputer, String tag, String hasPPT, String hasPPSX, String hasPDF, String hasMP3) {
        this.id = id;
        this.name = name;
        this.text = text;
        this.imgURL = imgURL;
        this.singer = singer;
        this.album = album;
        this.poet = poet;
        this.composer = composer;
        this.distriputer = distriputer;
        this.tag = tag;
        this.hasPPT = hasPPT;
        this.hasPPSX = hasPPSX;
        this.hasPDF = hasPDF;
        this.hasMP3 = hasMP3;

    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof SongDetails) {
            SongDetails songDetails = (SongDetails) obj;
            // Objects.equals treats two nulls as equal, so records with the same missing fields
            // still match.
            return Objects.equals(this.id, songDetails.id) && Objects.equals(this.name, songDetails.name) && Objects.equals(this.text, songDetails.text) && Objects.equals(this.imgURL, songDetails.imgURL) && Objects.equals(this.singer, songDetails.singer) && Objects.equals(this.album, songDetails.album) && Objects.equals(this.poet, songDetails.poet) && Objects.equals(this.composer, songDetails.composer) && Objects.equals(this.distriputer, songDetails.distriputer) && Objects.equals(this.tag, songDetails.tag) && Objects.equals(this.hasPPT, songDetails.hasPPT) && Objects.equals(this.hasPPSX, songDetails.hasPPSX) && Objects.equals(this.hasPDF, songDetails.hasPDF) && Objects.equals(this.hasMP3, songDetails.hasMP3);
        } else {
            return false;
        }
    }

    /**
     * Computes a base-31 polynomial hash. Each field's hash, or 0 for null, is added to the
     * running total, which is then multiplied by 31 before the next field. This weights id by
     * 31^13 and hasMP3 by 1, and overflow wraps silently. For example, a record whose only
     * non-null field is hasMP3 = "a" hashes to 97, while one whose only non-null field is hasPDF =
     * "a" hashes to 97 * 31 = 3007.
     */
    public int hashCode() {
        String id = this.id;
        // Holds hasMP3's hash; it stays 0 when hasMP3 is null.
        int i = 0;
        int idHash = ((id != null ? id.hashCode() : 0) * 31);
        String name = this.name;
        int nameHash = (idHash + (name != null ? name.hashCode() : 0)) * 31;
        String text = this.text;
        int textHash = (nameHash + (text != null ? text.hashCode() : 0)) * 31;
        String imgURL = this.imgURL;
        int imgURLHash = (textHash + (imgURL != null ? imgURL.hashCode() : 0)) * 31;
        String singer = this.singer;
        int singerHash = (imgURLHash + (singer != null ? singer.hashCode() : 0)) * 31;
        String album = this.album;
        int albumHash = (singerHash + (album != null ? album.hashCode() : 0)) * 31;
        String poet = this.poet;
        int poetHash = (albumHash + (poet != null ? poet.hashCode() : 0)) * 31;
        String composer = this.composer;
        int composerHash = (poetHash + (composer != null ? composer.hashCode() : 0)) * 31;
        String distriputer = this.distriputer;
        int distriputerHash = (composerHash + (distriputer != null ? distriputer.hashCode() : 0)) * 31;
        String tag = this.tag;
        int tagHash = (distriputerHash + (tag != null ? tag.hashCode() : 0)) * 31;
        String hasPPT = this.hasPPT;
        int hasPPTHash = (tagHash + (hasPPT != null ? hasPPT.hashCode() : 0)) * 31;
        String hasPPSX = this.hasPPSX;
        int hasPPSXHash = (hasPPTHash + (hasPPSX != null ? hasPPSX.hashCode() : 0)) * 31;
        String hasPDF = this.hasPDF;
        int hasPDFHash = (hasPPSXHash + (hasPDF != null ? hasPDF.hashCode() : 0)) * 31;
        String hasMP3 = this.hasMP3;
        if (hasMP3 != null) {
            i = hasMP3.hashCode();
        }
        return hasPDFHash + i;
    }

    public String toString() {
        // The output includes the full text field, so it can be long.
        StringBuilder builder = new StringBuilder("SongDetails(id=");
        builder.append(this.id);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", text=");
        builder.append(this.text);
        builder.append(", imgURL=");
        builder.append(this.imgURL);
        builder.append(", singer=");
        builder.append(this.singer);
        builder.append(", album=");
        builder.append(this.album);
        builder.append(", poet=");
        builder.append(this.poet);
        builder.append(", composer=");
        builder.append(this.composer);
        builder.append(", distriputer=");
        builder.append(this.distriputer);
        builder.append(", tag=");
        builder.append(this.tag);
        builder.append(", hasPPT=");
        builder.append(this.hasPPT);
        builder.append(", hasPPSX=");
        builder.append(this.hasPPSX);
        builder.append(", hasPDF=");
        builder.append(this.hasPDF);
        builder.append(", hasMP3=");
        builder.append(this.hasMP3);
        builder.append(")");
        return builder.toString();
    }
}
