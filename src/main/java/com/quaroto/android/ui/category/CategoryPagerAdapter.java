/*
 * Supplies one CategoryFragment per top-level category to a ViewPager, reading categoryIds, titles
 * and childCategoryMap by page position. The three structures must line up: page i takes its id
 * from categoryIds, its tab title from titles at the same index, and its child id list from
 * childCategoryMap keyed by that id. The page count comes from categoryIds alone, so titles must
 * be at least as long.
 */
package com.quaroto.android.ui.category;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import timber.log.Timber;

public class CategoryPagerAdapter extends FragmentStatePagerAdapter {

    private List<String> categoryIds;
    private List<String> titles;
    private HashMap<String,ArrayList<String>> childCategoryMap;

    CategoryPagerAdapter(FragmentManager fm, List<String> categoryIds, List<String> titles, HashMap<String,ArrayList<String>>  childCategoryMap) {
        super(fm);
        this.categoryIds = categoryIds;
        this.titles = titles;
        this.childCategoryMap = childCategoryMap;
    }

    @Override
    public int getCount() {
        return categoryIds.size();
    }

    @Override
    public Parcelable saveState() {
        // The base class packs each page fragment's saved state into this Bundle, or returns null
        // when there is nothing to save, which is why the null check is needed.
        Bundle bundle = (Bundle)super.saveState();
        if (bundle != null) {
            bundle.putParcelableArray("states", null); // Never maintain any states from the base class, just null it out
        }
        return bundle;
    }

    @Override
    public Fragment getItem(int position) {
        // A category with no entry in childCategoryMap gives null here, so nothing is logged and
        // the fragment is created with a null child list.
        if (CategoryPagerAdapter.this.childCategoryMap.get(categoryIds.get(position)) != null)
        {
            Timber.d("childCategoryCount: %d", childCategoryMap.get(categoryIds.get(position)).size());
        }
        return CategoryFragment.newInstance(categoryIds.get(position), childCategoryMap.get(categoryIds.get(position)));
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
