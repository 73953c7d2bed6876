// Stand-in for the store back end: customer accounts, passwords, tokens, OTPs, reset codes, profile and addresses.
package storeserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

final class Accounts {
    /** One customer: the CustomerEntity JSON and the secrets that never leave the server. */
    static final class Account {
        final JsonObject json;
        byte[] salt;
        byte[] hash;

        Account(JsonObject json) {
            this.json = json;
        }

        String id() {
            return J.str(json, "_id");
        }

        String email() {
            return J.str(J.o(json, "local"), "email");
        }

        String phone() {
            return J.str(J.o(json, "local"), "phone_no");
        }

        int points() {
            return J.integer(json, "points", 0);
        }
    }

    private static final class Code {
        final String code;
        final long expires;
        int attempts;

        Code(String code, long expires) {
            this.code = code;
            this.expires = expires;
        }
    }

    private final Store s;
    final Map<String, Account> byId = new LinkedHashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, Code> otps = new HashMap<>();
    private final Map<String, Code> resetCodes = new HashMap<>();

    Accounts(Store s, List<JsonObject> seed) {
        this.s = s;
        for (JsonObject c : seed) {
            Account a = create(J.str(c, "_id"), J.str(c, "first_name"), J.str(c, "last_name"), J.str(c, "email"),
                    phone(J.str(c, "phone_no")), J.str(c, "password"));
            a.json.addProperty("points", J.integer(c, "points", 0));
            a.json.addProperty("gender", J.str(c, "gender"));
            a.json.addProperty("is_verified", true);
            a.json.add("address", J.a(c, "address").deepCopy());
        }
    }

    // ---- helpers ----

    private Account create(String id, String first, String last, String email, String phone, String password) {
        String now = s.now();
        JsonObject json = J.obj("_id", id == null ? s.newId() : id, "store_id", s.storeId, "first_name", first, "last_name", last,
                "gender", null, "is_verified", false, "is_deleted", false, "address", new JsonArray(), "points", 0,
                "phone_no", phone == null ? new JsonArray() : J.tree(List.of(phone)), "order_count", 0, "order_total", 0.0,
                "createdAt", now, "updatedAt", now, "facebook", null,
                "local", J.obj("email", email, "phone_no", phone, "is_password_available", password != null),
                "profile_images", new JsonArray(), "other_application_details", J.obj("one_signal_id", null), "custom_fields", new JsonArray());
        Account a = new Account(json);
        if (password != null) setPassword(a, password);
        byId.put(a.id(), a);
        return a;
    }

    JsonObject entity(Account a) {
        return a.json.deepCopy();
    }

    /** National number: digits only, without +91 or a leading 0; null when empty. */
    static String phone(String raw) {
        if (raw == null) return null;
        String d = raw.replaceAll("\\D", "");
        if (d.length() == 12 && d.startsWith("91")) d = d.substring(2);
        if (d.length() == 11 && d.startsWith("0")) d = d.substring(1);
        return d.isEmpty() ? null : d;
    }

    private static String validPhone(String raw) {
        String p = phone(raw);
        if (p == null || !p.matches("[6-9]\\d{9}")) throw ApiError.badRequest("Enter a valid 10-digit mobile number");
        return p;
    }

    private Account byEmail(String email) {
        if (email == null) return null;
        for (Account a : byId.values()) if (email.trim().equalsIgnoreCase(a.email())) return a;
        return null;
    }

    private Account byPhone(String phone) {
        if (phone == null) return null;
        for (Account a : byId.values()) if (phone.equals(a.phone())) return a;
        return null;
    }

    Account byToken(String token) {
        String id = token == null ? null : tokens.get(token);
        return id == null ? null : byId.get(id);
    }

    private String issueToken(Account a) {
        String t = hex(bytes(32));
        tokens.put(t, a.id());
        return t;
    }

    private byte[] bytes(int n) {
        byte[] b = new byte[n];
        s.random.nextBytes(b);
        return b;
    }

    static String hex(byte[] b) {
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    private static byte[] pbkdf2(String password, byte[] salt) {
        try {
            return SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256")
                    .generateSecret(new PBEKeySpec(password.toCharArray(), salt, 20000, 256)).getEncoded();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private void setPassword(Account a, String password) {
        a.salt = bytes(16);
        a.hash = pbkdf2(password, a.salt);
        a.json.getAsJsonObject("local").addProperty("is_password_available", true);
    }

    private static boolean passwordMatches(Account a, String password) {
        return a.hash != null && password != null && MessageDigest.isEqual(a.hash, pbkdf2(password, a.salt));
    }

    private static void checkNewPassword(String password) {
        if (password == null || password.length() < 6) throw ApiError.badRequest("The password must have at least 6 characters");
    }

    private String code() {
        int len = (int) s.setting(null, "otp_length", 6);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < len; i++) sb.append(s.random.nextInt(10));
        return sb.toString();
    }

    /** Checks and uses up a code; wrong codes count, and five wrong ones void it. */
    private static boolean consume(Map<String, Code> codes, String key, String given) {
        Code c = codes.get(key);
        if (c == null || System.currentTimeMillis() > c.expires) {
            codes.remove(key);
            return false;
        }
        if (given != null && c.code.equals(given.trim())) {
            codes.remove(key);
            return true;
        }
        if (++c.attempts >= 5) codes.remove(key);
        return false;
    }

    private void touch(Account a) {
        a.json.addProperty("updatedAt", s.now());
    }

    private static ApiError signUp(String message) {
        return new ApiError(404, message, "Account not found", "sign_up", null);
    }

    // ---- endpoints ----

    JsonObject login(Req r) {
        JsonObject b = r.body();
        s.checkStore(J.text(b, "store_id"));
        Account a;
        if (J.text(b, "email") != null) {
            a = byEmail(J.text(b, "email"));
            if (a == null) throw signUp("No account uses the email " + J.text(b, "email") + ". Please sign up.");
            if (a.hash == null)
                throw new ApiError(400, "This account has no password. Please login using Google or Facebook.", "No password", "social_login", null);
            if (!passwordMatches(a, J.str(b, "password"))) throw new ApiError(400, "The password is incorrect", "Incorrect password", null, null);
        } else if (J.text(b, "phone_no") != null) {
            String phone = phone(J.text(b, "phone_no"));
            a = byPhone(phone);
            if (a == null) throw signUp("No account uses the phone number " + phone + ". Please sign up.");
            if (!consume(otps, phone, J.str(b, "otp"))) throw new ApiError(400, "The OTP is wrong or has expired", "Invalid OTP", null, null);
            a.json.addProperty("is_verified", true);
        } else {
            throw ApiError.badRequest("Send email and password, or phone_no and otp");
        }
        return J.obj("type", "success", "message", "Login successful", "token", issueToken(a), "customer", entity(a));
    }

    /** Google/Facebook sign-in: the provider's token is taken as proof (no provider to ask), the account found or made by email. */
    JsonObject social(Req r) {
        JsonObject c = r.part("customer");
        s.checkStore(J.text(c, "store_id"));
        String email = J.text(c, "email");
        if (email == null || !email.contains("@")) throw ApiError.badRequest("customer.email is required");
        JsonObject google = J.o(c, "google");
        JsonObject facebook = J.o(c, "facebook");
        String token = J.text(google != null ? google : facebook, "token");
        if (token == null) throw ApiError.badRequest("customer.google.token or customer.facebook.token is required");
        Account a = byEmail(email);
        if (a == null) {
            a = create(null, J.text(c, "first_name"), J.text(c, "last_name"), email.toLowerCase(Locale.ROOT), null, null);
            a.json.addProperty("is_verified", true);
            if (J.text(c, "picture_url") != null) a.json.add("profile_images", J.tree(List.of(J.text(c, "picture_url"))));
        }
        if (facebook != null) a.json.add("facebook", J.obj("email", email, "facebook_id", hex(sha256(token)).substring(0, 16)));
        touch(a);
        return J.obj("customer", entity(a), "token", issueToken(a));
    }

    private static byte[] sha256(String v) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(v.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** is_available "true": sign-in, the phone must have an account; "false": a new number for the signed-in customer. */
    JsonObject otp(Req r) {
        JsonObject b = r.body();
        s.checkStore(J.text(b, "store_id"));
        String phone = validPhone(J.text(b, "phone_no"));
        Account owner = byPhone(phone);
        if (J.bool(b, "is_available", true)) {
            if (owner == null) throw signUp("No account uses the phone number " + phone + ". Please sign up.");
        } else if (owner != null && (r.customer == null || owner != r.customer)) {
            throw new ApiError(409, "The phone number " + phone + " is already registered", "Phone number in use", null, null);
        }
        String code = code();
        otps.put(phone, new Code(code, System.currentTimeMillis() + 1000 * s.setting(null, "otp_ttl_seconds", 600)));
        s.send(phone, "sms", code + " is your one-time password for " + J.str(s.store, "name") + ".", code);
        return J.obj("message", "OTP sent to " + phone.replaceAll("\\d(?=\\d{4})", "X"), "action", null);
    }

    JsonObject register(Req r) {
        JsonObject c = r.part("customer");
        s.checkStore(J.text(c, "store_id"));
        JsonObject local = J.o(c, "local");
        if (local == null) throw ApiError.badRequest("customer.local is required");
        String first = J.text(c, "first_name");
        if (first == null) throw ApiError.badRequest("first_name is required");
        String email = J.text(local, "email");
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw ApiError.badRequest("Enter a valid email address");
        String phone = validPhone(J.text(local, "phone_no"));
        String password = J.str(local, "password");
        checkNewPassword(password);
        if (byEmail(email) != null) throw new ApiError(409, "An account with the email " + email + " already exists", "Already registered", null, null);
        if (byPhone(phone) != null) throw new ApiError(409, "An account with the phone number " + phone + " already exists", "Already registered", null, null);
        Account a = create(null, first, J.text(c, "last_name"), email.toLowerCase(Locale.ROOT), phone, password);
        return Store.ok(entity(a), "Registration successful");
    }

    JsonObject details(Req r) {
        return Store.ok(entity(r.customer), "Customer details");
    }

    JsonObject update(Req r) {
        JsonObject c = r.part("customer");
        Account a = r.customer;
        JsonObject local = J.o(c, "local");
        if (local != null && J.has(local, "new_password")) {
            if (a.hash != null) {
                if (J.str(local, "password") == null) throw ApiError.badRequest("Enter your current password");
                if (!passwordMatches(a, J.str(local, "password")))
                    throw new ApiError(400, "The current password is incorrect", "Incorrect password", null, null);
            }
            checkNewPassword(J.str(local, "new_password"));
            setPassword(a, J.str(local, "new_password"));
        }
        if (J.has(c, "phone_no")) {
            String phone = validPhone(J.str(c, "phone_no"));
            if (!phone.equals(a.phone())) {
                Account owner = byPhone(phone);
                if (owner != null) throw new ApiError(409, "The phone number " + phone + " is already registered", "Phone number in use", null, null);
                if (!consume(otps, phone, J.str(c, "otp"))) throw new ApiError(400, "Verify the new phone number with a valid OTP", "Invalid OTP", null, null);
                setPhone(a, phone);
            }
        }
        if (J.has(c, "first_name")) {
            if (J.text(c, "first_name") == null) throw ApiError.badRequest("first_name cannot be empty");
            a.json.addProperty("first_name", J.text(c, "first_name"));
        }
        if (J.has(c, "last_name")) a.json.addProperty("last_name", J.text(c, "last_name"));
        if (J.has(c, "gender")) a.json.addProperty("gender", J.text(c, "gender"));
        if (J.has(c, "profile_images")) a.json.add("profile_images", J.a(c, "profile_images").deepCopy());
        JsonObject other = J.o(c, "other_application_details");
        if (other != null) a.json.add("other_application_details", J.obj("one_signal_id", J.text(other, "one_signal_id")));
        touch(a);
        return Store.ok(entity(a), "Profile updated");
    }

    private void setPhone(Account a, String phone) {
        a.json.getAsJsonObject("local").addProperty("phone_no", phone);
        a.json.add("phone_no", J.tree(List.of(phone)));
        a.json.addProperty("is_verified", true);
    }

    JsonObject changePhone(Req r) {
        JsonObject c = r.part("customer");
        String phone = validPhone(J.text(c, "phone_no"));
        Account owner = byPhone(phone);
        if (owner != null && owner != r.customer) throw new ApiError(409, "The phone number " + phone + " is already registered", "Phone number in use", null, null);
        if (!consume(otps, phone, J.str(c, "otp"))) throw new ApiError(400, "The OTP is wrong or has expired", "Invalid OTP", null, null);
        setPhone(r.customer, phone);
        touch(r.customer);
        return Store.ok(entity(r.customer), "Phone number updated");
    }

    /** Each entry: no _id adds it; _id with is_deleted true removes it; _id otherwise updates the fields sent. */
    JsonObject addresses(Req r) {
        List<JsonObject> entries = J.objects(J.a(r.body(), "address"));
        if (entries.isEmpty()) throw ApiError.badRequest("address must list at least one address");
        JsonArray list = r.customer.json.getAsJsonArray("address");
        JsonArray work = list.deepCopy();
        for (JsonObject e : entries) {
            String id = J.text(e, "_id");
            if (id == null) {
                JsonObject added = e.deepCopy();
                added.addProperty("_id", s.newId());
                added.addProperty("is_deleted", false);
                checkAddress(added);
                if (!J.has(added, "is_default")) added.addProperty("is_default", work.size() == 0);
                work.add(added);
                continue;
            }
            JsonObject found = null;
            for (JsonObject x : J.objects(work)) if (id.equals(J.str(x, "_id"))) found = x;
            if (found == null) throw ApiError.notFound("No address with id " + id);
            if (J.bool(e, "is_deleted", false)) {
                for (Iterator<com.google.gson.JsonElement> it = work.iterator(); it.hasNext(); )
                    if (id.equals(J.str(it.next().getAsJsonObject(), "_id"))) it.remove();
                continue;
            }
            for (String k : e.keySet()) if (!k.equals("_id")) found.add(k, e.get(k).deepCopy());
            checkAddress(found);
        }
        JsonObject lastDefault = null;
        for (JsonObject x : J.objects(work)) if (J.bool(x, "is_default", false)) lastDefault = x;
        for (JsonObject x : J.objects(work)) if (lastDefault != null && x != lastDefault) x.addProperty("is_default", false);
        r.customer.json.add("address", work);
        touch(r.customer);
        return Store.ok(entity(r.customer), "Addresses updated");
    }

    private static void checkAddress(JsonObject a) {
        for (String k : new String[]{"street", "city", "zip_code"})
            if (J.text(a, k) == null) throw ApiError.badRequest("The address needs " + k);
        if (!J.text(a, "zip_code").matches("\\d{6}")) throw ApiError.badRequest("The pincode must have 6 digits");
        if (J.text(a, "phone_no") != null) a.addProperty("phone_no", validPhone(J.text(a, "phone_no")));
    }

    JsonObject forgotPassword(Req r) {
        JsonObject b = r.body();
        s.checkStore(J.text(b, "store_id"));
        String email = J.text(b, "email");
        if (email == null) throw ApiError.badRequest("email is required");
        Account a = byEmail(email);
        if (a == null) throw signUp("No account uses the email " + email);
        String code = code();
        resetCodes.put(a.id(), new Code(code, System.currentTimeMillis() + 1000 * s.setting(null, "reset_code_ttl_seconds", 1800)));
        s.send(a.email(), "email", "Your password reset code is " + code + ".", code);
        return Store.ok(null, "A reset code has been sent to " + a.email());
    }

    JsonObject resetPassword(Req r) {
        JsonObject b = r.body();
        s.checkStore(J.text(b, "store_id"));
        Account a = byEmail(J.text(b, "email"));
        if (a == null) throw signUp("No account uses the email " + J.text(b, "email"));
        if (!consume(resetCodes, a.id(), J.str(b, "reset_code"))) throw new ApiError(400, "The reset code is wrong or has expired", "Invalid code", null, null);
        checkNewPassword(J.str(b, "new_password"));
        setPassword(a, J.str(b, "new_password"));
        touch(a);
        return Store.ok(null, "Password updated. Please login.");
    }

    List<Account> all() {
        return new ArrayList<>(byId.values());
    }
}
