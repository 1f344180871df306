/*
 * Holds styleable attribute tables for the app's custom views. Each int[] lists the attribute
 * resource ids that a view reads, and each Name_attr field is that attribute's position in the
 * array, used with TypedArray getters after obtainStyledAttributes. All fields are public, static
 * and not final, and the private constructor keeps the class from being instantiated.
 */
package com.app.htgjx2026;

public final class R$styleable {
    public static int[] FlipLayout = {2130969196, 2130969197, 2130969198};
    /**
     * Indices follow the array order: FlipLayout_flipTextColor = 1 picks the second id,
     * 2130969197.
     */
    public static int FlipLayout_flipTextBackground = 0;
    public static int FlipLayout_flipTextColor = 1;
    public static int FlipLayout_flipTextSize = 2;
    /**
     * There are ten ids here, so the indices run 0 to 9 and line up one-to-one with the
     * HorizontaMarqueeView_ fields below.
     */
    public static int[] HorizontaMarqueeView = {2130968636, 2130968637, 2130968638, 2130968639, 2130968640, 2130968880, 2130969062, 2130969520, 2130969898, 2130970155};
    public static int HorizontaMarqueeView_anim_down = 0;
    public static int HorizontaMarqueeView_anim_duration_second = 1;
    public static int HorizontaMarqueeView_anim_left = 2;
    public static int HorizontaMarqueeView_anim_right = 3;
    public static int HorizontaMarqueeView_anim_up = 4;
    public static int HorizontaMarqueeView_color = 5;
    public static int HorizontaMarqueeView_desc = 6;
    public static int HorizontaMarqueeView_marqueebackground = 7;
    public static int HorizontaMarqueeView_size = 8;
    public static int HorizontaMarqueeView_text_background = 9;
    public static int[] LevelView = {2130968764, 2130968765, 2130968766, 2130968767, 2130968768, 2130969283, 2130969284, 2130969464, 2130969465, 2130969466};
    public static int LevelView_bubbleColor = 0;
    public static int LevelView_bubbleRadius = 1;
    public static int LevelView_bubbleRuleColor = 2;
    public static int LevelView_bubbleRuleRadius = 3;
    public static int LevelView_bubbleRuleWidth = 4;
    public static int LevelView_horizontalColor = 5;
    public static int LevelView_horizontalColor_two = 6;
    public static int LevelView_limitCircleWidth = 7;
    public static int LevelView_limitColor = 8;
    public static int LevelView_limitRadius = 9;
    /**
     * MarqueeView reads the same marqueebackground id, 2130969520, as HorizontaMarqueeView, but at
     * index 2 instead of 7. Each index is therefore valid only with its own array.
     */
    public static int[] MarqueeView = {2130969072, 2130969334, 2130969520, 2130969905, 2130969991, 2130970153, 2130970156};
    public static int MarqueeView_direction = 0;
    public static int MarqueeView_isRepeat = 1;
    public static int MarqueeView_marqueebackground = 2;
    public static int MarqueeView_speed = 3;
    public static int MarqueeView_startPoint = 4;
    public static int MarqueeView_textSize = 5;
    public static int MarqueeView_textcolor = 6;
    /**
     * An empty table: obtaining attributes with it yields no values, and it has no index fields.
     */
    public static int[] MaterialSwitchPreference = new int[0];
    /**
     * Twelve ids here, so the indices run from RulerView_backgroundColor = 0 to RulerView_unit =
     * 11.
     */
    public static int[] RulerView = {2130968668, 2130969050, 2130969255, 2130969256, 2130969258, 2130969374, 2130969379, 2130969726, 2130969727, 2130969728, 2130969808, 2130970280};
    public static int RulerView_backgroundColor = 0;
    public static int RulerView_defaultLabelText = 1;
    public static int RulerView_graduatedScaleBaseLength = 2;
    public static int RulerView_graduatedScaleWidth = 3;
    public static int RulerView_guideScaleTextSize = 4;
    public static int RulerView_labelColor = 5;
    public static int RulerView_labelTextSize = 6;
    public static int RulerView_pointerColor = 7;
    public static int RulerView_pointerRadius = 8;
    public static int RulerView_pointerStrokeWidth = 9;
    public static int RulerView_scaleColor = 10;
    public static int RulerView_unit = 11;
    /**
     * Four ids, indexed 0 to 3 by the TurntableView_ fields.
     */
    public static int[] TurntableView = {2130968944, 2130969658, 2130969701, 2130969713};
    public static int TurntableView_colors = 0;
    public static int TurntableView_names = 1;
    public static int TurntableView_pannum = 2;
    public static int TurntableView_percentage = 3;

    private R$styleable() {
    }
}
