/*
 * Converts SubscriptionVariantEntity values to and from JSON objects with Gson. The outer class
 * only hands its seven values to its superclass constructor. Its nested GsonTypeAdapter reads an
 * object key by key into local variables and builds one instance at the end, and writes an
 * instance back under the same seven keys. Adapters for the field types are fetched lazily from
 * the shared Gson and cached in volatile fields that read and write both use.
 * SubscriptionVariantEntity.typeAdapter is the factory that hands this adapter out.
 */
package com.welsaren.storesdk.model.subscription;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

final class AutoValue_SubscriptionVariantEntity extends $AutoValue_SubscriptionVariantEntity {

    /**
     * Arguments come in the same order in which read() collects them, and any of them may be null
     * because read() leaves absent keys unset.
     */
    AutoValue_SubscriptionVariantEntity(
            final String id,
            final String name,
            final String price,
            final String icon,
            final Boolean isActive,
            final List<SubscriptionApplicableToEntity> applicableTo,
            final List<SubscriptionBillingPeriodWrapperEntity> billingPeriod) {
        super(id, name, price, icon, isActive, applicableTo, billingPeriod);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<SubscriptionVariantEntity> {
        private final Gson gson;
        /**
         * Each cache starts null and is filled on the first read or write of a field of that type.
         * It is volatile so that a reference stored by one thread is seen by others. When two
         * threads race, both fetch an adapter from the same Gson for the same type and one store
         * replaces the other.
         */
        private volatile TypeAdapter<Boolean> boolean__adapter;
        private volatile TypeAdapter<String> string_adapter;
        private volatile TypeAdapter<List<SubscriptionApplicableToEntity>> list__subscriptionApplicableToEntity_adapter;
        private volatile TypeAdapter<List<SubscriptionBillingPeriodWrapperEntity>> list__subscriptionBillingPeriodWrapperEntity_adapter;

        public GsonTypeAdapter(final Gson gson) {
            this.gson = gson;
        }

        @Override
        public SubscriptionVariantEntity read(final JsonReader jsonReader)
                throws IOException {
            // A JSON null in place of the object yields null instead of an instance. The token
            // must be consumed so the reader moves past it.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Locals start null, so any key missing from the input stays null in the built
            // instance. For example, {"_id":"a"} gives id "a" and every other field null.
            String id = null;
            String name = null;
            String price = null;
            String icon = null;
            Boolean isActive = null;
            List<SubscriptionApplicableToEntity> applicableTo = null;
            List<SubscriptionBillingPeriodWrapperEntity> billingPeriod = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // An explicit null value is consumed and skipped, so {"name":null} acts the same
                // as having no "name" key. With duplicate keys, the last non-null value wins:
                // {"price":"5","price":"7"} gives "7".
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "_id": {
                        // One cached String adapter is shared by the _id, name, price and icon
                        // cases.
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            string_adapter = gson.getAdapter(String.class);
                            this.string_adapter = string_adapter;
                        }
                        id = string_adapter.read(jsonReader);
                        continue;
                    }
                    case "name": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            string_adapter = gson.getAdapter(String.class);
                            this.string_adapter = string_adapter;
                        }
                        name = string_adapter.read(jsonReader);
                        continue;
                    }
                    case "price": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            string_adapter = gson.getAdapter(String.class);
                            this.string_adapter = string_adapter;
                        }
                        price = string_adapter.read(jsonReader);
                        continue;
                    }
                    case "icon": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            string_adapter = gson.getAdapter(String.class);
                            this.string_adapter = string_adapter;
                        }
                        icon = string_adapter.read(jsonReader);
                        continue;
                    }
                    case "is_active": {
                        TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
                        if (boolean__adapter == null) {
                            boolean__adapter = gson.getAdapter(Boolean.class);
                            this.boolean__adapter = boolean__adapter;
                        }
                        isActive = boolean__adapter.read(jsonReader);
                        continue;
                    }
                    case "applicable_to": {
                        // getAdapter with a TypeToken returns a wildcard-typed adapter, hence the
                        // unchecked cast. Elements are decoded by whatever adapter this Gson
                        // resolves for SubscriptionApplicableToEntity.
                        TypeAdapter<List<SubscriptionApplicableToEntity>> list__subscriptionApplicableToEntity_adapter = this.list__subscriptionApplicableToEntity_adapter;
                        if (list__subscriptionApplicableToEntity_adapter == null) {
                            list__subscriptionApplicableToEntity_adapter = (TypeAdapter<List<SubscriptionApplicableToEntity>>) gson.getAdapter(com.google.gson.reflect.TypeToken.getParameterized(List.class, SubscriptionApplicableToEntity.class));
                            this.list__subscriptionApplicableToEntity_adapter = list__subscriptionApplicableToEntity_adapter;
                        }
                        applicableTo = list__subscriptionApplicableToEntity_adapter.read(jsonReader);
                        continue;
                    }
                    case "billing_period": {
                        TypeAdapter<List<SubscriptionBillingPeriodWrapperEntity>> list__subscriptionBillingPeriodWrapperEntity_adapter = this.list__subscriptionBillingPeriodWrapperEntity_adapter;
                        if (list__subscriptionBillingPeriodWrapperEntity_adapter == null) {
                            list__subscriptionBillingPeriodWrapperEntity_adapter = (TypeAdapter<List<SubscriptionBillingPeriodWrapperEntity>>) gson.getAdapter(com.google.gson.reflect.TypeToken.getParameterized(List.class, SubscriptionBillingPeriodWrapperEntity.class));
                            this.list__subscriptionBillingPeriodWrapperEntity_adapter = list__subscriptionBillingPeriodWrapperEntity_adapter;
                        }
                        billingPeriod = list__subscriptionBillingPeriodWrapperEntity_adapter.read(jsonReader);
                        continue;
                    }
                    default: {
                        // skipValue consumes a whole nested object or array, so an unknown key
                        // with a complex value leaves the reader on the next name.
                        jsonReader.skipValue();
                    }
                }
            }
            // The closing brace must be consumed before returning. Otherwise the reader stays
            // inside this object, and an enclosing array or object adapter would fail.
            jsonReader.endObject();
            return new AutoValue_SubscriptionVariantEntity(id, name, price, icon, isActive, applicableTo, billingPeriod);
        }

        @Override
        public void write(final JsonWriter jsonWriter, final SubscriptionVariantEntity object)
                throws IOException {
            // A null variant is written as JSON null, which read() turns back into null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            // Every key is written on every call, and null fields are written as explicit JSON
            // null. A JsonWriter with serializeNulls turned off drops such name/null pairs, which
            // read() treats the same way as an explicit null.
            jsonWriter.name("_id");
            if (object.id() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(jsonWriter, object.id());
            }
            jsonWriter.name("name");
            if (object.name() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(jsonWriter, object.name());
            }
            jsonWriter.name("price");
            if (object.price() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(jsonWriter, object.price());
            }
            jsonWriter.name("icon");
            if (object.icon() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(jsonWriter, object.icon());
            }
            jsonWriter.name("is_active");
            if (object.isActive() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
                if (boolean__adapter == null) {
                    boolean__adapter = gson.getAdapter(Boolean.class);
                    this.boolean__adapter = boolean__adapter;
                }
                boolean__adapter.write(jsonWriter, object.isActive());
            }
            // A list is handed whole to the list adapter. An empty list is written as [] and reads
            // back as an empty list rather than null, unlike a null list.
            jsonWriter.name("applicable_to");
            if (object.applicableTo() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<SubscriptionApplicableToEntity>> list__subscriptionApplicableToEntity_adapter = this.list__subscriptionApplicableToEntity_adapter;
                if (list__subscriptionApplicableToEntity_adapter == null) {
                    list__subscriptionApplicableToEntity_adapter = (TypeAdapter<List<SubscriptionApplicableToEntity>>) gson.getAdapter(com.google.gson.reflect.TypeToken.getParameterized(List.class, SubscriptionApplicableToEntity.class));
                    this.list__subscriptionApplicableToEntity_adapter = list__subscriptionApplicableToEntity_adapter;
                }
                list__subscriptionApplicableToEntity_adapter.write(jsonWriter, object.applicableTo());
            }
            jsonWriter.name("billing_period");
            if (object.billingPeriod() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<SubscriptionBillingPeriodWrapperEntity>> list__subscriptionBillingPeriodWrapperEntity_adapter = this.list__subscriptionBillingPeriodWrapperEntity_adapter;
                if (list__subscriptionBillingPeriodWrapperEntity_adapter == null) {
                    list__subscriptionBillingPeriodWrapperEntity_adapter = (TypeAdapter<List<SubscriptionBillingPeriodWrapperEntity>>) gson.getAdapter(com.google.gson.reflect.TypeToken.getParameterized(List.class, SubscriptionBillingPeriodWrapperEntity.class));
                    this.list__subscriptionBillingPeriodWrapperEntity_adapter = list__subscriptionBillingPeriodWrapperEntity_adapter;
                }
                list__subscriptionBillingPeriodWrapperEntity_adapter.write(jsonWriter, object.billingPeriod());
            }
            // Closes the object opened by beginObject; every key above must come between the two
            // calls.
            jsonWriter.endObject();
        }

    }

}
