/*
 * Binds the edit_recent_alllist_item_input_df layout to six required views under a RelativeLayout
 * root: three TextViews, an AutoCompleteTextView, a Spinner and a TextInputLayout. bind looks them
 * up one by one in a fixed order and builds the binding only when every lookup succeeds. The
 * inflate overloads inflate the layout and delegate to bind. Callers read the views through the
 * public final fields, which bind guarantees are non-null.
 */
package hk.eu.shoppinglist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import hk.eu.shoppinglist.R;

public final class EditRecentAlllistItemInputDfBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemColorCategoryLabel;

  @NonNull
  public final AutoCompleteTextView itemNameInput;

  @NonNull
  public final TextView itemNameLabel;

  @NonNull
  public final TextView itemsInColorCategory;

  @NonNull
  public final Spinner spinnerColorCategory;

  @NonNull
  public final TextInputLayout textInputLayoutEdit;

  /**
   * Private so that instances exist only through bind, which has already checked that each
   * argument is non-null.
   */
  private EditRecentAlllistItemInputDfBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemColorCategoryLabel, @NonNull AutoCompleteTextView itemNameInput,
      @NonNull TextView itemNameLabel, @NonNull TextView itemsInColorCategory,
      @NonNull Spinner spinnerColorCategory, @NonNull TextInputLayout textInputLayoutEdit) {
    this.rootView = rootView;
    this.itemColorCategoryLabel = itemColorCategoryLabel;
    this.itemNameInput = itemNameInput;
    this.itemNameLabel = itemNameLabel;
    this.itemsInColorCategory = itemsInColorCategory;
    this.spinnerColorCategory = spinnerColorCategory;
    this.textInputLayoutEdit = textInputLayoutEdit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditRecentAlllistItemInputDfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditRecentAlllistItemInputDfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.edit_recent_alllist_item_input_df, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditRecentAlllistItemInputDfBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below, reporting its ID.
    int id;
    // id always holds the ID of the lookup in progress, so after a break it names the first
    // missing view in this order, and later views are not looked up.
    missingId: {
      id = R.id.item_color_category_label;
      TextView itemColorCategoryLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemColorCategoryLabel == null) {
        break missingId;
      }

      id = R.id.item_name_input;
      AutoCompleteTextView itemNameInput = ViewBindings.findChildViewById(rootView, id);
      if (itemNameInput == null) {
        break missingId;
      }

      id = R.id.item_name_label;
      TextView itemNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemNameLabel == null) {
        break missingId;
      }

      id = R.id.itemsInColorCategory;
      TextView itemsInColorCategory = ViewBindings.findChildViewById(rootView, id);
      if (itemsInColorCategory == null) {
        break missingId;
      }

      id = R.id.spinnerColorCategory;
      Spinner spinnerColorCategory = ViewBindings.findChildViewById(rootView, id);
      if (spinnerColorCategory == null) {
        break missingId;
      }

      // For example, if the five earlier views exist but text_input_layout_edit is missing, id
      // stays R.id.text_input_layout_edit and the message names that entry.
      id = R.id.text_input_layout_edit;
      TextInputLayout textInputLayoutEdit = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutEdit == null) {
        break missingId;
      }

      return new EditRecentAlllistItemInputDfBinding((RelativeLayout) rootView,
          itemColorCategoryLabel, itemNameInput, itemNameLabel, itemsInColorCategory,
          spinnerColorCategory, textInputLayoutEdit);
    }
    // getResourceName turns the integer ID into its full resource name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
