// Stand-in for the image picker's crop view: only its frame shapes are used; the stand-in picker does not crop.
package com.lzy.imagepicker.view;

public class CropImageView {
    public enum Style { RECTANGLE }
}
