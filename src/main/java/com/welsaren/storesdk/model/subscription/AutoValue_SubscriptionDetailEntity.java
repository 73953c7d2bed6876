/*
 * Serializes SubscriptionDetailEntity to a JSON object and parses one back, using Gson's streaming
 * reader and writer. write emits _id, store_id, subscription_name, description, icon and variants
 * in that order, delegating each non-null value to an adapter obtained from the shared Gson
 * instance. read accepts those keys in any order and feeds them to the
 * AutoValue_SubscriptionDetailEntity constructor. Five properties share one cached String adapter
 * and the variants list has its own; both are looked up lazily and kept for later calls.
 */
package com.welsaren.storesdk.model.subscription;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

/**
 * Adds a Gson TypeAdapter for SubscriptionDetailEntity. read() builds
 * AutoValue_SubscriptionDetailEntity; keys are the @SerializedName keys of the accessors.
 */
final class AutoValue_SubscriptionDetailEntity extends $AutoValue_SubscriptionDetailEntity {

  /**
   * Argument order is id, storeId, subscriptionName, description, icon, variants; read must pass
   * its locals in exactly this sequence.
   */
  AutoValue_SubscriptionDetailEntity(
      String id,
      String storeId,
      String subscriptionName,
      String description,
      String icon,
      List<SubscriptionVariantEntity> variants) {
    super(
        id,
        storeId,
        subscriptionName,
        description,
        icon,
        variants);
  }

  /**
   * One instance can be reused across many calls; besides the Gson reference it holds only the two
   * lazily filled adapter caches.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<SubscriptionDetailEntity> {
    private volatile TypeAdapter<String> string_adapter;
    /**
     * Keyed by List<SubscriptionVariantEntity> so that each array element is parsed with Gson's
     * adapter for SubscriptionVariantEntity rather than as an untyped value.
     */
    private volatile TypeAdapter<List<SubscriptionVariantEntity>> list__subscriptionVariantEntity_adapter;
    private final Gson gson;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, SubscriptionDetailEntity object) throws IOException {
      // Writing a null entity emits a bare JSON null with no braces.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // The JSON key here is _id while the accessor is id(); read maps _id back to the same field.
      jsonWriter.name("_id");
      // A null id still has its name written; a JSON null then follows, or the pair is dropped
      // when the writer does not serialize nulls.
      if (object.id() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.id());
      }
      jsonWriter.name("store_id");
      if (object.storeId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.storeId());
      }
      jsonWriter.name("subscription_name");
      if (object.subscriptionName() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.subscriptionName());
      }
      jsonWriter.name("description");
      if (object.description() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.description());
      }
      jsonWriter.name("icon");
      if (object.icon() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.icon());
      }
      jsonWriter.name("variants");
      if (object.variants() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<SubscriptionVariantEntity>> list__subscriptionVariantEntity_adapter = this.list__subscriptionVariantEntity_adapter;
        if (list__subscriptionVariantEntity_adapter == null) {
          // The cast is unchecked because getAdapter on a parameterized token yields
          // TypeAdapter<?>; the token's element type matches the field.
          this.list__subscriptionVariantEntity_adapter = list__subscriptionVariantEntity_adapter = (TypeAdapter<List<SubscriptionVariantEntity>>) gson.getAdapter(TypeToken.getParameterized(List.class, SubscriptionVariantEntity.class));
        }
        // An empty list is written as [], which is distinct from the null case above.
        list__subscriptionVariantEntity_adapter.write(jsonWriter, object.variants());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public SubscriptionDetailEntity read(JsonReader jsonReader) throws IOException {
      // A JSON null gives back null after being consumed, so a null array element or field decodes
      // without error.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      // beginObject throws IllegalStateException when the next token is not an object, for example
      // a bare string.
      jsonReader.beginObject();
      String id = null;
      String storeId = null;
      String subscriptionName = null;
      String description = null;
      String icon = null;
      List<SubscriptionVariantEntity> variants = null;
      // Loops until the closing brace; an empty object {} produces an entity with every field
      // null.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null values are skipped before the switch, so an explicit null and an absent key end the
        // same way.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // A key repeated in the input is read twice and the last value wins; for
        // {"icon":"a","icon":"b"} icon becomes b.
        switch (_name) {
          case "_id": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            id = string_adapter.read(jsonReader);
            break;
          }
          case "store_id": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            storeId = string_adapter.read(jsonReader);
            break;
          }
          case "subscription_name": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            subscriptionName = string_adapter.read(jsonReader);
            break;
          }
          case "description": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            description = string_adapter.read(jsonReader);
            break;
          }
          case "icon": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            icon = string_adapter.read(jsonReader);
            break;
          }
          case "variants": {
            TypeAdapter<List<SubscriptionVariantEntity>> list__subscriptionVariantEntity_adapter = this.list__subscriptionVariantEntity_adapter;
            if (list__subscriptionVariantEntity_adapter == null) {
              this.list__subscriptionVariantEntity_adapter = list__subscriptionVariantEntity_adapter = (TypeAdapter<List<SubscriptionVariantEntity>>) gson.getAdapter(TypeToken.getParameterized(List.class, SubscriptionVariantEntity.class));
            }
            // The list adapter consumes the whole array; for "variants":[] this yields an empty
            // list, not null.
            variants = list__subscriptionVariantEntity_adapter.read(jsonReader);
            break;
          }
          default: {
            // Any other key has its value skipped in full, so extra fields in the input do not
            // stop parsing.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_SubscriptionDetailEntity(
          id,
          storeId,
          subscriptionName,
          description,
          icon,
          variants);
    }
  }

}
