// Stand-in for the banner slider library's ImageLoadingService (ss.com.bannerslider, not served here): the app's way of loading a slide image.
package ss.com.bannerslider;

import android.widget.ImageView;

public interface ImageLoadingService {

    void loadImage(String url, ImageView imageView);
}
