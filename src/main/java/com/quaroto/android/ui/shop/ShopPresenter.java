/*
 * Contract for the shop screen's presenter: it fetches a product page by number and serialises a
 * single product to JSON for passing to another screen.
 */
package com.quaroto.android.ui.shop;

import com.welsaren.storesdk.model.product.ProductEntity;
import com.quaroto.android.base.Presenter;

public interface ShopPresenter<V extends ShopView> extends Presenter<V> {

    void loadProducts(int pageNo);

    String toJson(ProductEntity productEntityList);

}
