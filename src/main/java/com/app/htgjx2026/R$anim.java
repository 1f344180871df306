/*
 * Holds the integer ids that Android resource lookups use to find two animations.
 */
package com.app.htgjx2026;

/**
 * Every value here shares the 0x7f01 prefix, and the two ids are consecutive.
 */
public final class R$anim {
    public static int bottom_sheet_enter = 0x7f01000c;
    public static int bottom_sheet_exit = 0x7f01000d;

    private R$anim() {}
}
