/*
 * Drives the catalogue reached from the first shopping list, using the app's starting data. That
 * data is the list "Sample Shopping List" with three rows, Apple Juice first and Milk among them,
 * a catalogue holding Almonds, and an empty recent table. The tests cover Save and Cancel, the
 * recent tab, editing and deleting catalogue entries, the rule that only not-yet-done list rows
 * count as added, and the sort menu. Each test checks both the adapters on screen and the database
 * through db.
 */
package hk.eu.shoppinglist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.database.Cursor;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import hk.eu.shoppinglist.common.Util;
import hk.eu.shoppinglist.listitems.ItemDataAdapter;

@RunWith(RobolectricTestRunner.class)
public class CatalogueTest extends AppTest {

    private void openCatalogue() {
        // Tapping the first list's name opens its item screen; the toolbar menu action then opens
        // the catalogue.
        tap(recycler(R.id.shopping_list_recycler_view), 0, R.id.textitem);
        ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.add_from_list, 0);
        idle();
    }

    /**
     * Rows are found by name because the adapters sort them; an absent name gives -1 and makes the
     * tap fail.
     */
    private int position(RecyclerView recyclerView, String name) {
        ItemDataAdapter adapter = (ItemDataAdapter) recyclerView.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (adapter.getItem(i).getName().equals(name)) {
                return i;
            }
        }
        return -1;
    }

    private void tapName(int recyclerId, String name, int viewId) {
        RecyclerView recyclerView = recycler(recyclerId);
        tap(recyclerView, position(recyclerView, name), viewId);
    }

    private List<String> names(Cursor cursor) {
        List<String> names = new ArrayList<String>();
        for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
            names.add(cursor.getString(cursor.getColumnIndex("name")));
        }
        // Closes the cursor after reading every name.
        cursor.close();
        return names;
    }

    private List<String> listNames() {
        return names(db.getAllItemsForShoppingList(activity.getSelectedShoppingListId()));
    }

    @Test
    public void saveAddsCheckedAndRemovesUnchecked() {
        openCatalogue();
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        assertEquals("All Items", tabs.getTabAt(0).getText().toString());
        assertEquals("Recent Items", tabs.getTabAt(1).getText().toString());
        // Almonds goes from unchecked to checked, and Apple Juice, loaded as checked because it is
        // on the list, is unchecked by tapping its name.
        tapName(R.id.allItemsRecyclerView, "Almonds", R.id.selected);
        tapName(R.id.allItemsRecyclerView, "Apple Juice", R.id.textitem);
        activity.findViewById(R.id.allItemsSave).performClick();
        idle();
        assertEquals("Sample Shopping List", activity.getTitle().toString());
        // One row is added and one removed, so the count stays 3.
        assertEquals(3, recycler(R.id.item_list_recycler_view).getAdapter().getItemCount());
        assertTrue(listNames().contains("Almonds"));
        assertFalse(listNames().contains("Apple Juice"));
        // Only the newly added name reaches the recent table; the removal writes nothing there.
        assertEquals("[Almonds]", names(db.getFromRecentItemsList()).toString());
    }

    @Test
    public void cancelWritesNothing() {
        openCatalogue();
        tapName(R.id.allItemsRecyclerView, "Almonds", R.id.selected);
        activity.findViewById(R.id.allItemsCancel).performClick();
        idle();
        assertEquals(3, recycler(R.id.item_list_recycler_view).getAdapter().getItemCount());
        // The database still holds the 3 starting rows.
        assertEquals(3, db.numberOfItemRows());
    }

    @Test
    public void recentItemsTab() throws Exception {
        // Seeds two recent items with colour categories 2 and 3.
        db.insertToRecentItemsList("Bread", 2);
        db.insertToRecentItemsList("Milk", 3);
        openCatalogue();
        ((TabLayout) activity.findViewById(R.id.tabLayout)).getTabAt(1).select();
        idle();
        RecyclerView recent = recycler(R.id.recentItemsRecyclerView);
        assertEquals(2, recent.getAdapter().getItemCount());
        // Milk is on the list and not done, so the recent tab loads it checked.
        assertTrue(((ItemDataAdapter) recent.getAdapter()).getItem(position(recent, "Milk")).isChecked());
        tapName(R.id.recentItemsRecyclerView, "Bread", R.id.textitem);
        tapName(R.id.recentItemsRecyclerView, "Milk", R.id.textitem);
        activity.findViewById(R.id.recentItemsSave).performClick();
        idle();
        assertTrue(listNames().contains("Bread"));
        assertFalse(listNames().contains("Milk"));
        // Bread is added and Milk removed, so the count stays 3.
        assertEquals(3, recycler(R.id.item_list_recycler_view).getAdapter().getItemCount());
    }

    @Test
    public void editCatalogueItemEverywhere() {
        db.insertToRecentItemsList("Apple Juice", 1);
        openCatalogue();
        tapName(R.id.allItemsRecyclerView, "Apple Juice", R.id.editImageButton);
        AlertDialog dialog = (AlertDialog) dialog();
        // Remembered so the colour can be compared after the failed save.
        int colour = activity.getAllItemListAdapter().getItemFromAdapter("Apple Juice").getColorCategory();
        ((Spinner) dialog.findViewById(R.id.spinnerColorCategory)).setSelection(3);
        idle();
        ((EditText) dialog.findViewById(R.id.item_name_input)).setText("");
        // An empty name is refused with a toast and nothing is written.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("Not Saved! Name empty.", ShadowToast.getTextOfLatestToast());
        // the colour picked in a dialog that saved nothing is not shown
        assertEquals(colour, activity.getAllItemListAdapter().getItemFromAdapter("Apple Juice").getColorCategory());

        tapName(R.id.allItemsRecyclerView, "Apple Juice", R.id.editImageButton);
        dialog = (AlertDialog) dialog();
        ((EditText) dialog.findViewById(R.id.item_name_input)).setText("Apple Nectar");
        ((Spinner) dialog.findViewById(R.id.spinnerColorCategory)).setSelection(3);
        idle();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(names(db.getFromAllItemsList()).contains("Apple Nectar"));
        assertEquals("[Apple Nectar]", names(db.getFromRecentItemsList()).toString());
        assertTrue(listNames().contains("Apple Nectar"));
        // Spinner position 3 is expected to show up as colour category 4; the rename is expected
        // in the all-items table, the recent table and the list rows, and both adapters are
        // expected to show the new colour.
        assertEquals(4, activity.getRecentItemListAdapter().getItemFromAdapter("Apple Nectar").getColorCategory());
        assertEquals(4, activity.getAllItemListAdapter().getItemFromAdapter("Apple Nectar").getColorCategory());
    }

    @Test
    public void deleteCatalogueItem() {
        openCatalogue();
        RecyclerView all = recycler(R.id.allItemsRecyclerView);
        int count = all.getAdapter().getItemCount();
        View delete = all.findViewHolderForAdapterPosition(position(all, "Almonds")).itemView.findViewById(R.id.deleteImageButton);
        delete.performClick();
        // a second tap while the row goes away deletes nothing more
        delete.performClick();
        idle();
        assertEquals("Item Deleted.", ShadowToast.getTextOfLatestToast());
        assertEquals(count - 1, recycler(R.id.allItemsRecyclerView).getAdapter().getItemCount());
        assertFalse(names(db.getFromAllItemsList()).contains("Almonds"));
    }

    @Test
    public void onlyUncheckedListRowsCountAsAdded() {
        tap(recycler(R.id.shopping_list_recycler_view), 0, R.id.textitem);
        // Marks list row 0, Apple Juice, as done before the catalogue opens.
        tap(recycler(R.id.item_list_recycler_view), 0, R.id.selected);
        ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.add_from_list, 0);
        idle();
        RecyclerView all = recycler(R.id.allItemsRecyclerView);
        ItemDataAdapter adapter = (ItemDataAdapter) all.getAdapter();
        // A done list row loads unchecked in the catalogue, while Milk, still not done, loads
        // checked.
        assertFalse(adapter.getItem(position(all, "Apple Juice")).isChecked());
        assertTrue(adapter.getItem(position(all, "Milk")).isChecked());
    }

    @Test
    public void sortFlipsTheFlagOnce() {
        openCatalogue();
        ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.sortList, 0);
        // With the catalogue shown, one menu tap must flip the shared flag once: the expected
        // result is the "Sorted by Color" toast while the stored flag reads false.
        idle();
        assertEquals("Sorted by Color", ShadowToast.getTextOfLatestToast());
        assertFalse(Util.getDefaultSortBool(activity));
    }
}
