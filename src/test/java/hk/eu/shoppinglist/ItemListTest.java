/*
 * Drives the item screen of the sample list through its views: opening and leaving it, adding,
 * editing, swiping away, checking and clearing items, sorting, sharing and the colour picker. Each
 * screen test starts with openList and then checks both what the item recycler shows and what the
 * database holds for the selected list, read through row. The last test builds ItemDataAdapter
 * directly from generated items to check the list order and the catalogue order without any
 * screen.
 */
package hk.eu.shoppinglist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import java.util.ArrayList;

import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import hk.eu.shoppinglist.common.Util;
import hk.eu.shoppinglist.listitems.ColorPickerDialogFragment;
import hk.eu.shoppinglist.listitems.Item;
import hk.eu.shoppinglist.listitems.ItemDataAdapter;
import hk.eu.shoppinglist.listitems.ItemInputDialogFragment;

@RunWith(RobolectricTestRunner.class)
public class ItemListTest extends AppTest {

    /**
     * Taps the name of row 0 on the lists screen, which at start is the only list, the sample
     * list.
     */
    private void openList() {
        tap(recycler(R.id.shopping_list_recycler_view), 0, R.id.textitem);
    }

    private RecyclerView items() {
        return recycler(R.id.item_list_recycler_view);
    }

    /**
     * Reads the shown name at a position; it needs a bound view holder there, so it only works for
     * rows on screen.
     */
    private String name(int position) {
        return ((TextView) items().findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.textitem)).getText().toString();
    }

    /**
     * Runs the toolbar entry as if chosen, then lets posted work finish before the caller checks
     * the result.
     */
    private void menu(int id) {
        ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(id, 0);
        idle();
    }

    /** Fills the open item dialog and presses one of its buttons. */
    private void fill(String name, String quantity, int button) {
        // Works on whichever dialog is current, so the caller must have opened the item dialog
        // first.
        AlertDialog dialog = (AlertDialog) dialog();
        ((EditText) dialog.findViewById(R.id.item_name_input)).setText(name);
        ((EditText) dialog.findViewById(R.id.item_quantity_input)).setText(quantity);
        dialog.getButton(button).performClick();
        idle();
    }

    /** The stored row of the open list's item of that name: quantity, unit, colour, checked. */
    private String row(String name) {
        // The last row with the given name wins, and null means no such row, which is how a
        // deleted item is checked. Example: the sample's Apple Juice gives "1 l 1 0".
        Cursor cursor = db.getAllItemsForShoppingList(activity.getSelectedShoppingListId());
        String row = null;
        for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
            if (name.equals(cursor.getString(cursor.getColumnIndex("name")))) {
                row = cursor.getInt(cursor.getColumnIndex("quantity")) + " " + cursor.getString(cursor.getColumnIndex("unit"))
                        + " " + cursor.getInt(cursor.getColumnIndex("colorCatrgory")) + " " + cursor.getInt(cursor.getColumnIndex("checked"));
            }
        }
        cursor.close();
        return row;
    }

    @Test
    public void openListAndGoBack() {
        openList();
        assertEquals("Sample Shopping List", activity.getTitle().toString());
        assertEquals(3, items().getAdapter().getItemCount());
        assertEquals("Apple Juice", name(0));
        activity.onBackPressed();
        idle();
        assertEquals("Shopping List", activity.getTitle().toString());
        assertEquals(1, recycler(R.id.shopping_list_recycler_view).getAdapter().getItemCount());
    }

    @Test
    public void addItems() {
        openList();
        activity.findViewById(R.id.addNewItem_fab).performClick();
        idle();
        AlertDialog first = (AlertDialog) dialog();
        // A one-element array lets the anonymous observer hand back the position it was told.
        final int[] inserted = {-1};
        items().getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                inserted[0] = positionStart;
            }
        });
        // The empty quantity is saved as 1, as row("Bread") below shows.
        fill("Bread", "", DialogInterface.BUTTON_POSITIVE);
        // the insert is reported where the sort put the new row
        assertEquals("Bread", ((ItemDataAdapter) items().getAdapter()).getItem(inserted[0]).getName());
        // After the positive button a new item dialog is open, ready for the next item; the
        // negative button also saves, as Eggs shows, but leaves no new dialog.
        assertNotSame(first, dialog());
        fill("Eggs", "12", DialogInterface.BUTTON_NEGATIVE);
        assertEquals(5, items().getAdapter().getItemCount());
        assertEquals("1 pcs 1 0", row("Bread"));
        assertEquals("12 pcs 1 0", row("Eggs"));
        Cursor recent = db.getFromRecentItemsList();
        // Both saved names also land in the recent list.
        assertEquals(2, recent.getCount());
        recent.close();

        activity.findViewById(R.id.addNewItem_fab).performClick();
        idle();
        // An empty name and a name the list already has (Milk) are both refused with a toast, and
        // the count stays at 5.
        fill("", "", DialogInterface.BUTTON_NEGATIVE);
        assertEquals("Not Saved! Name empty.", ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.addNewItem_fab).performClick();
        idle();
        fill("Milk", "", DialogInterface.BUTTON_NEGATIVE);
        assertEquals("Not Saved! Already Exists.", ShadowToast.getTextOfLatestToast());
        assertEquals(5, items().getAdapter().getItemCount());
    }

    @Test
    public void editAndDeleteItems() throws Exception {
        openList();
        // Cancel leaves the item as it was, after colour and unit were changed
        swipe(items(), 0, ItemTouchHelper.RIGHT);
        AlertDialog dialog = (AlertDialog) dialog();
        ((Spinner) dialog.findViewById(R.id.spinnerColorCategory)).setSelection(4);
        ((Spinner) dialog.findViewById(R.id.unitSpinner)).setSelection(1);
        idle();
        // The neutral button discards the changes: both the stored row and the adapter's item keep
        // colour 1, so the spinner choice is expected not to reach the shown item before a save.
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        idle();
        assertEquals("1 l 1 0", row("Apple Juice"));
        assertEquals(1, ((ItemDataAdapter) items().getAdapter()).getItem(0).getColorCategory());

        swipe(items(), 0, ItemTouchHelper.RIGHT);
        dialog = (AlertDialog) dialog();
        assertEquals("Apple Juice", ((EditText) dialog.findViewById(R.id.item_name_input)).getText().toString());
        ((Spinner) dialog.findViewById(R.id.spinnerColorCategory)).setSelection(4);
        idle();
        // Spinner position 4 is saved as colour 5 and the unit stays l; sorted by colour, the
        // renamed item now comes after 2 and 3, at position 2.
        fill("Orange Juice", "2", DialogInterface.BUTTON_NEGATIVE);
        assertEquals("2 l 5 0", row("Orange Juice"));
        assertEquals("Orange Juice", name(2));

        // Row 0 is now Tooth paste; swiping left deletes it at once, with no dialog in between,
        // and its row is gone from the database.
        swipe(items(), 0, ItemTouchHelper.LEFT);
        assertEquals(2, items().getAdapter().getItemCount());
        assertNull(row("Tooth paste"));
    }

    @Test
    public void checkedItemsStayCheckedAndAreCleared() {
        openList();
        // Checks two items, one by tapping its name and one by its check box; after reopening, the
        // last row shows checked and Apple Juice is stored with checked 1.
        tap(items(), 0, R.id.textitem);
        tap(items(), 1, R.id.selected);
        activity.onBackPressed();
        idle();
        openList();
        assertTrue(((android.widget.CheckBox) items().findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.selected)).isChecked());
        assertEquals("1 l 1 1", row("Apple Juice"));

        // Clearing done items removes both checked items from the screen and the database, leaving
        // Milk as the only row.
        menu(R.id.clearDoneItems);
        assertEquals(1, items().getAdapter().getItemCount());
        assertEquals("Milk", name(0));
        assertEquals(1, db.numberOfItemRows());
    }

    @Test
    public void sortFlipsBetweenColourAndName() {
        openList();
        // The first toggle leaves the default colour order: alphabetically Apple Juice, Milk,
        // Tooth paste. The second returns to colours 1, 2, 3, which puts Tooth paste at position
        // 1.
        menu(R.id.sortList);
        assertEquals("Sorted Alphabetically", ShadowToast.getTextOfLatestToast());
        assertEquals("Milk", name(1));
        menu(R.id.sortList);
        assertEquals("Sorted by Color", ShadowToast.getTextOfLatestToast());
        assertEquals("Tooth paste", name(1));
    }

    @Test
    public void shareList() {
        openList();
        menu(R.id.shareList);
        // The send intent sits inside a chooser as its EXTRA_INTENT; its text is the list name
        // followed by one "name quantity unit" line per shown row.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("Sample Shopping List\nApple Juice 1 l\nTooth paste 1 pcs\nMilk 1 l", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void colourPickerTintsSetsTheColourAndTellsTheItemDialog() {
        openList();
        activity.findViewById(R.id.addNewItem_fab).performClick();
        idle();
        AlertDialog itemDialog = (AlertDialog) dialog();
        ((Spinner) itemDialog.findViewById(R.id.spinnerColorCategory)).setSelection(1);
        idle();

        // The picker gets its own button and Item, plus the open item dialog looked up by its
        // fragment tag.
        ImageButton button = new ImageButton(activity);
        Item item = new Item();
        ColorPickerDialogFragment picker = new ColorPickerDialogFragment();
        picker.setColorPicerDialog(button, item,
                (ItemInputDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("ItemInputDialogFragment"));
        picker.show(activity.getSupportFragmentManager(), "ColorPickerDialogFragment");
        idle();
        AlertDialog pickerDialog = (AlertDialog) dialog();
        pickerDialog.findViewById(R.id.color_red).performClick();
        idle();
        // Picking red stores the colour resource id, not a code, on the Item, tints the button and
        // closes the picker.
        assertEquals(R.color.color_red, item.getColorCategory());
        assertTrue(button.getColorFilter() != null);
        assertFalse(pickerDialog.isShowing());

        // "Apple" is blue in the catalogue; the colour chosen in the dialog stays
        ((EditText) itemDialog.findViewById(R.id.item_name_input)).setText("Apple");
        itemDialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        // The saved colour 2 follows spinner position 1, just as position 4 gave 5 above; neither
        // Apple's catalogue colour nor red's code 5 is saved.
        assertEquals("1 pcs 2 0", row("Apple"));
    }

    @Test
    public void knownNameTakesItsCatalogueColour() {
        // With Apple's catalogue colour set to Util.color_yellow and the spinner left alone, the
        // saved row is expected to carry 9.
        db.updateToAllItemsList("Apple", "Apple", Util.color_yellow);
        openList();
        activity.findViewById(R.id.addNewItem_fab).performClick();
        idle();
        fill("Apple", "", DialogInterface.BUTTON_NEGATIVE);
        assertEquals("1 pcs 9 0", row("Apple"));
    }

    /** 40 items of mixed colours, every fourth checked; the name keeps the original index. */
    private ArrayList<Item> mixedItems() {
        // Example: i = 1 gives "h01", colour 6, unchecked; i = 4 gives "c04", colour 9, checked.
        // Ten of the forty are checked, the colours cover 1 to 12, and the index suffix keeps
        // every name distinct, so strict name order can be asserted.
        ArrayList<Item> items = new ArrayList<Item>();
        for (int i = 0; i < 40; i++) {
            Item item = new Item();
            item.setName((char) ('a' + (i * 7) % 26) + String.format("%02d", i));
            item.setColorCategory(1 + (i * 5) % 12);
            item.setChecked(i % 4 == 0);
            items.add(item);
        }
        return items;
    }

    private static int index(Item item) {
        // Drops the leading letter and parses the two digits back to the creation index.
        return Integer.parseInt(item.getName().substring(1));
    }

    @Test
    public void ordersUncheckedFirstByColourThenNameOrByName() {
        // Both flag values run in one test; the flag written by setDefaultSortBool is the only
        // thing that differs between passes.
        for (boolean byColour : new boolean[] {true, false}) {
            Util.setDefaultSortBool(byColour, activity);
            ItemDataAdapter adapter = new ItemDataAdapter(mixedItems(), activity, null);
            adapter.sortAndNotifyItemUpdated();
            for (int i = 1; i < adapter.getItemCount(); i++) {
                Item a = adapter.getItem(i - 1), b = adapter.getItem(i);
                // An unchecked item never follows a checked one. Checked items keep their creation
                // order, and unchecked ones go by colour and then name when the flag is true, or
                // by name alone when it is false.
                assertTrue(a.isChecked() == b.isChecked() || b.isChecked());
                if (a.isChecked() && b.isChecked()) {
                    assertTrue(index(a) < index(b));
                } else if (!b.isChecked() && byColour && a.getColorCategory() != b.getColorCategory()) {
                    assertTrue(a.getColorCategory() < b.getColorCategory());
                } else if (!b.isChecked()) {
                    assertTrue(a.getName().compareTo(b.getName()) < 0);
                }
            }

            // the catalogue's order: a true flag means by name only
            adapter = new ItemDataAdapter(mixedItems(), true, activity, false, null);
            // The catalogue sort reads the flag the other way round: false orders by colour and
            // then name, true by name alone, and the checked state plays no part.
            adapter.sortItemsInAllRecentList();
            for (int i = 1; i < adapter.getItemCount(); i++) {
                Item a = adapter.getItem(i - 1), b = adapter.getItem(i);
                if (!byColour && a.getColorCategory() != b.getColorCategory()) {
                    assertTrue(a.getColorCategory() < b.getColorCategory());
                } else {
                    assertTrue(a.getName().compareTo(b.getName()) < 0);
                }
            }
        }
    }
}
