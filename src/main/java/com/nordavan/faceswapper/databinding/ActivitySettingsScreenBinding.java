/*
 * Binds the activity_settings_screen layout: a root ConstraintLayout plus a card, five clickable
 * ConstraintLayout rows and six image views. The inflate overloads load the layout and hand the
 * root to bind. bind resolves each id in turn and returns a binding only when every view exists;
 * otherwise it throws with the name of the first missing id.
 */
package com.nordavan.faceswapper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordavan.faceswapper.R;

public final class ActivitySettingsScreenBinding implements ViewBinding {
  /**
   * The layout's top view. It is returned unchanged by getRoot and is never reassigned.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The public fields are final and non-null once bind returns, so they can be used directly.
   */
  @NonNull
  public final CardView cardPurchase;

  @NonNull
  public final ConstraintLayout constBtnOffer;

  @NonNull
  public final ConstraintLayout constPrivacy;

  @NonNull
  public final ConstraintLayout constShare;

  @NonNull
  public final ConstraintLayout constSupport;

  @NonNull
  public final ConstraintLayout constVisitWebsite;

  @NonNull
  public final ImageView iconMainActivityPurchase;

  @NonNull
  public final ImageView iconSettingsActivityBack;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  /**
   * Only bind calls this constructor, after checking that each argument is non-null. The
   * constructor does nothing but store the references.
   */
  private ActivitySettingsScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardPurchase, @NonNull ConstraintLayout constBtnOffer,
      @NonNull ConstraintLayout constPrivacy, @NonNull ConstraintLayout constShare,
      @NonNull ConstraintLayout constSupport, @NonNull ConstraintLayout constVisitWebsite,
      @NonNull ImageView iconMainActivityPurchase, @NonNull ImageView iconSettingsActivityBack,
      @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull ImageView imageView3,
      @NonNull ImageView imageView4) {
    this.rootView = rootView;
    this.cardPurchase = cardPurchase;
    this.constBtnOffer = constBtnOffer;
    this.constPrivacy = constPrivacy;
    this.constShare = constShare;
    this.constSupport = constSupport;
    this.constVisitWebsite = constVisitWebsite;
    this.iconMainActivityPurchase = iconMainActivityPurchase;
    this.iconSettingsActivityBack = iconSettingsActivityBack;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
  }

  /**
   * Returns the root as a ConstraintLayout, so callers can use constraint-specific methods without
   * casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false, so the returned view is the layout
   * root, not the parent. If attachToParent is true, parent must be non-null because addView is
   * called on it.
   */
  @NonNull
  public static ActivitySettingsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_settings_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout that contains every required id. Otherwise bind ends in a
   * ClassCastException or a NullPointerException.
   */
  @NonNull
  public static ActivitySettingsScreenBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Setting id before each lookup keeps the id of the failing view available after the break.
      id = R.id.cardPurchase;
      CardView cardPurchase = ViewBindings.findChildViewById(rootView, id);
      if (cardPurchase == null) {
        break missingId;
      }

      id = R.id.constBtnOffer;
      ConstraintLayout constBtnOffer = ViewBindings.findChildViewById(rootView, id);
      if (constBtnOffer == null) {
        break missingId;
      }

      id = R.id.constPrivacy;
      ConstraintLayout constPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (constPrivacy == null) {
        break missingId;
      }

      id = R.id.constShare;
      ConstraintLayout constShare = ViewBindings.findChildViewById(rootView, id);
      if (constShare == null) {
        break missingId;
      }

      id = R.id.constSupport;
      ConstraintLayout constSupport = ViewBindings.findChildViewById(rootView, id);
      if (constSupport == null) {
        break missingId;
      }

      id = R.id.constVisitWebsite;
      ConstraintLayout constVisitWebsite = ViewBindings.findChildViewById(rootView, id);
      if (constVisitWebsite == null) {
        break missingId;
      }

      // These two ids also appear in the result screen layout. Each layout resolves them only
      // within its own tree.
      id = R.id.icon_mainActivity_purchase;
      ImageView iconMainActivityPurchase = ViewBindings.findChildViewById(rootView, id);
      if (iconMainActivityPurchase == null) {
        break missingId;
      }

      id = R.id.icon_settingsActivity_back;
      ImageView iconSettingsActivityBack = ViewBindings.findChildViewById(rootView, id);
      if (iconSettingsActivityBack == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. Argument order matches the constructor's
      // parameter order.
      return new ActivitySettingsScreenBinding((ConstraintLayout) rootView, cardPurchase,
          constBtnOffer, constPrivacy, constShare, constSupport, constVisitWebsite,
          iconMainActivityPurchase, iconSettingsActivityBack, imageView, imageView2, imageView3,
          imageView4);
    }
    // getResourceName renders the failing id as a readable name, so the exception says which view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
