// Stand-in for the banner slider library's OnSlideClickListener (ss.com.bannerslider, not served here).
package ss.com.bannerslider.event;

public interface OnSlideClickListener {

    void onSlideClick(int position);
}
