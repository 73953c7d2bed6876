/*
 * Converts a customer subscription detail to and from a JSON object with Gson, mapping each of its
 * nineteen values to one key. write emits the keys in a fixed order, while read accepts them in
 * any order, collects them into locals and passes them to the constructor, which hands them to the
 * superclass. Both directions share one set of adapter fields that are looked up from the Gson
 * instance on first use and reused afterwards; nested entities and lists go through whatever
 * adapters that Gson instance supplies.
 */
package com.welsaren.storesdk.model.customersubscription;

import com.welsaren.storesdk.model.common.AddressEntity;
import com.welsaren.storesdk.model.order.OrderPendingPaymentEntity;
import com.welsaren.storesdk.model.subscription.SubscriptionEntity;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

/**
 * Adds a Gson TypeAdapter for CustomerSubscriptionDetailEntity. read() builds
 * AutoValue_CustomerSubscriptionDetailEntity; keys are the @SerializedName keys of the accessors.
 */
final class AutoValue_CustomerSubscriptionDetailEntity extends $AutoValue_CustomerSubscriptionDetailEntity {

  /**
   * Four parameters are primitive booleans, so they have no null state and arrive as false when
   * read finds no value for them.
   */
  AutoValue_CustomerSubscriptionDetailEntity(
      String id,
      String storeId,
      String subscriptionName,
      SubscriptionEntity subscriptionId,
      String description,
      String startDate,
      String endDate,
      CustomerSubscriptionDetailVariantEntity variant,
      String icon,
      List<AddressEntity> addresses,
      Integer subscriptionNumber,
      boolean isRenewed,
      String renewedFrom,
      boolean isApproved,
      boolean isRejected,
      boolean isExpired,
      String parentSku,
      String contractStatus,
      List<OrderPendingPaymentEntity> pendingPayments) {
    super(
        id,
        storeId,
        subscriptionName,
        subscriptionId,
        description,
        startDate,
        endDate,
        variant,
        icon,
        addresses,
        subscriptionNumber,
        isRenewed,
        renewedFrom,
        isApproved,
        isRejected,
        isExpired,
        parentSku,
        contractStatus,
        pendingPayments);
  }

  /**
   * Each instance keeps its own adapter cache, so reusing one instance avoids repeated lookups,
   * while a new instance starts with every cache empty.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<CustomerSubscriptionDetailEntity> {
    /**
     * Each adapter field starts null and is filled on first use by the matching write or read
     * branch; volatile makes a stored adapter visible to other threads, and if two threads race,
     * both call gson.getAdapter and the later store wins.
     */
    private volatile TypeAdapter<String> string_adapter;
    private volatile TypeAdapter<SubscriptionEntity> subscriptionEntity_adapter;
    private volatile TypeAdapter<CustomerSubscriptionDetailVariantEntity> customerSubscriptionDetailVariantEntity_adapter;
    private volatile TypeAdapter<List<AddressEntity>> list__addressEntity_adapter;
    private volatile TypeAdapter<Integer> integer_adapter;
    /**
     * One boxed Boolean adapter serves all four primitive boolean values.
     */
    private volatile TypeAdapter<Boolean> boolean__adapter;
    private volatile TypeAdapter<List<OrderPendingPaymentEntity>> list__orderPendingPaymentEntity_adapter;
    /**
     * Source of every adapter lookup; the nested subscription, the variant and the list elements
     * are handled by whatever adapters this instance has registered.
     */
    private final Gson gson;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, CustomerSubscriptionDetailEntity object) throws IOException {
      // A null entity becomes a bare JSON null rather than an object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // Key names differ from accessor names, for example id() goes out as _id and
      // subscriptionName() as subscription_name; read must use the same strings or the value is
      // skipped.
      jsonWriter.name("_id");
      // A null value writes a JSON null for the key; JsonWriter drops the key and the null
      // together unless serializeNulls is enabled on the writer.
      if (object.id() == null) {
        jsonWriter.nullValue();
      } else {
        // Copies the volatile field into a local so it is read once, then fetches and stores the
        // adapter only while the cache is still empty; the same pattern repeats for every key
        // below.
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
      jsonWriter.name("subscription_id");
      if (object.subscriptionId() == null) {
        jsonWriter.nullValue();
      } else {
        // The nested subscription object is serialized by Gson's adapter for SubscriptionEntity,
        // not by this class.
        TypeAdapter<SubscriptionEntity> subscriptionEntity_adapter = this.subscriptionEntity_adapter;
        if (subscriptionEntity_adapter == null) {
          this.subscriptionEntity_adapter = subscriptionEntity_adapter = gson.getAdapter(SubscriptionEntity.class);
        }
        subscriptionEntity_adapter.write(jsonWriter, object.subscriptionId());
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
      jsonWriter.name("start_date");
      if (object.startDate() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.startDate());
      }
      jsonWriter.name("end_date");
      if (object.endDate() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.endDate());
      }
      jsonWriter.name("variant");
      if (object.variant() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<CustomerSubscriptionDetailVariantEntity> customerSubscriptionDetailVariantEntity_adapter = this.customerSubscriptionDetailVariantEntity_adapter;
        if (customerSubscriptionDetailVariantEntity_adapter == null) {
          this.customerSubscriptionDetailVariantEntity_adapter = customerSubscriptionDetailVariantEntity_adapter = gson.getAdapter(CustomerSubscriptionDetailVariantEntity.class);
        }
        customerSubscriptionDetailVariantEntity_adapter.write(jsonWriter, object.variant());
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
      jsonWriter.name("addresses");
      if (object.addresses() == null) {
        jsonWriter.nullValue();
      } else {
        // A generic List needs TypeToken.getParameterized so Gson picks an adapter for a list of
        // AddressEntity and writes each element as an address; the cast is unchecked, hence the
        // suppression on the method.
        TypeAdapter<List<AddressEntity>> list__addressEntity_adapter = this.list__addressEntity_adapter;
        if (list__addressEntity_adapter == null) {
          this.list__addressEntity_adapter = list__addressEntity_adapter = (TypeAdapter<List<AddressEntity>>) gson.getAdapter(TypeToken.getParameterized(List.class, AddressEntity.class));
        }
        list__addressEntity_adapter.write(jsonWriter, object.addresses());
      }
      jsonWriter.name("subscription_number");
      if (object.subscriptionNumber() == null) {
        jsonWriter.nullValue();
      } else {
        // Uses the boxed Integer adapter because subscriptionNumber can be null, which is checked
        // just above.
        TypeAdapter<Integer> integer_adapter = this.integer_adapter;
        if (integer_adapter == null) {
          this.integer_adapter = integer_adapter = gson.getAdapter(Integer.class);
        }
        integer_adapter.write(jsonWriter, object.subscriptionNumber());
      }
      // No null check here: isRenewed is a primitive boolean, so the key is written as true or
      // false after boxing, and the same holds for the next three boolean keys.
      jsonWriter.name("is_renewed");
      {
        TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
        if (boolean__adapter == null) {
          this.boolean__adapter = boolean__adapter = gson.getAdapter(Boolean.class);
        }
        boolean__adapter.write(jsonWriter, object.isRenewed());
      }
      jsonWriter.name("renewed_from");
      if (object.renewedFrom() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.renewedFrom());
      }
      jsonWriter.name("is_approved");
      {
        TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
        if (boolean__adapter == null) {
          this.boolean__adapter = boolean__adapter = gson.getAdapter(Boolean.class);
        }
        boolean__adapter.write(jsonWriter, object.isApproved());
      }
      jsonWriter.name("is_rejected");
      {
        TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
        if (boolean__adapter == null) {
          this.boolean__adapter = boolean__adapter = gson.getAdapter(Boolean.class);
        }
        boolean__adapter.write(jsonWriter, object.isRejected());
      }
      jsonWriter.name("is_expired");
      {
        TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
        if (boolean__adapter == null) {
          this.boolean__adapter = boolean__adapter = gson.getAdapter(Boolean.class);
        }
        boolean__adapter.write(jsonWriter, object.isExpired());
      }
      jsonWriter.name("parent_sku");
      if (object.parentSku() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.parentSku());
      }
      jsonWriter.name("contract_status");
      if (object.contractStatus() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.contractStatus());
      }
      // The JSON key pending_payment_requests does not match the accessor name pendingPayments;
      // renaming either side alone breaks the round trip.
      jsonWriter.name("pending_payment_requests");
      if (object.pendingPayments() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<OrderPendingPaymentEntity>> list__orderPendingPaymentEntity_adapter = this.list__orderPendingPaymentEntity_adapter;
        if (list__orderPendingPaymentEntity_adapter == null) {
          this.list__orderPendingPaymentEntity_adapter = list__orderPendingPaymentEntity_adapter = (TypeAdapter<List<OrderPendingPaymentEntity>>) gson.getAdapter(TypeToken.getParameterized(List.class, OrderPendingPaymentEntity.class));
        }
        list__orderPendingPaymentEntity_adapter.write(jsonWriter, object.pendingPayments());
      }
      // Closes the object begun above; keys appear in this fixed order, though read does not
      // depend on it.
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public CustomerSubscriptionDetailEntity read(JsonReader jsonReader) throws IOException {
      // A JSON null in place of the object is consumed and yields a null entity, leaving the
      // reader positioned after it.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      // JsonReader throws if the next token is not an object, such as an array or a string.
      jsonReader.beginObject();
      // Each local keeps its default unless its key appears with a non-null value, so a missing
      // key yields null here.
      String id = null;
      String storeId = null;
      String subscriptionName = null;
      SubscriptionEntity subscriptionId = null;
      String description = null;
      String startDate = null;
      String endDate = null;
      CustomerSubscriptionDetailVariantEntity variant = null;
      String icon = null;
      List<AddressEntity> addresses = null;
      Integer subscriptionNumber = null;
      // Booleans default to false: an object without is_renewed, or with is_renewed set to null,
      // builds an entity whose isRenewed is false.
      boolean isRenewed = false;
      String renewedFrom = null;
      boolean isApproved = false;
      boolean isRejected = false;
      boolean isExpired = false;
      String parentSku = null;
      String contractStatus = null;
      List<OrderPendingPaymentEntity> pendingPayments = null;
      // Walks every name and value pair in document order; if a key appears twice, the later value
      // overwrites the earlier one.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value is consumed and skipped before dispatch, so the adapters below only see
        // real values and the primitive booleans are never assigned from a null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Matching is exact and case-sensitive on the key string; a camelCase key such as
        // subscriptionName is not recognised and falls to the default branch.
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
          case "subscription_id": {
            TypeAdapter<SubscriptionEntity> subscriptionEntity_adapter = this.subscriptionEntity_adapter;
            if (subscriptionEntity_adapter == null) {
              this.subscriptionEntity_adapter = subscriptionEntity_adapter = gson.getAdapter(SubscriptionEntity.class);
            }
            // Delegates to Gson's SubscriptionEntity adapter, which consumes the whole nested
            // object including its closing brace.
            subscriptionId = subscriptionEntity_adapter.read(jsonReader);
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
          case "start_date": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            startDate = string_adapter.read(jsonReader);
            break;
          }
          case "end_date": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            endDate = string_adapter.read(jsonReader);
            break;
          }
          case "variant": {
            TypeAdapter<CustomerSubscriptionDetailVariantEntity> customerSubscriptionDetailVariantEntity_adapter = this.customerSubscriptionDetailVariantEntity_adapter;
            if (customerSubscriptionDetailVariantEntity_adapter == null) {
              this.customerSubscriptionDetailVariantEntity_adapter = customerSubscriptionDetailVariantEntity_adapter = gson.getAdapter(CustomerSubscriptionDetailVariantEntity.class);
            }
            variant = customerSubscriptionDetailVariantEntity_adapter.read(jsonReader);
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
          case "addresses": {
            TypeAdapter<List<AddressEntity>> list__addressEntity_adapter = this.list__addressEntity_adapter;
            if (list__addressEntity_adapter == null) {
              this.list__addressEntity_adapter = list__addressEntity_adapter = (TypeAdapter<List<AddressEntity>>) gson.getAdapter(TypeToken.getParameterized(List.class, AddressEntity.class));
            }
            // Reads the whole JSON array; each element goes through the AddressEntity adapter
            // known to this Gson instance.
            addresses = list__addressEntity_adapter.read(jsonReader);
            break;
          }
          case "subscription_number": {
            TypeAdapter<Integer> integer_adapter = this.integer_adapter;
            if (integer_adapter == null) {
              this.integer_adapter = integer_adapter = gson.getAdapter(Integer.class);
            }
            // Gson's Integer adapter reads the number; a value outside the int range makes it
            // throw JsonSyntaxException rather than truncate.
            subscriptionNumber = integer_adapter.read(jsonReader);
            break;
          }
          case "is_renewed": {
            TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
            if (boolean__adapter == null) {
              this.boolean__adapter = boolean__adapter = gson.getAdapter(Boolean.class);
            }
            // The Boolean result is unboxed into the primitive local; the null check above keeps a
            // JSON null from reaching this unboxing.
            isRenewed = boolean__adapter.read(jsonReader);
            break;
          }
          case "renewed_from": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            renewedFrom = string_adapter.read(jsonReader);
            break;
          }
          case "is_approved": {
            TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
            if (boolean__adapter == null) {
              this.boolean__adapter = boolean__adapter = gson.getAdapter(Boolean.class);
            }
            isApproved = boolean__adapter.read(jsonReader);
            break;
          }
          case "is_rejected": {
            TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
            if (boolean__adapter == null) {
              this.boolean__adapter = boolean__adapter = gson.getAdapter(Boolean.class);
            }
            isRejected = boolean__adapter.read(jsonReader);
            break;
          }
          case "is_expired": {
            TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
            if (boolean__adapter == null) {
              this.boolean__adapter = boolean__adapter = gson.getAdapter(Boolean.class);
            }
            isExpired = boolean__adapter.read(jsonReader);
            break;
          }
          case "parent_sku": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            parentSku = string_adapter.read(jsonReader);
            break;
          }
          case "contract_status": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            contractStatus = string_adapter.read(jsonReader);
            break;
          }
          case "pending_payment_requests": {
            TypeAdapter<List<OrderPendingPaymentEntity>> list__orderPendingPaymentEntity_adapter = this.list__orderPendingPaymentEntity_adapter;
            if (list__orderPendingPaymentEntity_adapter == null) {
              this.list__orderPendingPaymentEntity_adapter = list__orderPendingPaymentEntity_adapter = (TypeAdapter<List<OrderPendingPaymentEntity>>) gson.getAdapter(TypeToken.getParameterized(List.class, OrderPendingPaymentEntity.class));
            }
            // Fills pendingPayments from pending_payment_requests, the same renamed key that write
            // uses.
            pendingPayments = list__orderPendingPaymentEntity_adapter.read(jsonReader);
            break;
          }
          // Unknown keys are skipped along with any nested object or array they hold, so extra
          // fields in the JSON do not fail parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // Consumes the closing brace so the enclosing reader can continue with the next token.
      jsonReader.endObject();
      // Locals go to the constructor in its parameter order; swapping two String arguments would
      // still compile but would put values in the wrong fields.
      return new AutoValue_CustomerSubscriptionDetailEntity(
          id,
          storeId,
          subscriptionName,
          subscriptionId,
          description,
          startDate,
          endDate,
          variant,
          icon,
          addresses,
          subscriptionNumber,
          isRenewed,
          renewedFrom,
          isApproved,
          isRejected,
          isExpired,
          parentSku,
          contractStatus,
          pendingPayments);
    }
  }

}
