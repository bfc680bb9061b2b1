// Replacement for the unserved BannerViewPager library: a ViewPager2 showing the pages of a
// BaseBannerAdapter, turning to the next page every few seconds while its lifecycle is resumed.
package com.zhpan.bannerview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

public class BannerViewPager<T> extends FrameLayout {
    private static final long INTERVAL = 3000;
    private final ViewPager2 viewPager;
    private BaseBannerAdapter<T> adapter;
    private boolean resumed;
    private final Runnable turnPage = new Runnable() {
        @Override
        public void run() {
            int count = adapter == null ? 0 : adapter.getItemCount();
            if (count > 1) {
                // On the last page this jumps straight back to page 0, whereas the library by
                // default loops its pages endlessly so the next page always follows on.
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % count);
            }
            postDelayed(this, INTERVAL);
        }
    };

    private final LifecycleEventObserver observer = (owner, event) -> {
        resumed = event == Lifecycle.Event.ON_RESUME;
        if (event == Lifecycle.Event.ON_DESTROY) {
            owner.getLifecycle().removeObserver(this.observer);
        }
        startLoop();
    };

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager2(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setAdapter(BaseBannerAdapter<T> adapter) {
        this.adapter = adapter;
    }

    public void registerLifecycleObserver(Lifecycle lifecycle) {
        lifecycle.addObserver(observer);
    }

    public void registerOnPageChangeCallback(ViewPager2.OnPageChangeCallback callback) {
        viewPager.registerOnPageChangeCallback(callback);
    }

    public void create(List<T> data) {
        adapter.setData(data);
        viewPager.setAdapter(adapter);
        startLoop();
    }

    private void startLoop() {
        removeCallbacks(turnPage);
        if (resumed && adapter != null) {
            postDelayed(turnPage, INTERVAL);
        }
    }
}
