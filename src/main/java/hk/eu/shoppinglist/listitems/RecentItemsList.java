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

/**
 * Shows the recently used items, with those already on the selected shopping list checked. Like
 * AllItemsList, Save writes only the rows whose checked state differs from what was loaded.
 */
public class RecentItemsList extends Fragment {

    DBHelper dbHelper;
    long shoppingListId;
    ArrayList<Item> itemList;
    ArrayList<String> alreadyAddedItemNames;
    ItemDataAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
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

                    if(item.isChecked() && !alreadyAddedItemNames.contains(item.getName())){
                        item.setShoppingListId(shoppingListId);
                        item.setChecked(false);
                        item.setQuantity(1);
                        item.setUnit(UnitSpinnerAdapter.units[1]);
                        dbHelper.insertItem(item);
                        if(dbHelper.insertToRecentItemsList(item.getName(), item.getColorCategory())== -1){
                            dbHelper.updateToRecentItemsList(item.getName(), item.getName(), item.getColorCategory());
                        }
                    }else if(!item.isChecked() && alreadyAddedItemNames.contains(item.getName())){
                        // the id is the shopping list row's, set by fetchItems
                        dbHelper.deleteItem(item);
                    }
                }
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
        itemList = new ArrayList<Item>();
        Cursor cursor = dbHelper.getFromRecentItemsList();
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            Item item = new Item();
            item.setName(cursor.getString(cursor.getColumnIndex("name")));
            item.setId(cursor.getLong(cursor.getColumnIndex("_id")));
            item.setColorCategory(cursor.getInt(cursor.getColumnIndex("colorCatrgory")));
            itemList.add(item);
            cursor.moveToNext();
        }
        cursor.close();

        alreadyAddedItemNames = new ArrayList<String>();
        cursor = dbHelper.getAllItemsForShoppingList(shoppingListId);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            String nameFormDB = cursor.getString(cursor.getColumnIndex("name"));
            boolean checked = cursor.getInt(cursor.getColumnIndex("checked")) > 0;
            for (Item item : itemList) {
                if (!checked && item.getName().equals(nameFormDB)) {
                    item.setChecked(true);
                    item.setId(cursor.getLong(cursor.getColumnIndex("_id")));
                    alreadyAddedItemNames.add(nameFormDB);
                }
            }
            cursor.moveToNext();
        }
        cursor.close();
    }

    public String getTabTitle() {
        return "Recent Items";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.all_recent_list_menu, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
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
