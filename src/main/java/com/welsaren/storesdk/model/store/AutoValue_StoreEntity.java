/*
 * Converts StoreEntity values to and from JSON objects through Gson's streaming API. The nested
 * GsonTypeAdapter maps seven properties onto fixed JSON keys, for example id to "_id" and
 * metaConfig to "store_meta_config". It writes the keys in one set order and reads them in any
 * order. The String adapter and the two list adapters come from the Gson instance passed in, are
 * fetched only when first needed, and are kept in fields that write and read share. Reading
 * collects values into locals and then builds one AutoValue_StoreEntity through the
 * package-private constructor.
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

/**
 * The concrete StoreEntity type that read returns; it adds only the constructor and the nested
 * adapter class.
 */
final class AutoValue_StoreEntity extends $AutoValue_StoreEntity {

  /**
   * The parameter order must match the superclass constructor and the return statement in read.
   * Five of the seven arguments are Strings, so swapping any two would still compile and would
   * silently exchange their values.
   */
  AutoValue_StoreEntity(
      String phoneNo,
      List<StorePaymentMethodWrapper> paymentMethods,
      List<StoreMetaConfigEntity> metaConfig,
      String name,
      String logo,
      String id,
      String email) {
    super(phoneNo, paymentMethods, metaConfig, name, logo, id, email);
  }

  /**
   * Nested values are handed to whatever adapters the stored Gson instance resolves, including any
   * custom String or list adapters registered on it.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<StoreEntity> {
    private final Gson gson;
    /**
     * Each adapter field starts null and is filled on first use by either write or read. Because
     * the fields are volatile, a stored adapter is visible to other threads. If two threads race,
     * both look the adapter up and the later store stays, while each thread uses the adapter held
     * in its own local.
     */
    private volatile TypeAdapter<List<StorePaymentMethodWrapper>> paymentMethodsAdapter;
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<List<StoreMetaConfigEntity>> metaConfigAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, StoreEntity object) throws IOException {
      // A null entity is written as JSON null rather than an empty object, which mirrors read
      // returning null for a null token.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Keys are always written in this fixed order. A null property is written as an explicit
      // null value, and whether its key then appears in the output depends on the JsonWriter's
      // serializeNulls setting.
      jsonWriter.beginObject();
      jsonWriter.name("phone_no");
      if (object.phoneNo() == null) {
        jsonWriter.nullValue();
      } else {
        // Copying the field into a local reads the volatile only once, so the null check and the
        // write use the same adapter. The same lookup pattern repeats for every property below.
        TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
        if (stringTypeAdapter == null) {
          this.stringAdapter = gson.getAdapter(String.class);
          stringTypeAdapter = this.stringAdapter;
        }
        stringTypeAdapter.write(jsonWriter, object.phoneNo());
      }
      jsonWriter.name("payment_methods");
      if (object.paymentMethods() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<StorePaymentMethodWrapper>> list__storePaymentMethodWrapper_adapter = this.paymentMethodsAdapter;
        if (list__storePaymentMethodWrapper_adapter == null) {
          // The type token is built at run time from List and the element class, so getAdapter
          // returns a wildcard-typed adapter and needs the unchecked cast suppressed on the
          // method. Each list element is then written by whatever adapter Gson resolves for
          // StorePaymentMethodWrapper.
          this.paymentMethodsAdapter = (TypeAdapter<List<StorePaymentMethodWrapper>>) gson.getAdapter(TypeToken.getParameterized(List.class, StorePaymentMethodWrapper.class));
          list__storePaymentMethodWrapper_adapter = this.paymentMethodsAdapter;
        }
        list__storePaymentMethodWrapper_adapter.write(jsonWriter, object.paymentMethods());
      }
      jsonWriter.name("store_meta_config");
      if (object.metaConfig() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<StoreMetaConfigEntity>> list__storeMetaConfigEntity_adapter = this.metaConfigAdapter;
        if (list__storeMetaConfigEntity_adapter == null) {
          this.metaConfigAdapter = (TypeAdapter<List<StoreMetaConfigEntity>>) gson.getAdapter(TypeToken.getParameterized(List.class, StoreMetaConfigEntity.class));
          list__storeMetaConfigEntity_adapter = this.metaConfigAdapter;
        }
        list__storeMetaConfigEntity_adapter.write(jsonWriter, object.metaConfig());
      }
      jsonWriter.name("name");
      if (object.name() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
        if (stringTypeAdapter == null) {
          this.stringAdapter = gson.getAdapter(String.class);
          stringTypeAdapter = this.stringAdapter;
        }
        stringTypeAdapter.write(jsonWriter, object.name());
      }
      jsonWriter.name("logo");
      if (object.logo() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
        if (stringTypeAdapter == null) {
          this.stringAdapter = gson.getAdapter(String.class);
          stringTypeAdapter = this.stringAdapter;
        }
        stringTypeAdapter.write(jsonWriter, object.logo());
      }
      // The id property is stored under the key "_id", not "id"; read matches the same key.
      jsonWriter.name("_id");
      if (object.id() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
        if (stringTypeAdapter == null) {
          this.stringAdapter = gson.getAdapter(String.class);
          stringTypeAdapter = this.stringAdapter;
        }
        stringTypeAdapter.write(jsonWriter, object.id());
      }
      jsonWriter.name("email");
      if (object.email() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
        if (stringTypeAdapter == null) {
          this.stringAdapter = gson.getAdapter(String.class);
          stringTypeAdapter = this.stringAdapter;
        }
        stringTypeAdapter.write(jsonWriter, object.email());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public StoreEntity read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null yields a null entity. nextNull consumes the token so the reader
      // moves past it.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Every property starts null, so any key absent from the input leaves its property null in
      // the result.
      String phoneNo = null;
      List<StorePaymentMethodWrapper> paymentMethods = null;
      List<StoreMetaConfigEntity> metaConfig = null;
      String name = null;
      String logo = null;
      String id = null;
      String email = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // An explicit null value is consumed and skipped, so the property keeps any earlier value.
        // For example, {"name":"A","name":null} keeps "A", because the second entry never reaches
        // the switch.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Keys are matched exactly and case-sensitively. If a key repeats with non-null values,
        // the last one wins.
        switch (_name) {
          case "phone_no": {
            TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
            if (stringTypeAdapter == null) {
              this.stringAdapter = gson.getAdapter(String.class);
              stringTypeAdapter = this.stringAdapter;
            }
            phoneNo = stringTypeAdapter.read(jsonReader);
            break;
          }
          case "payment_methods": {
            TypeAdapter<List<StorePaymentMethodWrapper>> list__storePaymentMethodWrapper_adapter = this.paymentMethodsAdapter;
            if (list__storePaymentMethodWrapper_adapter == null) {
              this.paymentMethodsAdapter = (TypeAdapter<List<StorePaymentMethodWrapper>>) gson.getAdapter(TypeToken.getParameterized(List.class, StorePaymentMethodWrapper.class));
              list__storePaymentMethodWrapper_adapter = this.paymentMethodsAdapter;
            }
            paymentMethods = list__storePaymentMethodWrapper_adapter.read(jsonReader);
            break;
          }
          case "store_meta_config": {
            TypeAdapter<List<StoreMetaConfigEntity>> list__storeMetaConfigEntity_adapter = this.metaConfigAdapter;
            if (list__storeMetaConfigEntity_adapter == null) {
              this.metaConfigAdapter = (TypeAdapter<List<StoreMetaConfigEntity>>) gson.getAdapter(TypeToken.getParameterized(List.class, StoreMetaConfigEntity.class));
              list__storeMetaConfigEntity_adapter = this.metaConfigAdapter;
            }
            metaConfig = list__storeMetaConfigEntity_adapter.read(jsonReader);
            break;
          }
          case "name": {
            TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
            if (stringTypeAdapter == null) {
              this.stringAdapter = gson.getAdapter(String.class);
              stringTypeAdapter = this.stringAdapter;
            }
            name = stringTypeAdapter.read(jsonReader);
            break;
          }
          case "logo": {
            TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
            if (stringTypeAdapter == null) {
              this.stringAdapter = gson.getAdapter(String.class);
              stringTypeAdapter = this.stringAdapter;
            }
            logo = stringTypeAdapter.read(jsonReader);
            break;
          }
          case "_id": {
            TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
            if (stringTypeAdapter == null) {
              this.stringAdapter = gson.getAdapter(String.class);
              stringTypeAdapter = this.stringAdapter;
            }
            id = stringTypeAdapter.read(jsonReader);
            break;
          }
          case "email": {
            TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
            if (stringTypeAdapter == null) {
              this.stringAdapter = gson.getAdapter(String.class);
              stringTypeAdapter = this.stringAdapter;
            }
            email = stringTypeAdapter.read(jsonReader);
            break;
          }
          // An unknown key has its whole value skipped, including nested objects or arrays, so the
          // reader lands on the next key. For example, {"_id":"s1","rating":{"avg":4}} yields id
          // "s1" with rating ignored.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // The entity is built only after the closing brace is consumed, so a parse failure part-way
      // through throws before any instance is created.
      jsonReader.endObject();
      return new AutoValue_StoreEntity(phoneNo, paymentMethods, metaConfig, name, logo, id, email);
    }
  }
}
