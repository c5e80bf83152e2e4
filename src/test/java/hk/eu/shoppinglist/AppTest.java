/*
 * Base for Robolectric tests. start builds MainActivity through its full setup, idles the main
 * looper so the fragment transaction from onCreate runs, and then opens a DBHelper on the
 * activity. The helpers lay out a RecyclerView at a fixed size, tap a view inside a row, swipe a
 * row through its ItemTouchHelper callback, and return the latest dialog; each action idles the
 * looper afterwards so its effects are visible.
 */
package hk.eu.shoppinglist;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;

import hk.eu.shoppinglist.db.DBHelper;

/**
 * Starts MainActivity as the launcher does and drives it as a user would.
 */
public abstract class AppTest {
    protected ActivityController<MainActivity> controller;
    protected MainActivity activity;
    protected DBHelper db;

    @Before
    public void start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // Idled before the helper is opened so the committed fragment and its views exist.
        idle();
        db = new DBHelper(activity);
    }

    protected static void idle() {
        ShadowLooper.idleMainLooper();
    }

    protected RecyclerView recycler(int id) {
        RecyclerView recyclerView = activity.findViewById(id);
        // A fixed 480 by 4000 pixel layout gives rows a place, so view holders exist for the rows
        // that fit.
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 480, 4000);
        return recyclerView;
    }

    /** Taps a view of the row at the position. */
    protected void tap(RecyclerView recyclerView, int position, int viewId) {
        // Scrolling and then laying out again binds a holder for the position; without this,
        // findViewHolderForAdapterPosition can return null for an off-screen row.
        recyclerView.scrollToPosition(position);
        recyclerView.layout(0, 0, 480, 4000);
        recyclerView.findViewHolderForAdapterPosition(position).itemView.findViewById(viewId).performClick();
        idle();
    }

    /** Swipes the row at the position through the list's ItemTouchHelper. */
    protected void swipe(RecyclerView recyclerView, int position, int direction) throws Exception {
        // Assumes the ItemTouchHelper is the RecyclerView's first item decoration.
        ItemTouchHelper helper = (ItemTouchHelper) recyclerView.getItemDecorationAt(0);
        // The helper's private callback is read by reflection and its onSwiped called directly, so
        // no touch gesture is simulated.
        Field callback = ItemTouchHelper.class.getDeclaredField("mCallback");
        callback.setAccessible(true);
        ((ItemTouchHelper.Callback) callback.get(helper)).onSwiped(recyclerView.findViewHolderForAdapterPosition(position), direction);
        idle();
    }

    protected Dialog dialog() {
        // Returns the most recently shown dialog, whichever screen opened it.
        return ShadowDialog.getLatestDialog();
    }
}
