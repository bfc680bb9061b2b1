/*
 * Pages a ViewPager through a list of ready-made views, adding each view to the container when its
 * page is created and removing it when the page is destroyed. The adapter keeps the caller's list
 * rather than a copy, so removeItem changes that list for the caller too. Returning POSITION_NONE
 * makes every page be recreated after notifyDataSetChanged, which lets a removal show.
 */
package com.dranoza.chengjiazufang.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

public class ViewPageAdapter extends PagerAdapter {
    private List<View> viewList;

    public ViewPageAdapter(List<View> viewList) {

        this.viewList = viewList;
    }

    @Override
    public int getCount() {
        return viewList.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }
    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // Pages are identified by the view itself, because instantiateItem returns the view.
        return view == o;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
         container.removeView((View) object);
    }

    public void removeItem(int position) {
        viewList.remove(position);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // A view that still has a parent is first removed from it, and the cast requires that
        // parent to be a ViewPager. Without this step addView would fail, since a view can have
        // only one parent.
        if(viewList.get(position).getParent()!=null){
            ViewParent viewParent = viewList.get(position).getParent();
            ViewPager pager = (ViewPager) viewParent;
            pager.removeView(viewList.get(position));
        }
        container.addView(viewList.get(position),0);
        return viewList.get(position);
    }
}
