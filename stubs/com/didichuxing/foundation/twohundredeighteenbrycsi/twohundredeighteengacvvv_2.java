// Stand-in for the service loader under the scrambled name the code uses (com.didichuxing.foundation).
package com.didichuxing.foundation.twohundredeighteenbrycsi;

import com.didichuxing.foundation.spi.ServiceLoader;

public class twohundredeighteengacvvv_2<T> extends ServiceLoader<T> {

    private twohundredeighteengacvvv_2(Class<T> service) {
        super(service, null);
    }

    public static <T> twohundredeighteengacvvv_2<T> twohundredeighteengacvvv(Class<T> service) {
        return new twohundredeighteengacvvv_2<>(service);
    }

    /** The first provider, or null when none is registered. */
    public T twohundredeighteengacvvv() {
        return get();
    }
}
