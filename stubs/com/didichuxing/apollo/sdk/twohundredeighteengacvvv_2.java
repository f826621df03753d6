// Stand-in for the toggle service's lookup under the scrambled name the code uses (com.didichuxing.apollo.sdk).
package com.didichuxing.apollo.sdk;

public final class twohundredeighteengacvvv_2 {

    private twohundredeighteengacvvv_2() {
    }

    public static twohundredeighteenojnpefw twohundredeighteengacvvv(String name) {
        return Apollo.getToggle(name);
    }

    public static twohundredeighteenojnpefw twohundredeighteengacvvv(String name, boolean defaultAllow) {
        return Apollo.getToggle(name, defaultAllow);
    }
}
