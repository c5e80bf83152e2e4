/*
 * Backs the catalogue's tab pager: addFragment appends pages, and positions and count follow that
 * list.
 */
package hk.eu.shoppinglist.listitems;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * Pages of AllAndRecentTab, in the order they were added; each tab is titled by its page.
 */
public class RecentAllPagerAdapter extends FragmentPagerAdapter {

    private ArrayList<Fragment> pages = new ArrayList<Fragment>();

    public RecentAllPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    public void addFragment(Fragment fragment) {
        pages.add(fragment);
    }

    @Override
    public Fragment getItem(int position) {
        return pages.get(position);
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Each page must be an AllItemsList or a subclass such as RecentItemsList, or this cast
        // throws.
        return ((AllItemsList) pages.get(position)).getTabTitle();
    }
}
