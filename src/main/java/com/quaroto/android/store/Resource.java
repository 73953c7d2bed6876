/*
 * Wraps a value of type T with a ResourceStatus and an optional message, so callers can tell
 * loading, success, empty, error and offline results apart. The static factories fix the status
 * and pass -1 as the code. Only error carries a message, and offlineError carries neither data nor
 * message.
 */
package com.quaroto.android.store;

public class Resource<T> {
    public final ResourceStatus status;
    public final String message;
    public final T data;

    // the code argument is accepted but not stored
    public Resource(ResourceStatus status, T data, String message, int code) {
        this.status = status;
        this.data = data;
        this.message = message;
    }

    public static <T> Resource<T> success(T data) {
        return new Resource<T>(ResourceStatus.SUCCESS, data, null, -1);
    }

    public static <T> Resource<T> loading(T data) {
        return new Resource<T>(ResourceStatus.LOADING, data, null, -1);
    }

    public static <T> Resource<T> error(String msg, T data) {
        return new Resource<T>(ResourceStatus.ERROR, data, msg, -1);
    }

    public static <T> Resource<T> empty(T data) {
        return new Resource<T>(ResourceStatus.EMPTY, data, null, -1);
    }

    public static <T> Resource<T> offlineError() {
        return new Resource<T>(ResourceStatus.OFFLINE_ERROR, null, null, -1);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // Because of the exact-class check, an instance of a subclass never equals a plain
        // Resource.
        if (obj == null || Resource.class != obj.getClass()) return false;

        Resource<?> resource = (Resource<?>) obj;

        if (status != resource.status) return false;
        if (message != null ? !message.equals(resource.message) : resource.message != null)
            return false;
        return data != null ? data.equals(resource.data) : resource.data == null;
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal resources hash alike; status
        // must be non-null here.
        int result = status.hashCode();
        result = 31 * result + (message != null ? message.hashCode() : 0);
        result = 31 * result + (data != null ? data.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "Resource{" +
                "status=" + status +
                ", message='" + message + '\'' + "" +
                ", data=" + data +
                '}';
    }
}
