package com.didi.payment.sign.sdk.open.param;

/**
 * Has no fields; sign() receives it as given.
 */
public class SignParam {
}
