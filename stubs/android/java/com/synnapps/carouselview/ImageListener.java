// Stand-in for CarouselView's ImageListener: fills the image view of one carousel page.
package com.synnapps.carouselview;

import android.widget.ImageView;

public interface ImageListener {

    void setImageForPosition(int position, ImageView imageView);
}
