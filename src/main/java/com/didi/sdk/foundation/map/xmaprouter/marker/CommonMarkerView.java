/*
 * Adds a clickable map marker whose icon is a bitmap drawn from an Android View. Callers fill a
 * Builder, call build, then addMarker. The Builder is kept by reference, so setter calls made
 * after build still shape a later addMarker. addMarker turns the view into a bitmap, adds the
 * marker with the Builder's position, z-index and anchor, and sends clicks to the optional
 * listener. It returns null when the builder, context or map is missing, or when no bitmap is
 * produced.
 */
package com.didi.sdk.foundation.map.xmaprouter.marker;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import com.didi.map.outer.map.DMarker;
import com.didi.map.outer.map.DidiMap;
import com.didi.map.outer.model.BitmapDescriptorFactory;
import com.didi.map.outer.model.LatLng;
import com.didi.map.outer.model.Marker;
import com.didi.map.outer.model.MarkerOptions;
import com.didi.nav.sdk.common.utils.NavLogUtils;
import com.didi.sdk.foundation.map.xmaprouter.utils.ViewBitmapUtil;

/**
 * CommonMarkerView
 * 普通的Marker，由View生成图标
 */
public class CommonMarkerView {

    private static final String TAG = "CommonMarkerView";
    private final Builder builder;

    /**
     * 构造方法
     */
    public CommonMarkerView(Builder builder) {
        this.builder = builder;
    }

    /**
     * 添加Marker
     */
    public Marker addMarker() {
        Marker marker = null;
        // Context is only checked here and is not otherwise used; view and position are not
        // checked.
        if (builder != null && builder.context != null && builder.map != null) {
            Bitmap bitmap = ViewBitmapUtil.getBitmapFromView(builder.view);
            // A null bitmap is logged and no marker is added, so null is returned.
            if (bitmap == null) {
                // Logging the view's width and height helps tell why no bitmap came back.
                NavLogUtils.log(TAG, "addMarker，icon is null ,view width：" + builder.view.getWidth()
                        + " ，height：" + builder.view.getHeight());
                return null;
            }
            // 设置marker 点
            MarkerOptions markerOptions = new MarkerOptions(builder.position)
                    .clickable(true)
                    .icon(BitmapDescriptorFactory.fromBitmap(bitmap))
                    .zIndex(builder.zIndex)
                    .draggable(false)
                    .anchor(builder.anchorX, builder.anchorY);
            marker = builder.map.addMarker(markerOptions);

            // 设置点击事件监听
            marker.setOnClickListener(new DidiMap.OnMarkerClickListener() {
                @Override
                public boolean onMarkerClick(DMarker dMarker) {
                    // 转为Marker后统一处理
                    return onMarkerClicked((Marker) dMarker);
                }

                @Override
                public boolean onMarkerClicked(Marker dMarker) {
                    if (builder.listener != null) {
                        builder.listener.onClick(dMarker);
                    }
                    // Returns false whether or not a listener is set.
                    return false;
                }
            });
            // The info window is hidden right after the marker is added.
            marker.hideInfoWindow();
        }
        return marker;
    }

    /**
     * Builder
     */
    public static class Builder {
        public Context context;
        public DidiMap map;
        public LatLng position;
        /**
         * zIndex, anchorX and anchorY stay 0 unless their setters are called.
         */
        public int zIndex;
        public float anchorX;
        public float anchorY;
        public View view;
        /**
         * Optional; when it is null, clicks reach no callback.
         */
        public MarkerClickListener listener;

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

        public Builder setZIndex(int zIndex) {
            this.zIndex = zIndex;
            return this;
        }

        public Builder setAnchor(float anchorX, float anchorY) {
            this.anchorX = anchorX;
            this.anchorY = anchorY;
            return this;
        }

        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        public Builder setListener(MarkerClickListener listener) {
            this.listener = listener;
            return this;
        }

        public CommonMarkerView build() {
            return new CommonMarkerView(this);
        }
    }

    /**
     * Receives the marker that was clicked.
     */
    public interface MarkerClickListener {
        void onClick(Marker marker);
    }
}
