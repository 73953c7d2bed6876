/*
 * Concrete AutoValue class for a delivery option, plus the Gson adapter that converts it to and
 * from a JSON object. Seven properties are strings, and two, price and cutoff_price, are Integers;
 * each kind has its own adapter, taken from the supplied Gson on first need and then cached. write
 * emits the nine keys in a fixed order, and read fills nine locals from whatever keys arrive
 * before passing them to the constructor. The keys store_id, from_time and to_time differ from the
 * accessors storeId, fromTime and toTime, so a renamed key must change in both write and read.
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

final class AutoValue_DeliveryTypeEntity extends $AutoValue_DeliveryTypeEntity {
    /**
     * Parameter order must match the superclass constructor: seven arguments are Strings, so
     * swapping two of them would still compile but would store values under the wrong property.
     * read passes its locals in exactly this order.
     */
    AutoValue_DeliveryTypeEntity(
            String id,
            String store_id,
            String name,
            String type,
            Integer price,
            String image,
            Integer cutoff_price,
            String fromTime,
            String toTime
    ) {
        super(id,store_id, name, type,price,image,cutoff_price, fromTime, toTime);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<DeliveryTypeEntity> {

        private final Gson gson;
        /**
         * Shared by all seven string properties in both write and read; looked up from Gson the
         * first time it is needed.
         */
        private volatile TypeAdapter<String> stringAdapter;
        /**
         * Kept separate from stringAdapter because price and cutoff_price need Gson's Integer
         * adapter, which writes them as JSON numbers.
         */
        private volatile TypeAdapter<Integer> integerAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, DeliveryTypeEntity object) throws IOException {
            // A null entity is written as a bare JSON null, with no object around it.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("_id");
            // Every property follows the same pattern: name the key, call nullValue() for a null
            // value, and otherwise write through the cached adapter, looking it up once. If the
            // writer's serializeNulls is off, Gson drops the key along with the null.
            if (object.id() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                if (stringTypeAdapter == null) {
                    this.stringAdapter = stringTypeAdapter = gson.getAdapter(String.class);
                }
                stringTypeAdapter.write(jsonWriter, object.id());
            }
            jsonWriter.name("store_id");
            if (object.storeId() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                if (stringTypeAdapter == null) {
                    this.stringAdapter = stringTypeAdapter = gson.getAdapter(String.class);
                }
                stringTypeAdapter.write(jsonWriter, object.storeId());
            }
            jsonWriter.name("name");
            if (object.name() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                if (stringTypeAdapter == null) {
                    this.stringAdapter = stringTypeAdapter = gson.getAdapter(String.class);
                }
                stringTypeAdapter.write(jsonWriter, object.name());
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
            // price is a boxed Integer, so it can be null and gets the same null check as the
            // strings; a value such as 40 is written as the number 40, not as a string.
            jsonWriter.name("price");
            if (object.price() == null) {
                jsonWriter.nullValue();
            } else {
                // The local has the same name as the field, which is why the field is written as
                // this.integerAdapter when it is cached.
                TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                if (integerAdapter == null) {
                    this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
                }
                integerAdapter.write(jsonWriter, object.price());
            }
            jsonWriter.name("image");
            if (object.image() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                if (stringTypeAdapter == null) {
                    this.stringAdapter = stringTypeAdapter = gson.getAdapter(String.class);
                }
                stringTypeAdapter.write(jsonWriter, object.image());
            }
            jsonWriter.name("cutoff_price");
            if (object.cutoff_price() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                if (integerAdapter == null) {
                    this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
                }
                integerAdapter.write(jsonWriter, object.cutoff_price());
            }
            // The key from_time differs from the accessor fromTime; read matches on this key
            // string, so the two places must stay in step.
            jsonWriter.name("from_time");
            if (object.fromTime() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                if (stringTypeAdapter == null) {
                    this.stringAdapter = stringTypeAdapter = gson.getAdapter(String.class);
                }
                stringTypeAdapter.write(jsonWriter, object.fromTime());
            }
            jsonWriter.name("to_time");
            if (object.toTime() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                if (stringTypeAdapter == null) {
                    this.stringAdapter = stringTypeAdapter = gson.getAdapter(String.class);
                }
                stringTypeAdapter.write(jsonWriter, object.toTime());
            }
            jsonWriter.endObject();
        }

        @Override
        public DeliveryTypeEntity read(JsonReader jsonReader) throws MalformedJsonException, MalformedURLException, UnknownHostException, IOException {
            // A whole-entity JSON null is consumed before returning null, so the reader is left at
            // the right position for the caller.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Every local starts null, so a key that is missing, null or unknown leaves its
            // property null in the built entity.
            String id = null;
            String store_id = null;
            String name = null;
            String type = null;
            Integer price = null;
            String image = null;
            Integer cutoff_price = null;
            String fromTime = null;
            String toTime = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // Null values are consumed before the switch, so each case handles only a real
                // value. Example:
                // {"_id":"d1","price":40,"cutoff_price":null,"from_time":"10:00","extra":{}} gives
                // id d1, price 40, cutoff_price null and fromTime 10:00, and skipValue discards
                // the whole extra object.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "_id": {
                        TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                        if (stringTypeAdapter == null) {
                            this.stringAdapter = stringTypeAdapter = gson.getAdapter(String.class);
                        }
                        id = stringTypeAdapter.read(jsonReader);
                        break;
                    }
                    case "store_id": {
                        TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                        if (stringTypeAdapter == null) {
                            this.stringAdapter = stringTypeAdapter = gson.getAdapter(String.class);
                        }
                        store_id = stringTypeAdapter.read(jsonReader);
                        break;
                    }
                    case "name": {
                        TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                        if (stringTypeAdapter == null) {
                            this.stringAdapter = stringTypeAdapter = gson.getAdapter(String.class);
                        }
                        name = stringTypeAdapter.read(jsonReader);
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
                    // A price that is not a whole number, such as 12.5, makes Gson's Integer
                    // adapter throw instead of rounding; cutoff_price behaves the same way.
                    case "price": {
                        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                        if (integerAdapter == null) {
                            this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
                        }
                        price = integerAdapter.read(jsonReader);
                        break;
                    }
                    case "image": {
                        TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                        if (stringTypeAdapter == null) {
                            this.stringAdapter = stringTypeAdapter = gson.getAdapter(String.class);
                        }
                        image = stringTypeAdapter.read(jsonReader);
                        break;
                    }
                    case "cutoff_price": {
                        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                        if (integerAdapter == null) {
                            this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
                        }
                        cutoff_price = integerAdapter.read(jsonReader);
                        break;
                    }
                    case "from_time": {
                        TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                        if (stringTypeAdapter == null) {
                            this.stringAdapter = stringTypeAdapter = gson.getAdapter(String.class);
                        }
                        fromTime = stringTypeAdapter.read(jsonReader);
                        break;
                    }
                    case "to_time": {
                        TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                        if (stringTypeAdapter == null) {
                            this.stringAdapter = stringTypeAdapter = gson.getAdapter(String.class);
                        }
                        toTime = stringTypeAdapter.read(jsonReader);
                        break;
                    }
                    // Unknown keys are skipped together with their whole value, including nested
                    // objects and arrays, so extra fields in the payload do not stop parsing.
                    default: {
                        jsonReader.skipValue();
                        break;
                    }
                }
            }
            // endObject consumes the closing brace, which leaves the reader just after this object
            // for any enclosing parse.
            jsonReader.endObject();
            return new AutoValue_DeliveryTypeEntity(
                    id,
                    store_id,
                    name,
                    type,
                    price,
                    image,
                    cutoff_price,
                    fromTime,
                    toTime);
        }
    }
}
