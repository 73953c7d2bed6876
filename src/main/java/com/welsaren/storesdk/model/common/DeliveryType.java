package com.welsaren.storesdk.model.common;

/**
 * Where a subscription service is delivered: home, hub or table. getValue() is the wire string.
 */
public enum DeliveryType {
    HOME("HOME"), HUB("HUB"), TABLE("TABLE");

    private final String value;

    DeliveryType(final String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
