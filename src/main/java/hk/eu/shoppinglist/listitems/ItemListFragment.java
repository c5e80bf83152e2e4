/*
 * Shows the rows of the list whose id MainActivity holds: onCreateView copies them from DBHelper
 * into Item objects, sorts them in an ItemDataAdapter and attaches it to the RecyclerView. A data
 * observer writes every item back to the database on each full refresh, so checked state changed
 * in the adapter is stored. Swipes, the add button and the menu all go through the same dbHelper
 * and adapter: edits and additions open ItemInputDialogFragment, deletions change both the table
 * and the adapter, and "add from list" opens the catalogue on the back stack. The host must be
 * MainActivity, and the arguments must carry "ShoppingListTitle".
 */
package hk.eu.shoppinglist.listitems;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import hk.eu.shoppinglist.MainActivity;
import hk.eu.shoppinglist.R;
import hk.eu.shoppinglist.common.Util;
import hk.eu.shoppinglist.db.DBHelper;

import java.util.ArrayList;

/**
 * The items of the selected shopping list, under the list's name as title.
 */
public class ItemListFragment extends Fragment {
    private DBHelper dbHelper;
    private long shoppingListId;
    private ItemDataAdapter adapter;
    private RecyclerView recyclerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this flag the fragment's menu would not be inflated and onOptionsItemSelected
        // would get no calls.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The id and rows are read again every time the view is built, so returning from the
        // catalogue shows what its Save wrote.
        shoppingListId = ((MainActivity) getActivity()).getSelectedShoppingListId();
        dbHelper = new DBHelper(getContext());
        ArrayList<Item> items = new ArrayList<Item>();
        Cursor itemData = dbHelper.getAllItemsForShoppingList(shoppingListId);
        // On an empty result moveToFirst leaves the cursor after the last row, so the loop is
        // skipped and the list stays empty.
        itemData.moveToFirst();
        while (!itemData.isAfterLast()) {
            Item item = new Item();
            item.setId(itemData.getLong(itemData.getColumnIndex("_id")));
            item.setName(itemData.getString(itemData.getColumnIndex("name")));
            item.setQuantity(itemData.getInt(itemData.getColumnIndex("quantity")));
            // The column holds an integer; any value above 0 counts as checked.
            item.setChecked(itemData.getInt(itemData.getColumnIndex("checked")) > 0);
            item.setColorCategory(itemData.getInt(itemData.getColumnIndex("colorCatrgory")));
            item.setUnit(itemData.getString(itemData.getColumnIndex("unit")));
            // The list id comes from the fragment, not from the cursor.
            item.setShoppingListId(shoppingListId);
            items.add(item);
            itemData.moveToNext();
        }
        // Closed after all rows are copied, because the adapter keeps only the Item objects.
        itemData.close();

        View view = inflater.inflate(R.layout.item_list, container, false);
        recyclerView = (RecyclerView) view.findViewById(R.id.item_list_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new ItemDataAdapter(items, getActivity(), this);
        // Sorted before the adapter is attached, so the first layout already shows the sorted
        // order.
        adapter.sortAndNotifyItemUpdated();
        // The adapter only toggles the checked state in memory: every full refresh is written back.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                // Every item is written on each refresh, not just the changed ones, so the cost
                // grows with the list length.
                for (int i = 0; i < adapter.getItemCount(); i++) {
                    dbHelper.updateItem(adapter.getItem(i));
                }
            }
        });
        recyclerView.setAdapter(adapter);
        // Must run after recyclerView is set, because initSwipe attaches its helper to that field.
        initSwipe();

        FloatingActionButton addNewItemButton = (FloatingActionButton) view.findViewById(R.id.addNewItem_fab);
        addNewItemButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ItemInputDialogFragment dialogFragment = new ItemInputDialogFragment();
                // true with position 0 opens the dialog for a new item; the right-swipe path
                // passes false with the swiped row's position instead.
                dialogFragment.setupInputDialog(dbHelper, adapter, true, 0, shoppingListId);
                dialogFragment.show(getActivity().getSupportFragmentManager(), "ItemInputDialogFragment");
            }
        });
        // getArguments() must be non-null and hold "ShoppingListTitle", otherwise this line
        // throws.
        getActivity().setTitle(getArguments().getString("ShoppingListTitle"));
        return view;
    }

    /**
     * A right swipe edits the item, a left swipe deletes it.
     */
    private void initSwipe() {
        // Drag directions are 0, so rows cannot be dragged; both horizontal swipe directions are
        // enabled.
        ItemTouchHelper.SimpleCallback simpleCallback = new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT) {
            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                // Returning false refuses every move request.
                return false;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
                // The position is read when the swipe happens, so it reflects earlier removals.
                int position = viewHolder.getAdapterPosition();
                if (direction == ItemTouchHelper.LEFT) {
                    // The database delete comes first, while getItem(position) still returns the
                    // swiped row.
                    dbHelper.deleteItem(adapter.getItem(position));
                    adapter.removeItem(position);
                } else {
                    ItemInputDialogFragment dialogFragment = new ItemInputDialogFragment();
                    dialogFragment.setupInputDialog(dbHelper, adapter, false, position, shoppingListId);
                    dialogFragment.show(getActivity().getSupportFragmentManager(), "ItemInputDialogFragment");
                }
            }
        };
        new ItemTouchHelper(simpleCallback).attachToRecyclerView(recyclerView);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.item_list_menu, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.add_from_list) {
            FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
            // Replacing with a back-stack entry lets the catalogue's Save or Cancel pop back here,
            // and onCreateView then reloads the rows.
            fragmentTransaction.replace(R.id.content_placeholder, new AllAndRecentTab());
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
        } else if (item.getItemId() == R.id.clearDoneItems) {
            // Checked rows are removed from the table first, then from the adapter, going
            // backwards: with checked rows at 1 and 2, going forwards would remove 1, shift the
            // old 2 down to 1, and skip it.
            dbHelper.deleteDoneItems(shoppingListId);
            for (int i = adapter.getItemCount() - 1; i >= 0; i--) {
                if (adapter.getItem(i).isChecked()) {
                    adapter.removeItem(i);
                }
            }
        } else if (item.getItemId() == R.id.sortList) {
            // In a shopping list a true flag sorts by colour, then name.
            boolean sortByColor = !Util.getDefaultSortBool(getActivity());
            // The negated flag is stored through Util before the resort, so the adapter's sort
            // reads the new value.
            Util.setDefaultSortBool(sortByColor, getActivity());
            adapter.sortAndNotifyItemUpdated();
            if (sortByColor) {
                Toast.makeText(getContext(), "Sorted by Color", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(getContext(), "Sorted Alphabetically", Toast.LENGTH_SHORT).show();
            }
        } else if (item.getItemId() == R.id.shareList) {
            // The shared text is the title, then one line per item with name, quantity and unit,
            // as in "Milk 1 pcs".
            StringBuilder text = new StringBuilder(getArguments().getString("ShoppingListTitle"));
            for (int i = 0; i < adapter.getItemCount(); i++) {
                Item listItem = adapter.getItem(i);
                text.append("\n").append(listItem.getName()).append(" ").append(listItem.getQuantity())
                        .append(" ").append(listItem.getUnit());
            }
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, text.toString());
            sendIntent.setType("text/plain");
            startActivity(Intent.createChooser(sendIntent, "Share list"));
        }
        // Every branch ends by returning the superclass result.
        return super.onOptionsItemSelected(item);
    }
}
