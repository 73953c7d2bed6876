// Stand-in for the banner slider library's Slider (ss.com.bannerslider, not served here): a small view that pages through the adapter's slides with an AndroidX ViewPager, loads each image through the ImageLoadingService given to init, reports clicks and moves on every interval.
package ss.com.bannerslider;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import ss.com.bannerslider.adapters.SliderAdapter;
import ss.com.bannerslider.event.OnSlideClickListener;
import ss.com.bannerslider.viewholder.ImageSlideViewHolder;

public class Slider extends FrameLayout {

    private static ImageLoadingService imageLoadingService;

    private final ViewPager viewPager;
    private SliderAdapter sliderAdapter;
    private OnSlideClickListener onSlideClickListener;
    private int interval;
    private boolean loopSlides;

    /** Shows the next slide, back to the first one only when slides loop. */
    private final Runnable nextSlide = new Runnable() {
        @Override
        public void run() {
            int count = sliderAdapter == null ? 0 : sliderAdapter.getItemCount();
            int next = viewPager.getCurrentItem() + 1;
            if (count > 1 && (next < count || loopSlides)) {
                viewPager.setCurrentItem(next % count, true);
            }
            scheduleNextSlide();
        }
    };

    public Slider(Context context) {
        this(context, null);
    }

    public Slider(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        viewPager.setId(View.generateViewId());
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** The image loader of every slider. */
    public static void init(ImageLoadingService imageLoadingService) {
        Slider.imageLoadingService = imageLoadingService;
    }

    public static ImageLoadingService getImageLoadingService() {
        return imageLoadingService;
    }

    /**
     * Slides are built from the main thread's queue, so that init, the click listener and the
     * other settings given right after this call apply to them.
     */
    public void setAdapter(SliderAdapter sliderAdapter) {
        this.sliderAdapter = sliderAdapter;
        post(() -> {
            viewPager.setAdapter(new SlidePagerAdapter(sliderAdapter));
            scheduleNextSlide();
        });
    }

    /** Milliseconds between slides; 0 keeps the current slide. */
    public void setInterval(int interval) {
        this.interval = interval;
        scheduleNextSlide();
    }

    public void setOnSlideClickListener(OnSlideClickListener onSlideClickListener) {
        this.onSlideClickListener = onSlideClickListener;
    }

    public void setLoopSlides(boolean loopSlides) {
        this.loopSlides = loopSlides;
    }

    private void scheduleNextSlide() {
        removeCallbacks(nextSlide);
        if (interval > 0 && isAttachedToWindow()) {
            postDelayed(nextSlide, interval);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        scheduleNextSlide();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(nextSlide);
        super.onDetachedFromWindow();
    }

    private final class SlidePagerAdapter extends PagerAdapter {

        private final SliderAdapter sliderAdapter;

        SlidePagerAdapter(SliderAdapter sliderAdapter) {
            this.sliderAdapter = sliderAdapter;
        }

        @Override
        public int getCount() {
            return sliderAdapter.getItemCount();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setOnClickListener(v -> {
                if (onSlideClickListener != null) {
                    onSlideClickListener.onSlideClick(position);
                }
            });
            container.addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            sliderAdapter.onBindImageSlide(position, new ImageSlideViewHolder(imageView));
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
