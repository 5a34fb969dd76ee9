/*
 * Holds typed references to the views of the activity_main layout, so callers do not repeat id
 * lookups. Both inflate overloads build the layout and pass its root to bind. bind finds each
 * required view by id and builds the nested ViewSnaptipsBinding for the included tips view. It
 * then either returns a finished binding or throws, naming the first id it could not find. Every
 * field is final and set once in the private constructor.
 */
package com.nordavan.faceswapper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordavan.faceswapper.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton btnOnBoardingSwap;

  @NonNull
  public final ConstraintLayout constSnaptips;

  @NonNull
  public final ConstraintLayout constTutorial;

  @NonNull
  public final ImageView iconMainActivityInfo;

  @NonNull
  public final ImageView iconMainActivityPurchase;

  @NonNull
  public final ImageView iconMainActivityPurchaseOffer;

  @NonNull
  public final ImageView iconMainActivitySettings;

  /**
   * Same id as ActivityOnBoarding2Binding.rvOnBoardingBottom; that layout also repeats
   * rv_onBoarding_top and btn_onBoarding_swap.
   */
  @NonNull
  public final RecyclerView rvOnBoardingBottom;

  @NonNull
  public final RecyclerView rvOnBoardingTop;

  /**
   * Binding for the layout included under view_snaptips; its own bind has already checked
   * btn_gotIt and cast that root to LinearLayout.
   */
  @NonNull
  public final ViewSnaptipsBinding viewSnaptips;

  private ActivityMainBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton btnOnBoardingSwap, @NonNull ConstraintLayout constSnaptips,
      @NonNull ConstraintLayout constTutorial, @NonNull ImageView iconMainActivityInfo,
      @NonNull ImageView iconMainActivityPurchase,
      @NonNull ImageView iconMainActivityPurchaseOffer,
      @NonNull ImageView iconMainActivitySettings, @NonNull RecyclerView rvOnBoardingBottom,
      @NonNull RecyclerView rvOnBoardingTop, @NonNull ViewSnaptipsBinding viewSnaptips) {
    this.rootView = rootView;
    this.btnOnBoardingSwap = btnOnBoardingSwap;
    this.constSnaptips = constSnaptips;
    this.constTutorial = constTutorial;
    this.iconMainActivityInfo = iconMainActivityInfo;
    this.iconMainActivityPurchase = iconMainActivityPurchase;
    this.iconMainActivityPurchaseOffer = iconMainActivityPurchaseOffer;
    this.iconMainActivitySettings = iconMainActivitySettings;
    this.rvOnBoardingBottom = rvOnBoardingBottom;
    this.rvOnBoardingTop = rvOnBoardingTop;
    this.viewSnaptips = viewSnaptips;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the call returns the layout's own root, not parent, which
    // is what bind needs; parent only supplies LayoutParams. Attaching happens by hand afterwards,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so a null result that breaks out of this labeled
    // block leaves id on the missing view. Views are checked in this fixed order and only the
    // first missing one is reported.
    missingId: {
      id = R.id.btn_onBoarding_swap;
      AppCompatButton btnOnBoardingSwap = ViewBindings.findChildViewById(rootView, id);
      if (btnOnBoardingSwap == null) {
        break missingId;
      }

      id = R.id.const_snaptips;
      ConstraintLayout constSnaptips = ViewBindings.findChildViewById(rootView, id);
      if (constSnaptips == null) {
        break missingId;
      }

      id = R.id.constTutorial;
      ConstraintLayout constTutorial = ViewBindings.findChildViewById(rootView, id);
      if (constTutorial == null) {
        break missingId;
      }

      id = R.id.icon_mainActivity_info;
      ImageView iconMainActivityInfo = ViewBindings.findChildViewById(rootView, id);
      if (iconMainActivityInfo == null) {
        break missingId;
      }

      id = R.id.icon_mainActivity_purchase;
      ImageView iconMainActivityPurchase = ViewBindings.findChildViewById(rootView, id);
      if (iconMainActivityPurchase == null) {
        break missingId;
      }

      id = R.id.icon_mainActivity_purchaseOffer;
      ImageView iconMainActivityPurchaseOffer = ViewBindings.findChildViewById(rootView, id);
      if (iconMainActivityPurchaseOffer == null) {
        break missingId;
      }

      id = R.id.icon_mainActivity_settings;
      ImageView iconMainActivitySettings = ViewBindings.findChildViewById(rootView, id);
      if (iconMainActivitySettings == null) {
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

      id = R.id.view_snaptips;
      // Only a plain View is needed here; the nested bind checks the included layout's children
      // and throws on its own if btn_gotIt is absent.
      View viewSnaptips = ViewBindings.findChildViewById(rootView, id);
      if (viewSnaptips == null) {
        break missingId;
      }
      ViewSnaptipsBinding binding_viewSnaptips = ViewSnaptipsBinding.bind(viewSnaptips);

      // The cast requires activity_main's root to be a FrameLayout; any other root throws
      // ClassCastException here even with every id found.
      return new ActivityMainBinding((FrameLayout) rootView, btnOnBoardingSwap, constSnaptips,
          constTutorial, iconMainActivityInfo, iconMainActivityPurchase,
          iconMainActivityPurchaseOffer, iconMainActivitySettings, rvOnBoardingBottom,
          rvOnBoardingTop, binding_viewSnaptips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view throws rather than yielding a partial binding, so every public field of a
    // returned binding is non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
