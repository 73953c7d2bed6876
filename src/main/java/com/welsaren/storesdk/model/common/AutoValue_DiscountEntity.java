/*
 * Concrete AutoValue class for a discount, plus its Gson adapter. Four properties are strings,
 * each written with an explicit null check; is_valid and is_current are primitive booleans, which
 * are always written and default to false when read. The adapter takes Gson's String and Boolean
 * adapters on first use and caches them. read accepts keys in any order and tolerates unknown keys
 * and JSON nulls.
 */
package com.welsaren.storesdk.model.common;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.MalformedJsonException;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;

final class AutoValue_DiscountEntity extends $AutoValue_DiscountEntity {
    /**
     * The mixed order (two strings, two booleans, then one string) must match the superclass
     * constructor; read passes its locals in this same order.
     */
    AutoValue_DiscountEntity(
            String discount_value,
            String type,
            String discount_code,
            boolean is_valid,
            boolean is_current,
            String message) {
        super(discount_value, type, discount_code, is_valid, is_current, message);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<DiscountEntity> {

        private final Gson gson;
        private volatile TypeAdapter<String> stringAdapter;
        /**
         * Used for the two primitive flags, which are boxed on write and unboxed on read.
         */
        private volatile TypeAdapter<Boolean> booleanAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, DiscountEntity object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("discount_value");
            // discountValue is a String, so it is written as a JSON string, for example "10"
            // rather than 10.
            if (object.discountValue() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                if (stringTypeAdapter == null) {
                    this.stringAdapter = stringTypeAdapter = gson.getAdapter(String.class);
                }
                stringTypeAdapter.write(jsonWriter, object.discountValue());
            }
            jsonWriter.name("type");
            if (object.type() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                if (stringTypeAdapter == null) {
                    this.stringAdapter = stringTypeAdapter = gson.getAdapter(String.class);
                }
                stringTypeAdapter.write(jsonWriter, object.type());
            }
            jsonWriter.name("discount_code");
            if (object.discountCode() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                if (stringTypeAdapter == null) {
                    this.stringAdapter = stringTypeAdapter = gson.getAdapter(String.class);
                }
                stringTypeAdapter.write(jsonWriter, object.discountCode());
            }
            // No null check: isValid() returns a primitive, which is boxed and always written as
            // true or false, so the key is present even if the value was never received.
            jsonWriter.name("is_valid");
            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
                this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
            }
            booleanAdapter.write(jsonWriter, object.isValid());
            jsonWriter.name("is_current");
            // The local is reused for the second flag and reloaded from the field, which by now
            // holds the adapter fetched just above.
            booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
                this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
            }
            booleanAdapter.write(jsonWriter, object.isCurrent());
            jsonWriter.name("message");
            if (object.message() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                if (stringTypeAdapter == null) {
                    this.stringAdapter = stringTypeAdapter = gson.getAdapter(String.class);
                }
                stringTypeAdapter.write(jsonWriter, object.message());
            }
            jsonWriter.endObject();
        }

        @Override
        public DiscountEntity read(JsonReader jsonReader) throws MalformedJsonException, MalformedURLException, UnknownHostException, IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String discount_value = null;
            String type = null;
            String discount_code = null;
            // The flags start false, so a missing key, a JSON null and an explicit false all read
            // back as false and cannot be told apart afterwards.
            boolean is_valid = false;
            boolean is_current = false;
            String message = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // Nulls are dropped before the switch; this is also what keeps the
                // Boolean-to-boolean unboxing in the flag cases from ever meeting a null.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // Example: {"discount_code":"SAVE","is_valid":true,"is_current":null} gives
                // discountCode SAVE, isValid true and isCurrent false, with the other strings
                // null.
                switch (_name) {
                    case "discount_value": {
                        TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                        if (stringTypeAdapter == null) {
                            this.stringAdapter = stringTypeAdapter = gson.getAdapter(String.class);
                        }
                        // Gson's String adapter also accepts a JSON number here and returns its
                        // text, so "discount_value":10 is read as the string 10.
                        discount_value = stringTypeAdapter.read(jsonReader);
                        break;
                    }
                    case "type": {
                        TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                        if (stringTypeAdapter == null) {
                            this.stringAdapter = stringTypeAdapter = gson.getAdapter(String.class);
                        }
                        type = stringTypeAdapter.read(jsonReader);
                        break;
                    }
                    case "discount_code": {
                        TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                        if (stringTypeAdapter == null) {
                            this.stringAdapter = stringTypeAdapter = gson.getAdapter(String.class);
                        }
                        discount_code = stringTypeAdapter.read(jsonReader);
                        break;
                    }
                    case "is_valid": {
                        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                        if (booleanAdapter == null) {
                            this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
                        }
                        // The adapter returns a Boolean, which is unboxed into the primitive
                        // local; the null skip above means it is never null here.
                        is_valid = booleanAdapter.read(jsonReader);
                        break;
                    }
                    case "is_current": {
                        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                        if (booleanAdapter == null) {
                            this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
                        }
                        is_current = booleanAdapter.read(jsonReader);
                        break;
                    }
                    case "message": {
                        TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                        if (stringTypeAdapter == null) {
                            this.stringAdapter = stringTypeAdapter = gson.getAdapter(String.class);
                        }
                        message = stringTypeAdapter.read(jsonReader);
                        break;
                    }
                    default: {
                        jsonReader.skipValue();
                        break;
                    }
                }
            }
            jsonReader.endObject();
            // The arguments follow the constructor's order exactly, so the flags land in the two
            // boolean parameters.
            return new AutoValue_DiscountEntity(
                    discount_value,
                    type,
                    discount_code,
                    is_valid,
                    is_current,
                    message);
        }
    }
}
