/*
 * Reads the store's public catalogue with tokenless clients and checks the counts and names the
 * server is seeded with. It covers store details, sliders, pages, child stores and locations,
 * pincode serviceability, categories, paging, product searches by category and keyword, and
 * product groups by slug. Every test uses client(null), so none needs a sign-in.
 */
package com.welsaren.storesdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.welsaren.storesdk.model.category.CategoryEntity;
import com.welsaren.storesdk.model.product.ProductEntity;
import com.welsaren.storesdk.model.productgroup.ProductGroupEntity;
import com.welsaren.storesdk.model.store.SliderEntity;
import com.welsaren.storesdk.model.store.StoreEntity;
import com.welsaren.storesdk.model.store.StoreLocationEntity;
import com.welsaren.storesdk.model.store.StorePageEntity;
import com.welsaren.storesdk.network.Response;
import com.welsaren.storesdk.network.api.filters.ProductGroupFilterRequest;
import com.welsaren.storesdk.network.api.filters.StorePageFilterRequest;
import com.welsaren.storesdk.network.api.products.ProductsByCategory;

import org.junit.Test;

import java.util.List;
import java.util.stream.Collectors;

public class StoreClientCatalogueTest extends StoreClientTestBase {

    /**
     * Keeps list order, so comparing with List.of also checks the order of the results.
     */
    private static List<String> names(List<ProductEntity> products) {
        return products.stream().map(ProductEntity::name).collect(Collectors.toList());
    }

    @Test
    public void storeDetails() {
        StoreEntity store = client(null).getStoreDetails().blockingGet().getData();
        assertEquals("Example Store", store.name());
        assertEquals(5, store.paymentMethods().size());
    }

    @Test
    public void slider() {
        List<SliderEntity> sliders = client(null).getSlides().blockingGet().getData();
        // The MOBILE_APP slider is picked out of all channels, and get() fails the test if it is
        // absent.
        SliderEntity app = sliders.stream().filter(s -> "MOBILE_APP".equals(s.channel())).findFirst().get();
        assertEquals("PRODUCT_GROUP", app.slides().get(2).type());
    }

    @Test
    public void pageBySlug() {
        StorePageFilterRequest filter = new StorePageFilterRequest();
        // Setting only the slug narrows the pages to one, the FAQ page.
        filter.setUrlSlug("faq");
        List<StorePageEntity> pages = client(null).getStorePages(filter).blockingGet().getData();
        assertEquals(1, pages.size());
        assertEquals("FAQ", pages.get(0).name());
    }

    @Test
    public void childStores() {
        // Index 1 is the second child store of the seeded store.
        assertEquals("Example Store - Velachery", client(null).getChildStores(server.storeId()).blockingGet().getData().get(1).storeName());
    }

    @Test
    public void storeLocations() {
        // Arguments are page 1, up to 20 locations, and the store id.
        List<StoreLocationEntity> locations = client(null).getStoreLocations(1, 20, server.storeId()).blockingGet().getData();
        assertEquals("Chennai South Hub", locations.get(1).name());
    }

    @Test
    public void serviceabilityOfAPincode() {
        // This call returns the list directly, not wrapped in a Response. Pincode 600017 matches
        // one hub, and 110001 matches none, giving an empty list.
        List<StoreLocationEntity> serving = client(null).checkIfLocationServiceable("600017").blockingGet();
        assertEquals(1, serving.size());
        assertEquals("Chennai South Hub", serving.get(0).name());
        assertTrue(client(null).checkIfLocationServiceable("110001").blockingGet().isEmpty());
    }

    @Test
    public void allCategories() {
        List<CategoryEntity> categories = client(null).getAllCategories().blockingGet().getData();
        assertEquals(6, categories.size());
        // productsCount is an Integer, so it is compared with a boxed value.
        assertEquals(Integer.valueOf(12), categories.get(0).productsCount());
    }

    @Test
    public void childCategoriesOfACategory() {
        List<CategoryEntity> children = client(null).getCategoriesByCategory(SEAFOOD).blockingGet().getData();
        assertEquals("Fish", children.get(0).name());
        assertEquals("Prawns", children.get(1).name());
    }

    @Test
    public void productsPageByPage() {
        // Page 3 of size 10 over 26 products holds the last 6, numbers 21 to 26. The total still
        // reports all 26.
        Response<List<ProductEntity>> page = client(null).getProducts(3, 10).blockingGet();
        assertEquals(6, page.getData().size());
        assertEquals(Integer.valueOf(26), page.getTotalRecords());
        assertEquals("Rohu Curry Cut", page.getData().get(0).name());
    }

    @Test
    public void productsOfACategory() {
        // A page size of 50 returns all 8 seafood products on one page.
        List<ProductEntity> products = client(null).getProductsByCategory(1, 50, SEAFOOD).blockingGet().getData();
        assertEquals(8, products.size());
        assertTrue(names(products).contains("Tiger Prawns"));
    }

    @Test
    public void productsOfSeveralCategories() {
        // Two category ids give one group per id, in the order given: 12 products under chicken
        // and 4 under the second id.
        List<ProductsByCategory> groups = client(null).getProductsByCategories(CHICKEN, "64c000000000000000000002").blockingGet().getData();
        assertEquals(CHICKEN, groups.get(0).categoryId());
        assertEquals(12, groups.get(0).products().size());
        assertEquals(4, groups.get(1).products().size());
    }

    @Test
    public void productById() {
        // A lookup by a single id still returns a list.
        List<ProductEntity> found = client(null).getProduct("64d000000000000000000016").blockingGet().getData();
        assertEquals(List.of("Tiger Prawns"), names(found));
    }

    @Test
    public void productsByKeyword() {
        List<ProductEntity> found = client(null).searchProducts(1, 10, "mutton").blockingGet().getData();
        // The keyword matches four products, in this order.
        assertEquals(List.of("Mutton Curry Cut", "Mutton Boneless", "Mutton Mince", "Mutton Liver"), names(found));
    }

    @Test
    public void productGroupBySlug() {
        ProductGroupFilterRequest filter = new ProductGroupFilterRequest();
        filter.setUrlSlug("best_sellers");
        List<ProductGroupEntity> groups = client(null).getProductGroups(filter).blockingGet().getData();
        assertEquals(1, groups.size());
        // The best_sellers group has 5 items, and each wraps its product entity.
        assertEquals(5, groups.get(0).productItems().size());
        assertEquals("Chicken Curry Cut", groups.get(0).productItems().get(0).productEntity().name());
    }
}
