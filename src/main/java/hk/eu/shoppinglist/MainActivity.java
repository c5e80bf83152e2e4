/*
 * Sets up the single screen: the toolbar becomes the action bar, a drawer toggle links it to the
 * navigation drawer, and the pinned set is read back. The shopping lists fragment is then placed
 * in content_placeholder without a back-stack entry, so it is the screen every full pop returns
 * to. A banner ad and an interstitial ad are loaded, and the interstitial is handed to that
 * fragment when it arrives. Drawer items either pop back to that root, open an info dialog, or
 * start an outside intent. The activity also holds the selected list id and the two catalogue
 * adapters, which fragments set and read through the getters and setters.
 */
package hk.eu.shoppinglist;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.material.navigation.NavigationView;

import hk.eu.shoppinglist.common.Util;
import hk.eu.shoppinglist.listitems.ItemDataAdapter;
import hk.eu.shoppinglist.lists.ShoppingListFragment;

/**
 * The only activity: a drawer, the toolbar as action bar, a banner, and the screens in
 * content_placeholder, starting with the shopping lists.
 */
public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Ad unit id passed as is to InterstitialAd.load below.
     */
    private static final String INTERSTITIAL_AD_UNIT_ID = "shoppinglist_interstitial";

    /**
     * Read by ItemListFragment and RecentItemsList when they build their views, so it must be set
     * before either is shown; it is 0 until a setter call.
     */
    private long selectedShoppingListId;
    /**
     * Set by the catalogue's all-items tab when it builds its view and null before then; held here
     * so the other tab and the tests can reach the same adapter.
     */
    private ItemDataAdapter allItemListAdapter;
    /**
     * Set by RecentItemsList.onCreateView; null until the recent tab has built its view.
     */
    private ItemDataAdapter recentItemListAdapter;
    private DrawerLayout drawer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        // The toggle turns the toolbar's navigation icon into the drawer button; syncState after
        // addDrawerListener makes the icon match the drawer's current open or closed state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();
        ((NavigationView) findViewById(R.id.nav_view)).setNavigationItemSelectedListener(this);

        // the pinned set is kept in a file too: read it back into the preferences
        Util.readPinnedList(this);
        // Final so the ad callback below can capture it and pass the interstitial on later.
        final ShoppingListFragment shoppingListFragment = new ShoppingListFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.content_placeholder, shoppingListFragment).commit();

        // One request serves both the banner and the interstitial.
        AdRequest adRequest = new AdRequest.Builder().build();
        ((AdView) findViewById(R.id.adView)).loadAd(adRequest);
        // Loading is asynchronous and only success reaches the fragment; if loading fails the
        // fragment never gets an ad, so it must work without one.
        InterstitialAd.load(this, INTERSTITIAL_AD_UNIT_ID, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                shoppingListFragment.setInterstitialAd(interstitialAd);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back closes an open drawer first, and only leaves the current screen when the drawer is
        // already closed.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.shoppinglists) {
            // Passing null with the inclusive flag pops every back-stack entry, which leaves the
            // root shopping lists fragment added in onCreate.
            getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        } else if (id == R.id.about) {
            showLayoutDialog(R.layout.about_app);
        } else if (id == R.id.copyright) {
            showLayoutDialog(R.layout.copyright);
        } else if (id == R.id.contactUs) {
            // SENDTO with a mailto address limits the choice to mail apps; the subject is the app
            // name.
            Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + getString(R.string.developerEmailId)));
            intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
            startActivity(intent);
        } else if (id == R.id.rateApp) {
            startActivity(new Intent(Intent.ACTION_VIEW, storePage(getPackageName())));
        } else if (id == R.id.shareApp) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.app_name) + ": " + storePage(getPackageName()));
            startActivity(Intent.createChooser(intent, "Share App"));
        } else if (id == R.id.buyAdFreeVersion) {
            // The ad-free edition's id is this package name plus ".adfree", so "com.example.app"
            // would open the page for "com.example.app.adfree".
            startActivity(new Intent(Intent.ACTION_VIEW, storePage(getPackageName() + ".adfree")));
        }
        // Every branch, including an unmatched id, ends by closing the drawer and returning true,
        // so the tapped item is shown as selected.
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * Builds the store details page address for the given package id; used by the rate, share and
     * ad-free items.
     */
    private Uri storePage(String packageName) {
        return Uri.parse("https://play.google.com/store/apps/details?id=" + packageName);
    }

    /**
     * Inflated with a null root because the dialog supplies the parent; the Close button has no
     * listener, so tapping it only dismisses the dialog.
     */
    private void showLayoutDialog(int layout) {
        new AlertDialog.Builder(this)
                .setView(getLayoutInflater().inflate(layout, null))
                .setPositiveButton(R.string.close, null)
                .show();
    }

    public long getSelectedShoppingListId() {
        return selectedShoppingListId;
    }

    public void setSelectedShoppingListId(long selectedShoppingListId) {
        this.selectedShoppingListId = selectedShoppingListId;
    }

    public ItemDataAdapter getAllItemListAdapter() {
        return allItemListAdapter;
    }

    public void setAllItemListAdapter(ItemDataAdapter allItemListAdapter) {
        this.allItemListAdapter = allItemListAdapter;
    }

    public ItemDataAdapter getRecentItemListAdapter() {
        return recentItemListAdapter;
    }

    public void setRecentItemListAdapter(ItemDataAdapter recentItemListAdapter) {
        this.recentItemListAdapter = recentItemListAdapter;
    }
}
