/*
 * Renders a caller-supplied View to a bitmap and adds it to a map as a centred, non-draggable
 * marker. The Builder holds the map, position, visibility, stacking order and click listener, and
 * build() hands it to the adder. The two add methods differ only in the suppressListener value
 * they write to the shared builder before addMarker runs. addMarker copies that value, so each
 * marker's click handler keeps the choice made when it was added.
 */
package com.didi.sdk.foundation.map.xmaprouter.viewmarker;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import com.didi.map.outer.map.DMarker;
import com.didi.map.outer.map.DidiMap;
import com.didi.map.outer.model.LatLng;
import com.didi.map.outer.model.Marker;
import com.didi.map.outer.model.BitmapDescriptorFactory;
import com.didi.map.outer.model.MarkerOptions;
import com.didi.sdk.foundation.map.xmaprouter.util.ViewBitmapUtil;

/**
 * 将一个View转换成标记添加到地图上.
 * 这个地图标记由构建者设置
 */
public class ViewMarkerAdder {

    /**
     * The builder is held by reference, not copied, so later changes to its fields affect markers
     * added afterwards and the listener of markers already added.
     */
    private final Builder builder;

    /**
     * The builder may be null; both add methods then return null.
     */
    public ViewMarkerAdder(Builder buidler) {
        this.builder = buidler;
    }

    /**
     * 将View转换成BitMap，并添加到地图上
     * 这个Marker，支持处理Marker {@link DidiMap.OnMarkerClickListener} 回调事件
     */
    public Marker addWithListener(View mapView) {
        // Returns null when the builder, map or view is missing; a view that renders to a null
        // bitmap also yields null, through addMarker.
        if (builder != null && builder.map != null && mapView != null) {
            Bitmap bmp = ViewBitmapUtil.convertViewToBitmap(mapView);
            // Each marker keeps the flag it was added with.
            builder.suppressListener = false;
            return addMarker(bmp);
        }
        return null;
    }
    /**
     * 将View转换成BitMap，并添加到地图上
     * 这个Marker，将不会处理Marker {@link DidiMap.OnMarkerClickListener} 回调事件
     */
    public Marker addWithoutListener(View mapView) {
        if (builder != null && builder.map != null && mapView != null) {
            Bitmap bmp = ViewBitmapUtil.convertViewToBitmap(mapView);
            // Written right before addMarker reads it; the order matters because addMarker copies
            // the flag into this marker's click handler.
            builder.suppressListener = true;
            return addMarker(bmp);
        }
        return null;
    }

    /**
     * A null bitmap from the view conversion adds no marker, as in AroundMarkerCreator.
     */
    private Marker addMarker(Bitmap bmp) {
        if (builder == null || builder.map == null || bmp == null) {
            return null;
        }
        // Visibility comes from enabled, which defaults to false, so markers stay hidden unless
        // setEnabled(true) was called.
        MarkerOptions markerOptions =
                new MarkerOptions(builder.position)
                        .visible(builder.enabled)
                        .icon(BitmapDescriptorFactory.fromBitmap(bmp))
                        .zIndex(builder.zIndex)
                        .draggable(false);
        // The anchor is fixed at the bitmap's centre (0.5, 0.5); this builder has no anchor
        // setting.
        markerOptions.anchor(0.5f, 0.5f);
        Marker marker = builder.map.addMarker(markerOptions);
        // Copied into a final local because every add call rewrites the builder's field; reading
        // it at click time would make all markers follow the most recent call.
        final boolean suppressListener = builder.suppressListener;
        marker.setOnMarkerClickListener(new DidiMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(DMarker dMarker) {
                return onMarkerClicked((Marker) dMarker);
            }

            @Override
            public boolean onMarkerClicked(Marker marker) {
                // The listener is still read from the builder at click time, so calling
                // setListener after adding changes which listener earlier markers notify.
                if (!suppressListener && builder.listener != null) {
                    builder.listener.onMarkerClicked(marker);
                }
                // False is returned whether the listener ran or was suppressed.
                return false;
            }
        });
        marker.hideInfoWindow();
        return marker;
    }

    /**
     * suppressListener has no setter here; only the two add methods write it.
     */
    public static class Builder {
        // 上下文
        public Context context;
        // 地图，必须的成员变量
        public DidiMap map;
        // 是否显示标记
        public boolean enabled;
        // 位置坐标
        public LatLng position;
        // 标记点的级别，级别越大，在地图上层（视觉上，离用户越近）
        public int zIndex;
        // 事件处理回调
        public DidiMap.OnMarkerClickListener listener;
        // 是否抑制事件回调
        public boolean suppressListener;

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

        public Builder setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public Builder setZIndex(int index) {
            this.zIndex = index;
            return this;
        }

        public Builder setListener(DidiMap.OnMarkerClickListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Returns an adder that shares this builder rather than a snapshot of it.
         */
        public ViewMarkerAdder build() {
            return new ViewMarkerAdder(this);
        }
    }
}
