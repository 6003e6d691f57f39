// Stand-in for DiscreteScrollView's DSVOrientation: the direction a DiscreteScrollView lists its items in.
package com.yarolegovich.discretescrollview;

public enum DSVOrientation {
    HORIZONTAL,
    VERTICAL
}
