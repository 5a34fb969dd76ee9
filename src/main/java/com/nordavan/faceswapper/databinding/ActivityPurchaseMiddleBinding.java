/*
 * Binds the purchase-middle screen layout to typed view references. Either inflate overload builds
 * the tree from R.layout.activity_purchase_middle and hands its root to bind. bind looks up eight
 * required child views by id and passes them, with the ConstraintLayout root, to the private
 * constructor. If the layout lacks any of these ids, bind throws instead of returning a partial
 * binding.
 */
package com.nordavan.faceswapper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordavan.faceswapper.R;

/**
 * Instances come only from bind, so every public field is non-null and fixed for the life of the
 * object.
 */
public final class ActivityPurchaseMiddleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final TextView txtBestValue;

  @NonNull
  public final TextView txtBuyerText;

  @NonNull
  public final TextView txtCountOffers;

  @NonNull
  public final TextView txtMonthlyCrossed;

  private ActivityPurchaseMiddleBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnContinue, @NonNull ImageView imageView3,
      @NonNull LinearLayout linearLayout4, @NonNull LinearLayout linearLayout5,
      @NonNull TextView txtBestValue, @NonNull TextView txtBuyerText,
      @NonNull TextView txtCountOffers, @NonNull TextView txtMonthlyCrossed) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.imageView3 = imageView3;
    this.linearLayout4 = linearLayout4;
    this.linearLayout5 = linearLayout5;
    this.txtBestValue = txtBestValue;
    this.txtBuyerText = txtBuyerText;
    this.txtCountOffers = txtCountOffers;
    this.txtMonthlyCrossed = txtMonthlyCrossed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPurchaseMiddleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from a container, and the caller must attach
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurchaseMiddleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build matching LayoutParams. attachToRoot is
    // false so the call returns the layout's own root, which bind needs, rather than the parent.
    // When attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_purchase_middle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPurchaseMiddleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block past the return and lands on the throw, with id
    // still holding the view that was not found. Lookups run in field order, so only the first
    // missing id is reported; if txtBuyerText and txtMonthlyCrossed are both absent, the message
    // names txtBuyerText.
    missingId: {
      id = R.id.btnContinue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.txtBestValue;
      TextView txtBestValue = ViewBindings.findChildViewById(rootView, id);
      if (txtBestValue == null) {
        break missingId;
      }

      id = R.id.txtBuyerText;
      TextView txtBuyerText = ViewBindings.findChildViewById(rootView, id);
      if (txtBuyerText == null) {
        break missingId;
      }

      id = R.id.txtCountOffers;
      TextView txtCountOffers = ViewBindings.findChildViewById(rootView, id);
      if (txtCountOffers == null) {
        break missingId;
      }

      id = R.id.txtMonthlyCrossed;
      TextView txtMonthlyCrossed = ViewBindings.findChildViewById(rootView, id);
      if (txtMonthlyCrossed == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root fails here
      // with ClassCastException, not the missing-view message.
      return new ActivityPurchaseMiddleBinding((ConstraintLayout) rootView, btnContinue, imageView3,
          linearLayout4, linearLayout5, txtBestValue, txtBuyerText, txtCountOffers,
          txtMonthlyCrossed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
