/*
 * Converts SubscriptionBillingPeriodEntity to and from a JSON object with the keys "_id",
 * "period", "value" and "to_show". "_id" maps to id() and "to_show" maps to toShow().
 * GsonTypeAdapter looks up Gson's String and Integer adapters lazily and caches them in volatile
 * fields, so write and read reuse them, and the String adapter serves three of the four keys.
 * Reading collects values into locals, skips nulls and unknown keys, and builds one
 * AutoValue_SubscriptionBillingPeriodEntity at the end.
 */
package com.welsaren.storesdk.model.subscription;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_SubscriptionBillingPeriodEntity extends $AutoValue_SubscriptionBillingPeriodEntity {

    /**
     * Adds nothing beyond the superclass constructor; the four values go straight up.
     */
    AutoValue_SubscriptionBillingPeriodEntity(
            String id,
            String period,
            Integer value,
            String toShow) {
        super(id, period, value, toShow);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<SubscriptionBillingPeriodEntity> {
        private final com.google.gson.Gson gson;
        /**
         * Shared by _id, period and to_show. Two racing threads can at most store an adapter
         * twice, and each caller uses the one held in its local.
         */
        private volatile TypeAdapter<String> stringAdapter;
        private volatile TypeAdapter<Integer> integerAdapter;

        public GsonTypeAdapter(com.google.gson.Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, SubscriptionBillingPeriodEntity object) throws IOException {
            // A null entity becomes a JSON null rather than an empty object, and read turns a JSON
            // null back into null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("_id");
            // Every key is named before its value, so a null field becomes "_id": null. Gson's
            // JsonWriter drops such a pair when it is set not to serialize nulls.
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
            jsonWriter.name("period");
            if (object.period() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter1 = this.stringAdapter;
                if (stringAdapter1 == null) {
                    stringAdapter1 = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter1;
                }
                stringAdapter1.write(jsonWriter, object.period());
            }
            // The Integer goes through Gson's own Integer adapter, so it is written as a JSON
            // number, not a string.
            jsonWriter.name("value");
            if (object.value() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Integer> integerAdapter1 = this.integerAdapter;
                if (integerAdapter1 == null) {
                    integerAdapter1 = this.gson.getAdapter(Integer.class);
                    this.integerAdapter = integerAdapter1;
                }
                integerAdapter1.write(jsonWriter, object.value());
            }
            jsonWriter.name("to_show");
            if (object.toShow() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter1 = this.stringAdapter;
                if (stringAdapter1 == null) {
                    stringAdapter1 = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter1;
                }
                stringAdapter1.write(jsonWriter, object.toShow());
            }
            jsonWriter.endObject();
        }

        @Override
        public SubscriptionBillingPeriodEntity read(JsonReader jsonReader) throws IOException {
            // Peeking first lets a top-level JSON null yield null. Any other token that is not an
            // object makes beginObject throw.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String id = null;
            String period = null;
            Integer value = null;
            String toShow = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A JSON null leaves the local at its earlier value, so a repeated key followed by
                // null keeps the first value. A repeated key with non-null values keeps the last
                // one.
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
                    case "period": {
                        TypeAdapter<String> stringAdapter1 = this.stringAdapter;
                        if (stringAdapter1 == null) {
                            stringAdapter1 = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter1;
                        }
                        period = stringAdapter1.read(jsonReader);
                        break;
                    }
                    // Gson's Integer adapter rejects numbers that are not whole or do not fit in
                    // an int, so "value": 1.5 fails the whole read instead of being rounded.
                    case "value": {
                        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                        if (integerAdapter == null) {
                            integerAdapter = this.gson.getAdapter(Integer.class);
                            this.integerAdapter = integerAdapter;
                        }
                        value = integerAdapter.read(jsonReader);
                        break;
                    }
                    case "to_show": {
                        TypeAdapter<String> stringAdapter1 = this.stringAdapter;
                        if (stringAdapter1 == null) {
                            stringAdapter1 = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter1;
                        }
                        toShow = stringAdapter1.read(jsonReader);
                        break;
                    }
                    // Keys other than these four are skipped along with their whole value, nested
                    // or not.
                    default:
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            // Missing keys reach the constructor as null; this reader itself requires none of
            // them.
            return new AutoValue_SubscriptionBillingPeriodEntity(
                    id,
                    period,
                    value,
                    toShow);
        }
    }
}
