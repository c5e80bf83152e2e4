/*
 * Binds the add_item_input_df layout: a RelativeLayout with an AutoCompleteTextView, an EditText,
 * two Spinners, a TextInputLayout and five TextViews. inflate produces the view tree, and bind
 * resolves the ten required children in a fixed order, failing on the first one that is absent.
 * Once a binding exists, every field is non-null and can be used without checks. Instances only
 * hold views; reading input values or filling the spinners is left to the code that owns the
 * binding.
 */
package hk.eu.shoppinglist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import hk.eu.shoppinglist.R;

public final class AddItemInputDfBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemColorCategoryLabel;

  /**
   * Typed as AutoCompleteTextView, so callers can set a suggestion adapter on it without casting.
   */
  @NonNull
  public final AutoCompleteTextView itemNameInput;

  @NonNull
  public final TextView itemNameLabel;

  @NonNull
  public final EditText itemQuantityInput;

  @NonNull
  public final TextView itemQuantityLabel;

  @NonNull
  public final TextView itemsInColorCategory;

  @NonNull
  public final TextView itemsInColorCategoryLabel;

  @NonNull
  public final Spinner spinnerColorCategory;

  /**
   * The id name text_input_layout also appears in AddShoppinglistInputDfBinding; each lookup
   * searches only its own root, so the two do not clash.
   */
  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final Spinner unitSpinner;

  /**
   * Several parameters share the type TextView, so swapping two arguments would still compile but
   * bind views to the wrong fields; the order must match the assignments below.
   */
  private AddItemInputDfBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemColorCategoryLabel, @NonNull AutoCompleteTextView itemNameInput,
      @NonNull TextView itemNameLabel, @NonNull EditText itemQuantityInput,
      @NonNull TextView itemQuantityLabel, @NonNull TextView itemsInColorCategory,
      @NonNull TextView itemsInColorCategoryLabel, @NonNull Spinner spinnerColorCategory,
      @NonNull TextInputLayout textInputLayout, @NonNull Spinner unitSpinner) {
    this.rootView = rootView;
    this.itemColorCategoryLabel = itemColorCategoryLabel;
    this.itemNameInput = itemNameInput;
    this.itemNameLabel = itemNameLabel;
    this.itemQuantityInput = itemQuantityInput;
    this.itemQuantityLabel = itemQuantityLabel;
    this.itemsInColorCategory = itemsInColorCategory;
    this.itemsInColorCategoryLabel = itemsInColorCategoryLabel;
    this.spinnerColorCategory = spinnerColorCategory;
    this.textInputLayout = textInputLayout;
    this.unitSpinner = unitSpinner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddItemInputDfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddItemInputDfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params because attachToRoot is false; when attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.add_item_input_df, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddItemInputDfBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.item_color_category_label;
      TextView itemColorCategoryLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemColorCategoryLabel == null) {
        break missingId;
      }

      id = R.id.item_name_input;
      // The lookup result is cast to the variable's type, so an id that names a view of another
      // class fails with ClassCastException rather than with the missing-view error.
      AutoCompleteTextView itemNameInput = ViewBindings.findChildViewById(rootView, id);
      if (itemNameInput == null) {
        break missingId;
      }

      id = R.id.item_name_label;
      TextView itemNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemNameLabel == null) {
        break missingId;
      }

      id = R.id.item_quantity_input;
      EditText itemQuantityInput = ViewBindings.findChildViewById(rootView, id);
      if (itemQuantityInput == null) {
        break missingId;
      }

      id = R.id.item_quantity_label;
      TextView itemQuantityLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemQuantityLabel == null) {
        break missingId;
      }

      id = R.id.itemsInColorCategory;
      TextView itemsInColorCategory = ViewBindings.findChildViewById(rootView, id);
      if (itemsInColorCategory == null) {
        break missingId;
      }

      id = R.id.itemsInColorCategory_label;
      TextView itemsInColorCategoryLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemsInColorCategoryLabel == null) {
        break missingId;
      }

      id = R.id.spinnerColorCategory;
      Spinner spinnerColorCategory = ViewBindings.findChildViewById(rootView, id);
      if (spinnerColorCategory == null) {
        break missingId;
      }

      id = R.id.text_input_layout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.unitSpinner;
      Spinner unitSpinner = ViewBindings.findChildViewById(rootView, id);
      if (unitSpinner == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast requires the root to be a
      // RelativeLayout.
      return new AddItemInputDfBinding((RelativeLayout) rootView, itemColorCategoryLabel,
          itemNameInput, itemNameLabel, itemQuantityInput, itemQuantityLabel, itemsInColorCategory,
          itemsInColorCategoryLabel, spinnerColorCategory, textInputLayout, unitSpinner);
    }
    // Example: if unitSpinner is the only absent view, the nine earlier lookups pass, id is left
    // at R.id.unitSpinner, and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
