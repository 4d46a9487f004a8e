/*
 * Wraps the install dialog layout in typed view references. inflate builds the tree from
 * R.layout.dialog_install, and bind then finds the OK button, the file list and the prompt text by
 * id. Both inflate overloads end in bind, so a binding exists only when all three views are
 * present.
 */
package app.program.amingtowch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import triplicata.maps.R;

public final class DialogInstallBinding implements ViewBinding {
  /**
   * Set from the view passed to bind after a cast to ConstraintLayout, so a root of any other type
   * throws ClassCastException before a binding is made.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonOk;

  @NonNull
  public final RecyclerView recyclerViewFiles;

  @NonNull
  public final TextView textViewChooseFiles;

  private DialogInstallBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonOk,
      @NonNull RecyclerView recyclerViewFiles, @NonNull TextView textViewChooseFiles) {
    this.rootView = rootView;
    this.buttonOk = buttonOk;
    this.recyclerViewFiles = recyclerViewFiles;
    this.textViewChooseFiles = textViewChooseFiles;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInstallBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without a container's layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; parent only supplies layout params. Attaching happens
    // by hand below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_install, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInstallBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.buttonOk;
      Button buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.recyclerViewFiles;
      RecyclerView recyclerViewFiles = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFiles == null) {
        break missingId;
      }

      id = R.id.textViewChooseFiles;
      TextView textViewChooseFiles = ViewBindings.findChildViewById(rootView, id);
      if (textViewChooseFiles == null) {
        break missingId;
      }

      return new DialogInstallBinding((ConstraintLayout) rootView, buttonOk, recyclerViewFiles,
          textViewChooseFiles);
    }
    // Example: if buttonOk is found but recyclerViewFiles is not, id still holds
    // R.id.recyclerViewFiles, the message names that resource, and textViewChooseFiles is never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
