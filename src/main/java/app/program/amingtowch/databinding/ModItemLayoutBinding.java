/*
 * Binds one mod list item. inflate builds R.layout.mod_item_layout, and bind resolves nine
 * children by id: the download button and its status text, a loading spinner, the name and
 * description texts, and an image slider with previous and next arrows. Lookups run in the order
 * of the fields and stop at the first missing view, whose resource name goes into the thrown
 * exception. The root is only cast and each reference is final, so one binding stays tied to one
 * inflated item.
 */
package app.program.amingtowch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import triplicata.maps.R;

public final class ModItemLayoutBinding implements ViewBinding {
  /**
   * Root of the item. bind casts its argument to ConstraintLayout, so any other root type throws
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonDownload;

  @NonNull
  public final ProgressBar progressBarLoadingFile;

  /**
   * A nested list inside the item. It must be found as a RecyclerView, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final RecyclerView recyclerViewSlider;

  /**
   * Both arrows are required. sliderNext is checked before sliderPrevious, so if both are absent
   * only sliderNext is reported.
   */
  @NonNull
  public final ImageView sliderNext;

  @NonNull
  public final ImageView sliderPrevious;

  @NonNull
  public final TextView textViewDescription;

  /**
   * A required view separate from textViewDescription, looked up right after it.
   */
  @NonNull
  public final TextView textViewDescriptionControl;

  @NonNull
  public final TextView textViewModName;

  @NonNull
  public final TextView textViewStatusDownload;

  private ModItemLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonDownload,
      @NonNull ProgressBar progressBarLoadingFile, @NonNull RecyclerView recyclerViewSlider,
      @NonNull ImageView sliderNext, @NonNull ImageView sliderPrevious,
      @NonNull TextView textViewDescription, @NonNull TextView textViewDescriptionControl,
      @NonNull TextView textViewModName, @NonNull TextView textViewStatusDownload) {
    this.rootView = rootView;
    this.buttonDownload = buttonDownload;
    this.progressBarLoadingFile = progressBarLoadingFile;
    this.recyclerViewSlider = recyclerViewSlider;
    this.sliderNext = sliderNext;
    this.sliderPrevious = sliderPrevious;
    this.textViewDescription = textViewDescription;
    this.textViewDescriptionControl = textViewDescriptionControl;
    this.textViewModName = textViewModName;
    this.textViewStatusDownload = textViewStatusDownload;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; the root is added by hand below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.mod_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.buttonDownload;
      Button buttonDownload = ViewBindings.findChildViewById(rootView, id);
      if (buttonDownload == null) {
        break missingId;
      }

      id = R.id.progressBarLoadingFile;
      ProgressBar progressBarLoadingFile = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLoadingFile == null) {
        break missingId;
      }

      id = R.id.recyclerViewSlider;
      RecyclerView recyclerViewSlider = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSlider == null) {
        break missingId;
      }

      id = R.id.sliderNext;
      ImageView sliderNext = ViewBindings.findChildViewById(rootView, id);
      if (sliderNext == null) {
        break missingId;
      }

      id = R.id.sliderPrevious;
      ImageView sliderPrevious = ViewBindings.findChildViewById(rootView, id);
      if (sliderPrevious == null) {
        break missingId;
      }

      id = R.id.textViewDescription;
      TextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.textViewDescriptionControl;
      TextView textViewDescriptionControl = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescriptionControl == null) {
        break missingId;
      }

      id = R.id.textViewModName;
      TextView textViewModName = ViewBindings.findChildViewById(rootView, id);
      if (textViewModName == null) {
        break missingId;
      }

      id = R.id.textViewStatusDownload;
      TextView textViewStatusDownload = ViewBindings.findChildViewById(rootView, id);
      if (textViewStatusDownload == null) {
        break missingId;
      }

      // Reached only once all nine lookups returned non-null, so no field of the result is null.
      return new ModItemLayoutBinding((ConstraintLayout) rootView, buttonDownload,
          progressBarLoadingFile, recyclerViewSlider, sliderNext, sliderPrevious,
          textViewDescription, textViewDescriptionControl, textViewModName,
          textViewStatusDownload);
    }
    // Example: if the first six views are found and textViewDescriptionControl is absent, id is
    // R.id.textViewDescriptionControl, and textViewModName and textViewStatusDownload are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
