/*
 * Lets the user tick entries from the all-items table to put them on the currently selected
 * shopping list, or untick them to take them off. onCreateView reads the list id from MainActivity
 * and calls fetchItems, which builds the sorted rows and records which names are already on the
 * list. The adapter is then handed to MainActivity so the edit dialog can refresh it. Save
 * compares each row's checked state with that record to choose inserts and deletes; Save and
 * Cancel both pop the parent's back stack. The options menu flips the stored sort preference and
 * re-sorts the adapter.
 */
package hk.eu.shoppinglist.listitems;

import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import hk.eu.shoppinglist.MainActivity;
import hk.eu.shoppinglist.R;
import hk.eu.shoppinglist.common.Util;
import hk.eu.shoppinglist.db.DBHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;

public class AllItemsList extends Fragment   {

    DBHelper dbHelper;
    long shoppingListId;
    ArrayList itemList;
    /**
     * Names that were on the list when the page loaded. Save compares against this baseline, so it
     * must not change while the page is open.
     */
    ArrayList<String> alreadyAddedItemNames;
    ItemDataAdapter adapter;



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Defines the xml file for the fragment
        shoppingListId = ((MainActivity)getActivity()).getSelectedShoppingListId();
        dbHelper = new DBHelper(getContext());

        View rootView = inflater.inflate(R.layout.all_items_list, container, false);

        // Runs before the adapter is built, because itemList and alreadyAddedItemNames are only
        // assigned here.
        fetchItems();
        RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.allItemsRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new ItemDataAdapter(itemList, true, getActivity() , false, this);
        adapter.sortItemsInAllRecentList();
        ((MainActivity) getActivity()).setAllItemListAdapter(adapter);
        recyclerView.setAdapter(adapter);



        Button allItemsSaveButton = (Button) rootView.findViewById(R.id.allItemsSave);
        allItemsSaveButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Walks the adapter's rows, so the ticks the user made on screen are what drive
                // the database writes.
                for(int i = 0; i < adapter.getItemCount() ; ++i){
                    Item item = adapter.getItem(i);

                    // Newly ticked: the row is added to this list with checked false, quantity 1
                    // and a default unit. fetchItems counts only unchecked list rows as already
                    // added, so the item is ticked the next time this page opens.
                    if(item.isChecked() && !alreadyAddedItemNames.contains(item.getName())){
                        item.setShoppingListId(shoppingListId);
                        item.setChecked(false);
                        item.setQuantity(1);
                        item.setUnit(UnitSpinnerAdapter.units[1]);
                        dbHelper.insertItem(item);
                        // If inserting into the recent table returns -1, the row with the same
                        // name is updated instead.
                        if(dbHelper.insertToRecentItemsList(item.getName(), item.getColorCategory())== -1){
                            dbHelper.updateToRecentItemsList(item.getName(), item.getName(), item.getColorCategory());
                        }
                    }else if(!item.isChecked() && alreadyAddedItemNames.contains(item.getName())){
                        item.setShoppingListId(shoppingListId);
                        dbHelper.deleteItem(item);
                    }
                }

                /*
                 * Remove the all items list view from the fragment manager stack and update the shopping
                 * list
                 */
                getParentFragment().getFragmentManager().popBackStack();

            }
        });


        Button allItemsCancelButton = (Button) rootView.findViewById(R.id.allItemsCancel);
        allItemsCancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getParentFragment().getFragmentManager().popBackStack();
            }
        });

        return rootView;
    }

    /**
     * Works in two passes. The first pass keys all-items rows by name, so with duplicate names the
     * last row wins. The second pass marks names found unchecked on this list as checked and gives
     * them the list row's id. For example, an unchecked list row "Milk" with _id 42 turns the
     * "Milk" entry into checked with id 42, while a checked list row leaves it unticked.
     */
    private void fetchItems() {
        HashMap<String, Item> nameVsItem = new HashMap<String, Item>();
        Cursor cursor = dbHelper.getFromAllItemsList();
        cursor.moveToFirst();

        while (!cursor.isAfterLast()) {
            Item item = new Item();
            String nameFormDB = cursor.getString(cursor.getColumnIndex("name"));
            long id = cursor.getLong(cursor.getColumnIndex("_id"));
            int color = cursor.getInt(cursor.getColumnIndex("colorCatrgory"));

            item.setName(nameFormDB);
            item.setId(id);
            item.setColorCategory(color);
            nameVsItem.put(item.getName(), item);
            cursor.moveToNext();
        }

        if ( !cursor.isClosed()) {
            cursor.close();
        }

        cursor = dbHelper.getAllItemsForShoppingList(shoppingListId);
        cursor.moveToFirst();
        alreadyAddedItemNames = new ArrayList<String>();

        while (!cursor.isAfterLast()) {
            String nameFormDB = cursor.getString(cursor.getColumnIndex("name"));
            boolean checked = cursor.getInt(cursor.getColumnIndex("checked")) > 0;
            long id = cursor.getLong(cursor.getColumnIndex("_id"));
            // Rows whose name is missing from the all-items table are skipped.
            if(!checked && nameVsItem.get(nameFormDB) != null){
                nameVsItem.get(nameFormDB).setChecked(true);
                nameVsItem.get(nameFormDB).setId(id);
                alreadyAddedItemNames.add(nameFormDB);
            }

            cursor.moveToNext();
        }

        if ( !cursor.isClosed()) {
            cursor.close();
        }

        // HashMap values come in no fixed order, so they are sorted case-insensitively; for
        // example "apple", "Banana" and "cherry" keep that order.
        itemList = new ArrayList(nameVsItem.values());
        Collections.sort(itemList, new Comparator<Item>() {
            @Override
            public int compare(Item item1, Item item2) {
                return item1.getName().compareToIgnoreCase(item2.getName());
            }
        });
    }


    @Override
    public void onStart() {
        super.onStart();
    }

    public String getTabTitle() {
        return "All Items";
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call onCreateOptionsMenu is never invoked for this fragment.
        setHasOptionsMenu(true);

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.all_recent_list_menu, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Flips the stored sort flag before re-sorting, so the adapter sees the new value. The
        // toast reports the new mode: a previous value of false means alphabetical is now on.
        if (item.getItemId() == R.id.sortList) {
            boolean currentSortSetting = Util.getDefaultSortBool(getActivity());
            Util.setDefaultSortBool(!currentSortSetting, getActivity());
            adapter.sortItemsInAllRecentList();
            adapter.notifyDataSetChanged();
            if(!currentSortSetting){
                Toast.makeText(getContext() , "Sorted Alphabetically", Toast.LENGTH_SHORT).show();
            }else{
                Toast.makeText(getContext() , "Sorted by Color" , Toast.LENGTH_SHORT).show();
            }
        }

        return super.onOptionsItemSelected(item);
    }
}
