/*
 * Fields are populated by Gson from the keys named in their annotations; only data has a setter,
 * and paging values stay null when the server omits them.
 */
package com.welsaren.storesdk.network;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Common envelope of API responses: payload, message, result type and paging info.
 */
public class Response<T> {
    @Expose
    @SerializedName(value = "data")
    private T data = null;

    @Expose
    @SerializedName(value = "message")
    private String message;

    @Expose
    @SerializedName(value = "type")
    private String type;

    @Expose
    @SerializedName(value = "total")
    private Integer totalRecords;

    /**
     * The server's offset value is exposed as currentPage.
     */
    @Expose
    @SerializedName(value = "offset")
    private Integer currentPage;

    @Expose
    @SerializedName(value = "pages")
    private Integer totalPages;

    public Integer getCurrentPage() {
        return currentPage;
    }

    public T getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Integer getTotalPages() {
        return totalPages;
    }

    public Integer getTotalRecords() {
        return totalRecords;
    }

    /**
     * Check on Whether our server successful executed the request.
     */
    public boolean isSuccess() {
        // Matches type against success ignoring case; a missing type makes toLowerCase throw
        // NullPointerException.
        return (this.type.toLowerCase()).equals("success");
    }

    public void setData(T object) {
        this.data = object;
    }
}
