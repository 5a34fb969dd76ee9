/*
 * Binds the activity_on_boarding2 layout: its LinearLayout root, the btn_onBoarding_swap button
 * and the rv_onBoarding_top and rv_onBoarding_bottom lists. inflate builds the view tree and
 * passes it to bind, which resolves the three ids in that order. bind then either builds the
 * binding or throws a NullPointerException carrying the first missing id's resource name.
 * ActivityMainBinding resolves these same three ids for its own button and lists, in a layout with
 * a FrameLayout root instead.
 */
package com.nordavan.faceswapper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordavan.faceswapper.R;

public final class ActivityOnBoarding2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnOnBoardingSwap;

  @NonNull
  public final RecyclerView rvOnBoardingBottom;

  @NonNull
  public final RecyclerView rvOnBoardingTop;

  private ActivityOnBoarding2Binding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnOnBoardingSwap, @NonNull RecyclerView rvOnBoardingBottom,
      @NonNull RecyclerView rvOnBoardingTop) {
    this.rootView = rootView;
    this.btnOnBoardingSwap = btnOnBoardingSwap;
    this.rvOnBoardingBottom = rvOnBoardingBottom;
    this.rvOnBoardingTop = rvOnBoardingTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnBoarding2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnBoarding2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value the layout's root; parent here only
    // supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_on_boarding2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnBoarding2Binding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id naming that view; only success reaches the return.
    missingId: {
      id = R.id.btn_onBoarding_swap;
      AppCompatButton btnOnBoardingSwap = ViewBindings.findChildViewById(rootView, id);
      if (btnOnBoardingSwap == null) {
        break missingId;
      }

      id = R.id.rv_onBoarding_bottom;
      RecyclerView rvOnBoardingBottom = ViewBindings.findChildViewById(rootView, id);
      if (rvOnBoardingBottom == null) {
        break missingId;
      }

      id = R.id.rv_onBoarding_top;
      RecyclerView rvOnBoardingTop = ViewBindings.findChildViewById(rootView, id);
      if (rvOnBoardingTop == null) {
        break missingId;
      }

      return new ActivityOnBoarding2Binding((LinearLayout) rootView, btnOnBoardingSwap,
          rvOnBoardingBottom, rvOnBoardingTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
