// Stand-in for the toggle service's params type under the scrambled name the code uses (com.didichuxing.apollo.sdk).
package com.didichuxing.apollo.sdk;

public interface twohundredeighteendamwthjy {

    <T> T twohundredeighteengacvvv(String key, T defaultValue);
}
