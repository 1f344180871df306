/*
 * Integer resource identifiers for views, held as public static fields in a class whose private
 * constructor blocks instances. The names device_list_view, btnSearch, progress_bar and end match
 * the views that ScreenActivity looks up with findViewById.
 */
package com.fenlalor.tv;

public final class R$id {
    public static int btnSearch = 2131362011;
    public static int device_list_view = 2131362294;
    public static int end = 2131362367;
    public static int image = 2131362617;
    public static int left_Textview = 2131362729;
    public static int name = 2131362910;
    public static int play = 2131363037;
    public static int progress_bar = 2131363076;
    public static int recipe_list_detail = 2131363263;
    public static int recipe_list_subtitle = 2131363264;
    public static int recipe_list_text_layout = 2131363265;
    public static int recipe_list_title = 2131363266;
    public static int right_Textview = 2131363299;
    public static int seekBar = 2131363364;
    public static int title = 2131363639;
    public static int title_layout = 2131363643;

    private R$id() {
    }
}
