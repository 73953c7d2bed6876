/*
 * Adds Gson JSON conversion for DeliverySlotEntity through GsonTypeAdapter, using the keys slots,
 * is_active, is_deleted and day. write emits all four keys in that order, writing JSON null for a
 * null slots or day. read accepts members in any order, fills locals and then builds an
 * AutoValue_DeliverySlotEntity. Adapters for the slot list, Boolean and String are fetched from
 * the Gson instance on first need and cached in volatile fields that read and write share. Missing
 * or null flags default to false, while a missing or null slots or day makes construction throw.
 */
package com.welsaren.storesdk.network.api.store;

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

abstract class $AutoValue_DeliverySlotEntity extends $$AutoValue_DeliverySlotEntity {

    /**
     * Only forwards the four values to the parent constructor.
     */
    $AutoValue_DeliverySlotEntity(
            List<SlotEntity> slots,
            boolean isActive,
            boolean isDeleted,
            String day) {
        super(slots, isActive, isDeleted, day);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<DeliverySlotEntity> {
        private final Gson gson;
        /**
         * Each cached adapter stays null until first use; volatile makes a store by one thread
         * visible to others, and a race only repeats the lookup on the same Gson instance.
         */
        private volatile TypeAdapter<List<SlotEntity>> listSlotEntityAdapter;
        private volatile TypeAdapter<Boolean> booleanAdapter;
        private volatile TypeAdapter<String> stringAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void write(JsonWriter jsonWriter, DeliverySlotEntity object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("slots");
            if (object.slots() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<SlotEntity>> listSlotEntityAdapter = this.listSlotEntityAdapter;
                if (listSlotEntityAdapter == null) {
                    // The unchecked cast is needed because getParameterized yields a wildcard
                    // TypeToken. The resulting list adapter writes each element with Gson's
                    // adapter for SlotEntity.
                    listSlotEntityAdapter = (TypeAdapter<List<SlotEntity>>) gson.getAdapter(
                            TypeToken.getParameterized(List.class, SlotEntity.class));
                    this.listSlotEntityAdapter = listSlotEntityAdapter;
                }
                listSlotEntityAdapter.write(jsonWriter, object.slots());
            }
            jsonWriter.name("is_active");
            // The primitive flag is boxed for the Boolean adapter, so it is always written as JSON
            // true or false and never as null.
            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
                booleanAdapter = gson.getAdapter(Boolean.class);
                this.booleanAdapter = booleanAdapter;
            }
            booleanAdapter.write(jsonWriter, object.isActive());
            jsonWriter.name("is_deleted");
            // This re-reads the cached field. After the lookup just above it is already set, so
            // is_deleted reuses the same adapter without a second fetch.
            booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
                booleanAdapter = gson.getAdapter(Boolean.class);
                this.booleanAdapter = booleanAdapter;
            }
            booleanAdapter.write(jsonWriter, object.isDeleted());
            jsonWriter.name("day");
            if (object.day() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.day());
            }
            jsonWriter.endObject();
        }

        @Override
        @SuppressWarnings("unchecked")
        public DeliverySlotEntity read(JsonReader jsonReader) throws MalformedJsonException, MalformedURLException,
                UnknownHostException, IOException {
            // A JSON null in place of the whole object reads as null instead of an instance.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            List<SlotEntity> slots = null;
            // An absent is_active or is_deleted reads as false, while slots and day start null
            // until their keys are seen.
            boolean isActive = false;
            boolean isDeleted = false;
            String day = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A null member is consumed and skipped, so the local keeps its default; for
                // example, {"is_active":null} leaves isActive false.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "slots": {
                        TypeAdapter<List<SlotEntity>> listSlotEntityAdapter = this.listSlotEntityAdapter;
                        if (listSlotEntityAdapter == null) {
                            listSlotEntityAdapter = (TypeAdapter<List<SlotEntity>>) gson.getAdapter(
                                    TypeToken.getParameterized(List.class, SlotEntity.class));
                            this.listSlotEntityAdapter = listSlotEntityAdapter;
                        }
                        slots = listSlotEntityAdapter.read(jsonReader);
                        break;
                    }
                    case "is_active": {
                        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                        if (booleanAdapter == null) {
                            booleanAdapter = gson.getAdapter(Boolean.class);
                            this.booleanAdapter = booleanAdapter;
                        }
                        // The Boolean result is unboxed into the primitive. A JSON null never
                        // reaches this point because it was consumed above.
                        isActive = booleanAdapter.read(jsonReader);
                        break;
                    }
                    case "is_deleted": {
                        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                        if (booleanAdapter == null) {
                            booleanAdapter = gson.getAdapter(Boolean.class);
                            this.booleanAdapter = booleanAdapter;
                        }
                        isDeleted = booleanAdapter.read(jsonReader);
                        break;
                    }
                    case "day": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        day = stringAdapter.read(jsonReader);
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
            // If slots or day never arrived, the constructor throws; for example,
            // {"is_active":true,"day":"mon"} fails with "Null slots".
            return new AutoValue_DeliverySlotEntity(slots, isActive, isDeleted, day);
        }

    }

}
