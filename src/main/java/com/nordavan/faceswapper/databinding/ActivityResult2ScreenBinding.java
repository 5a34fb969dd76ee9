/*
 * Binds the activity_result2_screen layout to 21 typed view references plus its ConstraintLayout
 * root. Control runs from either inflate overload into bind. bind resolves each id under the root
 * in a fixed order and, only when all are found, hands them to the private constructor. The first
 * absent id aborts with an exception naming it. The fields are final and nothing else is stored,
 * so a binding keeps the view objects found at bind time even if the tree is later changed.
 */
package com.nordavan.faceswapper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordavan.faceswapper.R;

/**
 * Constructed only from bind, so all 21 public fields are non-null once an instance exists.
 */
public final class ActivityResult2ScreenBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a ConstraintLayout rather than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSwapAgain;

  @NonNull
  public final CardView cardBigImage;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final ConstraintLayout constBtnOffer;

  @NonNull
  public final ConstraintLayout constTut;

  @NonNull
  public final ImageView iconMainActivityPurchase;

  @NonNull
  public final ImageView iconSettingsActivityBack;

  @NonNull
  public final ImageView imgOnboardingResult1;

  @NonNull
  public final ImageView imgOnboardingResult2;

  @NonNull
  public final ImageView imgResult;

  @NonNull
  public final ImageView imgSave;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ImageView imgSwap;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  /**
   * bind sets no adapter or layout manager on either RecyclerView; the code using this binding has
   * to supply them before items can show.
   */
  @NonNull
  public final RecyclerView rvResult1;

  @NonNull
  public final RecyclerView rvResult2;

  @NonNull
  public final TextView txtSkip;

  /**
   * Declared as ImageView, matching its lookup in bind. If the layout uses another view type for
   * this id, the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ImageView txtTut1;

  @NonNull
  public final ImageView txtTut2;

  /**
   * Only stores references; no view is configured here. Argument order must match the call in bind
   * exactly. The eight consecutive ImageView parameters share a type, so swapping two of them
   * would still compile and silently mismatch fields.
   */
  private ActivityResult2ScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSwapAgain, @NonNull CardView cardBigImage,
      @NonNull CardView cardView, @NonNull CardView cardView2,
      @NonNull ConstraintLayout constBtnOffer, @NonNull ConstraintLayout constTut,
      @NonNull ImageView iconMainActivityPurchase, @NonNull ImageView iconSettingsActivityBack,
      @NonNull ImageView imgOnboardingResult1, @NonNull ImageView imgOnboardingResult2,
      @NonNull ImageView imgResult, @NonNull ImageView imgSave, @NonNull ImageView imgShare,
      @NonNull ImageView imgSwap, @NonNull LinearLayout linearLayout2,
      @NonNull LinearLayout linearLayout3, @NonNull RecyclerView rvResult1,
      @NonNull RecyclerView rvResult2, @NonNull TextView txtSkip, @NonNull ImageView txtTut1,
      @NonNull ImageView txtTut2) {
    this.rootView = rootView;
    this.btnSwapAgain = btnSwapAgain;
    this.cardBigImage = cardBigImage;
    this.cardView = cardView;
    this.cardView2 = cardView2;
    this.constBtnOffer = constBtnOffer;
    this.constTut = constTut;
    this.iconMainActivityPurchase = iconMainActivityPurchase;
    this.iconSettingsActivityBack = iconSettingsActivityBack;
    this.imgOnboardingResult1 = imgOnboardingResult1;
    this.imgOnboardingResult2 = imgOnboardingResult2;
    this.imgResult = imgResult;
    this.imgSave = imgSave;
    this.imgShare = imgShare;
    this.imgSwap = imgSwap;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.rvResult1 = rvResult1;
    this.rvResult2 = rvResult2;
    this.txtSkip = txtSkip;
    this.txtTut1 = txtTut1;
    this.txtTut2 = txtTut2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResult2ScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching; the caller decides where
    // the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResult2ScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only. Inflating with attachToRoot false keeps the returned
    // View as the layout root, so bind can search it. A true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_result2_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResult2ScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block skips the constructor call and falls through to the
    // throw. id then holds the last id tried, which is the missing one. Order matters for the
    // message: if both imgSave and txtSkip are absent, only imgSave is named.
    missingId: {
      id = R.id.btnSwapAgain;
      AppCompatButton btnSwapAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnSwapAgain == null) {
        break missingId;
      }

      id = R.id.cardBigImage;
      CardView cardBigImage = ViewBindings.findChildViewById(rootView, id);
      if (cardBigImage == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cardView2;
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.constBtnOffer;
      ConstraintLayout constBtnOffer = ViewBindings.findChildViewById(rootView, id);
      if (constBtnOffer == null) {
        break missingId;
      }

      id = R.id.constTut;
      ConstraintLayout constTut = ViewBindings.findChildViewById(rootView, id);
      if (constTut == null) {
        break missingId;
      }

      // The resource id here is icon_mainActivity_purchase, not the field's name; a rename in the
      // layout must update this R.id reference.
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

      id = R.id.imgOnboardingResult1;
      ImageView imgOnboardingResult1 = ViewBindings.findChildViewById(rootView, id);
      if (imgOnboardingResult1 == null) {
        break missingId;
      }

      id = R.id.imgOnboardingResult2;
      ImageView imgOnboardingResult2 = ViewBindings.findChildViewById(rootView, id);
      if (imgOnboardingResult2 == null) {
        break missingId;
      }

      id = R.id.imgResult;
      ImageView imgResult = ViewBindings.findChildViewById(rootView, id);
      if (imgResult == null) {
        break missingId;
      }

      id = R.id.imgSave;
      ImageView imgSave = ViewBindings.findChildViewById(rootView, id);
      if (imgSave == null) {
        break missingId;
      }

      id = R.id.imgShare;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.imgSwap;
      ImageView imgSwap = ViewBindings.findChildViewById(rootView, id);
      if (imgSwap == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.rvResult1;
      RecyclerView rvResult1 = ViewBindings.findChildViewById(rootView, id);
      if (rvResult1 == null) {
        break missingId;
      }

      id = R.id.rvResult2;
      RecyclerView rvResult2 = ViewBindings.findChildViewById(rootView, id);
      if (rvResult2 == null) {
        break missingId;
      }

      id = R.id.txtSkip;
      TextView txtSkip = ViewBindings.findChildViewById(rootView, id);
      if (txtSkip == null) {
        break missingId;
      }

      id = R.id.txtTut1;
      ImageView txtTut1 = ViewBindings.findChildViewById(rootView, id);
      if (txtTut1 == null) {
        break missingId;
      }

      id = R.id.txtTut2;
      ImageView txtTut2 = ViewBindings.findChildViewById(rootView, id);
      if (txtTut2 == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; another root type throws
      // ClassCastException here, after all lookups succeeded.
      return new ActivityResult2ScreenBinding((ConstraintLayout) rootView, btnSwapAgain,
          cardBigImage, cardView, cardView2, constBtnOffer, constTut, iconMainActivityPurchase,
          iconSettingsActivityBack, imgOnboardingResult1, imgOnboardingResult2, imgResult, imgSave,
          imgShare, imgSwap, linearLayout2, linearLayout3, rvResult1, rvResult2, txtSkip, txtTut1,
          txtTut2);
    }
    // getResourceName yields "package:id/entry", e.g. "com.nordavan.faceswapper:id/imgSave", so the
    // message names the layout id rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // This line is reached only through a break. A NullPointerException is raised without any
    // dereference, so every missing required view surfaces as the same exception type with the
    // resource name in its message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
