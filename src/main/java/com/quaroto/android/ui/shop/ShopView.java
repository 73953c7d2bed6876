/*
 * View side of the shop screen, driven by the presenter: a loading state, appending a page of
 * products with the total page count, and error display.
 */
package com.quaroto.android.ui.shop;

import com.welsaren.storesdk.model.product.ProductEntity;
import com.quaroto.android.base.BaseView;

import java.util.List;

public interface ShopView extends BaseView<ShopPresenter> {

    void showLoading();

    void hideLoading();

    /**
     * totalPages is the server's page count for the whole catalogue, used to decide whether more
     * pages can be requested.
     */
    void showProducts(List<ProductEntity> products, int totalPages);

    // type 3 means no connectivity, 2 any other failure
    void showError(int type, boolean onInitialLoad);

}
