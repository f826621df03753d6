package com.didi.sdk.business.core.statedetection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.didi.sdk.business.core.statedetection.R;
import com.didi.sdk.tools.widgets.KfTextView;

public final class HhStateDetectionItemStrongButtonStateDetectLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final KfTextView title;

  @NonNull
  public final KfTextView subtitle;

  @NonNull
  public final KfTextView button;

  private HhStateDetectionItemStrongButtonStateDetectLayoutBinding(@NonNull LinearLayout rootView, @NonNull KfTextView title, @NonNull KfTextView subtitle, @NonNull KfTextView button) {
    this.rootView = rootView;
    this.title = title;
    this.subtitle = subtitle;
    this.button = button;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HhStateDetectionItemStrongButtonStateDetectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HhStateDetectionItemStrongButtonStateDetectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind() gets this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.hh_state_detection_item_strong_button_state_detect_layout, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first missing view ID. */
  @NonNull
  public static HhStateDetectionItemStrongButtonStateDetectLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each id is recorded before its lookup, so the break reports exactly the view that was
    // missing.
    missingId: {
      id = R.id.title;
      KfTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.subtitle;
      KfTextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.button;
      KfTextView button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; another root type throws ClassCastException.
      return new HhStateDetectionItemStrongButtonStateDetectLayoutBinding((LinearLayout) rootView, title, subtitle, button);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
