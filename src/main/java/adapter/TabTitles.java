package adapter;

import solvaren.tranem.R;

/**
 * Holds the string resource ids for the titles of four tabs.
 */
public final class TabTitles {
    public static final Integer[] tabTitles = {Integer.valueOf((int) R.string.tab_text_1), Integer.valueOf((int) R.string.tab_text_2), Integer.valueOf((int) R.string.tab_text_3), Integer.valueOf((int) R.string.tab_text_4)};
}
