/*
 * Gives the billing period a concrete final class and a Gson TypeAdapter that turns it into and
 * out of a JSON object with the keys period, price and value. write always emits all three keys,
 * using JSON null for a missing value. read fills three locals from whichever keys appear and then
 * builds a new instance. The adapter fetches Gson's String and Integer adapters on first use and
 * keeps them in fields, so later calls reuse them.
 */
package com.welsaren.storesdk.model.customersubscription;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.MalformedJsonException;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;

final class AutoValue_CustomerSubscriptionBillingPeriodEntity extends $AutoValue_CustomerSubscriptionBillingPeriodEntity {

    /**
     * The arguments go unchanged to the superclass constructor.
     */
    AutoValue_CustomerSubscriptionBillingPeriodEntity(
            String period,
            String price,
            Integer value) {
        super(period, price, value);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<CustomerSubscriptionBillingPeriodEntity> {
        /**
         * Both caches start null and are filled on first use. Each use reads the field once into a
         * local, so two threads racing on first use may each fetch an adapter from the same Gson,
         * and either stored one is kept.
         */
        private volatile TypeAdapter<String> string_adapter;
        private volatile TypeAdapter<Integer> integer_adapter;
        private final Gson gson;
        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }
        @Override
        public void write(JsonWriter jsonWriter, CustomerSubscriptionBillingPeriodEntity object) throws IOException {
            // A null object becomes a JSON null rather than an empty object.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("period");
            // A null field is written as an explicit JSON null, not left out, so every written
            // object carries all three keys.
            if (object.period() == null) {
                jsonWriter.nullValue();
            } else {
                // price is a String in this type, so it shares the string adapter with period.
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    this.string_adapter = string_adapter = gson.getAdapter(String.class);
                }
                string_adapter.write(jsonWriter, object.period());
            }
            jsonWriter.name("price");
            if (object.price() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    this.string_adapter = string_adapter = gson.getAdapter(String.class);
                }
                string_adapter.write(jsonWriter, object.price());
            }
            jsonWriter.name("value");
            if (object.value() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Integer> integer_adapter = this.integer_adapter;
                if (integer_adapter == null) {
                    this.integer_adapter = integer_adapter = gson.getAdapter(Integer.class);
                }
                integer_adapter.write(jsonWriter, object.value());
            }
            jsonWriter.endObject();
        }
        @Override
        public CustomerSubscriptionBillingPeriodEntity read(JsonReader jsonReader) throws MalformedJsonException, MalformedURLException, UnknownHostException, IOException {
            // A top-level JSON null is consumed and returns null instead of an instance.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // The locals start null, so any key absent from the input reaches the constructor as
            // null.
            String period = null;
            String price = null;
            Integer value = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A null value is consumed and skipped before the switch, leaving the local as it
                // was. If a key repeats, the last non-null value wins: {"value":3,"value":null}
                // yields value 3.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // Keys match exactly and case-sensitively, so "Period" falls to the default
                // branch.
                switch (_name) {
                case "period": {
                    TypeAdapter<String> string_adapter = this.string_adapter;
                    if (string_adapter == null) {
                        this.string_adapter = string_adapter = gson.getAdapter(String.class);
                    }
                    period = string_adapter.read(jsonReader);
                    break;
                }
                case "price": {
                    TypeAdapter<String> string_adapter = this.string_adapter;
                    if (string_adapter == null) {
                        this.string_adapter = string_adapter = gson.getAdapter(String.class);
                    }
                    price = string_adapter.read(jsonReader);
                    break;
                }
                case "value": {
                    TypeAdapter<Integer> integer_adapter = this.integer_adapter;
                    if (integer_adapter == null) {
                        this.integer_adapter = integer_adapter = gson.getAdapter(Integer.class);
                    }
                    value = integer_adapter.read(jsonReader);
                    break;
                }
                default: {
                    // An unknown key is skipped together with its whole value, nested objects
                    // included, so extra fields in the input do not stop parsing.
                    jsonReader.skipValue();
                }
                }
            }
            jsonReader.endObject();
            // The instance is built only after endObject has consumed the closing brace, leaving
            // the reader positioned after this object.
            return new AutoValue_CustomerSubscriptionBillingPeriodEntity(period, price, value);
        }
    }

}
