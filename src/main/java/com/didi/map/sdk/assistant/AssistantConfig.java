package com.didi.map.sdk.assistant;

public class AssistantConfig {
    public static class Driving {
        /**
         * This flag is static, so it is shared across the process. It stays false until
         * setDriving(true) runs.
         */
        private static boolean driving;

        public static boolean isDriving() {
            return driving;
        }

        public static void setDriving(boolean isDriving) {
            driving = isDriving;
        }
    }
}
