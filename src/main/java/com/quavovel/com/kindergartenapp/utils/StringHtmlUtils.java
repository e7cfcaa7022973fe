/*
 * Splits rich HTML text into text pieces and img-tag pieces and pulls the image URL out of a tag,
 * so callers can render text and images separately. Both patterns ignore case.
 */
package com.quavovel.com.kindergartenapp.utils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Prop：富文本（HTML）里图片标签的处理
 */
public class StringHtmlUtils {
    private static final Pattern IMG_TAG = Pattern.compile("<img[^>]*>", Pattern.CASE_INSENSITIVE);
    private static final Pattern IMG_SRC = Pattern.compile("src\\s*=\\s*[\"']?([^\"'\\s>]*)", Pattern.CASE_INSENSITIVE);

    /**
     * 按 img 标签切分：每个 <img ...> 单独成一段，其前后的文字各成一段（空段不要）
     * 例如 "a<img src=\"x\" />b" 得到 "a"、"<img src=\"x\" />"、"b"
     */
    public static List<String> cutStringByImgTag(String targetStr) {
        List<String> splitTextList = new ArrayList<>();
        Matcher matcher = IMG_TAG.matcher(targetStr);
        int lastIndex = 0;
        while (matcher.find()) {
            // Skips the empty piece that would fall between two adjacent tags or before a leading
            // tag.
            if (matcher.start() > lastIndex) {
                splitTextList.add(targetStr.substring(lastIndex, matcher.start()));
            }
            splitTextList.add(matcher.group());
            lastIndex = matcher.end();
        }
        if (lastIndex < targetStr.length()) {
            splitTextList.add(targetStr.substring(lastIndex));
        }
        return splitTextList;
    }

    /**
     * 取 img 标签的 src；没有 src 时返回 ""
     */
    public static String getImgSrc(String content) {
        Matcher matcher = IMG_SRC.matcher(content);
        // Group 1 stops at a quote, whitespace or '>', so both quoted and unquoted values work;
        // e.g. <img SRC='a.png'> gives a.png.
        return matcher.find() ? matcher.group(1) : "";
    }
}
