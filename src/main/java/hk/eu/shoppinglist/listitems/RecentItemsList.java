/*
 * Recent-items tab of the catalogue, built on the fields of AllItemsList. onCreateView reads the
 * selected list id, runs fetchItems to load the recent items and mark those already on the list,
 * sorts them, and registers the adapter with MainActivity. Save compares each row's checked state
 * with alreadyAddedItemNames: newly checked names are inserted into the list and the recent table,
 * and unchecked ones that were on the list are deleted. Save and Cancel both pop the parent's back
 * stack, which returns to the list screen.
 */
package hk.eu.shoppinglist.listitems;

import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import hk.eu.shoppinglist.MainActivity;
import hk.eu.shoppinglist.R;
import hk.eu.shoppinglist.db.DBHelper;

import java.util.ArrayList;

/**
 * Shows the recently used items, with those already on the selected shopping list checked. The
 * sort menu is AllItemsList's; like there, Save writes only the rows whose checked state differs
 * from what was loaded.
 */
public class RecentItemsList extends AllItemsList {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Must be read before fetchItems, which queries the rows of this list.
        shoppingListId = ((MainActivity)getActivity()).getSelectedShoppingListId();
        dbHelper = new DBHelper(getContext());

        View rootView = inflater.inflate(R.layout.recent_items_list, container, false);

        fetchItems();
        RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.recentItemsRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new ItemDataAdapter(itemList, true, getActivity(), true, this);
        adapter.sortItemsInAllRecentList();
        ((MainActivity) getActivity()).setRecentItemListAdapter(adapter);
        recyclerView.setAdapter(adapter);

        Button recentItemsSaveButton = (Button) rootView.findViewById(R.id.recentItemsSave);
        recentItemsSaveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for(int i = 0; i < adapter.getItemCount() ; ++i){
                    Item item = adapter.getItem(i);

                    // Only names not loaded as already added are inserted, so saving twice does
                    // not create duplicates for the same name.
                    if(item.isChecked() && !alreadyAddedItemNames.contains(item.getName())){
                        item.setShoppingListId(shoppingListId);
                        // The new row starts not done, with quantity 1 and units[1], which is
                        // "pcs"; the adapter's Item object is changed in place, just before the
                        // screen is left.
                        item.setChecked(false);
                        item.setQuantity(1);
                        item.setUnit(UnitSpinnerAdapter.units[1]);
                        dbHelper.insertItem(item);
                        // A -1 result from the insert leads to an update of the existing recent
                        // row, keeping its name and storing this colour.
                        if(dbHelper.insertToRecentItemsList(item.getName(), item.getColorCategory())== -1){
                            dbHelper.updateToRecentItemsList(item.getName(), item.getName(), item.getColorCategory());
                        }
                    }else if(!item.isChecked() && alreadyAddedItemNames.contains(item.getName())){
                        // the id is the shopping list row's, set by fetchItems
                        dbHelper.deleteItem(item);
                    }
                }
                // The parent is the tab host fragment; popping its manager's back stack returns to
                // ItemListFragment, which reloads from the database.
                getParentFragment().getFragmentManager().popBackStack();
            }
        });

        Button recentItemsCancelButton = (Button) rootView.findViewById(R.id.recentItemsCancel);
        recentItemsCancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getParentFragment().getFragmentManager().popBackStack();
            }
        });

        return rootView;
    }

    /**
     * Loads the recent items; those on the list and unchecked there are checked here and take the
     * list row's id.
     */
    private void fetchItems() {
        // First pass: the recent items, unchecked, carrying the recent table's ids.
        ArrayList<Item> recentItems = new ArrayList<Item>();
        Cursor cursor = dbHelper.getFromRecentItemsList();
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            Item item = new Item();
            item.setName(cursor.getString(cursor.getColumnIndex("name")));
            item.setId(cursor.getLong(cursor.getColumnIndex("_id")));
            item.setColorCategory(cursor.getInt(cursor.getColumnIndex("colorCatrgory")));
            recentItems.add(item);
            cursor.moveToNext();
        }
        cursor.close();

        alreadyAddedItemNames = new ArrayList<String>();
        // Second pass: list rows already done are skipped, so only not-yet-done rows count as
        // added.
        cursor = dbHelper.getAllItemsForShoppingList(shoppingListId);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            String nameFormDB = cursor.getString(cursor.getColumnIndex("name"));
            boolean checked = cursor.getInt(cursor.getColumnIndex("checked")) > 0;
            // Compares each list row with every recent item, so the work is rows times recent
            // items; if two list rows share a name, the later row's id is kept and the name is
            // recorded twice.
            for (Item item : recentItems) {
                if (!checked && item.getName().equals(nameFormDB)) {
                    item.setChecked(true);
                    // The id is replaced with the list row's, so deleteItem in Save removes that
                    // list row and not the recent entry.
                    item.setId(cursor.getLong(cursor.getColumnIndex("_id")));
                    alreadyAddedItemNames.add(nameFormDB);
                }
            }
            cursor.moveToNext();
        }
        cursor.close();
        // itemList is set only after both passes, when checked flags and ids are final.
        itemList = recentItems;
    }

    @Override
    public String getTabTitle() {
        // Read by RecentAllPagerAdapter as this page's tab text.
        return "Recent Items";
    }
}
