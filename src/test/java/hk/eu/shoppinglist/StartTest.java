/*
 * Checks the first start and what surrounds the lists: the sample list with the seeded items and
 * catalogue, the navigation drawer and its entries, the ad banner and interstitial, and the
 * inflation of every view binding class. Drawer entries run through the navigation menu and are
 * judged by the next activity the shadow saw started or by the latest dialog. The ad test moves a
 * static timestamp by reflection because the ad interval is measured against the system time.
 */
package hk.eu.shoppinglist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import hk.eu.shoppinglist.databinding.*;

@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppTest {

    @Test
    public void firstStartShowsSampleListAndSeedsCatalogue() {
        assertEquals("Shopping List", activity.getTitle().toString());
        assertEquals("Sample Shopping List", ((TextView) recycler(R.id.shopping_list_recycler_view)
                .findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.textitem)).getText().toString());
        // The sample list's items in stored order, as name, unit and colour code per row.
        Cursor items = db.getAllItems();
        StringBuilder rows = new StringBuilder();
        for (items.moveToFirst(); !items.isAfterLast(); items.moveToNext()) {
            rows.append(items.getString(items.getColumnIndex("name"))).append(" ").append(items.getString(items.getColumnIndex("unit")))
                    .append(" ").append(items.getInt(items.getColumnIndex("colorCatrgory"))).append(";");
        }
        items.close();
        assertEquals("Apple Juice l 1;Tooth paste pcs 2;Milk l 3;", rows.toString());
        Cursor catalogue = db.getFromAllItemsList();
        // The catalogue is seeded with this many names on first start.
        assertEquals(305, catalogue.getCount());
        catalogue.close();

        // Leaving the app and coming back adds no second sample list.
        controller.pause().stop();
        controller.restart().start().resume();
        idle();
        // Both the screen and the database still hold a single list.
        assertEquals(1, recycler(R.id.shopping_list_recycler_view).getAdapter().getItemCount());
        Cursor lists = db.getAllShoppingLists();
        assertEquals(1, lists.getCount());
        lists.close();
    }

    /**
     * Returns the intent the entry started, or null when it only opened a dialog; for those the
     * caller reads ShadowDialog instead.
     */
    private Intent drawerItem(int id) {
        ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(id, 0);
        idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Lets the drawer's slide run to its end (it moves as it is drawn). */
    private void settle(DrawerLayout drawer) {
        // Advances the main looper by a second and then asks the drawer to compute its scroll,
        // since the slide only moves when it is drawn.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        drawer.computeScroll();
        idle();
    }

    @Test
    public void drawer() {
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // Clicks every ImageButton in the toolbar, which is expected to open the start drawer.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        // With the drawer open, back closes it and does not finish the activity.
        activity.onBackPressed();
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertFalse(activity.isFinishing());

        drawerItem(R.id.about);
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.textViewAppInfo));
        drawerItem(R.id.copyright);
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.textViewCopyright));
        Intent mail = drawerItem(R.id.contactUs);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // Contact opens a mailto to the address held in the developer email string resource.
        assertEquals("mailto:" + activity.getString(R.string.developerEmailId), mail.getDataString());
        Intent rate = drawerItem(R.id.rateApp);
        // Rating and sharing both point at the app's package id.
        assertTrue(rate.getDataString().endsWith("id=hk.eu.shoppinglist"));
        Intent share = drawerItem(R.id.shareApp).getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("id=hk.eu.shoppinglist"));
        assertEquals(Intent.ACTION_VIEW, drawerItem(R.id.buyAdFreeVersion).getAction());

        // Opening a list and then the lists entry brings the lists title back.
        tap(recycler(R.id.shopping_list_recycler_view), 0, R.id.textitem);
        drawerItem(R.id.shoppinglists);
        assertEquals("Shopping List", activity.getTitle().toString());
    }

    @Test
    public void adsBannerLoadedAndInterstitialShownOncePerInterval() throws Exception {
        // The banner's text is set by loadAd, so seeing it shows a load was asked for.
        assertEquals("Advertisement", ((TextView) activity.findViewById(R.id.adView)).getText().toString());
        // the interval runs on the wall clock: start this test one interval after the last ad
        Field lastAd = RedisplayInterstitial.class.getDeclaredField("lastlyAdDisplayed");
        lastAd.setAccessible(true);
        // The field is static, hence the null target; putting the last ad 10 * 60 of
        // getSystemTime's units in the past makes the next list opening due for an ad.
        lastAd.setLong(null, RedisplayInterstitial.getSystemTime() - 10 * 60);
        int shown = ShadowDialog.getShownDialogs().size();
        tap(recycler(R.id.shopping_list_recycler_view), 0, R.id.textitem);
        // Opening a list shows exactly one new dialog, the interstitial.
        assertEquals(shown + 1, ShadowDialog.getShownDialogs().size());
        Dialog ad = ShadowDialog.getLatestDialog();
        ad.dismiss();
        activity.onBackPressed();
        idle();
        tap(recycler(R.id.shopping_list_recycler_view), 0, R.id.textitem);
        // The second opening shows none, since the interval has not passed again.
        assertEquals(shown + 1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void everyBindingFindsItsViews() throws Exception {
        Class<?>[] bindings = {AboutAppBinding.class, ActivityMainBinding.class, AddItemInputDfBinding.class,
                AddShoppinglistInputDfBinding.class, AllItemsListBinding.class, AllRecentTabBinding.class,
                AppBarMainBinding.class, ColorPickerDfBinding.class, ColorPickerRowLayoutBinding.class,
                ContentMainBinding.class, CopyrightBinding.class, EditRecentAlllistItemInputDfBinding.class,
                ItemListBinding.class, ItemRowLayoutBinding.class, ListRowLayoutBinding.class,
                NavHeaderMainBinding.class, RecentItemsListBinding.class, ShoppingListLfBinding.class,
                UnitSpinnerRowLayoutBinding.class};
        // Calls each class's static inflate(LayoutInflater) by reflection; any exception from
        // inflating fails the test through throws Exception, and a null root fails with the class
        // name as the message.
        for (Class<?> binding : bindings) {
            ViewBinding bound = (ViewBinding) binding.getMethod("inflate", LayoutInflater.class).invoke(null, activity.getLayoutInflater());
            assertNotNull(binding.getSimpleName(), bound.getRoot());
        }
    }
}
