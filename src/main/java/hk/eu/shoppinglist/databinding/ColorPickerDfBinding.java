/*
 * Binds the color_picker_df layout, a RelativeLayout holding twelve ImageButtons, each kept in its
 * own field. inflate builds the tree, and bind resolves the buttons one by one in a fixed order.
 * It stops at the first missing id and throws with that id's name, so a constructed binding always
 * holds all twelve buttons. No listeners or selection state live here; wiring clicks to the
 * buttons is left to the caller.
 */
package hk.eu.shoppinglist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.eu.shoppinglist.R;

public final class ColorPickerDfBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Buttons are separate public fields with no array or list, so code that handles them alike must
   * name each one.
   */
  @NonNull
  public final ImageButton colorBlack;

  @NonNull
  public final ImageButton colorBlue;

  @NonNull
  public final ImageButton colorBlueBright;

  @NonNull
  public final ImageButton colorBrown;

  @NonNull
  public final ImageButton colorGray;

  @NonNull
  public final ImageButton colorGreen;

  @NonNull
  public final ImageButton colorOrange;

  @NonNull
  public final ImageButton colorPink;

  @NonNull
  public final ImageButton colorPurple;

  @NonNull
  public final ImageButton colorRed;

  @NonNull
  public final ImageButton colorTurquoise;

  @NonNull
  public final ImageButton colorYellow;

  /**
   * Twelve parameters of the same type follow the root; a swapped argument would compile but put
   * the wrong button in a field, so the order must match the assignments below.
   */
  private ColorPickerDfBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton colorBlack,
      @NonNull ImageButton colorBlue, @NonNull ImageButton colorBlueBright,
      @NonNull ImageButton colorBrown, @NonNull ImageButton colorGray,
      @NonNull ImageButton colorGreen, @NonNull ImageButton colorOrange,
      @NonNull ImageButton colorPink, @NonNull ImageButton colorPurple,
      @NonNull ImageButton colorRed, @NonNull ImageButton colorTurquoise,
      @NonNull ImageButton colorYellow) {
    this.rootView = rootView;
    this.colorBlack = colorBlack;
    this.colorBlue = colorBlue;
    this.colorBlueBright = colorBlueBright;
    this.colorBrown = colorBrown;
    this.colorGray = colorGray;
    this.colorGreen = colorGreen;
    this.colorOrange = colorOrange;
    this.colorPink = colorPink;
    this.colorPurple = colorPurple;
    this.colorRed = colorRed;
    this.colorTurquoise = colorTurquoise;
    this.colorYellow = colorYellow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColorPickerDfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColorPickerDfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens through the explicit addView,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.color_picker_df, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColorPickerDfBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first view that is not found.
    int id;
    missingId: {
      // Lookups follow the field order: for a layout missing both color_gray and color_red, id is
      // R.id.color_gray when the block is left, and the message names color_gray.
      id = R.id.color_black;
      ImageButton colorBlack = ViewBindings.findChildViewById(rootView, id);
      if (colorBlack == null) {
        break missingId;
      }

      id = R.id.color_blue;
      ImageButton colorBlue = ViewBindings.findChildViewById(rootView, id);
      if (colorBlue == null) {
        break missingId;
      }

      id = R.id.color_blue_bright;
      ImageButton colorBlueBright = ViewBindings.findChildViewById(rootView, id);
      if (colorBlueBright == null) {
        break missingId;
      }

      id = R.id.color_brown;
      ImageButton colorBrown = ViewBindings.findChildViewById(rootView, id);
      if (colorBrown == null) {
        break missingId;
      }

      id = R.id.color_gray;
      ImageButton colorGray = ViewBindings.findChildViewById(rootView, id);
      if (colorGray == null) {
        break missingId;
      }

      id = R.id.color_green;
      ImageButton colorGreen = ViewBindings.findChildViewById(rootView, id);
      if (colorGreen == null) {
        break missingId;
      }

      id = R.id.color_orange;
      ImageButton colorOrange = ViewBindings.findChildViewById(rootView, id);
      if (colorOrange == null) {
        break missingId;
      }

      id = R.id.color_pink;
      ImageButton colorPink = ViewBindings.findChildViewById(rootView, id);
      if (colorPink == null) {
        break missingId;
      }

      id = R.id.color_purple;
      ImageButton colorPurple = ViewBindings.findChildViewById(rootView, id);
      if (colorPurple == null) {
        break missingId;
      }

      id = R.id.color_red;
      ImageButton colorRed = ViewBindings.findChildViewById(rootView, id);
      if (colorRed == null) {
        break missingId;
      }

      id = R.id.color_turquoise;
      ImageButton colorTurquoise = ViewBindings.findChildViewById(rootView, id);
      if (colorTurquoise == null) {
        break missingId;
      }

      id = R.id.color_yellow;
      ImageButton colorYellow = ViewBindings.findChildViewById(rootView, id);
      if (colorYellow == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the root must be a RelativeLayout for the
      // cast.
      return new ColorPickerDfBinding((RelativeLayout) rootView, colorBlack, colorBlue,
          colorBlueBright, colorBrown, colorGray, colorGreen, colorOrange, colorPink, colorPurple,
          colorRed, colorTurquoise, colorYellow);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
