/*
 * Converts SubscriptionBillingPeriodWrapperEntity to and from a JSON object with the keys "_id",
 * "billing_period_id" and "price". The middle key holds a whole billing period object, which is
 * handed to whatever adapter the Gson instance resolves for SubscriptionBillingPeriodEntity, so
 * the nested object is not parsed here. Each of the three adapters is looked up once per
 * GsonTypeAdapter and cached in a volatile field. Reading gathers the values in locals and builds
 * one AutoValue_SubscriptionBillingPeriodWrapperEntity at the end.
 */
package com.welsaren.storesdk.model.subscription;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_SubscriptionBillingPeriodWrapperEntity extends $AutoValue_SubscriptionBillingPeriodWrapperEntity {

    /**
     * Stores nothing itself; the id, nested period and price go to the superclass constructor
     * unchanged.
     */
    AutoValue_SubscriptionBillingPeriodWrapperEntity(String id, SubscriptionBillingPeriodEntity billingPeriod, Double price) {
        super(id, billingPeriod, price);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<SubscriptionBillingPeriodWrapperEntity> {
        private final com.google.gson.Gson gson;
        private volatile TypeAdapter<String> stringAdapter;
        /**
         * Resolved through gson.getAdapter, so any adapter or factory registered on that Gson
         * instance for SubscriptionBillingPeriodEntity is the one used for nested objects.
         */
        private volatile TypeAdapter<SubscriptionBillingPeriodEntity> subscriptionBillingPeriodEntityAdapter;
        private volatile TypeAdapter<Double> doubleAdapter;

        public GsonTypeAdapter(com.google.gson.Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, SubscriptionBillingPeriodWrapperEntity object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("_id");
            if (object.id() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter1 = this.stringAdapter;
                if (stringAdapter1 == null) {
                    stringAdapter1 = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter1;
                }
                stringAdapter1.write(jsonWriter, object.id());
            }
            // The key is named billing_period_id, but its value is written as the full nested
            // object rather than as an id string, and read expects the same shape.
            jsonWriter.name("billing_period_id");
            if (object.billingPeriod() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<SubscriptionBillingPeriodEntity> subscriptionBillingPeriod$AdapterTypeAdapter1 = this.subscriptionBillingPeriodEntityAdapter;
                if (subscriptionBillingPeriod$AdapterTypeAdapter1 == null) {
                    subscriptionBillingPeriod$AdapterTypeAdapter1 = this.gson.getAdapter(SubscriptionBillingPeriodEntity.class);
                    this.subscriptionBillingPeriodEntityAdapter = subscriptionBillingPeriod$AdapterTypeAdapter1;
                }
                subscriptionBillingPeriod$AdapterTypeAdapter1.write(jsonWriter, object.billingPeriod());
            }
            jsonWriter.name("price");
            // Gson's Double adapter refuses NaN and infinite values unless the Gson instance
            // allows special floating-point values, so such a price makes write throw.
            if (object.price() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Double> doubleAdapter1 = this.doubleAdapter;
                if (doubleAdapter1 == null) {
                    doubleAdapter1 = this.gson.getAdapter(Double.class);
                    this.doubleAdapter = doubleAdapter1;
                }
                doubleAdapter1.write(jsonWriter, object.price());
            }
            jsonWriter.endObject();
        }

        @Override
        public SubscriptionBillingPeriodWrapperEntity read(JsonReader jsonReader) throws IOException {
            // A top-level JSON null returns null before any object-reading step runs.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String id = null;
            SubscriptionBillingPeriodEntity billingPeriod = null;
            Double price = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // Null values are consumed and dropped, so "price": null leaves price null and
                // "billing_period_id": null never reaches the nested adapter.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "_id": {
                        TypeAdapter<String> stringAdapter1 = this.stringAdapter;
                        if (stringAdapter1 == null) {
                            stringAdapter1 = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter1;
                        }
                        id = stringAdapter1.read(jsonReader);
                        break;
                    }
                    case "billing_period_id": {
                        TypeAdapter<SubscriptionBillingPeriodEntity> subscriptionBillingPeriod$AdapterTypeAdapter1 = this.subscriptionBillingPeriodEntityAdapter;
                        if (subscriptionBillingPeriod$AdapterTypeAdapter1 == null) {
                            subscriptionBillingPeriod$AdapterTypeAdapter1 = this.gson.getAdapter(SubscriptionBillingPeriodEntity.class);
                            this.subscriptionBillingPeriodEntityAdapter = subscriptionBillingPeriod$AdapterTypeAdapter1;
                        }
                        // The nested adapter consumes the whole object value and leaves the reader
                        // at the next key of this object.
                        billingPeriod = subscriptionBillingPeriod$AdapterTypeAdapter1.read(jsonReader);
                        break;
                    }
                    case "price": {
                        TypeAdapter<Double> doubleAdapter1 = this.doubleAdapter;
                        if (doubleAdapter1 == null) {
                            doubleAdapter1 = this.gson.getAdapter(Double.class);
                            this.doubleAdapter = doubleAdapter1;
                        }
                        // JsonReader.nextDouble, which Gson's Double adapter uses, also parses a
                        // quoted number, so "price": "9.5" reads as 9.5.
                        price = doubleAdapter1.read(jsonReader);
                        break;
                    }
                    default:
                        // Unrecognised keys are skipped along with any nested value.
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            // Keys that never appeared reach the constructor as null.
            return new AutoValue_SubscriptionBillingPeriodWrapperEntity(
                    id,
                    billingPeriod,
                    price);
        }
    }
}
