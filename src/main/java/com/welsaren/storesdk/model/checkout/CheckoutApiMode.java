/*
 * Lists the two checkout API modes, SANDBOX and LIVE, which carry no data of their own.
 */
package com.welsaren.storesdk.model.checkout;

public enum CheckoutApiMode {
    SANDBOX,
    LIVE;
}
