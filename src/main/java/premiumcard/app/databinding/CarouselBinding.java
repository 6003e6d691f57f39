package premiumcard.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.yarolegovich.discretescrollview.DiscreteScrollView;

/**
 * Base type exposing the carousel, its horizontal and vertical toggles, the page counter and the
 * more text.
 * Each is final and set once by the subclass constructor.
 */
public abstract class CarouselBinding extends ViewDataBinding {
  public final ImageView imageHorizontal;
  public final ImageView imageVertical;
  public final DiscreteScrollView carousel;
  public final TextView textCounter;
  public final TextView textMore;

  protected CarouselBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageHorizontal, ImageView imageVertical, LinearLayout layoutHeader,
      DiscreteScrollView carousel, TextView textCounter, TextView textMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageHorizontal = imageHorizontal;
    this.imageVertical = imageVertical;
    this.carousel = carousel;
    this.textCounter = textCounter;
    this.textMore = textMore;
  }
}
