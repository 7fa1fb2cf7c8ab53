/*
 * Binds the activity_oepn_content layout, rooted in a LinearLayout, to six child views: an
 * EditText, two TextViews, a RecyclerView, an ImageView and a top bar view. inflate produces the
 * view tree and delegates to bind, which looks the children up in a fixed order. It builds the
 * holder only when all six are found; otherwise it throws, naming the first id that could not be
 * found.
 */
package com.jalrevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.live.R;

public final class ActivityOepnContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText ed;

  @NonNull
  public final TextView openTv;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ImageView searchIv;

  @NonNull
  public final TextView searchTv;

  @NonNull
  public final View topBar;

  private ActivityOepnContentBinding(@NonNull LinearLayout rootView, @NonNull EditText ed,
      @NonNull TextView openTv, @NonNull RecyclerView recycler, @NonNull ImageView searchIv,
      @NonNull TextView searchTv, @NonNull View topBar) {
    this.rootView = rootView;
    this.ed = ed;
    this.openTv = openTv;
    this.recycler = recycler;
    this.searchIv = searchIv;
    this.searchTv = searchTv;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOepnContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOepnContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets parent supply layout params. When
    // attachToParent is true, parent must be non-null or addView throws, and because the view is
    // added before bind runs, a bind failure leaves it attached.
    View root = inflater.inflate(R.layout.activity_oepn_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOepnContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.ed;
      EditText ed = (EditText) rootView.findViewById(id);
      if (ed == null) {
        break missingId;
      }

      id = R.id.open_tv;
      TextView openTv = (TextView) rootView.findViewById(id);
      if (openTv == null) {
        break missingId;
      }

      // This id is read from com.xinghai.live.R, not com.jalrevo.live.R. The lookup succeeds only if
      // that constant matches an id present in this layout.
      id = com.xinghai.live.R.id.recycler;
      RecyclerView recycler = (RecyclerView) rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.search_iv;
      ImageView searchIv = (ImageView) rootView.findViewById(id);
      if (searchIv == null) {
        break missingId;
      }

      id = R.id.search_tv;
      TextView searchTv = (TextView) rootView.findViewById(id);
      if (searchTv == null) {
        break missingId;
      }

      id = com.xinghai.live.R.id.top_bar;
      // topBar is kept as a plain View with no cast, so any view type is accepted under this id.
      // The other lookups throw ClassCastException if their view has a different type.
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The root must be a LinearLayout for this cast
      // to succeed.
      return new ActivityOepnContentBinding((LinearLayout) rootView, ed, openTv, recycler, searchIv,
          searchTv, topBar);
    }
    // getResourceName turns the recorded numeric id into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
