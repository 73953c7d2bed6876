/*
 * Supplies the banner slider with the slides of the first slider entity in the list; any later
 * entities are ignored.
 */
package com.quaroto.android.ui.home;

import android.text.TextUtils;

import com.welsaren.storesdk.model.store.SliderEntity;

import java.util.List;

import ss.com.bannerslider.adapters.SliderAdapter;
import ss.com.bannerslider.viewholder.ImageSlideViewHolder;

public class BannerSliderAdapter extends SliderAdapter {

    private List<SliderEntity> sliderEntities;

    public BannerSliderAdapter(List<SliderEntity> sliderEntities) {
        this.sliderEntities = sliderEntities;
    }

    @Override
    public int getItemCount() {
        // An empty list gives a count of zero. Otherwise the count is the first entity's slide
        // count, so one entity with three slides gives 3.
        return sliderEntities.size() > 0 ? sliderEntities.get(0).slides().size() : 0;
    }

    @Override
    public void onBindImageSlide(int i, ImageSlideViewHolder holder) {
        // A position beyond the first entity's slides is skipped, and so is a slide whose image is
        // null or empty; either way the holder is left unbound.
        if (sliderEntities.size() > 0 && i < sliderEntities.get(0).slides().size() && sliderEntities.get(0).slides().size() > 0) {
            if (!TextUtils.isEmpty(sliderEntities.get(0).slides().get(i).image())) {
                holder.bindImageSlide(sliderEntities.get(0).slides().get(i).image());
            }
        }
    }

}
