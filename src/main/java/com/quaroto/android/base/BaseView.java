/*
 * Marker interface tying a view type to its presenter type, with no methods.
 */
package com.quaroto.android.base;

public interface BaseView<T extends Presenter> {

}
