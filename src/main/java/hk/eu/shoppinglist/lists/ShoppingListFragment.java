/*
 * Builds the shopping-list screen by reading every list from DBHelper in onCreateView and handing
 * them to a ShoppingListDataAdapter that puts pinned lists first. Swiping a row left asks for
 * confirmation and then deletes the list and its items from the database and adapter. Swiping
 * right, or tapping the floating button, opens ShoppingListInputDialogFragment to rename or add a
 * list. onStart seeds a sample list with three items whenever the adapter is empty. Row taps call
 * back into displayInterstitial, which shows an ad only between onResume and onPause and only
 * after setInterstitialAd has supplied one.
 */
package hk.eu.shoppinglist.lists;

import android.content.DialogInterface;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import hk.eu.shoppinglist.R;
import hk.eu.shoppinglist.RedisplayInterstitial;
import hk.eu.shoppinglist.common.Util;
import hk.eu.shoppinglist.db.DBHelper;
import hk.eu.shoppinglist.listitems.Item;
import hk.eu.shoppinglist.listitems.UnitSpinnerAdapter;

import java.util.ArrayList;

/**
 * The Shopping list page display. Contains a list view to display all the shopping lists.
 */
public class ShoppingListFragment extends Fragment {
    /**
     * Created in onCreateView and passed to the input dialogs, so add, rename and delete all write
     * through the same helper.
     */
    private DBHelper dbHelper;
    private ArrayList<ShoppingList> shoppingLists;
    private ShoppingListDataAdapter adapter;
    private RecyclerView recyclerView;
    /**
     * One Paint is reused for every swipe background and icon, its colour reset before each draw.
     */
    private Paint p = new Paint();
    FloatingActionButton addNewShoppingListButton;
    private InterstitialAd interstitialAd;
    /**
     * True only between onResume and onPause; displayInterstitial checks it so no ad is shown
     * while the fragment is not in the foreground.
     */
    private boolean isActivityVisible;
    private boolean isPersonalizedAd;

    /**
     * The onCreateView method of a fragment
     *
     * @param inflater           LayoutInflater object to inflate views to this fragment
     * @param container          ViewGroup contains this fragment
     * @param savedInstanceState The saved state of a previous instance of this fragment
     * @return a view to this fragment
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        dbHelper = new DBHelper(getContext());
        Cursor shoppingListData = dbHelper.getAllShoppingLists();
        // On an empty cursor moveToFirst leaves it after the last row, so the loop is skipped and
        // shoppingLists stays empty, which later lets onStart seed the sample list.
        shoppingListData.moveToFirst();
        shoppingLists = new ArrayList<ShoppingList>();
        while (!shoppingListData.isAfterLast()) {
            ShoppingList shoppingList = new ShoppingList();
            // Rows are read by the column names "name" and "_id" in database order; pinned
            // ordering is applied later in initViews.
            shoppingList.setName(shoppingListData.getString(shoppingListData.getColumnIndex("name")));
            shoppingList.setId(shoppingListData.getLong(shoppingListData.getColumnIndex("_id")));
            shoppingLists.add(shoppingList);
            shoppingListData.moveToNext();
        }
        if (!shoppingListData.isClosed()) {
            shoppingListData.close();
        }
        View view = inflater.inflate(R.layout.shopping_list_lf, container, false);

        addNewShoppingListButton = (FloatingActionButton) view.findViewById(R.id.addNewShoppingList_fab);
        // initViews must run after the cursor loop, because it builds the adapter from
        // shoppingLists.
        initViews(view);
        getActivity().setTitle(R.string.app_name);
        return view;
    }

    // display the interstitial ad
    protected void displayInterstitial() {
        // Both gates must pass: RedisplayInterstitial's check and the fragment being in the
        // foreground.
        if (RedisplayInterstitial.shouldDisplayAd() && isActivityVisible) {
            System.out.println("displayInterstitial **********");

            if (interstitialAd != null) {
                // The display is recorded through RedisplayInterstitial before the ad is shown.
                RedisplayInterstitial.setLastlyAdDisplayed();
                interstitialAd.show(getActivity());
            } else {
                System.out.println("displayInterstitial null **********");
                Log.d("TAG", "The interstitial ad wasn't ready yet.");
            }
        }
    }

    public void setInterstitialAd(InterstitialAd interstitialAd) {
        this.interstitialAd = interstitialAd;
    }

    /**
     * onStart method of a fragment
     */
    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, but only adds the sample when the adapter shows no shopping list.
        createDummyShoppingList();

        // The listener is set again on every start; the add dialog ignores its position argument,
        // so 0 is passed.
        addNewShoppingListButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShoppingListInputDialogFragment dialogFragment = new ShoppingListInputDialogFragment();
                dialogFragment.setupInputDialog(dbHelper, adapter, true, 0);
                dialogFragment.show(getActivity().getSupportFragmentManager(), "AddShoppingCartInputDialogFragment");
            }
        });
    }

    // create a dummy shopping list with items when there are no shopping lists
    private void createDummyShoppingList() {
        // The adapter exists by now because onCreateView always runs before onStart.
        if(adapter.getItemCount() == 0) {
            ShoppingList shoppingList = new ShoppingList();
            shoppingList.setName("Sample Shopping List");
            dbHelper.insertShoppingList(shoppingList);

            Item item = new Item();
            item.setName("Apple Juice");
            item.setQuantity(1);
            // Each sample item is linked through shoppingList.getId(), read after
            // insertShoppingList has been called.
            item.setShoppingListId(shoppingList.getId());
            item.setColorCategory(Util.color_blue);
            item.setUnit(UnitSpinnerAdapter.units[7]);
            dbHelper.insertItem(item);

            item = new Item();
            item.setName("Tooth paste");
            item.setQuantity(1);
            item.setShoppingListId(shoppingList.getId());
            item.setColorCategory(Util.color_green);
            item.setUnit(UnitSpinnerAdapter.units[1]);
            dbHelper.insertItem(item);

            item = new Item();
            item.setName("Milk");
            item.setQuantity(1);
            item.setShoppingListId(shoppingList.getId());
            item.setColorCategory(Util.color_orange);
            item.setUnit(UnitSpinnerAdapter.units[7]);
            dbHelper.insertItem(item);

            // addItem already announces the insertion; the full refresh rebinds every row as well.
            adapter.addItem(shoppingList);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Initialized the views.
     */
    private void initViews(View saveView) {
        recyclerView = (RecyclerView) saveView.findViewById(R.id.shopping_list_recycler_view);

        // Set RecyclerView layout manager to position the items
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(mLayoutManager);

        // Add ArrayList data into the adapter
        adapter = new ShoppingListDataAdapter(shoppingLists, getActivity());
        recyclerView.setAdapter(adapter);
        adapter.sortShoppingLists();
        adapter.notifyDataSetChanged();
        // Gives rows a way to call displayInterstitial on tap.
        adapter.setShoppingListFragment(this);
        initSwipe();
    }

    /**
     * Functions to enable the user to swipe the item for delete/edit
     */
    private void initSwipe() {
        // Zero drag flags and onMove returning false disable reordering; only left and right
        // swipes are handled.
        ItemTouchHelper.SimpleCallback simpleCallback = new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT) {
            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                return false;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
                // Captured when the swipe ends and used later by the Yes handler. The swiped row
                // stays pushed aside until notifyDataSetChanged rebinds it, which is why every
                // dialog button ends with that call.
                final int position = viewHolder.getAdapterPosition();
                if (direction == ItemTouchHelper.LEFT) {
                    AlertDialog.Builder alertBox = new AlertDialog.Builder(getContext());
                    alertBox.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            ShoppingList shoppingList = adapter.getItem(position);
                            // The list row and then its items are deleted from the database;
                            // removeItem afterwards also drops the list's id from the pinned set.
                            dbHelper.deleteShoppingList(shoppingList);
                            dbHelper.deleteItemsOfShoppingList(shoppingList.getId());
                            adapter.removeItem(position);
                            adapter.notifyDataSetChanged();
                        }
                    });

                    // A non-cancelable box forces Yes or No, and both handlers restore or remove
                    // the swiped row.
                    alertBox.setCancelable(false);
                    alertBox.setTitle("Delete Shopping List");
                    alertBox.setMessage("Do you want to delete the shopping list?");
                    alertBox.setNeutralButton("No", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            adapter.notifyDataSetChanged();
                        }
                    });

                    alertBox.show();

                } else {
                    ShoppingListInputDialogFragment dialogFragment = new ShoppingListInputDialogFragment();
                    // Opens the same dialog in edit mode with the swiped position, so the dialog
                    // prefills and updates that list.
                    dialogFragment.setupInputDialog(dbHelper, adapter, false, position);
                    dialogFragment.show(getActivity().getSupportFragmentManager(), "AddShoppingCartInputDialogFragment");
                }
            }

            @Override
            public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
                Bitmap icon;
                // Custom drawing happens only while swiping; other action states go straight to
                // the default drawing.
                if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
                    View itemView = viewHolder.itemView;
                    float height = (float) itemView.getBottom() - (float) itemView.getTop();
                    // The icon is a square one third of the row height, inset by that amount: a 90
                    // px row gives a 30 px icon placed 30 px from the edge and from the top and
                    // bottom.
                    float width = height / 3;

                    // A right swipe paints a green strip from the row's left edge to x = dX with
                    // the edit icon; any other dX, including 0, paints the red delete strip from
                    // right + dX to the right edge.
                    if (dX > 0) {
                        p.setColor(Color.parseColor("#388E3C"));
                        RectF background = new RectF((float) itemView.getLeft(), (float) itemView.getTop(), dX, (float) itemView.getBottom());
                        c.drawRect(background, p);
                        icon = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_edit_white);
                        RectF icon_dest = new RectF((float) itemView.getLeft() + width, (float) itemView.getTop() + width, (float) itemView.getLeft() + 2 * width, (float) itemView.getBottom() - width);
                        c.drawBitmap(icon, null, icon_dest, p);
                    } else {
                        p.setColor(Color.parseColor("#D32F2F"));
                        RectF background = new RectF((float) itemView.getRight() + dX, (float) itemView.getTop(), (float) itemView.getRight(), (float) itemView.getBottom());
                        c.drawRect(background, p);
                        icon = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_delete_white);
                        RectF icon_dest = new RectF((float) itemView.getRight() - 2 * width, (float) itemView.getTop() + width, (float) itemView.getRight() - width, (float) itemView.getBottom() - width);
                        c.drawBitmap(icon, null, icon_dest, p);
                    }
                }
                // The default drawing, which translates the row by dX, runs after the background
                // so the row is drawn over it.
                super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            }

        };

        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(simpleCallback);

        itemTouchHelper.attachToRecyclerView(recyclerView);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set here and cleared in onPause to track whether ads may be shown.
        isActivityVisible = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        isActivityVisible = false;
    }

}
