/*
 * Converts CustomerEntity values to and from JSON objects using Gson's streaming API. The nested
 * GsonTypeAdapter writes all nineteen properties under fixed keys, sending absent values as JSON
 * null. It reads them back by key into locals, which are then passed in one call to the
 * constructor, which passes them on in the same order to its superclass. Adapters for nested and
 * list types are fetched from the Gson instance on first use and kept in volatile fields shared by
 * read and write, so later calls on the same adapter skip the lookup.
 */
package com.welsaren.storesdk.model.customer;

import com.welsaren.storesdk.model.common.AddressEntity;
import com.welsaren.storesdk.model.common.CustomFieldEntity;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

/**
 * Adds only a constructor and the nested JSON adapter; the property values are handed to the
 * superclass and read back by the adapter through the CustomerEntity accessors.
 */
final class AutoValue_CustomerEntity extends $AutoValue_CustomerEntity {

  /**
   * Package-private, so instances come from inside this package, here from read(). Seven
   * parameters are Strings and three are lists, so swapped arguments still compile; the order
   * here, in super(...) and in read()'s final call must stay aligned. points and orderCount are
   * primitive int and so can never be null, unlike orderTotal, which is a boxed Float.
   */
  AutoValue_CustomerEntity(
      final CustomerFacebookEntity facebookToken,
      final List<String> phoneNo,
      final Boolean isVerified,
      final Boolean isDeleted,
      final String id,
      final String firstName,
      final String lastName,
      final List<AddressEntity> address,
      final String storeId,
      final CustomerLocalEntity local,
      final String gender,
      final int points,
      final int orderCount,
      final Float orderTotal,
      final String createdAt,
      final String updatedAt,
      final List<String> profileImages,
      final List<CustomFieldEntity> customFields,
      final CustomerOtherApplicationDetails otherApplicationDetails) {
    super(facebookToken, phoneNo, isVerified, isDeleted, id, firstName, lastName, address,
        storeId, local, gender, points, orderCount, orderTotal, createdAt, updatedAt,
        profileImages, customFields, otherApplicationDetails);
  }

  /**
   * Holds the Gson used to look up the adapter for each property type, and caches each looked-up
   * adapter in a field so repeated reads and writes skip the lookup.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<CustomerEntity> {
    private final Gson gson;
    /**
     * Lazily filled caches, one per distinct property type rather than per property: stringAdapter
     * serves seven properties, while booleanAdapter, stringListAdapter and intAdapter each serve
     * two. volatile makes a value stored by one thread visible to others; threads racing on first
     * use may each call gson.getAdapter and store its result.
     */
    private volatile TypeAdapter<CustomerFacebookEntity> customerFacebookEntityAdapter;
    private volatile TypeAdapter<List<String>> stringListAdapter;
    private volatile TypeAdapter<Boolean> booleanAdapter;
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<List<AddressEntity>> addressListAdapter;
    private volatile TypeAdapter<CustomerLocalEntity> customerLocalEntityAdapter;
    private volatile TypeAdapter<Integer> intAdapter;
    private volatile TypeAdapter<Float> floatAdapter;
    private volatile TypeAdapter<List<CustomFieldEntity>> customFieldListAdapter;
    private volatile TypeAdapter<CustomerOtherApplicationDetails> customerOtherApplicationDetailsAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    /**
     * Emits every key on each call, null or not, in a fixed order from facebook to
     * other_application_details, so output from this method always carries all nineteen keys. A
     * null CustomerEntity becomes a bare JSON null rather than an empty object.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter writer, CustomerEntity object) throws IOException {
      if (object == null) {
        writer.nullValue();
        return;
      }
      writer.beginObject();
      writer.name("facebook");
      if (object.facebookToken() == null) {
        writer.nullValue();
      } else {
        // Copies the field into a local first so the null test and the write use the same
        // reference even if another thread stores into the field in between; the same pattern
        // repeats for every property below.
        TypeAdapter<CustomerFacebookEntity> customerFacebookEntityAdapter = this.customerFacebookEntityAdapter;
        if (customerFacebookEntityAdapter == null) {
          this.customerFacebookEntityAdapter = customerFacebookEntityAdapter = gson.getAdapter(CustomerFacebookEntity.class);
        }
        customerFacebookEntityAdapter.write(writer, object.facebookToken());
      }
      writer.name("phone_no");
      if (object.phoneNo() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<List<String>> stringListAdapter = this.stringListAdapter;
        if (stringListAdapter == null) {
          // TypeToken.getParameterized returns a wildcard-typed token, so its adapter must be cast
          // to List<String>; this unchecked cast is why the method carries @SuppressWarnings.
          this.stringListAdapter = stringListAdapter = (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
        }
        stringListAdapter.write(writer, object.phoneNo());
      }
      writer.name("is_verified");
      if (object.isVerified() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
        if (booleanAdapter == null) {
          this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
        }
        booleanAdapter.write(writer, object.isVerified());
      }
      writer.name("is_deleted");
      if (object.isDeleted() == null) {
        writer.nullValue();
      } else {
        // Reuses the booleanAdapter cache, so whichever Boolean property is written first pays for
        // the lookup and the other finds it filled.
        TypeAdapter<Boolean> booleanAdapter__1 = this.booleanAdapter;
        if (booleanAdapter__1 == null) {
          this.booleanAdapter = booleanAdapter__1 = gson.getAdapter(Boolean.class);
        }
        booleanAdapter__1.write(writer, object.isDeleted());
      }
      // The id property travels under the key _id; read() matches the same literal, so the two
      // must change together.
      writer.name("_id");
      if (object.id() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(writer, object.id());
      }
      writer.name("first_name");
      if (object.firstName() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<String> stringAdapter__1 = this.stringAdapter;
        if (stringAdapter__1 == null) {
          this.stringAdapter = stringAdapter__1 = gson.getAdapter(String.class);
        }
        stringAdapter__1.write(writer, object.firstName());
      }
      writer.name("last_name");
      if (object.lastName() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<String> stringAdapter__2 = this.stringAdapter;
        if (stringAdapter__2 == null) {
          this.stringAdapter = stringAdapter__2 = gson.getAdapter(String.class);
        }
        stringAdapter__2.write(writer, object.lastName());
      }
      writer.name("address");
      if (object.address() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<List<AddressEntity>> addressListAdapter = this.addressListAdapter;
        if (addressListAdapter == null) {
          this.addressListAdapter = addressListAdapter = (TypeAdapter<List<AddressEntity>>) gson.getAdapter(TypeToken.getParameterized(List.class, AddressEntity.class));
        }
        addressListAdapter.write(writer, object.address());
      }
      writer.name("store_id");
      if (object.storeId() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<String> stringAdapter_3 = this.stringAdapter;
        if (stringAdapter_3 == null) {
          this.stringAdapter = stringAdapter_3 = gson.getAdapter(String.class);
        }
        stringAdapter_3.write(writer, object.storeId());
      }
      writer.name("local");
      if (object.local() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<CustomerLocalEntity> customerLocalEntityAdapter = this.customerLocalEntityAdapter;
        if (customerLocalEntityAdapter == null) {
          this.customerLocalEntityAdapter = customerLocalEntityAdapter = gson.getAdapter(CustomerLocalEntity.class);
        }
        customerLocalEntityAdapter.write(writer, object.local());
      }
      writer.name("gender");
      if (object.gender() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<String> stringAdapter__3 = this.stringAdapter;
        if (stringAdapter__3 == null) {
          this.stringAdapter = stringAdapter__3 = gson.getAdapter(String.class);
        }
        stringAdapter__3.write(writer, object.gender());
      }
      // points and order_count have no null branch: the int accessor is autoboxed, so these keys
      // always carry a number. Example: an instance read from {} writes back points 0 and
      // order_count 0 rather than null.
      writer.name("points");
      TypeAdapter<Integer> intAdapter = this.intAdapter;
      if (intAdapter == null) {
        this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
      }
      intAdapter.write(writer, object.points());
      writer.name("order_count");
      TypeAdapter<Integer> intAdapter__1 = this.intAdapter;
      if (intAdapter__1 == null) {
        this.intAdapter = intAdapter__1 = gson.getAdapter(Integer.class);
      }
      intAdapter__1.write(writer, object.orderCount());
      writer.name("order_total");
      if (object.orderTotal() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<Float> floatAdapter = this.floatAdapter;
        if (floatAdapter == null) {
          this.floatAdapter = floatAdapter = gson.getAdapter(Float.class);
        }
        floatAdapter.write(writer, object.orderTotal());
      }
      // createdAt and updatedAt use camelCase keys unlike the snake_case keys around them; read()
      // matches the exact same spelling, and input using created_at would land in read()'s default
      // branch and be skipped.
      writer.name("createdAt");
      if (object.createdAt() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<String> stringAdapter__4 = this.stringAdapter;
        if (stringAdapter__4 == null) {
          this.stringAdapter = stringAdapter__4 = gson.getAdapter(String.class);
        }
        stringAdapter__4.write(writer, object.createdAt());
      }
      writer.name("updatedAt");
      if (object.updatedAt() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<String> stringAdapter__5 = this.stringAdapter;
        if (stringAdapter__5 == null) {
          this.stringAdapter = stringAdapter__5 = gson.getAdapter(String.class);
        }
        stringAdapter__5.write(writer, object.updatedAt());
      }
      writer.name("profile_images");
      if (object.profileImages() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<List<String>> stringListAdapter__1 = this.stringListAdapter;
        if (stringListAdapter__1 == null) {
          this.stringListAdapter = stringListAdapter__1 = (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
        }
        stringListAdapter__1.write(writer, object.profileImages());
      }
      writer.name("custom_fields");
      if (object.customFields() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<List<CustomFieldEntity>> customFieldListAdapter = this.customFieldListAdapter;
        if (customFieldListAdapter == null) {
          this.customFieldListAdapter = customFieldListAdapter = (TypeAdapter<List<CustomFieldEntity>>) gson.getAdapter(TypeToken.getParameterized(List.class, CustomFieldEntity.class));
        }
        customFieldListAdapter.write(writer, object.customFields());
      }
      writer.name("other_application_details");
      if (object.otherApplicationDetails() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<CustomerOtherApplicationDetails> customerOtherApplicationDetailsAdapter = this.customerOtherApplicationDetailsAdapter;
        if (customerOtherApplicationDetailsAdapter == null) {
          this.customerOtherApplicationDetailsAdapter = customerOtherApplicationDetailsAdapter = gson.getAdapter(CustomerOtherApplicationDetails.class);
        }
        customerOtherApplicationDetailsAdapter.write(writer, object.otherApplicationDetails());
      }
      // Each name() call above is followed by exactly one value, as JsonWriter requires before the
      // object can be closed.
      writer.endObject();
    }

    /**
     * Accepts a JSON null or an object; any other token makes beginObject throw. Keys may arrive
     * in any order, missing or null keys leave the defaults below, unknown keys are skipped, and a
     * key repeated in the input keeps its last value.
     */
    @Override
    @SuppressWarnings("unchecked")
    public CustomerEntity read(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      reader.beginObject();
      // Defaults for keys that never appear: null for every reference property and 0 for the two
      // int counters, the same values a JSON null produces because nulls are consumed before the
      // switch.
      CustomerFacebookEntity facebookToken = null;
      List<String> phoneNo = null;
      Boolean isVerified = null;
      Boolean isDeleted = null;
      String id = null;
      String firstName = null;
      String lastName = null;
      List<AddressEntity> address = null;
      String storeId = null;
      CustomerLocalEntity local = null;
      String gender = null;
      int points = 0;
      int orderCount = 0;
      Float orderTotal = null;
      String createdAt = null;
      String updatedAt = null;
      List<String> profileImages = null;
      List<CustomFieldEntity> customFields = null;
      CustomerOtherApplicationDetails otherApplicationDetails = null;
      while (reader.hasNext()) {
        String _name = reader.nextName();
        // Consumes a null value here so no property adapter ever receives one; the local keeps its
        // default, so {"points": null} yields points 0 and {"gender": null} yields a null gender.
        if (reader.peek() == JsonToken.NULL) {
          reader.nextNull();
          continue;
        }
        // Matching is on exact, case-sensitive key strings; a key spelled differently falls
        // through to default.
        switch (_name) {
          case "facebook": {
            TypeAdapter<CustomerFacebookEntity> customerFacebookEntityAdapter = this.customerFacebookEntityAdapter;
            if (customerFacebookEntityAdapter == null) {
              this.customerFacebookEntityAdapter = customerFacebookEntityAdapter = gson.getAdapter(CustomerFacebookEntity.class);
            }
            // The facebook key fills facebookToken by delegating the whole nested object to the
            // CustomerFacebookEntity adapter Gson supplies.
            facebookToken = customerFacebookEntityAdapter.read(reader);
            continue;
          }
          case "phone_no": {
            TypeAdapter<List<String>> stringListAdapter = this.stringListAdapter;
            if (stringListAdapter == null) {
              this.stringListAdapter = stringListAdapter = (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
            }
            phoneNo = stringListAdapter.read(reader);
            continue;
          }
          case "is_verified": {
            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
              this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
            }
            isVerified = booleanAdapter.read(reader);
            continue;
          }
          case "is_deleted": {
            TypeAdapter<Boolean> booleanAdapter__1 = this.booleanAdapter;
            if (booleanAdapter__1 == null) {
              this.booleanAdapter = booleanAdapter__1 = gson.getAdapter(Boolean.class);
            }
            isDeleted = booleanAdapter__1.read(reader);
            continue;
          }
          case "_id": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            id = stringAdapter.read(reader);
            continue;
          }
          case "first_name": {
            TypeAdapter<String> stringAdapter__1 = this.stringAdapter;
            if (stringAdapter__1 == null) {
              this.stringAdapter = stringAdapter__1 = gson.getAdapter(String.class);
            }
            firstName = stringAdapter__1.read(reader);
            continue;
          }
          case "last_name": {
            TypeAdapter<String> stringAdapter__2 = this.stringAdapter;
            if (stringAdapter__2 == null) {
              this.stringAdapter = stringAdapter__2 = gson.getAdapter(String.class);
            }
            lastName = stringAdapter__2.read(reader);
            continue;
          }
          case "address": {
            TypeAdapter<List<AddressEntity>> addressListAdapter = this.addressListAdapter;
            if (addressListAdapter == null) {
              this.addressListAdapter = addressListAdapter = (TypeAdapter<List<AddressEntity>>) gson.getAdapter(TypeToken.getParameterized(List.class, AddressEntity.class));
            }
            address = addressListAdapter.read(reader);
            continue;
          }
          case "store_id": {
            TypeAdapter<String> stringAdapter_3 = this.stringAdapter;
            if (stringAdapter_3 == null) {
              this.stringAdapter = stringAdapter_3 = gson.getAdapter(String.class);
            }
            storeId = stringAdapter_3.read(reader);
            continue;
          }
          case "local": {
            TypeAdapter<CustomerLocalEntity> customerLocalEntityAdapter = this.customerLocalEntityAdapter;
            if (customerLocalEntityAdapter == null) {
              this.customerLocalEntityAdapter = customerLocalEntityAdapter = gson.getAdapter(CustomerLocalEntity.class);
            }
            local = customerLocalEntityAdapter.read(reader);
            continue;
          }
          case "gender": {
            TypeAdapter<String> stringAdapter__3 = this.stringAdapter;
            if (stringAdapter__3 == null) {
              this.stringAdapter = stringAdapter__3 = gson.getAdapter(String.class);
            }
            gender = stringAdapter__3.read(reader);
            continue;
          }
          case "points": {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
            }
            // The Integer from the adapter is unboxed into int; it cannot be null because nulls
            // were filtered above, but Gson's Integer adapter throws JsonSyntaxException for
            // values that do not fit an int, such as 3000000000 or 1.5.
            points = intAdapter.read(reader);
            continue;
          }
          case "order_count": {
            TypeAdapter<Integer> intAdapter__1 = this.intAdapter;
            if (intAdapter__1 == null) {
              this.intAdapter = intAdapter__1 = gson.getAdapter(Integer.class);
            }
            orderCount = intAdapter__1.read(reader);
            continue;
          }
          case "order_total": {
            TypeAdapter<Float> floatAdapter = this.floatAdapter;
            if (floatAdapter == null) {
              this.floatAdapter = floatAdapter = gson.getAdapter(Float.class);
            }
            orderTotal = floatAdapter.read(reader);
            continue;
          }
          case "createdAt": {
            TypeAdapter<String> stringAdapter__4 = this.stringAdapter;
            if (stringAdapter__4 == null) {
              this.stringAdapter = stringAdapter__4 = gson.getAdapter(String.class);
            }
            createdAt = stringAdapter__4.read(reader);
            continue;
          }
          case "updatedAt": {
            TypeAdapter<String> stringAdapter__5 = this.stringAdapter;
            if (stringAdapter__5 == null) {
              this.stringAdapter = stringAdapter__5 = gson.getAdapter(String.class);
            }
            updatedAt = stringAdapter__5.read(reader);
            continue;
          }
          case "profile_images": {
            TypeAdapter<List<String>> stringListAdapter__1 = this.stringListAdapter;
            if (stringListAdapter__1 == null) {
              this.stringListAdapter = stringListAdapter__1 = (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
            }
            profileImages = stringListAdapter__1.read(reader);
            continue;
          }
          case "custom_fields": {
            TypeAdapter<List<CustomFieldEntity>> customFieldListAdapter = this.customFieldListAdapter;
            if (customFieldListAdapter == null) {
              this.customFieldListAdapter = customFieldListAdapter = (TypeAdapter<List<CustomFieldEntity>>) gson.getAdapter(TypeToken.getParameterized(List.class, CustomFieldEntity.class));
            }
            customFields = customFieldListAdapter.read(reader);
            continue;
          }
          case "other_application_details": {
            TypeAdapter<CustomerOtherApplicationDetails> customerOtherApplicationDetailsAdapter = this.customerOtherApplicationDetailsAdapter;
            if (customerOtherApplicationDetailsAdapter == null) {
              this.customerOtherApplicationDetailsAdapter = customerOtherApplicationDetailsAdapter = gson.getAdapter(CustomerOtherApplicationDetails.class);
            }
            otherApplicationDetails = customerOtherApplicationDetailsAdapter.read(reader);
            continue;
          }
          // skipValue discards the whole value of an extra key, nested objects and arrays
          // included, so such keys do not stop parsing; control then falls out of the switch to
          // the next loop pass.
          default: {
            reader.skipValue();
          }
        }
      }
      // hasNext returned false at the closing brace, so endObject consumes it and leaves the
      // reader just past this object for the caller.
      reader.endObject();
      // Arguments are positional and must follow the constructor's order; nothing here rejects a
      // missing key, so every property can come back null except the two ints.
      return new AutoValue_CustomerEntity (
          facebookToken,
          phoneNo,
          isVerified,
          isDeleted,
          id,
          firstName,
          lastName,
          address,
          storeId,
          local,
          gender,
          points,
          orderCount,
          orderTotal,
          createdAt,
          updatedAt,
          profileImages,
          customFields,
          otherApplicationDetails);
    }
  }

}
