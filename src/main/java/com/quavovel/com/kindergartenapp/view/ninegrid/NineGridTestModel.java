/*
 * A Serializable holder pairing a URL list with a show-all flag, the two inputs of
 * NineGridTestLayout's setUrlList and setIsShowAll.
 */
package com.quavovel.com.kindergartenapp.view.ninegrid;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Prop：九宫格图片数据
 * The picture URLs of one entry and whether all of them are shown (otherwise at most nine).
 */
public class NineGridTestModel implements Serializable {
    public List<String> urlList = new ArrayList<>();
    public boolean isShowAll;
}
