package hk.eu.shoppinglist.listitems;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.database.Cursor;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.DialogFragment;

import hk.eu.shoppinglist.R;
import hk.eu.shoppinglist.common.Util;
import hk.eu.shoppinglist.db.DBHelper;

import java.util.ArrayList;
import java.util.HashMap;

public class ItemInputDialogFragment extends DialogFragment {

    private DBHelper dbHelper;

    private ItemDataAdapter adapter;

    private boolean isAdding;

    private Item item;

    private int position;

    // class vars to hold views

    AutoCompleteTextView itemName;

    EditText itemQuantity;

    private Spinner unitSpinner;

    private UnitSpinnerAdapter unitSpinnerAdapter;

    private HashMap<String, Item> nameVsItem;

    private long shoppingListId;

    private Spinner colorPickerSpinner;

    private ColorPickerSpinnerAdapter colorPickerSpinnerAdapter;

    private boolean colorChanged;

    private TextView itemsInColorCategory;

    private HashMap<Integer,ArrayList<String>>  colCatVsItemName;

    private Animation fadein_animation;

    /**
     * Must be called before the dialog is shown, because onCreateDialog reads all of these values.
     * position is only read when isAdding is false.
     */
    protected void setupInputDialog(DBHelper dbHelper, ItemDataAdapter adapter, boolean isAdding, int position, long shoppingListId){

        this.dbHelper = dbHelper;
        this.adapter = adapter;
        this.isAdding = isAdding;
        this.position = position;
        this.shoppingListId = shoppingListId;
    }

    /*
    * All item names, for autocomplete
    *
    * */
    private ArrayList getAllItemList(){
        fetchAllItems();

        ArrayList allItemsList = new ArrayList();
        // Names come out in HashMap order, so the suggestions are not sorted.
        allItemsList.addAll(nameVsItem.keySet());

        return allItemsList;
    }

    /**
     * Rebuilds both maps from scratch on each call. If a name appears twice, the later row wins in
     * nameVsItem, but both rows are added to that colour's name list. An empty cursor is already
     * after last after moveToFirst, so the loop is skipped and both maps stay empty.
     */
    public void fetchAllItems(){

        nameVsItem = new HashMap<String, Item>();
        colCatVsItemName = new HashMap<Integer,ArrayList<String>>();

        Item item;

        Cursor allItemsCursor = dbHelper.getFromAllItemsList();

        allItemsCursor.moveToFirst();

        while(!allItemsCursor.isAfterLast()) {

            item = new Item();
            item.setName(allItemsCursor.getString(allItemsCursor.getColumnIndex("name")));
            item.setId(allItemsCursor.getLong(allItemsCursor.getColumnIndex("_id")));
            item.setColorCategory(allItemsCursor.getInt(allItemsCursor.getColumnIndex("colorCatrgory")));

            nameVsItem.put(item.getName(), item);

            if(colCatVsItemName.containsKey(item.getColorCategory())){ // Bcoz many items for same color category
                colCatVsItemName.get(item.getColorCategory()).add(item.getName());
            }else {
                ArrayList<String> itemNameList = new ArrayList<String>();
                itemNameList.add(item.getName());
                colCatVsItemName.put(item.getColorCategory(), itemNameList);
            }

            allItemsCursor.moveToNext();
        }

        if(!allItemsCursor.isClosed())
            allItemsCursor.close();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Use the Builder class for convenient dialog construction
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());

        // This also stops the back key from closing the dialog, so only the buttons close it.
        this.setCancelable(false); // to prevent dismiss dialog on outside click

        // Get the layout inflater
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View view = inflater.inflate(R.layout.add_item_input_df, null);


        itemName = (AutoCompleteTextView)view.findViewById(R.id.item_name_input);
        itemName.requestFocus();


        ArrayAdapter<String> namesAdapter = new ArrayAdapter<String>
                (getActivity(),android.R.layout.select_dialog_item,getAllItemList());
        itemName.setThreshold(1);//will start working from first character
        itemName.setAdapter(namesAdapter);//setting the adapter data into the AutoCompleteTextView

        itemQuantity = (EditText)view.findViewById(R.id.item_quantity_input);

        // Get a reference to unit spinner in add_item_input_df
        unitSpinner = (Spinner)view.findViewById(R.id.unitSpinner);
        // Define a UnitSpinnerAdapter
        unitSpinnerAdapter = new UnitSpinnerAdapter();
        // Set adapter
        unitSpinner.setAdapter(unitSpinnerAdapter);

        // Color Picker
        colorPickerSpinner = (Spinner)view.findViewById(R.id.spinnerColorCategory);
        colorPickerSpinnerAdapter = new ColorPickerSpinnerAdapter(getContext());
        colorPickerSpinner.setAdapter(colorPickerSpinnerAdapter);

        colorChanged = false;
        // Returning false leaves the touch unconsumed, so the spinner still opens. Any touch
        // counts as a manual colour choice, even if the same colour is picked again, and after
        // that Save no longer takes the colour from a matching known name.
        colorPickerSpinner.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View paramView, MotionEvent paramMotionEvent) {
                colorChanged = true;
                return false;
            }
        });

        itemsInColorCategory = (TextView)view.findViewById(R.id.itemsInColorCategory);
        // A marquee TextView only scrolls while it is selected.
        itemsInColorCategory.setSelected(true);

        // set title and preset data to input dialog fields according to adding or editing
        if(isAdding){

            item = new Item();
            // The unit default and unitSpinner.setSelection(1) both use index 1, so item and
            // spinner agree before any selection event.
            item.setColorCategory(R.color.color_blue);
            item.setUnit(UnitSpinnerAdapter.units[1]);

            builder.setTitle("Enter Item");
            itemName.setText("");
            itemName.setFocusableInTouchMode(true);
            itemQuantity.setText("");

            unitSpinner.setSelection(1);

            colorPickerSpinner.setSelection(0);

        } else { // editing

            // The setters in the Save handler change the object the adapter returned.
            // sortAndNotifyItemUpdated then redraws the list.
            item = adapter.getItem(position);

            builder.setTitle("Edit Item");
            itemName.setText(adapter.getItem(position).getName());
            itemQuantity.setText(String.valueOf(adapter.getItem(position).getQuantity()));

            unitSpinner.setSelection(unitSpinnerAdapter.getUnitPosition(item.getUnit()));

            colorPickerSpinner.setSelection(colorPickerSpinnerAdapter.getPositionOfColor(item.getColorCategory()));
        }


        // Inflate and set the layout for the dialog
        // Pass null as the parent view because its going in the dialog layout
        builder.setView(view);


        // Add action buttons
        // *****************Assuming wrong data wont be entered - else crash*****************************************//
        builder.setNegativeButton("Save", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Set all the values
                String sQuantity = itemQuantity.getText().toString();
                String sName = itemName.getText().toString();

                // Only an exactly empty name is refused. A name made only of spaces is saved.
                if(!"".equals(sName)) { // check name empty for adding and editing
                    if (isAdding) {

                        item.setName(sName);// should not be blank

                        // An empty quantity means 1, for example "" gives 1 and "3" gives 3.
                        if ("".equals(sQuantity)) {
                            item.setQuantity(1);
                        } else
                            item.setQuantity(Integer.parseInt(sQuantity));

                        // set color category from map nameVsItem
                        if (!colorChanged) { // To check that user did not select color category manually :-) Once checked - no overwrite
                            // Exact, case-sensitive match against the names loaded by
                            // fetchAllItems. With no match, the spinner's colour stays.
                            Item existingItem = nameVsItem.get(itemName.getText().toString());
                            if (existingItem != null)
                                item.setColorCategory(existingItem.getColorCategory());
                        }

                        item.setShoppingListId(shoppingListId);

                        // insert this item in items table
                        item = dbHelper.insertItem(item);

                        // insertItem hands back an item whose dbCode is -1 when the row was not
                        // stored. Only a stored item is added to the adapter.
                        if (item.getDbCode() != -1) { // check the returned id from insertion
                            // if insertion successful, add to adapter items
                            adapter.addItem(item); // add to adapter items and sort & notify
                            adapter.sortAndNotifyItemUpdated();
                        } else {
                            //if insertion failed: show a toast
                            Toast.makeText(getActivity(), "Not Saved! Already Exists.", Toast.LENGTH_LONG).show();
                        }

                        // add to all items - if not added earlier
                        if (dbHelper.insertToAllItemsList(item.getName(), item.getColorCategory()) == -1) { // perform update

                            dbHelper.updateToAllItemsList(item.getName(), item.getName(), item.getColorCategory());
                        }

                        // add to recent items - if not added earlier
                        if (dbHelper.insertToRecentItemsList(item.getName(), item.getColorCategory()) == -1) { // perform update

                            dbHelper.updateToRecentItemsList(item.getName(), item.getName(), item.getColorCategory());
                        }
                    } else { // editing

                        // Read before setName, because the list tables below find their rows by
                        // the old name. Passing the same name as old and new just refreshes the
                        // colour.
                        String oldName = item.getName();// get old name for this item

                        item.setName(sName);// should not be blank

                        if ("".equals(sQuantity)) {
                            item.setQuantity(1);
                        } else
                            item.setQuantity(Integer.parseInt(sQuantity));

                        // the spinners change the adapter's item only here, so Cancel leaves it as it was
                        item.setUnit(unitSpinnerAdapter.getItem(unitSpinner.getSelectedItemPosition()));
                        item.setColorCategory(colorPickerSpinnerAdapter.getColorCodeFromPosition(colorPickerSpinner.getSelectedItemPosition()));

                        // Update entry in AllItemsList
                        dbHelper.updateToAllItemsList(oldName, sName, item.getColorCategory());

                        // Update entry in Recent
                        dbHelper.updateToRecentItemsList(oldName, sName, item.getColorCategory());

                        // update the item in the Items table
                        dbHelper.updateItem(item);

                        // replace name in all items in ShoppingList containing this item

                        dbHelper.updateNameColorCatOfItemsInAllShoppingList(oldName, sName, item.getColorCategory());

                        adapter.sortAndNotifyItemUpdated();
                    }
                }else { // name is empty - so cannot save
                    Toast.makeText(getActivity(), "Not Saved! Name empty.", Toast.LENGTH_LONG).show();
                }
            }
        });
        builder.setNeutralButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {

                // The adapter is refreshed even though nothing was saved.
                ItemInputDialogFragment.this.getDialog().cancel();
                adapter.notifyDataSetChanged();
            }
        });

        if(isAdding) {
            builder.setPositiveButton("Save & Add More", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Set all the values
                    String sQuantity = itemQuantity.getText().toString();
                    String sName = itemName.getText().toString();

                    if (!"".equals(sName)) { // check name empty for this button - only for adding
                        item.setName(sName);// should not be blank
                        if ("".equals(sQuantity)) {
                            item.setQuantity(1);
                        } else
                            item.setQuantity(Integer.parseInt(sQuantity));

                        // set color category from map nameVsItem
                        if (!colorChanged) { // To check that user did not select color category manually :-) Once checked - no overwrite
                            Item existingItem = nameVsItem.get(itemName.getText().toString());
                            if (existingItem != null)
                                item.setColorCategory(existingItem.getColorCategory());
                        }

                        item.setShoppingListId(shoppingListId);

                        // insert this item in items table
                        item = dbHelper.insertItem(item);

                        if (item.getDbCode() != -1) { // check the returned id from insertion
                            // if insertion successful, add to adapter items
                            adapter.addItem(item); // add to adapter items and sort & notify
                            adapter.sortAndNotifyItemUpdated();
                        } else {
                            //if insertion failed: show a toast
                            Toast.makeText(getActivity(), "Not Saved! Already Exists.", Toast.LENGTH_LONG).show();
                        }

                        // add to all items - if not added earlier
                        if (dbHelper.insertToAllItemsList(item.getName(), item.getColorCategory()) == -1) { // perform update

                            dbHelper.updateToAllItemsList(item.getName(),item.getName(), item.getColorCategory());
                        }

                        // add to recent items - if not added earlier
                        if (dbHelper.insertToRecentItemsList(item.getName(), item.getColorCategory()) == -1) { // perform update

                            dbHelper.updateToRecentItemsList(item.getName(),item.getName(), item.getColorCategory());
                        }

                        // Show input dialog again to add another item
                        ItemInputDialogFragment itemInputFragment = new ItemInputDialogFragment();

                        // The button click closes this dialog, and a fresh instance in adding mode
                        // takes its place. That instance loads the name maps again, so it also
                        // suggests the name just saved.
                        itemInputFragment.setupInputDialog(dbHelper, adapter, true, 0, shoppingListId); // 0 for position, ignored
                        itemInputFragment.show(getActivity().getSupportFragmentManager(), "ItemInputDialogFragment");
                    } else { // name is empty - so cannot save
                        Toast.makeText(getActivity(), "Not Saved! Name empty.", Toast.LENGTH_LONG).show();
                    }
                }
            });
        }

        unitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (isAdding) // when editing, Save takes the unit
                    item.setUnit(unitSpinnerAdapter.getItem(position));
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        itemName.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // name of the suggestion selected
                String itemNameSelected = (String)parent.getAdapter().getItem(position);

                Item existingItem = nameVsItem.get(itemNameSelected);
                if(existingItem != null) {
                    colorPickerSpinner.setSelection(colorPickerSpinnerAdapter.getPositionOfColor(existingItem.getColorCategory()));
                    // Since this selection is by app, so maybe there might not be InteractionOnTouch
                    if (isAdding) // when editing, Save takes the colour from the spinner
                        item.setColorCategory(existingItem.getColorCategory()); // Else color gets out of sync to name
                    // Also set here so that the name lookup on Save cannot replace the colour
                    // picked through the suggestion.
                    colorChanged = true;
                }
             }
        });


        // Selections made in code, such as the initial setSelection calls and the one made by
        // picking a suggestion, also reach this listener. So when adding, item's colour category
        // always follows the position shown, including over the blue default. When editing, Save
        // takes it from the spinner.
        colorPickerSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                int colorCodeSelected = colorPickerSpinnerAdapter.getColorCodeFromPosition(position);

                if (isAdding)
                    item.setColorCategory(colorCodeSelected);

                if(colCatVsItemName.get(colorCodeSelected)!= null && colCatVsItemName.get(colorCodeSelected).size()>0) {
                    ArrayList<String> itemNames = colCatVsItemName.get(colorCodeSelected);
                    itemsInColorCategory.setText(colorPickerSpinnerAdapter.getItemNamesForColor(itemNames));

                    // Loaded once, then reused for later colour changes.
                    if(fadein_animation == null)
                        fadein_animation= AnimationUtils.loadAnimation(getContext(),R.anim.fade_in);
                    itemsInColorCategory.startAnimation(fadein_animation);
                }else {
                    // Shown when no known item has this colour. The text is still coloured below.
                    itemsInColorCategory.setText("None");
                }
                itemsInColorCategory.setTextColor(ResourcesCompat.getColor(getResources(),
                        Util.getCode2ColorMap().get(colorCodeSelected),null));
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });


        // Create the AlertDialog object and return it
        return builder.create();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Make dialog appear at top

        getDialog().getWindow().setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    public void setColorChanged(boolean value) {
        colorChanged = value;
    }
}
