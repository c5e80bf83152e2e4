/*
 * Binds the shopping_list_lf layout, a RelativeLayout root with a required floating action button
 * and a required RecyclerView, exposed as public final fields. The inflate overloads inflate the
 * layout and pass its root to bind. bind looks up the button, then the RecyclerView, and either
 * returns a fully populated binding or throws.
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

public final class ShoppingListLfBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton addNewShoppingListFab;

  @NonNull
  public final RecyclerView shoppingListRecyclerView;

  private ShoppingListLfBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton addNewShoppingListFab,
      @NonNull RecyclerView shoppingListRecyclerView) {
    this.rootView = rootView;
    this.addNewShoppingListFab = addNewShoppingListFab;
    this.shoppingListRecyclerView = shoppingListRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShoppingListLfBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the returned root is detached and has
    // no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShoppingListLfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shopping_list_lf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShoppingListLfBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below, reporting its ID.
    int id;
    // id is reassigned before each lookup, so the exception below reports whichever lookup broke
    // out, such as addNewShoppingList_fab when the button is missing.
    missingId: {
      id = R.id.addNewShoppingList_fab;
      FloatingActionButton addNewShoppingListFab = ViewBindings.findChildViewById(rootView, id);
      if (addNewShoppingListFab == null) {
        break missingId;
      }

      id = R.id.shopping_list_recycler_view;
      RecyclerView shoppingListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (shoppingListRecyclerView == null) {
        break missingId;
      }

      return new ShoppingListLfBinding((RelativeLayout) rootView, addNewShoppingListFab,
          shoppingListRecyclerView);
    }
    // getResourceName converts the ID to its resource name for the message, which is thrown as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
