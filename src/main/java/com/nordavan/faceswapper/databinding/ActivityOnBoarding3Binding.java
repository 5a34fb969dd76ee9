/*
 * Binds the activity_on_boarding3 layout: a FrameLayout root holding the btn_onBoarding3_next
 * button and five image views. Either inflate overload builds the tree and delegates to bind,
 * which resolves the six ids in declaration order. bind returns a binding whose final fields all
 * point at found views, or throws a NullPointerException naming the first absent id. Nothing here
 * starts animations.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordavan.faceswapper.R;

public final class ActivityOnBoarding3Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton btnOnBoarding3Next;

  @NonNull
  public final ImageView imgMainOnboarding3;

  @NonNull
  public final ImageView imgOnboardingResult1;

  @NonNull
  public final ImageView imgOnboardingResult2;

  /**
   * The test helper App.start finds this same view through R.id.imgSprinkle1 and cancels its
   * animation; changing this id affects that lookup as well.
   */
  @NonNull
  public final ImageView imgSprinkle1;

  @NonNull
  public final ImageView imgSprinkle2;

  private ActivityOnBoarding3Binding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton btnOnBoarding3Next, @NonNull ImageView imgMainOnboarding3,
      @NonNull ImageView imgOnboardingResult1, @NonNull ImageView imgOnboardingResult2,
      @NonNull ImageView imgSprinkle1, @NonNull ImageView imgSprinkle2) {
    this.rootView = rootView;
    this.btnOnBoarding3Next = btnOnBoarding3Next;
    this.imgMainOnboarding3 = imgMainOnboarding3;
    this.imgOnboardingResult1 = imgOnboardingResult1;
    this.imgOnboardingResult2 = imgOnboardingResult2;
    this.imgSprinkle1 = imgSprinkle1;
    this.imgSprinkle2 = imgSprinkle2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnBoarding3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnBoarding3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the root's LayoutParams; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_on_boarding3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnBoarding3Binding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup, so the code after this block reports exactly the view
    // that broke out.
    missingId: {
      id = R.id.btn_onBoarding3_next;
      AppCompatButton btnOnBoarding3Next = ViewBindings.findChildViewById(rootView, id);
      if (btnOnBoarding3Next == null) {
        break missingId;
      }

      id = R.id.imgMainOnboarding3;
      ImageView imgMainOnboarding3 = ViewBindings.findChildViewById(rootView, id);
      if (imgMainOnboarding3 == null) {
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

      id = R.id.imgSprinkle1;
      ImageView imgSprinkle1 = ViewBindings.findChildViewById(rootView, id);
      if (imgSprinkle1 == null) {
        break missingId;
      }

      id = R.id.imgSprinkle2;
      ImageView imgSprinkle2 = ViewBindings.findChildViewById(rootView, id);
      if (imgSprinkle2 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout.
      return new ActivityOnBoarding3Binding((FrameLayout) rootView, btnOnBoarding3Next,
          imgMainOnboarding3, imgOnboardingResult1, imgOnboardingResult2, imgSprinkle1,
          imgSprinkle2);
    }
    // For example, if imgSprinkle2 is absent, the first five lookups succeed and the sixth breaks
    // out with id set to R.id.imgSprinkle2, so the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
