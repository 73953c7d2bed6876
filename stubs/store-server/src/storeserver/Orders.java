// Stand-in for the store back end: orders, payment requests, subscriptions, gateway hashes/tokens, uploads and delivery tracking.
package storeserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.time.Instant;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

final class Orders {
    static final class Upload {
        final String type;
        final String name;
        final String contentType;
        final byte[] bytes;

        Upload(String type, String name, String contentType, byte[] bytes) {
            this.type = type;
            this.name = name;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    private final Store s;
    /** Orders, newest last; each keeps its owner under "_customer" (dropped when shown). */
    private final List<JsonObject> orders = new ArrayList<>();
    private final List<JsonObject> paymentRequests = new ArrayList<>();
    private final List<JsonObject> customerSubscriptions = new ArrayList<>();
    private final Map<String, JsonObject> gatewayTransactions = new LinkedHashMap<>();
    final Map<String, Upload> uploads = new HashMap<>();
    private int nextOrderNumber;
    private int nextSubscriptionNumber = 1;

    Orders(Store s) {
        this.s = s;
        nextOrderNumber = (int) s.setting(null, "first_order_number", 1001);
    }

    private static JsonObject shown(JsonObject internal) {
        JsonObject o = internal.deepCopy();
        for (String k : new ArrayList<>(o.keySet())) if (k.startsWith("_") && !k.equals("_id")) o.remove(k);
        return o;
    }

    private List<JsonObject> mine(List<JsonObject> all, Accounts.Account a) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : all) if (a.id().equals(J.str(o, "_customer"))) list.add(o);
        return list;
    }

    private JsonObject statusEntity(JsonObject st) {
        return J.obj("_id", J.str(st, "_id"), "name", J.str(st, "name"), "master_order_status_id", J.str(st, "_id"),
                "store_id", s.storeId, "created_by", s.storeId, "is_deleted", false);
    }

    private JsonObject location(String id) {
        for (JsonObject l : s.locations) if (id.equals(J.str(l, "_id"))) return s.location(l);
        throw ApiError.notFound("No store location with id " + id);
    }

    /** The store's offer of a method (and provider); the method entity, or an error. */
    private JsonObject acceptedMethod(String methodId, String providerId) {
        if (methodId == null) throw ApiError.badRequest("payment_methods.payment_method is required");
        for (JsonObject w : J.objects(J.a(s.store, "payment_methods"))) {
            if (!methodId.equals(J.str(w, "payment_method_id"))) continue;
            String p = J.str(w, "payment_provider_id");
            if (providerId == null ? p == null : providerId.equals(p)) return s.paymentMethod(methodId);
        }
        throw ApiError.unprocessable("The store does not take payment method " + methodId + (providerId == null ? "" : " with provider " + providerId));
    }

    private static ApiError notPaid(String message) {
        return new ApiError(402, message, "Payment failed", null, "{\"is_paid\":false}");
    }

    private JsonObject newPaymentRequest(Accounts.Account a, double amount, String orderId, String subscriptionId, String remarks) {
        JsonObject pr = J.obj("_id", s.newId(), "amount", J.money(amount), "status", "PENDING", "remarks", remarks,
                "_customer", a.id(), "_order", orderId, "_subscription", subscriptionId, "_attempts", new JsonArray(), "createdAt", s.now());
        paymentRequests.add(pr);
        return pr;
    }

    private static String lineKey(String productId, String variantId, int qty) {
        return productId + "/" + variantId + "/" + qty;
    }

    // ---- orders ----

    JsonObject place(Req r) {
        JsonObject o = r.part("order");
        s.checkStore(J.text(o, "store_id"));
        Accounts.Account a = r.customer;
        Carts.Cart cart = s.carts.cartOf(a);
        if (cart.lines.isEmpty()) throw ApiError.unprocessable("Your cart is empty");
        if (J.text(o, "_id") != null && !J.text(o, "_id").equals(cart.id))
            throw ApiError.conflict("The cart " + J.text(o, "_id") + " is not your current cart. Please reload the cart.");
        List<String> sent = new ArrayList<>();
        for (JsonObject p : J.objects(J.a(o, "products")))
            sent.add(lineKey(J.text(p, "product_id"), J.text(p, "product_variant_id"), J.integer(p, "selected_quantity", 0)));
        List<String> held = new ArrayList<>();
        for (Carts.Line l : cart.lines) held.add(lineKey(l.productId, l.variantId, l.qty));
        Collections.sort(sent);
        Collections.sort(held);
        if (!sent.equals(held)) throw ApiError.conflict("Your cart has changed. Please review it before placing the order.");

        JsonObject initial = s.statuses.get(0);
        String statusId = J.text(J.o(o, "current_status"), "status_id");
        if (statusId != null && !statusId.equals(J.str(initial, "_id"))) {
            boolean known = s.statuses.stream().anyMatch(x -> statusId.equals(J.str(x, "_id")));
            throw ApiError.unprocessable(known ? "A new order starts as " + J.str(initial, "name") : "Unknown order status " + statusId);
        }

        JsonObject ship = J.o(o, "shipping_address") != null ? J.o(o, "shipping_address") : cart.shipping;
        if (ship == null) throw ApiError.unprocessable("Choose a delivery address");
        List<JsonObject> serving = s.locationsFor(J.str(ship, "zip_code"));
        if (serving.isEmpty()) throw new ApiError(422, "We do not deliver to pincode " + J.str(ship, "zip_code") + " yet", "Not serviceable", null, null);
        JsonObject billing = J.o(o, "billing_address") != null ? J.o(o, "billing_address") : cart.billing != null ? cart.billing : ship;
        String locationId = J.text(o, "store_location_id") != null ? J.text(o, "store_location_id")
                : cart.storeLocationId != null ? cart.storeLocationId : J.str(serving.get(0), "_id");
        if (serving.stream().noneMatch(l -> locationId.equals(J.str(l, "_id"))))
            throw ApiError.unprocessable("The store location " + locationId + " does not deliver to pincode " + J.str(ship, "zip_code"));

        Carts.Cart priced = new Carts.Cart();
        priced.lines = cart.lines;
        priced.codes = cart.codes;
        priced.usePoints = J.bool(o, "use_points", cart.usePoints);
        JsonObject dd = J.o(o, "delivery_data");
        String date = J.text(o, "delivery_date") != null ? J.text(o, "delivery_date") : J.text(dd, "delivery_date");
        if (dd != null) {
            priced.delivery = s.delivery(J.text(dd, "delivery_type"), J.text(dd, "day"), J.text(dd, "start_time"), J.text(dd, "end_time"), date);
            priced.deliveryDate = date;
        } else if (cart.delivery != null) {
            priced.delivery = s.delivery(J.str(cart.delivery, "type"), J.str(cart.delivery, "day"), J.str(cart.delivery, "start_time"),
                    J.str(cart.delivery, "end_time"), cart.deliveryDate);
            priced.deliveryDate = cart.deliveryDate;
        } else if (cart.lines.stream().anyMatch(l -> l.deliveryData == null)) {
            throw ApiError.unprocessable("Choose a delivery slot");
        }
        for (Carts.Line l : cart.lines) {
            int total = 0;
            for (Carts.Line m : cart.lines) if (m.productId.equals(l.productId) && java.util.Objects.equals(m.variantId, l.variantId)) total += m.qty;
            s.carts.checkStock(l.productId, l.variantId, total);
        }
        Carts.Priced pr = s.carts.price(priced, a);

        JsonObject pm = J.o(o, "payment_methods");
        String providerId = J.text(pm, "payment_provider");
        JsonObject method = acceptedMethod(J.text(pm, "payment_method"), providerId);
        if (pr.total < J.num(method, "min_price", 0) || (J.has(method, "max_price") && pr.total > J.num(method, "max_price", 0)))
            throw ApiError.unprocessable(J.str(method, "keyword") + " is available for orders from Rs " + (long) J.num(method, "min_price", 0)
                    + " to Rs " + (long) J.num(method, "max_price", 0));
        boolean online = J.bool(method, "is_paid", false);
        String gatewayPayment = J.text(pm, "order_id");
        if (online && gatewayPayment == null) throw notPaid("The payment was not completed");

        String now = s.now();
        String id = cart.id;
        JsonArray pending = new JsonArray();
        if (online) {
            JsonObject req = newPaymentRequest(a, pr.total, id, null, "Awaiting confirmation of " + J.str(s.providers.get(providerId), "name")
                    + " payment " + gatewayPayment + " from the gateway");
            pending.add(J.obj("payment_request_id", J.str(req, "_id")));
        }
        JsonArray notes = new JsonArray();
        for (JsonObject n : J.objects(J.a(o, "customer_notes")))
            if (J.text(n, "note") != null) notes.add(J.obj("_id", s.newId(), "note", J.text(n, "note")));
        JsonArray discounts = new JsonArray();
        for (JsonObject d : J.objects(pr.discounts)) if (J.bool(d, "is_valid", false)) discounts.add(d);
        JsonObject order = J.obj("_id", id, "order_number", nextOrderNumber++, "order_prefix", J.str(s.settings, "order_prefix"),
                "order_type", J.text(o, "order_type"), "customer_id", s.accounts.entity(a), "store_id", s.storeId,
                "store_location_id", location(locationId), "products", pr.lines, "sub_total", pr.subTotal, "tax", pr.tax,
                "discount", pr.codeDiscount, "discount_value", J.money(pr.codeDiscount + pr.pointsDiscount),
                "discount_by_points", pr.pointsDiscount, "points_used", (double) pr.pointsUsed, "points_generated", (double) pr.pointsGenerated,
                "total", pr.total, "taxes", pr.taxes, "discounts", discounts, "payment", J.obj("payment_method", method, "is_paid", false),
                "billing_address", billing.deepCopy(), "shipping_address", ship.deepCopy(), "delivery_data", pr.delivery,
                "delivery_date", priced.deliveryDate, "current_status", J.obj("status_id", statusEntity(initial), "createdAt", now),
                "customer_notes", notes, "pending_payment_requests", pending, "from_subscription", false, "customer_subscription_id", null,
                "is_deleted", false, "createdAt", now, "updatedAt", now, "_customer", a.id());
        orders.add(order);

        for (Carts.Line l : cart.lines) {
            JsonObject p = s.findProduct(l.productId);
            JsonObject stock = l.variantId == null ? p : Store.findVariant(p, l.variantId);
            if (J.bool(stock, "track_quantity", false)) stock.addProperty("quantity", J.num(stock, "quantity", 0) - l.qty);
        }
        a.json.addProperty("points", a.points() - pr.pointsUsed + pr.pointsGenerated);
        a.json.addProperty("order_count", J.integer(a.json, "order_count", 0) + 1);
        a.json.addProperty("order_total", J.money(J.num(a.json, "order_total", 0) + pr.total));
        s.carts.reset(a);
        return Store.ok(shown(order), "Order #" + J.integer(order, "order_number", 0) + " placed");
    }

    JsonObject list(Req r) {
        String keyword = r.q("filter.keyword");
        LocalDate from = r.q("filter.order_from_date") == null ? null : s.date(r.q("filter.order_from_date"));
        LocalDate to = r.q("filter.order_to_date") == null ? null : s.date(r.q("filter.order_to_date"));
        String sub = r.q("filter.customer_subscription_id");
        String orderId = r.q("filter.order_id");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : mine(orders, r.customer)) {
            if (orderId != null && !orderId.equals(J.str(o, "_id"))) continue;
            if (sub != null && !sub.equals(J.str(o, "customer_subscription_id"))) continue;
            LocalDate day = Instant.parse(J.str(o, "createdAt")).atZone(s.zone).toLocalDate();
            if ((from != null && day.isBefore(from)) || (to != null && day.isAfter(to))) continue;
            if (keyword != null && !matches(o, keyword)) continue;
            list.add(0, shown(o));
        }
        return Store.page(list, r, 10, list.isEmpty() ? "No orders yet" : "Orders");
    }

    private static boolean matches(JsonObject o, String keyword) {
        String k = keyword.toLowerCase(Locale.ROOT);
        if (String.valueOf(J.integer(o, "order_number", 0)).contains(k)) return true;
        for (JsonObject p : J.objects(J.a(o, "products"))) if (J.str(p, "name").toLowerCase(Locale.ROOT).contains(k)) return true;
        return false;
    }

    private static boolean open(JsonObject o) {
        String name = J.str(J.o(J.o(o, "current_status"), "status_id"), "name");
        return !"Delivered".equals(name) && !"Cancelled".equals(name);
    }

    JsonObject openOrders(Req r) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : mine(orders, r.customer)) if (open(o)) list.add(0, shown(o));
        return Store.ok(J.array(list), list.isEmpty() ? "No open orders" : "Open orders");
    }

    private JsonObject myOrder(Accounts.Account a, String id) {
        for (JsonObject o : mine(orders, a)) if (J.str(o, "_id").equals(id)) return o;
        throw ApiError.notFound("No order with id " + id);
    }

    /** The delivery person of the store and their last known position, with the order's delivery address position. */
    JsonObject deliveryPerson(Req r) {
        JsonObject o = myOrder(r.customer, r.required("order_id"));
        if (!open(o)) throw ApiError.unprocessable("Order #" + J.integer(o, "order_number", 0) + " is no longer on its way");
        if (s.deliveryPersons.isEmpty()) throw ApiError.notFound("No delivery person has been assigned yet");
        JsonObject d = s.deliveryPersons.get(0);
        JsonObject ship = J.o(o, "shipping_address");
        return Store.ok(J.obj(
                "user", J.obj("user_id", J.str(d, "user_id"), "first_name", J.str(d, "first_name"), "last_name", J.str(d, "last_name"),
                        "profile_picture", J.str(d, "profile_picture"), "home_phone_number", J.str(d, "home_phone_number"),
                        "work_phone_number", J.str(d, "work_phone_number"), "designation", J.str(d, "designation")),
                "user_location", J.obj("latitude", J.str(d, "latitude"), "longitude", J.str(d, "longitude"), "created_at", s.now(), "track_time", s.now()),
                "customer_location", J.obj("latitude", J.str(ship, "latitude"), "longitude", J.str(ship, "longitude"))), "Delivery person location");
    }

    // ---- payment requests ----

    private JsonObject paymentRequest(JsonObject pr, boolean detail) {
        JsonObject order = null;
        if (J.has(pr, "_order")) {
            for (JsonObject o : orders) {
                if (!J.str(o, "_id").equals(J.str(pr, "_order"))) continue;
                order = detail ? shown(o) : J.obj("_id", J.str(o, "_id"), "order_number", J.integer(o, "order_number", 0),
                        "total", J.num(o, "total", 0), "delivery_date", J.str(o, "delivery_date"));
            }
        }
        JsonObject sub = null;
        if (J.has(pr, "_subscription")) {
            for (JsonObject c : customerSubscriptions) {
                if (!J.str(c, "_id").equals(J.str(pr, "_subscription"))) continue;
                sub = J.obj("_id", J.str(c, "_id"), "subscription_name", J.str(c, "subscription_name"),
                        "subscription_number", J.integer(c, "subscription_number", 0), "price", J.num(c, "price", 0),
                        "start_date", J.str(c, "start_date"), "end_date", J.str(c, "end_date"));
            }
        }
        return J.obj("_id", J.str(pr, "_id"), "amount", J.num(pr, "amount", 0), "order_id", order, "remarks", J.str(pr, "remarks"),
                "status", J.str(pr, "status"), "customer_subscription_id", sub);
    }

    JsonObject paymentRequests(Req r) {
        String status = r.q("filter.status");
        String sub = r.q("filter.customer_subscription_id");
        String orderId = r.q("filter.order_id");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject pr : mine(paymentRequests, r.customer)) {
            if (status != null && !status.equalsIgnoreCase(J.str(pr, "status"))) continue;
            if (sub != null && !sub.equals(J.str(pr, "_subscription"))) continue;
            if (orderId != null && !orderId.equals(J.str(pr, "_order"))) continue;
            list.add(0, paymentRequest(pr, false));
        }
        return Store.page(list, r, 10, "Payment requests");
    }

    private JsonObject myPaymentRequest(Accounts.Account a, String id) {
        for (JsonObject pr : mine(paymentRequests, a)) if (J.str(pr, "_id").equals(id)) return pr;
        throw ApiError.notFound("No payment request with id " + id);
    }

    JsonObject paymentRequestDetail(Req r) {
        return Store.ok(paymentRequest(myPaymentRequest(r.customer, r.required("store_payment_id")), true), "Payment request");
    }

    /** Records a gateway payment against a request; only the gateway could confirm it, so the request stays PENDING. */
    JsonObject pay(Req r) {
        JsonObject d = r.part("data");
        JsonObject pr = myPaymentRequest(r.customer, J.text(d, "_id"));
        if ("PAID".equals(J.str(pr, "status"))) throw ApiError.conflict("This payment request is already paid");
        JsonObject pm = J.o(d, "payment_methods");
        JsonObject method = acceptedMethod(J.text(pm, "payment_method"), J.text(pm, "payment_provider"));
        if (!J.bool(method, "is_paid", false)) throw ApiError.unprocessable("Choose an online payment method to pay this request");
        if (J.text(pm, "order_id") == null) throw notPaid("The payment was not completed");
        pr.getAsJsonArray("_attempts").add(J.obj("payment_method", J.str(method, "_id"), "payment_provider", J.text(pm, "payment_provider"),
                "order_id", J.text(pm, "order_id"), "createdAt", s.now()));
        pr.addProperty("remarks", "Payment " + J.text(pm, "order_id") + " awaits confirmation from the payment gateway");
        return Store.ok(J.obj("_id", J.str(pr, "_id"), "status", J.str(pr, "status"), "is_paid", false), J.str(pr, "remarks"));
    }

    // ---- subscriptions ----

    private JsonObject subscription(String id) {
        for (JsonObject x : s.subscriptions) if (J.str(x, "_id").equals(id)) return x;
        throw ApiError.notFound("No subscription with id " + id);
    }

    private static double lowestPrice(JsonObject sub) {
        double min = Double.MAX_VALUE;
        for (JsonObject v : J.objects(J.a(sub, "variants")))
            for (JsonObject b : J.objects(J.a(v, "billing_period"))) min = Math.min(min, J.num(b, "price", 0));
        return min == Double.MAX_VALUE ? 0 : min;
    }

    private JsonObject subscriptionEntity(JsonObject x) {
        return J.obj("_id", J.str(x, "_id"), "store_id", s.storeId, "subscription_name", J.str(x, "subscription_name"),
                "description", J.str(x, "description"), "icon", J.str(x, "icon"), "price", lowestPrice(x));
    }

    /** SubscriptionProductEntity: like a product, with product_category_id as a plain id. */
    private JsonObject subscriptionProduct(String id) {
        JsonObject p = s.product(s.findProduct(id));
        p.addProperty("product_category_id", J.str(J.o(p, "product_category_id"), "_id"));
        return p;
    }

    private JsonObject applicable(JsonObject item, Double available) {
        return J.obj("_id", J.str(item, "_id"), "delivery_data", J.obj("allow_express", J.bool(item, "allow_express", false),
                        "allow_scheduled", J.bool(item, "allow_scheduled", true)),
                "product_id", subscriptionProduct(J.str(item, "product_id")), "total_quantity", J.num(item, "total_quantity", 0),
                "available_quantity", available != null ? available : J.num(item, "total_quantity", 0), "quantity", J.num(item, "quantity", 1),
                "selected_product_variant_id", J.str(item, "selected_product_variant_id"), "request_fields", J.a(item, "request_fields").deepCopy());
    }

    JsonObject subscriptions(Req r) {
        s.checkStore(r.required("store_id"));
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject x : s.subscriptions) list.add(subscriptionEntity(x));
        return Store.page(list, r, 10, "Subscriptions");
    }

    JsonObject subscriptionDetails(Req r) {
        s.checkStore(r.required("store_id"));
        JsonObject x = subscription(r.required("id"));
        JsonObject o = subscriptionEntity(x);
        o.remove("price");
        JsonArray variants = new JsonArray();
        for (JsonObject v : J.objects(J.a(x, "variants"))) {
            JsonArray items = new JsonArray();
            for (JsonObject item : J.objects(J.a(v, "applicable_to"))) items.add(applicable(item, null));
            JsonArray periods = new JsonArray();
            double min = Double.MAX_VALUE;
            for (JsonObject b : J.objects(J.a(v, "billing_period"))) {
                periods.add(J.obj("_id", J.str(b, "_id"), "billing_period_id", J.obj("_id", J.str(b, "_id"), "value", J.integer(b, "value", 1),
                        "period", J.str(b, "period"), "to_show", J.str(b, "to_show")), "price", J.num(b, "price", 0)));
                min = Math.min(min, J.num(b, "price", 0));
            }
            variants.add(J.obj("_id", J.str(v, "_id"), "name", J.str(v, "name"), "price", String.format(Locale.ROOT, "%.2f", min == Double.MAX_VALUE ? 0 : min),
                    "icon", J.str(v, "icon"), "is_active", J.bool(v, "is_active", true), "applicable_to", items, "billing_period", periods));
        }
        o.add("variants", variants);
        return Store.ok(o, "Subscription details");
    }

    JsonObject buySubscription(Req r) {
        JsonObject b = r.part("subscription");
        Accounts.Account a = r.customer;
        JsonObject sub = subscription(J.text(b, "subscription_id"));
        JsonObject variant = null;
        for (JsonObject v : J.objects(J.a(sub, "variants"))) if (J.str(v, "_id").equals(J.text(b, "variant_id"))) variant = v;
        if (variant == null) throw ApiError.notFound("The subscription has no variant " + J.text(b, "variant_id"));
        if (!J.bool(variant, "is_active", true)) throw ApiError.unprocessable(J.str(variant, "name") + " is not offered now");
        JsonObject period = null;
        for (JsonObject p : J.objects(J.a(variant, "billing_period"))) if (J.str(p, "_id").equals(J.text(b, "billing_period_id"))) period = p;
        if (period == null) throw ApiError.notFound("The variant has no billing period " + J.text(b, "billing_period_id"));
        List<JsonObject> addresses = J.objects(J.a(b, "addresses"));
        if (addresses.isEmpty()) throw ApiError.badRequest("subscription.addresses needs a delivery address");
        if (s.locationsFor(J.str(addresses.get(0), "zip_code")).isEmpty())
            throw new ApiError(422, "We do not deliver to pincode " + J.str(addresses.get(0), "zip_code") + " yet", "Not serviceable", null, null);
        JsonObject renewed = null;
        if (J.text(b, "renewed_from") != null) renewed = mySubscription(a, J.text(b, "renewed_from"));
        JsonObject pm = J.o(b, "payment_methods");
        JsonObject method = acceptedMethod(J.text(pm, "payment_method"), J.text(pm, "payment_provider"));
        boolean online = J.bool(method, "is_paid", false);
        if (online && J.text(pm, "order_id") == null) throw notPaid("The payment was not completed");
        double price = J.num(period, "price", 0);
        int points = 0;
        if (J.bool(b, "use_points", false)) {
            points = (int) Math.min(a.points(), Math.floor(price / s.setting("points", "rupees_per_point", 1)));
            a.json.addProperty("points", a.points() - points);
        }
        LocalDate start = s.clock().toLocalDate();
        int n = J.integer(period, "value", 1);
        String unit = J.str(period, "period");
        LocalDate end = "YEAR".equals(unit) ? start.plusYears(n) : "WEEK".equals(unit) ? start.plusWeeks(n) : "DAY".equals(unit) ? start.plusDays(n) : start.plusMonths(n);
        String id = s.newId();
        JsonArray items = new JsonArray();
        for (JsonObject item : J.objects(J.a(variant, "applicable_to"))) {
            JsonObject copy = item.deepCopy();
            copy.addProperty("available_quantity", J.num(item, "total_quantity", 0));
            items.add(copy);
        }
        JsonObject payReq = newPaymentRequest(a, price - points * s.setting("points", "rupees_per_point", 1), null, id,
                online ? "Awaiting confirmation of payment " + J.text(pm, "order_id") + " from the gateway" : "To be paid on the first delivery");
        JsonObject c = J.obj("_id", id, "subscription_number", nextSubscriptionNumber++, "subscription_id", J.str(sub, "_id"),
                "subscription_name", J.str(sub, "subscription_name"), "description", J.str(sub, "description"), "icon", J.str(sub, "icon"),
                "price", price, "start_date", start.toString(), "end_date", end.toString(), "store_id", s.storeId,
                "contract_status", online ? "PAYMENT_PENDING" : "ACTIVE", "is_approved", !online, "is_rejected", false, "is_renewed", false,
                "renewed_from", renewed == null ? null : J.str(renewed, "_id"), "parent_sku", null,
                "addresses", J.tree(addresses), "pending_payment_requests", J.tree(List.of(J.obj("payment_request_id", J.str(payReq, "_id")))),
                "_variant", variant.deepCopy(), "_period", period.deepCopy(), "_items", items, "_customer", a.id(),
                "_order_type", J.text(b, "order_type"));
        if (renewed != null) renewed.addProperty("is_renewed", true);
        customerSubscriptions.add(c);
        return Store.ok(customerSubscriptionDetail(c), "Subscription #" + J.integer(c, "subscription_number", 0) + " created");
    }

    private JsonObject mySubscription(Accounts.Account a, String id) {
        for (JsonObject c : mine(customerSubscriptions, a)) if (J.str(c, "_id").equals(id)) return c;
        throw ApiError.notFound("No customer subscription with id " + id);
    }

    private boolean expired(JsonObject c) {
        return s.clock().toLocalDate().isAfter(LocalDate.parse(J.str(c, "end_date")));
    }

    private JsonObject customerSubscriptionBase(JsonObject c) {
        JsonObject o = shown(c);
        o.addProperty("is_expired", expired(c));
        JsonObject period = J.o(c, "_period");
        JsonObject variant = J.o(c, "_variant");
        JsonObject billing = J.obj("value", J.integer(period, "value", 1), "period", J.str(period, "period"),
                "price", String.format(Locale.ROOT, "%.2f", J.num(period, "price", 0)));
        o.add("variant", J.obj("_id", J.str(variant, "_id"), "name", J.str(variant, "name"), "icon", J.str(variant, "icon"),
                "is_active", J.bool(variant, "is_active", true), "billing_period", billing));
        return o;
    }

    private JsonObject customerSubscriptionDetail(JsonObject c) {
        JsonObject o = customerSubscriptionBase(c);
        o.add("subscription_id", subscriptionEntity(subscription(J.str(c, "subscription_id"))));
        o.remove("price");
        JsonArray items = new JsonArray();
        for (JsonObject item : J.objects(J.a(c, "_items"))) items.add(applicable(item, J.num(item, "available_quantity", 0)));
        JsonObject v = o.getAsJsonObject("variant");
        v.remove("_id");
        v.add("applicable_to", items);
        return o;
    }

    JsonObject customerSubscriptions(Req r) {
        boolean all = "true".equalsIgnoreCase(r.q("filter.send_all"));
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : mine(customerSubscriptions, r.customer)) if (all || !expired(c)) list.add(0, customerSubscriptionBase(c));
        return Store.page(list, r, 10, "Customer subscriptions");
    }

    JsonObject customerSubscriptionDetails(Req r) {
        return Store.ok(customerSubscriptionDetail(mySubscription(r.customer, r.required("id"))), "Customer subscription");
    }

    /** One delivery out of a subscription: an order for the subscribed quantity, paid for by the subscription. */
    JsonObject requestService(Req r) {
        JsonObject b = r.part("subscription_request");
        Accounts.Account a = r.customer;
        JsonObject c = mySubscription(a, J.text(b, "customer_subscription_id"));
        if (!J.bool(c, "is_approved", false)) throw ApiError.unprocessable("The subscription is waiting for its payment to be confirmed");
        if (expired(c)) throw ApiError.unprocessable("The subscription expired on " + J.str(c, "end_date"));
        JsonObject item = null;
        for (JsonObject x : J.objects(J.a(c, "_items"))) if (J.str(x, "product_id").equals(J.text(b, "product_id"))) item = x;
        if (item == null) throw ApiError.notFound("The product " + J.text(b, "product_id") + " is not part of this subscription");
        int qty = (int) Math.round(J.num(item, "quantity", 1));
        if (J.num(item, "available_quantity", 0) < qty) throw ApiError.unprocessable("No deliveries are left on this subscription");
        JsonObject dd = J.o(b, "delivery_data");
        if (dd == null) throw ApiError.badRequest("subscription_request.delivery_data is required");
        String type = J.text(dd, "type");
        if ("EXPRESS".equalsIgnoreCase(type) && !J.bool(item, "allow_express", false)) throw ApiError.unprocessable("This subscription has no express delivery");
        if ("SCHEDULED".equalsIgnoreCase(type) && !J.bool(item, "allow_scheduled", true)) throw ApiError.unprocessable("This subscription has no scheduled delivery");
        JsonObject delivery = s.delivery(type, J.text(dd, "day"), J.text(dd, "start_time"), J.text(dd, "end_time"), J.text(b, "delivery_date"));
        String variantId = J.str(item, "selected_product_variant_id");
        s.carts.checkStock(J.str(item, "product_id"), variantId, qty);
        Carts.Cart one = new Carts.Cart();
        Carts.Line line = new Carts.Line();
        line.id = s.newId();
        line.productId = J.str(item, "product_id");
        line.variantId = variantId;
        line.qty = qty;
        JsonArray fields = J.a(b, "request_fields");
        line.metaData = fields.size() == 0 ? null : fields.toString();
        one.lines.add(line);
        Carts.Priced pr = s.carts.price(one, a);
        JsonObject ship = J.objects(J.a(c, "addresses")).get(0);
        String now = s.now();
        String id = s.newId();
        JsonObject order = J.obj("_id", id, "order_number", nextOrderNumber++, "order_prefix", J.str(s.settings, "order_prefix"),
                "order_type", J.text(b, "order_type"), "customer_id", s.accounts.entity(a), "store_id", s.storeId,
                "store_location_id", s.locationsFor(J.str(ship, "zip_code")).get(0), "products", pr.lines, "sub_total", pr.subTotal,
                "tax", pr.tax, "discount", pr.subTotal, "discount_value", pr.subTotal, "discount_by_points", 0.0, "points_used", 0.0,
                "points_generated", 0.0, "total", 0.0, "taxes", pr.taxes, "discounts", new JsonArray(),
                "payment", J.obj("payment_method", null, "is_paid", false), "billing_address", ship.deepCopy(), "shipping_address", ship.deepCopy(),
                "delivery_data", delivery, "delivery_date", J.text(b, "delivery_date"),
                "current_status", J.obj("status_id", statusEntity(s.statuses.get(0)), "createdAt", now), "customer_notes", new JsonArray(),
                "pending_payment_requests", new JsonArray(), "from_subscription", true, "customer_subscription_id", J.str(c, "_id"),
                "is_deleted", false, "createdAt", now, "updatedAt", now, "_customer", a.id());
        orders.add(order);
        item.addProperty("available_quantity", J.num(item, "available_quantity", 0) - qty);
        JsonObject p = s.findProduct(line.productId);
        JsonObject stock = variantId == null ? p : Store.findVariant(p, variantId);
        if (J.bool(stock, "track_quantity", false)) stock.addProperty("quantity", J.num(stock, "quantity", 0) - qty);
        return Store.ok(shown(order), "Delivery booked");
    }

    // ---- payment gateways ----

    private Carts.Cart payableCart(Accounts.Account a, String cartId) {
        Carts.Cart c = s.carts.cartOf(a);
        if (cartId == null || !cartId.equals(c.id)) throw ApiError.notFound("No cart with id " + cartId);
        if (c.lines.isEmpty()) throw ApiError.unprocessable("Your cart is empty");
        return c;
    }

    static String sha512(String v) {
        try {
            return Accounts.hex(MessageDigest.getInstance("SHA-512").digest(v.getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    static String hmac(String key, String v) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            return Accounts.hex(mac.doFinal(v.getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** PayU hashes for the cart: sha512(key|txnid|amount|productinfo|firstname|email|udf1..udf5||||||salt) and the two mobile-SDK hashes. */
    JsonObject payu(Req r) {
        JsonObject b = r.body();
        s.checkStore(J.text(b, "store_id"));
        Accounts.Account a = r.customer;
        Carts.Cart c = payableCart(a, J.text(b, "cart_id"));
        String key = s.secret("payu", "merchant_key");
        String salt = s.secret("payu", "salt");
        String amount = String.format(Locale.ROOT, "%.2f", s.carts.price(c, a).total);
        String txnid = "TXN" + s.newId().substring(8);
        String productInfo = J.str(J.o(s.settings, "payu"), "product_info");
        String first = J.str(a.json, "first_name") == null ? "" : J.str(a.json, "first_name");
        String email = a.email() == null ? "" : a.email();
        String hash = sha512(String.join("|", key, txnid, amount, productInfo, first, email, c.id, "", "", "", "", "", "", "", "", "", "", salt));
        String credentials = key + ":" + email;
        gatewayTransactions.put(txnid, J.obj("gateway", "payu", "cart_id", c.id, "amount", amount, "customer", a.id(), "status", "INITIATED"));
        return J.obj("hash", hash, "cart_id", c.id, "store_id", s.storeId, "txnid", txnid,
                "payment_related_details_for_mobile_sdk_hash", sha512(key + "|payment_related_details_for_mobile_sdk|" + credentials + "|" + salt),
                "vas_for_mobile_sdk_hash", sha512(key + "|vas_for_mobile_sdk|default|" + salt),
                "key", key, "amount", amount, "productinfo", productInfo, "firstname", first, "email", email, "udf1", c.id, "user_credentials", credentials);
    }

    /** An Instamojo access token for paying the cart, signed with the client secret; the payment itself is never confirmed here. */
    JsonObject instamojo(Req r) {
        JsonObject b = r.body();
        s.checkStore(J.text(b, "store_id"));
        Accounts.Account a = r.customer;
        Carts.Cart c = payableCart(a, J.text(b, "cart_id"));
        String amount = String.format(Locale.ROOT, "%.2f", s.carts.price(c, a).total);
        String clientId = s.secret("instamojo", "client_id");
        // The access token is an HMAC of the client id, cart id, amount and a fresh id, computed
        // here with the client secret, and is returned with a fixed expires_in of 36000; Instamojo
        // itself issues access tokens from its OAuth token endpoint rather than having the
        // merchant derive them.
        String token = hmac(s.secret("instamojo", "client_secret"), clientId + "|" + c.id + "|" + amount + "|" + s.newId());
        gatewayTransactions.put(token, J.obj("gateway", "instamojo", "cart_id", c.id, "amount", amount, "customer", a.id(), "status", "INITIATED"));
        return J.obj("access_token", token, "token_type", "Bearer", "expires_in", 36000, "amount", amount);
    }

    /** Checkout.com-style card token for a Google Pay token. */
    JsonObject checkoutToken(Req r) {
        JsonObject b = r.body();
        if (!"googlepay".equals(J.text(b, "type"))) throw ApiError.unprocessable("Unsupported token type " + J.text(b, "type"));
        JsonObject data = J.o(b, "token_data");
        String signature = J.text(data, "signature");
        String version = J.text(data, "protocolVersion");
        String message = J.text(data, "signedMessage");
        if (signature == null || version == null || message == null)
            throw ApiError.badRequest("token_data needs signature, protocolVersion and signedMessage");
        if (!version.equals("ECv1") && !version.equals("ECv2")) throw ApiError.unprocessable("Unsupported protocolVersion " + version);
        try {
            JsonParser.parseString(message).getAsJsonObject();
        } catch (RuntimeException e) {
            throw ApiError.unprocessable("signedMessage is not a JSON object");
        }
        // The Google Pay signature is never verified and signedMessage is only parsed as JSON,
        // never decrypted. The token is an HMAC of the inputs cut to 26 hex characters.
        // Checkout.com's token service instead decrypts the Google Pay payload to produce a card
        // token.
        String token = "tok_" + hmac(s.secret("checkout", "secret_key"), "googlepay|" + version + "|" + signature + "|" + message + "|" + s.newId()).substring(0, 26);
        String expires = DateTimeFormatter.ISO_INSTANT.format(Instant.now().plusSeconds(s.setting("checkout", "token_ttl_seconds", 900)).truncatedTo(ChronoUnit.SECONDS));
        gatewayTransactions.put(token, J.obj("gateway", "checkout", "customer", r.customer.id(), "status", "TOKENIZED", "expires_on", expires));
        return J.obj("type", "googlepay", "token", token, "expires_on", expires);
    }

    // ---- uploads ----

    JsonObject upload(Req r) {
        String ct = r.contentType == null ? "" : r.contentType;
        int bi = ct.indexOf("boundary=");
        if (!ct.toLowerCase(Locale.ROOT).startsWith("multipart/") || bi < 0) throw ApiError.badRequest("Send the file as multipart/form-data");
        String boundary = "--" + ct.substring(bi + 9).replace("\"", "").split(";")[0].trim();
        String all = new String(r.raw, StandardCharsets.ISO_8859_1);
        String type = null;
        String name = null;
        String fileType = null;
        byte[] file = null;
        for (String part : all.split(java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String headers = part.substring(0, split);
            String content = part.substring(split + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            if (!m.find()) continue;
            if (m.group(1).equals("type")) type = new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8).trim();
            if (m.group(1).equals("file")) {
                java.util.regex.Matcher f = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
                name = f.find() ? f.group(1) : "file";
                java.util.regex.Matcher t = java.util.regex.Pattern.compile("(?i)content-type:\\s*(\\S+)").matcher(headers);
                fileType = t.find() ? t.group(1) : "application/octet-stream";
                file = content.getBytes(StandardCharsets.ISO_8859_1);
            }
        }
        if (file == null) throw ApiError.badRequest("The upload needs a part named file");
        if (type == null || type.isEmpty()) throw ApiError.badRequest("The upload needs a part named type");
        if (file.length == 0) throw ApiError.badRequest("The file is empty");
        if (file.length > s.setting(null, "upload_max_bytes", 5 << 20)) throw new ApiError(413, "The file is too large", "Too large", null, null);
        String id = s.newId();
        uploads.put(id, new Upload(type, name, fileType, file));
        String url = "http://" + r.host + "/api/_uploads/" + id + "/" + java.net.URLEncoder.encode(name, StandardCharsets.UTF_8).replace("+", "%20");
        return J.obj("_id", id, "type", type, "url", url);
    }
}
