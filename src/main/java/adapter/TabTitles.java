/*
 * Holds the four tab title string ids, whose order and count drive the pager tabs.
 */
package adapter;

import solvaren.tranem.R;

public final class TabTitles {
    public static final Integer[] tabTitles = {R.string.tab_text_1, R.string.tab_text_2, R.string.tab_text_3, R.string.tab_text_4};
}
