/*
 * Holds the customer's other-application details, which are a single one_signal_id string;
 * typeAdapter returns the adapter that reads and writes that one-key object.
 */
package com.welsaren.storesdk.model.customer;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class CustomerOtherApplicationDetails {

    public static TypeAdapter<CustomerOtherApplicationDetails> typeAdapter(Gson gson) {
        return new AutoValue_CustomerOtherApplicationDetails.GsonTypeAdapter(gson);
    }

    @SerializedName("one_signal_id")
    public abstract String oneSignalId();

}
