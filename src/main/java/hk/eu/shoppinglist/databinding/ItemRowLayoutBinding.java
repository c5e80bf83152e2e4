/*
 * Binds the item_row_layout layout, a CardView root with eight required children: an ImageView,
 * two ImageButtons, four TextViews and a CheckBox. bind resolves each child by ID in a fixed order
 * and constructs the binding only once all are found; otherwise it throws with the name of the
 * first absent one. Both inflate overloads inflate the layout and delegate to bind, so every path
 * goes through the same checks.
 */
package hk.eu.shoppinglist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.eu.shoppinglist.R;

/**
 * Each public field is final and set once in the constructor, so a binding keeps pointing at the
 * same views for its whole lifetime.
 */
public final class ItemRowLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView colorImageView;

  @NonNull
  public final ImageButton deleteImageButton;

  @NonNull
  public final ImageButton editImageButton;

  @NonNull
  public final TextView itemUnit;

  @NonNull
  public final TextView quantity;

  @NonNull
  public final CheckBox selected;

  @NonNull
  public final TextView shoppinglistid;

  @NonNull
  public final TextView textitem;

  private ItemRowLayoutBinding(@NonNull CardView rootView, @NonNull ImageView colorImageView,
      @NonNull ImageButton deleteImageButton, @NonNull ImageButton editImageButton,
      @NonNull TextView itemUnit, @NonNull TextView quantity, @NonNull CheckBox selected,
      @NonNull TextView shoppinglistid, @NonNull TextView textitem) {
    this.rootView = rootView;
    this.colorImageView = colorImageView;
    this.deleteImageButton = deleteImageButton;
    this.editImageButton = editImageButton;
    this.itemUnit = itemUnit;
    this.quantity = quantity;
    this.selected = selected;
    this.shoppinglistid = shoppinglistid;
    this.textitem = textitem;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated against parent for layout parameters without being attached. If
   * attachToParent is true, it is then added explicitly, which requires a non-null parent.
   */
  @NonNull
  public static ItemRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_row_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRowLayoutBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below, reporting its ID.
    int id;
    // Lookups run in declaration order and stop at the first null. id is overwritten before each
    // one, so the error path always reports the view whose lookup failed.
    missingId: {
      id = R.id.colorImageView;
      ImageView colorImageView = ViewBindings.findChildViewById(rootView, id);
      if (colorImageView == null) {
        break missingId;
      }

      id = R.id.deleteImageButton;
      ImageButton deleteImageButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteImageButton == null) {
        break missingId;
      }

      // For example, with colorImageView and deleteImageButton present but editImageButton absent,
      // the break leaves id at R.id.editImageButton. itemUnit and the later views are never
      // searched, and the exception names editImageButton's resource.
      id = R.id.editImageButton;
      ImageButton editImageButton = ViewBindings.findChildViewById(rootView, id);
      if (editImageButton == null) {
        break missingId;
      }

      id = R.id.itemUnit;
      TextView itemUnit = ViewBindings.findChildViewById(rootView, id);
      if (itemUnit == null) {
        break missingId;
      }

      id = R.id.quantity;
      TextView quantity = ViewBindings.findChildViewById(rootView, id);
      if (quantity == null) {
        break missingId;
      }

      id = R.id.selected;
      CheckBox selected = ViewBindings.findChildViewById(rootView, id);
      if (selected == null) {
        break missingId;
      }

      id = R.id.shoppinglistid;
      TextView shoppinglistid = ViewBindings.findChildViewById(rootView, id);
      if (shoppinglistid == null) {
        break missingId;
      }

      id = R.id.textitem;
      TextView textitem = ViewBindings.findChildViewById(rootView, id);
      if (textitem == null) {
        break missingId;
      }

      // The CardView cast is the last step, so a root of another type raises ClassCastException
      // rather than the missing-view error.
      return new ItemRowLayoutBinding((CardView) rootView, colorImageView, deleteImageButton,
          editImageButton, itemUnit, quantity, selected, shoppinglistid, textitem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
