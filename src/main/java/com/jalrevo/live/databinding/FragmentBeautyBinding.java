/*
 * Binds the fragment_beauty layout, rooted in a FrameLayout, to a RecyclerView, two LinearLayout
 * panels, a name label, a SeekBar and a ViewPager2. inflate creates the tree and passes it to
 * bind. bind resolves six ids in a fixed order, mixing ids from two R classes, and constructs the
 * binding only if all six views exist. A missing view ends the lookup and raises an exception
 * naming it.
 */
package com.jalrevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.jalrevo.live.R;

public final class FragmentBeautyBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the passed view to FrameLayout before storing it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final LinearLayout reductionLayout;

  @NonNull
  public final LinearLayout seekLayout;

  @NonNull
  public final TextView seekNameTv;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final ViewPager2 viewpager2;

  private FragmentBeautyBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView recycler,
      @NonNull LinearLayout reductionLayout, @NonNull LinearLayout seekLayout,
      @NonNull TextView seekNameTv, @NonNull SeekBar seekbar, @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.reductionLayout = reductionLayout;
    this.seekLayout = seekLayout;
    this.seekNameTv = seekNameTv;
    this.seekbar = seekbar;
    this.viewpager2 = viewpager2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBeautyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, so the root has no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBeautyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout parameters; the root is attached by the addView
    // below when requested, which throws if parent is null.
    View root = inflater.inflate(R.layout.fragment_beauty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBeautyBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    // Each step records the id before looking it up, so a break leaves the id of the view that was
    // absent; e.g. a layout missing seek_layout stops there and reports it without checking
    // seek_name_tv, seekbar or viewpager2.
    missingId: {
      // This id is taken from com.xinghai.live.R, not com.jalrevo.live.R. The layout's view must
      // carry that same id value, or this lookup reports it missing.
      id = com.xinghai.live.R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      // From here on the ids come from the app's own R class again.
      id = R.id.reduction_layout;
      LinearLayout reductionLayout = rootView.findViewById(id);
      if (reductionLayout == null) {
        break missingId;
      }

      id = R.id.seek_layout;
      LinearLayout seekLayout = rootView.findViewById(id);
      if (seekLayout == null) {
        break missingId;
      }

      id = R.id.seek_name_tv;
      TextView seekNameTv = rootView.findViewById(id);
      if (seekNameTv == null) {
        break missingId;
      }

      id = R.id.seekbar;
      SeekBar seekbar = rootView.findViewById(id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.viewpager2;
      ViewPager2 viewpager2 = rootView.findViewById(id);
      if (viewpager2 == null) {
        break missingId;
      }

      // Reached only once all six views were found, so none of the stored fields is null.
      return new FragmentBeautyBinding((FrameLayout) rootView, recycler, reductionLayout,
          seekLayout, seekNameTv, seekbar, viewpager2);
    }
    // Resolves the recorded id back to its resource name for the message, whichever R class it
    // came from.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
