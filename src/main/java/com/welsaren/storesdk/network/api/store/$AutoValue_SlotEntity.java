/*
 * Adds Gson JSON conversion for SlotEntity through GsonTypeAdapter, mapping start_time, is_active,
 * is_available, end_time, cutoff_time and _id. write emits all six keys in that order, using JSON
 * null for any null object field. read accepts members in any order, skips unknown ones and builds
 * an AutoValue_SlotEntity from what it found. One cached String adapter serves all four string
 * fields, while is_active and is_available each cache their own Boolean adapter, both looked up
 * from the same Gson instance. Missing time strings make construction throw, whereas is_available
 * and _id may stay null.
 */
package com.welsaren.storesdk.network.api.store;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.MalformedJsonException;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;

abstract class $AutoValue_SlotEntity extends $$AutoValue_SlotEntity {

    /**
     * Forwards all six values unchanged to the parent constructor.
     */
    $AutoValue_SlotEntity(
            String startTime,
            boolean isActive,
            Boolean isAvailable,
            String endTime,
            String cutOffTime,
            String id) {
        super(startTime, isActive, isAvailable, endTime, cutOffTime, id);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<SlotEntity> {
        private final Gson gson;
        /**
         * One cache is shared by start_time, end_time, cutoff_time and _id, so the first of them
         * to run fetches the adapter for the others.
         */
        private volatile TypeAdapter<String> stringAdapter;
        /**
         * Used for the primitive isActive, which is never null on write.
         */
        private volatile TypeAdapter<Boolean> booleanAdapter;
        /**
         * A separate cache for the nullable isAvailable. It uses the same Boolean.class lookup as
         * booleanAdapter, so both hold whatever Gson returns for Boolean.
         */
        private volatile TypeAdapter<Boolean> nullableBooleanAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, SlotEntity object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("start_time");
            // Each string field is null-checked before its adapter runs, so a null is written as
            // JSON null and the key still appears.
            if (object.startTime() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.startTime());
            }
            jsonWriter.name("is_active");
            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
                booleanAdapter = gson.getAdapter(Boolean.class);
                this.booleanAdapter = booleanAdapter;
            }
            // The primitive is boxed and written as JSON true or false, never null.
            booleanAdapter.write(jsonWriter, object.isActive());
            jsonWriter.name("is_available");
            // A null isAvailable is written as JSON null and keeps its key. Reading that back
            // leaves isAvailable null, so a round trip keeps all three states.
            if (object.isAvailable() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Boolean> nullableBooleanAdapter = this.nullableBooleanAdapter;
                if (nullableBooleanAdapter == null) {
                    nullableBooleanAdapter = gson.getAdapter(Boolean.class);
                    this.nullableBooleanAdapter = nullableBooleanAdapter;
                }
                nullableBooleanAdapter.write(jsonWriter, object.isAvailable());
            }
            jsonWriter.name("end_time");
            if (object.endTime() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.endTime());
            }
            jsonWriter.name("cutoff_time");
            if (object.cutOffTime() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.cutOffTime());
            }
            // The key carries a leading underscore, matching the @SerializedName on id().
            jsonWriter.name("_id");
            if (object.id() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.id());
            }
            jsonWriter.endObject();
        }

        @Override
        public SlotEntity read(JsonReader jsonReader) throws MalformedJsonException, MalformedURLException,
                UnknownHostException, IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String startTime = null;
            // isActive defaults to false when absent. isAvailable and the strings start null until
            // their keys are seen.
            boolean isActive = false;
            Boolean isAvailable = null;
            String endTime = null;
            String cutOffTime = null;
            String id = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A null member is consumed and skipped. For is_available or _id this gives the
                // same null as an absent key; for a time string it leads to a constructor
                // exception.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "start_time": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        startTime = stringAdapter.read(jsonReader);
                        break;
                    }
                    case "is_active": {
                        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                        if (booleanAdapter == null) {
                            booleanAdapter = gson.getAdapter(Boolean.class);
                            this.booleanAdapter = booleanAdapter;
                        }
                        // The Boolean result is unboxed into the primitive. A JSON null cannot
                        // reach here because it was consumed above.
                        isActive = booleanAdapter.read(jsonReader);
                        break;
                    }
                    case "is_available": {
                        TypeAdapter<Boolean> nullableBooleanAdapter = this.nullableBooleanAdapter;
                        if (nullableBooleanAdapter == null) {
                            nullableBooleanAdapter = gson.getAdapter(Boolean.class);
                            this.nullableBooleanAdapter = nullableBooleanAdapter;
                        }
                        // The result stays boxed, so no unboxing happens for this field.
                        isAvailable = nullableBooleanAdapter.read(jsonReader);
                        break;
                    }
                    case "end_time": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        endTime = stringAdapter.read(jsonReader);
                        break;
                    }
                    case "cutoff_time": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        cutOffTime = stringAdapter.read(jsonReader);
                        break;
                    }
                    case "_id": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        id = stringAdapter.read(jsonReader);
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
            // Input holding only start_time and end_time throws "Null cutOffTime" here. An object
            // that lacks only _id and is_available builds with both left null.
            return new AutoValue_SlotEntity(startTime, isActive, isAvailable, endTime, cutOffTime, id);
        }

    }

}
