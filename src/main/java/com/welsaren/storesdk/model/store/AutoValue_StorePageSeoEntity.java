/*
 * Holds a page's SEO data, a single list of meta keywords, and converts it to and from a JSON
 * object with Gson. read collects meta_keyword through a List<String> adapter fetched on first use
 * and skips every other key; write emits meta_keyword alone.
 */
package com.welsaren.storesdk.model.store;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

final class AutoValue_StorePageSeoEntity extends $AutoValue_StorePageSeoEntity {
    AutoValue_StorePageSeoEntity(
            final List<String> metaKeyword) {
        super(metaKeyword);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<StorePageSeoEntity> {
        private final Gson gson;
        /**
         * Filled on first use by either read or write. TypeToken.getParameterized is needed
         * because List<String> cannot be named as a class literal.
         */
        private volatile TypeAdapter<List<String>> listStringAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        @SuppressWarnings("unchecked")
        public StorePageSeoEntity read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            List<String> metaKeyword = null;
            while (jsonReader.hasNext()) {
                String nextName = jsonReader.nextName();
                // An explicit null leaves metaKeyword null, the same as a missing key.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // Only the exact key meta_keyword is kept; if it repeats, the last list wins.
                if ("meta_keyword".equals(nextName)) {
                    TypeAdapter<List<String>> listStringAdapter = this.listStringAdapter;
                    if (listStringAdapter == null) {
                        listStringAdapter = (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
                        this.listStringAdapter = listStringAdapter;
                    }
                    metaKeyword = listStringAdapter.read(jsonReader);
                    continue;
                }
                // The value of any other key, however deeply nested, is consumed so the loop
                // resumes at the next key.
                jsonReader.skipValue();
            }
            jsonReader.endObject();
            return new AutoValue_StorePageSeoEntity(metaKeyword);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void write(JsonWriter jsonWriter, StorePageSeoEntity object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("meta_keyword");
            // A null list goes through nullValue(), so reading the output back yields null again.
            // An empty list is written as [] and read back as an empty list.
            if (object.metaKeyword() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<String>> listStringAdapter = this.listStringAdapter;
                if (listStringAdapter == null) {
                    listStringAdapter = (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
                    this.listStringAdapter = listStringAdapter;
                }
                listStringAdapter.write(jsonWriter, object.metaKeyword());
            }
            jsonWriter.endObject();
        }
    }
}
