package com.didi.sdk.business.api;

import android.app.Application;

/** The tracker's settings: the app, the hosts events go to, and the app's identity in them. */
public final class TrackConfig {

    /**
     * Final fields: a config can't change after it is built.
     */
    public final Application app;
    public final String masHost;
    public final String omegaHost;
    public final InfoProvider infoProvider;

    /**
     * Copies the builder's fields as they are; none is checked, so any may be null.
     */
    private TrackConfig(Builder b) {
        app = b.app;
        masHost = b.masHost;
        omegaHost = b.omegaHost;
        infoProvider = b.infoProvider;
    }

    /**
     * Supplies the app's identity strings that go into each event.
     */
    public interface InfoProvider {
        String getVirtualPackageName();

        String getPackageName();

        String getExtraInfo();

        String getCompanyId();
    }

    public static final class Builder {
        private Application app;
        private String masHost;
        private String omegaHost;
        private InfoProvider infoProvider;

        public Builder setApp(Application app) {
            this.app = app;
            return this;
        }

        public Builder setMasHost(String masHost) {
            this.masHost = masHost;
            return this;
        }

        public Builder setOmegaHost(String omegaHost) {
            this.omegaHost = omegaHost;
            return this;
        }

        public Builder setInfoProvider(InfoProvider infoProvider) {
            this.infoProvider = infoProvider;
            return this;
        }

        /**
         * Each call makes a new config, so later setter calls don't change configs already built.
         */
        public TrackConfig build() {
            return new TrackConfig(this);
        }
    }
}
