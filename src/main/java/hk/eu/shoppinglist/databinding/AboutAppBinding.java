/*
 * Inflates or wraps the about_app layout and exposes its ScrollView root and three TextViews as
 * final fields. Callers either call inflate, which builds the view tree and passes it to bind, or
 * call bind directly on a tree they already have. bind resolves every required view up front, so a
 * mismatched layout fails immediately rather than on first use.
 */
package hk.eu.shoppinglist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.eu.shoppinglist.R;

public final class AboutAppBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView textViewAppInfo;

  @NonNull
  public final TextView textViewDeveleper;

  @NonNull
  public final TextView textViewDeveleperEmailId;

  /**
   * Private, so an instance can only come from bind, which passes a non-null value for every
   * field.
   */
  private AboutAppBinding(@NonNull ScrollView rootView, @NonNull TextView textViewAppInfo,
      @NonNull TextView textViewDeveleper, @NonNull TextView textViewDeveleperEmailId) {
    this.rootView = rootView;
    this.textViewAppInfo = textViewAppInfo;
    this.textViewDeveleper = textViewDeveleper;
    this.textViewDeveleperEmailId = textViewDeveleperEmailId;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the root then gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params from it, but attachToRoot stays
    // false so only the addView below attaches; attachToParent with a null parent throws there.
    View root = inflater.inflate(R.layout.about_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutAppBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.textViewAppInfo;
      TextView textViewAppInfo = ViewBindings.findChildViewById(rootView, id);
      if (textViewAppInfo == null) {
        break missingId;
      }

      id = R.id.textViewDeveleper;
      TextView textViewDeveleper = ViewBindings.findChildViewById(rootView, id);
      if (textViewDeveleper == null) {
        break missingId;
      }

      id = R.id.textViewDeveleperEmailId;
      TextView textViewDeveleperEmailId = ViewBindings.findChildViewById(rootView, id);
      if (textViewDeveleperEmailId == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the cast throws ClassCastException if
      // rootView is not a ScrollView.
      return new AboutAppBinding((ScrollView) rootView, textViewAppInfo, textViewDeveleper,
          textViewDeveleperEmailId);
    }
    // Example: if textViewDeveleper is absent, id still holds R.id.textViewDeveleper, the email
    // view is never looked up, and the message carries that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
