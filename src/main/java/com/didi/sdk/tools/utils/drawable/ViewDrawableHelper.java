/*
 * Rounds a view's corners and builds gradient backgrounds from drawable resources. The instance
 * method gives one view a rounded outline clip. The static createGradientDrawable overloads load a
 * resource and, when it is a GradientDrawable, return a private copy with the requested colors, a
 * corner radius in dp and, in the params form, a stroke and an orientation. All three overloads
 * take the same path and differ only in how the options arrive; String colors go through
 * parseColor, which turns empty or bad text into 0. A color of 0 means "not set" throughout, and a
 * null context or a resId of 0 yields null.
 */
package com.didi.sdk.tools.utils.drawable;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.view.View;

import com.didi.sdk.tools.utils.StringUtil;
import com.didi.sdk.tools.utils.DensityUtils;

public class ViewDrawableHelper {

  private final View view;

  public ViewDrawableHelper(View view) {
    this.view = view;
  }

  public static void applyOutlineRadius(View view, float radius) {
    new ViewDrawableHelper(view).applyOutlineRadius(radius);
  }

  public void applyOutlineRadius(float radius) {
    // Outline clipping needs API 21; on older versions nothing happens and the corners stay
    // square.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      view.setClipToOutline(true);
      // Unlike the drawable methods, the radius is passed through here without any dp conversion.
      view.setOutlineProvider(new RadiusOutlineProvider(radius));
    }
  }

  /**
   * 设置背景渐变色的background
   *
   * @param resId 指定一个drawable的id
   * @param radius 圆角值
   * @param startColor 起始颜色值
   * @param endColor 结束颜色值
   */
  public static Drawable createGradientDrawable(Context context, int resId, int radius,
      String startColor, String endColor) {
    Drawable drawable = null;
    if (context == null) {
      return null;
    }
    Resources res = context.getResources();
    if (resId != 0) {
      try {
        Drawable loaded = res.getDrawable(resId);
        if (loaded instanceof GradientDrawable) {
          // Copying through the constant state and then mutating gives this drawable its own
          // state, so setting colors or a radius does not change other drawables loaded from the
          // same resource.
          GradientDrawable gradient = (GradientDrawable) loaded.getConstantState()
              .newDrawable()
              .mutate();
          // Both parsed colors must be non-zero; one unparsable string becomes 0, and the
          // resource's own gradient is then kept.
          if (parseColor(startColor) != 0 && parseColor(endColor) != 0) {
            int colors[] = {parseColor(startColor), parseColor(endColor)};
            gradient.setColors(colors);
          }
          if (radius > 0) {
            // The radius is taken as dp and converted to pixels by DensityUtils.dpToPx.
            gradient.setCornerRadius(DensityUtils.dpToPx((float) radius));
          }
          return gradient;
        }
        // A drawable that is not a GradientDrawable is returned unchanged, with no options
        // applied.
        drawable = loaded;
      } catch (Exception e) {
        // Any failure while loading, such as a missing resource, is printed and the method returns
        // null.
        e.printStackTrace();
      }
    }
    return drawable;
  }

  public static Drawable createGradientDrawable(Context context, int resId, int radius, int startColor, int endColor) {
    Drawable drawable = null;
    if (context == null) {
      return null;
    }
    Resources res = context.getResources();
    if (resId != 0) {
      try {
        Drawable loaded = res.getDrawable(resId);
        if (loaded instanceof GradientDrawable) {
          GradientDrawable gradient = (GradientDrawable) loaded.getConstantState()
              .newDrawable()
              .mutate();
          // These colors are already ints, but 0 still means unset, so a fully transparent black
          // end cannot be requested.
          if (startColor != 0 && endColor != 0) {
            int colors[] = {startColor, endColor};
            gradient.setColors(colors);
          }
          if (radius > 0) {
            gradient.setCornerRadius(DensityUtils.dpToPx((float) radius));
          }
          return gradient;
        }
        drawable = loaded;
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    return drawable;
  }

  /**
   * 设置背景渐变色的background
   *
   * @param resId 指定一个drawable的id
   * @param params 当radius > 0， dp数值,strokeWidth != 0，dp数值 --> px
   */
  public static Drawable createGradientDrawable(Context context, int resId, GradientParams params) {
    Drawable drawable = null;
    if (context == null) {
      return null;
    }
    Resources res = context.getResources();
    if (resId != 0) {
      try {
        Drawable loaded = res.getDrawable(resId);
        if (loaded instanceof GradientDrawable) {
          GradientDrawable gradient = (GradientDrawable) loaded.getConstantState()
              .newDrawable()
              .mutate();
          // params must be non-null here, since its getters are called without a check.
          if (params.getStartColor() != 0 && params.getEndColor() != 0) {
            int colors[] = {params.getStartColor(), params.getEndColor()};
            gradient.setColors(colors);
          }
          if (params.getRadius() > 0) {
            gradient.setCornerRadius(DensityUtils.dpToPx((float) params.getRadius()));
          }
          // A stroke is added only when both width and color are non-zero; the width is in dp,
          // like the radius.
          if (params.getStrokeWidth() != 0 && params.getStrokeColor() != 0) {
            gradient.setStroke(DensityUtils.dpToPx((float) params.getStrokeWidth()),
                params.getStrokeColor());
          }
          // A null orientation keeps the one defined in the resource.
          if (params.getOrientation() != null) {
            gradient.setOrientation(params.getOrientation());
          }
          return gradient;
        }
        drawable = loaded;
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    return drawable;
  }

  /**
   * Turns a color string into an ARGB int, or 0 for empty or unparsable text. For example,
   * "#FF0000" gives 0xFFFF0000, a name such as "red" also parses, and "#12" gives 0. "#00000000"
   * also yields 0, so the callers treat it as unset.
   */
  private static int parseColor(String color) {
    if (StringUtil.isEmpty(color)) {
      return 0;
    }
    try {
      return Color.parseColor(color);
    } catch (IllegalArgumentException e) {
      e.printStackTrace();
    }
    return 0;
  }
}
