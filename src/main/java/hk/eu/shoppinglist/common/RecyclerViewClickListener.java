package hk.eu.shoppinglist.common;

import android.view.View;

// Interface for handling element click listeners
public interface RecyclerViewClickListener {

    /**
     * Taps and long presses arrive separately, each with its view and position.
     */
    void onClick(View view, int position);

    void onLongClick(View view, int position);
}
