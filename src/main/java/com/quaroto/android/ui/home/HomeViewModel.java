/*
 * Loads the home screen's data from the store client and publishes each result as a Resource in
 * its own LiveData. Most requests post loading when they subscribe, then success, empty or error.
 * init must supply the store client and session before any fetch, because every request uses the
 * client and several callbacks write to the session. The session receives the customer, cart,
 * wishlist and the store's points setting as they arrive. fetchCategoriesAndStore also keeps the
 * category list that the category helper methods read. Every subscription is added to the base
 * class's disposables.
 */
package com.quaroto.android.ui.home;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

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
import com.welsaren.storesdk.model.store.StoreLocationEntity;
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

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import timber.log.Timber;

public class HomeViewModel extends BaseViewModel {

    private StoreClient storeClient;
    /**
     * The session that receives the fetched customer, cart and wishlist and supplies the current
     * pincode.
     */
    private StoreSession dataManager;
    private MutableLiveData<Resource<List<CategoryEntity>>> categoriesLiveData = new MutableLiveData<>();
    private MutableLiveData<Resource<ProductEntity>> topDealLiveData = new MutableLiveData<>();
    private MutableLiveData<Resource<ProductGroupEntity>> bestSellersLiveData = new MutableLiveData<>();
    private MutableLiveData<Resource<List<SliderEntity>>> sliderLiveData = new MutableLiveData<>();
    private MutableLiveData<Resource<CustomerEntity>> customerLiveData = new MutableLiveData<>();
    /**
     * Posted true by notifyIfGuest when a customer loads while no pincode is stored.
     */
    private MutableLiveData<Boolean> showPointsLiveData = new MutableLiveData<>();
    /**
     * Carries only the serviceability status. Every value posted to it has a null payload, so
     * observers must go by the status alone.
     */
    private MutableLiveData<Resource<String>> messageLiveData = new MutableLiveData<>();
    private MutableLiveData<Resource<CartEntity>> cartLiveData = new MutableLiveData<>();
    private MutableLiveData<Resource<OrderEntity>> orderLiveData = new MutableLiveData<>();
    /**
     * Assigned only when a non-empty categories response arrives and null until then.
     * getCategoryChildrenMap, getCategoryNames and getCategoryIds loop over it, so they throw a
     * NullPointerException if called before that.
     */
    private List<CategoryEntity> categories;

    public HomeViewModel(Application application) {
        super(application);
        new MutableLiveData<>();
    }

    public List<CategoryEntity> getCategories() {
        return categories;
    }

    /**
     * Maps each category id to the ids of its child categories, and a category with a null or
     * empty child list gets no entry. For example, category A with children x and y plus category
     * B with none give {A=[x, y]} and log a hash size of 1.
     */
    public HashMap<String, ArrayList<String>> getCategoryChildrenMap() {
        HashMap<String, ArrayList<String>> hashMap = new HashMap<>();

        for (CategoryEntity category : categories) {
            Timber.d("Category Name: %s", category.name());
            if (category.childCategories() != null && category.childCategories().size() > 0) {
                ArrayList<String> childcategory = new ArrayList<>();

                List<ChildCategoryWrapper> childCategoryWrappers = category.childCategories();

                for (ChildCategoryWrapper cc : childCategoryWrappers) {
                    childcategory.add(cc.categoryId().id());
                }
                Timber.d("Children: %d", childcategory.size());
                // If two categories share an id, the later one's children replace the earlier
                // entry.
                hashMap.put(category.id(), childcategory);
            } else {
                Timber.d("Children: 0");
            }
        }

        Timber.d("Hash size for children: %d", hashMap.size());
        return hashMap;
    }

    public void fetchCustomerDetails() {
        storeClient.getCustomerDetails().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<Response<CustomerEntity>>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                getDisposables().add(disposable);
                // postValue delivers the value on the main thread later, and a newer post made
                // before delivery replaces it, so observers may see success without first seeing
                // this loading state.
                customerLiveData.postValue(Resource.loading(null));
            }

            @Override
            public void onSuccess(Response<CustomerEntity> customerEntityResponse) {
                // The customer goes into the session before success is posted, so an observer
                // reacting to success can already read it back through getPoints.
                dataManager.setCustomer(customerEntityResponse.getData());
                customerLiveData.postValue(Resource.success(customerEntityResponse.getData()));

                notifyIfGuest(customerEntityResponse.getData());
            }

            @Override
            public void onError(Throwable e) {
                ErrorLogger.log(e, "Failed to get customer details");
                // An offline failure posts nothing, so the LiveData keeps its last value, which is
                // loading. Any other failure posts an error with no message.
                if (!(e instanceof NoConnectivityException)) {
                    customerLiveData.postValue(Resource.error(null, null));
                }
            }
        });
    }

    public MutableLiveData<Resource<String>> getMessageLiveData() {
        return messageLiveData;
    }

    /**
     * Checks the stored pincode: success when the store has a location serving it, empty when it
     * has none.
     */
    public void checkServiceability() {
        storeClient.checkIfLocationServiceable(dataManager.getCurrentPincode()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<List<StoreLocationEntity>>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                getDisposables().add(disposable);
                messageLiveData.postValue(Resource.loading(null));
            }

            @Override
            public void onSuccess(List<StoreLocationEntity> storeLocations) {
                if (storeLocations != null && storeLocations.size() > 0) {
                    messageLiveData.postValue(Resource.success(null));
                } else {
                    messageLiveData.postValue(Resource.empty(null));
                }
            }

            @Override
            public void onError(Throwable e) {
                ErrorLogger.log(e, "Failed to check serviceability");
                // Every failure, offline included, posts the same plain error.
                messageLiveData.postValue(Resource.error(null, null));
            }
        });
    }

    public int getPoints() {
        // Reads the customer kept in the session, so it depends on fetchCustomerDetails having
        // stored one first.
        return dataManager.getCustomer().points();
    }

    public MutableLiveData<Resource<OrderEntity>> getOrderLiveData() {
        return orderLiveData;
    }

    /**
     * The latest order is the first one of the first page of the customer's orders.
     */
    public void loadLatestOrder() {
        storeClient.getOrders(1, 1).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<Response<List<OrderEntity>>>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                getDisposables().add(disposable);
                orderLiveData.postValue(Resource.loading(null));
            }

            @Override
            public void onSuccess(Response<List<OrderEntity>> listResponse) {
                // A null or empty order list posts empty rather than success.
                if (listResponse.getData() != null && listResponse.getData().size() > 0) {
                    orderLiveData.postValue(Resource.success(listResponse.getData().get(0)));
                } else {
                    orderLiveData.postValue(Resource.empty(null));
                }
            }

            @Override
            public void onError(Throwable e) {
                ErrorLogger.log(e, "Failed to get latest order");
                orderLiveData.postValue(Resource.error(null, null));
            }
        });
    }

    public List<Review> getReviews() {

        // Builds a fixed list of eight written testimonials on each call and fetches nothing from
        // the store.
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
        storeClient.getSlides().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<Response<List<SliderEntity>>>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                getDisposables().add(disposable);
                sliderLiveData.postValue(Resource.loading(null));
            }

            @Override
            public void onSuccess(Response<List<SliderEntity>> sliderEntityListResponse) {

                List<SliderEntity> sliderEntities = new ArrayList<>();
                // When the data list is null the callback returns without posting, so the LiveData
                // keeps the loading value posted on subscribe.
                if (sliderEntityListResponse.getData() == null) {
                    return;
                }
                // Only the first entity whose channel is "MOBILE_APP" is kept, and the break stops
                // the scan, so the list holds at most one entity. For example, channels WEB,
                // MOBILE_APP, MOBILE_APP yield only the second entity.
                for (SliderEntity sliderEntity : sliderEntityListResponse.getData()) {
                    if (sliderEntity.channel().equals("MOBILE_APP")) {
                        sliderEntities.add(sliderEntity);
                        break;
                    }
                }

                // The banner adapter reads only the first entity, which matches this single-entity
                // list.
                if (sliderEntities.size() > 0) {
                    sliderLiveData.postValue(Resource.success(sliderEntities));
                } else {
                    sliderLiveData.postValue(Resource.empty(null));
                }
            }

            @Override
            public void onError(Throwable e) {
                ErrorLogger.log(e, "Failed to get slides");
                sliderLiveData.postValue(Resource.error(null, null));
            }
        });
    }

    public MutableLiveData<Resource<List<SliderEntity>>> getSliderLiveData() {
        return sliderLiveData;
    }

    public void fetchTopDeal() {
        ProductGroupFilterRequest filterRequest = new ProductGroupFilterRequest();
        filterRequest.setUrlSlug("top-deal");

        storeClient.getProductGroups(filterRequest).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<Response<List<ProductGroupEntity>>>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                getDisposables().add(disposable);
                topDealLiveData.postValue(Resource.loading(null));
            }

            @Override
            public void onSuccess(Response<List<ProductGroupEntity>> listResponse) {
                // The top deal is the first product of the first group returned for the slug
                // "top-deal". A null list, no group, or a first group with no products all post
                // empty.
                if (listResponse.getData() != null && listResponse.getData().size() > 0 && listResponse.getData().get(0).productItems().size() > 0) {
                    topDealLiveData.postValue(Resource.success(listResponse.getData().get(0).productItems().get(0).productEntity()));
                } else {
                    topDealLiveData.postValue(Resource.empty(null));
                }
            }

            @Override
            public void onError(Throwable e) {
                ErrorLogger.log(e, "Failed to top deal");
                topDealLiveData.postValue(Resource.error(null, null));
            }
        });
    }

    public MutableLiveData<Resource<ProductEntity>> getTopDealLiveData() {
        return topDealLiveData;
    }

    /**
     * No LiveData is updated here. On success the wishlist id is stored in the session and the
     * cart repository's wishlist is replaced; a failure is only logged.
     */
    public void fetchWishlist() {
        storeClient.getWishlist().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<Response<WishlistEntity>>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                getDisposables().add(disposable);
            }

            @Override
            public void onSuccess(Response<WishlistEntity> wishlistEntityResponse) {
                WishlistEntity wishlistEntity = wishlistEntityResponse.getData();
                dataManager.setWishlistId(wishlistEntityResponse.getData().id());
                dataManager.getCartRepository().replaceWishlist(wishlistEntity);
            }

            @Override
            public void onError(Throwable e) {
                ErrorLogger.log(e, "Failed to get wishlist data");
            }
        });
    }

    public void fetchCategoriesAndStore() {

        Observable<Response<StoreEntity>> storeObservable = storeClient.getStoreDetails().toObservable();
        // Passing null here sends the categories request without a parent category.
        Observable<Response<List<CategoryEntity>>> categoriesObservable = storeClient.getCategoriesByCategory(null).toObservable();

        // zip waits for one result from each request and pairs them. If either request fails,
        // onError receives that failure and no categories are posted.
        Observable<Response<List<CategoryEntity>>> aggregatedObservable =
        Observable.zip(
                storeObservable,
                categoriesObservable,
                // Applies the store's "show_points" setting, then passes the categories on
                (storeResponse, categoriesResponse) -> {
                    if (storeResponse.getData() != null && storeResponse.getData().metaConfig() != null) {
                        for (StoreMetaConfigEntity metaConfig : storeResponse.getData().metaConfig()) {

                            // Skips entries that are marked deleted, are not named "show_points",
                            // or have an empty value. parseBoolean returns true only for "true" in
                            // any letter case, so "yes" turns points off. If several entries
                            // qualify, the last one decides.
                            if ((metaConfig.isDeleted() != null && metaConfig.isDeleted()) || !metaConfig.name().equals("show_points") || TextUtils.isEmpty(metaConfig.value())) {
                                continue;
                            }
                            dataManager.getPreferenceStorage().setUsePoints(Boolean.parseBoolean(metaConfig.value()));
                        }
                    }
                    // The store response is used only for the preference side effect above, which
                    // runs off the main thread; only the categories response goes downstream.
                    return categoriesResponse;
                });

        aggregatedObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<Response<List<CategoryEntity>>>() {

            @Override
            public void onSubscribe(Disposable d) {
                getDisposables().add(d);
                categoriesLiveData.postValue(Resource.loading(null));
            }

            @Override
            public void onNext(Response<List<CategoryEntity>> listResponse) {
                // categories is replaced only on a non-empty response. An empty one posts empty
                // and leaves any earlier list in place for the helper methods.
                if (listResponse.getData() != null && listResponse.getData().size() > 0) {
                    categories = listResponse.getData();
                    categoriesLiveData.postValue(Resource.success(categories));
                } else {
                    categoriesLiveData.postValue(Resource.empty(null));
                }
            }

            @Override
            public void onError(Throwable e) {
                ErrorLogger.log(e, "Failed to get main categories");

                // An offline failure posts offlineError; any other failure posts an error with a
                // fixed message and no data.
                if (e instanceof NoConnectivityException) {
                    categoriesLiveData.postValue(Resource.offlineError());
                } else {
                    categoriesLiveData.postValue(Resource.error("OOPS! Something went wrong. Failed to load categories.", null));
                }
            }

            @Override
            public void onComplete() {
                Timber.d("Completed fetching store details & categories");
            }
        });
    }

    /**
     * Names come in the same order as the ids from getCategoryIds, so index i of each list refers
     * to the same category.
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

        storeClient.getProductGroups(filterRequest).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<Response<List<ProductGroupEntity>>>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                getDisposables().add(disposable);
                bestSellersLiveData.postValue(Resource.loading(null));
            }

            @Override
            public void onSuccess(Response<List<ProductGroupEntity>> listResponse) {
                if (listResponse.getData() != null && listResponse.getData().size() > 0) {
                    // The whole first group returned for "best_sellers" is posted, so a group with
                    // no products still counts as success.
                    bestSellersLiveData.postValue(Resource.success(listResponse.getData().get(0)));
                } else {
                    bestSellersLiveData.postValue(Resource.empty(null));
                }
            }

            @Override
            public void onError(Throwable e) {
                ErrorLogger.log(e, "Failed to get best sellers");
                // An offline failure posts offlineError, and any other failure posts an error with
                // a fixed message.
                if (e instanceof NoConnectivityException) {
                    bestSellersLiveData.postValue(Resource.offlineError());
                } else {
                    bestSellersLiveData.postValue(Resource.error("OOPS! Something went wrong. Failed to load best sellers.", null));
                }
            }
        });
    }

    public LiveData<Resource<ProductGroupEntity>> getBestSellersLiveData() {
        return bestSellersLiveData;
    }

    public void fetchCart() {
        storeClient.getCart().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<Response<CartEntity>>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                getDisposables().add(disposable);
                cartLiveData.postValue(Resource.loading(null));
            }

            @Override
            public void onSuccess(Response<CartEntity> cartEntityResponse) {
                // The cart goes into the session before observers see success. An offline failure
                // posts offlineError, and any other failure posts a plain error.
                dataManager.setCart(cartEntityResponse.getData());
                cartLiveData.postValue(Resource.success(cartEntityResponse.getData()));
            }

            @Override
            public void onError(Throwable e) {
                ErrorLogger.log(e, "Failed to get cart details");
                if (e instanceof NoConnectivityException) {
                    cartLiveData.postValue(Resource.offlineError());
                } else {
                    cartLiveData.postValue(Resource.error(null, null));
                }
            }
        });
    }

    public MutableLiveData<Resource<CartEntity>> getCartLiveData() {
        return cartLiveData;
    }

    public MutableLiveData<Resource<List<CategoryEntity>>> getCategoriesLiveData() {
        return categoriesLiveData;
    }

    /**
     * Must be called before any fetch, getPoints or JSON helper, because the constructor does not
     * set the store client or the session.
     */
    public void init(StoreClient storeClient, StoreSession dataManager) {
        this.storeClient = storeClient;
        this.dataManager = dataManager;
    }

    /**
     * The decision rests only on the stored pincode: an empty or null pincode posts true to
     * showPointsLiveData, and otherwise nothing is posted.
     */
    private void notifyIfGuest(CustomerEntity customer) {
        if (TextUtils.isEmpty(dataManager.getCurrentPincode())) {
            showPointsLiveData.postValue(true);
        }
    }

    /**
     * Serialises through the store client, with ProductEntity.class as the type; orderToJson does
     * the same for orders with OrderEntity.class.
     */
    public String productToJson(ProductEntity item) {
        return storeClient.toJson(item, ProductEntity.class);
    }

    public String orderToJson(OrderEntity order) {
        return storeClient.toJson(order, OrderEntity.class);
    }
}
