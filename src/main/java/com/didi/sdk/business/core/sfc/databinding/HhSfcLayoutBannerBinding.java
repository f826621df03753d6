package com.didi.sdk.business.core.sfc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.didi.sdk.business.core.sfc.R;
import com.didi.sdk.business.view.banner.HhBannerView;

/**
 * Binding for hh_sfc_layout_banner: a FrameLayout root holding the HhBannerView with id banner,
 * non-null once bound.
 */
public final class HhSfcLayoutBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final HhBannerView banner;

  private HhSfcLayoutBannerBinding(@NonNull FrameLayout rootView, @NonNull HhBannerView banner) {
    this.rootView = rootView;
    this.banner = banner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HhSfcLayoutBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HhSfcLayoutBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added afterwards, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.hh_sfc_layout_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HhSfcLayoutBannerBinding bind(@NonNull View rootView) {
    int id;
    // A missing banner breaks out with id still set, so the exception names it.
    missingId: {
      id = R.id.banner;
      HhBannerView banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      return new HhSfcLayoutBannerBinding((FrameLayout) rootView, banner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
