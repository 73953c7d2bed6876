/*
 * Converts TaxEntity values to and from JSON objects through Gson. The abstract class only
 * forwards its six values to its superclass constructor, while the nested GsonTypeAdapter does the
 * JSON work. On write it always emits the same six keys in a fixed order, writing JSON null for
 * absent values. On read it accepts keys in any order and leaves absent or null keys as null. It
 * then builds an AutoValue_TaxEntity. The Boolean, Integer and String delegate adapters are
 * fetched from Gson on first use and cached in fields shared by read and write.
 */
package com.welsaren.storesdk.model.category;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;

/**
 * Abstract and stateless. Its only job is to pass the six values straight through to the
 * superclass constructor in the order received.
 */
abstract class $AutoValue_TaxEntity extends $$AutoValue_TaxEntity {

    /**
     * Argument order must match the superclass constructor exactly, since every parameter from the
     * first three onward has a type that some neighbour also shares.
     */
    $AutoValue_TaxEntity(
            Boolean isDeleted,
            Boolean isActive,
            String id,
            String taxName,
            Integer taxValue,
            String description) {
        super(isDeleted, isActive, id, taxName, taxValue, description);
    }

    /**
     * Instances come from TaxEntity.typeAdapter(gson). One adapter can serve many read and write
     * calls because its only state is the delegate cache.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<TaxEntity> {
        /**
         * Used only to look up the delegate adapters for Boolean, Integer and String on first
         * need.
         */
        private final Gson gson;
        /**
         * Shared by the is_deleted and is_active keys in both directions. It is volatile so a
         * lookup stored by one thread becomes visible to others; two threads racing only cause a
         * duplicate lookup of the same adapter.
         */
        private volatile TypeAdapter<Boolean> boolean__adapter;
        /**
         * Filled lazily by the first non-null tax_value seen in either write or read.
         */
        private volatile TypeAdapter<Integer> integer_adapter;
        /**
         * One cached String adapter serves _id, tax_name and description, so whichever of them is
         * handled first fills it for the rest.
         */
        private volatile TypeAdapter<String> string_adapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * A null object becomes the JSON literal null. Otherwise every key is written even when
         * its value is null. For example, an entity with only id "t1" and taxValue 18 set gives
         * {"is_deleted":null,"is_active":null,"_id":"t1","tax_name":null,"tax_value":18,"description":null}.
         */
        @Override
        @SuppressWarnings("unchecked")
        public void write(JsonWriter jsonWriter, TaxEntity object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("is_deleted");
            if (object.isDeleted() == null) {
                jsonWriter.nullValue();
            } else {
                // The volatile field is read once into a local so the null check and the write use
                // the same reference; the same pattern repeats for every key below.
                TypeAdapter<Boolean> boolean_adapter = this.boolean__adapter;
                if (boolean_adapter == null) {
                    boolean_adapter = this.gson.getAdapter(Boolean.class);
                    this.boolean__adapter = boolean_adapter;
                }
                boolean_adapter.write(jsonWriter, object.isDeleted());
            }
            jsonWriter.name("is_active");
            if (object.isActive() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Boolean> boolean_adapter = this.boolean__adapter;
                if (boolean_adapter == null) {
                    boolean_adapter = this.gson.getAdapter(Boolean.class);
                    this.boolean__adapter = boolean_adapter;
                }
                boolean_adapter.write(jsonWriter, object.isActive());
            }
            jsonWriter.name("_id");
            if (object.id() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = this.gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(jsonWriter, object.id());
            }
            jsonWriter.name("tax_name");
            if (object.taxName() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = this.gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(jsonWriter, object.taxName());
            }
            jsonWriter.name("tax_value");
            if (object.taxValue() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Integer> integer_adapter = this.integer_adapter;
                if (integer_adapter == null) {
                    integer_adapter = this.gson.getAdapter(Integer.class);
                    this.integer_adapter = integer_adapter;
                }
                integer_adapter.write(jsonWriter, object.taxValue());
            }
            jsonWriter.name("description");
            if (object.description() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = this.gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(jsonWriter, object.description());
            }
            jsonWriter.endObject();
        }

        /**
         * A JSON null consumes the token and returns null rather than an entity. Any other value
         * must be an object, or beginObject throws.
         */
        @Override
        @SuppressWarnings("unchecked")
        public TaxEntity read(JsonReader jsonReader) throws IOException, UnknownHostException, MalformedURLException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Each value starts as null and stays null if its key never appears, so a missing key
            // and an explicit null give the same result.
            Boolean deleted = null;
            Boolean active = null;
            String id = null;
            String taxName = null;
            Integer taxValue = null;
            String description = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // Consuming the null here means the delegate adapters never see a NULL token, and
                // the matching local keeps its earlier value.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // Key names must match exactly and are case-sensitive. If a key repeats, the last
                // non-null value wins because each case simply overwrites its local.
                switch (_name) {
                    case "is_deleted": {
                        TypeAdapter<Boolean> boolean_adapter = this.boolean__adapter;
                        if (boolean_adapter == null) {
                            boolean_adapter = this.gson.getAdapter(Boolean.class);
                            this.boolean__adapter = boolean_adapter;
                        }
                        deleted = boolean_adapter.read(jsonReader);
                        break;
                    }
                    case "is_active": {
                        TypeAdapter<Boolean> boolean_adapter = this.boolean__adapter;
                        if (boolean_adapter == null) {
                            boolean_adapter = this.gson.getAdapter(Boolean.class);
                            this.boolean__adapter = boolean_adapter;
                        }
                        active = boolean_adapter.read(jsonReader);
                        break;
                    }
                    case "_id": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            string_adapter = this.gson.getAdapter(String.class);
                            this.string_adapter = string_adapter;
                        }
                        id = string_adapter.read(jsonReader);
                        break;
                    }
                    case "tax_name": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            string_adapter = this.gson.getAdapter(String.class);
                            this.string_adapter = string_adapter;
                        }
                        taxName = string_adapter.read(jsonReader);
                        break;
                    }
                    case "tax_value": {
                        TypeAdapter<Integer> integer_adapter = this.integer_adapter;
                        if (integer_adapter == null) {
                            integer_adapter = this.gson.getAdapter(Integer.class);
                            this.integer_adapter = integer_adapter;
                        }
                        taxValue = integer_adapter.read(jsonReader);
                        break;
                    }
                    case "description": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            string_adapter = this.gson.getAdapter(String.class);
                            this.string_adapter = string_adapter;
                        }
                        description = string_adapter.read(jsonReader);
                        break;
                    }
                    // Keys not listed above are skipped whole, including nested objects or arrays,
                    // so extra server fields do not break parsing.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // Values are passed in constructor order, not in the order the keys arrived in the
            // JSON.
            return new AutoValue_TaxEntity(
                    deleted,
                    active,
                    id,
                    taxName,
                    taxValue,
                    description);
        }
    }

}
