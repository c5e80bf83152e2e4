/*
 * Binds the color_picker_row_layout layout, a LinearLayout with a single required TextView, and
 * throws with that view's id name if it is absent.
 */
package hk.eu.shoppinglist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.eu.shoppinglist.R;

public final class ColorPickerRowLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView rowColorTextView;

  /**
   * Private, so instances come only from bind, after the TextView has been found.
   */
  private ColorPickerRowLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView rowColorTextView) {
    this.rootView = rootView;
    this.rowColorTextView = rowColorTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColorPickerRowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColorPickerRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is left to the explicit addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.color_picker_row_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColorPickerRowLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rowColorTextView;
      TextView rowColorTextView = ViewBindings.findChildViewById(rootView, id);
      if (rowColorTextView == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ColorPickerRowLayoutBinding((LinearLayout) rootView, rowColorTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
