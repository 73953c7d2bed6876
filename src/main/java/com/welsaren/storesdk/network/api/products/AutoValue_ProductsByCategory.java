/*
 * Converts ProductsByCategory to and from JSON with Gson, using the keys category_id and products.
 * GsonTypeAdapter writes both keys every time, emitting JSON null for an absent value, and reads
 * them back into a new AutoValue_ProductsByCategory. Nested adapters for String and
 * List<ProductEntity> are fetched from the Gson instance on first use and cached in volatile
 * fields that read and write share. Unknown keys are skipped, and a JSON null leaves a field at
 * its starting null.
 */
package com.welsaren.storesdk.network.api.products;

import com.welsaren.storesdk.model.product.ProductEntity;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.MalformedJsonException;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.util.List;

/**
 * Adds only a constructor that forwards both values unchanged; read builds its results through it.
 */
final class AutoValue_ProductsByCategory extends $AutoValue_ProductsByCategory {

    AutoValue_ProductsByCategory(
            String categoryId,
            List<ProductEntity> products) {
        super(categoryId, products);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<ProductsByCategory> {
        private final Gson gson;
        /**
         * Stays null until first needed. It is volatile so a store made by one thread is seen by
         * others; racing threads each fetch from the same Gson instance and the last store wins.
         */
        private volatile TypeAdapter<String> stringAdapter;
        private volatile TypeAdapter<List<ProductEntity>> listProductEntityAdapter;

        /**
         * gson is kept only to look up nested adapters lazily, not at construction.
         */
        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void write(JsonWriter jsonWriter, ProductsByCategory object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("category_id");
            // A null value is written as JSON null rather than left out, so the key always appears
            // in the output.
            if (object.categoryId() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.categoryId());
            }
            jsonWriter.name("products");
            if (object.products() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<ProductEntity>> listProductEntityAdapter = this.listProductEntityAdapter;
                if (listProductEntityAdapter == null) {
                    // The unchecked cast is needed because getParameterized yields a wildcard
                    // TypeToken. The resulting list adapter writes each element with whatever
                    // adapter Gson holds for ProductEntity.
                    listProductEntityAdapter = (TypeAdapter<List<ProductEntity>>) gson.getAdapter(
                            TypeToken.getParameterized(List.class, ProductEntity.class));
                    this.listProductEntityAdapter = listProductEntityAdapter;
                }
                listProductEntityAdapter.write(jsonWriter, object.products());
            }
            jsonWriter.endObject();
        }

        @Override
        @SuppressWarnings("unchecked")
        public ProductsByCategory read(JsonReader jsonReader) throws MalformedJsonException, MalformedURLException,
                UnknownHostException, IOException {
            // A JSON null in place of the whole object reads as null instead of an instance.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String categoryId = null;
            List<ProductEntity> products = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A null member is consumed and skipped, so its local keeps null; for example
                // {"category_id":null} leaves categoryId null, and the constructor then throws
                // NullPointerException.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // A key that repeats simply overwrites the earlier value, so the last occurrence
                // wins.
                switch (_name) {
                    case "category_id": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        categoryId = stringAdapter.read(jsonReader);
                        break;
                    }
                    case "products": {
                        TypeAdapter<List<ProductEntity>> listProductEntityAdapter = this.listProductEntityAdapter;
                        if (listProductEntityAdapter == null) {
                            listProductEntityAdapter = (TypeAdapter<List<ProductEntity>>) gson.getAdapter(
                                    TypeToken.getParameterized(List.class, ProductEntity.class));
                            this.listProductEntityAdapter = listProductEntityAdapter;
                        }
                        products = listProductEntityAdapter.read(jsonReader);
                        break;
                    }
                    default: {
                        // Skips the whole value of an unrecognised key, including any nested
                        // object or array.
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // If category_id never arrived, this throws NullPointerException with "Null
            // categoryId"; a missing products key yields a null list.
            return new AutoValue_ProductsByCategory(categoryId, products);
        }

    }

}
