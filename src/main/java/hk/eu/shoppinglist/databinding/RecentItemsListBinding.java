/*
 * Binds the recent_items_list layout, a RelativeLayout root with two required buttons and a
 * required RecyclerView. bind finds each child by ID in the order cancel button, RecyclerView,
 * save button, and returns a binding only when all three exist; otherwise it throws naming the
 * first missing ID. The inflate overloads inflate the layout and feed its root to bind.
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

public final class RecentItemsListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button recentItemsCancel;

  @NonNull
  public final RecyclerView recentItemsRecyclerView;

  @NonNull
  public final Button recentItemsSave;

  /**
   * Private, so a binding can only be created by bind after every child has passed the null
   * checks.
   */
  private RecentItemsListBinding(@NonNull RelativeLayout rootView,
      @NonNull Button recentItemsCancel, @NonNull RecyclerView recentItemsRecyclerView,
      @NonNull Button recentItemsSave) {
    this.rootView = rootView;
    this.recentItemsCancel = recentItemsCancel;
    this.recentItemsRecyclerView = recentItemsRecyclerView;
    this.recentItemsSave = recentItemsSave;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentItemsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecentItemsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout parameters but never attaches. The addView below does
    // that, and it throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.recent_items_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentItemsListBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below, reporting its ID.
    int id;
    missingId: {
      id = R.id.recentItemsCancel;
      Button recentItemsCancel = ViewBindings.findChildViewById(rootView, id);
      if (recentItemsCancel == null) {
        break missingId;
      }

      // If recentItemsCancel was found but this RecyclerView is absent, id keeps
      // R.id.recentItemsRecyclerView, the save button is never looked up, and the error names
      // recentItemsRecyclerView.
      id = R.id.recentItemsRecyclerView;
      RecyclerView recentItemsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recentItemsRecyclerView == null) {
        break missingId;
      }

      id = R.id.recentItemsSave;
      Button recentItemsSave = ViewBindings.findChildViewById(rootView, id);
      if (recentItemsSave == null) {
        break missingId;
      }

      return new RecentItemsListBinding((RelativeLayout) rootView, recentItemsCancel,
          recentItemsRecyclerView, recentItemsSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
