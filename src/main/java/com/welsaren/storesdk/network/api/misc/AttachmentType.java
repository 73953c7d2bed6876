package com.welsaren.storesdk.network.api.misc;

/**
 * Type of an uploaded attachment, sent as the multipart part "type" (getValue()). The code names no
 * type values, so none are listed yet.
 */
public enum AttachmentType {
    ;

    private final String value;

    AttachmentType(final String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
