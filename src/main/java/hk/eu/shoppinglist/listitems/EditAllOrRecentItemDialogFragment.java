/*
 * Edits the name and colour of one row from the All Items or Recent Items adapter and writes the
 * change to the database. setupInputDialog must run before the dialog is shown, because
 * onCreateDialog reads the adapter and DBHelper it supplies. onCreateDialog loads all item names
 * for autocomplete and, in the same pass, groups names by colour. The spinner listener uses that
 * grouping to preview which items already use the chosen colour. Save renames the item in three
 * tables by its old name, re-sorts this adapter, and then updates the matching row in the other
 * tab's adapter, which it gets from MainActivity.
 */
package hk.eu.shoppinglist.listitems;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.database.Cursor;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.DialogFragment;

import hk.eu.shoppinglist.MainActivity;
import hk.eu.shoppinglist.R;
import hk.eu.shoppinglist.common.Util;
import hk.eu.shoppinglist.db.DBHelper;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * A dialog class to edit name and colorCategory of following elements:
 * 1. Item from "All Items" list
 * 2. Item from "Recent Items" list
 *
 */
public class EditAllOrRecentItemDialogFragment extends DialogFragment {

    private Item item;
    private DBHelper dbHelper;
    private ItemDataAdapter adapter;
    /**
     * Maps each colour category to the names of all items that use it. getAllItemList fills it,
     * and the spinner listener reads it.
     */
    private HashMap<Integer, ArrayList<String>> colCatVsItemName;

    AutoCompleteTextView itemName;
    private Spinner colorPickerSpinner;
    private ColorPickerSpinnerAdapter colorPickerSpinnerAdapter;
    private TextView itemsInColorCategory;
    private Animation fadeInAnimation;
    /**
     * Chooses which other tab's adapter Save updates: true means the All Items adapter, false the
     * Recent Items adapter.
     */
    private boolean isRecentList;
    private int position;

    /*
     * Sets the data the dialog works on
     */
    protected void setupInputDialog(DBHelper dbHelper, ItemDataAdapter adapter, int position, boolean isRecentList){
        this.dbHelper = dbHelper;
        this.adapter = adapter;
        this.position = position;
        this.isRecentList = isRecentList;
    }

    /**
     * returns an ArrayList of the name of all the items from the table "AllItemsList"
     */
    private ArrayList getAllItemList(){
        colCatVsItemName = new HashMap<Integer, ArrayList<String>>();
        Cursor cursor = dbHelper.getFromAllItemsList();
        cursor.moveToFirst();
        ArrayList<String> names = new ArrayList<String>();
        while (!cursor.isAfterLast()) {

            String nameFormDB = cursor.getString(cursor.getColumnIndex("name"));
            int colCat = cursor.getInt(cursor.getColumnIndex("colorCatrgory"));
            names.add(nameFormDB);
            if(colCatVsItemName.containsKey(colCat)){
                colCatVsItemName.get(colCat).add(nameFormDB);
            }else{
                ArrayList<String> itemNames = new ArrayList<String>();
                itemNames.add(nameFormDB);
                colCatVsItemName.put(colCat, itemNames);
            }

            cursor.moveToNext();
        }
        if( !cursor.isClosed()){
            cursor.close();
        }

        return names;
    }



    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // Use the Builder class for convenient dialog construction
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());

        // With this set, back or a tap outside does not close the dialog; only Save or Cancel
        // does.
        setCancelable(false);
        // Get the layout inflater
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View inflatedView = inflater.inflate(R.layout.edit_recent_alllist_item_input_df, null);

        itemName = (AutoCompleteTextView) inflatedView.findViewById(R.id.item_name_input);
        itemName.requestFocus();

        ArrayAdapter autoCompleteAdapter = new ArrayAdapter<>(getActivity(),
                android.R.layout.select_dialog_item, getAllItemList());
        // With a threshold of 1, suggestions start after the first typed character.
        itemName.setThreshold(1);
        itemName.setAdapter(autoCompleteAdapter);


        // This is the adapter's own Item object. Save writes the chosen name and colour into it,
        // so Cancel or an empty name leaves it as it was.
        item = adapter.getItem(position);
        builder.setTitle("Edit Item");
        itemName.setText(item.getName());
        colorPickerSpinner = (Spinner) inflatedView.findViewById(R.id.spinnerColorCategory);
        colorPickerSpinnerAdapter = new ColorPickerSpinnerAdapter(getContext());
        colorPickerSpinner.setAdapter(colorPickerSpinnerAdapter);
        // Starts the spinner on the item's current colour by turning its colour code into a
        // spinner index.
        colorPickerSpinner.setSelection(colorPickerSpinnerAdapter.getPositionOfColor(item.getColorCategory()));

        itemsInColorCategory = (TextView) inflatedView.findViewById(R.id.itemsInColorCategory);
        itemsInColorCategory.setSelected(true);


        // Set message, default onCLickListeners for buttons
        builder.setView(inflatedView)
                .setPositiveButton("Save", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                        // An empty name writes nothing and shows a toast. Any non-empty text, even
                        // spaces, is saved.
                        String name = itemName.getText().toString();
                        if(!"".equals(name)){
                            // The old name is kept because all three database updates and the
                            // lookup in the other tab find rows by it.
                            String oldItemName = item.getName();
                            item.setName(name);
                            item.setColorCategory(colorPickerSpinnerAdapter.getColorCodeFromPosition(colorPickerSpinner.getSelectedItemPosition()));
                            dbHelper.updateToRecentItemsList(oldItemName, name, item.getColorCategory());
                            dbHelper.updateToAllItemsList(oldItemName, name, item.getColorCategory());
                            dbHelper.updateNameColorCatOfItemsInAllShoppingList(oldItemName, name, item.getColorCategory());
                            adapter.sortItemsInAllRecentList();
                            adapter.notifyDataSetChanged();

                            // The same item can be shown in both tabs as separate objects, so the
                            // other tab's row is found by the old name and changed to match. If
                            // that tab holds no row with that name, nothing happens.
                            if(isRecentList){
                                ItemDataAdapter itemListAdapter  = ((MainActivity)getActivity()).getAllItemListAdapter();
                                Item listItem = itemListAdapter.getItemFromAdapter(oldItemName);
                                if(listItem != null){
                                    listItem.setName(name);
                                    listItem.setColorCategory(item.getColorCategory());
                                    itemListAdapter.notifyDataSetChanged();
                                }
                            }else{
                                ItemDataAdapter itemListAdapter  = ((MainActivity)getActivity()).getRecentItemListAdapter();
                                Item listItem = itemListAdapter.getItemFromAdapter(oldItemName);
                                if(listItem != null){
                                    listItem.setName(name);
                                    listItem.setColorCategory(item.getColorCategory());
                                    itemListAdapter.notifyDataSetChanged();
                                }
                            }
                        } else{
                            Toast.makeText(getActivity(), "Not Saved! Name empty.", Toast.LENGTH_LONG).show();
                        }
                    }
                }).
                setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        getDialog().cancel();
                    }
                });

        /*
         * Setting listener on the spinner
         * - The color selected is read from the spinner on Save
         * - It shows the list of items existing in that color category and its animation
         */
        colorPickerSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The colour code drives both the preview text and its text colour.
                Integer colorCode = colorPickerSpinnerAdapter.getColorCodeFromPosition(position);
                // Change color of the text describing names of the items in the ColorCategory
                if(colCatVsItemName.get(colorCode) != null && colCatVsItemName.get(colorCode).size() > 0) {
                    ArrayList<String> itemNames = colCatVsItemName.get(colorCode);

                    itemsInColorCategory.setText(colorPickerSpinnerAdapter.getItemNamesForColor(itemNames));
                    /*
                     * Sets the fading animation for the text describing name of the items in that color category
                     */
                    if(fadeInAnimation == null){
                        fadeInAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.fade_in);
                    }
                    itemsInColorCategory.startAnimation(fadeInAnimation);
                }else{
                    itemsInColorCategory.setText("");
                }

                // The preview text takes the selected colour even when it is empty, so the next
                // names shown already have the right colour.
                itemsInColorCategory.setTextColor(ResourcesCompat.getColor(getResources(), Util.getCode2ColorMap().get(colorCode), null));


            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        return builder.create();
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Pins the dialog to the top-centre of the screen.
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.TOP | Gravity.CENTER);
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
