/*
 * Exposes the main screen's bottom navigation, root RelativeLayout and non-scrolling view pager as
 * final fields, filled once by the constructor from views that MainBindingImpl locates.
 */
package premiumcard.app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import io.alterac.blurkit.BlurLayout;

import premiumcard.app.utilities.NoScrollViewPager;

public abstract class MainBinding extends ViewDataBinding {
    public final BottomNavigationView bottomNav;
    public final RelativeLayout container;
    public final NoScrollViewPager viewPager;

    /**
     * The argument order must match MainBindingImpl's super call: blur layout, bottom navigation,
     * container, then pager.
     */
    protected MainBinding(Object _bindingComponent, View _root, int _localFieldCount, BlurLayout blurLayout, BottomNavigationView bottomNav, RelativeLayout container, NoScrollViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomNav = bottomNav;
        this.container = container;
        this.viewPager = viewPager;
    }
}
