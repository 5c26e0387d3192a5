package app.core;

/**
 * The addresses of a song's files, built from its id and one base address: the string resource
 * files_base_url, which BaseActivity sets here.
 */
public final class Urls {
    public static String base;

    public static String getAudioUrl(String id) {
        return base + "mp3/" + id + ".mp3";
    }

    public static String getPdfUrl(String id) {
        return base + "pdf/" + id + ".pdf";
    }

    public static String getPptUrl(String id) {
        return base + "ppt/" + id + ".ppt";
    }

    public static String getPpsxUrl(String id) {
        return base + "ppsx/" + id + ".ppsx";
    }
}
