/*
 * Turns a string into one upper-case initial per char through getInitial, using a single shared
 * Chinese-locale Collator. The result always has the same length as the input, and null gives "".
 */
package com.quavovel.com.kindergartenapp.view.slidecontact;

import java.text.Collator;
import java.util.Locale;

/**
 * Prop：汉字转拼音首字母
 * Gives each character's pinyin initial, upper case, for sorting and the letter index:
 * "学前教育" gives "XQJY". A Chinese collator orders characters by pinyin, so a character's
 * initial is that of the last boundary character (the first character of each initial) that
 * sorts before it. Latin letters stay (upper case); anything else gives '#'.
 */
public class HanziToPinyin {
    /**
     * BOUNDARIES and INITIALS are both 23 chars and aligned by index: the boundary at i starts
     * initial INITIALS.charAt(i), so an edit to one needs the matching edit to the other.
     */
    private static final String BOUNDARIES = "阿芭擦搭蛾发噶哈击喀垃妈拿哦啪期然撒塌挖昔压匝";
    private static final String INITIALS = "ABCDEFGHJKLMNOPQRSTWXYZ";
    /**
     * The last character in pinyin order that the collator is sure of; rarer ones sort after it.
     */
    private static final String LAST = "座";
    private static final Collator COLLATOR = Collator.getInstance(Locale.CHINA);

    public static String getPinYin(String text) {
        StringBuilder sb = new StringBuilder();
        if (text != null) {
            for (int i = 0; i < text.length(); i++) {
                sb.append(getInitial(text.charAt(i)));
            }
        }
        return sb.toString();
    }

    private static char getInitial(char c) {
        // Outside 0x4E00-0x9FA5 only ASCII letters survive: 'a' gives 'A', while 'é' or '3' gives
        // '#'.
        if (c < 0x4E00 || c > 0x9FA5) {
            return (c < 128 && Character.isLetter(c)) ? Character.toUpperCase(c) : '#';
        }
        String s = String.valueOf(c);
        if (COLLATOR.compare(s, LAST) > 0) {
            return '#';
        }
        // Scans from the last boundary down and takes the first one the char sorts at or after. A
        // char sorting between boundaries 20 and 21 gives INITIALS.charAt(20), 'X'; one sorting
        // before every boundary falls through to '#'.
        for (int i = BOUNDARIES.length() - 1; i >= 0; i--) {
            if (COLLATOR.compare(s, String.valueOf(BOUNDARIES.charAt(i))) >= 0) {
                return INITIALS.charAt(i);
            }
        }
        return '#';
    }
}
