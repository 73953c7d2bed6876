/*
 * Holds one name/value pair of a store payment setting and converts it to and from a JSON object
 * with Gson. read picks each key by first comparing its hash code and then confirming with equals,
 * and skips unknown keys. write always emits name and then value. Both directions share one String
 * adapter fetched on first use.
 */
package com.welsaren.storesdk.model.store;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Passes the pair to the superclass in name, value order. Both are strings, so swapping them would
 * compile but mix up the fields.
 */
final class AutoValue_StorePaymentFieldEntity extends $AutoValue_StorePaymentFieldEntity {
    AutoValue_StorePaymentFieldEntity(
            final String name,
            final String value) {
        super(name, value);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<StorePaymentFieldEntity> {
        private final Gson gson;
        /**
         * Used for both keys in both directions; fetched from gson on first need and cached in
         * this volatile field.
         */
        private volatile TypeAdapter<String> stringAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public StorePaymentFieldEntity read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String name = null;
            String value = null;
            while (jsonReader.hasNext()) {
                String nextName = jsonReader.nextName();
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // 65535 is the largest char value and serves as a no-match marker that no case
                // label uses, so unmatched keys reach the default branch.
                char c = 65535;
                int hashCode = nextName.hashCode();
                // The hash code only narrows the candidates. equals must still confirm the key, so
                // another string that happens to share a hash is not taken for name or value.
                if (hashCode != 3373707) {
                    if (hashCode == 111972721 && nextName.equals("value")) {
                        c = 1;
                    }
                } else if (nextName.equals("name")) {
                    c = 0;
                }
                // Cases 0 and 1 read name and value. break returns to the while loop, which then
                // reads the next key.
                switch (c) {
                    case 0:
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        name = stringAdapter.read(jsonReader);
                        break;
                    case 1:
                        TypeAdapter<String> stringAdapter2 = this.stringAdapter;
                        if (stringAdapter2 == null) {
                            stringAdapter2 = gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter2;
                        }
                        value = stringAdapter2.read(jsonReader);
                        break;
                    // Unknown keys are skipped. For example, {"name":"upi","x":{}} yields name
                    // "upi" and value null.
                    default:
                        jsonReader.skipValue();
                        break;
                }
            }
            jsonReader.endObject();
            return new AutoValue_StorePaymentFieldEntity(name, value);
        }

        @Override
        public void write(JsonWriter jsonWriter, StorePaymentFieldEntity object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("name");
            // Null strings are written through nullValue(); whether the key survives depends on
            // the writer's serializeNulls setting, and read() gives null in both cases.
            if (object.name() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.name());
            }
            jsonWriter.name("value");
            if (object.value() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter2 = this.stringAdapter;
                if (stringAdapter2 == null) {
                    stringAdapter2 = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter2;
                }
                stringAdapter2.write(jsonWriter, object.value());
            }
            jsonWriter.endObject();
        }
    }
}
