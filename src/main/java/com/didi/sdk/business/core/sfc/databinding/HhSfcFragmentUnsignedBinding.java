package com.didi.sdk.business.core.sfc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.didi.sdk.business.core.sfc.R;
import com.didi.sdk.tools.widgets.NetImageView;

/**
 * Holds the views of hh_sfc_fragment_unsigned. Once bind returns, every field is non-null.
 */
public final class HhSfcFragmentUnsignedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final NetImageView nivImg;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvSign;

  private HhSfcFragmentUnsignedBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout bannerView, @NonNull ImageView ivCheck, @NonNull NetImageView nivImg, @NonNull ScrollView scrollView, @NonNull TextView tvAgreement, @NonNull TextView tvSign) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.ivCheck = ivCheck;
    this.nivImg = nivImg;
    this.scrollView = scrollView;
    this.tvAgreement = tvAgreement;
    this.tvSign = tvSign;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HhSfcFragmentUnsignedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HhSfcFragmentUnsignedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, so the parent still supplies its layout params, and is added
    // only on request. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.hh_sfc_fragment_unsigned, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HhSfcFragmentUnsignedBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before its null check. On a break, id names the first missing view, in
    // field order.
    missingId: {
      id = R.id.banner_view;
      FrameLayout bannerView = rootView.findViewById(id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.niv_img;
      NetImageView nivImg = rootView.findViewById(id);
      if (nivImg == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = rootView.findViewById(id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = rootView.findViewById(id);
      if (tvSign == null) {
        break missingId;
      }

      // The layout's root must be a FrameLayout, or this cast throws ClassCastException.
      return new HhSfcFragmentUnsignedBinding((FrameLayout) rootView, bannerView, ivCheck, nivImg, scrollView, tvAgreement, tvSign);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
