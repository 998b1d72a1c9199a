/*
 * A Serializable image record, so a list of them can travel as an intent extra.
 */
package com.lf.tempcore.tempModule.previewComponments.model;

import java.io.Serializable;

/**
 * 预览的图片：地址与尺寸
 */
public class ImageInfo implements Serializable {
    public String url;
    public float width;
    public float height;
}
