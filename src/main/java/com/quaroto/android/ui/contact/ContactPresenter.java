/*
 * Presenter contract adding one call that loads a store page by its URL slug.
 */
package com.quaroto.android.ui.contact;

import com.quaroto.android.base.Presenter;

public interface ContactPresenter<V extends ContactView> extends Presenter<V> {
    void loadPage(String slug);
}
