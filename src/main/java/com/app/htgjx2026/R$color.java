/*
 * Maps color names to integer ids that Resources.getColor turns into actual ARGB values at run
 * time. The numbers here are ids, not colors. Passing one straight to a setter that expects a
 * color int would draw an unrelated shade. The ids rise as the names sort in ASCII order, where
 * capitals and underscore come before lowercase letters. For example, lightGray (0x7f06006f) comes
 * before light_blue_400 (0x7f060070).
 */
package com.app.htgjx2026;

public final class R$color {
    public static int black = 0x7f060021;
    public static int deepGray = 0x7f060030;
    /**
     * The three dkplayer entries sit on consecutive ids, 0x7f06005b to 0x7f06005d.
     */
    public static int dkplayer_background_color = 0x7f06005b;
    public static int dkplayer_theme_color = 0x7f06005c;
    public static int dkplayer_theme_color_translucent = 0x7f06005d;
    public static int gray_400 = 0x7f06006a;
    public static int gray_600 = 0x7f06006b;
    /**
     * The drawable class also has this name, with id 0x7f08016b. The two never clash because the
     * type byte differs (06 here, 08 there), so callers must use the class that matches their
     * lookup method.
     */
    public static int ic_launcher_background = 0x7f06006e;
    public static int lightGray = 0x7f06006f;
    public static int light_blue_400 = 0x7f060070;
    public static int light_blue_600 = 0x7f060071;
    /**
     * The md_theme entries run alphabetically over 47 consecutive ids, 0x7f060366 through
     * 0x7f060394. Refer to them by field; a number stored elsewhere stops matching once entries
     * before it shift.
     */
    public static int md_theme_background = 0x7f060366;
    public static int md_theme_error = 0x7f060367;
    public static int md_theme_errorContainer = 0x7f060368;
    public static int md_theme_inverseOnSurface = 0x7f060369;
    public static int md_theme_inversePrimary = 0x7f06036a;
    public static int md_theme_inverseSurface = 0x7f06036b;
    public static int md_theme_onBackground = 0x7f06036c;
    public static int md_theme_onError = 0x7f06036d;
    public static int md_theme_onErrorContainer = 0x7f06036e;
    public static int md_theme_onPrimary = 0x7f06036f;
    public static int md_theme_onPrimaryContainer = 0x7f060370;
    public static int md_theme_onPrimaryFixed = 0x7f060371;
    public static int md_theme_onPrimaryFixedVariant = 0x7f060372;
    public static int md_theme_onSecondary = 0x7f060373;
    public static int md_theme_onSecondaryContainer = 0x7f060374;
    public static int md_theme_onSecondaryFixed = 0x7f060375;
    public static int md_theme_onSecondaryFixedVariant = 0x7f060376;
    public static int md_theme_onSurface = 0x7f060377;
    public static int md_theme_onSurfaceVariant = 0x7f060378;
    public static int md_theme_onTertiary = 0x7f060379;
    public static int md_theme_onTertiaryContainer = 0x7f06037a;
    public static int md_theme_onTertiaryFixed = 0x7f06037b;
    public static int md_theme_onTertiaryFixedVariant = 0x7f06037c;
    public static int md_theme_outline = 0x7f06037d;
    public static int md_theme_outlineVariant = 0x7f06037e;
    public static int md_theme_primary = 0x7f06037f;
    public static int md_theme_primaryContainer = 0x7f060380;
    public static int md_theme_primaryFixed = 0x7f060381;
    public static int md_theme_primaryFixedDim = 0x7f060382;
    public static int md_theme_scrim = 0x7f060383;
    public static int md_theme_secondary = 0x7f060384;
    public static int md_theme_secondaryContainer = 0x7f060385;
    public static int md_theme_secondaryFixed = 0x7f060386;
    public static int md_theme_secondaryFixedDim = 0x7f060387;
    public static int md_theme_surface = 0x7f060388;
    public static int md_theme_surfaceBright = 0x7f060389;
    public static int md_theme_surfaceContainer = 0x7f06038a;
    public static int md_theme_surfaceContainerHigh = 0x7f06038b;
    public static int md_theme_surfaceContainerHighest = 0x7f06038c;
    public static int md_theme_surfaceContainerLow = 0x7f06038d;
    public static int md_theme_surfaceContainerLowest = 0x7f06038e;
    public static int md_theme_surfaceDim = 0x7f06038f;
    public static int md_theme_surfaceVariant = 0x7f060390;
    public static int md_theme_tertiary = 0x7f060391;
    public static int md_theme_tertiaryContainer = 0x7f060392;
    public static int md_theme_tertiaryFixed = 0x7f060393;
    public static int md_theme_tertiaryFixedDim = 0x7f060394;
    public static int navigation_item_icon_tint = 0x7f0603cc;
    public static int navigation_item_text_color = 0x7f0603cd;
    /**
     * This white is a color id; the drawable class has its own white at 0x7f080253.
     */
    public static int white = 0x7f060406;

    /**
     * The private constructor keeps the class from being instantiated.
     */
    private R$color() {}
}
