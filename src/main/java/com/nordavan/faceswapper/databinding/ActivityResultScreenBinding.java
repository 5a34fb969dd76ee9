/*
 * Wraps the inflated activity_result_screen layout and holds a typed reference to each named child
 * view, plus a nested binding for the included snaptips view. Both inflate overloads end in bind,
 * and callers that already hold the view tree can call bind directly. bind looks up each required
 * id in a fixed order and builds the object only when all of them are present. The first id that
 * is not found stops the lookup, and a NullPointerException reports it by resource name. All
 * fields are final and are set once in the constructor, so a binding keeps pointing at the tree it
 * was built from.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordavan.faceswapper.R;

public final class ActivityResultScreenBinding implements ViewBinding {
  /**
   * The top-level ConstraintLayout of the layout. It is private and exposed only through getRoot,
   * which is the view to attach to a window or parent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field from here down holds one child view that bind found. All are final and were
   * checked for null before construction, so callers can use them without null checks.
   */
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
  public final ConstraintLayout constSnaptips;

  @NonNull
  public final ConstraintLayout constTut;

  @NonNull
  public final ImageView iconMainActivityPurchase;

  @NonNull
  public final ImageView iconMainActivityPurchaseOffer;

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
  public final ConstraintLayout introSkipper;

  @NonNull
  public final LinearLayout layoutChargingLocationsListContent;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final RecyclerView rvResult1;

  @NonNull
  public final RecyclerView rvResult2;

  @NonNull
  public final NestedScrollView svBottomSheetChargingLocationsList;

  @NonNull
  public final TextView txtSkip;

  @NonNull
  public final ImageView txtTut1;

  @NonNull
  public final ImageView txtTut2;

  /**
   * Holds a binding for the included view_snaptips subtree rather than a raw view, so that
   * subtree's own children are reached through this object's fields.
   */
  @NonNull
  public final ViewSnaptipsBinding viewSnaptips;

  /**
   * The constructor is private, so instances come only from bind, which has already found every
   * argument. The constructor only stores references, and its parameter order must match the
   * argument order in the call at the end of bind.
   */
  private ActivityResultScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSwapAgain, @NonNull CardView cardBigImage,
      @NonNull CardView cardView, @NonNull CardView cardView2,
      @NonNull ConstraintLayout constBtnOffer, @NonNull ConstraintLayout constSnaptips,
      @NonNull ConstraintLayout constTut, @NonNull ImageView iconMainActivityPurchase,
      @NonNull ImageView iconMainActivityPurchaseOffer, @NonNull ImageView iconSettingsActivityBack,
      @NonNull ImageView imgOnboardingResult1, @NonNull ImageView imgOnboardingResult2,
      @NonNull ImageView imgResult, @NonNull ImageView imgSave, @NonNull ImageView imgShare,
      @NonNull ImageView imgSwap, @NonNull ConstraintLayout introSkipper,
      @NonNull LinearLayout layoutChargingLocationsListContent,
      @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3,
      @NonNull RecyclerView rvResult1, @NonNull RecyclerView rvResult2,
      @NonNull NestedScrollView svBottomSheetChargingLocationsList, @NonNull TextView txtSkip,
      @NonNull ImageView txtTut1, @NonNull ImageView txtTut2,
      @NonNull ViewSnaptipsBinding viewSnaptips) {
    this.rootView = rootView;
    this.btnSwapAgain = btnSwapAgain;
    this.cardBigImage = cardBigImage;
    this.cardView = cardView;
    this.cardView2 = cardView2;
    this.constBtnOffer = constBtnOffer;
    this.constSnaptips = constSnaptips;
    this.constTut = constTut;
    this.iconMainActivityPurchase = iconMainActivityPurchase;
    this.iconMainActivityPurchaseOffer = iconMainActivityPurchaseOffer;
    this.iconSettingsActivityBack = iconSettingsActivityBack;
    this.imgOnboardingResult1 = imgOnboardingResult1;
    this.imgOnboardingResult2 = imgOnboardingResult2;
    this.imgResult = imgResult;
    this.imgSave = imgSave;
    this.imgShare = imgShare;
    this.imgSwap = imgSwap;
    this.introSkipper = introSkipper;
    this.layoutChargingLocationsListContent = layoutChargingLocationsListContent;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.rvResult1 = rvResult1;
    this.rvResult2 = rvResult2;
    this.svBottomSheetChargingLocationsList = svBottomSheetChargingLocationsList;
    this.txtSkip = txtSkip;
    this.txtTut1 = txtTut1;
    this.txtTut2 = txtTut2;
    this.viewSnaptips = viewSnaptips;
  }

  /**
   * Returns the same instance on every call. The return type is narrowed from View to
   * ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no parent's layout parameters are applied and the root is left
   * unattached.
   */
  @NonNull
  public static ActivityResultScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because addView is called
   * on it directly.
   */
  @NonNull
  public static ActivityResultScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout root rather than the parent, and bind
    // needs that root. The parent is still passed so that its layout parameters apply; attaching
    // happens separately through addView.
    View root = inflater.inflate(R.layout.activity_result_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be a ConstraintLayout with every required id somewhere beneath it.
   * Otherwise either the cast or the missing-id path throws.
   */
  @NonNull
  public static ActivityResultScreenBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in field order. If several views are missing, only the first one in this order
    // is named, for example btnSwapAgain before cardBigImage.
    missingId: {
      // id is reassigned before each lookup, so after a break it still holds the id that just
      // failed.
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

      // The lookup uses the resource id, not the field name. Underscored ids map to camel-case
      // fields, so const_snaptips becomes constSnaptips.
      id = R.id.const_snaptips;
      ConstraintLayout constSnaptips = ViewBindings.findChildViewById(rootView, id);
      if (constSnaptips == null) {
        break missingId;
      }

      id = R.id.constTut;
      ConstraintLayout constTut = ViewBindings.findChildViewById(rootView, id);
      if (constTut == null) {
        break missingId;
      }

      // The icon ids mix underscores and capitals, and the field names drop the underscores, so
      // icon_mainActivity_purchase becomes iconMainActivityPurchase.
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

      id = R.id.introSkipper;
      ConstraintLayout introSkipper = ViewBindings.findChildViewById(rootView, id);
      if (introSkipper == null) {
        break missingId;
      }

      id = R.id.layoutChargingLocationsListContent;
      LinearLayout layoutChargingLocationsListContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutChargingLocationsListContent == null) {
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

      id = R.id.svBottomSheetChargingLocationsList;
      NestedScrollView svBottomSheetChargingLocationsList = ViewBindings.findChildViewById(rootView, id);
      if (svBottomSheetChargingLocationsList == null) {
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

      // The included layout is fetched as a plain View because this method checks only that it is
      // present. Its children are resolved by the nested bind on the next step.
      id = R.id.view_snaptips;
      View viewSnaptips = ViewBindings.findChildViewById(rootView, id);
      if (viewSnaptips == null) {
        break missingId;
      }
      // If the nested bind throws, the exception passes straight out of this method and no outer
      // binding is built.
      ViewSnaptipsBinding binding_viewSnaptips = ViewSnaptipsBinding.bind(viewSnaptips);

      // Reached only when every lookup succeeded. The cast assumes the layout root is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ActivityResultScreenBinding((ConstraintLayout) rootView, btnSwapAgain,
          cardBigImage, cardView, cardView2, constBtnOffer, constSnaptips, constTut,
          iconMainActivityPurchase, iconMainActivityPurchaseOffer, iconSettingsActivityBack,
          imgOnboardingResult1, imgOnboardingResult2, imgResult, imgSave, imgShare, imgSwap,
          introSkipper, layoutChargingLocationsListContent, linearLayout2, linearLayout3,
          rvResult1, rvResult2, svBottomSheetChargingLocationsList, txtSkip, txtTut1, txtTut2,
          binding_viewSnaptips);
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable
    // package:type/name string for the message, and throws Resources.NotFoundException if the id
    // has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller never gets a partly built binding. Either every field is set or this exception is
    // thrown.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
