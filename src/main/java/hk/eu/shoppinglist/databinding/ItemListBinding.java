/*
 * Binds the item_list layout, a RelativeLayout root with a required floating action button and a
 * required RecyclerView, both found by ID in bind. The inflate overloads inflate the layout and
 * hand its root to bind, which either returns a binding with every field set or throws.
 */
package hk.eu.shoppinglist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import hk.eu.shoppinglist.R;

public final class ItemListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton addNewItemFab;

  @NonNull
  public final RecyclerView itemListRecyclerView;

  private ItemListBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton addNewItemFab, @NonNull RecyclerView itemListRecyclerView) {
    this.rootView = rootView;
    this.addNewItemFab = addNewItemFab;
    this.itemListRecyclerView = itemListRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, and addView attaches instead only when asked to.
   * Passing true with a null parent throws.
   */
  @NonNull
  public static ItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below, reporting its ID.
    int id;
    // The button is looked up before the RecyclerView, so if both are missing the error names
    // addNewItem_fab.
    missingId: {
      id = R.id.addNewItem_fab;
      FloatingActionButton addNewItemFab = ViewBindings.findChildViewById(rootView, id);
      if (addNewItemFab == null) {
        break missingId;
      }

      id = R.id.item_list_recycler_view;
      RecyclerView itemListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (itemListRecyclerView == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a RelativeLayout fails with
      // ClassCastException only after both children are found.
      return new ItemListBinding((RelativeLayout) rootView, addNewItemFab, itemListRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
