package com.didi.sdk.business.core.statedetection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.didi.sdk.business.core.statedetection.R;
import com.didi.sdk.tools.widgets.KfTextView;
import com.didi.sdk.tools.widgets.NetImageView;

public final class HhStateDetectionItemCommonHotmapRecommendCardLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NetImageView ivHeadIcon;

  @NonNull
  public final KfTextView tvTitle;

  @NonNull
  public final LinearLayout cardView;

  @NonNull
  public final RecyclerView recyclerView;

  private HhStateDetectionItemCommonHotmapRecommendCardLayoutBinding(@NonNull LinearLayout rootView, @NonNull NetImageView ivHeadIcon, @NonNull KfTextView tvTitle, @NonNull LinearLayout cardView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.ivHeadIcon = ivHeadIcon;
    this.tvTitle = tvTitle;
    this.cardView = cardView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HhStateDetectionItemCommonHotmapRecommendCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HhStateDetectionItemCommonHotmapRecommendCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as this layout's own root, which bind() casts below.
    View root = inflater.inflate(R.layout.hh_state_detection_item_common_hotmap_recommend_card_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first missing view ID. */
  @NonNull
  public static HhStateDetectionItemCommonHotmapRecommendCardLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id first, so a break leaves the id of the first missing view.
    missingId: {
      id = R.id.iv_head_icon;
      NetImageView ivHeadIcon = rootView.findViewById(id);
      if (ivHeadIcon == null) {
        break missingId;
      }

      id = R.id.tv_title;
      KfTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.card_view;
      LinearLayout cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout with another root type fails here.
      return new HhStateDetectionItemCommonHotmapRecommendCardLayoutBinding((LinearLayout) rootView, ivHeadIcon, tvTitle, cardView, recyclerView);
    }
    // The message carries the full resource name of the missing view, not just its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
