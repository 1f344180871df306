/*
 * Maps drawable names to integer ids, which Resources.getDrawable, ImageView.setImageResource and
 * similar calls resolve into images. Each value packs the 0x7f package byte, the 0x08 type byte
 * shared by every field here, and a 16-bit entry index. Within this class the ids rise as the
 * names sort in ASCII order, with underscore before lowercase letters. The fields are static but
 * not final, so they are read at run time and cannot appear as switch labels.
 */
package com.app.htgjx2026;

public final class R$drawable {
    /**
     * Changing a value by hand makes lookups load whichever resource owns the new number.
     * Resources.getDrawable throws Resources.NotFoundException when no resource owns it.
     */
    public static int access_time = 0x7f080077;
    public static int account_circle = 0x7f080078;
    public static int add = 0x7f080079;
    public static int add_ic_call = 0x7f08007a;
    public static int all_inbox = 0x7f08007c;
    public static int analytics = 0x7f08007d;
    public static int android = 0x7f08007e;
    public static int app_settings_alt = 0x7f08007f;
    public static int arrow_back = 0x7f080080;
    public static int arrow_circle_up = 0x7f080081;
    public static int arrow_drop_down = 0x7f080082;
    public static int arrow_drop_down_circle = 0x7f080083;
    public static int arrow_forward = 0x7f080084;
    public static int assignment_ind = 0x7f080085;
    public static int attach_money = 0x7f080086;
    /**
     * Plain background gets 0x7f080089, and each background_ name follows it in sorted order.
     */
    public static int background = 0x7f080089;
    public static int background_app = 0x7f08008a;
    public static int background_app1 = 0x7f08008b;
    public static int background_avatar = 0x7f08008c;
    public static int background_douyin = 0x7f08008d;
    public static int background_game = 0x7f08008e;
    public static int background_games = 0x7f08008f;
    public static int background_icon = 0x7f080090;
    public static int background_item_vip = 0x7f080091;
    public static int background_music = 0x7f080092;
    public static int background_shortvideo = 0x7f080093;
    public static int background_viedo = 0x7f080094;
    public static int background_wall = 0x7f080095;
    public static int background_ysjx = 0x7f080096;
    /**
     * backgrounds comes after background_ysjx (0x7f080096) because underscore sorts before s.
     */
    public static int backgrounds = 0x7f080097;
    public static int banner_background = 0x7f080098;
    public static int bedroom_baby = 0x7f080099;
    public static int bg_bagua = 0x7f08009a;
    public static int bg_shape_gf = 0x7f08009b;
    public static int bg_shape_mf = 0x7f08009c;
    public static int bottom_background = 0x7f08009d;
    /**
     * Digits sort as characters, so brightness_4 takes 0x7f08009e and brightness_5 the next id,
     * 0x7f08009f.
     */
    public static int brightness_4 = 0x7f08009e;
    public static int brightness_5 = 0x7f08009f;
    public static int calculate = 0x7f0800a8;
    public static int calendar = 0x7f0800a9;
    public static int call = 0x7f0800aa;
    public static int call_end = 0x7f0800ab;
    public static int card_giftcard = 0x7f0800ac;
    public static int cast_connected = 0x7f0800ad;
    public static int chevron_left = 0x7f0800ae;
    public static int chevron_right = 0x7f0800af;
    public static int chrome_reader_mode = 0x7f0800b0;
    public static int close = 0x7f0800b1;
    public static int cloud_download = 0x7f0800b2;
    public static int code = 0x7f0800b3;
    public static int color_lens = 0x7f0800b4;
    public static int commute = 0x7f0800b8;
    public static int content_copy = 0x7f0800b9;
    public static int cost = 0x7f0800ba;
    public static int cottage = 0x7f0800bb;
    public static int cruelty_free = 0x7f0800c1;
    public static int cs = 0x7f0800c2;
    public static int currency_exchange = 0x7f0800c3;
    public static int dataset_linked = 0x7f0800c4;
    public static int date_range = 0x7f0800c5;
    public static int delete = 0x7f0800c6;
    public static int delete_sweep = 0x7f0800c7;
    public static int desktop = 0x7f0800cd;
    public static int diamond = 0x7f0800ce;
    /**
     * The dkplayer entries form one unbroken run, 0x7f0800cf through 0x7f0800f5, with no other
     * name between them.
     */
    public static int dkplayer_battery_level = 0x7f0800cf;
    public static int dkplayer_ic_action_arrow_back = 0x7f0800d0;
    public static int dkplayer_ic_action_autorenew = 0x7f0800d1;
    public static int dkplayer_ic_action_battery = 0x7f0800d2;
    /**
     * The battery entries in steps of ten take consecutive ids, 0x7f0800d3 to 0x7f0800db, right
     * after the plain battery entry at 0x7f0800d2. Choose the field itself rather than adding an
     * offset to battery_10. Arithmetic ties the code to today's numbering, which shifts when an
     * entry is added before these names.
     */
    public static int dkplayer_ic_action_battery_10 = 0x7f0800d3;
    public static int dkplayer_ic_action_battery_20 = 0x7f0800d4;
    public static int dkplayer_ic_action_battery_30 = 0x7f0800d5;
    public static int dkplayer_ic_action_battery_40 = 0x7f0800d6;
    public static int dkplayer_ic_action_battery_50 = 0x7f0800d7;
    public static int dkplayer_ic_action_battery_60 = 0x7f0800d8;
    public static int dkplayer_ic_action_battery_70 = 0x7f0800d9;
    public static int dkplayer_ic_action_battery_80 = 0x7f0800da;
    public static int dkplayer_ic_action_battery_90 = 0x7f0800db;
    public static int dkplayer_ic_action_brightness = 0x7f0800dc;
    public static int dkplayer_ic_action_close = 0x7f0800dd;
    public static int dkplayer_ic_action_fast_forward = 0x7f0800de;
    public static int dkplayer_ic_action_fast_rewind = 0x7f0800df;
    public static int dkplayer_ic_action_fullscreen = 0x7f0800e0;
    public static int dkplayer_ic_action_fullscreen_exit = 0x7f0800e1;
    public static int dkplayer_ic_action_lock_close = 0x7f0800e2;
    public static int dkplayer_ic_action_lock_open = 0x7f0800e3;
    public static int dkplayer_ic_action_pause = 0x7f0800e4;
    public static int dkplayer_ic_action_play_arrow = 0x7f0800e5;
    public static int dkplayer_ic_action_replay = 0x7f0800e6;
    public static int dkplayer_ic_action_volume_off = 0x7f0800e7;
    public static int dkplayer_ic_action_volume_up = 0x7f0800e8;
    public static int dkplayer_layer_progress_bar = 0x7f0800e9;
    public static int dkplayer_progress_loading = 0x7f0800ea;
    public static int dkplayer_seekbar_thumb = 0x7f0800eb;
    public static int dkplayer_seekbar_thumb_normal = 0x7f0800ec;
    public static int dkplayer_seekbar_thumb_pressed = 0x7f0800ed;
    public static int dkplayer_selector_full_screen_button = 0x7f0800ee;
    public static int dkplayer_selector_lock_button = 0x7f0800ef;
    public static int dkplayer_selector_play_button = 0x7f0800f0;
    public static int dkplayer_shape_back_bg = 0x7f0800f1;
    public static int dkplayer_shape_play_bg = 0x7f0800f2;
    /**
     * standard sorts ahead of stardard because n precedes r, so 0x7f0800f3 comes before
     * 0x7f0800f4.
     */
    public static int dkplayer_shape_standard_controller_top_bg = 0x7f0800f3;
    public static int dkplayer_shape_stardard_controller_bottom_bg = 0x7f0800f4;
    public static int dkplayer_shape_status_view_btn = 0x7f0800f5;
    /**
     * This id, 0x7f0800f6, follows directly after the dkplayer run ends at 0x7f0800f5.
     */
    public static int download_img_gradient = 0x7f0800f6;
    public static int draw = 0x7f0800f7;
    public static int drawable_all = 0x7f0800f8;
    public static int edgesensor_high = 0x7f0800f9;
    public static int education = 0x7f0800fa;
    public static int email = 0x7f0800fb;
    public static int emoji_emotions = 0x7f0800fc;
    public static int environment = 0x7f0800fd;
    public static int error = 0x7f0800fe;
    /**
     * Ids keep rising but jump from 0x7f0800fe to 0x7f08014e. Entry indexes need not be
     * consecutive, so neighbouring fields can sit far apart.
     */
    public static int explore = 0x7f08014e;
    public static int file_download = 0x7f08014f;
    public static int file_open = 0x7f080150;
    public static int filter_alt = 0x7f080151;
    public static int filter_list = 0x7f080152;
    public static int folder_special = 0x7f080153;
    public static int format_quote = 0x7f080154;
    public static int forum = 0x7f080155;
    public static int game = 0x7f080156;
    public static int gradient_banner_background = 0x7f080157;
    public static int group = 0x7f080158;
    public static int hdr_stron = 0x7f080159;
    public static int healing = 0x7f08015a;
    public static int hide_image = 0x7f08015b;
    public static int hourglass_top = 0x7f08015c;
    public static int how_to_vote = 0x7f08015d;
    /**
     * The color class has the same name at 0x7f06006e. This drawable id is 0x7f08016b, and each id
     * is only meaningful to the lookup that matches its class.
     */
    public static int ic_launcher_background = 0x7f08016b;
    public static int ic_launcher_foreground = 0x7f08016c;
    /**
     * Ids follow name order, not numeric meaning: ic_one is 0x7f080174, ic_three 0x7f080176 and
     * ic_two 0x7f080177.
     */
    public static int ic_one = 0x7f080174;
    public static int ic_three = 0x7f080176;
    public static int ic_two = 0x7f080177;
    /**
     * ic_ names come before icon_ names because underscore sorts before o.
     */
    public static int icon_atlas = 0x7f080178;
    public static int icon_bili = 0x7f080179;
    public static int icon_collection = 0x7f08017a;
    public static int icon_douyin = 0x7f08017b;
    public static int icon_game = 0x7f08017c;
    public static int icon_music = 0x7f08017d;
    public static int icon_opinion = 0x7f08017e;
    public static int icon_qq = 0x7f08017f;
    public static int icon_short = 0x7f080180;
    public static int icon_telegram = 0x7f080181;
    public static int icon_up_date = 0x7f080182;
    public static int icon_video = 0x7f080183;
    public static int icon_wall = 0x7f080184;
    public static int icon_ysjx = 0x7f080185;
    public static int image = 0x7f080186;
    public static int interests = 0x7f080188;
    public static int layer_progress = 0x7f080189;
    public static int line = 0x7f08018a;
    public static int live_tv = 0x7f08018b;
    public static int local_cafe = 0x7f08018c;
    public static int local_movies = 0x7f08018d;
    /**
     * local_movies (0x7f08018d) comes before location_on (0x7f08018e) because underscore sorts
     * before t.
     */
    public static int location_on = 0x7f08018e;
    public static int lock = 0x7f08018f;
    public static int lock_open = 0x7f080190;
    public static int login = 0x7f080191;
    public static int logout = 0x7f080192;
    public static int menu = 0x7f0801b2;
    public static int mic = 0x7f0801b3;
    public static int mode_edit = 0x7f0801b4;
    public static int money = 0x7f0801b5;
    public static int more = 0x7f0801b6;
    public static int more_vert = 0x7f0801b7;
    public static int movie = 0x7f0801b8;
    public static int my_item_gradient = 0x7f0801de;
    public static int no_adult_content = 0x7f0801e0;
    /**
     * node follows no_adult_content (0x7f0801e0) because underscore sorts before d.
     */
    public static int node = 0x7f0801e1;
    public static int note_alt = 0x7f0801e2;
    public static int notifications = 0x7f0801ef;
    public static int ondemand_video = 0x7f0801f1;
    public static int open_in_new = 0x7f0801f2;
    public static int password = 0x7f0801f3;
    public static int pause = 0x7f0801f4;
    public static int phone = 0x7f0801fa;
    public static int play_arrow = 0x7f0801fb;
    public static int play_circle = 0x7f0801fc;
    public static int progress_bg = 0x7f0801fe;
    public static int queue_music = 0x7f0801ff;
    public static int redo = 0x7f080200;
    public static int remove = 0x7f080201;
    public static int right_background = 0x7f080202;
    public static int round_percent = 0x7f080203;
    public static int round_subscriptions = 0x7f080204;
    public static int save = 0x7f080205;
    public static int save_alt = 0x7f080206;
    public static int screen_search_desktop = 0x7f080207;
    public static int scroller = 0x7f080208;
    public static int scroller_bg_drawable = 0x7f080209;
    /**
     * scroller_bg_drawable (0x7f080209) comes ahead of scroller_drawable (0x7f08020a) because b
     * precedes d.
     */
    public static int scroller_drawable = 0x7f08020a;
    /**
     * sd sorts before se, so sd_storage takes 0x7f08020b and search takes 0x7f08020c.
     */
    public static int sd_storage = 0x7f08020b;
    public static int search = 0x7f08020c;
    public static int security = 0x7f08020d;
    public static int settings = 0x7f08020e;
    public static int shape_circle = 0x7f08020f;
    public static int share = 0x7f080210;
    public static int shuffle = 0x7f080211;
    public static int shup = 0x7f080212;
    public static int shutter_speed = 0x7f080213;
    public static int skip_next = 0x7f080214;
    public static int skip_previous = 0x7f080215;
    public static int sms = 0x7f080216;
    public static int sort = 0x7f080217;
    public static int sports_esports = 0x7f080218;
    public static int star = 0x7f080219;
    public static int style = 0x7f08021a;
    public static int swipe_vertical = 0x7f08021b;
    public static int sync = 0x7f08021c;
    public static int tab = 0x7f08021d;
    public static int tab_indicator = 0x7f08021e;
    public static int tag = 0x7f08021f;
    public static int text_back = 0x7f080221;
    public static int text_fields = 0x7f080222;
    public static int time = 0x7f080223;
    public static int today = 0x7f080224;
    public static int token = 0x7f080225;
    public static int top = 0x7f080228;
    public static int touch_app = 0x7f080229;
    public static int tour = 0x7f08022a;
    public static int translate = 0x7f08022b;
    public static int undo = 0x7f08023f;
    public static int unfold_more = 0x7f080240;
    public static int update = 0x7f080241;
    public static int video_call = 0x7f080242;
    public static int view_day = 0x7f080243;
    public static int view_in_ar = 0x7f080244;
    public static int vip = 0x7f080245;
    public static int vip_bg = 0x7f080246;
    /**
     * vip_bg (0x7f080246) comes ahead of vipsign (0x7f080247) because underscore precedes s.
     */
    public static int vipsign = 0x7f080247;
    public static int volume_off = 0x7f080248;
    public static int volume_up = 0x7f080249;
    public static int volunteer_activism = 0x7f08024a;
    public static int wb_sunny = 0x7f08024b;
    /**
     * The six numbered wd entries take consecutive ids, 0x7f08024c through 0x7f080251. Each is a
     * separate field, so a loop over them should list the fields rather than add to wd_1.
     */
    public static int wd_1 = 0x7f08024c;
    public static int wd_2 = 0x7f08024d;
    public static int wd_3 = 0x7f08024e;
    public static int wd_4 = 0x7f08024f;
    public static int wd_5 = 0x7f080250;
    public static int wd_6 = 0x7f080251;
    public static int weekend = 0x7f080252;
    /**
     * Drawable white (0x7f080253) and color white (0x7f060406) are separate resources.
     * setImageResource expects this one, while color setters need the color id resolved first.
     */
    public static int white = 0x7f080253;
    public static int widgets = 0x7f080254;
    public static int wooden_fish_white = 0x7f080255;
    public static int wx_pay = 0x7f080256;
    public static int zfb_pay = 0x7f080257;

    /**
     * The private constructor prevents instances, so all access goes through the static fields.
     */
    private R$drawable() {}
}
