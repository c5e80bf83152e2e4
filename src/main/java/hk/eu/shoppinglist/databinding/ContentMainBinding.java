/*
 * Holds typed references to the views of the content_main layout, whose root RelativeLayout is
 * exposed both as the binding root and as contentMainFragment. Instances come only from bind,
 * either directly on an existing view or through the inflate overloads, which inflate the layout
 * and then bind it.
 */
package hk.eu.shoppinglist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.eu.shoppinglist.R;

public final class ContentMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contentMainFragment;

  @NonNull
  public final FrameLayout contentPlaceholder;

  private ContentMainBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentMainFragment, @NonNull FrameLayout contentPlaceholder) {
    this.rootView = rootView;
    this.contentMainFragment = contentMainFragment;
    this.contentPlaceholder = contentPlaceholder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with the parent so layout parameters can be worked out, but never lets the inflater
   * attach. Attachment happens by addView only when attachToParent is true, so parent must be
   * non-null in that case.
   */
  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMainBinding bind(@NonNull View rootView) {

    // The root is cast before any lookup, so a root of another type fails with ClassCastException
    // before the placeholder check.
    RelativeLayout contentMainFragment = (RelativeLayout) rootView;

    // A missing required view breaks out to the error below, reporting its ID.
    int id;
    missingId: {
      id = R.id.content_placeholder;
      FrameLayout contentPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (contentPlaceholder == null) {
        break missingId;
      }

      return new ContentMainBinding((RelativeLayout) rootView, contentMainFragment,
          contentPlaceholder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
