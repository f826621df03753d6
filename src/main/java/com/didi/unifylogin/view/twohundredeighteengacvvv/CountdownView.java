/*
 * Contract for a view showing a countdown from total and current seconds that callers can stop and
 * tell when time runs out.
 */
package com.didi.unifylogin.view.twohundredeighteengacvvv;

import com.didi.unifylogin.base.view.loginview.BaseView;

public interface CountdownView extends BaseView {
    void stopCountdown();

    void showCountdown(int totalSec, long curSec);

    void onTimeout();
}
