/*
 * Converts a delivery-options object with two nullable Boolean flags between JSON and
 * SubscriptionDeliveryDataEntity. The abstract class only forwards both flags to its superclass.
 * The nested GsonTypeAdapter reads the "allow_scheduled" and "allow_express" keys and writes them
 * back in that order. Both directions share one Boolean adapter, fetched on first use from the
 * Gson instance passed to the adapter's constructor.
 */
package com.welsaren.storesdk.model.subscription;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_SubscriptionDeliveryDataEntity extends $$AutoValue_SubscriptionDeliveryDataEntity {
  $AutoValue_SubscriptionDeliveryDataEntity(
      final Boolean allowScheduled,
      final Boolean allowExpress) {
    super(allowScheduled, allowExpress);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<SubscriptionDeliveryDataEntity> {
    private final Gson gson;

    /**
     * Serves both flags. It is filled on first use and is volatile so other threads see the stored
     * adapter.
     */
    private volatile TypeAdapter<Boolean> booleanAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public SubscriptionDeliveryDataEntity read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Each flag stays null when its key is missing or explicitly null, so a flag has three
      // states: true, false and unset. {"allow_express": false} gives a null allowScheduled and a
      // false allowExpress.
      Boolean allowScheduled = null;
      Boolean allowExpress = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "allow_scheduled": {
            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
              booleanAdapter = this.gson.getAdapter(Boolean.class);
              this.booleanAdapter = booleanAdapter;
            }
            allowScheduled = booleanAdapter.read(jsonReader);
            break;
          }
          case "allow_express": {
            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
              booleanAdapter = this.gson.getAdapter(Boolean.class);
              this.booleanAdapter = booleanAdapter;
            }
            allowExpress = booleanAdapter.read(jsonReader);
            break;
          }
          default: {
            // Any other key is skipped along with its full value, nested content included.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // The entity is built only after endObject confirms that the object closed.
      return new AutoValue_SubscriptionDeliveryDataEntity(allowScheduled, allowExpress);
    }

    @Override
    public void write(JsonWriter jsonWriter, SubscriptionDeliveryDataEntity object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // Both keys are always written and a null flag goes out through nullValue. Output such as
      // {"allow_scheduled":true,"allow_express":null} therefore appears when the writer serializes
      // nulls.
      jsonWriter.name("allow_scheduled");
      if (object.allowScheduled() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
        if (booleanAdapter == null) {
          booleanAdapter = this.gson.getAdapter(Boolean.class);
          this.booleanAdapter = booleanAdapter;
        }
        booleanAdapter.write(jsonWriter, object.allowScheduled());
      }
      jsonWriter.name("allow_express");
      if (object.allowExpress() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
        if (booleanAdapter == null) {
          booleanAdapter = this.gson.getAdapter(Boolean.class);
          this.booleanAdapter = booleanAdapter;
        }
        booleanAdapter.write(jsonWriter, object.allowExpress());
      }
      jsonWriter.endObject();
    }
  }
}
