/*
 * Converts subscription records to and from JSON objects with Gson, holding them in a final class
 * whose twenty values are handed unchanged to its superclass. The nested adapter's write method
 * emits all twenty snake_case keys in one fixed order. Its read method accepts those keys in any
 * order, ignores unknown ones, and leaves absent or null ones at default values before building a
 * new instance. Both methods share per-type delegate adapters that are fetched from the Gson
 * instance on first use and cached on the adapter, so one adapter instance serves many calls and
 * threads.
 */
package com.welsaren.storesdk.model.customersubscription;

import com.welsaren.storesdk.model.common.AddressEntity;
import com.welsaren.storesdk.model.order.OrderPendingPaymentEntity;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

/**
 * Adds no fields or methods beyond the constructor; instances are built by the adapter's read
 * method below or by other callers in this package.
 */
final class AutoValue_CustomerSubscriptionEntity extends $AutoValue_CustomerSubscriptionEntity {

    /**
     * Argument order must match the superclass constructor exactly, because many neighbours share
     * a type: swapping two String arguments such as startDate and endDate still compiles but
     * stores each value under the wrong accessor. The four flags are primitives and cannot be
     * null, while price and subscriptionNumber are boxed and may be.
     */
    AutoValue_CustomerSubscriptionEntity(final String id, final String storeId, final String subscriptionName, final String description, final String startDate, final String endDate, final String subscriptionId, final CustomerSubscriptionVariantEntity variant, final String icon, final Double price, final List<AddressEntity> addresses, final Integer subscriptionNumber, final boolean isRenewed, final String renewedFrom, final boolean isApproved, final boolean isRejected, final boolean isExpired, final String parentSku, final String contractStatus, final List<OrderPendingPaymentEntity> pendingPayments) {
        super(id, storeId, subscriptionName, description, startDate, endDate, subscriptionId, variant, icon, price, addresses, subscriptionNumber, isRenewed, renewedFrom, isApproved, isRejected, isExpired, parentSku, contractStatus, pendingPayments);
    }

    /**
     * Maps CustomerSubscriptionEntity to a JSON object and back, holding no per-call state beyond
     * the cached delegates, so one instance can be reused for every conversion.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<CustomerSubscriptionEntity> {
        /**
         * Source of every delegate adapter; the adapters registered on this instance decide how
         * nested variants, addresses and pending payments are encoded.
         */
        private final Gson gson;
        /**
         * One String delegate shared by all ten text fields. It is volatile so a delegate cached
         * by one thread is visible to others; a race only causes an extra lookup whose result is
         * stored into the same field.
         */
        private volatile TypeAdapter<String> string_adapter;
        private volatile TypeAdapter<CustomerSubscriptionVariantEntity> customerSubscriptionVariantEntity_adapter;
        private volatile TypeAdapter<Double> double__adapter;
        /**
         * The element type is fixed through TypeToken.getParameterized, so the list delegate
         * decodes each element as AddressEntity rather than as a generic map.
         */
        private volatile TypeAdapter<List<AddressEntity>> list__addressEntity_adapter;
        private volatile TypeAdapter<Integer> integer_adapter;
        /**
         * Shared by the four flags is_renewed, is_approved, is_rejected and is_expired, in both
         * write and read.
         */
        private volatile TypeAdapter<Boolean> boolean__adapter;
        private volatile TypeAdapter<List<OrderPendingPaymentEntity>> list__orderPendingPaymentEntity_adapter;

        /**
         * Stores the Gson instance only; no delegate is fetched until the first write or read
         * needs it.
         */
        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * Writes keys in declaration order. Nullable references go to jsonWriter.nullValue(), so
         * whether their key appears depends on the writer's serializeNulls setting. The four
         * primitive flags are boxed and written as true or false on every call.
         */
        @Override
        public void write(JsonWriter jsonWriter, CustomerSubscriptionEntity object) throws IOException {
            // A null entity is written as a JSON null instead of an object, so a null element or
            // nested field stays null on output.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("_id");
            if (object.id() == null) {
                jsonWriter.nullValue();
            } else {
                // Reads the volatile field once into a local, fetches from Gson only if nothing is
                // cached yet, then publishes the result so later calls skip the lookup. The same
                // three steps repeat before every delegate use below.
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = this.gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(jsonWriter, object.id());
            }
            jsonWriter.name("store_id");
            if (object.storeId() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = this.gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(jsonWriter, object.storeId());
            }
            jsonWriter.name("subscription_name");
            if (object.subscriptionName() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = this.gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(jsonWriter, object.subscriptionName());
            }
            jsonWriter.name("description");
            if (object.description() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = this.gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(jsonWriter, object.description());
            }
            jsonWriter.name("start_date");
            if (object.startDate() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = this.gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(jsonWriter, object.startDate());
            }
            jsonWriter.name("end_date");
            if (object.endDate() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = this.gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(jsonWriter, object.endDate());
            }
            jsonWriter.name("subscription_id");
            if (object.subscriptionId() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = this.gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(jsonWriter, object.subscriptionId());
            }
            jsonWriter.name("variant");
            if (object.variant() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<CustomerSubscriptionVariantEntity> customerSubscriptionVariantEntity_adapter = this.customerSubscriptionVariantEntity_adapter;
                if (customerSubscriptionVariantEntity_adapter == null) {
                    customerSubscriptionVariantEntity_adapter = this.gson.getAdapter(CustomerSubscriptionVariantEntity.class);
                    this.customerSubscriptionVariantEntity_adapter = customerSubscriptionVariantEntity_adapter;
                }
                customerSubscriptionVariantEntity_adapter.write(jsonWriter, object.variant());
            }
            jsonWriter.name("icon");
            if (object.icon() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = this.gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(jsonWriter, object.icon());
            }
            jsonWriter.name("price");
            if (object.price() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Double> double_adapter = this.double__adapter;
                if (double_adapter == null) {
                    double_adapter = this.gson.getAdapter(Double.class);
                    this.double__adapter = double_adapter;
                }
                double_adapter.write(jsonWriter, object.price());
            }
            jsonWriter.name("addresses");
            // A null list is written as null, not as an empty array; an empty list goes through
            // the delegate and becomes [].
            if (object.addresses() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<AddressEntity>> list__addressEntity_adapter = this.list__addressEntity_adapter;
                if (list__addressEntity_adapter == null) {
                    // The raw cast is needed because getAdapter with a parameterized TypeToken
                    // returns an adapter of a wildcard type. The cast is unchecked, so the token's
                    // element type must stay AddressEntity to match the field.
                    list__addressEntity_adapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(List.class, AddressEntity.class));
                    this.list__addressEntity_adapter = list__addressEntity_adapter;
                }
                list__addressEntity_adapter.write(jsonWriter, object.addresses());
            }
            jsonWriter.name("subscription_number");
            if (object.subscriptionNumber() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Integer> integer_adapter = this.integer_adapter;
                if (integer_adapter == null) {
                    integer_adapter = this.gson.getAdapter(Integer.class);
                    this.integer_adapter = integer_adapter;
                }
                integer_adapter.write(jsonWriter, object.subscriptionNumber());
            }
            jsonWriter.name("is_renewed");
            // Unlike the reference fields, this has no null branch, because isRenewed returns a
            // primitive that autoboxes to a non-null Boolean.
            TypeAdapter<Boolean> boolean_adapter = this.boolean__adapter;
            if (boolean_adapter == null) {
                boolean_adapter = this.gson.getAdapter(Boolean.class);
                this.boolean__adapter = boolean_adapter;
            }
            boolean_adapter.write(jsonWriter, object.isRenewed());
            // renewed_from is written between the flags, matching its position in the constructor
            // rather than sitting with the other strings.
            jsonWriter.name("renewed_from");
            if (object.renewedFrom() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = this.gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(jsonWriter, object.renewedFrom());
            }
            jsonWriter.name("is_approved");
            // approved_adapter, rejected_adapter and expired_adapter are only new locals for the
            // same cached boolean__adapter field, so all four flags use one delegate.
            TypeAdapter<Boolean> approved_adapter = this.boolean__adapter;
            if (approved_adapter == null) {
                approved_adapter = this.gson.getAdapter(Boolean.class);
                this.boolean__adapter = approved_adapter;
            }
            approved_adapter.write(jsonWriter, object.isApproved());
            jsonWriter.name("is_rejected");
            TypeAdapter<Boolean> rejected_adapter = this.boolean__adapter;
            if (rejected_adapter == null) {
                rejected_adapter = this.gson.getAdapter(Boolean.class);
                this.boolean__adapter = rejected_adapter;
            }
            rejected_adapter.write(jsonWriter, object.isRejected());
            jsonWriter.name("is_expired");
            TypeAdapter<Boolean> expired_adapter = this.boolean__adapter;
            if (expired_adapter == null) {
                expired_adapter = this.gson.getAdapter(Boolean.class);
                this.boolean__adapter = expired_adapter;
            }
            expired_adapter.write(jsonWriter, object.isExpired());
            jsonWriter.name("parent_sku");
            if (object.parentSku() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = this.gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(jsonWriter, object.parentSku());
            }
            jsonWriter.name("contract_status");
            if (object.contractStatus() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = this.gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(jsonWriter, object.contractStatus());
            }
            // The JSON key differs from the accessor name pendingPayments. Read uses the same key,
            // so both places must change together to keep round trips working.
            jsonWriter.name("pending_payment_requests");
            if (object.pendingPayments() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<OrderPendingPaymentEntity>> list__orderPendingPaymentEntity_adapter = this.list__orderPendingPaymentEntity_adapter;
                if (list__orderPendingPaymentEntity_adapter == null) {
                    list__orderPendingPaymentEntity_adapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(List.class, OrderPendingPaymentEntity.class));
                    this.list__orderPendingPaymentEntity_adapter = list__orderPendingPaymentEntity_adapter;
                }
                list__orderPendingPaymentEntity_adapter.write(jsonWriter, object.pendingPayments());
            }
            // Closes the object opened above. Each branch writes exactly one value per name, which
            // JsonWriter requires before the next name or endObject.
            jsonWriter.endObject();
        }

        /**
         * Builds the entity from a JSON object whose keys may come in any order. Values are kept
         * in locals, the last occurrence of a repeated key wins, and the instance is constructed
         * only after endObject. For example,
         * {"is_expired":true,"_id":"a","extra":[1],"price":null} yields id "a", isExpired true,
         * price null, the other three flags false and all other references null, with "extra"
         * skipped.
         */
        @Override
        public CustomerSubscriptionEntity read(JsonReader jsonReader) throws IOException {
            // A JSON null in place of an object returns null without building an entity; any other
            // non-object token makes beginObject throw.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // These starting values are what the entity gets for keys that are missing or null:
            // null for references and false for the primitive flags.
            String id = null;
            String storeId = null;
            String subscriptionName = null;
            String description = null;
            String startDate = null;
            String endDate = null;
            String subscriptionId = null;
            CustomerSubscriptionVariantEntity variant = null;
            String icon = null;
            Double price = null;
            List<AddressEntity> addresses = null;
            Integer subscriptionNumber = null;
            boolean isRenewed = false;
            boolean isApproved = false;
            boolean isRejected = false;
            boolean isExpired = false;
            String parentSku = null;
            String contractStatus = null;
            List<OrderPendingPaymentEntity> pendingPaymentEntities = null;

            // Declared apart from the other locals, but only used in the final constructor call,
            // where its place between isRenewed and isApproved matters.
            String renewedFrom = null;
            while (jsonReader.hasNext()) {
                String nextName = jsonReader.nextName();
                // A null value is consumed and ignored, so the local keeps its default. This also
                // keeps the primitive flags from receiving a null Boolean, which would throw when
                // unboxed.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // Each name is first turned into an index, -1 for any unrecognized key; the second
                // switch then reads the value for that index.
                int n = -1;
                switch (nextName) {
                    case "_id":
                        n = 0;
                        break;
                    case "store_id":
                        n = 1;
                        break;
                    case "subscription_name":
                        n = 2;
                        break;
                    case "description":
                        n = 3;
                        break;
                    case "start_date":
                        n = 4;
                        break;
                    case "end_date":
                        n = 5;
                        break;
                    case "subscription_id":
                        n = 6;
                        break;
                    case "variant":
                        n = 7;
                        break;
                    case "icon":
                        n = 8;
                        break;
                    case "price":
                        n = 9;
                        break;
                    case "addresses":
                        n = 10;
                        break;
                    case "subscription_number":
                        n = 11;
                        break;
                    case "is_renewed":
                        n = 12;
                        break;
                    case "renewed_from":
                        n = 13;
                        break;
                    case "is_approved":
                        n = 14;
                        break;
                    case "is_rejected":
                        n = 15;
                        break;
                    case "is_expired":
                        n = 16;
                        break;
                    case "parent_sku":
                        n = 17;
                        break;
                    case "contract_status":
                        n = 18;
                        break;
                    case "pending_payment_requests":
                        n = 19;
                        break;
                    default:
                        break;
                }
                // The cases are listed in reverse order, but each ends in continue, so their order
                // has no effect and nothing falls through. Any index without a case, including -1,
                // goes to default.
                switch (n) {
                    default: {
                        // Skipping the whole value, nested arrays and objects included, leaves the
                        // reader at the next name, so unknown keys do not break parsing.
                        jsonReader.skipValue();
                        continue;
                    }
                    case 19: {
                        TypeAdapter<List<OrderPendingPaymentEntity>> list__orderPendingPaymentEntity_adapter = this.list__orderPendingPaymentEntity_adapter;
                        if (list__orderPendingPaymentEntity_adapter == null) {
                            list__orderPendingPaymentEntity_adapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(List.class, OrderPendingPaymentEntity.class));
                            this.list__orderPendingPaymentEntity_adapter = list__orderPendingPaymentEntity_adapter;
                        }
                        // Only the pending_payment_requests key fills this local, which is passed
                        // to the constructor's pendingPayments parameter.
                        pendingPaymentEntities = list__orderPendingPaymentEntity_adapter.read(jsonReader);
                        continue;
                    }
                    case 18: {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            string_adapter = this.gson.getAdapter(String.class);
                            this.string_adapter = string_adapter;
                        }
                        contractStatus = string_adapter.read(jsonReader);
                        continue;
                    }
                    case 17: {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            string_adapter = this.gson.getAdapter(String.class);
                            this.string_adapter = string_adapter;
                        }
                        parentSku = string_adapter.read(jsonReader);
                        continue;
                    }
                    case 16: {
                        TypeAdapter<Boolean> boolean_adapter = this.boolean__adapter;
                        if (boolean_adapter == null) {
                            boolean_adapter = this.gson.getAdapter(Boolean.class);
                            this.boolean__adapter = boolean_adapter;
                        }
                        // The delegate returns a Boolean that is unboxed into the primitive; a
                        // null here is ruled out by the NULL check above.
                        isExpired = boolean_adapter.read(jsonReader);
                        continue;
                    }
                    case 15: {
                        TypeAdapter<Boolean> boolean_adapter = this.boolean__adapter;
                        if (boolean_adapter == null) {
                            boolean_adapter = this.gson.getAdapter(Boolean.class);
                            this.boolean__adapter = boolean_adapter;
                        }
                        isRejected = boolean_adapter.read(jsonReader);
                        continue;
                    }
                    case 14: {
                        TypeAdapter<Boolean> boolean_adapter = this.boolean__adapter;
                        if (boolean_adapter == null) {
                            boolean_adapter = this.gson.getAdapter(Boolean.class);
                            this.boolean__adapter = boolean_adapter;
                        }

                        isApproved = boolean_adapter.read(jsonReader);
                        continue;
                    }
                    case 13: {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            string_adapter = this.gson.getAdapter(String.class);
                            this.string_adapter = string_adapter;
                        }

                        renewedFrom = string_adapter.read(jsonReader);
                        continue;
                    }
                    case 12: {
                        TypeAdapter<Boolean> boolean_adapter = this.boolean__adapter;
                        if (boolean_adapter == null) {
                            boolean_adapter = this.gson.getAdapter(Boolean.class);
                            this.boolean__adapter = boolean_adapter;
                        }

                        isRenewed = boolean_adapter.read(jsonReader);
                        continue;
                    }
                    case 11: {
                        TypeAdapter<Integer> integer_adapter = this.integer_adapter;
                        if (integer_adapter == null) {
                            integer_adapter = this.gson.getAdapter(Integer.class);
                            this.integer_adapter = integer_adapter;
                        }
                        // With Gson's built-in Integer adapter, the number must fit an int
                        // exactly, so a value such as 2.5, or one beyond int range, fails with an
                        // exception instead of being rounded.
                        subscriptionNumber = integer_adapter.read(jsonReader);
                        continue;
                    }
                    case 10: {
                        TypeAdapter<List<AddressEntity>> list__addressEntity_adapter = this.list__addressEntity_adapter;
                        if (list__addressEntity_adapter == null) {
                            list__addressEntity_adapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(List.class, AddressEntity.class));
                            this.list__addressEntity_adapter = list__addressEntity_adapter;
                        }
                        addresses = list__addressEntity_adapter.read(jsonReader);
                        continue;
                    }
                    case 9: {
                        TypeAdapter<Double> double_adapter = this.double__adapter;
                        if (double_adapter == null) {
                            double_adapter = this.gson.getAdapter(Double.class);
                            this.double__adapter = double_adapter;
                        }
                        // price is read as a boxed Double, so a JSON number such as 19.9 is kept
                        // as is, and the field stays null when the key is missing or null.
                        price = double_adapter.read(jsonReader);
                        continue;
                    }
                    case 8: {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            string_adapter = this.gson.getAdapter(String.class);
                            this.string_adapter = string_adapter;
                        }

                        icon = string_adapter.read(jsonReader);
                        continue;
                    }
                    case 7: {
                        TypeAdapter<CustomerSubscriptionVariantEntity> customerSubscriptionVariantEntity_adapter = this.customerSubscriptionVariantEntity_adapter;
                        if (customerSubscriptionVariantEntity_adapter == null) {
                            // Assigns the cached field and the local in one expression; the effect
                            // is the same as the two-step form used elsewhere.
                            this.customerSubscriptionVariantEntity_adapter = (customerSubscriptionVariantEntity_adapter = this.gson.getAdapter(CustomerSubscriptionVariantEntity.class));
                        }
                        variant = customerSubscriptionVariantEntity_adapter.read(jsonReader);
                        continue;
                    }
                    case 6: {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            string_adapter = this.gson.getAdapter(String.class);
                            this.string_adapter = string_adapter;
                        }

                        subscriptionId = string_adapter.read(jsonReader);
                        continue;
                    }
                    case 5: {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            string_adapter = this.gson.getAdapter(String.class);
                            this.string_adapter = string_adapter;
                        }
                        endDate = string_adapter.read(jsonReader);
                        continue;
                    }
                    case 4: {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            // Same lookup and caching as the other cases, written as a single
                            // nested assignment.
                            this.string_adapter = (string_adapter = this.gson.getAdapter(String.class));
                        }
                        startDate = string_adapter.read(jsonReader);
                        continue;
                    }
                    case 3: {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            this.string_adapter = (string_adapter = this.gson.getAdapter(String.class));
                        }

                        description = string_adapter.read(jsonReader);
                        continue;
                    }
                    case 2: {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            this.string_adapter = (string_adapter = this.gson.getAdapter(String.class));
                        }
                        subscriptionName = string_adapter.read(jsonReader);
                        continue;
                    }
                    case 1: {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            this.string_adapter = (string_adapter = this.gson.getAdapter(String.class));
                        }

                        storeId = string_adapter.read(jsonReader);
                        continue;
                    }
                    case 0: {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            this.string_adapter = (string_adapter = this.gson.getAdapter(String.class));
                        }

                        id = string_adapter.read(jsonReader);
                        continue;
                    }
                }
            }
            // Consumes the closing brace; returning without it would leave the reader inside the
            // object for the next caller.
            jsonReader.endObject();
            // Arguments follow the constructor order, not the order of the switch cases, and
            // renewedFrom sits between isRenewed and isApproved.
            return new AutoValue_CustomerSubscriptionEntity(id, storeId, subscriptionName, description, startDate, endDate, subscriptionId, variant, icon, price, addresses, subscriptionNumber, isRenewed, renewedFrom, isApproved, isRejected, isExpired, parentSku, contractStatus, pendingPaymentEntities);
        }
    }
}
