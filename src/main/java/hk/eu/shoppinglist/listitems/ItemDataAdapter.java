/*
 * Binds a list of Item objects to rows in a RecyclerView, in one of three modes. The modes are a
 * shopping list (hideQuantity false), the all-items list, and the recent-items list (hideQuantity
 * true, picked by isRecentList). onBindViewHolder fills each row. If an item has an unknown color
 * code, it resets the code and writes the fix back through DBHelper. Listeners set in each view
 * holder change the shared items list in place, then notify the adapter. The sort helpers reorder
 * that same list, and the shake-animation counter is static, so every adapter instance shares it.
 */
package hk.eu.shoppinglist.listitems;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import hk.eu.shoppinglist.R;
import hk.eu.shoppinglist.common.Util;
import hk.eu.shoppinglist.db.DBHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;

public class ItemDataAdapter extends RecyclerView.Adapter<ItemDataAdapter.MyViewHolder>{
    HashMap<String, Item> nameVsItem = new HashMap<>();
    private ArrayList<Item> items;
    public Activity activity;

    DBHelper dbHelper;

    /**
     * Every MyViewHolder constructor overwrites these, so afterwards they point at the buttons of
     * the most recently inflated row.
     */
    ImageButton deleteButton;
    ImageButton editButton;

    /**
     * Stays false when the three-argument constructor is used.
     */
    boolean isRecentList;
    boolean hideQuantity;

    //for shake anim
    View rowView;
    /**
     * Counts shake plays for the whole process and is never reset here, so a new adapter does not
     * bring the animation back.
     */
    static int shakeAnimCount;
    //maximum number of times the shake animation is played
    static int shakeAnimMaxCount=2;
    Fragment fragment;
    EditAllOrRecentItemDialogFragment edititemdialog;

    /**
     * Shopping-list mode: hideQuantity is false and isRecentList keeps its default of false. The
     * adapter keeps the caller's list reference, so changes here show up in myDataset.
     */
    public ItemDataAdapter(ArrayList<Item> myDataset, Activity activity, Fragment fragment)
    {
        items=myDataset;
        hideQuantity = false;
        this.activity = activity;
        this.fragment = fragment;
    }

    /**
     * A true hideQuantity selects all/recent mode; isRecentList then decides which database table
     * edits and deletes go to.
     */
    public ItemDataAdapter(ArrayList<Item> myDataset, boolean hideQuantity, Activity activity, boolean isRecentList, Fragment fragment)
    {
        items=myDataset;
        this.hideQuantity = hideQuantity;
        this.activity = activity;
        this.isRecentList = isRecentList;
        this.fragment = fragment;
    }

    @Override
    public ItemDataAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // Holds only the latest inflated row.
        rowView = layoutInflater.inflate(R.layout.item_row_layout, parent, false);
        return new MyViewHolder(rowView);
    }

    @Override
    public void onBindViewHolder(final ItemDataAdapter.MyViewHolder holder, int postion) {
        holder.itemName.setText(items.get(postion).getName());
        holder.itemQuantity.setText(String.valueOf(items.get(postion).getQuantity()));
        holder.itemChecked.setChecked(items.get(postion).isChecked());
        holder.itemShoppingListId.setText(String.valueOf(items.get(postion).getShoppingListId()));
        holder.itemUnit.setText(items.get(postion).getUnit());

        // A null lookup means the stored color code has no entry. The item is set to color_blue
        // and saved, so later binds find a known code. This uses dbHelper, which every holder
        // constructor assigns before any bind.
        if (Util.getCode2ColorMap().get(items.get(postion).getColorCategory()) == null) {
            //if color map does not contain this code, reset it to default color (blue)
            items.get(postion).setColorCategory(Util.color_blue);
            Item updatedItem = items.get(postion);
            // In shopping-list mode the whole item is updated. In all/recent mode the item's name
            // is passed twice together with the new color.
            if (hideQuantity == false) { //shopping list
                dbHelper.updateItem(updatedItem);
            } else { // item list
                if (hideQuantity  && !isRecentList) { //all
                    dbHelper.updateToAllItemsList(updatedItem.getName(), updatedItem.getName(), updatedItem.getColorCategory());
                } else if (hideQuantity  && isRecentList) { //recent
                    dbHelper.updateToRecentItemsList(updatedItem.getName(), updatedItem.getName(), updatedItem.getColorCategory());
                }
            }
        }

        // The map value is a color resource id, which ResourcesCompat turns into the ARGB value
        // used as the background.
        int colorPicked = Util.getCode2ColorMap().get(items.get(postion).getColorCategory());
        holder.itemColor.setBackgroundColor(ResourcesCompat.getColor(activity.getResources(), colorPicked, null));

        // Only the second row of a shopping list shakes, and only while shakeAnimCount is below
        // shakeAnimMaxCount. So with a max of 2, at most two plays happen in total.
        if ((postion == 1) && (hideQuantity == false)) { //shopping list

            if (shakeAnimCount < shakeAnimMaxCount) {
                Animation animation = AnimationUtils.loadAnimation(activity, R.anim.shake_item);
                holder.itemView.setAnimation(animation);
                shakeAnimCount++;
            }
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The new item is appended, then the list is re-sorted, so it may end up anywhere.
     */
    public void addItem(Item item){
        items.add(item);
        sortItemsInShoppingList();
        // Called after sorting, so the insert is reported where the sort put the new item.
        notifyItemInserted(items.indexOf(item));
    }

    //check box: checked in the end
    private void sortItemsInShoppingList() {
        // Collections.sort is stable, so a pass that returns 0 keeps the order left by the pass
        // before it. This pass moves checked items after unchecked ones.
        Collections.sort(items, new Comparator<Item>() {
            @Override
            public int compare(final Item object1, final Item object2) {
                if (object1.isChecked() == object2.isChecked()) {
                    //keep original order
                    return 0;
                } else if (object1.isChecked() == true) {
                    //checked on bottom
                    return 1;
                } else {
                    //unchecked on top
                    return -1;
                }

            }
        });

        // For two checked items, both comparators below return Boolean.compare(true, true) = 0,
        // which keeps the order from the first pass. Example with the flag true: unchecked milk
        // (color 2), unchecked Apple (color 1) and checked bread sort to Apple, milk, bread.
        if (Util.getDefaultSortBool(activity)) {
            //sort based on color category and then alphabet
            Collections.sort(items, new Comparator<Item>() {
                @Override
                public int compare(final Item object1, final Item object2) {
                    if (object1.isChecked() == false && object2.isChecked() == false) {
                        if (object1.getColorCategory() != object2.getColorCategory()) {
                            return Integer.compare(object1.getColorCategory(), object2.getColorCategory());
                        }
                        return object1.getName().compareToIgnoreCase(object2.getName());
                    } else {
                        //checked on bottom, in original order
                        return Boolean.compare(object1.isChecked(), object2.isChecked());
                    }
                }
            });
        } else {
            //sort based on alphabet only
            Collections.sort(items, new Comparator<Item>() {
                @Override
                public int compare(final Item object1, final Item object2) {
                    if (object1.isChecked() == false && object2.isChecked() == false) {
                        return object1.getName().compareToIgnoreCase(object2.getName());
                    } else {
                        //checked on bottom, in original order
                        return Boolean.compare(object1.isChecked(), object2.isChecked());
                    }
                }
            });
        }


    }

    /**
     * All/recent lists have no checked state, so every item takes part in the sort.
     */
    public void sortItemsInAllRecentList() {
        // The flag has the opposite meaning here from the shopping list. True sorts by name only;
        // false sorts by color and then by name.
        if (Util.getDefaultSortBool(activity)) {
            //sort alphabetically
            Collections.sort(items, new Comparator<Item>() {
                @Override
                public int compare(final Item object1, final Item object2) {
                    return object1.getName().compareToIgnoreCase(object2.getName());
                }
            });

        } else {
            //sort based on color category and then alphabet
            Collections.sort(items, new Comparator<Item>() {
                @Override
                public int compare(final Item object1, final Item object2) {
                    // Example: "pear" (color 1) comes before "apple" (color 3) because color
                    // decides first. Two items with color 1 fall back to a case-insensitive name
                    // compare.
                    if ((object1.getColorCategory() == object2.getColorCategory())) {
                        return object1.getName().compareToIgnoreCase(object2.getName());
                    } else {
                        return Integer.compare(object1.getColorCategory(), object2.getColorCategory());
                    }
                }
            });
        }
    }

    /**
     * After the removal, the rows from pos onward have shifted up. The range-changed call rebinds
     * them so their stored positions are current. Example: removing pos 2 from 5 items leaves size
     * 4, giving range (2, 2).
     */
    public void removeItem(int pos){
        items.remove(pos);
        notifyItemRemoved(pos);
        notifyItemRangeChanged(pos, items.size() - pos);
    }

    public Item getItem(int pos)
    {
        return items.get(pos);
    }

    /**
     * A re-sort can move any row, so the whole data set is reported as changed instead of single
     * positions.
     */
    public void sortAndNotifyItemUpdated() {
        sortItemsInShoppingList();
        notifyDataSetChanged();
    }

    /**
     * Does a linear, case-sensitive scan and returns the first item whose name is equal, or null
     * if none matches.
     */
    public Item getItemFromAdapter(String itemName) {
        Iterator<Item> iterator = items.iterator();
        Item itemToReturn;
        while (iterator.hasNext()) {
            itemToReturn = iterator.next();
            if (itemToReturn.getName().equals(itemName)) {
                return itemToReturn;
            }
        }
        return null;
    }

    @Override
    public long getItemId(int pos) {
        return pos;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder{

        public final TextView itemName;
        public final TextView itemQuantity;
        public final ImageView itemColor;
        public final TextView itemUnit;
        public final CheckBox itemChecked;
        public final TextView itemShoppingListId;

        public MyViewHolder(View view) {
            super(view);
            // Each new holder replaces the adapter-wide dbHelper with a new instance.
            dbHelper = new DBHelper(activity);

            deleteButton = (ImageButton) view.findViewById(R.id.deleteImageButton);
            editButton = (ImageButton) view.findViewById(R.id.editImageButton);

            deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int posi = getAdapterPosition();
                    // a row that is already being removed has no position: a second tap does nothing
                    if (posi == RecyclerView.NO_POSITION) return;
                    // The database delete happens before the in-memory removal, and both use the
                    // name read from the list at this position.
                    Item toDeleteItem = items.get(posi);
                    if (isRecentList) {
                        dbHelper.deleteItemFromRecentItemList(toDeleteItem.getName());
                    } else {
                        dbHelper.deleteItemFromAllItemList(toDeleteItem.getName());
                    }
                    Toast.makeText(activity, "Item Deleted.", Toast.LENGTH_SHORT).show();

                    // Removes the row from items and tells the RecyclerView, which also rebinds
                    // the rows after it.
                    removeItem(posi);

                }
            });

            editButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int posi = getAdapterPosition();
                    // The dialog gets this adapter and the row position, so it can read and update
                    // items through the adapter.
                    edititemdialog = new EditAllOrRecentItemDialogFragment();
                    if (isRecentList) {
                        edititemdialog.setupInputDialog(dbHelper, ItemDataAdapter.this, posi, isRecentList);
                    } else {
                        edititemdialog.setupInputDialog(dbHelper, ItemDataAdapter.this, posi, isRecentList);
                    }
                    // Uses the fragment's child fragment manager, so the fragment must still be
                    // attached when the tap happens.
                    edititemdialog.show(fragment.getChildFragmentManager(), "EditAllOrRecentItemDialogFragment");
                }
            });

            itemName = (TextView) view.findViewById(R.id.textitem);
            // Tapping the name does the same toggle as the checkbox. No sort runs here, so a
            // checked item stays where it is until sortAndNotifyItemUpdated or addItem re-sorts
            // the list.
            itemName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int posi = getAdapterPosition();
                    Item item = items.get(posi);
                    if (item.isChecked()) {
                        item.setChecked(false);
                    } else {
                        item.setChecked(true);
                    }
                    notifyDataSetChanged();
                }
            });

            itemQuantity=(TextView) view.findViewById(R.id.quantity);
            itemColor = (ImageView) view.findViewById(R.id.colorImageView);

            itemUnit=(TextView) view.findViewById(R.id.itemUnit);
            // All/recent mode: quantity and unit become INVISIBLE, not GONE, so they still take up
            // layout space. The delete and edit buttons are shown explicitly.
            if (hideQuantity) {
                itemQuantity.setVisibility(View.INVISIBLE);
                deleteButton.setVisibility(View.VISIBLE);
                editButton.setVisibility(View.VISIBLE);
                itemUnit.setVisibility(View.INVISIBLE);
            }
            itemChecked=(CheckBox) view.findViewById(R.id.selected);
            // Toggles the item's checked flag itself instead of reading the CheckBox. A full
            // refresh then rebinds every row from items.
            itemChecked.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int posi = getAdapterPosition();
                    Item item = items.get(posi);
                    if (item.isChecked()) {
                        item.setChecked(false);
                    } else {
                        item.setChecked(true);
                    }
                    notifyDataSetChanged();
                }
            });

            itemShoppingListId = (TextView) view.findViewById(R.id.shoppinglistid);
        }
    }
}
