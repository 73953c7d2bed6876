package com.quaroto.android.ui.utils;

/**
 * The store doesn't deliver to the chosen address.
 */
public class UnserviceableLocationException extends Exception {
}
