// Stand-in for the third-party message centre's message (com.didi.sdk.messagecenter).
package com.didi.sdk.messagecenter.model;

public class ExternalMessage<T> {
    private final String body;

    public ExternalMessage(String body) {
        this.body = body;
    }

    public String getBody() {
        return body;
    }

    /** Receives the messages of a subscription; config is what the host hands the centre for it. */
    public static class Handler {
        private final Object config;

        public Handler(Object config) {
            this.config = config;
        }

        public Object getConfig() {
            return config;
        }

        /** A message that arrives while the app runs; the centre has no default notice to show here. */
        public void onPassThroughMessageArrive(ExternalMessage<?> message) {
        }

        /** The user tapped the message's notification. */
        public void onMessageClick(ExternalMessage<?> message) {
        }
    }
}
