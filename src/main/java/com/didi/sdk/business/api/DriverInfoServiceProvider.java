package com.didi.sdk.business.api;

/** The driver's login state, as DriverInfoService offers it. */
public interface DriverInfoServiceProvider {

    interface LoginStateChangedListener {
        void onLoginStateChanged(boolean isLogin);
    }

    /** A law (agreement) the login page links to: its title, link colour and page. */
    final class Law {
        public final String title;
        public final int color;
        public final String protocolUrl;

        /**
         * Private, so every Law passes the checks in create.
         */
        private Law(String title, int color, String protocolUrl) {
            this.title = title;
            this.color = color;
            this.protocolUrl = protocolUrl;
        }

        /** Null when the title or the page is empty, so such a law is left off the list. */
        public static Law create(String title, int color, String protocolUrl) {
            // The caller must leave a null out. The color is not checked.
            if (title == null || title.isEmpty() || protocolUrl == null || protocolUrl.isEmpty()) {
                return null;
            }
            return new Law(title, color, protocolUrl);
        }
    }
}
