// Stand-in for the slider's IndicatorAnimationType (no indicator is drawn).
package com.smarteist.autoimageslider.IndicatorView.animation.type;

public enum IndicatorAnimationType {
    WORM
}
