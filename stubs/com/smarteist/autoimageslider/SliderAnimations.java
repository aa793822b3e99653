// Stand-in for the slider's SliderAnimations (page transforms are not drawn).
package com.smarteist.autoimageslider;

public enum SliderAnimations {
    SIMPLETRANSFORMATION
}
