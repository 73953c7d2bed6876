/*
 * Converts DeliveryDataEntity values to and from JSON objects with seven keys by driving Gson's
 * JsonReader and JsonWriter directly. read() gathers values into locals and passes them to the
 * AutoValue_DeliveryDataEntity constructor, which forwards them to its superclass. write() pulls
 * the values back out through the entity's accessors. Both directions share three lazily filled
 * adapter caches, one per value type, each fetched from the owning Gson on first use. The key
 * strings are identical in both methods, so a written entity reads back with the same values.
 */
package com.welsaren.storesdk.model.cart;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_DeliveryDataEntity extends $AutoValue_DeliveryDataEntity {
  /**
   * Parameter order must match the call at the end of read(). startTime, endTime, type and day are
   * all String, so swapping two of them still compiles but silently exchanges their values.
   */
  AutoValue_DeliveryDataEntity(
      Boolean isHoliday,
      Boolean isDeleted,
      String startTime,
      String endTime,
      Float deliveryCost,
      String type,
      String day) {
    super(isHoliday, isDeleted, startTime, endTime, deliveryCost, type, day);
  }

  /**
   * Bound to one Gson instance. Its only mutable state is the three volatile caches, and a race
   * between threads on an empty cache at most repeats a getAdapter lookup.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<DeliveryDataEntity> {
    private final Gson gson;
    /**
     * Shared by is_holiday and is_deleted in both write() and read(). It stays null until the
     * first non-null Boolean passes through.
     */
    private volatile TypeAdapter<Boolean> booleanAdapter;
    /**
     * Shared by start_time, end_time, type and day; delivery_cost alone uses floatAdapter.
     */
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<Float> floatAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    /**
     * Emits all seven keys in a fixed order and writes JSON null for an absent value instead of
     * skipping the key. Whether such name-and-null pairs reach the output depends on the writer's
     * serializeNulls setting. A null entity becomes a bare JSON null, which read() turns back into
     * null.
     */
    @Override
    @SuppressWarnings({"unchecked", "varargs"})
    public void write(JsonWriter jsonWriter, DeliveryDataEntity object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("is_holiday");
      if (object.isHoliday() == null) {
        jsonWriter.nullValue();
      } else {
        // Reading the volatile field once into a local means the null check and the write below
        // use the same reference, even if another thread fills the field in between.
        TypeAdapter<Boolean> tmpBooleanAdapter = this.booleanAdapter;
        if (tmpBooleanAdapter == null) {
          this.booleanAdapter = tmpBooleanAdapter = this.gson.getAdapter(Boolean.class);
        }
        tmpBooleanAdapter.write(jsonWriter, object.isHoliday());
      }
      jsonWriter.name("is_deleted");
      if (object.isDeleted() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Boolean> tmpBooleanAdapter = this.booleanAdapter;
        if (tmpBooleanAdapter == null) {
          this.booleanAdapter = tmpBooleanAdapter = this.gson.getAdapter(Boolean.class);
        }
        tmpBooleanAdapter.write(jsonWriter, object.isDeleted());
      }
      jsonWriter.name("start_time");
      if (object.startTime() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> tmpStringAdapter = this.stringAdapter;
        if (tmpStringAdapter == null) {
          this.stringAdapter = tmpStringAdapter = this.gson.getAdapter(String.class);
        }
        tmpStringAdapter.write(jsonWriter, object.startTime());
      }
      jsonWriter.name("end_time");
      if (object.endTime() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> tmpStringAdapter = this.stringAdapter;
        if (tmpStringAdapter == null) {
          this.stringAdapter = tmpStringAdapter = this.gson.getAdapter(String.class);
        }
        tmpStringAdapter.write(jsonWriter, object.endTime());
      }
      // For example, a deliveryCost of 49.5f goes through Gson's Float adapter and is written as
      // the number 49.5.
      jsonWriter.name("delivery_cost");
      if (object.deliveryCost() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Float> tmpFloatAdapter = this.floatAdapter;
        if (tmpFloatAdapter == null) {
          this.floatAdapter = tmpFloatAdapter = this.gson.getAdapter(Float.class);
        }
        tmpFloatAdapter.write(jsonWriter, object.deliveryCost());
      }
      jsonWriter.name("type");
      if (object.type() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> tmpStringAdapter = this.stringAdapter;
        if (tmpStringAdapter == null) {
          this.stringAdapter = tmpStringAdapter = this.gson.getAdapter(String.class);
        }
        tmpStringAdapter.write(jsonWriter, object.type());
      }
      jsonWriter.name("day");
      if (object.day() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> tmpStringAdapter = this.stringAdapter;
        if (tmpStringAdapter == null) {
          this.stringAdapter = tmpStringAdapter = this.gson.getAdapter(String.class);
        }
        tmpStringAdapter.write(jsonWriter, object.day());
      }
      jsonWriter.endObject();
    }

    /**
     * Returns null for a JSON null; otherwise walks the object's keys in whatever order they
     * arrive. A missing key, a key whose value is JSON null and an unknown key all leave the
     * matching field null, and a repeated key keeps its last value. For example,
     * {"day":"MON","extra":{"a":1},"delivery_cost":null} yields day "MON", skips extra whole and
     * leaves the other six fields null.
     */
    @Override
    @SuppressWarnings({"unchecked", "varargs"})
    public DeliveryDataEntity read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        // peek() only inspects the token, so nextNull() must consume it for the caller's reader to
        // move past this value.
        jsonReader.nextNull();
        return null;
      }
      // Throws if the value is neither null nor an object, for example an array or a bare string.
      jsonReader.beginObject();
      Boolean readIsHoliday = null;
      Boolean readIsDeleted = null;
      String readStartTime = null;
      String readEndTime = null;
      Float readDeliveryCost = null;
      String readType = null;
      String readDay = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Consuming null values here means no case below ever hands a JSON null to an adapter.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "is_holiday":
            TypeAdapter<Boolean> tmpBooleanAdapter = this.booleanAdapter;
            if (tmpBooleanAdapter == null) {
              this.booleanAdapter = tmpBooleanAdapter = this.gson.getAdapter(Boolean.class);
            }
            readIsHoliday = tmpBooleanAdapter.read(jsonReader);
            break;
          case "is_deleted":
            TypeAdapter<Boolean> tmpBooleanAdapter1 = this.booleanAdapter;
            if (tmpBooleanAdapter1 == null) {
              this.booleanAdapter = tmpBooleanAdapter1 = this.gson.getAdapter(Boolean.class);
            }
            readIsDeleted = tmpBooleanAdapter1.read(jsonReader);
            break;
          case "start_time":
            TypeAdapter<String> tmpStringAdapter = this.stringAdapter;
            if (tmpStringAdapter == null) {
              this.stringAdapter = tmpStringAdapter = this.gson.getAdapter(String.class);
            }
            readStartTime = tmpStringAdapter.read(jsonReader);
            break;
          case "end_time":
            TypeAdapter<String> tmpStringAdapter1 = this.stringAdapter;
            if (tmpStringAdapter1 == null) {
              this.stringAdapter = tmpStringAdapter1 = this.gson.getAdapter(String.class);
            }
            readEndTime = tmpStringAdapter1.read(jsonReader);
            break;
          case "delivery_cost":
            TypeAdapter<Float> tmpFloatAdapter = this.floatAdapter;
            if (tmpFloatAdapter == null) {
              this.floatAdapter = tmpFloatAdapter = this.gson.getAdapter(Float.class);
            }
            readDeliveryCost = tmpFloatAdapter.read(jsonReader);
            break;
          case "type":
            TypeAdapter<String> tmpStringAdapter2 = this.stringAdapter;
            if (tmpStringAdapter2 == null) {
              this.stringAdapter = tmpStringAdapter2 = this.gson.getAdapter(String.class);
            }
            readType = tmpStringAdapter2.read(jsonReader);
            break;
          case "day":
            TypeAdapter<String> tmpStringAdapter3 = this.stringAdapter;
            if (tmpStringAdapter3 == null) {
              this.stringAdapter = tmpStringAdapter3 = this.gson.getAdapter(String.class);
            }
            readDay = tmpStringAdapter3.read(jsonReader);
            break;
          default:
            // skipValue() consumes nested arrays and objects entirely, which keeps the reader
            // positioned at the next name.
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      return new AutoValue_DeliveryDataEntity(
          readIsHoliday,
          readIsDeleted,
          readStartTime,
          readEndTime,
          readDeliveryCost,
          readType,
          readDay);
    }
  }
}
