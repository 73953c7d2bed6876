/*
 * Converts SubscriptionPaymentRequest values to and from a flat JSON object with three string
 * keys: payment_method, payment_provider and order_id. GsonTypeAdapter.write emits the three keys
 * in a fixed order. GsonTypeAdapter.read accepts the keys in any order, skips keys it does not
 * know and builds an AutoValue_SubscriptionPaymentRequest once the object closes. A single String
 * adapter is fetched lazily, stored in a volatile field, and then shared by all three properties
 * in both directions.
 */
package com.welsaren.storesdk.network.api.subscription;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_SubscriptionPaymentRequest extends $AutoValue_SubscriptionPaymentRequest {

    AutoValue_SubscriptionPaymentRequest(String paymentMethod, String paymentProvider, String orderId) {
        super(paymentMethod, paymentProvider, orderId);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<SubscriptionPaymentRequest> {
        private final Gson gson;
        /**
         * Holds the String adapter, which starts as null and is filled from gson.getAdapter on
         * first use. The field is volatile so that an adapter stored by one thread is seen by the
         * others. If two threads race, each may call getAdapter, and the later store simply
         * replaces the earlier equivalent one.
         */
        private volatile TypeAdapter<String> string_adapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, SubscriptionPaymentRequest object) throws IOException {
            // A null request is written as a JSON null, not as an empty object, so the NULL check
            // in read can turn it back into null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("payment_method");
            // The key name has already been written before this check, so a null property becomes
            // the name plus nullValue. When the writer's serializeNulls is off, JsonWriter drops
            // that pending name and the key is left out of the output.
            if (object.paymentMethod() == null) {
                jsonWriter.nullValue();
            } else {
                // The volatile field is copied into a local so that the null check and the write
                // below use the same adapter reference.
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = this.gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(jsonWriter, object.paymentMethod());
            }
            jsonWriter.name("payment_provider");
            if (object.paymentProvider() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = this.gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(jsonWriter, object.paymentProvider());
            }
            jsonWriter.name("order_id");
            if (object.orderId() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = this.gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(jsonWriter, object.orderId());
            }
            jsonWriter.endObject();
        }

        @Override
        public SubscriptionPaymentRequest read(JsonReader jsonReader) throws IOException {
            // Mirrors the null case in write: a JSON null where the object should be is consumed
            // and gives a null result.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // A key that is missing from the input leaves its local at null. A key that appears
            // twice keeps the last value read.
            String paymentMethod = null;
            String paymentProvider = null;
            String orderId = null;
            while (jsonReader.hasNext()) {
                String nextName = jsonReader.nextName();
                // A null value is consumed without touching any local, so an explicit null and a
                // missing key give the same result.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                } else {
                    // This sentinel is a value that none of the branches below test for. It
                    // survives when the name matches none of the three keys, and that sends
                    // control to skipValue.
                    char c = 65535;
                    // Matches on the name's hash first and then confirms with equals, so a
                    // different key that happens to share a hash still leaves c at the sentinel.
                    switch (nextName.hashCode()) {
                        case -1967264758:
                            if (nextName.equals("payment_provider")) {
                                c = 1;
                                break;
                            }
                            break;
                        case -1029412550:
                            if (nextName.equals("payment_method")) {
                                c = 0;
                                break;
                            }
                            break;
                        case 1234304940:
                            if (nextName.equals("order_id")) {
                                c = 2;
                                break;
                            }
                            break;
                    }
                    if (c == 0) {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            string_adapter = this.gson.getAdapter(String.class);
                            this.string_adapter = string_adapter;
                        }
                        paymentMethod = (String) string_adapter.read(jsonReader);
                    } else if (c == 1) {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            string_adapter = this.gson.getAdapter(String.class);
                            this.string_adapter = string_adapter;
                        }
                        paymentProvider = (String) string_adapter.read(jsonReader);
                    } else if (c != 2) {
                        jsonReader.skipValue();
                    } else {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            string_adapter = this.gson.getAdapter(String.class);
                            this.string_adapter = string_adapter;
                        }
                        orderId = (String) string_adapter.read(jsonReader);
                    }
                }
            }
            jsonReader.endObject();
            // Built only after endObject has succeeded. For example, the input
            // {"order_id":"A1","x":5} gives paymentMethod null, paymentProvider null and orderId
            // A1, and the key x is skipped.
            return new AutoValue_SubscriptionPaymentRequest(paymentMethod, paymentProvider, orderId);
        }
    }
}
