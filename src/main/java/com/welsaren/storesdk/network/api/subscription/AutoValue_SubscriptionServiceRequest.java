/*
 * Converts SubscriptionServiceRequest values to and from a JSON object with six keys.
 * customer_subscription_id, product_id, delivery_date and order_type are strings, request_fields
 * is an array of CustomFieldRequest, and delivery_data is a nested SubscriptionDeliveryDataRequest
 * object. write emits all six names in a fixed order and hands each non-null value to an adapter
 * fetched lazily from the Gson instance. read accepts the keys in any order, skips unknown ones
 * and builds an AutoValue_SubscriptionServiceRequest once the object closes. Three volatile fields
 * cache the String, list and nested-object adapters, and write and read share each of them.
 */
package com.welsaren.storesdk.network.api.subscription;

import com.welsaren.storesdk.network.api.common.CustomFieldRequest;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

final class AutoValue_SubscriptionServiceRequest extends $AutoValue_SubscriptionServiceRequest {

    AutoValue_SubscriptionServiceRequest(String customerSubscriptionId, String productId, List<CustomFieldRequest> requestFields, String deliveryDate, SubscriptionDeliveryDataRequest deliveryData, String orderType) {
        super(customerSubscriptionId, productId, requestFields, deliveryDate, deliveryData, orderType);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<SubscriptionServiceRequest> {
        private final Gson gson;
        /**
         * Holds the adapter for List<CustomFieldRequest>. It is looked up with a parameterized
         * TypeToken so that Gson knows the element type, and it stays null until request_fields is
         * first handled with a non-null value.
         */
        private volatile TypeAdapter<List<CustomFieldRequest>> list__customFieldRequest_adapter;
        /**
         * Shared by the four string properties. Whichever string property is handled first fills
         * it, and the others then reuse it.
         */
        private volatile TypeAdapter<String> string_adapter;
        /**
         * Holds the adapter for the nested delivery_data object. The nested JSON shape follows
         * whatever adapter gson supplies for that class, not this file.
         */
        private volatile TypeAdapter<SubscriptionDeliveryDataRequest> subscriptionDeliveryDataRequest_adapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, SubscriptionServiceRequest object) throws IOException {
            // A null request is written as a JSON null, so the NULL check in read can turn it back
            // into null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("customer_subscription_id");
            // Every name is written before its value is checked. A null property therefore becomes
            // the name plus nullValue, and JsonWriter drops that name when serializeNulls is off.
            if (object.customerSubscriptionId() == null) {
                jsonWriter.nullValue();
            } else {
                // The volatile field is read once into a local so that the check and the use see
                // the same reference. This pattern repeats for each property below.
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = this.gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(jsonWriter, object.customerSubscriptionId());
            }
            jsonWriter.name("product_id");
            if (object.productId() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = this.gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(jsonWriter, object.productId());
            }
            jsonWriter.name("request_fields");
            // An empty list is not null, so it goes through the list adapter and is written as [].
            // Only a null list takes the nullValue path.
            if (object.requestFields() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<CustomFieldRequest>> list__customFieldRequest_adapter = this.list__customFieldRequest_adapter;
                if (list__customFieldRequest_adapter == null) {
                    // The raw TypeToken cast lets the token from getParameterized, which is typed
                    // only as TypeToken<?>, be passed where a typed adapter is expected. The
                    // result is then stored in the typed field without a checked conversion.
                    list__customFieldRequest_adapter = this.gson.getAdapter((TypeToken) TypeToken.getParameterized(List.class, CustomFieldRequest.class));
                    this.list__customFieldRequest_adapter = list__customFieldRequest_adapter;
                }
                list__customFieldRequest_adapter.write(jsonWriter, object.requestFields());
            }
            jsonWriter.name("delivery_date");
            if (object.deliveryDate() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = this.gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(jsonWriter, object.deliveryDate());
            }
            jsonWriter.name("delivery_data");
            if (object.deliveryData() == null) {
                jsonWriter.nullValue();
            } else {
                // delivery_data is written as a nested object by delegating to the cached adapter,
                // so the keys inside it come from that adapter and not from this method.
                TypeAdapter<SubscriptionDeliveryDataRequest> subscriptionDeliveryDataRequest_adapter = this.subscriptionDeliveryDataRequest_adapter;
                if (subscriptionDeliveryDataRequest_adapter == null) {
                    subscriptionDeliveryDataRequest_adapter = this.gson.getAdapter(SubscriptionDeliveryDataRequest.class);
                    this.subscriptionDeliveryDataRequest_adapter = subscriptionDeliveryDataRequest_adapter;
                }
                subscriptionDeliveryDataRequest_adapter.write(jsonWriter, object.deliveryData());
            }
            jsonWriter.name("order_type");
            if (object.orderType() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = this.gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(jsonWriter, object.orderType());
            }
            jsonWriter.endObject();
        }

        @Override
        public SubscriptionServiceRequest read(JsonReader jsonReader) throws IOException {
            // Mirrors the null case in write: a JSON null in place of the object is consumed and
            // gives a null result.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Any key that is missing from the input leaves its local at null. A duplicate key
            // overwrites its earlier value, so the last occurrence wins.
            String customerSubscriptionId = null;
            String productId = null;
            List<CustomFieldRequest> list = null;
            String deliveryDate = null;
            SubscriptionDeliveryDataRequest subscriptionDeliveryDataRequest = null;
            String orderType = null;
            while (jsonReader.hasNext()) {
                String nextName = jsonReader.nextName();
                // A null value is consumed without assigning anything, so an explicit null reads
                // the same as an absent key.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                } else {
                    // This sentinel is matched by none of the indices 0 to 5, so an unknown name
                    // keeps it and falls through to skipValue.
                    char c = 65535;
                    // Maps each known key to the index of its branch below. The cases are listed
                    // in a different order from the branches, which does not matter because only
                    // the index carries over.
                    switch (nextName) {
                        case "request_fields":
                            c = 2;
                            break;
                        case "delivery_data":
                            c = 4;
                            break;
                        case "delivery_date":
                            c = 3;
                            break;
                        case "order_type":
                            c = 5;
                            break;
                        case "customer_subscription_id":
                            c = 0;
                            break;
                        case "product_id":
                            c = 1;
                            break;
                    }
                    if (c == 0) {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            string_adapter = this.gson.getAdapter(String.class);
                            this.string_adapter = string_adapter;
                        }
                        customerSubscriptionId = (String) string_adapter.read(jsonReader);
                    } else if (c == 1) {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            string_adapter = this.gson.getAdapter(String.class);
                            this.string_adapter = string_adapter;
                        }
                        productId = (String) string_adapter.read(jsonReader);
                    } else if (c == 2) {
                        TypeAdapter<List<CustomFieldRequest>> list__customFieldRequest_adapter = this.list__customFieldRequest_adapter;
                        if (list__customFieldRequest_adapter == null) {
                            list__customFieldRequest_adapter = this.gson.getAdapter((TypeToken) TypeToken.getParameterized(List.class, CustomFieldRequest.class));
                            this.list__customFieldRequest_adapter = list__customFieldRequest_adapter;
                        }
                        // Keeps the list exactly as the adapter returned it. An empty JSON array
                        // gives an empty list, which is different from the null that a missing key
                        // leaves.
                        list = (List) list__customFieldRequest_adapter.read(jsonReader);
                    } else if (c == 3) {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            string_adapter = this.gson.getAdapter(String.class);
                            this.string_adapter = string_adapter;
                        }
                        deliveryDate = (String) string_adapter.read(jsonReader);
                    } else if (c == 4) {
                        TypeAdapter<SubscriptionDeliveryDataRequest> subscriptionDeliveryDataRequest_adapter = this.subscriptionDeliveryDataRequest_adapter;
                        if (subscriptionDeliveryDataRequest_adapter == null) {
                            subscriptionDeliveryDataRequest_adapter = this.gson.getAdapter(SubscriptionDeliveryDataRequest.class);
                            this.subscriptionDeliveryDataRequest_adapter = subscriptionDeliveryDataRequest_adapter;
                        }
                        // The nested object is read entirely by the
                        // SubscriptionDeliveryDataRequest adapter, which consumes its whole value,
                        // including the closing brace.
                        subscriptionDeliveryDataRequest = (SubscriptionDeliveryDataRequest) subscriptionDeliveryDataRequest_adapter.read(jsonReader);
                    } else if (c != 5) {
                        jsonReader.skipValue();
                    } else {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            string_adapter = this.gson.getAdapter(String.class);
                            this.string_adapter = string_adapter;
                        }
                        orderType = (String) string_adapter.read(jsonReader);
                    }
                }
            }
            jsonReader.endObject();
            // For example, {"product_id":"P7","extra":1,"request_fields":[]} gives productId P7
            // and an empty requestFields list. The other four properties stay null, and extra is
            // skipped.
            return new AutoValue_SubscriptionServiceRequest(customerSubscriptionId, productId, list, deliveryDate, subscriptionDeliveryDataRequest, orderType);
        }
    }
}
