/*
 * Drives the lists screen: adding, renaming, deleting and pinning lists. Each action goes through
 * the add button or a swipe and the dialog it opens, and is then checked both in the recycler and
 * in the database rows. The pin test also clears the default preferences and restarts, so the pins
 * have to come back from their file.
 */
package hk.eu.shoppinglist;

import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.database.Cursor;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import hk.eu.shoppinglist.common.Util;

@RunWith(RobolectricTestRunner.class)
public class ShoppingListsTest extends AppTest {

    private RecyclerView lists() {
        return recycler(R.id.shopping_list_recycler_view);
    }

    private String name(int position) {
        return ((TextView) lists().findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.textitem)).getText().toString();
    }

    /**
     * Opens the add dialog, types the name and saves with the positive button; the new list is
     * placed after the existing ones.
     */
    private void addList(String name) {
        activity.findViewById(R.id.addNewShoppingList_fab).performClick();
        idle();
        AlertDialog dialog = (AlertDialog) dialog();
        ((EditText) dialog.findViewById(R.id.list_name_input)).setText(name);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    @Test
    public void addList() {
        addList("Groceries");
        assertEquals(2, lists().getAdapter().getItemCount());
        assertEquals("Groceries", name(1));
        assertEquals(2, db.numberOfShoppingListRows());
    }

    @Test
    public void renameList() throws Exception {
        // Swiping right opens the rename dialog, already filled with the current name.
        swipe(lists(), 0, ItemTouchHelper.RIGHT);
        AlertDialog dialog = (AlertDialog) dialog();
        EditText input = dialog.findViewById(R.id.list_name_input);
        assertEquals("Sample Shopping List", input.getText().toString());
        input.setText("Weekend");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("Weekend", name(0));
        Cursor cursor = db.getAllShoppingLists();
        cursor.moveToFirst();
        assertEquals("Weekend", cursor.getString(cursor.getColumnIndex("name")));
        cursor.close();
    }

    @Test
    public void deleteListAskedFirst() throws Exception {
        addList("Groceries");
        swipe(lists(), 0, ItemTouchHelper.LEFT);
        // The delete question is an androidx dialog, unlike the framework AlertDialog the other
        // dialogs are cast to.
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) dialog();
        // Neutral keeps both lists.
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        idle();
        assertEquals(2, lists().getAdapter().getItemCount());

        swipe(lists(), 0, ItemTouchHelper.LEFT);
        ((androidx.appcompat.app.AlertDialog) dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(1, lists().getAdapter().getItemCount());
        assertEquals("Groceries", name(0));
        assertEquals(1, db.numberOfShoppingListRows());
        assertEquals(0, db.numberOfItemRows());
    }

    @Test
    public void pinnedListsStandFirstAtMostThreeAndSurviveRestart() {
        addList("A");
        addList("B");
        addList("C");
        // Positions 0 to 3 hold Sample, A, B and C. Pinning C moves it to the top, and pinning
        // what is then at 3, B, puts it second, so pins stand in the order they were made.
        tap(lists(), 3, R.id.pinButton);
        tap(lists(), 3, R.id.pinButton);
        assertEquals("C", name(0));
        assertEquals("B", name(1));
        // Pinning the sample list makes three pins, and the fourth row, A, loses its pin button,
        // so no more than three can be pinned.
        tap(lists(), 2, R.id.pinButton);
        assertEquals("Sample Shopping List", name(2));
        assertEquals(View.INVISIBLE, lists().findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.pinButton).getVisibility());

        // With the preferences cleared, the three pins are read back after start; unpinning one
        // shows A's pin button again.
        PreferenceManager.getDefaultSharedPreferences(activity).edit().clear().commit();
        start();
        assertEquals(3, Util.getPinnedList(activity).size());
        assertEquals("A", name(3));
        tap(lists(), 0, R.id.pinButton);
        assertEquals(View.VISIBLE, lists().findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.pinButton).getVisibility());
    }
}
