/*
 * Lets the host app supply the Intent that PayWebOpener starts for a WebModel.
 */
package com.didi.payment.base.twohundredeighteenefbwtrode;

import android.content.Intent;

import com.didi.payment.base.view.webview.WebModel;

/**
 * webIntent工厂
 */

public interface WebIntentFactory {
    Intent create(WebModel model);
}
