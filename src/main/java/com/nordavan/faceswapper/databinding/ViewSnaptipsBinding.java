/*
 * Binds the view_snaptips layout, a LinearLayout root with the single btn_gotIt button. Besides
 * the usual inflate-then-bind path, ActivityMainBinding.bind calls bind directly on the view
 * included under view_snaptips. Any failure here therefore surfaces while binding the main layout.
 */
package com.nordavan.faceswapper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordavan.faceswapper.R;

public final class ViewSnaptipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnGotIt;

  private ViewSnaptipsBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnGotIt) {
    this.rootView = rootView;
    this.btnGotIt = btnGotIt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSnaptipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSnaptipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the result the layout root; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_snaptips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSnaptipsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_gotIt;
      AppCompatButton btnGotIt = ViewBindings.findChildViewById(rootView, id);
      if (btnGotIt == null) {
        break missingId;
      }

      // The cast requires the root, including one reached through ActivityMainBinding's include,
      // to be a LinearLayout.
      return new ViewSnaptipsBinding((LinearLayout) rootView, btnGotIt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
