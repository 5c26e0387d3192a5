/*
 * Gathers the layout view ids the screens use into one set of static int constants, each holding
 * the value of the R.id field of the same name, so code can refer to a view through Ids or through
 * R.id alike.
 */
package app;

import solvaren.tranem.R;

/**
 * The view ids that the activities look up.
 */
public final class Ids {
    public static final int footer = R.id.footer;
    public static final int progressBar = R.id.progressBar;
    public static final int rv_list = R.id.rv_list;
    public static final int iv_bg = R.id.iv_bg;
    public static final int iv_pic = R.id.iv_pic;
    public static final int ll_container = R.id.ll_container;
    public static final int scrollView = R.id.scrollView;
    public static final int tv_text = R.id.tv_text;
    public static final int tv_singer = R.id.tv_singer;
    /**
     * Field views come in value and header pairs, such as tv_singer and tv_singer_header; on the
     * song screen a blank field hides both views of its pair, as DetailScreensTest checks for song
     * 26.
     */
    public static final int tv_singer_header = R.id.tv_singer_header;
    public static final int ll_album = R.id.ll_album;
    public static final int ll_album_holder = R.id.ll_album_holder;
    public static final int tv_album = R.id.tv_album;
    public static final int tv_poet = R.id.tv_poet;
    public static final int tv_poet_header = R.id.tv_poet_header;
    public static final int tv_composer = R.id.tv_composer;
    public static final int tv_composer_header = R.id.tv_composer_header;
    public static final int tv_distriputer = R.id.tv_distriputer;
    public static final int tv_distriputer_header = R.id.tv_distriputer_header;
    public static final int tv_tag = R.id.tv_tag;
    public static final int tv_tag_header = R.id.tv_tag_header;
    /**
     * The player and the four file links below it are hidden together when a song has no files.
     */
    public static final int player = R.id.player;
    public static final int tv_mp3_save = R.id.tv_mp3_save;
    public static final int tv_pdf = R.id.tv_pdf;
    public static final int tv_powerpoint_pics = R.id.tv_powerpoint_pics;
    public static final int tv_powerpoint_words = R.id.tv_powerpoint_words;
}
