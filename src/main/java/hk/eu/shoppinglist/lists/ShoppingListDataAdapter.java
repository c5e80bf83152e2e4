/*
 * Backs a RecyclerView of shopping lists held in an ArrayList, binding each row's name and pin
 * button and keeping pinned lists ahead of unpinned ones. Pinned state is a set of id strings read
 * and saved through Util.getPinnedList and Util.setPinnedList, so binding, pin toggles and
 * removals each reread that set. After any pin change, sortShoppingLists rebuilds the list and
 * notifyDataSetChanged redraws every row. Tapping a name asks the attached ShoppingListFragment
 * for an interstitial, records the list id on MainActivity and swaps in an ItemListFragment, so
 * the hosting activity must be a MainActivity.
 */
package hk.eu.shoppinglist.lists;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import hk.eu.shoppinglist.MainActivity;
import hk.eu.shoppinglist.R;
import hk.eu.shoppinglist.common.Util;
import hk.eu.shoppinglist.listitems.ItemListFragment;

import java.util.ArrayList;
import java.util.Set;

/**
 * The recycleView list display
 */
public class ShoppingListDataAdapter extends RecyclerView.Adapter<ShoppingListDataAdapter.MyViewHolder> {
    /**
     * Starts as the caller's list, but sortShoppingLists replaces it with a new ArrayList, so
     * after the first sort the caller's list no longer reflects adds, removes or order here.
     */
    private ArrayList<ShoppingList> items;
    private Activity activity;
    /**
     * Static, so the count is shared by every adapter instance for the life of the process; once
     * it reaches shakeAnimMaxCount the first row never shakes again.
     */
    static int shakeAnimCount = 0;
    static int shakeAnimMaxCount = 2; // to show shake animation 2 times only
    private ShoppingListFragment shoppingListFragment;

    public class MyViewHolder extends RecyclerView.ViewHolder {

        public final TextView itemName;
        public ImageButton pinButton;

        public MyViewHolder(View v) {
            super(v);
            itemName = (TextView) v.findViewById(R.id.textitem);
            // handler click the list item
            itemName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // display the advertisement here
                    if(shoppingListFragment != null){
                        shoppingListFragment.displayInterstitial();
                    }

                    // load the item list when clicking on shopping list
                    ItemListFragment itemListFragment = new ItemListFragment();
                    Bundle bundle = new Bundle();
                    // The position is read at click time, not bind time, so after a resort the tap
                    // opens whichever list now sits in that row.
                    bundle.putString("ShoppingListTitle", getItem(getAdapterPosition()).getName());
                    itemListFragment.setArguments(bundle);
                    ((MainActivity) activity).setSelectedShoppingListId(getItem(getAdapterPosition()).getId());
                    FragmentTransaction fragmentTransaction = ((MainActivity) activity).getSupportFragmentManager().beginTransaction();
                    fragmentTransaction.replace(R.id.content_placeholder, itemListFragment);
                    // Adding to the back stack lets Back return from the item list to this list
                    // screen.
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commit();

                }
            });

            pinButton = (ImageButton) v.findViewById(R.id.pinButton);
            pinButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = getAdapterPosition();
                    ShoppingList shoppingList = items.get(pos);

                    Set<String> pinnedSet =  Util.getPinnedList(activity);
                    // Ids are compared as decimal strings, so list id 12 is stored in the set as
                    // "12".
                    if(pinnedSet.contains(Long.toString(shoppingList.getId()))){
                        pinnedSet.remove(Long.toString(shoppingList.getId()));
                        pinButton.setColorFilter(Color.GRAY);

                    } else{
                        pinnedSet.add(Long.toString(shoppingList.getId()));
                        pinButton.setColorFilter(ResourcesCompat.getColor(activity.getResources(), R.color.colorPrimaryDark, null));
                    }

                    // The set is saved before sorting because sortShoppingLists rereads it; the
                    // full refresh is needed since the toggled row moves groups and the three-pin
                    // limit can show or hide other rows' buttons.
                    Util.setPinnedList(pinnedSet, activity);
                    sortShoppingLists();
                    notifyDataSetChanged();
                }
            });
        }
    }

    public ShoppingListDataAdapter(ArrayList<ShoppingList> items, Activity activity) {
        this.items = items;
        this.activity = activity;
    }

    public void setShoppingListFragment(ShoppingListFragment shoppingListFragment) {
        this.shoppingListFragment = shoppingListFragment;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_row_layout, parent, false);
        MyViewHolder holder = new MyViewHolder(v);

        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        ShoppingList shoppingList = items.get(position);
        holder.itemName.setText(shoppingList.getName());

        // Pinned rows always show a coloured pin; unpinned rows show a grey pin only while fewer
        // than three lists are pinned, so with three pinned, unpinned rows hide the button and no
        // fourth can be pinned here.
        Set<String> pinnedSet =  Util.getPinnedList(activity);
        if(pinnedSet.contains(Long.toString(shoppingList.getId()))){
            holder.pinButton.setVisibility(View.VISIBLE);
            holder.pinButton.setColorFilter(ResourcesCompat.getColor(activity.getResources(), R.color.colorPrimaryDark, null));
        } else{
            holder.pinButton.setColorFilter(Color.GRAY);
            if(pinnedSet.size() >= 3){
                // INVISIBLE rather than GONE keeps the button's space, so row layout does not
                // shift when the limit is reached.
                holder.pinButton.setVisibility(View.INVISIBLE);
            } else{
                holder.pinButton.setVisibility(View.VISIBLE);
            }
        }

        // display and stop shake animation
        if(position == 0 && shakeAnimCount < shakeAnimMaxCount){
            Animation animationShake = AnimationUtils.loadAnimation(activity, R.anim.shake_item);
            holder.itemView.setAnimation(animationShake);
            shakeAnimCount++;

        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /***
     * Add new item to the ArrayList
     */
    public void addItem(ShoppingList s) {
        items.add(s);
        // The new list is appended after any pinned lists and only that single insertion is
        // announced.
        notifyItemInserted(items.size() - 1);
    }

    /***
     * Remove item from ArrayList
     */
    public void removeItem(int position) {
        ShoppingList shoppingList = items.get(position);
        items.remove(position);
        notifyItemRemoved(position);
        // Rows after the removed one shift up, so they are rebound to report their new positions.
        notifyItemRangeChanged(position, items.size() - position);

        // A deleted pinned list's id is dropped from the saved set so it no longer counts toward
        // the three-pin limit; resorting and refreshing then brings back hidden pin buttons.
        Set<String> pinnedSet =  Util.getPinnedList(activity);
        if(pinnedSet.contains(Long.toString(shoppingList.getId()))){
            pinnedSet.remove(Long.toString(shoppingList.getId()));
            Util.setPinnedList(pinnedSet, activity);
            sortShoppingLists();
            notifyDataSetChanged();
        }

    }

    /***
     * Return certain item in ArrayList
     */
    public ShoppingList getItem(int position) {
        return items.get(position);
    }

    // rearrange the pinned shopping lists in top positions
    public void sortShoppingLists(){
        Set<String> pinnedSet =  Util.getPinnedList(activity);
        ArrayList<ShoppingList> newItems = new ArrayList<ShoppingList>();
        ArrayList<ShoppingList> pinnedItems = new ArrayList<ShoppingList>();
        ArrayList<ShoppingList> unpinnedItems = new ArrayList<ShoppingList>();

        for(ShoppingList shoppingList: items) {
            if(pinnedSet.contains(Long.toString(shoppingList.getId()))) {
                pinnedItems.add(shoppingList);
            } else{
                unpinnedItems.add(shoppingList);
            }
        }
        newItems.addAll(pinnedItems);
        newItems.addAll(unpinnedItems);

        items = newItems;
    }
}
