/*
 * Declares an empty public class that has no members of its own.
 */
package com.welsaren.storesdk.model;

public class StoreObject {
}
