/*
 * Shows a product catalogue page by page as rows with a title, a short description, one image and
 * up to three detail lines. Each bind reads the product at the row's position from the paging base
 * class's item list. Two lookups over the product's metadata entries feed the row: one picks the
 * "Short Description" value, the other filters out "Short Description" and "Disclaimer" to fill
 * the three detail slots in order. Glide loads the first product image with shared options, and
 * recycled rows have their pending load cleared.
 */
package com.quaroto.android.ui.shop;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.paging.ui.ClickableViewHolder;
import app.paging.ui.Item;

import com.welsaren.storesdk.model.product.ProductEntity;
import com.welsaren.storesdk.model.product.ProductImageEntity;
import com.welsaren.storesdk.model.product.ProductMetaDataEntity;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.quaroto.android.R;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class ProductAdapter extends Item<ProductEntity> {

    /**
     * Reassigned on every bind with the filtered metadata of the row being bound, so it only ever
     * holds the most recent row's entries.
     */
    private ArrayList<ProductMetaDataEntity> metaDataItems = new ArrayList<ProductMetaDataEntity>();
    private ArrayList<ProductMetaDataEntity> filteredMetaData = new ArrayList<ProductMetaDataEntity>();

    /**
     * Rebuilt before each detail slot so one slot's text never carries over into the next.
     */
    private StringBuilder metaTextBuilder;
    private RequestOptions requestOptions;
    private RequestManager requestManager;

    public ProductAdapter(RequestManager requestManager) {
        super();
        this.requestManager = requestManager;
        // DATA caches the downloaded source bytes on disk, and override asks Glide to decode each
        // image at a 400x400 target size.
        requestOptions = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .override(400,400);
    }

    @Override
    public ClickableViewHolder onCreateItemViewHolder(ViewGroup parent) {
        return new ProductViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_product_activity_shop, parent, false));
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        if (holder instanceof ProductViewHolder) {
            try {
                // Clearing the request cancels any load still in flight for this view, so a reused
                // row cannot later show a previous product's image.
                requestManager.clear(((ProductViewHolder) holder).imageView);
            } catch (Throwable e) {
                Timber.d("test " + e);
            }
        }
    }

    /**
     * Fills one row. For example, metadata [Short Description, Weight, Disclaimer] gives the short
     * description as the description, "Weight\n<value>" in the first slot, and "-" in the second
     * and third slots.
     */
    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ProductViewHolder viewHolder = (ProductViewHolder) holder;
        viewHolder.titleView.setText(getItems().get(position).name());
        viewHolder.descriptionView.setText(findMetaValue(getItems().get(position), "Short Description"));
        List<ProductImageEntity> imageEntities = getItems().get(position).productImages();
        // Only the first image is loaded; products with no images skip the load entirely.
        if (imageEntities.size() > 0) {
            requestManager.load(imageEntities.get(0).image())
                    .apply(requestOptions)
                    .into(viewHolder.imageView);
        }
        metaTextBuilder = new StringBuilder();
        metaDataItems = filterMetaData(getItems().get(position).productMetaData());
        if (metaDataItems.size() > 0) {
            // Each slot is the entry's name and value on two lines, or "-" when the filtered list
            // has fewer entries than the slot's index needs.
            viewHolder.metaView1.setText(metaTextBuilder.append(metaDataItems.get(0).productMetaName()).append("\n").append(metaDataItems.get(0).productMetaValue()));
        } else {
            viewHolder.metaView1.setText("-");
        }
        metaTextBuilder = new StringBuilder();
        if (metaDataItems.size() > 1) {
            viewHolder.metaView2.setText(metaTextBuilder.append(metaDataItems.get(1).productMetaName()).append("\n").append(metaDataItems.get(1).productMetaValue()));
        } else {
            viewHolder.metaView2.setText("-");
        }
        metaTextBuilder = new StringBuilder();
        if (metaDataItems.size() > 2) {
            viewHolder.metaView3.setText(metaTextBuilder.append(metaDataItems.get(2).productMetaName()).append("\n").append(metaDataItems.get(2).productMetaValue()));
        } else {
            viewHolder.metaView3.setText("-");
        }
    }

    /**
     * Keeps entries in their original order and drops those whose name is exactly "Disclaimer" or
     * "Short Description" (case-sensitive), since the description already appears elsewhere in the
     * row.
     */
    private ArrayList<ProductMetaDataEntity> filterMetaData(List<ProductMetaDataEntity> metaDataList) {
        filteredMetaData = new ArrayList<>();
        for (int i = 0; i < metaDataList.size(); i++) {
            if (!metaDataList.get(i).productMetaName().equals("Disclaimer") && !metaDataList.get(i).productMetaName().equals("Short Description")) {
                filteredMetaData.add(metaDataList.get(i));
            }
        }
        return filteredMetaData;
    }

    /**
     * Returns the value of the first entry whose name equals the key exactly, or "-" when no entry
     * matches, including when the metadata list is empty.
     */
    private String findMetaValue(ProductEntity entity, String key) {
        for (ProductMetaDataEntity data : entity.productMetaData()) {
            if (data.productMetaName().equals(key)) {
                return data.productMetaValue();
            }
        }
        return "-";
    }

}
