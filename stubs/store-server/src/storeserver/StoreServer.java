// Stand-in for the store back end: the HTTP server (JDK HttpServer + Gson) serving the store SDK's endpoints under /api/.
package storeserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * In-process: {@code StoreServer server = StoreServer.start(0);} then {@code server.baseUrl()} (the SDK's store domain),
 * {@code server.outbox()} / {@code server.lastCode(phoneOrEmail)} for the OTPs and reset codes it "sent", and
 * {@code server.stop()}. Standalone: {@code stubs/store-server/run [port]}.
 */
public final class StoreServer {
    /** One SMS or email the store "sent": printed to stdout and kept here. */
    public static final class Message {
        public final String to;
        public final String channel;
        public final String text;
        public final String code;
        public final String sentAt;

        Message(String to, String channel, String text, String code, String sentAt) {
            this.to = to;
            this.channel = channel;
            this.text = text;
            this.code = code;
            this.sentAt = sentAt;
        }

        @Override
        public String toString() {
            return channel + " to " + to + ": " + text;
        }
    }

    private interface Handler {
        JsonElement handle(Req r) throws IOException;
    }

    private static final class Route {
        final boolean open;
        final Handler handler;

        Route(boolean open, Handler handler) {
            this.open = open;
            this.handler = handler;
        }
    }

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final Path dataFile;
    private Store store;
    private final HttpServer http;
    private final ExecutorService pool;
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, Integer> requests = new HashMap<>();

    private StoreServer(Path dataFile, HttpServer http) throws IOException {
        this.dataFile = dataFile;
        this.store = new Store(dataFile);
        this.http = http;
        this.pool = Executors.newCachedThreadPool();
        routes();
        http.createContext("/api/", this::exchange);
        http.setExecutor(pool);
        http.start();
    }

    /** Starts on the port (0 = any free one) with the data file from -Dstoreserver.data or stubs/store-server/data.json. */
    public static StoreServer start(int port) {
        String prop = System.getProperty("storeserver.data");
        Path data = prop != null ? Paths.get(prop) : Paths.get("stubs", "store-server", "data.json");
        if (prop == null && !Files.exists(data)) data = Paths.get("data.json");
        return start(port, data);
    }

    public static StoreServer start(int port, Path dataFile) {
        try {
            return new StoreServer(dataFile, HttpServer.create(new InetSocketAddress("localhost", port), 0));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The store domain the SDK needs: http://localhost:PORT/api/ */
    public String baseUrl() {
        return "http://localhost:" + port() + "/api/";
    }

    /** The store's id from the data file (the SDK's storeId). */
    public String storeId() {
        return store.storeId;
    }

    /** Back to the data file's state: a fresh catalogue, accounts, carts, orders and outbox. */
    public synchronized void reset() {
        try {
            store = new Store(dataFile);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        routes.clear();
        routes();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** How many requests reached this path (e.g. /api/customer/login). */
    public int requestCount(String path) {
        synchronized (requests) {
            return requests.getOrDefault(path, 0);
        }
    }

    public List<Message> outbox() {
        synchronized (store) {
            return new ArrayList<>(store.outbox);
        }
    }

    /** The code in the latest message to this phone number or email, or null. */
    public String lastCode(String to) {
        String phone = Accounts.phone(to);
        synchronized (store) {
            for (int i = store.outbox.size() - 1; i >= 0; i--) {
                Message m = store.outbox.get(i);
                if (m.to.equalsIgnoreCase(to.trim()) || (phone != null && m.to.equals(phone))) return m.code;
            }
        }
        return null;
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        StoreServer server = args.length > 1 ? start(port, Paths.get(args[1])) : start(port);
        System.out.println("[store-server] store " + server.storeId() + " listening on " + server.baseUrl());
    }

    // ---- routing ----

    private void open(String method, String path, Handler h) {
        routes.put(method + " " + path, new Route(true, h));
    }

    private void auth(String method, String path, Handler h) {
        routes.put(method + " " + path, new Route(false, h));
    }

    private void routes() {
        Store s = store;
        Accounts acc = s.accounts;
        Carts carts = s.carts;
        Orders orders = s.orders;
        // accounts
        open("POST", "customer/login", acc::login);
        open("POST", "customer/social", acc::social);
        open("POST", "customer/self/otp", acc::otp);
        open("POST", "customer/self", acc::register);
        open("POST", "customer/password/reset", acc::forgotPassword);
        open("POST", "customer/password/update", acc::resetPassword);
        auth("GET", "customer/self/details", acc::details);
        auth("PUT", "customer/self", acc::update);
        auth("PUT", "customer/self/phone", acc::changePhone);
        auth("POST", "customer/self/address", acc::addresses);
        auth("POST", "customer/upload", orders::upload);
        // store and catalogue
        open("GET", "customer/store/details", s::storeDetails);
        open("GET", "customer/store/child", s::childStores);
        open("GET", "customer/store/slider/all", s::slides);
        open("GET", "customer/store/page/all", s::pages);
        open("GET", "customer/store/location/verify", s::verifyLocation);
        open("GET", "customer/store/location/all", s::storeLocations);
        open("GET", "customer/store/product/category/bycategory", s::categoriesByCategory);
        open("GET", "customer/store/product/category/all", s::allCategories);
        open("GET", "customer/store/product/all", s::products);
        open("GET", "customer/store/product/group/all", s::productGroups);
        open("GET", "customer/store/subscription/all", orders::subscriptions);
        open("GET", "customer/store/subscription/details", orders::subscriptionDetails);
        // delivery
        auth("GET", "customer/store/delivery_type/all", s::deliveryTypes);
        auth("GET", "customer/store/delivery_slot/all", s::deliverySlots);
        auth("GET", "customer/store/delivery_slot/check_validity", s::slotValidity);
        // cart, discounts, orders
        auth("GET", "customer/store/cart/details", carts::details);
        auth("POST", "customer/store/cart", carts::update);
        auth("GET", "store/discount/isvalid", carts::isValid);
        auth("POST", "customer/store/order", orders::place);
        auth("GET", "customer/store/order/all", orders::list);
        auth("GET", "customer/store/order/open", orders::openOrders);
        auth("GET", "customer/store/order/location", orders::deliveryPerson);
        // wishlist
        auth("GET", "customer/wishlist", s::wishlist);
        auth("POST", "customer/wishlist", s::addToWishlist);
        auth("DELETE", "customer/wishlist/delete", s::removeFromWishlist);
        // payment requests, subscriptions, gateways
        auth("GET", "customer/store/payment/all", orders::paymentRequests);
        auth("GET", "customer/store/payment/details", orders::paymentRequestDetail);
        auth("POST", "customer/store/payment", orders::pay);
        auth("POST", "customer/store/subscription/order", orders::buySubscription);
        auth("GET", "customer/subscription/all", orders::customerSubscriptions);
        auth("GET", "customer/subscription/details", orders::customerSubscriptionDetails);
        auth("POST", "customer/subscription/request", orders::requestService);
        auth("POST", "payu", orders::payu);
        auth("POST", "instamojo", orders::instamojo);
        auth("POST", "tokens", orders::checkoutToken);
        // for tests and people: the messages the store "sent"
        open("GET", "_outbox", r -> {
            String to = r.q("to") != null ? r.q("to") : r.q("phone") != null ? r.q("phone") : r.q("email");
            List<JsonObject> list = new ArrayList<>();
            for (Message m : outbox()) {
                if (to != null && !m.to.equalsIgnoreCase(to) && !m.to.equals(Accounts.phone(to))) continue;
                list.add(J.obj("to", m.to, "channel", m.channel, "text", m.text, "code", m.code, "sentAt", m.sentAt));
            }
            return Store.ok(J.array(list), "Outbox");
        });
    }

    private void exchange(HttpExchange ex) throws IOException {
        synchronized (requests) {
            requests.merge(ex.getRequestURI().getPath(), 1, Integer::sum);
        }
        String path = ex.getRequestURI().getPath().substring("/api/".length());
        while (path.endsWith("/")) path = path.substring(0, path.length() - 1);
        int status = 200;
        JsonElement reply;
        try {
            Req r = new Req(ex, path);
            if (r.method.equals("GET") && path.startsWith("_uploads/")) {
                sendUpload(ex, path.substring("_uploads/".length()).split("/")[0]);
                return;
            }
            Route route = routes.get(r.method + " " + path);
            if (route == null) {
                boolean other = false;
                for (String k : routes.keySet()) other |= k.endsWith(" " + path);
                throw other ? new ApiError(405, r.method + " is not allowed on /api/" + path) : ApiError.notFound("No endpoint /api/" + path);
            }
            synchronized (store) {
                r.customer = store.accounts.byToken(r.token);
                if (!route.open && r.customer == null)
                    throw new ApiError(401, r.token == null ? "Authentication token is missing" : "Authentication token is invalid", "Unauthorized", null, null);
                reply = route.handler.handle(r);
            }
        } catch (ApiError e) {
            status = e.status;
            reply = e.body();
        } catch (NumberFormatException | IllegalStateException | UnsupportedOperationException | ClassCastException e) {
            status = 400;
            reply = J.obj("type", "error", "message", "A field of the request has the wrong JSON type (" + e.getMessage() + ")", "title", "Invalid request");
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            reply = J.obj("type", "error", "message", "Internal error: " + e, "title", "Server error");
        }
        byte[] out = GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private void sendUpload(HttpExchange ex, String id) throws IOException {
        Orders.Upload u;
        synchronized (store) {
            u = store.orders.uploads.get(id);
        }
        byte[] out = u == null ? "{\"message\":\"No such upload\"}".getBytes(StandardCharsets.UTF_8) : u.bytes;
        ex.getResponseHeaders().set("Content-Type", u == null ? "application/json" : u.contentType);
        ex.sendResponseHeaders(u == null ? 404 : 200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }
}
