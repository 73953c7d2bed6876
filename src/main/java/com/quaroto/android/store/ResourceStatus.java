package com.quaroto.android.store;

/**
 * Status of a {@link Resource}.
 */
public enum ResourceStatus {
    LOADING,
    SUCCESS,
    EMPTY,
    ERROR,
    /**
     * Created by Resource.offlineError, which always has null data and message.
     */
    OFFLINE_ERROR
}
