/*
 * Gives typed access to the explanation popup layout, a LinearLayout root with one TextView child
 * for the content. Either inflate overload ends in bind, which finds the content text by id. bind
 * either returns a holder wrapping the root and that text view, or throws naming the missing id.
 */
package com.jalrevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.live.R;

public final class PopRedEnvelopeExplainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvExplainContent;

  private PopRedEnvelopeExplainBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvExplainContent) {
    this.rootView = rootView;
    this.tvExplainContent = tvExplainContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopRedEnvelopeExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopRedEnvelopeExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params. The view is attached by addView
    // afterwards, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_red_envelope_explain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopRedEnvelopeExplainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_explain_content;
      // The search covers the root and every descendant. If the id belongs to a view that is not a
      // TextView, the cast throws ClassCastException instead of reaching the null check.
      TextView tvExplainContent = (TextView) rootView.findViewById(id);
      if (tvExplainContent == null) {
        break missingId;
      }

      // The root is cast without a check, so the layout's top element must be a LinearLayout.
      return new PopRedEnvelopeExplainBinding((LinearLayout) rootView, tvExplainContent);
    }
    // When tv_explain_content is absent, the message ends with that id's full resource name,
    // package and type included.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
