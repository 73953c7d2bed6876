// Stand-in for the store back end: an error reply with the JSON body the app reads (message, title, action, data).
package storeserver;

import com.google.gson.JsonObject;

final class ApiError extends RuntimeException {
    final int status;
    final String title;
    final String action;
    final String data;

    ApiError(int status, String message) {
        this(status, message, null, null, null);
    }

    ApiError(int status, String message, String title, String action, String data) {
        super(message);
        this.status = status;
        this.title = title;
        this.action = action;
        this.data = data;
    }

    static ApiError badRequest(String message) {
        return new ApiError(400, message, "Invalid request", null, null);
    }

    static ApiError notFound(String message) {
        return new ApiError(404, message, "Not found", null, null);
    }

    static ApiError conflict(String message) {
        return new ApiError(409, message, "Conflict", null, null);
    }

    static ApiError unprocessable(String message) {
        return new ApiError(422, message, null, null, null);
    }

    JsonObject body() {
        JsonObject o = J.obj("type", "error", "message", getMessage());
        if (title != null) o.addProperty("title", title);
        if (action != null) o.addProperty("action", action);
        if (data != null) o.addProperty("data", data);
        return o;
    }
}
