/*
 * Checks the rules of the stored data that the screens depend on by calling Util and the inherited
 * db directly, with no view involved. Pinned lists live both in the default preferences and in a
 * file, and the first test fixes which source answers when the other is gone. The colour maps and
 * the sort flag are checked for their fixed values. The database tests insert rows through item
 * and read colours back through count, and their row totals count the sample list's three items as
 * already present.
 */
package hk.eu.shoppinglist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashSet;

import hk.eu.shoppinglist.common.Util;
import hk.eu.shoppinglist.listitems.Item;
import hk.eu.shoppinglist.lists.ShoppingList;

/**
 * The rules of the stored data that the jobs rest on: Util's preferences and DBHelper's calls.
 */
@RunWith(RobolectricTestRunner.class)
public class DataRulesTest extends AppTest {

    @Test
    public void pinnedSetIsReadBackFromItsFile() {
        assertTrue(Util.readPinnedList(activity).isEmpty());
        Util.setPinnedList(new HashSet<String>(Arrays.asList("1", "7")), activity);
        // Clearing the preferences leaves only the file, so getPinnedList, which reads the
        // preferences, comes back empty while readPinnedList still finds {"1","7"}. Afterwards
        // getPinnedList sees the set again, so a read from the file is expected to restore the
        // preference.
        PreferenceManager.getDefaultSharedPreferences(activity).edit().clear().commit();
        assertTrue(Util.getPinnedList(activity).isEmpty());
        assertEquals(new HashSet<String>(Arrays.asList("1", "7")), Util.readPinnedList(activity));
        assertEquals(new HashSet<String>(Arrays.asList("1", "7")), Util.getPinnedList(activity));

        // without the file the preference keeps the pinned lists
        activity.deleteFile(Util.pinned_list_set_file);
        assertEquals(new HashSet<String>(Arrays.asList("1", "7")), Util.readPinnedList(activity));
        assertEquals(new HashSet<String>(Arrays.asList("1", "7")), Util.getPinnedList(activity));
    }

    @Test
    public void sortFlagDefaultsToTrue() {
        assertTrue(Util.getDefaultSortBool(activity));
        Util.setDefaultSortBool(false, activity);
        assertEquals(false, Util.getDefaultSortBool(activity));
    }

    @Test
    public void colourMapsAreInverse() {
        // There are twelve colour codes and 13 is not one of them; red's resource id maps back to
        // code 5, so each map is keyed by the other's values.
        assertEquals(12, Util.getCode2ColorMap().size());
        assertEquals(R.color.color_red, (int) Util.getCode2ColorMap().get(Util.color_red));
        assertEquals(5, (int) Util.getColor2CodeMap().get(R.color.color_red));
        assertNull(Util.getCode2ColorMap().get(13));
    }

    /**
     * Stores an item of quantity 1 and unit "pcs" and returns what insertItem gives back; its
     * getDbCode is -1 when that list already holds the name.
     */
    private Item item(String name, long listId, boolean checked, int colour) {
        Item item = new Item();
        item.setName(name);
        item.setQuantity(1);
        item.setUnit("pcs");
        item.setChecked(checked);
        item.setColorCategory(colour);
        item.setShoppingListId(listId);
        return db.insertItem(item);
    }

    /**
     * Counts the rows whose integer column equals value and then closes the cursor, so every
     * cursor passed in is used up.
     */
    private int count(Cursor cursor, String column, int value) {
        int count = 0;
        for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
            if (cursor.getInt(cursor.getColumnIndex(column)) == value) {
                count++;
            }
        }
        cursor.close();
        return count;
    }

    @Test
    public void listAndItemCalls() {
        ShoppingList other = new ShoppingList();
        other.setName("Other");
        db.insertShoppingList(other);
        item("Tea", other.getId(), true, 1);
        item("Rice", other.getId(), false, 1);
        assertEquals(-1, item("Rice", other.getId(), false, 2).getDbCode());
        // The same name is refused within one list (-1) but accepted in list id 1.
        assertTrue(item("Rice", 1, false, 2).getDbCode() > 0);

        // The three sample items plus Tea and two Rice rows make 6; deleting Other's one checked
        // item, Tea, leaves 5.
        assertEquals(1, (int) db.deleteDoneItems(other.getId()));
        assertEquals(5, db.numberOfItemRows());
        // The rename reaches every list, so both Rice rows end with colour 7.
        db.updateNameColorCatOfItemsInAllShoppingList("Rice", "Brown rice", 7);
        assertEquals(2, count(db.getAllItems(), "colorCatrgory", 7));
        // Deleting Other also removes its remaining Brown rice row: 5 becomes 4.
        assertEquals(1, (int) db.deleteShoppingList(other));
        assertEquals(4, db.numberOfItemRows());
        // Apple is already in the catalogue, so a second insert returns -1.
        assertEquals(-1, db.insertToAllItemsList("Apple", 2));
    }

    @Test
    public void colourCodeRewriteTurnsColourIdsIntoCodes() {
        item("Matcha", 1, false, R.color.color_purple);
        db.insertToAllItemsList("Matcha", R.color.color_purple);
        db.insertToRecentItemsList("Matcha", R.color.color_purple);
        // The three Matcha rows were stored with a colour resource id rather than a code; each
        // change call rewrites one table so the counts below find Util's codes.
        db.changeColorCodeOfItemTable();
        db.changeColorCodeOfAllItemTable();
        db.changeColorCodeOfRecentItemTable();
        assertEquals(1, count(db.getAllItems(), "colorCatrgory", Util.color_purple));
        // Only Matcha was inserted into the item table here, so the single color_blue row expected
        // after the rewrite comes from the sample items.
        assertEquals(1, count(db.getAllItems(), "colorCatrgory", Util.color_blue));
        assertEquals(1, count(db.getFromAllItemsList(), "colorCatrgory", Util.color_purple));
        assertEquals(1, count(db.getFromRecentItemsList(), "colorCatrgory", Util.color_purple));
    }
}
