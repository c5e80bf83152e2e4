/*
 * Shows a dialog with one text field used both to add a new shopping list and to rename an
 * existing one. setupInputDialog must be called before show, because onCreateDialog reads the
 * dbHelper, adapter, mode and position it stores. Save inserts or updates through DBHelper and the
 * adapter. Both buttons end with notifyDataSetChanged, which also rebinds a row left pushed aside
 * by the swipe that opened the dialog.
 */
package hk.eu.shoppinglist.lists;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import hk.eu.shoppinglist.R;
import hk.eu.shoppinglist.db.DBHelper;

/**
 * The input dialog for the shopping list
 */
public class ShoppingListInputDialogFragment extends DialogFragment {
    private ShoppingListDataAdapter adapter;
    /**
     * Read only in edit mode; an index into the adapter's current order.
     */
    private int position;
    private boolean isAdding;
    private DBHelper dbHelper;
    EditText listName;

    /**
     * Sets up the dialog
     */
    protected void setupInputDialog(DBHelper dbHelper, ShoppingListDataAdapter adapter, boolean isAdding, int position) {
        this.dbHelper = dbHelper;
        this.adapter = adapter;
        this.isAdding = isAdding;
        this.position = position;
    }

    /**
     * The onCreateDialog for a dialog
     *
     * @return the dialog for display
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        // Set on the DialogFragment so Back or an outside tap cannot dismiss the dialog without
        // passing through a button that refreshes the adapter.
        setCancelable(false);

        LayoutInflater inflater = getActivity().getLayoutInflater();

        // Inflated with a null root because AlertDialog supplies the parent when it sets the view.
        @SuppressLint("InflateParams")
        View layout = inflater.inflate(R.layout.add_shoppinglist_input_df, null);
        listName = (EditText) layout.findViewById(R.id.list_name_input);
        listName.requestFocus();
        if (isAdding) {
            listName.setText("");

        } else {
            // set the text to display
            ShoppingList shoppingList = adapter.getItem(position);
            listName.setText(shoppingList.getName());
        }

        builder.setTitle("Shopping List");
        // set the view, positive button and negative button
        builder.setView(layout).setPositiveButton("Save", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (isAdding) {
                    // create new shopping list
                    ShoppingList shoppingList = new ShoppingList();
                    // The text is saved as typed, so an empty field creates a list with an empty
                    // name.
                    shoppingList.setName(listName.getText().toString());
                    dbHelper.insertShoppingList(shoppingList);
                    // The database insert comes first, then the list is appended to the adapter.
                    adapter.addItem(shoppingList);
                } else {
                    // Update the existing shopping list
                    ShoppingList shoppingList = adapter.getItem(position);
                    // This is the object the adapter holds, so renaming it changes the row's text
                    // directly before the database update.
                    shoppingList.setName(listName.getText().toString());
                    dbHelper.updateShoppingList(shoppingList);
                }
                adapter.notifyDataSetChanged();
            }
        }).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                ShoppingListInputDialogFragment.this.getDialog().cancel();
                adapter.notifyDataSetChanged();

            }
        });

        return builder.create();
    }

    /**
     * The onCreateView of the fragment
     *
     * @return the view of this fragment
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getDialog is available here because DialogFragment builds the dialog in onCreateDialog
        // before onCreateView; the window is placed at the top centre of the screen.
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.TOP);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

}
