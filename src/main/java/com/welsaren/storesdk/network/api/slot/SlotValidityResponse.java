/*
 * Receives a single DeliverySlotEntity from the JSON key slots into a public, mutable field.
 */
package com.welsaren.storesdk.network.api.slot;

import com.welsaren.storesdk.network.api.store.DeliverySlotEntity;
import com.google.gson.annotations.SerializedName;

public class SlotValidityResponse {

    @SerializedName("slots")
    public DeliverySlotEntity slot;
}
