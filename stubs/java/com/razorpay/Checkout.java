// Stand-in for Razorpay checkout (card payment is billing; not reachable here): every payment is unpaid - open() always answers the activity's payment-error callback with PAYMENT_CANCELED.
package com.razorpay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.json.JSONObject;

public class Checkout {

    public static final int PAYMENT_CANCELED = 0;
    public static final int TLS_ERROR = 1;

    private int image;

    public void setImage(int image) {
        this.image = image;
    }

    /**
     * Never takes a payment: the activity, when it is a PaymentResultListener, hears
     * onPaymentError(PAYMENT_CANCELED, ...) from the main thread's queue.
     */
    public void open(Activity activity, JSONObject options) {
        Log.i("Checkout", "open " + options + ": card payments are not available here");
        if (activity instanceof PaymentResultListener) {
            PaymentResultListener listener = (PaymentResultListener) activity;
            new Handler(Looper.getMainLooper()).post(() -> listener.onPaymentError(PAYMENT_CANCELED,
                    "Payment cancelled: card payments are not available here"));
        }
    }
}
