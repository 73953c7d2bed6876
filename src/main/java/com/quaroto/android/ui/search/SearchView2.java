/*
 * View contract for the search screen. In showError, the all flag picks the full-screen error over
 * the adapter's error, and hideLoadMore resets the paged list.
 */
package com.quaroto.android.ui.search;

import com.welsaren.storesdk.model.product.ProductEntity;
import com.quaroto.android.base.BaseView;

import java.util.List;

public interface SearchView2 extends BaseView<SearchPresenter> {

  void hideAllStates();

  void showLoading();

  void showEmpty();

  void hideLoadMore();

  void showError(int code, boolean all);

  void showProducts(List<ProductEntity> products, int totalPages);
}
