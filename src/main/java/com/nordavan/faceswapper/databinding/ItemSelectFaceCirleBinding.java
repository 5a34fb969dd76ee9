/*
 * Binds the item_select_face_cirle layout, whose FrameLayout root holds the celebImage and
 * iconClose images and the constImage frame. inflate creates the tree and bind resolves the three
 * ids in order. A binding is built only when all three exist; otherwise bind throws a
 * NullPointerException with the missing view's resource name. ItemSelectFaceResultBinding resolves
 * the same three ids, with the same types, against a different layout.
 */
package com.nordavan.faceswapper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordavan.faceswapper.R;

public final class ItemSelectFaceCirleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView celebImage;

  @NonNull
  public final FrameLayout constImage;

  @NonNull
  public final ImageView iconClose;

  private ItemSelectFaceCirleBinding(@NonNull FrameLayout rootView, @NonNull ImageView celebImage,
      @NonNull FrameLayout constImage, @NonNull ImageView iconClose) {
    this.rootView = rootView;
    this.celebImage = celebImage;
    this.constImage = constImage;
    this.iconClose = iconClose;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectFaceCirleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectFaceCirleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root rather than parent, since attachToRoot is false; adding to parent
    // happens afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_select_face_cirle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectFaceCirleBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so a break leaves it on the missing view.
    missingId: {
      id = R.id.celebImage;
      ImageView celebImage = ViewBindings.findChildViewById(rootView, id);
      if (celebImage == null) {
        break missingId;
      }

      id = R.id.constImage;
      FrameLayout constImage = ViewBindings.findChildViewById(rootView, id);
      if (constImage == null) {
        break missingId;
      }

      id = R.id.iconClose;
      ImageView iconClose = ViewBindings.findChildViewById(rootView, id);
      if (iconClose == null) {
        break missingId;
      }

      // rootView must be a FrameLayout, since it is cast before being stored.
      return new ItemSelectFaceCirleBinding((FrameLayout) rootView, celebImage, constImage,
          iconClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
