/*
 * Builds on BaseLoginView rather than BaseView. Callers push a SetEmailResponse.PromoConfig
 * through showPromo and read the promo title, subtitle, link and button text back as strings.
 */
package com.didi.unifylogin.view.twohundredeighteengacvvv;

import com.didi.unifylogin.base.net.pojo.response.SetEmailResponse;
import com.didi.unifylogin.base.view.loginview.BaseLoginView;

public interface EmailPromoView extends BaseLoginView{

    String getPromoTitle();

    String getPromoSubtitle();

    void showPromo(SetEmailResponse.PromoConfig promoConfig);

    String getPromoLink();

    String getPromoButtonText();
}
