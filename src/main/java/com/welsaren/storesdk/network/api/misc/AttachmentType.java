package com.welsaren.storesdk.network.api.misc;

/**
 * Type of an uploaded attachment, sent as the multipart part "type" (getValue()). The SDK takes an
 * uploaded file in two places: the customer's "profile_images" and a cart note's "attachments".
 */
public enum AttachmentType {
    PROFILE_IMAGE("PROFILE_IMAGE"), NOTE_ATTACHMENT("NOTE_ATTACHMENT");

    private final String value;

    AttachmentType(final String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
