// Stand-in for the store back end: one incoming request (query, JSON body, token, signed-in customer).
package storeserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

final class Req {
    final String method;
    final String path;
    final Map<String, String> query = new HashMap<>();
    final byte[] raw;
    final String contentType;
    final String token;
    final String host;
    /** The customer the token belongs to; null on open calls made without a (valid) token. */
    Accounts.Account customer;
    private JsonObject body;

    Req(HttpExchange ex, String path) throws IOException {
        this.method = ex.getRequestMethod().toUpperCase();
        this.path = path;
        String q = ex.getRequestURI().getRawQuery();
        if (q != null) {
            for (String pair : q.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String k = eq < 0 ? pair : pair.substring(0, eq);
                String v = eq < 0 ? "" : pair.substring(eq + 1);
                query.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = ex.getRequestBody()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            raw = out.toByteArray();
        }
        contentType = ex.getRequestHeaders().getFirst("Content-Type");
        String t = ex.getRequestHeaders().getFirst("x-auth-token");
        token = t == null || t.trim().isEmpty() ? null : t.trim();
        String h = ex.getRequestHeaders().getFirst("Host");
        host = h != null ? h : "localhost:" + ex.getLocalAddress().getPort();
    }

    /** Query value, or null when missing or empty. */
    String q(String name) {
        String v = query.get(name);
        return v == null || v.trim().isEmpty() ? null : v.trim();
    }

    String required(String name) {
        String v = q(name);
        if (v == null) throw ApiError.badRequest(name + " is required");
        return v;
    }

    int qInt(String name, int def) {
        String v = q(name);
        if (v == null) return def;
        try {
            return Integer.parseInt(v);
        } catch (NumberFormatException e) {
            throw ApiError.badRequest(name + " must be a whole number");
        }
    }

    /** The JSON object body; 400 when it is missing or not an object. */
    JsonObject body() {
        if (body == null) {
            try {
                JsonElement e = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
                if (!e.isJsonObject()) throw ApiError.badRequest("The request body must be a JSON object");
                body = e.getAsJsonObject();
            } catch (com.google.gson.JsonParseException e) {
                throw ApiError.badRequest("The request body is not valid JSON");
            }
        }
        return body;
    }

    /** A nested object of the body that the call cannot do without, e.g. {"customer":{...}}. */
    JsonObject part(String key) {
        JsonObject o = J.o(body(), key);
        if (o == null) throw ApiError.badRequest("The request body needs an object \"" + key + "\"");
        return o;
    }
}
