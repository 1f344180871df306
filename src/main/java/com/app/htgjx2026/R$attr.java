/*
 * Maps attribute names to integer ids that styled-attribute lookups read. The fields are static
 * but not final, so they are not constant expressions. They cannot serve as switch case labels,
 * and code has to compare them with if tests instead.
 */
package com.app.htgjx2026;

public final class R$attr {
    public static int anim_down = 0x7f04003c;
    public static int anim_duration_second = 0x7f04003d;
    public static int anim_left = 0x7f04003e;
    public static int anim_right = 0x7f04003f;
    public static int anim_up = 0x7f040040;
    /**
     * color (0x7f040130) and colors (0x7f040170) are distinct entries. This colors id also differs
     * from the array colors id (0x7f030000), because each resource class carries its own type
     * byte.
     */
    public static int color = 0x7f040130;
    public static int colors = 0x7f040170;
    public static int desc = 0x7f0401e6;
    public static int flipTextBackground = 0x7f04026c;
    public static int flipTextColor = 0x7f04026d;
    public static int flipTextSize = 0x7f04026e;
    public static int isRepeat = 0x7f0402f6;
    public static int materialSwitchPreferenceStyle = 0x7f0403e2;
    public static int names = 0x7f04043a;
    public static int pannum = 0x7f040465;
    public static int size = 0x7f04052a;
    public static int speed = 0x7f040531;
    public static int textSize = 0x7f040629;
    public static int text_background = 0x7f04062b;
    public static int textcolor = 0x7f04062c;
    public static int unit = 0x7f0406a8;
    /**
     * From here on the ids stop rising. colorSurfaceVariant is 0x7f04016a, below unit at
     * 0x7f0406a8, so code must not assume these fields are sorted by value.
     */
    public static int colorSurfaceVariant = 0x7f04016a;
    public static int colorPrimary = 0x7f040154;
    public static int bubbleColor = 0x7f0400bc;
    public static int bubbleRadius = 0x7f0400bd;
    public static int bubbleRuleColor = 0x7f0400be;
    public static int bubbleRuleWidth = 0x7f0400c0;
    public static int bubbleRuleRadius = 0x7f0400bf;
    public static int defaultLabelText = 0x7f0401da;
    public static int horizontalColor = 0x7f0402c3;
    public static int horizontalColor_two = 0x7f0402c4;
    public static int pointerStrokeWidth = 0x7f040480;
    public static int pointerColor = 0x7f04047e;
    public static int pointerRadius = 0x7f04047f;
    public static int limitCircleWidth = 0x7f040378;
    public static int limitColor = 0x7f040379;
    public static int limitRadius = 0x7f04037a;
    public static int scaleColor = 0x7f0404d0;
    public static int graduatedScaleWidth = 0x7f0402a8;
    public static int graduatedScaleBaseLength = 0x7f0402a7;
    public static int labelColor = 0x7f04031e;
    public static int labelTextSize = 0x7f040323;
    public static int guideScaleTextSize = 0x7f0402aa;
    public static int backgroundColor = 0x7f04005c;
    public static int percentage = 0x7f040471;
    public static int startPoint = 0x7f040587;
    public static int direction = 0x7f0401f0;
    public static int marqueebackground = 0x7f0403b0;

    /**
     * The private constructor blocks instances, so the class only carries static ids.
     */
    private R$attr() {}
}
