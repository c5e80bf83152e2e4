/*
 * Binds the list_row_layout layout, a CardView root holding a required ImageButton and a required
 * TextView, to public final fields. bind checks both children before constructing the binding, and
 * the inflate overloads inflate the layout and pass its root to bind.
 */
package hk.eu.shoppinglist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.eu.shoppinglist.R;

public final class ListRowLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageButton pinButton;

  @NonNull
  public final TextView textitem;

  private ListRowLayoutBinding(@NonNull CardView rootView, @NonNull ImageButton pinButton,
      @NonNull TextView textitem) {
    this.rootView = rootView;
    this.pinButton = pinButton;
    this.textitem = textitem;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListRowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row is inflated without container layout parameters and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so layout parameters can be resolved; the inflater never attaches
    // here.
    View root = inflater.inflate(R.layout.list_row_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListRowLayoutBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below, reporting its ID.
    int id;
    // pinButton is searched first, so if both children are missing, only pinButton is reported.
    missingId: {
      id = R.id.pinButton;
      ImageButton pinButton = ViewBindings.findChildViewById(rootView, id);
      if (pinButton == null) {
        break missingId;
      }

      id = R.id.textitem;
      TextView textitem = ViewBindings.findChildViewById(rootView, id);
      if (textitem == null) {
        break missingId;
      }

      return new ListRowLayoutBinding((CardView) rootView, pinButton, textitem);
    }
    // The ID is resolved to its resource name, so the message shows the entry name rather than a
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
