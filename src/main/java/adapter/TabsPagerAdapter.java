/*
 * Drives the search pager: the page count comes from TabTitles, titles are resolved from those
 * string ids through the stored Context, and each position creates a new search fragment.
 */
package adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.ui.search.AlbumSearchFragment;
import app.ui.search.SingerSearchFragment;
import app.ui.search.SongListFragment;
import app.ui.search.SongSearchFragment;

public final class TabsPagerAdapter extends FragmentPagerAdapter {
    public final Context context;

    public TabsPagerAdapter(Context context, FragmentManager fragmentManager) {
        super(fragmentManager);
        this.context = context;
    }

    // Pages in the order of TabTitles: songs, lyrics, singers, albums.
    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new SongSearchFragment();
            case 1:
                return new SongListFragment();
            case 2:
                return new SingerSearchFragment();
            // Any position from 3 upward gets the album fragment, and with four titles that is
            // only position 3.
            default:
                return new AlbumSearchFragment();
        }
    }

    @Override
    public int getCount() {
        return TabTitles.tabTitles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Indexes TabTitles directly, so position must stay below getCount().
        return context.getString(TabTitles.tabTitles[position]);
    }
}
