/*
 * Declares the trip page's contract as three nested interfaces. The route requester searches
 * routes between two points with a list of paths and reports through a RouteSearcher callback. The
 * view exposes map containers, route drawing controllers, route selection state and message
 * display. The presenter controls how a route is shown on the map; implementations supply all
 * behaviour.
 */
package com.didi.nav.sdk.driver.order.trip;

import android.view.ViewGroup;

import com.didi.hawiinav.v2.request.params.NaviPoi;
import com.didi.nav.sdk.common.route.RouteDrawer;
import com.didi.nav.sdk.common.route.RouteSearcher;
import com.didi.nav.sdk.common.utils.RouteSelectUtils;
import com.didi.nav.sdk.driver.BaseView;
import com.didi.nav.sdk.driver.psglocation.PassengerLocationContract;
import com.didi.nav.sdk.page.PageListener;
import com.didi.navi.outer.json.DriverRouteParamReq;
import com.didi.navi.outer.navigation.NaviRoute;

import java.util.List;

public class TripContract {
    /**
     * Lets trip code ask for routes without depending on RouteSearcher directly; results come back
     * through the callback, not as a return value.
     */
    public interface RouteRequester {
        void requestRoutes(NaviPoi start, NaviPoi end, List<DriverRouteParamReq.Path> paths, RouteSearcher.Callback callback);
    }

    public interface View<T> extends PassengerLocationContract.LocationView, BaseView<T> {
        void setTip(String tip);

        void setEnabled(boolean enabled);

        ViewGroup getMapContainer();

        RouteDrawer.Controller getOverlayController();

        ViewGroup getContentView();

        void setContentVisible(boolean visible);

        int getRouteCount();

        int getSelectedIndex();

        void setOnSelectListener(RouteSelectUtils.OnSelectListener listener);

        void showMessage(String content);

        void updateBadge(boolean on, int id);

        void refresh();

        void release();

        RouteDrawer.Controller getNaviController();

        /**
         * Redeclares a method inherited from an extended interface; the annotation makes
         * compilation fail if that supertype method is removed.
         */
        @Override
        PageListener getPageListener();

        void clearMessages();

        int getStatus();

        void reset();
    }

    public interface Presenter {

        void setMarginBottom(int marginBottom);

        void hide();

        void setZoomLevel(int level);

        void showRoute(NaviRoute route);

        void clear();

        boolean isRouteShown();

        void setRouteIndex(int index);
    }
}
