/*
 * Search presenter contract: queries go in, pages are requested, and products are serialized to
 * JSON for the detail screen.
 */
package com.quaroto.android.ui.search;

import com.welsaren.storesdk.model.product.ProductEntity;
import com.quaroto.android.base.Presenter;

public interface SearchPresenter<V extends SearchView2> extends Presenter<V> {
  void setQuery(String text);

  void loadPage(int number);

  String toJson(ProductEntity productEntity);
}
