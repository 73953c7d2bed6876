/*
 * Presenter contract that loads a store page by URL slug.
 */
package com.quaroto.android.ui.faq;

import com.quaroto.android.base.Presenter;

public interface FAQPresenter<V extends FAQView> extends Presenter<V> {

  void loadFaq(String slug);
}
