/*
 * Maps dimension names to ids for Resources.getDimensionPixelSize and related calls, which convert
 * the stored value to pixels for the current display density.
 */
package com.app.htgjx2026;

public final class R$dimen {
    /**
     * All nine entries take consecutive ids, 0x7f07009a through 0x7f0700a2.
     */
    public static int dkplayer_controller_height = 0x7f07009a;
    public static int dkplayer_controller_icon_padding = 0x7f07009b;
    public static int dkplayer_controller_seekbar_max_size = 0x7f07009c;
    public static int dkplayer_controller_seekbar_size_n = 0x7f07009d;
    public static int dkplayer_controller_seekbar_size_s = 0x7f07009e;
    public static int dkplayer_controller_text_size = 0x7f07009f;
    public static int dkplayer_controller_time_text_size = 0x7f0700a0;
    public static int dkplayer_default_spacing = 0x7f0700a1;
    public static int dkplayer_play_btn_size = 0x7f0700a2;

    private R$dimen() {}
}
