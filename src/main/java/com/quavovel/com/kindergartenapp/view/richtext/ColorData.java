/*
 * ARGB text colours, each with a full 0xFF alpha byte; ColorRadioButton falls back to DEFAULT when
 * a button sets no app:colorRadio.
 */
package com.quavovel.com.kindergartenapp.view.richtext;

/**
 * Prop：富文本编辑的文字颜色
 * The text colours the editor's colour buttons set (ARGB).
 */
public class ColorData {
    public static final int DEFAULT = 0xFF333333;
    public static final int BLACK = 0xFF000000;
    public static final int GRAY = 0xFF999999;
    public static final int LGRAY = 0xFFCCCCCC;
    public static final int DEEPBLUE = 0xFF2C3E50;
    public static final int BLUE = 0xFF2196F3;
    public static final int GREEN = 0xFF4CAF50;
    public static final int RED = 0xFFF44336;
    public static final int PURPLE = 0xFF9C27B0;
    public static final int YELLOW = 0xFFFFC107;
}
