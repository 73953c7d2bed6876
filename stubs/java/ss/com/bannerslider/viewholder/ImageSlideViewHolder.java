// Stand-in for the banner slider library's ImageSlideViewHolder (ss.com.bannerslider, not served here): one slide's ImageView, filled through the ImageLoadingService given to Slider.init.
package ss.com.bannerslider.viewholder;

import android.widget.ImageView;

import ss.com.bannerslider.ImageLoadingService;
import ss.com.bannerslider.Slider;

public class ImageSlideViewHolder {

    public final ImageView imageView;

    public ImageSlideViewHolder(ImageView imageView) {
        this.imageView = imageView;
    }

    public void bindImageSlide(String imageUrl) {
        ImageLoadingService imageLoadingService = Slider.getImageLoadingService();
        if (imageLoadingService != null) {
            imageLoadingService.loadImage(imageUrl, imageView);
        }
    }
}
