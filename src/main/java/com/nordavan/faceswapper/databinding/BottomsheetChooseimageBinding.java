/*
 * Binds the bottomsheet_chooseimage layout, whose root LinearLayout holds two clickable rows: one
 * for the camera and one for the gallery. Inflating goes through bind, which requires both rows to
 * exist and otherwise throws a NullPointerException naming the missing id.
 */
package com.nordavan.faceswapper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordavan.faceswapper.R;

public final class BottomsheetChooseimageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both row fields are final and checked non-null by bind. Click handlers can be set on them
   * without null checks.
   */
  @NonNull
  public final LinearLayout linChooseImageCamera;

  @NonNull
  public final LinearLayout linChooseImageGallery;

  private BottomsheetChooseimageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linChooseImageCamera, @NonNull LinearLayout linChooseImageGallery) {
    this.rootView = rootView;
    this.linChooseImageCamera = linChooseImageCamera;
    this.linChooseImageGallery = linChooseImageGallery;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetChooseimageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetChooseimageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself. When attachToParent is
    // true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.bottomsheet_chooseimage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetChooseimageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The camera row is looked up first, so if both rows are missing the error names
      // lin_chooseImage_camera.
      id = R.id.lin_chooseImage_camera;
      LinearLayout linChooseImageCamera = ViewBindings.findChildViewById(rootView, id);
      if (linChooseImageCamera == null) {
        break missingId;
      }

      id = R.id.lin_chooseImage_gallery;
      LinearLayout linChooseImageGallery = ViewBindings.findChildViewById(rootView, id);
      if (linChooseImageGallery == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, matching the type getRoot returns.
      return new BottomsheetChooseimageBinding((LinearLayout) rootView, linChooseImageCamera,
          linChooseImageGallery);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
