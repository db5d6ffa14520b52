package com.t.listener;

/** Plain stand-in for the publisher SDK's payment listener. */
public interface PaymentListener {

    void setupHelperFailed();
    void paymentStart(String productId);
    void paymentFailed(String result);
    void paymentSuccess(String productId);
    void otherPaymentFinish();
}
