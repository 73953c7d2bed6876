/*
 * Fixed set of cart update kinds whose toString gives an uppercase label.
 */
package com.welsaren.storesdk.network.api.cart;

public enum CartUpdateType {
    PRODUCTS("PRODUCTS"), ADDRESS("ADDRESS"), PAYMENT("PAYMENT"), DELIVERY("DELIVERY"),
    DISCOUNT("DISCOUNT"), STORE("STORE");

    private final String type;

    CartUpdateType(final String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // Each label equals its constant's name, so toString and name() return the same text.
        return type;
    }
}
