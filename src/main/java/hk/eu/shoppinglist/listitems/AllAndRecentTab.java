/*
 * Shows the All Items and Recent Items lists as two swipeable pages with a tab strip bound to
 * them. onCreateView finds the ViewPager, fills it through addPages, and then attaches the
 * TabLayout. This class is the tab listener, so selecting a tab moves the pager to that tab's
 * index.
 */
package hk.eu.shoppinglist.listitems;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import hk.eu.shoppinglist.R;

public class AllAndRecentTab extends Fragment implements TabLayout.OnTabSelectedListener{

    TabLayout tabLayout;
    ViewPager vp;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Defines the xml file for the fragment
        View rootView = inflater.inflate(R.layout.all_recent_tab, container, false);
        vp = (ViewPager) rootView.findViewById(R.id.viewPager);
        // The pager must have its adapter before setupWithViewPager runs, because the tab layout
        // builds its tabs from the adapter's pages.
        addPages();
        // Set up the tabs
        tabLayout = (TabLayout) rootView.findViewById(R.id.tabLayout);
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        tabLayout.setupWithViewPager(vp);
        tabLayout.addOnTabSelectedListener(this);

        return rootView;
    }

    private void addPages() {
        // The pages are nested inside this fragment, so they are managed by the child fragment
        // manager. Page 0 is AllItemsList and page 1 is RecentItemsList.
        RecentAllPagerAdapter adapter=new RecentAllPagerAdapter(getChildFragmentManager());
        adapter.addFragment(new AllItemsList());
        adapter.addFragment(new RecentItemsList());
        vp.setAdapter(adapter);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Keeps the pager in step with the tab, for example tab 1 shows RecentItemsList.
        vp.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab){
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
