/*
 * Gives typed access to the mods screen layout. inflate creates R.layout.fragment_mods, and bind
 * pulls out the banner container, the loading spinner, the mod list and the main text by id. All
 * four are required: bind stops at the first absent one and throws with its resource name, so a
 * caller gets either a complete binding or none.
 */
package app.program.amingtowch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import triplicata.maps.R;

public final class FragmentModsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The lookup result is assigned to a FrameLayout variable, so a view of another type under
   * R.id.banner throws ClassCastException in bind.
   */
  @NonNull
  public final FrameLayout banner;

  @NonNull
  public final ProgressBar progressBarMods;

  @NonNull
  public final RecyclerView recyclerViewMods;

  @NonNull
  public final TextView textViewMain;

  private FragmentModsBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout banner,
      @NonNull ProgressBar progressBarMods, @NonNull RecyclerView recyclerViewMods,
      @NonNull TextView textViewMain) {
    this.rootView = rootView;
    this.banner = banner;
    this.progressBarMods = progressBarMods;
    this.recyclerViewMods = recyclerViewMods;
    this.textViewMain = textViewMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentModsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is detached and has no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentModsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never does the attaching; addView below does it, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_mods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentModsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.banner;
      FrameLayout banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.progressBarMods;
      ProgressBar progressBarMods = ViewBindings.findChildViewById(rootView, id);
      if (progressBarMods == null) {
        break missingId;
      }

      id = R.id.recyclerViewMods;
      RecyclerView recyclerViewMods = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMods == null) {
        break missingId;
      }

      id = R.id.textViewMain;
      TextView textViewMain = ViewBindings.findChildViewById(rootView, id);
      if (textViewMain == null) {
        break missingId;
      }

      // Reached only after all four lookups returned non-null, so every public field is set.
      return new FragmentModsBinding((ConstraintLayout) rootView, banner, progressBarMods,
          recyclerViewMods, textViewMain);
    }
    // Example: if banner and progressBarMods are present but recyclerViewMods is absent, id is
    // R.id.recyclerViewMods and textViewMain is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
