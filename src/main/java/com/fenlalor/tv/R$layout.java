/*
 * Integer identifiers for layout resources; activity_screen is the layout that ScreenActivity sets
 * as its content.
 */
package com.fenlalor.tv;

public final class R$layout {
    public static int activity_control_acticy = 2131558462;
    public static int activity_screen = 2131558570;
    public static int devicelistcell = 2131558644;

    private R$layout() {
    }
}
