/*
 * Holds one integer identifier per drawable-related name, as public static fields that callers
 * read by name. Every value has 0x7f08 in its high 16 bits, which keeps these values apart from
 * the animation identifiers beside this class: this class's abc_ab_share_pack_mtrl_alpha is
 * 0x7f080028 while R$anim's m3_motion_fade_exit is 0x7f010028, same low 16 bits but different
 * ints. Each field's value is larger than the one before it, so no two fields here share a value.
 * The values run in stretches with skips between them, so a value can only be found by name.
 */
package com.scwang.smart.refresh.footer.classics;

/**
 * Final, with a private constructor below, so the class is only a holder for its static fields and
 * cannot be subclassed or instantiated from outside.
 */
public final class R$drawable {
  /**
   * Not final, so this is not a compile-time constant. Callers cannot use it as a switch case
   * label, and every read gets the field's current value, including any value other code has
   * assigned to it since.
   */
  public static int abc_ab_share_pack_mtrl_alpha = 0x7f080028;

  public static int abc_action_bar_item_background_material = 0x7f080029;

  public static int abc_btn_borderless_material = 0x7f08002a;

  public static int abc_btn_check_material = 0x7f08002b;

  public static int abc_btn_check_material_anim = 0x7f08002c;

  /**
   * The digits in these names have no arithmetic tie to the values: the _000 field holds
   * 0x7f08002d and the _015 field holds 0x7f08002e, a step of 1.
   */
  public static int abc_btn_check_to_on_mtrl_000 = 0x7f08002d;

  public static int abc_btn_check_to_on_mtrl_015 = 0x7f08002e;

  public static int abc_btn_colored_material = 0x7f08002f;

  public static int abc_btn_default_mtrl_shape = 0x7f080030;

  public static int abc_btn_radio_material = 0x7f080031;

  public static int abc_btn_radio_material_anim = 0x7f080032;

  public static int abc_btn_radio_to_on_mtrl_000 = 0x7f080033;

  public static int abc_btn_radio_to_on_mtrl_015 = 0x7f080034;

  /**
   * Likewise _00001 holds 0x7f080035 and _00012 holds 0x7f080036; adjacent fields here differ by 1
   * whatever their name suffixes say.
   */
  public static int abc_btn_switch_to_on_mtrl_00001 = 0x7f080035;

  public static int abc_btn_switch_to_on_mtrl_00012 = 0x7f080036;

  public static int abc_cab_background_internal_bg = 0x7f080037;

  public static int abc_cab_background_top_material = 0x7f080038;

  public static int abc_cab_background_top_mtrl_alpha = 0x7f080039;

  public static int abc_control_background_material = 0x7f08003a;

  public static int abc_dialog_material_background = 0x7f08003b;

  public static int abc_edit_text_material = 0x7f08003c;

  public static int abc_ic_ab_back_material = 0x7f08003d;

  public static int abc_ic_arrow_drop_right_black_24dp = 0x7f08003e;

  public static int abc_ic_clear_material = 0x7f08003f;

  public static int abc_ic_commit_search_api_mtrl_alpha = 0x7f080040;

  public static int abc_ic_go_search_api_material = 0x7f080041;

  public static int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080042;

  public static int abc_ic_menu_cut_mtrl_alpha = 0x7f080043;

  public static int abc_ic_menu_overflow_material = 0x7f080044;

  public static int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080045;

  public static int abc_ic_menu_selectall_mtrl_alpha = 0x7f080046;

  public static int abc_ic_menu_share_mtrl_alpha = 0x7f080047;

  public static int abc_ic_search_api_material = 0x7f080048;

  public static int abc_ic_voice_search_api_material = 0x7f080049;

  public static int abc_item_background_holo_dark = 0x7f08004a;

  public static int abc_item_background_holo_light = 0x7f08004b;

  public static int abc_list_divider_material = 0x7f08004c;

  public static int abc_list_divider_mtrl_alpha = 0x7f08004d;

  public static int abc_list_focused_holo = 0x7f08004e;

  public static int abc_list_longpressed_holo = 0x7f08004f;

  public static int abc_list_pressed_holo_dark = 0x7f080050;

  public static int abc_list_pressed_holo_light = 0x7f080051;

  public static int abc_list_selector_background_transition_holo_dark = 0x7f080052;

  public static int abc_list_selector_background_transition_holo_light = 0x7f080053;

  public static int abc_list_selector_disabled_holo_dark = 0x7f080054;

  public static int abc_list_selector_disabled_holo_light = 0x7f080055;

  public static int abc_list_selector_holo_dark = 0x7f080056;

  public static int abc_list_selector_holo_light = 0x7f080057;

  public static int abc_menu_hardkey_panel_mtrl_mult = 0x7f080058;

  public static int abc_popup_background_mtrl_mult = 0x7f080059;

  public static int abc_ratingbar_indicator_material = 0x7f08005a;

  public static int abc_ratingbar_material = 0x7f08005b;

  public static int abc_ratingbar_small_material = 0x7f08005c;

  public static int abc_scrubber_control_off_mtrl_alpha = 0x7f08005d;

  public static int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08005e;

  public static int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08005f;

  public static int abc_scrubber_primary_mtrl_alpha = 0x7f080060;

  public static int abc_scrubber_track_mtrl_alpha = 0x7f080061;

  public static int abc_seekbar_thumb_material = 0x7f080062;

  public static int abc_seekbar_tick_mark_material = 0x7f080063;

  public static int abc_seekbar_track_material = 0x7f080064;

  public static int abc_spinner_mtrl_am_alpha = 0x7f080065;

  public static int abc_spinner_textfield_background_material = 0x7f080066;

  public static int abc_star_black_48dp = 0x7f080067;

  public static int abc_star_half_black_48dp = 0x7f080068;

  public static int abc_switch_thumb_material = 0x7f080069;

  public static int abc_switch_track_mtrl_alpha = 0x7f08006a;

  public static int abc_tab_indicator_material = 0x7f08006b;

  public static int abc_tab_indicator_mtrl_alpha = 0x7f08006c;

  public static int abc_text_cursor_material = 0x7f08006d;

  public static int abc_text_select_handle_left_mtrl = 0x7f08006e;

  public static int abc_text_select_handle_middle_mtrl = 0x7f08006f;

  public static int abc_text_select_handle_right_mtrl = 0x7f080070;

  public static int abc_textfield_activated_mtrl_alpha = 0x7f080071;

  public static int abc_textfield_default_mtrl_alpha = 0x7f080072;

  public static int abc_textfield_search_activated_mtrl_alpha = 0x7f080073;

  public static int abc_textfield_search_default_mtrl_alpha = 0x7f080074;

  public static int abc_textfield_search_material = 0x7f080075;

  public static int abc_vector_test = 0x7f080076;

  /**
   * The values skip here, from abc_vector_test at 0x7f080076 to 0x7f080087, a step of 0x11 (17),
   * so an offset counted from the first field would be wrong from this point on.
   */
  public static int avd_hide_password = 0x7f080087;

  public static int avd_show_password = 0x7f080088;

  /**
   * Another skip: 0x7f080088 above, 0x7f0800a0 here, a step of 0x18 (24).
   */
  public static int btn_checkbox_checked_mtrl = 0x7f0800a0;

  public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0800a1;

  public static int btn_checkbox_unchecked_mtrl = 0x7f0800a2;

  public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0800a3;

  public static int btn_radio_off_mtrl = 0x7f0800a4;

  public static int btn_radio_off_to_on_mtrl_animation = 0x7f0800a5;

  public static int btn_radio_on_mtrl = 0x7f0800a6;

  public static int btn_radio_on_to_off_mtrl_animation = 0x7f0800a7;

  /**
   * Skip from 0x7f0800a7 to 0x7f0800c8, a step of 0x21 (33).
   */
  public static int design_fab_background = 0x7f0800c8;

  public static int design_ic_visibility = 0x7f0800c9;

  public static int design_ic_visibility_off = 0x7f0800ca;

  public static int design_password_eye = 0x7f0800cb;

  public static int design_snackbar_background = 0x7f0800cc;

  /**
   * The largest skip in this class: from 0x7f0800cc to 0x7f08015e, a step of 0x92 (146). Within
   * the ic_ names that follow, the steps are also uneven, for example 0x7f080167 to 0x7f08016a.
   */
  public static int ic_arrow_back_black_24 = 0x7f08015e;

  public static int ic_clear_black_24 = 0x7f080166;

  public static int ic_clock_black_24dp = 0x7f080167;

  public static int ic_keyboard_black_24dp = 0x7f08016a;

  public static int ic_m3_chip_check = 0x7f08016d;

  public static int ic_m3_chip_checked_circle = 0x7f08016e;

  public static int ic_m3_chip_close = 0x7f08016f;

  public static int ic_mtrl_checked_circle = 0x7f080170;

  public static int ic_mtrl_chip_checked_black = 0x7f080171;

  public static int ic_mtrl_chip_checked_circle = 0x7f080172;

  public static int ic_mtrl_chip_close_circle = 0x7f080173;

  public static int ic_search_black_24 = 0x7f080175;

  /**
   * Skip from ic_search_black_24 at 0x7f080175 to 0x7f080193, a step of 0x1e (30).
   */
  public static int m3_avd_hide_password = 0x7f080193;

  public static int m3_avd_show_password = 0x7f080194;

  public static int m3_bottom_sheet_drag_handle = 0x7f080195;

  public static int m3_password_eye = 0x7f080196;

  public static int m3_popupmenu_background_overlay = 0x7f080197;

  public static int m3_radiobutton_ripple = 0x7f080198;

  public static int m3_selection_control_ripple = 0x7f080199;

  /**
   * A step of 2 inside the m3_ names: m3_selection_control_ripple is 0x7f080199 and this field is
   * 0x7f08019b.
   */
  public static int m3_tabs_background = 0x7f08019b;

  public static int m3_tabs_line_indicator = 0x7f08019c;

  public static int m3_tabs_rounded_line_indicator = 0x7f08019d;

  public static int m3_tabs_transparent_background = 0x7f08019e;

  public static int material_cursor_drawable = 0x7f08019f;

  public static int material_ic_calendar_black_24dp = 0x7f0801a0;

  public static int material_ic_clear_black_24dp = 0x7f0801a1;

  public static int material_ic_edit_black_24dp = 0x7f0801a2;

  public static int material_ic_keyboard_arrow_left_black_24dp = 0x7f0801a3;

  public static int material_ic_keyboard_arrow_next_black_24dp = 0x7f0801a4;

  public static int material_ic_keyboard_arrow_previous_black_24dp = 0x7f0801a5;

  public static int material_ic_keyboard_arrow_right_black_24dp = 0x7f0801a6;

  public static int material_ic_menu_arrow_down_black_24dp = 0x7f0801a7;

  public static int material_ic_menu_arrow_up_black_24dp = 0x7f0801a8;

  /**
   * From here through mtrl_tabs_default_indicator the values are contiguous: 37 fields running
   * from 0x7f0801b9 to 0x7f0801dd. Inside this stretch a field's value is 0x7f0801b9 plus its
   * position, so mtrl_checkbox_button, second in the stretch, is 0x7f0801ba. That holds only
   * inside the stretch.
   */
  public static int mtrl_bottomsheet_drag_handle = 0x7f0801b9;

  public static int mtrl_checkbox_button = 0x7f0801ba;

  public static int mtrl_checkbox_button_checked_unchecked = 0x7f0801bb;

  public static int mtrl_checkbox_button_icon = 0x7f0801bc;

  public static int mtrl_checkbox_button_icon_checked_indeterminate = 0x7f0801bd;

  public static int mtrl_checkbox_button_icon_checked_unchecked = 0x7f0801be;

  public static int mtrl_checkbox_button_icon_indeterminate_checked = 0x7f0801bf;

  public static int mtrl_checkbox_button_icon_indeterminate_unchecked = 0x7f0801c0;

  public static int mtrl_checkbox_button_icon_unchecked_checked = 0x7f0801c1;

  public static int mtrl_checkbox_button_icon_unchecked_indeterminate = 0x7f0801c2;

  /**
   * Still inside the contiguous stretch: the ten mtrl_checkbox_button fields take 0x7f0801ba
   * through 0x7f0801c3 in declared order.
   */
  public static int mtrl_checkbox_button_unchecked_checked = 0x7f0801c3;

  public static int mtrl_dialog_background = 0x7f0801c4;

  public static int mtrl_dropdown_arrow = 0x7f0801c5;

  public static int mtrl_ic_arrow_drop_down = 0x7f0801c6;

  public static int mtrl_ic_arrow_drop_up = 0x7f0801c7;

  public static int mtrl_ic_cancel = 0x7f0801c8;

  public static int mtrl_ic_check_mark = 0x7f0801c9;

  public static int mtrl_ic_checkbox_checked = 0x7f0801ca;

  public static int mtrl_ic_checkbox_unchecked = 0x7f0801cb;

  public static int mtrl_ic_error = 0x7f0801cc;

  public static int mtrl_ic_indeterminate = 0x7f0801cd;

  public static int mtrl_navigation_bar_item_background = 0x7f0801ce;

  public static int mtrl_popupmenu_background = 0x7f0801cf;

  public static int mtrl_popupmenu_background_overlay = 0x7f0801d0;

  public static int mtrl_switch_thumb = 0x7f0801d1;

  public static int mtrl_switch_thumb_checked = 0x7f0801d2;

  public static int mtrl_switch_thumb_checked_pressed = 0x7f0801d3;

  public static int mtrl_switch_thumb_checked_unchecked = 0x7f0801d4;

  public static int mtrl_switch_thumb_pressed = 0x7f0801d5;

  public static int mtrl_switch_thumb_pressed_checked = 0x7f0801d6;

  public static int mtrl_switch_thumb_pressed_unchecked = 0x7f0801d7;

  public static int mtrl_switch_thumb_unchecked = 0x7f0801d8;

  public static int mtrl_switch_thumb_unchecked_checked = 0x7f0801d9;

  public static int mtrl_switch_thumb_unchecked_pressed = 0x7f0801da;

  public static int mtrl_switch_track = 0x7f0801db;

  public static int mtrl_switch_track_decoration = 0x7f0801dc;

  /**
   * Last value of the contiguous stretch; the next field jumps by 2.
   */
  public static int mtrl_tabs_default_indicator = 0x7f0801dd;

  /**
   * Value 0x7f0801df, two past mtrl_tabs_default_indicator at 0x7f0801dd.
   */
  public static int navigation_empty_icon = 0x7f0801df;

  /**
   * Skip from 0x7f0801df to 0x7f0801e3, a step of 4; the notification_ fields then run
   * contiguously up to 0x7f0801ea.
   */
  public static int notification_action_background = 0x7f0801e3;

  public static int notification_bg = 0x7f0801e4;

  public static int notification_bg_low = 0x7f0801e5;

  public static int notification_bg_low_normal = 0x7f0801e6;

  public static int notification_bg_low_pressed = 0x7f0801e7;

  public static int notification_bg_normal = 0x7f0801e8;

  public static int notification_bg_normal_pressed = 0x7f0801e9;

  public static int notification_icon_background = 0x7f0801ea;

  /**
   * A step of 2 from notification_icon_background at 0x7f0801ea, then contiguous again to
   * 0x7f0801ee.
   */
  public static int notification_template_icon_bg = 0x7f0801ec;

  public static int notification_template_icon_low_bg = 0x7f0801ed;

  public static int notification_tile_bg = 0x7f0801ee;

  public static int notify_panel_notification_icon_bg = 0x7f0801f0;

  /**
   * Skip from 0x7f0801f0 to 0x7f080220, a step of 0x30 (48).
   */
  public static int test_level_drawable = 0x7f080220;

  /**
   * The last two fields, 0x7f080226 and 0x7f080227, are the highest values in this class, six past
   * test_level_drawable.
   */
  public static int tooltip_frame_dark = 0x7f080226;

  public static int tooltip_frame_light = 0x7f080227;

  /**
   * Private, so no instance can be made from outside; the fields are reached through the class
   * name.
   */
  private R$drawable() {}
}
