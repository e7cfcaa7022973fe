package com.lzy.imagepicker.bean;

import java.io.Serializable;

/**
 * Stand-in for the (unserved) lzy ImagePicker library: one image, a local file path or an
 * http address in path, and the server name the app keeps in urlPath after an upload.
 */
public class ImageItem implements Serializable {

    public String path;
    public String urlPath;
}
