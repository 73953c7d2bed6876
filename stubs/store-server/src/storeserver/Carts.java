// Stand-in for the store back end: one cart per customer, priced from the catalogue (discount codes, delivery, points, tax).
package storeserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

final class Carts {
    static final class Line {
        String id;
        String productId;
        String variantId;
        int qty;
        String metaData;
        JsonObject deliveryData;
        String deliveryDate;
    }

    static final class Cart {
        String id;
        String createdAt;
        String updatedAt;
        String orderType;
        List<Line> lines = new ArrayList<>();
        /** Codes as last sent: {discount_code, is_current}; re-checked on every pricing. */
        List<JsonObject> codes = new ArrayList<>();
        JsonObject billing;
        JsonObject shipping;
        String storeLocationId;
        JsonObject delivery;
        String deliveryDate;
        boolean usePoints;
        JsonArray orderTags = new JsonArray();
        JsonArray notes = new JsonArray();
    }

    /** A priced cart: what the cart and the order built from it show. */
    static final class Priced {
        JsonArray lines = new JsonArray();
        JsonArray discounts = new JsonArray();
        JsonArray taxes = new JsonArray();
        JsonObject delivery;
        double subTotal;
        double tax;
        double codeDiscount;
        double pointsDiscount;
        double deliveryCost;
        double total;
        int pointsUsed;
        int pointsGenerated;
    }

    private static final Set<String> TYPES = Set.of("PRODUCTS", "DISCOUNT", "ADDRESS", "DELIVERY", "PAYMENT", "STORE");
    private final Store s;
    private final Map<String, Cart> byCustomer = new HashMap<>();

    Carts(Store s) {
        this.s = s;
    }

    Cart cartOf(Accounts.Account a) {
        return byCustomer.computeIfAbsent(a.id(), k -> {
            Cart c = new Cart();
            c.id = s.newId();
            c.createdAt = c.updatedAt = s.now();
            return c;
        });
    }

    /** Starts a new, empty cart for the customer (after an order took the old one). */
    void reset(Accounts.Account a) {
        byCustomer.remove(a.id());
        cartOf(a);
    }

    JsonObject details(Req r) {
        return Store.ok(render(cartOf(r.customer), r.customer), "Cart details");
    }

    JsonObject update(Req r) {
        JsonObject b = r.body();
        s.checkStore(J.text(b, "store_id"));
        String type = J.text(b, "type");
        if (type == null || !TYPES.contains(type)) throw ApiError.badRequest("type must be one of " + TYPES);
        JsonObject req = r.part("cart");
        Cart c = cartOf(r.customer);
        boolean usePoints = J.bool(b, "use_points", false);
        switch (type) {
            case "PRODUCTS":
                if (J.has(req, "products")) c.lines = lines(c, J.objects(J.a(req, "products")));
                if (J.has(req, "payment") && J.bool(J.o(req, "payment"), "is_paid", false))
                    throw ApiError.unprocessable("Only the payment gateway can mark a cart as paid");
                if (J.has(req, "customer_notes")) {
                    JsonObject n = J.o(req, "customer_notes");
                    c.notes = new JsonArray();
                    if (n != null && J.text(n, "note") != null) c.notes.add(J.obj("note", J.text(n, "note"), "attachments", J.str(n, "attachments")));
                }
                if (J.has(req, "order_tags")) c.orderTags = J.a(req, "order_tags").deepCopy();
                if (J.has(req, "store_location_id")) c.storeLocationId = location(c, J.text(req, "store_location_id"));
                break;
            case "DISCOUNT":
                List<JsonObject> codes = new ArrayList<>();
                for (JsonObject d : J.objects(J.a(req, "discounts"))) {
                    if (J.text(d, "discount_code") == null) throw ApiError.badRequest("Each discount needs a discount_code");
                    codes.add(J.obj("discount_code", J.text(d, "discount_code"), "is_current", J.bool(d, "is_current", false)));
                }
                c.codes = codes;
                break;
            case "ADDRESS":
                JsonObject ship = J.o(req, "shipping_address");
                if (ship == null) throw ApiError.badRequest("cart.shipping_address is required");
                List<JsonObject> serving = s.locationsFor(J.str(ship, "zip_code"));
                if (serving.isEmpty())
                    throw new ApiError(422, "We do not deliver to pincode " + J.str(ship, "zip_code") + " yet", "Not serviceable", null, null);
                c.shipping = ship.deepCopy();
                c.billing = J.o(req, "billing_address") != null ? J.o(req, "billing_address").deepCopy() : ship.deepCopy();
                c.storeLocationId = J.str(serving.get(0), "_id");
                break;
            case "DELIVERY":
                JsonObject d = J.o(req, "delivery_data");
                if (d == null) throw ApiError.badRequest("cart.delivery_data is required");
                String date = J.text(req, "delivery_date") != null ? J.text(req, "delivery_date") : J.text(d, "delivery_date");
                c.delivery = s.delivery(J.text(d, "delivery_type"), J.text(d, "day"), J.text(d, "start_time"), J.text(d, "end_time"), date);
                c.deliveryDate = date;
                break;
            case "PAYMENT":
                throw ApiError.unprocessable("Only the payment gateway can mark a cart as paid");
            default: // STORE
                c.storeLocationId = location(c, J.text(req, "store_location_id"));
        }
        c.usePoints = usePoints;
        c.orderType = J.text(b, "order_type");
        c.updatedAt = s.now();
        return Store.ok(render(c, r.customer), "Cart updated");
    }

    private String location(Cart c, String id) {
        if (id == null) throw ApiError.badRequest("store_location_id is required");
        for (JsonObject l : s.locations) {
            if (!id.equals(J.str(l, "_id"))) continue;
            if (c.shipping != null && s.locationsFor(J.str(c.shipping, "zip_code")).stream().noneMatch(x -> id.equals(J.str(x, "_id"))))
                throw ApiError.unprocessable(J.str(l, "name") + " does not deliver to pincode " + J.str(c.shipping, "zip_code"));
            return id;
        }
        throw ApiError.notFound("No store location with id " + id);
    }

    /** The new line list: every quantity is absolute; lines keep their _id when the same product/variant was already there. */
    private List<Line> lines(Cart c, List<JsonObject> entries) {
        List<Line> old = new ArrayList<>(c.lines);
        List<Line> result = new ArrayList<>();
        Map<String, Integer> wanted = new LinkedHashMap<>();
        for (JsonObject e : entries) {
            Line l = new Line();
            l.productId = J.text(e, "product_id");
            JsonObject p = s.findProduct(l.productId);
            l.variantId = J.text(e, "product_variant_id");
            if (!J.has(e, "selected_quantity")) throw ApiError.badRequest("selected_quantity is required for " + J.str(p, "name"));
            l.qty = J.integer(e, "selected_quantity", 0);
            if (l.qty < 0) throw ApiError.badRequest("selected_quantity cannot be negative");
            if (l.qty == 0) continue;
            JsonObject v = l.variantId == null ? null : Store.findVariant(p, l.variantId);
            JsonObject stock = v != null ? v : p;
            if (!J.bool(p, "is_available", true) || !J.bool(stock, "is_available", true))
                throw new ApiError(422, name(p, v) + " is not available right now", "Not available", null, null);
            l.metaData = J.str(e, "meta_data");
            JsonObject d = J.o(e, "delivery_data");
            if (d != null || J.text(e, "delivery_date") != null) {
                if (d == null) throw ApiError.badRequest("delivery_date needs delivery_data");
                l.deliveryDate = J.text(e, "delivery_date");
                l.deliveryData = s.delivery(J.text(d, "delivery_type"), J.text(d, "day"), J.text(d, "start_time"), J.text(d, "end_time"), l.deliveryDate);
            }
            for (Line o : old) {
                if (o.productId.equals(l.productId) && java.util.Objects.equals(o.variantId, l.variantId) && java.util.Objects.equals(o.metaData, l.metaData)) {
                    l.id = o.id;
                    old.remove(o);
                    break;
                }
            }
            if (l.id == null) l.id = s.newId();
            wanted.merge(l.productId + "/" + l.variantId, l.qty, Integer::sum);
            result.add(l);
        }
        for (Line l : result) checkStock(l.productId, l.variantId, wanted.get(l.productId + "/" + l.variantId));
        return result;
    }

    void checkStock(String productId, String variantId, int qty) {
        JsonObject p = s.findProduct(productId);
        JsonObject v = variantId == null ? null : Store.findVariant(p, variantId);
        JsonObject stock = v != null ? v : p;
        if (!J.bool(stock, "track_quantity", false)) return;
        int left = (int) Math.floor(J.num(stock, "quantity", 0));
        if (qty > left)
            throw new ApiError(422, left <= 0 ? name(p, v) + " is out of stock" : "Only " + left + " left of " + name(p, v), "Out of stock", null, null);
    }

    static String name(JsonObject p, JsonObject v) {
        return J.str(p, "name") + (v == null ? "" : " (" + J.str(v, "variant_name") + ")");
    }

    // ---- pricing ----

    Priced price(Cart c, Accounts.Account a) {
        Priced pr = new Priced();
        double taxAdded = 0;
        Set<String> taxIds = new HashSet<>();
        for (Line l : c.lines) {
            JsonObject p = s.findProduct(l.productId);
            JsonObject v = l.variantId == null ? null : Store.findVariant(p, l.variantId);
            JsonObject src = v != null ? v : p;
            double unit = J.num(src, "selling_price", 0);
            double compare = J.num(src, "compare_at_price", unit);
            double lineTotal = J.money(unit * l.qty);
            pr.subTotal += lineTotal;
            for (JsonObject t : J.objects(s.taxesOf(p))) {
                if (!J.bool(t, "is_active", true)) continue;
                double rate = J.num(t, "tax_value", 0);
                if (J.bool(p, "is_tax_included", true)) {
                    pr.tax += lineTotal * rate / (100 + rate);
                } else {
                    double add = lineTotal * rate / 100;
                    pr.tax += add;
                    taxAdded += add;
                }
                if (taxIds.add(J.str(t, "_id"))) pr.taxes.add(t);
            }
            JsonObject product = s.product(p);
            JsonObject line = J.obj("_id", l.id, "product_id", l.productId, "parent_sku", J.str(p, "parent_sku"), "name", J.str(p, "name"),
                    "url_slug", J.str(p, "url_slug"), "description", J.str(p, "description"),
                    "selected_product_variant_id", l.variantId, "selected_product_variant", v == null ? null : selectedVariant(v),
                    "display_image", J.a(src, "display_image").size() > 0 ? J.a(src, "display_image").deepCopy() : J.a(p, "display_image").deepCopy(),
                    "compare_at_price", compare, "selling_price", unit,
                    "total_compare_at_price", J.money(compare * l.qty), "total_selling_price", lineTotal,
                    "track_quantity", J.bool(src, "track_quantity", false), "common_tax", true, "common_price", v == null, "common_stock", v == null,
                    "quantity", J.num(src, "quantity", 0), "selected_quantity", l.qty, "alert_stock_quantity", J.num(src, "alert_stock_quantity", 0),
                    "meta_data", l.metaData, "product_meta_datas", J.a(p, "product_meta_datas").deepCopy(),
                    "product_variants_options", J.a(p, "product_variants_options").deepCopy(),
                    "product_variants", J.a(p, "product_variants").deepCopy(), "taxes", product.get("taxes"),
                    "delivery_data", l.deliveryData == null ? null : l.deliveryData.deepCopy(), "delivery_date", l.deliveryDate);
            pr.lines.add(line);
        }
        pr.subTotal = J.money(pr.subTotal);
        pr.tax = J.money(pr.tax);
        Set<String> seen = new HashSet<>();
        for (JsonObject code : c.codes) {
            JsonObject d = check(J.str(code, "discount_code"), pr.subTotal - pr.codeDiscount, pr.subTotal, seen);
            d.addProperty("is_current", J.bool(code, "is_current", false));
            if (J.bool(d, "is_valid", false)) pr.codeDiscount += Double.parseDouble(J.str(d, "discount_value"));
            pr.discounts.add(d);
        }
        pr.codeDiscount = J.money(pr.codeDiscount);
        if (c.delivery != null) {
            JsonObject t = s.deliveryType(J.str(c.delivery, "type"));
            pr.deliveryCost = J.has(t, "cutoff_price") && pr.subTotal >= J.num(t, "cutoff_price", 0) ? 0 : J.num(t, "price", 0);
            pr.delivery = c.delivery.deepCopy();
            pr.delivery.addProperty("delivery_cost", pr.deliveryCost);
        }
        if (c.usePoints) {
            double perPoint = s.setting("points", "rupees_per_point", 1);
            double base = Math.max(0, pr.subTotal - pr.codeDiscount);
            pr.pointsUsed = (int) Math.min(a.points(), Math.floor(base / perPoint));
            pr.pointsDiscount = J.money(pr.pointsUsed * perPoint);
        }
        pr.total = J.money(Math.max(0, pr.subTotal - pr.codeDiscount - pr.pointsDiscount + pr.deliveryCost + taxAdded));
        long per = s.setting("points", "earn_per_amount", 100);
        pr.pointsGenerated = (int) (Math.floor(pr.total / per) * s.setting("points", "points_per_earn", 1));
        return pr;
    }

    private static JsonObject selectedVariant(JsonObject v) {
        return J.obj("selected_product_variant_id", J.str(v, "_id"), "variant_name", J.str(v, "variant_name"), "sku", J.str(v, "sku"),
                "purchase_price", v.get("purchase_price"), "selling_price", v.get("selling_price"), "compare_at_price", v.get("compare_at_price"),
                "quantity", J.num(v, "quantity", 0), "track_quantity", J.bool(v, "track_quantity", false),
                "alert_stock_quantity", J.num(v, "alert_stock_quantity", 0), "is_available", J.bool(v, "is_available", true),
                "store_location_id", J.str(v, "store_location_id"), "display_image", J.a(v, "display_image").deepCopy());
    }

    /**
     * One code against an amount: DiscountEntity JSON with is_valid, message and discount_value (the amount off, as a string; none for a refused code).
     * remaining caps the amount so that stacked codes never take more than the subtotal.
     */
    JsonObject check(String rawCode, double remaining, double subTotal, Set<String> seen) {
        String code = rawCode == null ? "" : rawCode.trim();
        JsonObject d = null;
        for (JsonObject x : s.discounts) if (J.str(x, "code").equalsIgnoreCase(code)) d = x;
        String type = d == null ? null : J.str(d, "type");
        String invalid = null;
        LocalDate today = s.clock().toLocalDate();
        if (d == null) invalid = "The discount code " + code + " does not exist";
        else if (!J.bool(d, "is_active", true)) invalid = "The discount code " + code + " is no longer active";
        else if (J.has(d, "valid_from") && today.isBefore(LocalDate.parse(J.str(d, "valid_from")))) invalid = "The discount code " + code + " is not active yet";
        else if (J.has(d, "valid_to") && today.isAfter(LocalDate.parse(J.str(d, "valid_to")))) invalid = "The discount code " + code + " has expired";
        else if (!seen.add(J.str(d, "code"))) invalid = "The discount code " + code + " is already applied";
        else if (subTotal < J.num(d, "min_order", 0))
            invalid = "The discount code " + code + " needs an order of at least Rs " + (long) J.num(d, "min_order", 0);
        double amount = 0;
        if (invalid == null) {
            amount = "PERCENTAGE".equals(type) ? subTotal * J.num(d, "value", 0) / 100 : J.num(d, "value", 0);
            if (J.has(d, "max_discount")) amount = Math.min(amount, J.num(d, "max_discount", amount));
            amount = J.money(Math.max(0, Math.min(amount, remaining)));
        }
        return J.obj("discount_code", d == null ? code : J.str(d, "code"), "discount_value", invalid == null ? String.format(Locale.ROOT, "%.2f", amount) : null,
                "type", type, "message", invalid == null ? "Discount code applied" : invalid, "is_valid", invalid == null, "is_current", false);
    }

    JsonObject render(Cart c, Accounts.Account a) {
        Priced pr = price(c, a);
        return J.obj("_id", c.id, "store_id", s.storeId, "customer_id", s.accounts.entity(a), "order_type", c.orderType,
                "order_count", J.integer(a.json, "order_count", 0), "points_used", pr.pointsUsed, "points_generated", pr.pointsGenerated,
                "use_points", c.usePoints, "products", pr.lines, "delivery_data", pr.delivery, "delivery_date", c.deliveryDate,
                "sub_total", pr.subTotal, "total", pr.total, "tax", pr.tax, "discount", pr.codeDiscount,
                "discount_value", J.money(pr.codeDiscount + pr.pointsDiscount), "discount_by_points", pr.pointsDiscount, "is_deleted", false,
                "billing_address", c.billing, "shipping_address", c.shipping, "payment", J.obj("payment_method", null, "is_paid", false),
                "createdAt", c.createdAt, "updatedAt", c.updatedAt, "order_tags", c.orderTags.deepCopy(), "discounts", pr.discounts,
                "taxes", pr.taxes, "customer_notes", c.notes.deepCopy());
    }

    /** GET store/discount/isvalid: the code checked against the customer's cart as it is now. */
    JsonObject isValid(Req r) {
        String code = r.required("discount_code");
        double sub = price(cartOf(r.customer), r.customer).subTotal;
        JsonObject d = check(code, sub, sub, new HashSet<>());
        return Store.ok(d, J.str(d, "message"));
    }
}
