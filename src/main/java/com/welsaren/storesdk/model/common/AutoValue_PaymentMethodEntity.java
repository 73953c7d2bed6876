/*
 * Converts PaymentMethodEntity values to and from JSON objects through Gson, and defines the
 * concrete class that the reader instantiates. GsonTypeAdapter.write emits the twelve accessors
 * under fixed JSON keys in a fixed order. read accepts those keys in any order, fills local
 * variables, and passes them positionally to the constructor. Both methods share three lazily
 * filled adapter caches, one per value type, so every String, Boolean and Float field goes through
 * the single adapter Gson returns for that type. Three keys differ from the accessor names: _id
 * for id, min_price for minValue and max_price for maxValue.
 */
package com.welsaren.storesdk.model.common;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * The class has package access, and the read method below is where this class constructs it, so
 * code outside com.welsaren.storesdk.model.common can't create it directly.
 */
final class AutoValue_PaymentMethodEntity extends $AutoValue_PaymentMethodEntity {

  /**
   * Seven of the twelve parameters are Strings and three are Floats, so swapping two of the same
   * type compiles without error; this order must match both the super call and the argument list
   * in read.
   */
  AutoValue_PaymentMethodEntity(
      String id,
      Boolean isDeleted,
      Boolean isPaid,
      String type,
      String image,
      String keyword,
      String description,
      String createdAt,
      String updatedAt,
      Float minValue,
      Float maxValue,
      Float price) {
    super(id, isDeleted, isPaid, type, image, keyword, description, createdAt, updatedAt, minValue, maxValue, price);
  }

  /**
   * One instance can serve any number of reads and writes, since its only mutable state is the
   * three adapter caches; it keeps the Gson instance only to look those adapters up on first use.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<PaymentMethodEntity> {
    /**
     * Each cache starts null and is filled the first time a non-null value of its type is written
     * or read; volatile makes a filled value visible to other threads, and in a race each thread
     * stores and then uses the adapter it fetched itself.
     */
    private volatile TypeAdapter<String> string_adapter;
    private volatile TypeAdapter<Boolean> boolean__adapter;
    private volatile TypeAdapter<Float> float__adapter;
    /**
     * Source of the per-type adapters; it is set once here and never replaced.
     */
    private final Gson gson;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, PaymentMethodEntity object) throws IOException {
      // A null entity yields a bare JSON null rather than an empty object, which is the same token
      // read maps back to null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // Each key is named before its value is checked; for a null field nullValue follows the
      // name, and the writer's serializeNulls setting decides whether the pair appears as an
      // explicit null or is dropped together with its name.
      jsonWriter.name("_id");
      if (object.id() == null) {
        jsonWriter.nullValue();
      } else {
        // The volatile field is copied into a local once, so the null test and the write use the
        // same adapter even if another thread sets the field in between; every field below repeats
        // this step.
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = gson.getAdapter(String.class);
          this.string_adapter = string_adapter;
        }
        string_adapter.write(jsonWriter, object.id());
      }
      jsonWriter.name("is_deleted");
      if (object.isDeleted() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
        if (boolean__adapter == null) {
          boolean__adapter = gson.getAdapter(Boolean.class);
          this.boolean__adapter = boolean__adapter;
        }
        boolean__adapter.write(jsonWriter, object.isDeleted());
      }
      jsonWriter.name("is_paid");
      if (object.isPaid() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
        if (boolean__adapter == null) {
          boolean__adapter = gson.getAdapter(Boolean.class);
          this.boolean__adapter = boolean__adapter;
        }
        boolean__adapter.write(jsonWriter, object.isPaid());
      }
      jsonWriter.name("type");
      if (object.type() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = gson.getAdapter(String.class);
          this.string_adapter = string_adapter;
        }
        string_adapter.write(jsonWriter, object.type());
      }
      jsonWriter.name("image");
      if (object.image() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = gson.getAdapter(String.class);
          this.string_adapter = string_adapter;
        }
        string_adapter.write(jsonWriter, object.image());
      }
      jsonWriter.name("keyword");
      if (object.keyword() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = gson.getAdapter(String.class);
          this.string_adapter = string_adapter;
        }
        string_adapter.write(jsonWriter, object.keyword());
      }
      jsonWriter.name("description");
      if (object.description() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = gson.getAdapter(String.class);
          this.string_adapter = string_adapter;
        }
        string_adapter.write(jsonWriter, object.description());
      }
      jsonWriter.name("createdAt");
      if (object.createdAt() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = gson.getAdapter(String.class);
          this.string_adapter = string_adapter;
        }
        string_adapter.write(jsonWriter, object.createdAt());
      }
      jsonWriter.name("updatedAt");
      if (object.updatedAt() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = gson.getAdapter(String.class);
          this.string_adapter = string_adapter;
        }
        string_adapter.write(jsonWriter, object.updatedAt());
      }
      // minValue is stored under min_price, not under its own name, and the same holds for
      // maxValue and max_price; these literal strings and the matching cases in read must change
      // together.
      jsonWriter.name("min_price");
      if (object.minValue() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Float> float__adapter = this.float__adapter;
        if (float__adapter == null) {
          float__adapter = gson.getAdapter(Float.class);
          this.float__adapter = float__adapter;
        }
        float__adapter.write(jsonWriter, object.minValue());
      }
      jsonWriter.name("max_price");
      if (object.maxValue() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Float> float__adapter = this.float__adapter;
        if (float__adapter == null) {
          float__adapter = gson.getAdapter(Float.class);
          this.float__adapter = float__adapter;
        }
        float__adapter.write(jsonWriter, object.maxValue());
      }
      jsonWriter.name("price");
      if (object.price() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Float> float__adapter = this.float__adapter;
        if (float__adapter == null) {
          float__adapter = gson.getAdapter(Float.class);
          this.float__adapter = float__adapter;
        }
        float__adapter.write(jsonWriter, object.price());
      }
      // Closes the object after all twelve pairs, because write never skips a field and a null
      // field still goes through nullValue.
      jsonWriter.endObject();
    }

    /**
     * Accepts keys in any order and ignores unknown ones, so both the output of write and a larger
     * object with extra keys parse; any key absent from the input leaves its field null.
     */
    @Override
    public PaymentMethodEntity read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null is consumed and mapped to a null entity; any other token that is not
      // the start of an object makes beginObject throw.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Every field starts null, and that is also the result for an absent key or an explicit JSON
      // null, because there is no default value or required-field check.
      String id = null;
      Boolean isDeleted = null;
      Boolean isPaid = null;
      String type = null;
      String image = null;
      String keyword = null;
      String description = null;
      String createdAt = null;
      String updatedAt = null;
      Float minValue = null;
      Float maxValue = null;
      Float price = null;
      // Runs until the current object has no more names; a key that appears twice is read twice,
      // and the later value replaces the earlier one.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null values are consumed here and the loop moves on, so the adapters below only see
        // non-null tokens and the variable keeps its initial null; unknown keys with null values
        // also end here.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Matching is exact and case-sensitive on the same literal keys that write emits; for
        // example {"_id":"a1","min_price":2.5,"extra":true} sets id to a1 and minValue to 2.5, and
        // extra is skipped.
        switch (_name) {
          // Each case ends with continue to move to the next name; fetching the adapter uses the
          // same lazy cache step as write.
          case "_id": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              string_adapter = gson.getAdapter(String.class);
              this.string_adapter = string_adapter;
            }
            id = string_adapter.read(jsonReader);
            continue;
          }
          case "is_deleted": {
            TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
            if (boolean__adapter == null) {
              boolean__adapter = gson.getAdapter(Boolean.class);
              this.boolean__adapter = boolean__adapter;
            }
            isDeleted = boolean__adapter.read(jsonReader);
            continue;
          }
          case "is_paid": {
            TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
            if (boolean__adapter == null) {
              boolean__adapter = gson.getAdapter(Boolean.class);
              this.boolean__adapter = boolean__adapter;
            }
            isPaid = boolean__adapter.read(jsonReader);
            continue;
          }
          case "type": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              string_adapter = gson.getAdapter(String.class);
              this.string_adapter = string_adapter;
            }
            type = string_adapter.read(jsonReader);
            continue;
          }
          case "image": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              string_adapter = gson.getAdapter(String.class);
              this.string_adapter = string_adapter;
            }
            image = string_adapter.read(jsonReader);
            continue;
          }
          case "keyword": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              string_adapter = gson.getAdapter(String.class);
              this.string_adapter = string_adapter;
            }
            keyword = string_adapter.read(jsonReader);
            continue;
          }
          case "description": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              string_adapter = gson.getAdapter(String.class);
              this.string_adapter = string_adapter;
            }
            description = string_adapter.read(jsonReader);
            continue;
          }
          case "createdAt": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              string_adapter = gson.getAdapter(String.class);
              this.string_adapter = string_adapter;
            }
            createdAt = string_adapter.read(jsonReader);
            continue;
          }
          case "updatedAt": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              string_adapter = gson.getAdapter(String.class);
              this.string_adapter = string_adapter;
            }
            updatedAt = string_adapter.read(jsonReader);
            continue;
          }
          case "min_price": {
            TypeAdapter<Float> float__adapter = this.float__adapter;
            if (float__adapter == null) {
              float__adapter = gson.getAdapter(Float.class);
              this.float__adapter = float__adapter;
            }
            minValue = float__adapter.read(jsonReader);
            continue;
          }
          case "max_price": {
            TypeAdapter<Float> float__adapter = this.float__adapter;
            if (float__adapter == null) {
              float__adapter = gson.getAdapter(Float.class);
              this.float__adapter = float__adapter;
            }
            maxValue = float__adapter.read(jsonReader);
            continue;
          }
          case "price": {
            TypeAdapter<Float> float__adapter = this.float__adapter;
            if (float__adapter == null) {
              float__adapter = gson.getAdapter(Float.class);
              this.float__adapter = float__adapter;
            }
            price = float__adapter.read(jsonReader);
            continue;
          }
          // Skips the whole value of an unknown key, nested objects or arrays included, so the
          // reader stays aligned on the next name.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // Valid only once hasNext is false, which the loop ensures; it consumes the closing brace so
      // an enclosing reader can carry on.
      jsonReader.endObject();
      // Arguments follow the constructor's order; minValue, maxValue and price come from the Float
      // adapter, so an integer in the JSON such as 10 becomes 10.0f.
      return new AutoValue_PaymentMethodEntity(id, isDeleted, isPaid, type, image, keyword, description, createdAt, updatedAt, minValue, maxValue, price);
    }
  }
}
