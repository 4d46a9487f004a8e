/*
 * Binds a list-row layout whose root is itself the file-name TextView, so bind does no child
 * lookup and only checks and casts the root.
 */
package app.program.amingtowch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import triplicata.maps.R;

public final class FileItemLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textViewFileName;

  /**
   * rootView and textViewFileName are always the same object, because bind passes one cast view
   * for both.
   */
  private FileItemLayoutBinding(@NonNull TextView rootView, @NonNull TextView textViewFileName) {
    this.rootView = rootView;
    this.textViewFileName = textViewFileName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FileItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FileItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.file_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FileItemLayoutBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would give a binding that
    // holds null references.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    TextView textViewFileName = (TextView) rootView;

    return new FileItemLayoutBinding((TextView) rootView, textViewFileName);
  }
}
