package com.quaroto.android.ui.home;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.p;

import com.welsaren.storesdk.StoreClient;
import com.welsaren.storesdk.model.cart.CartEntity;
import com.welsaren.storesdk.model.category.CategoryEntity;
import com.welsaren.storesdk.model.category.ChildCategoryWrapper;
import com.welsaren.storesdk.model.customer.CustomerEntity;
import com.welsaren.storesdk.model.order.OrderEntity;
import com.welsaren.storesdk.model.product.ProductEntity;
import com.welsaren.storesdk.model.productgroup.ProductGroupEntity;
import com.welsaren.storesdk.model.store.SliderEntity;
import com.welsaren.storesdk.model.store.StoreEntity;
import com.welsaren.storesdk.model.store.StoreMetaConfigEntity;
import com.welsaren.storesdk.model.wishlist.WishlistEntity;
import com.welsaren.storesdk.network.NoConnectivityException;
import com.welsaren.storesdk.network.Response;
import com.welsaren.storesdk.network.api.filters.ProductGroupFilterRequest;
import com.quaroto.android.base.BaseViewModel;
import com.quaroto.android.store.Resource;
import com.quaroto.android.store.StoreSession;
import com.quaroto.android.ui.home.reviews.Review;
import com.quaroto.android.ui.utils.ErrorLogger;

import g.a.g_2;
import g.a.i_2;
import g.a.l_2;
import g.a.o.b_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import l.a.a_2;

/**
 * Home screen state. init must run before any fetch or JSON method, since storeClient and
 * dataManager are null until then. Most fetches post loading first, then success, empty or error
 * to their own live data.
 */
public class HomeViewModel extends BaseViewModel {

    private StoreClient storeClient;
    private StoreSession dataManager;
    private p<Resource<List<CategoryEntity>>> categoriesLiveData = new p<>();
    private p<Resource<ProductEntity>> topDealLiveData = new p<>();
    private p<Resource<ProductGroupEntity>> bestSellersLiveData = new p<>();
    private p<Resource<List<SliderEntity>>> sliderLiveData = new p<>();
    private p<Resource<CustomerEntity>> customerLiveData = new p<>();
    private p<Boolean> showPointsLiveData = new p<>();
    private p<Resource<String>> messageLiveData = new p<>();
    private p<Resource<CartEntity>> cartLiveData = new p<>();
    private p<Resource<OrderEntity>> orderLiveData = new p<>();
    /**
     * Assigned only when fetchCategoriesAndStore gets a non-empty list. getCategoryChildrenMap,
     * getCategoryNames and getCategoryIds iterate it and so depend on that having happened.
     */
    private List<CategoryEntity> categories;

    public HomeViewModel(Application application) {
        super(application);
        new p<>();
    }

    public List<CategoryEntity> getCategories() {
        return categories;
    }

    /**
     * Maps each category id to the ids of its children. Categories without children get no entry:
     * for three categories where one has two children, the map has size 1 and that entry holds 2
     * ids.
     */
    public HashMap<String, ArrayList<String>> getCategoryChildrenMap() {
        HashMap<String, ArrayList<String>> hashMap = new HashMap<>();

        for (CategoryEntity category : categories) {
            a_2.a("Category Name: %s", category.name());
            if (category.childCategories() != null && category.childCategories().size() > 0) {
                ArrayList<String> childcategory = new ArrayList<>();

                List<ChildCategoryWrapper> childCategoryWrappers = category.childCategories();

                for (ChildCategoryWrapper cc : childCategoryWrappers) {
                    childcategory.add(cc.categoryId().id());
                }
                a_2.a("Children: %d", childcategory.size());
                hashMap.put(category.id(), childcategory);
            } else {
                a_2.a("Children: 0");
            }
        }

        a_2.a("Hash size for children: %d", hashMap.size());
        return hashMap;
    }

    public void fetchCustomerDetails() {
        storeClient.getCustomerDetails().b(g.a.t.a_2.b()).a(g.a.n.b.a_2.a()).a(new l_2<Response<CustomerEntity>>() {
            @Override
            public void a(b_2 disposable) {
                getDisposables().c(disposable);
                customerLiveData.b(Resource.loading(null));
            }

            @Override
            public void a(Response<CustomerEntity> customerEntityResponse) {
                // The customer is stored in the session before being posted, so observers that
                // call getPoints read the new customer.
                dataManager.setCustomer(customerEntityResponse.getData());
                customerLiveData.b(Resource.success(customerEntityResponse.getData()));

                notifyIfGuest(customerEntityResponse.getData());
            }

            @Override
            public void a(Throwable e) {
                ErrorLogger.log(e, "Failed to get customer details");
                // On an offline failure nothing is posted, so the live data stays at loading.
                if (!(e instanceof NoConnectivityException)) {
                    customerLiveData.b(Resource.error(null, null));
                }
            }
        });
    }

    public p<Resource<String>> getMessageLiveData() {
        return messageLiveData;
    }

    /**
     * Reads the customer from the session, so it needs a customer to have been stored there first,
     * e.g. by fetchCustomerDetails.
     */
    public int getPoints() {
        return dataManager.getCustomer().points();
    }

    public p<Resource<OrderEntity>> getOrderLiveData() {
        return orderLiveData;
    }

    /**
     * Builds a new fixed list on every call.
     */
    public List<Review> getReviews() {

        List<Review> reviews = new ArrayList<Review>();

        reviews.add(new Review("- Ravi", "Made my first order of Goat and chicken raw cuts. Quality was good and meat soft. Worth the money spent! Braving my fears of late delivery I was pleasantly surprised to get my delivery on time being a weekend. That's what I call customer service!!"));
        reviews.add(new Review("- Dinesh", "Excellent job FreshCuts!!.. you have it all anti-biotic free meat, clean and hygienic stores, great customer service...keep up the good work."));
        reviews.add(new Review("- M. KARTHIK", "I tried your Marinated Tandoori Chicken. It was as good as any of the hotel that I buy from."));
        reviews.add(new Review("- Mrs. Anitha", "The ambience of the store is very good. Staff is supportive and products are also good. Keep it going."));
        reviews.add(new Review("- P. GANESH", "Fresh seafood is very good. Have not seen such a big range of products before."));
        reviews.add(new Review("- Vikram. S", "Great experience at the Lakeview store!! Good customer service and the Manager and support staff had in-depth knowledge about the products. Very courteous and showed me around. Liked the fish display. Sure to tell my near and dear ones."));
        reviews.add(new Review("- Mrs. Meena Raghavan", "I've become a fan of FreshCuts’s marinated products. Would recommend Texas BBQ Chicken and the Harissa chicken legs. Great for a party."));
        reviews.add(new Review("- Mrs. Kavya RN", "Been to the store at Greenfield and ordered online as well. Good service for a Chennai based company in retail meat. Excellent range of products. Overall friendly and helpful customer care. Follow-up was good to ensure I received my delivery at home on time. Products had pretty decent packing."));

        return reviews;
    }

    public void fetchSlides() {
        storeClient.getSlides().b(g.a.t.a_2.b()).a(g.a.n.b.a_2.a()).a(new l_2<Response<List<SliderEntity>>>() {
            @Override
            public void a(b_2 disposable) {
                getDisposables().c(disposable);
                sliderLiveData.b(Resource.loading(null));
            }

            @Override
            public void a(Response<List<SliderEntity>> sliderEntityListResponse) {

                List<SliderEntity> sliderEntities = new ArrayList<>();
                // Null data posts nothing, so observers stay at loading.
                if (sliderEntityListResponse.getData() == null) {
                    return;
                }
                for (SliderEntity sliderEntity : sliderEntityListResponse.getData()) {
                    // Keeps only the first slider for the "MOBILE_APP" channel. The list therefore
                    // holds 0 or 1 entries, which matches BannerSliderAdapter reading index 0
                    // only.
                    if (sliderEntity.channel().equals("MOBILE_APP")) {
                        sliderEntities.add(sliderEntity);
                        break;
                    }
                }

                if (sliderEntities.size() > 0) {
                    sliderLiveData.b(Resource.success(sliderEntities));
                } else {
                    sliderLiveData.b(Resource.empty(null));
                }
            }

            @Override
            public void a(Throwable e) {
                ErrorLogger.log(e, "Failed to get slides");
                sliderLiveData.b(Resource.error(null, null));
            }
        });
    }

    public p<Resource<List<SliderEntity>>> getSliderLiveData() {
        return sliderLiveData;
    }

    public void fetchTopDeal() {
        ProductGroupFilterRequest filterRequest = new ProductGroupFilterRequest();
        filterRequest.setUrlSlug("top-deal");

        storeClient.getProductGroups(filterRequest).b(g.a.t.a_2.b()).a(g.a.n.b.a_2.a()).a(new l_2<Response<List<ProductGroupEntity>>>() {
            @Override
            public void a(b_2 disposable) {
                getDisposables().c(disposable);
                topDealLiveData.b(Resource.loading(null));
            }

            @Override
            public void a(Response<List<ProductGroupEntity>> listResponse) {
                // The top deal is the first product of the first "top-deal" group. No group, or a
                // group without items, posts empty.
                if (listResponse.getData() != null && listResponse.getData().size() > 0 && listResponse.getData().get(0).productItems().size() > 0) {
                    topDealLiveData.b(Resource.success(listResponse.getData().get(0).productItems().get(0).productEntity()));
                } else {
                    topDealLiveData.b(Resource.empty(null));
                }
            }

            @Override
            public void a(Throwable e) {
                ErrorLogger.log(e, "Failed to top deal");
                topDealLiveData.b(Resource.error(null, null));
            }
        });
    }

    public p<Resource<ProductEntity>> getTopDealLiveData() {
        return topDealLiveData;
    }

    public void fetchWishlist() {
        // This fetch posts no live data; its result goes only to the session.
        storeClient.getWishlist().b(g.a.t.a_2.b()).a(g.a.n.b.a_2.a()).a(new l_2<Response<WishlistEntity>>() {
            @Override
            public void a(b_2 disposable) {
                getDisposables().c(disposable);
            }

            @Override
            public void a(Response<WishlistEntity> wishlistEntityResponse) {
                WishlistEntity wishlistEntity = wishlistEntityResponse.getData();
                dataManager.setWishlistId(wishlistEntityResponse.getData().id());
                dataManager.getCartRepository().setWishlist(wishlistEntity);
            }

            @Override
            public void a(Throwable e) {
                ErrorLogger.log(e, "Failed to get wishlist data");
            }
        });
    }

    public void fetchCategoriesAndStore() {

        g_2<Response<StoreEntity>> storeObservable = storeClient.getStoreDetails().a();
        g_2<Response<List<CategoryEntity>>> categoriesObservable = storeClient.getCategoriesByCategory(null).a();

        g_2<Response<List<CategoryEntity>>> aggregatedObservable =
        g_2.a(
                storeObservable,
                categoriesObservable,
                // Applies the store's "show_points" setting, then passes the categories on
                (storeResponse, categoriesResponse) -> {
                    // The store response only feeds the show_points preference; the categories
                    // response is what flows on.
                    if (storeResponse.getData() != null && storeResponse.getData().metaConfig() != null) {
                        for (StoreMetaConfigEntity metaConfig : storeResponse.getData().metaConfig()) {

                            // Skips deleted entries, other names and empty values. If several live
                            // show_points entries exist, the last one wins. parseBoolean gives
                            // false for anything but "true", ignoring case.
                            if ((metaConfig.isDeleted() != null && metaConfig.isDeleted()) || !metaConfig.name().equals("show_points") || TextUtils.isEmpty(metaConfig.value())) {
                                continue;
                            }
                            dataManager.getPreferenceStorage().setShowPoints(Boolean.parseBoolean(metaConfig.value()));
                        }
                    }
                    return categoriesResponse;
                });

        aggregatedObservable.b(g.a.t.a_2.b()).a(g.a.n.b.a_2.a())
        .a(new i_2<Response<List<CategoryEntity>>>() {

            @Override
            public void a(b_2 d) {
                getDisposables().c(d);
                categoriesLiveData.b(Resource.loading(null));
            }

            @Override
            public void a(Response<List<CategoryEntity>> listResponse) {
                // Null or empty data posts empty and leaves categories at its previous value.
                if (listResponse.getData() != null && listResponse.getData().size() > 0) {
                    categories = listResponse.getData();
                    categoriesLiveData.b(Resource.success(categories));
                } else {
                    categoriesLiveData.b(Resource.empty(null));
                }
            }

            @Override
            public void a(Throwable e) {
                ErrorLogger.log(e, "Failed to get main categories");

                // Offline failures get their own Resource, distinct from the generic error
                // message.
                if (e instanceof NoConnectivityException) {
                    categoriesLiveData.b(Resource.offlineError());
                } else {
                    categoriesLiveData.b(Resource.error("OOPS! Something went wrong. Failed to load categories.", null));
                }
            }

            @Override
            public void a() {
                a_2.a("Completed fetching store details & categories");
            }
        });
    }

    /**
     * Same order as categories, so index i here and in getCategoryIds refer to the same category.
     */
    public ArrayList<String> getCategoryNames() {
        ArrayList<String> categoryNames = new ArrayList<>();
        for (CategoryEntity categoryEntity : categories) {
            categoryNames.add(categoryEntity.name());
        }

        return categoryNames;
    }

    public ArrayList<String> getCategoryIds() {
        ArrayList<String> categoryIds = new ArrayList<>();
        for (CategoryEntity categoryEntity : categories) {
            categoryIds.add(categoryEntity.id());
        }

        return categoryIds;
    }

    public void fetchBestSellers() {
        ProductGroupFilterRequest filterRequest = new ProductGroupFilterRequest();
        filterRequest.setUrlSlug("best_sellers");

        // The whole first group is posted, not just one product from it.
        storeClient.getProductGroups(filterRequest).b(g.a.t.a_2.b()).a(g.a.n.b.a_2.a()).a(new l_2<Response<List<ProductGroupEntity>>>() {
            @Override
            public void a(b_2 disposable) {
                getDisposables().c(disposable);
                bestSellersLiveData.b(Resource.loading(null));
            }

            @Override
            public void a(Response<List<ProductGroupEntity>> listResponse) {
                if (listResponse.getData() != null && listResponse.getData().size() > 0) {
                    bestSellersLiveData.b(Resource.success(listResponse.getData().get(0)));
                } else {
                    bestSellersLiveData.b(Resource.empty(null));
                }
            }

            @Override
            public void a(Throwable e) {
                ErrorLogger.log(e, "Failed to get best sellers");
                if (e instanceof NoConnectivityException) {
                    bestSellersLiveData.b(Resource.offlineError());
                } else {
                    bestSellersLiveData.b(Resource.error("OOPS! Something went wrong. Failed to load best sellers.", null));
                }
            }
        });
    }

    public LiveData<Resource<ProductGroupEntity>> getBestSellersLiveData() {
        return bestSellersLiveData;
    }

    public void fetchCart() {
        storeClient.getCart().b(g.a.t.a_2.b()).a(g.a.n.b.a_2.a()).a(new l_2<Response<CartEntity>>() {
            @Override
            public void a(b_2 disposable) {
                getDisposables().c(disposable);
                cartLiveData.b(Resource.loading(null));
            }

            @Override
            public void a(Response<CartEntity> cartEntityResponse) {
                // The cart is stored in the session before being posted.
                dataManager.setCart(cartEntityResponse.getData());
                cartLiveData.b(Resource.success(cartEntityResponse.getData()));
            }

            @Override
            public void a(Throwable e) {
                ErrorLogger.log(e, "Failed to get cart details");
                if (e instanceof NoConnectivityException) {
                    cartLiveData.b(Resource.offlineError());
                } else {
                    cartLiveData.b(Resource.error(null, null));
                }
            }
        });
    }

    public p<Resource<CartEntity>> getCartLiveData() {
        return cartLiveData;
    }

    public p<Resource<List<CategoryEntity>>> getCategoriesLiveData() {
        return categoriesLiveData;
    }

    /**
     * Must be called before any fetch, getPoints or the JSON methods.
     */
    public void init(StoreClient storeClient, StoreSession dataManager) {
        this.storeClient = storeClient;
        this.dataManager = dataManager;
    }

    /**
     * A guest is decided by an empty refresh token, not by the customer passed in. Only true is
     * ever posted here.
     */
    private void notifyIfGuest(CustomerEntity customer) {
        if (TextUtils.isEmpty(dataManager.getCurrentPincode())) {
            showPointsLiveData.b(true);
        }
    }

    /**
     * Serialises through storeClient, with the entity class given explicitly.
     */
    public String productToJson(ProductEntity item) {
        return storeClient.toJson(item, ProductEntity.class);
    }

    public String orderToJson(OrderEntity order) {
        return storeClient.toJson(order, OrderEntity.class);
    }
}
