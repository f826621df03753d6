package com.didi.sdk.business.core.sfc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.didi.sdk.business.core.sfc.R;
import com.didi.sdk.business.core.sfc.home.widget.SFCFilterLayout;
import com.didi.sdk.business.core.sfc.home.widget.SFCRefreshHeader;
import com.didi.sdk.business.core.sfc.home.widget.SFCRefreshLayout;

public final class HhSfcFragmentMatchOrderListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout filterBackground;

  @NonNull
  public final SFCFilterLayout filterLayout;

  @NonNull
  public final TextView travelTipView;

  @NonNull
  public final SFCRefreshLayout refreshLayout;

  @NonNull
  public final SFCRefreshHeader orderRefreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView refreshButton;

  @NonNull
  public final TextView backTopButton;

  private HhSfcFragmentMatchOrderListBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout filterBackground, @NonNull SFCFilterLayout filterLayout,
      @NonNull TextView travelTipView, @NonNull SFCRefreshLayout refreshLayout,
      @NonNull SFCRefreshHeader orderRefreshLayout, @NonNull RecyclerView recyclerView,
      @NonNull TextView refreshButton, @NonNull TextView backTopButton) {
    this.rootView = rootView;
    this.filterBackground = filterBackground;
    this.filterLayout = filterLayout;
    this.travelTipView = travelTipView;
    this.refreshLayout = refreshLayout;
    this.orderRefreshLayout = orderRefreshLayout;
    this.recyclerView = recyclerView;
    this.refreshButton = refreshButton;
    this.backTopButton = backTopButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HhSfcFragmentMatchOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HhSfcFragmentMatchOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hh_sfc_fragment_match_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HhSfcFragmentMatchOrderListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.filter_background;
      FrameLayout filterBackground = rootView.findViewById(id);
      if (filterBackground == null) {
        break missingId;
      }

      id = R.id.filter_layout;
      SFCFilterLayout filterLayout = rootView.findViewById(id);
      if (filterLayout == null) {
        break missingId;
      }

      id = R.id.travel_tip_view;
      TextView travelTipView = rootView.findViewById(id);
      if (travelTipView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SFCRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.order_refresh_layout;
      SFCRefreshHeader orderRefreshLayout = rootView.findViewById(id);
      if (orderRefreshLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_button;
      TextView refreshButton = rootView.findViewById(id);
      if (refreshButton == null) {
        break missingId;
      }

      id = R.id.back_top_button;
      TextView backTopButton = rootView.findViewById(id);
      if (backTopButton == null) {
        break missingId;
      }

      return new HhSfcFragmentMatchOrderListBinding((FrameLayout) rootView, filterBackground,
          filterLayout, travelTipView, refreshLayout, orderRefreshLayout, recyclerView,
          refreshButton, backTopButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
