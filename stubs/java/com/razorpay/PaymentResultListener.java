// Stand-in for Razorpay checkout's PaymentResultListener (card payment is billing; not reachable here).
package com.razorpay;

public interface PaymentResultListener {

    void onPaymentSuccess(String razorpayPaymentId);

    void onPaymentError(int code, String response);
}
