/*
 * Base for the welcome screen binding: it exposes thirty-one numbered icon images, the name layout
 * and the welcome text as public final fields, filled once by WelcomeBinding's constructor. It
 * declares no binding variables, so nothing is bound into these views after construction.
 */
package premiumcard.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractWelcomeBinding extends ViewDataBinding {
    /**
     * Fields are declared in no numeric order; match the views by name, not by position.
     */
    public final ImageView icon2;
    public final ImageView icon12;
    public final ImageView icon13;
    public final ImageView icon9;
    public final ImageView icon6;
    public final ImageView icon14;
    public final ImageView icon21;
    public final ImageView icon20;
    public final ImageView icon30;
    public final ImageView icon4;
    public final ImageView icon8;
    public final ImageView icon7;
    public final ImageView icon29;
    public final ImageView icon15;
    public final ImageView icon27;
    public final LinearLayout layoutName;
    public final ImageView icon16;
    public final ImageView icon18;
    public final ImageView icon3;
    public final ImageView icon1;
    public final ImageView icon10;
    public final ImageView icon11;
    public final ImageView icon24;
    public final TextView welcomeText;
    public final ImageView icon26;
    public final ImageView icon23;
    public final ImageView icon5;
    public final ImageView icon19;
    public final ImageView icon17;
    public final ImageView icon25;
    public final ImageView icon28;
    public final ImageView icon22;
    public final ImageView icon31;

    /**
     * Parameters after imageLogo follow the text order of the names, not numeric order: icon1,
     * icon10 to icon19, then icon2, icon20 to icon29, icon3, icon30, icon31, then icon4 to icon9.
     * All thirty-two image parameters are ImageViews, so a caller that lists its icons as 1, 2, 3
     * still compiles but puts its second icon view into icon10.
     */
    protected AbstractWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageLogo
        , ImageView icon1
        , ImageView icon10
        , ImageView icon11
        , ImageView icon12
        , ImageView icon13
        , ImageView icon14
        , ImageView icon15
        , ImageView icon16
        , ImageView icon17
        , ImageView icon18
        , ImageView icon19
        , ImageView icon2
        , ImageView icon20
        , ImageView icon21
        , ImageView icon22
        , ImageView icon23
        , ImageView icon24
        , ImageView icon25
        , ImageView icon26
        , ImageView icon27
        , ImageView icon28
        , ImageView icon29
        , ImageView icon3
        , ImageView icon30
        , ImageView icon31
        , ImageView icon4
        , ImageView icon5
        , ImageView icon6
        , ImageView icon7
        , ImageView icon8
        , ImageView icon9
        , LinearLayout layoutName
        , TextView welcomeText
    ) {
        // The assignments follow field declaration order rather than parameter order; that is
        // harmless because each writes a distinct final field exactly once.
        super(_bindingComponent, _root, _localFieldCount);
        this.icon2 = icon2;
        this.icon12 = icon12;
        this.icon13 = icon13;
        this.icon9 = icon9;
        this.icon6 = icon6;
        this.icon14 = icon14;
        this.icon21 = icon21;
        this.icon20 = icon20;
        this.icon30 = icon30;
        this.icon4 = icon4;
        this.icon8 = icon8;
        this.icon7 = icon7;
        this.icon29 = icon29;
        this.icon15 = icon15;
        this.icon27 = icon27;
        this.layoutName = layoutName;
        this.icon16 = icon16;
        this.icon18 = icon18;
        this.icon3 = icon3;
        this.icon1 = icon1;
        this.icon10 = icon10;
        this.icon11 = icon11;
        this.icon24 = icon24;
        this.welcomeText = welcomeText;
        this.icon26 = icon26;
        this.icon23 = icon23;
        this.icon5 = icon5;
        this.icon19 = icon19;
        this.icon17 = icon17;
        this.icon25 = icon25;
        this.icon28 = icon28;
        this.icon22 = icon22;
        this.icon31 = icon31;
    }

}
