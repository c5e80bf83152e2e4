/*
 * Binds the all_items_list layout, a RelativeLayout with a RecyclerView and two Buttons. bind
 * looks up the three children in order and throws with the name of the first one that is absent;
 * inflate builds the tree and then calls bind.
 */
package hk.eu.shoppinglist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.eu.shoppinglist.R;

public final class AllItemsListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button allItemsCancel;

  /**
   * Only the view is exposed; its adapter and layout manager must be set by whoever holds the
   * binding.
   */
  @NonNull
  public final RecyclerView allItemsRecyclerView;

  @NonNull
  public final Button allItemsSave;

  private AllItemsListBinding(@NonNull RelativeLayout rootView, @NonNull Button allItemsCancel,
      @NonNull RecyclerView allItemsRecyclerView, @NonNull Button allItemsSave) {
    this.rootView = rootView;
    this.allItemsCancel = allItemsCancel;
    this.allItemsRecyclerView = allItemsRecyclerView;
    this.allItemsSave = allItemsSave;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllItemsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllItemsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the view is attached only by the addView below; attachToParent with
    // a null parent fails there.
    View root = inflater.inflate(R.layout.all_items_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllItemsListBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.allItemsCancel;
      Button allItemsCancel = ViewBindings.findChildViewById(rootView, id);
      if (allItemsCancel == null) {
        break missingId;
      }

      id = R.id.allItemsRecyclerView;
      RecyclerView allItemsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (allItemsRecyclerView == null) {
        break missingId;
      }

      id = R.id.allItemsSave;
      Button allItemsSave = ViewBindings.findChildViewById(rootView, id);
      if (allItemsSave == null) {
        break missingId;
      }

      // Reached only once all three views are found; the root must be a RelativeLayout for the
      // cast.
      return new AllItemsListBinding((RelativeLayout) rootView, allItemsCancel, allItemsRecyclerView,
          allItemsSave);
    }
    // Example: if allItemsCancel is absent, the method stops at once and the message names it even
    // when allItemsSave is absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
