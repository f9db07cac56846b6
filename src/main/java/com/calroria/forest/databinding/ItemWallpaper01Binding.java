/*
 * Wraps the item_wallpaper_01 layout in a typed holder. Both inflate overloads inflate the layout
 * without attaching it, add it to the parent only on request, and then pass the root to bind. bind
 * looks up the one required ImageView and returns the holder, or throws a NullPointerException
 * naming the missing resource.
 */
package com.calroria.forest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ning.zuo.binhaipai.R;

public final class ItemWallpaper01Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImage;

  private ItemWallpaper01Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivImage) {
    this.rootView = rootView;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWallpaper01Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWallpaper01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false, so addView below is the only attach step. A
    // true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_wallpaper_01, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWallpaper01Binding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup break out to one shared error path, with id still
    // holding the ID of the view that was not found.
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so bind only accepts a root view of that type.
      return new ItemWallpaper01Binding((ConstraintLayout) rootView, ivImage);
    }
    // The message uses the full resource name rather than the raw integer, so the missing view can
    // be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
