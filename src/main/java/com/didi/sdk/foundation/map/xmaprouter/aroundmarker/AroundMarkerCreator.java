/*
 * Turns an image layout into a bitmap marker and adds it to a map. A Builder collects the map,
 * position, image, stacking order, anchor and selection callback, and build() wraps it in a
 * creator. create() inflates the layout, swaps in the drawable, renders the view through
 * ViewBitmapUtil and adds the result as a non-draggable marker. Clicks on that marker are passed
 * to the builder's MarkerSelectListener.
 */
package com.didi.sdk.foundation.map.xmaprouter.aroundmarker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.didi.map.outer.map.DMarker;
import com.didi.map.outer.map.DidiMap;
import com.didi.map.outer.model.LatLng;
import com.didi.map.outer.model.Marker;
import com.didi.map.outer.model.BitmapDescriptorFactory;
import com.didi.map.outer.model.MarkerOptions;
import com.didi.sdk.foundation.map.R;
import com.didi.sdk.foundation.map.xmaprouter.util.ViewBitmapUtil;

public class AroundMarkerCreator {

    /**
     * Held by reference, so a click reaches whatever listener the builder holds at click time, not
     * the one set when create() ran.
     */
    private final Builder builder;

    public AroundMarkerCreator(Builder builder) {
        this.builder = builder;
    }

    /**
     * Returns null without touching the map when the builder, map or position is missing, or when
     * the view cannot be rendered to a bitmap; otherwise returns the marker the map added.
     */
    public Marker create() {
        if (builder == null || builder.map == null || builder.position == null) {
            return null;
        }
        View view = LayoutInflater.from(builder.context)
                .inflate(R.layout.xmap_around_marker, null);
        ImageView imageView = (ImageView) view.findViewById(R.id.xMapAroundMarker);
        // With no drawable, the ImageView keeps whatever image the layout defines.
        if (builder.drawable != null) {
            imageView.setImageDrawable(builder.drawable);
        }
        Bitmap bmp = ViewBitmapUtil.convertViewToBitmap(view);
        if (bmp == null) {
            return null;
        }
        MarkerOptions markerOptions =
                new MarkerOptions(builder.position)
                        .visible(true)
                        .icon(BitmapDescriptorFactory.fromBitmap(bmp))
                        .zIndex(builder.zIndex)
                        .draggable(false)
                        .anchor(builder.anchorX, builder.anchorY);
        Marker marker = builder.map.addMarker(markerOptions);
        // Both callback forms go through onMarkerClicked, which returns false whether or not a
        // listener is set.
        marker.setOnMarkerClickListener(new DidiMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(DMarker dMarker) {
                return onMarkerClicked((Marker) dMarker);
            }

            @Override
            public boolean onMarkerClicked(Marker m) {
                if (builder.listener != null) {
                    builder.listener.onSelected(m);
                }
                return false;
            }
        });
        marker.hideInfoWindow();
        return marker;
    }

    /**
     * Receives the clicked marker, and is called only when a listener is set on the builder.
     */
    public interface MarkerSelectListener {
        void onSelected(Marker marker);
    }


    /**
     * Fields are public and start at Java defaults, so an unset anchor is (0, 0) and an unset
     * zIndex is 0.
     */
    public static class Builder {
        // 上下文，必须的成员变量
        public Context context;
        // 地图，必须的成员变量
        public DidiMap map;
        // 位置坐标
        public LatLng position;
        // 标记点的级别，级别越大，在地图上层（视觉上，离用户越近）
        public int zIndex;
        // 事件处理回调
        public MarkerSelectListener listener;
        // 标记的 X, Y 锚点
        public float anchorX, anchorY;
        // 标记图片
        public Drawable drawable;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setMap(DidiMap map) {
            this.map = map;
            return this;
        }

        public Builder setPosition(LatLng position) {
            this.position = position;
            return this;
        }

        public Builder setZIndex(int index) {
            this.zIndex = index;
            return this;
        }

        /**
         * Both coordinates are passed unchanged to MarkerOptions.anchor in create().
         */
        public Builder setAnchor(float x, float y) {
            this.anchorX = x;
            this.anchorY = y;
            return this;
        }

        public Builder setDrawable(Drawable drawable) {
            this.drawable = drawable;
            return this;
        }

        public Builder setListener(MarkerSelectListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * The creator keeps this builder itself, so setters called after build() still affect
         * later create() calls.
         */
        public AroundMarkerCreator build() {
            return new AroundMarkerCreator(this);
        }
    }
}
