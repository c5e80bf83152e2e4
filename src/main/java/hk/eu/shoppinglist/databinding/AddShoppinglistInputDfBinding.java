/*
 * Binds the add_shoppinglist_input_df layout, a RelativeLayout with one EditText, a TextView and a
 * TextInputLayout. inflate creates the tree and bind confirms all three children exist before
 * building the holder, so callers never receive a partly bound instance.
 */
package hk.eu.shoppinglist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import hk.eu.shoppinglist.R;

public final class AddShoppinglistInputDfBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText listNameInput;

  @NonNull
  public final TextView listNameLabel;

  @NonNull
  public final TextInputLayout textInputLayout;

  private AddShoppinglistInputDfBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText listNameInput, @NonNull TextView listNameLabel,
      @NonNull TextInputLayout textInputLayout) {
    this.rootView = rootView;
    this.listNameInput = listNameInput;
    this.listNameLabel = listNameLabel;
    this.textInputLayout = textInputLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddShoppinglistInputDfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddShoppinglistInputDfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching is done by the explicit addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.add_shoppinglist_input_df, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddShoppinglistInputDfBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.list_name_input;
      EditText listNameInput = ViewBindings.findChildViewById(rootView, id);
      if (listNameInput == null) {
        break missingId;
      }

      id = R.id.list_name_label;
      TextView listNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (listNameLabel == null) {
        break missingId;
      }

      // Checked last, so when both it and list_name_label are absent, the error names
      // list_name_label.
      id = R.id.text_input_layout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout, or ClassCastException is thrown.
      return new AddShoppinglistInputDfBinding((RelativeLayout) rootView, listNameInput,
          listNameLabel, textInputLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
