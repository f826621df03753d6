// Stand-in for the toggle service's toggle type under the scrambled name the code uses (com.didichuxing.apollo.sdk).
package com.didichuxing.apollo.sdk;

public abstract class twohundredeighteenojnpefw {

    public abstract boolean twohundredeighteenbrycsi();

    public abstract twohundredeighteendamwthjy twohundredeighteenefbwtrode();
}
