package com.didi.sdk.util;

import java.util.Collection;

/** Small shared helpers. */
public class CommonUtils {

    public static class CollectionUtils {
        /**
         * Null and an empty collection both count as empty.
         */
        public static boolean isEmpty(Collection<?> collection) {
            return collection == null || collection.isEmpty();
        }
    }
}
