// Stand-in for the store back end: seed data, shared state, catalogue, store info, delivery rules and wishlists.
package storeserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeFormatterBuilder;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class Store {
    final JsonObject settings;
    final String storeId;
    final ZoneId zone;
    final SecureRandom random = new SecureRandom();
    final JsonObject store;
    final Map<String, JsonObject> products = new LinkedHashMap<>();
    final Map<String, JsonObject> categories = new LinkedHashMap<>();
    final Map<String, JsonObject> taxes = new LinkedHashMap<>();
    final Map<String, JsonObject> paymentMethods = new LinkedHashMap<>();
    final Map<String, JsonObject> providers = new LinkedHashMap<>();
    final List<JsonObject> statuses;
    final List<JsonObject> childStores;
    final List<JsonObject> pages;
    final List<JsonObject> sliders;
    final List<JsonObject> locations;
    final List<JsonObject> groups;
    final List<JsonObject> deliveryTypes;
    final List<JsonObject> deliverySlots;
    final List<JsonObject> discounts;
    final List<JsonObject> subscriptions;
    final List<JsonObject> deliveryPersons;
    final List<StoreServer.Message> outbox = new ArrayList<>();
    final Map<String, JsonObject> wishlists = new LinkedHashMap<>();
    final Accounts accounts;
    final Carts carts;
    final Orders orders;

    Store(Path dataFile) throws IOException {
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8)).getAsJsonObject();
        settings = J.o(data, "settings");
        store = data.getAsJsonObject("store");
        storeId = J.str(store, "_id");
        zone = ZoneId.of(J.has(settings, "time_zone") ? J.str(settings, "time_zone") : "Asia/Kolkata");
        for (JsonObject c : J.objects(J.a(data, "categories"))) categories.put(J.str(c, "_id"), c);
        for (JsonObject t : J.objects(J.a(data, "taxes"))) taxes.put(J.str(t, "_id"), t);
        for (JsonObject p : J.objects(J.a(data, "products"))) {
            if (!categories.containsKey(J.str(p, "product_category_id")))
                throw new IllegalStateException("Product " + J.str(p, "_id") + " has an unknown category");
            products.put(J.str(p, "_id"), p);
        }
        for (JsonObject m : J.objects(J.a(data, "payment_methods"))) paymentMethods.put(J.str(m, "_id"), m);
        for (JsonObject m : J.objects(J.a(data, "payment_providers"))) providers.put(J.str(m, "_id"), m);
        statuses = J.objects(J.a(data, "order_statuses"));
        childStores = J.objects(J.a(data, "child_stores"));
        pages = J.objects(J.a(data, "pages"));
        sliders = J.objects(J.a(data, "sliders"));
        locations = J.objects(J.a(data, "locations"));
        groups = J.objects(J.a(data, "product_groups"));
        deliveryTypes = J.objects(J.a(data, "delivery_types"));
        deliverySlots = J.objects(J.a(data, "delivery_slots"));
        discounts = J.objects(J.a(data, "discounts"));
        subscriptions = J.objects(J.a(data, "subscriptions"));
        deliveryPersons = J.objects(J.a(data, "delivery_persons"));
        for (JsonObject p : pages) if (!J.has(p, "_id")) p.addProperty("_id", newId());
        for (JsonObject l : locations) {
            JsonArray serving = new JsonArray();
            for (String pin : J.strings(J.a(l, "pincodes"))) serving.add(J.obj("_id", newId(), "pincode", pin));
            l.add("serving_locations", serving);
        }
        accounts = new Accounts(this, J.objects(J.a(data, "customers")));
        carts = new Carts(this);
        orders = new Orders(this);
    }

    // ---- shared helpers ----

    /** A new 24-hex id in the ObjectId style: 8 hex digits of seconds, then 16 random ones. */
    String newId() {
        StringBuilder sb = new StringBuilder(String.format("%08x", Instant.now().getEpochSecond()));
        while (sb.length() < 24) sb.append(Integer.toHexString(random.nextInt(16)));
        return sb.toString();
    }

    String now() {
        return DateTimeFormatter.ISO_INSTANT.format(Instant.now().truncatedTo(ChronoUnit.MILLIS));
    }

    ZonedDateTime clock() {
        return ZonedDateTime.now(zone);
    }

    long setting(String group, String key, long def) {
        JsonObject g = group == null ? settings : J.o(settings, group);
        return J.has(g, key) ? g.get(key).getAsLong() : def;
    }

    String secret(String group, String key) {
        String v = J.str(J.o(settings, group), key);
        if (v == null) throw new ApiError(503, "The store has no " + group + " " + key + " configured", "Payment gateway unavailable", null, null);
        return v;
    }

    void checkStore(String id) {
        if (id == null) throw ApiError.badRequest("store_id is required");
        if (!storeId.equals(id)) throw ApiError.notFound("Unknown store " + id);
    }

    void send(String to, String channel, String text, String code) {
        StoreServer.Message m = new StoreServer.Message(to, channel, text, code, now());
        outbox.add(m);
        System.out.println("[store-server] " + channel + " to " + to + ": " + text);
    }

    static JsonObject ok(JsonElement data, String message) {
        return J.obj("type", "success", "message", message, "data", data);
    }

    /** Envelope for one page of a list: offset is the 1-based page number asked for. */
    static JsonObject page(List<JsonObject> all, Req r, int defLimit, String message) {
        int pageNo = r.qInt("offset", 1);
        int limit = r.qInt("limit", defLimit);
        if (pageNo < 1) throw ApiError.badRequest("offset is a page number and starts at 1");
        if (limit < 1) throw ApiError.badRequest("limit must be at least 1");
        int from = (int) Math.min((long) (pageNo - 1) * limit, all.size());
        int to = Math.min(from + limit, all.size());
        JsonObject o = ok(J.array(all.subList(from, to)), message);
        o.addProperty("total", all.size());
        o.addProperty("offset", pageNo);
        o.addProperty("pages", (all.size() + limit - 1) / limit);
        return o;
    }

    // ---- store information ----

    JsonObject paymentMethod(String id) {
        JsonObject m = paymentMethods.get(id);
        return m == null ? null : m.deepCopy();
    }

    JsonObject storeDetails(Req r) {
        checkStore(r.required("store_id"));
        JsonObject o = store.deepCopy();
        JsonArray wrappers = new JsonArray();
        for (JsonObject w : J.objects(J.a(store, "payment_methods"))) {
            String provider = J.str(w, "payment_provider_id");
            wrappers.add(J.obj("payment_method_id", paymentMethod(J.str(w, "payment_method_id")),
                    "payment_provider_id", provider == null ? null : providers.get(provider).deepCopy(),
                    "fields", J.a(w, "fields").deepCopy()));
        }
        o.add("payment_methods", wrappers);
        return ok(o, "Store details");
    }

    JsonObject childStores(Req r) {
        String parent = r.required("store_id");
        if (!storeId.equals(parent) && childStores.stream().noneMatch(c -> parent.equals(J.str(c, "_id"))))
            throw ApiError.notFound("Unknown store " + parent);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : childStores)
            if (parent.equals(J.str(c, "parent_store_id"))) list.add(J.obj("_id", J.str(c, "_id"), "name", J.str(c, "name")));
        return ok(J.array(list), "Child stores");
    }

    JsonObject slides(Req r) {
        checkStore(r.required("store_id"));
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject s : sliders) {
            JsonObject o = s.deepCopy();
            o.addProperty("store_id", storeId);
            o.addProperty("created_by", storeId);
            o.addProperty("createdAt", "2024-01-15T09:30:00.000Z");
            o.addProperty("updatedAt", "2024-01-15T09:30:00.000Z");
            list.add(o);
        }
        return ok(J.array(list), "Sliders");
    }

    JsonObject pages(Req r) {
        checkStore(r.required("store_id"));
        String slug = r.q("filter.url_slug");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject p : pages) {
            if (slug != null && !slug.equals(J.str(p, "url_slug"))) continue;
            list.add(J.obj("_id", J.str(p, "_id"), "store_id", storeId, "name", J.str(p, "name"),
                    "description", J.str(p, "name"), "url_slug", J.str(p, "url_slug"), "page_content", J.str(p, "page_content"),
                    "page_tags", new JsonArray(), "is_active", true, "is_deleted", false,
                    "createdAt", "2024-01-15T09:30:00.000Z", "updatedAt", "2024-01-15T09:30:00.000Z",
                    "page_seo", J.obj("meta_keyword", new JsonArray())));
        }
        return ok(J.array(list), list.isEmpty() ? "No page found" : "Store pages");
    }

    JsonObject location(JsonObject l) {
        return J.obj("_id", J.str(l, "_id"), "store_id", storeId, "name", J.str(l, "name"), "is_deleted", false,
                "serving_locations", J.a(l, "serving_locations").deepCopy());
    }

    /** The store locations that deliver to this pincode. */
    List<JsonObject> locationsFor(String pincode) {
        List<JsonObject> list = new ArrayList<>();
        String pin = pincode == null ? "" : pincode.replaceAll("\\s", "");
        for (JsonObject l : locations)
            if (J.strings(J.a(l, "pincodes")).contains(pin)) list.add(location(l));
        return list;
    }

    JsonArray verifyLocation(Req r) {
        checkStore(r.required("store_id"));
        return J.array(locationsFor(r.required("pincode")));
    }

    JsonObject storeLocations(Req r) {
        checkStore(r.required("store_id"));
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject l : locations) list.add(location(l));
        return page(list, r, 20, "Store locations");
    }

    // ---- catalogue ----

    private JsonObject categoryRef(String id) {
        JsonObject c = categories.get(id);
        return J.obj("_id", id, "name", J.str(c, "name"), "image", J.str(c, "image"), "description", J.str(c, "description"),
                "is_parent", !J.has(c, "parent_id"), "store_id", storeId, "created_by", J.str(c, "created_by"),
                "createdAt", J.str(c, "createdAt"), "updatedAt", J.str(c, "updatedAt"), "is_deleted", J.bool(c, "is_deleted", false));
    }

    JsonArray taxesOf(JsonObject p) {
        JsonArray a = new JsonArray();
        for (String id : J.strings(J.a(p, "taxes"))) a.add(taxes.get(id).deepCopy());
        return a;
    }

    /** A product as ProductEntity JSON: the category and taxes expanded. */
    JsonObject product(JsonObject p) {
        JsonObject o = p.deepCopy();
        o.add("product_category_id", categoryRef(J.str(p, "product_category_id")));
        o.add("taxes", taxesOf(p));
        o.addProperty("total_selling_price", J.num(p, "selling_price", 0));
        o.addProperty("total_compare_at_price", J.num(p, "compare_at_price", 0));
        return o;
    }

    JsonObject findProduct(String id) {
        JsonObject p = id == null ? null : products.get(id);
        if (p == null || J.bool(p, "is_deleted", false)) throw ApiError.notFound("No product with id " + id);
        return p;
    }

    static JsonObject findVariant(JsonObject p, String variantId) {
        for (JsonObject v : J.objects(J.a(p, "product_variants")))
            if (variantId.equals(J.str(v, "_id"))) return v;
        throw ApiError.notFound("Product " + J.str(p, "name") + " has no variant " + variantId);
    }

    private List<String> children(String categoryId) {
        List<String> list = new ArrayList<>();
        for (JsonObject c : categories.values())
            if (categoryId.equals(J.str(c, "parent_id")) && !J.bool(c, "is_deleted", false)) list.add(J.str(c, "_id"));
        return list;
    }

    /** Products of a category and of its child categories. */
    private List<JsonObject> productsIn(String categoryId) {
        if (!categories.containsKey(categoryId)) throw ApiError.notFound("No category with id " + categoryId);
        List<String> ids = new ArrayList<>(children(categoryId));
        ids.add(categoryId);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject p : products.values())
            if (!J.bool(p, "is_deleted", false) && ids.contains(J.str(p, "product_category_id"))) list.add(p);
        return list;
    }

    private JsonObject categoryEntity(JsonObject c, boolean withChildren) {
        String id = J.str(c, "_id");
        JsonObject o = J.obj("_id", id, "name", J.str(c, "name"), "description", J.str(c, "description"), "image", J.str(c, "image"),
                "is_parent", !J.has(c, "parent_id"), "is_deleted", false, "created_by", J.str(c, "created_by"),
                "createdAt", J.str(c, "createdAt"), "updatedAt", J.str(c, "updatedAt"));
        if (withChildren) {
            o.addProperty("products_count", productsIn(id).size());
            JsonArray kids = new JsonArray();
            for (String k : children(id)) kids.add(J.obj("_id", k, "category_id", categoryEntity(categories.get(k), false)));
            o.add("child_categories", kids);
        }
        return o;
    }

    JsonObject categoriesByCategory(Req r) {
        checkStore(r.required("store_id"));
        String parent = r.q("parent_category_id");
        if (parent != null && !categories.containsKey(parent)) throw ApiError.notFound("No category with id " + parent);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : categories.values()) {
            if (J.bool(c, "is_deleted", false)) continue;
            if (parent == null ? !J.has(c, "parent_id") : parent.equals(J.str(c, "parent_id"))) list.add(categoryEntity(c, true));
        }
        return ok(J.array(list), "Categories");
    }

    JsonObject allCategories(Req r) {
        checkStore(r.required("store_id"));
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : categories.values()) if (!J.bool(c, "is_deleted", false)) list.add(categoryEntity(c, true));
        return ok(J.array(list), "Categories");
    }

    JsonObject products(Req r) {
        checkStore(r.required("store_id"));
        String categoryIds = r.q("filter.category_ids");
        if (categoryIds != null) {
            List<JsonObject> groups = new ArrayList<>();
            for (String id : categoryIds.split(",")) {
                if (id.trim().isEmpty()) continue;
                List<JsonObject> list = new ArrayList<>();
                for (JsonObject p : productsIn(id.trim())) list.add(product(p));
                JsonArray pageItems = J.a(page(list, r, 1000, ""), "data");
                groups.add(J.obj("category_id", id.trim(), "products", pageItems));
            }
            JsonObject o = ok(J.array(groups), "Products by category");
            o.addProperty("total", groups.size());
            o.addProperty("offset", r.qInt("offset", 1));
            o.addProperty("pages", 1);
            return o;
        }
        String categoryId = r.q("filter.product_category_id");
        String productId = r.q("filter.product_id");
        String keyword = r.q("filter.keyword");
        List<JsonObject> source;
        if (productId != null) {
            JsonObject p = products.get(productId);
            source = new ArrayList<>();
            if (p != null && !J.bool(p, "is_deleted", false)) source.add(p);
        } else if (categoryId != null) {
            source = productsIn(categoryId);
        } else {
            source = new ArrayList<>();
            for (JsonObject p : products.values()) if (!J.bool(p, "is_deleted", false)) source.add(p);
        }
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject p : source) if (keyword == null || matches(p, keyword)) list.add(product(p));
        return page(list, r, 10, list.isEmpty() ? "No products found" : "Products");
    }

    private boolean matches(JsonObject p, String keyword) {
        String k = keyword.toLowerCase(Locale.ROOT);
        StringBuilder hay = new StringBuilder(J.str(p, "name"));
        hay.append(' ').append(J.str(categories.get(J.str(p, "product_category_id")), "name"));
        for (String w : J.strings(J.a(J.o(p, "product_seo"), "meta_keyword"))) hay.append(' ').append(w);
        String h = hay.toString().toLowerCase(Locale.ROOT);
        for (String word : k.split("\\s+")) if (!h.contains(word)) return false;
        return true;
    }

    JsonObject productGroups(Req r) {
        checkStore(r.required("store_id"));
        String slug = r.q("filter.url_slug");
        String id = r.q("filter.product_group_id");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject g : groups) {
            if (slug != null && !slug.equals(J.str(g, "url_slug"))) continue;
            if (id != null && !id.equals(J.str(g, "_id"))) continue;
            JsonObject o = g.deepCopy();
            JsonArray items = new JsonArray();
            for (String pid : J.strings(J.a(g, "product_ids"))) {
                JsonObject p = products.get(pid);
                if (p != null && !J.bool(p, "is_deleted", false)) items.add(J.obj("_id", pid, "product_id", product(p)));
            }
            o.add("product_ids", items);
            list.add(o);
        }
        return ok(J.array(list), list.isEmpty() ? "No product group found" : "Product groups");
    }

    // ---- delivery ----

    JsonObject deliveryTypes(Req r) {
        checkStore(r.required("store_id"));
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject t : deliveryTypes) {
            JsonObject o = t.deepCopy();
            o.addProperty("store_id", storeId);
            list.add(o);
        }
        return ok(J.array(list), "Delivery types");
    }

    JsonObject deliveryType(String type) {
        for (JsonObject t : deliveryTypes) if (J.str(t, "type").equalsIgnoreCase(type)) return t;
        throw ApiError.badRequest("Unknown delivery type " + type);
    }

    /** The week's slots, each marked is_available for its next date (false once its cutoff has passed today). */
    JsonObject deliverySlots(Req r) {
        List<JsonObject> list = new ArrayList<>();
        LocalDate today = clock().toLocalDate();
        for (JsonObject d : deliverySlots) {
            DayOfWeek dow = DayOfWeek.valueOf(J.str(d, "day"));
            int ahead = (dow.getValue() - today.getDayOfWeek().getValue() + 7) % 7;
            list.add(slotDay(d, today.plusDays(ahead)));
        }
        return ok(J.array(list), "Delivery slots");
    }

    private JsonObject slotDay(JsonObject d, LocalDate date) {
        JsonObject o = d.deepCopy();
        for (JsonObject s : J.objects(J.a(o, "slots")))
            s.addProperty("is_available", J.bool(d, "is_active", true) && J.bool(s, "is_active", true) && beforeCutoff(date, J.str(s, "cutoff_time")));
        return o;
    }

    private boolean beforeCutoff(LocalDate date, String cutoff) {
        ZonedDateTime now = clock();
        if (date.isBefore(now.toLocalDate())) return false;
        return !date.equals(now.toLocalDate()) || cutoff == null || now.toLocalTime().isBefore(time(cutoff));
    }

    /** Bare {slots: DeliverySlotEntity} for the weekday of one date, for one product and locality. */
    JsonObject slotValidity(Req r) {
        checkStore(r.required("store_id"));
        JsonObject p = findProduct(r.required("product_id"));
        if (r.q("product_variant_id") != null) findVariant(p, r.q("product_variant_id"));
        String locality = r.q("locality");
        if (locality != null && locality.matches("\\d{6}") && locationsFor(locality).isEmpty())
            throw ApiError.unprocessable("We do not deliver to pincode " + locality + " yet");
        LocalDate date = date(r.required("date"));
        for (JsonObject d : deliverySlots)
            if (DayOfWeek.valueOf(J.str(d, "day")) == date.getDayOfWeek()) return J.obj("slots", slotDay(d, date));
        return J.obj("slots", null);
    }

    private static final DateTimeFormatter TIME = new DateTimeFormatterBuilder().parseCaseInsensitive().appendPattern("h:mm a").toFormatter(Locale.ENGLISH);
    private static final String[] DATES = {"dd/MM/yyyy", "yyyy-MM-dd", "dd-MM-yyyy", "d/M/yyyy", "EEE MMM dd HH:mm:ss zzz yyyy"};

    static LocalTime time(String s) {
        try {
            return LocalTime.parse(s.trim().replaceAll("\\s+", " "), TIME);
        } catch (DateTimeParseException e) {
            throw ApiError.badRequest("Unrecognised time " + s + " (expected hh:mm AM/PM)");
        }
    }

    LocalDate date(String s) {
        String v = s.trim();
        for (String pattern : DATES) {
            try {
                DateTimeFormatter f = DateTimeFormatter.ofPattern(pattern, Locale.ENGLISH);
                return pattern.contains("HH") ? ZonedDateTime.parse(v, f).withZoneSameInstant(zone).toLocalDate() : LocalDate.parse(v, f);
            } catch (DateTimeParseException ignored) {
            }
        }
        try {
            return OffsetDateTime.parse(v).atZoneSameInstant(zone).toLocalDate();
        } catch (DateTimeParseException e) {
            throw ApiError.badRequest("Unrecognised delivery date " + s);
        }
    }

    /**
     * Checks a delivery choice against the data and returns delivery_data for the cart or order:
     * {type, day, start_time, end_time, is_holiday, is_deleted}; the cost is added when pricing.
     */
    JsonObject delivery(String type, String day, String start, String end, String dateText) {
        if (type == null) throw ApiError.badRequest("delivery_type is required");
        if (dateText == null) throw ApiError.badRequest("delivery_date is required");
        JsonObject t = deliveryType(type);
        LocalDate date = date(dateText);
        ZonedDateTime now = clock();
        if (date.isBefore(now.toLocalDate())) throw ApiError.unprocessable("The delivery date " + dateText + " has passed");
        String weekday = date.getDayOfWeek().name();
        if (day != null && !weekday.regionMatches(true, 0, day.trim(), 0, 3))
            throw ApiError.badRequest("day " + day + " does not match the delivery date " + dateText + " (" + weekday + ")");
        if ("EXPRESS".equals(J.str(t, "type"))) {
            if (!date.equals(now.toLocalDate())) throw ApiError.unprocessable("Express delivery is only for today");
            if (J.has(t, "from_time") && J.has(t, "to_time")) {
                LocalTime n = now.toLocalTime();
                if (n.isBefore(time(J.str(t, "from_time"))) || n.isAfter(time(J.str(t, "to_time"))))
                    throw ApiError.unprocessable("Express delivery is available from " + J.str(t, "from_time") + " to " + J.str(t, "to_time"));
            }
            return J.obj("type", "EXPRESS", "day", weekday, "start_time", null, "end_time", null, "is_holiday", false, "is_deleted", false);
        }
        if (start == null || end == null) throw ApiError.badRequest("start_time and end_time are required for scheduled delivery");
        LocalTime from = time(start);
        LocalTime to = time(end);
        for (JsonObject d : deliverySlots) {
            if (!weekday.equals(J.str(d, "day"))) continue;
            if (!J.bool(d, "is_active", true) || J.bool(d, "is_deleted", false)) break;
            for (JsonObject s : J.objects(J.a(d, "slots"))) {
                if (!time(J.str(s, "start_time")).equals(from) || !time(J.str(s, "end_time")).equals(to)) continue;
                if (!J.bool(s, "is_active", true)) throw ApiError.unprocessable("The slot " + start.trim() + " - " + end.trim() + " is not offered on " + weekday);
                if (!beforeCutoff(date, J.str(s, "cutoff_time")))
                    throw ApiError.unprocessable("Orders for the " + J.str(s, "start_time") + " slot close at " + J.str(s, "cutoff_time"));
                return J.obj("type", "SCHEDULED", "day", weekday, "start_time", J.str(s, "start_time"), "end_time", J.str(s, "end_time"),
                        "is_holiday", false, "is_deleted", false);
            }
        }
        throw ApiError.unprocessable("No delivery slot " + start.trim() + " - " + end.trim() + " on " + weekday);
    }

    // ---- wishlist ----

    private JsonObject wishlistOf(Accounts.Account a) {
        return wishlists.computeIfAbsent(a.id(), k -> J.obj("_id", newId(), "customer_id", k, "products", new JsonArray()));
    }

    private JsonObject wishlistEntity(JsonObject w) {
        JsonArray items = new JsonArray();
        for (String id : J.strings(J.a(w, "products"))) {
            JsonObject p = products.get(id);
            if (p != null && !J.bool(p, "is_deleted", false)) items.add(product(p));
        }
        return J.obj("_id", J.str(w, "_id"), "store_id", storeId, "customer_id", J.str(w, "customer_id"), "products", items);
    }

    private JsonObject checkedWishlist(Req r, JsonObject body) {
        JsonObject w = wishlistOf(r.customer);
        String id = J.text(body, "_id");
        if (id != null && !id.equals(J.str(w, "_id"))) throw ApiError.notFound("No wishlist with id " + id);
        return w;
    }

    JsonObject wishlist(Req r) {
        return ok(wishlistEntity(wishlistOf(r.customer)), "Wishlist");
    }

    JsonObject addToWishlist(Req r) {
        JsonObject body = r.part("wishlist");
        JsonObject w = checkedWishlist(r, body);
        JsonArray ids = J.a(w, "products");
        List<JsonObject> items = J.objects(J.a(body, "products"));
        if (items.isEmpty()) throw ApiError.badRequest("wishlist.products is empty");
        for (JsonObject item : items) {
            JsonObject p = findProduct(J.text(item, "product_id"));
            if (J.text(item, "product_variant_id") != null) findVariant(p, J.text(item, "product_variant_id"));
            if (!J.strings(ids).contains(J.str(p, "_id"))) ids.add(J.str(p, "_id"));
        }
        return ok(wishlistEntity(w), "Added to wishlist");
    }

    JsonObject removeFromWishlist(Req r) {
        JsonObject body = r.part("wishlist");
        JsonObject w = checkedWishlist(r, body);
        String productId = J.text(body, "product_id");
        if (productId == null) throw ApiError.badRequest("wishlist.product_id is required");
        List<String> ids = J.strings(J.a(w, "products"));
        if (!ids.remove(productId)) throw ApiError.notFound("That product is not in your wishlist");
        w.add("products", J.tree(ids));
        return ok(wishlistEntity(w), "Removed from wishlist");
    }
}
