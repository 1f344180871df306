/*
 * Holds a fixed table of 1445 named int values and nothing else: there is no logic, only public
 * static fields that other code reads as R$id.name. Names are sorted by character code, so
 * uppercase-initial names come first, and the values rise strictly in the same order, from
 * 2131361793 to 2131363920. Because the values strictly rise, no two names share a value, and any
 * value maps back to at most one name. None of the fields is final, so an assignment anywhere
 * replaces the value that later reads see. No call order is needed, because class loading sets
 * every value before the first read.
 */
package com.app.htgjx2026;

/**
 * Declared final and given only a private constructor, so the type can be neither subclassed nor
 * instantiated; every member is a class-level int read through the type name. Java names are
 * case-sensitive, so pairs such as Appbar and appbar are separate fields with separate values.
 */
public final class R$id {
  /**
   * Private and empty, so no instance can be made from outside the class; an instance would carry
   * no state anyway, since all fields are static.
   */
  private R$id() {
  }

  /**
   * Holds the lowest value in the table, 2131361793. It comes first because sorting by character
   * code places 'A' to 'Z' before 'a' to 'z'. It is a different field from appbar, appBarLayout,
   * app_bar_layout and appbarlayout, which hold 1926, 1916, 1918 and 1927 in the last four digits,
   * so swapping one name for another silently yields a different int.
   */
  public static int Appbar = 2131361793;

  /**
   * Sits six above Appbar: 2131361799 - 2131361793 = 6. The five values in between, such as
   * 2131361794, belong to no name here, so a reverse lookup of one of them finds nothing.
   */
  public static int Disclaimer = 2131361799;

  public static int OpenSource = 2131361809;

  /**
   * Ruler and OpenSource are adjacent, at 2131361810 and 2131361809, because no other uppercase
   * name sorts between "Op" and "Ru".
   */
  public static int Ruler = 2131361810;

  public static int TcpSpeed = 2131361820;

  /**
   * Last of the uppercase-initial block at 2131361822. The first lowercase name, about, holds
   * 2131361823, exactly one higher, so the two blocks meet with no gap.
   */
  public static int UserAgreement = 2131361822;

  public static int about = 2131361823;

  public static int about_item = 2131361824;

  /**
   * From ac_button (2131361825) to action_delete (2131361873) the table skips 48 values, the
   * widest jump among the first names; nothing here is bound to the values in between.
   */
  public static int ac_button = 2131361825;

  /**
   * Distinct from btnDelete (2131361998), buttonDelete (2131362048), delete (2131362281) and
   * tv_delete (2131363732); all five names carry "delete" but hold unrelated ints.
   */
  public static int action_delete = 2131361873;

  public static int action_search = 2131361881;

  public static int action_settings = 2131361882;

  public static int activity_noise_measurement = 2131361886;

  public static int add = 2131361887;

  /**
   * addHeader, addParams and add_category run 2131361888, 1889 and 1890 in that order, because 'H'
   * and 'P' sort before '_' by character code.
   */
  public static int addHeader = 2131361888;

  public static int addParams = 2131361889;

  public static int add_category = 2131361890;

  public static int adjustmentScoreText = 2131361891;

  public static int algorithmText = 2131361895;

  public static int all_size = 2131361899;

  public static int altdomainsText = 2131361903;

  /**
   * The app-prefixed names are not contiguous: app is 2131361911, but app1 and its three suffixed
   * names (1912 to 1915) and appBarLayout (1916) sort in between, so app_back is 1917,
   * app_subtitle 1923 and app_title 1925.
   */
  public static int app = 2131361911;

  /**
   * app1, app1_back, app1_subtitle and app1_title take the four consecutive values 2131361912 to
   * 2131361915, because the digit '1' sorts before '_' and before any letter.
   */
  public static int app1 = 2131361912;

  public static int app1_back = 2131361913;

  public static int app1_subtitle = 2131361914;

  public static int app1_title = 2131361915;

  /**
   * One of five names for what the spelling suggests is the same idea: appBarLayout 1916,
   * app_bar_layout 1918, appbar 1926, appbarlayout 1927 (last four digits) and Appbar 1793. They
   * are five distinct values, so each must be used where it belongs.
   */
  public static int appBarLayout = 2131361916;

  public static int app_back = 2131361917;

  public static int app_bar_layout = 2131361918;

  public static int app_image = 2131361919;

  public static int app_info = 2131361920;

  public static int app_name = 2131361921;

  public static int app_size = 2131361922;

  public static int app_subtitle = 2131361923;

  public static int app_time = 2131361924;

  public static int app_title = 2131361925;

  public static int appbar = 2131361926;

  public static int appbarlayout = 2131361927;

  public static int areaCodeText = 2131361929;

  public static int areaText = 2131361930;

  public static int argb_text = 2131361931;

  /**
   * atlas, atlas_back, atlas_subtitle and atlas_title are consecutive, 2131361934 to 2131361937.
   * The same four-name pattern recurs for avatar, douyin, fiction, game, games, movie, music,
   * null, video, wall and ysjx, each sorted together by its shared prefix.
   */
  public static int atlas = 2131361934;

  public static int atlas_back = 2131361935;

  public static int atlas_subtitle = 2131361936;

  public static int atlas_title = 2131361937;

  /**
   * avatar and its three suffixed names run 2131361945 to 2131361948, directly after atlas_title's
   * block with a gap of eight values.
   */
  public static int avatar = 2131361945;

  public static int avatar_back = 2131361946;

  public static int avatar_subtitle = 2131361947;

  public static int avatar_title = 2131361948;

  public static int avg = 2131361949;

  /**
   * b1 to b4 are consecutive: bN = 2131361949 + N, giving 1950 for b1 and 1953 for b4. The formula
   * holds only for N from 1 to 4, the names present here.
   */
  public static int b1 = 2131361950;

  public static int b2 = 2131361951;

  public static int b3 = 2131361952;

  public static int b4 = 2131361953;

  /**
   * back, backColor and back_button take 2131361954, 1955 and 1956; 'C' sorts before '_', so
   * backColor sits between the other two.
   */
  public static int back = 2131361954;

  public static int backColor = 2131361955;

  public static int back_button = 2131361956;

  public static int background = 2131361957;

  public static int background_cover = 2131361958;

  public static int banner = 2131361959;

  public static int baseContainer = 2131361963;

  public static int beisu = 2131361967;

  public static int benefitScoreText = 2131361968;

  /**
   * bit_flip_1 to bit_flip_3 are consecutive at 2131361970 to 1972, so bit_flip_N = 2131361969 + N
   * for N from 1 to 3.
   */
  public static int bit_flip_1 = 2131361970;

  public static int bit_flip_2 = 2131361971;

  public static int bit_flip_3 = 2131361972;

  public static int body_container = 2131361974;

  public static int bottom = 2131361975;

  /**
   * bottomNavigation (2131361976) and bottom_navigation (2131361980) are separate fields four
   * apart, with bottom_container, bottom_content and bottom_layout sorting between them.
   */
  public static int bottomNavigation = 2131361976;

  public static int bottom_container = 2131361977;

  public static int bottom_content = 2131361978;

  public static int bottom_layout = 2131361979;

  public static int bottom_navigation = 2131361980;

  public static int bottom_progress = 2131361981;

  /**
   * All camelCase btn names, from btnAddBookshelf (2131361988) to btnVideo (2131362016), come
   * before any btn_ name, since uppercase letters sort before '_'; btn_decisionactivity_edit
   * follows at 2131362017.
   */
  public static int btnAddBookshelf = 2131361988;

  public static int btnAddCall = 2131361989;

  public static int btnAddEvent = 2131361990;

  public static int btnAddFilter = 2131361991;

  public static int btnAddGame = 2131361992;

  public static int btnAnswer = 2131361993;

  public static int btnAudio = 2131361994;

  public static int btnCatalog = 2131361995;

  public static int btnConfirm = 2131361996;

  public static int btnContinueReading = 2131361997;

  public static int btnDelete = 2131361998;

  public static int btnEndCall = 2131361999;

  public static int btnMute = 2131362000;

  public static int btnNext = 2131362001;

  public static int btnNote = 2131362002;

  public static int btnPause = 2131362003;

  /**
   * btnPlay (2131362004), btn_play (2131362022) and play (2131363037) are three unrelated values,
   * as are btnSave (2009), btn_save (2025) and save (3320) in the last four digits.
   */
  public static int btnPlay = 2131362004;

  public static int btnPrev = 2131362005;

  public static int btnReject = 2131362006;

  public static int btnReset = 2131362007;

  public static int btnRoll = 2131362008;

  public static int btnSave = 2131362009;

  public static int btnScan = 2131362010;

  public static int btnSearch = 2131362011;

  public static int btnShichen = 2131362012;

  public static int btnSort = 2131362013;

  public static int btnStart = 2131362014;

  public static int btnTest = 2131362015;

  public static int btnVideo = 2131362016;

  public static int btn_decisionactivity_edit = 2131362017;

  public static int btn_decisionactivity_title = 2131362018;

  public static int btn_generate = 2131362019;

  public static int btn_menu = 2131362020;

  public static int btn_next_day = 2131362021;

  public static int btn_play = 2131362022;

  public static int btn_play_all = 2131362023;

  public static int btn_previous_day = 2131362024;

  public static int btn_save = 2131362025;

  public static int btn_shuffle_play = 2131362026;

  public static int btn_view_all_songs = 2131362027;

  public static int button = 2131362029;

  /**
   * button0 is 2131362030 but button00 sorts right after it at 2031, so the digit names from
   * button1 follow the rule buttonN = 2131362031 + N: button1 is 2032 and button9 is 2040.
   * Computing button1 as button0 + 1 would land on button00 instead.
   */
  public static int button0 = 2131362030;

  public static int button00 = 2131362031;

  public static int button1 = 2131362032;

  public static int button2 = 2131362033;

  public static int button3 = 2131362034;

  public static int button4 = 2131362035;

  public static int button5 = 2131362036;

  public static int button6 = 2131362037;

  public static int button7 = 2131362038;

  public static int button8 = 2131362039;

  public static int button9 = 2131362040;

  /**
   * The letter keys are not evenly spaced: buttonA 2041, buttonB 2043, buttonC 2044, buttonD 2047,
   * buttonE 2051 and buttonF 2053 (last four digits), because names such as buttonAdd,
   * buttonClear, buttonCopy and buttonDelete sort between them. Map each letter to its own field
   * rather than adding an offset.
   */
  public static int buttonA = 2131362041;

  public static int buttonAdd = 2131362042;

  public static int buttonB = 2131362043;

  public static int buttonC = 2131362044;

  public static int buttonClear = 2131362045;

  public static int buttonCopy = 2131362046;

  public static int buttonD = 2131362047;

  public static int buttonDelete = 2131362048;

  public static int buttonDivide = 2131362049;

  public static int buttonDot = 2131362050;

  public static int buttonE = 2131362051;

  public static int buttonEquals = 2131362052;

  public static int buttonF = 2131362053;

  public static int buttonFilter = 2131362054;

  public static int buttonLayout = 2131362055;

  public static int buttonMinus = 2131362056;

  public static int buttonMultiply = 2131362057;

  /**
   * buttonMultiply is 2131362057 and buttonPercent 2131362059; 2131362058 carries no name here.
   */
  public static int buttonPercent = 2131362059;

  public static int buttonPlus = 2131362060;

  public static int buttonPlusMinus = 2131362061;

  public static int buttonSelectFile = 2131362062;

  public static int buttonSelectImage = 2131362063;

  public static int buttonShuffle = 2131362064;

  public static int buttonSplit = 2131362065;

  public static int button_help = 2131362066;

  public static int button_layout = 2131362067;

  public static int button_search = 2131362068;

  public static int button_unpaid = 2131362069;

  public static int buttonsLayout = 2131362070;

  public static int calcStartDateEditText = 2131362072;

  public static int calcStartDateLayout = 2131362073;

  /**
   * calculateButton (2131362074) and calculate_button (2131362075) are adjacent but distinct; 'B'
   * sorts before '_', so the camelCase name comes first.
   */
  public static int calculateButton = 2131362074;

  public static int calculate_button = 2131362075;

  public static int cancelProgressBar = 2131362077;

  /**
   * card is 2131362080 and card1 to card5 follow at once, so cardN = card + N for N from 1 to 5;
   * cardCustom (2086) comes next because the digits sort before 'C'.
   */
  public static int card = 2131362080;

  public static int card1 = 2131362081;

  public static int card2 = 2131362082;

  public static int card3 = 2131362083;

  public static int card4 = 2131362084;

  public static int card5 = 2131362085;

  public static int cardCustom = 2131362086;

  public static int cardResult = 2131362087;

  /**
   * cardView (2131362088), card_view (2089) and cardview (2092) are three separate values;
   * cardcolor and cardcolor1 sort between card_view and cardview because "cardc" sorts before
   * "cardv".
   */
  public static int cardView = 2131362088;

  public static int card_view = 2131362089;

  public static int cardcolor = 2131362090;

  public static int cardcolor1 = 2131362091;

  public static int cardview = 2131362092;

  public static int cardview1 = 2131362093;

  public static int cardview2 = 2131362094;

  public static int carousel_image_view = 2131362095;

  public static int carousel_item_container = 2131362096;

  public static int cat_search_bar = 2131362098;

  public static int cat_search_view = 2131362099;

  public static int cat_search_view_suggestion_container = 2131362100;

  public static int cc = 2131362101;

  public static int ccv = 2131362102;

  public static int center_container = 2131362106;

  public static int checkBox = 2131362112;

  public static int chip = 2131362115;

  /**
   * The chip names are ordered by their middle words by character code, so chipCol comes before
   * chipGroup, then chipMode, chipResult, chipRow, chipSetting and chipStyle, running from
   * 2131362116 to 2131362148 with no gap.
   */
  public static int chipColAll = 2131362116;

  public static int chipColRegexMatch = 2131362117;

  public static int chipColRegexSplit = 2131362118;

  public static int chipColTextSplit = 2131362119;

  public static int chipGroupColFilter = 2131362120;

  public static int chipGroupMode = 2131362121;

  public static int chipGroupResult = 2131362122;

  public static int chipGroupRowFilter = 2131362123;

  public static int chipGroupSetting = 2131362124;

  public static int chipGroupStyle = 2131362125;

  public static int chipModeAll = 2131362126;

  public static int chipModeChars = 2131362127;

  public static int chipModeChineseSentence = 2131362128;

  public static int chipModeCount = 2131362129;

  public static int chipModeEnglishSentence = 2131362130;

  public static int chipModeLines = 2131362131;

  public static int chipResultList = 2131362132;

  public static int chipResultZip = 2131362133;

  public static int chipRowAll = 2131362134;

  public static int chipRowContain = 2131362135;

  public static int chipRowNumber = 2131362136;

  public static int chipRowRegex = 2131362137;

  public static int chipSettingAllChars = 2131362138;

  public static int chipSettingAllSentences = 2131362139;

  public static int chipSettingLineSentences = 2131362140;

  public static int chipSettingOnlyText = 2131362141;

  public static int chipSettingOnlyWords = 2131362142;

  /**
   * chipStyle1 to chipStyle5 are consecutive at 2131362143 to 2147, so chipStyleN = 2131362142 + N
   * for N from 1 to 5; chipStyleCustom follows at 2148.
   */
  public static int chipStyle1 = 2131362143;

  public static int chipStyle2 = 2131362144;

  public static int chipStyle3 = 2131362145;

  public static int chipStyle4 = 2131362146;

  public static int chipStyle5 = 2131362147;

  public static int chipStyleCustom = 2131362148;

  /**
   * Lands at 2131362149, after every chipStyle name, because '_' sorts after all uppercase
   * letters.
   */
  public static int chip_parent = 2131362149;

  public static int chooseColor = 2131362150;

  public static int circularProgressBar = 2131362154;

  public static int classify = 2131362155;

  public static int clear = 2131362156;

  /**
   * cm is 2131362162 and cm_edit is 2163. The table holds several other *_edit names (dm_edit,
   * mm_edit, kmi_edit and more), each with its own value, spread across the table by its prefix.
   */
  public static int cm = 2131362162;

  public static int cm_edit = 2131362163;

  /**
   * cmykInput, cmykSplitLine and cmykTitle take 2131362164 to 2166. hexInput (2583 to 2585),
   * hsvInput (2601 to 2603) and rgbInput (3294 to 3296) repeat the same Input, SplitLine, Title
   * order in their own consecutive triples.
   */
  public static int cmykInput = 2131362164;

  public static int cmykSplitLine = 2131362165;

  public static int cmykTitle = 2131362166;

  public static int code = 2131362167;

  public static int codeField = 2131362168;

  public static int codeFields = 2131362169;

  public static int codeText = 2131362170;

  public static int coin_toss_view = 2131362171;

  public static int collapsing_toolbar = 2131362173;

  public static int collapsingtoolbarlayout = 2131362174;

  public static int collect = 2131362175;

  public static int collect_img = 2131362176;

  public static int collect_text = 2131362177;

  public static int color = 2131362178;

  public static int colorGroup = 2131362179;

  public static int colorPickerView = 2131362180;

  public static int color_img = 2131362182;

  public static int color_layout = 2131362183;

  public static int color_off = 2131362184;

  public static int color_on = 2131362185;

  public static int color_rv = 2131362186;

  public static int colorview = 2131362187;

  public static int commuteTimeIcon = 2131362188;

  public static int commuteTimeSlider = 2131362189;

  public static int commuteTimeValue = 2131362190;

  public static int complete_container = 2131362192;

  public static int compoundTypeRadioGroup = 2131362193;

  public static int compress = 2131362194;

  public static int confirmPass = 2131362195;

  public static int confirmPassField = 2131362196;

  public static int constraint = 2131362198;

  public static int containerDateSelection = 2131362200;

  public static int containerEventType = 2131362201;

  public static int content = 2131362202;

  public static int contentArea = 2131362203;

  public static int content_card = 2131362205;

  public static int content_container = 2131362206;

  public static int content_layout = 2131362207;

  public static int controlPanel = 2131362210;

  public static int controls = 2131362211;

  public static int convertButton = 2131362214;

  public static int coordinator = 2131362215;

  public static int copy = 2131362216;

  public static int copyButton = 2131362217;

  /**
   * copyCmyk, copyHex, copyHsv and copyRgb are consecutive at 2131362218 to 2221, preceded by copy
   * (2216) and copyButton (2217).
   */
  public static int copyCmyk = 2131362218;

  public static int copyHex = 2131362219;

  public static int copyHsv = 2131362220;

  public static int copyRgb = 2131362221;

  public static int costScoreText = 2131362223;

  public static int countdownLayout = 2131362224;

  public static int countdownText = 2131362225;

  public static int cpvi_noisemeasurement_curr = 2131362235;

  public static int created = 2131362237;

  public static int created_text = 2131362238;

  public static int ctl = 2131362239;

  public static int curr_time = 2131362240;

  public static int currencyContainer = 2131362241;

  public static int currentDateTimeText = 2131362242;

  public static int currentEngineText = 2131362243;

  public static int currentTime = 2131362245;

  public static int currentTimestampText = 2131362246;

  public static int current_sort = 2131362247;

  /**
   * The three customactivityoncrash_error_activity_ names take 2131362250 to 2252 in the order
   * image, more_info_button, restart_button, by character code of their final words.
   */
  public static int customactivityoncrash_error_activity_image = 2131362250;

  public static int customactivityoncrash_error_activity_more_info_button = 2131362251;

  public static int customactivityoncrash_error_activity_restart_button = 2131362252;

  public static int cv_result = 2131362254;

  public static int cw = 2131362255;

  public static int dailyRadio = 2131362256;

  public static int data = 2131362257;

  public static int data_wes = 2131362259;

  public static int date = 2131362260;

  public static int dateCalcCardView = 2131362261;

  public static int dateCalcResultText = 2131362262;

  public static int dateContainer = 2131362263;

  public static int dateDiffCardView = 2131362264;

  public static int dateDiffResultText = 2131362265;

  public static int dateInput = 2131362266;

  /**
   * dateToTimestampButton, dateToTimestampMillisecondsButton, dateToTimestampSecondsButton and
   * dateToTimestampUnitToggleGroup run 2131362267 to 2270. They are distinct from the lowercase
   * millisecondsButton (2856) and secondsButton (3363).
   */
  public static int dateToTimestampButton = 2131362267;

  public static int dateToTimestampMillisecondsButton = 2131362268;

  public static int dateToTimestampSecondsButton = 2131362269;

  public static int dateToTimestampUnitToggleGroup = 2131362270;

  public static int daughter = 2131362272;

  public static int dayArticle = 2131362273;

  public static int days = 2131362274;

  public static int daysIntervalEditText = 2131362275;

  public static int daysIntervalLayout = 2131362276;

  public static int delete = 2131362281;

  public static int desc_view = 2131362284;

  public static int descriptionLayout = 2131362285;

  public static int descriptionText = 2131362286;

  public static int detail = 2131362292;

  public static int detailRecyclerView = 2131362293;

  public static int divider = 2131362304;

  public static int dividerDate = 2131362305;

  public static int dm_edit = 2131362306;

  /**
   * The seven docked_toolbar names take the consecutive values 2131362307 to 2313, from
   * docked_toolbar itself to docked_toolbar_tab_button.
   */
  public static int docked_toolbar = 2131362307;

  public static int docked_toolbar_add_button = 2131362308;

  public static int docked_toolbar_button_overflow_button = 2131362309;

  public static int docked_toolbar_child = 2131362310;

  public static int docked_toolbar_left_arrow_button = 2131362311;

  public static int docked_toolbar_right_arrow_button = 2131362312;

  public static int docked_toolbar_tab_button = 2131362313;

  public static int douyin = 2131362314;

  public static int douyin_back = 2131362315;

  public static int douyin_subtitle = 2131362316;

  public static int douyin_title = 2131362317;

  public static int down_card = 2131362319;

  public static int download = 2131362320;

  public static int drawer = 2131362329;

  public static int drawer_root = 2131362330;

  public static int editColRule = 2131362337;

  public static int editFormat = 2131362338;

  public static int editPrefix = 2131362339;

  public static int editRowRule = 2131362340;

  public static int editSuffix = 2131362341;

  public static int editText = 2131362342;

  public static int editTextKey = 2131362343;

  public static int editTextValue = 2131362344;

  public static int edit_age = 2131362345;

  public static int edit_disease_count = 2131362346;

  public static int edit_dump_count = 2131362347;

  public static int edit_dumped_count = 2131362348;

  public static int edit_failed_exams_count = 2131362349;

  public static int edit_height = 2131362350;

  public static int edit_weight = 2131362353;

  public static int educationContainer = 2131362354;

  public static int educationIcon = 2131362355;

  public static int educationLabel = 2131362356;

  public static int educationValue = 2131362357;

  public static int email = 2131362359;

  public static int emailField = 2131362360;

  public static int email_text = 2131362361;

  public static int emptyLayout = 2131362363;

  public static int emptyState = 2131362364;

  public static int emptyText = 2131362365;

  public static int end = 2131362367;

  public static int endDateEditText = 2131362368;

  public static int endDateLayout = 2131362369;

  public static int equal = 2131362374;

  /**
   * The et camelCase names run from etBasicCharset (2131362376) to etValue (2131362407) with no
   * gap. et_amount then follows at 2408, since '_' sorts after every uppercase letter.
   */
  public static int etBasicCharset = 2131362376;

  public static int etBasicCharsetCustom = 2131362377;

  public static int etBasicDomain = 2131362378;

  public static int etBasicName = 2131362379;

  public static int etBasicUserAgent = 2131362380;

  public static int etCallerName = 2131362381;

  public static int etContentNextPage = 2131362382;

  public static int etContentText = 2131362383;

  public static int etContentUrlFrom = 2131362384;

  public static int etContentUrlTo = 2131362385;

  public static int etDetailAuthor = 2131362386;

  public static int etDetailChapterList = 2131362387;

  public static int etDetailChapterName = 2131362388;

  public static int etDetailChapterNextPage = 2131362389;

  public static int etDetailChapterUrl = 2131362390;

  public static int etDetailCover = 2131362391;

  public static int etDetailName = 2131362392;

  public static int etDetailSummary = 2131362393;

  public static int etEventName = 2131362394;

  public static int etKeyword = 2131362395;

  public static int etPhoneNumber = 2131362396;

  public static int etRuleJson = 2131362397;

  /**
   * The nine etSearch names are consecutive, 2131362398 for etSearchAuthor to 2131362406 for
   * etSearchUrl, in character-code order of their suffixes.
   */
  public static int etSearchAuthor = 2131362398;

  public static int etSearchBody = 2131362399;

  public static int etSearchCover = 2131362400;

  public static int etSearchDetailUrl = 2131362401;

  public static int etSearchLatest = 2131362402;

  public static int etSearchList = 2131362403;

  public static int etSearchMethod = 2131362404;

  public static int etSearchName = 2131362405;

  public static int etSearchUrl = 2131362406;

  public static int etValue = 2131362407;

  public static int et_amount = 2131362408;

  public static int evaluationText = 2131362409;

  /**
   * From evaluationText (2131362409) to expiredText (2131362462) the table skips 53 values; none
   * of the numbers between is bound to a name here.
   */
  public static int expiredText = 2131362462;

  public static int explainText = 2131362463;

  public static int expressionText = 2131362464;

  public static int extended_fab = 2131362465;

  public static int fab = 2131362466;

  public static int fabAdd = 2131362467;

  public static int fabSearch = 2131362468;

  public static int fabSelectAll = 2131362469;

  public static int fab_add_playlist = 2131362470;

  public static int father = 2131362472;

  public static int favorite = 2131362473;

  public static int feedback = 2131362474;

  public static int feedback_icon = 2131362475;

  public static int feedback_image = 2131362476;

  public static int feedback_subTitle = 2131362477;

  public static int feedback_title = 2131362478;

  public static int feedback_titleLayout = 2131362479;

  public static int fenmi_edit = 2131362480;

  public static int fiction = 2131362481;

  public static int fiction_back = 2131362482;

  public static int fiction_subtitle = 2131362483;

  public static int fiction_title = 2131362484;

  public static int fileSize = 2131362485;

  public static int file_size = 2131362486;

  public static int filledTextField = 2131362494;

  public static int filterOverlay = 2131362495;

  public static int filterToggleButton = 2131362496;

  public static int filter_bar = 2131362497;

  /**
   * firstBaseContainer, Selector, Symbol, Text and Value run 2131362498 to 2502, and the five
   * firstCurrency names follow at 2503 to 2507. The second and third groups keep the same inner
   * order, but they sit at 3351 and 3613, so the blocks are 853 and 262 apart. One group's values
   * cannot be derived from another's.
   */
  public static int firstBaseContainer = 2131362498;

  public static int firstBaseSelector = 2131362499;

  public static int firstBaseSymbol = 2131362500;

  public static int firstBaseText = 2131362501;

  public static int firstBaseValue = 2131362502;

  public static int firstCurrencyContainer = 2131362503;

  public static int firstCurrencySelector = 2131362504;

  public static int firstCurrencySymbol = 2131362505;

  public static int firstCurrencyText = 2131362506;

  public static int firstCurrencyValue = 2131362507;

  public static int fl_list = 2131362517;

  public static int fl_rv = 2131362518;

  public static int focusDurationLabel = 2131362521;

  public static int focusDurationValue = 2131362522;

  public static int focusSlider = 2131362523;

  public static int foodImage = 2131362524;

  public static int forum = 2131362526;

  public static int forward = 2131362527;

  public static int full_player_container = 2131362530;

  public static int fullscreen = 2131362531;

  public static int fullscreen_header = 2131362532;

  public static int game = 2131362533;

  public static int game_back = 2131362534;

  public static int game_subtitle = 2131362535;

  public static int game_title = 2131362536;

  public static int games = 2131362537;

  public static int games_back = 2131362538;

  public static int games_subtitle = 2131362539;

  public static int games_title = 2131362540;

  public static int get = 2131362541;

  public static int gm = 2131362545;

  public static int go = 2131362546;

  public static int gold = 2131362547;

  public static int gold_text = 2131362548;

  public static int golds = 2131362549;

  public static int gongDeLineCanvas = 2131362551;

  public static int gongDeRelaCanvas = 2131362552;

  public static int gridDice = 2131362555;

  public static int group = 2131362557;

  public static int groups = 2131362560;

  public static int groups_icon = 2131362561;

  public static int groups_image = 2131362562;

  public static int groups_subTitle = 2131362563;

  public static int groups_title = 2131362564;

  public static int groups_titleLayout = 2131362565;

  public static int h = 2131362566;

  public static int haomi_edit = 2131362567;

  public static int head = 2131362569;

  public static int head_card = 2131362570;

  public static int head_layout = 2131362571;

  public static int headerScroll = 2131362572;

  public static int header_icon = 2131362573;

  public static int header_icon_card = 2131362574;

  public static int header_layout = 2131362575;

  public static int header_play = 2131362576;

  public static int header_play_button = 2131362577;

  public static int header_progress = 2131362578;

  public static int header_singer = 2131362579;

  public static int header_song = 2131362580;

  public static int help_card = 2131362582;

  public static int hexInput = 2131362583;

  public static int hexSplitLine = 2131362584;

  public static int hexTitle = 2131362585;

  public static int hintText = 2131362589;

  public static int history = 2131362590;

  public static int home = 2131362591;

  public static int host = 2131362596;

  public static int hostText = 2131362597;

  /**
   * hourPicker (2131362598), minutePicker (2131362861) and secondPicker (2131363361) are far apart
   * because each sorts under its own first letter; they form no run.
   */
  public static int hourPicker = 2131362598;

  public static int hourlyRateComparisonText = 2131362599;

  public static int hourlyRateText = 2131362600;

  public static int hsvInput = 2131362601;

  public static int hsvSplitLine = 2131362602;

  public static int hsvTitle = 2131362603;

  public static int husband = 2131362604;

  public static int iamge = 2131362605;

  public static int icon = 2131362606;

  public static int icon_card = 2131362607;

  public static int icon_card1 = 2131362608;

  public static int icon_card2 = 2131362609;

  public static int icon_card3 = 2131362610;

  public static int id = 2131362613;

  /**
   * image is 2131362617, image1 and image2 follow, then imageColor (2620) and imageView11 (2621)
   * before imageView4 (2622), because '1' sorts before '4'. image_back comes at 2629 and
   * imageview1 at 2639, after every imageView name, since '_' and lowercase sort after 'V'.
   */
  public static int image = 2131362617;

  public static int image1 = 2131362618;

  public static int image2 = 2131362619;

  public static int imageColor = 2131362620;

  public static int imageView11 = 2131362621;

  public static int imageView4 = 2131362622;

  public static int imageViewAvatar = 2131362623;

  public static int imageViewName = 2131362624;

  public static int imageViewPhone = 2131362625;

  public static int imageViewRingtone = 2131362626;

  public static int imageViewTime = 2131362627;

  public static int imageViewVibration = 2131362628;

  public static int image_back = 2131362629;

  public static int image_card = 2131362630;

  public static int image_list = 2131362631;

  public static int image_today = 2131362632;

  public static int image_top = 2131362633;

  public static int imageview1 = 2131362639;

  public static int img = 2131362640;

  public static int imgAppIcon = 2131362641;

  public static int img_box = 2131362642;

  public static int img_icon = 2131362643;

  public static int imvi_decisionactivity_start = 2131362645;

  public static int inch = 2131362646;

  public static int info = 2131362649;

  public static int input = 2131362650;

  public static int inputCardView = 2131362651;

  public static int inputText = 2131362652;

  public static int inputValue = 2131362653;

  public static int inputlayout = 2131362654;

  public static int interestText = 2131362655;

  public static int ip = 2131362658;

  public static int issue = 2131362660;

  public static int issuerText = 2131362661;

  public static int itemAvatar = 2131362663;

  public static int itemTime = 2131362664;

  public static int item_header_songs_lastest_added = 2131362665;

  public static int ivAvatar = 2131362667;

  public static int ivBackground = 2131362668;

  public static int ivCalendarIcon = 2131362669;

  public static int ivCover = 2131362670;

  public static int ivEmojiSelector = 2131362671;

  public static int ivEmojiSelectorIcon = 2131362672;

  public static int ivEventNameIcon = 2131362673;

  public static int ivEventTypeIcon = 2131362674;

  public static int ivPinIcon = 2131362675;

  public static int ivRepeatIcon = 2131362676;

  public static int ivSelectedEmoji = 2131362677;

  public static int iv_album_cover = 2131362678;

  public static int iv_battery = 2131362679;

  public static int iv_cover = 2131362680;

  public static int iv_icon = 2131362681;

  /**
   * iv_image1 to iv_image9 are consecutive, so iv_imageN = 2131362681 + N: iv_image1 is 2682 and
   * iv_image9 is 2690.
   */
  public static int iv_image1 = 2131362682;

  public static int iv_image2 = 2131362683;

  public static int iv_image3 = 2131362684;

  public static int iv_image4 = 2131362685;

  public static int iv_image5 = 2131362686;

  public static int iv_image6 = 2131362687;

  public static int iv_image7 = 2131362688;

  public static int iv_image8 = 2131362689;

  public static int iv_image9 = 2131362690;

  public static int iv_more = 2131362691;

  public static int iv_play = 2131362692;

  public static int iv_refresh = 2131362693;

  public static int iv_replay = 2131362694;

  public static int iv_user_head = 2131362695;

  public static int keyInputLayout = 2131362698;

  public static int keypadLayout = 2131362699;

  public static int kmi_edit = 2131362700;

  public static int kong = 2131362701;

  public static int l_edit = 2131362702;

  public static int layout = 2131362706;

  public static int layoutBottomBar = 2131362707;

  public static int layoutCallControls = 2131362708;

  public static int layoutDelayOverlay = 2131362709;

  public static int layoutFilters = 2131362710;

  public static int layoutIncomingCall = 2131362711;

  public static int layoutOngoingCallActions = 2131362712;

  public static int layoutTopBar = 2131362713;

  public static int layout_container = 2131362715;

  public static int layout_header = 2131362716;

  public static int layout_images = 2131362717;

  public static int layout_placeHolder = 2131362718;

  public static int layout_progress = 2131362719;

  public static int layout_result = 2131362720;

  public static int layout_songs = 2131362723;

  public static int layout_songs_lastest_added = 2131362724;

  public static int layout_time = 2131362725;

  public static int layout_title = 2131362726;

  public static int left = 2131362727;

  public static int levelView = 2131362731;

  public static int limi_edit = 2131362732;

  public static int line1 = 2131362733;

  public static int linear = 2131362735;

  /**
   * The linear suffixes sort as text, not as numbers: linear1 is 2131362736, linear14 2737,
   * linear19 2738, linear2 2739, linear20 2740, then linear3 to linear6 and linear9 at 2741 to
   * 2745.
   */
  public static int linear1 = 2131362736;

  public static int linear14 = 2131362737;

  public static int linear19 = 2131362738;

  public static int linear2 = 2131362739;

  public static int linear20 = 2131362740;

  public static int linear3 = 2131362741;

  public static int linear4 = 2131362742;

  public static int linear5 = 2131362743;

  public static int linear6 = 2131362744;

  public static int linear9 = 2131362745;

  public static int linearLayout = 2131362746;

  public static int linearLayout1 = 2131362747;

  public static int linearLayout2 = 2131362748;

  public static int linearLayout3 = 2131362749;

  public static int linearLayout4 = 2131362750;

  public static int linearLayout5 = 2131362751;

  public static int linearLayout6 = 2131362752;

  /**
   * Follows linearLayout6 (2131362752) directly at 2131362753. linearLayout9 comes next at 2754,
   * so the suffix digits do not line up with offsets from linearLayout1 (2747).
   */
  public static int linearLayout8 = 2131362753;

  public static int linearLayout9 = 2131362754;

  public static int linear_layout = 2131362755;

  public static int liner = 2131362756;

  public static int link = 2131362757;

  public static int linkField = 2131362758;

  public static int list = 2131362759;

  public static int list_button = 2131362761;

  public static int listencnt = 2131362763;

  public static int little_brother = 2131362764;

  public static int little_sister = 2131362765;

  public static int livingCostContainer = 2131362766;

  public static int livingCostIcon = 2131362767;

  public static int livingCostLabel = 2131362768;

  public static int livingCostValue = 2131362769;

  public static int ll = 2131362770;

  public static int llFaceList = 2131362771;

  public static int loading = 2131362772;

  public static int location = 2131362774;

  public static int lock = 2131362775;

  public static int login = 2131362776;

  public static int longBreakIntervalLabel = 2131362777;

  public static int longBreakIntervalSlider = 2131362778;

  public static int longBreakIntervalValue = 2131362779;

  public static int longBreakLabel = 2131362780;

  public static int longBreakSlider = 2131362781;

  public static int longBreakValue = 2131362782;

  public static int lottie = 2131362783;

  /**
   * The five lower names run 2131362785 to 2789. The upper names repeat the same order at 3803 to
   * 3807, so each upper value is its lower value plus 1018 (for example 2789 + 1018 = 3807); this
   * holds for these five pairs only.
   */
  public static int lowerUnitContainer = 2131362785;

  public static int lowerUnitSymbolText = 2131362786;

  public static int lowerUnitText = 2131362787;

  public static int lowerValueContainer = 2131362788;

  public static int lowerValueText = 2131362789;

  public static int lrcview = 2131362790;

  /**
   * m3_chip_assist (2131362792) comes before mMarqueeView (2795) and mMenu1 (2796), which come
   * before m_edit (2797), because digits sort before uppercase letters and uppercase letters sort
   * before '_'.
   */
  public static int m3_chip_assist = 2131362792;

  public static int m3_chip_assist_chip = 2131362793;

  public static int mMarqueeView = 2131362795;

  public static int mMenu1 = 2131362796;

  public static int m_edit = 2131362797;

  public static int main = 2131362798;

  public static int main_item = 2131362799;

  public static int maindomainText = 2131362800;

  public static int materialbutton = 2131362827;

  public static int materialbutton1 = 2131362828;

  public static int materialbutton2 = 2131362829;

  public static int materialbutton3 = 2131362830;

  public static int materialsLayout = 2131362831;

  public static int materialsText = 2131362832;

  public static int max = 2131362834;

  public static int menuIcon = 2131362837;

  public static int menuList = 2131362838;

  public static int menuTitle = 2131362839;

  public static int menuToggleMode = 2131362840;

  /**
   * The menu_ names run 2131362842 to 2850 with one unused value, 2845, between menu_latest (2844)
   * and menu_lock (2846).
   */
  public static int menu_download = 2131362842;

  public static int menu_hottest = 2131362843;

  public static int menu_latest = 2131362844;

  public static int menu_lock = 2131362846;

  public static int menu_settings = 2131362847;

  public static int menu_sort = 2131362848;

  public static int menu_source_manage = 2131362849;

  public static int menu_views = 2131362850;

  public static int message = 2131362851;

  public static int methodToggleGroup = 2131362853;

  public static int mi_edit = 2131362854;

  public static int millisecondsButton = 2131362856;

  public static int min = 2131362857;

  public static int mini_player_container = 2131362859;

  public static int minus = 2131362860;

  public static int minutePicker = 2131362861;

  public static int ml_edit = 2131362862;

  public static int mm_edit = 2131362863;

  public static int money = 2131362864;

  public static int monthlyRadio = 2131362871;

  public static int more = 2131362872;

  public static int more_item = 2131362873;

  public static int mother = 2131362874;

  public static int movie = 2131362876;

  public static int movie_back = 2131362877;

  public static int movie_parse_rv = 2131362878;

  public static int movie_subtitle = 2131362879;

  public static int movie_title = 2131362880;

  /**
   * music through music_title take 2131362904 to 2907, 24 values above movie_title (2880).
   */
  public static int music = 2131362904;

  public static int music_back = 2131362905;

  public static int music_subtitle = 2131362906;

  public static int music_title = 2131362907;

  public static int mutual_view = 2131362908;

  public static int my = 2131362909;

  public static int name = 2131362910;

  public static int name1 = 2131362911;

  public static int name2 = 2131362912;

  public static int nameText = 2131362913;

  public static int name_edit = 2131362914;

  public static int name_layout = 2131362915;

  public static int name_one = 2131362916;

  public static int name_two = 2131362917;

  public static int nami_edit = 2131362918;

  /**
   * The nav_ names (nav_classify 2131362919 to nav_warehouse 2929) are separate from the bare
   * names classify, forum, home, my, record, tool and warehouse, which hold unrelated values
   * elsewhere in the table.
   */
  public static int nav_classify = 2131362919;

  public static int nav_forum = 2131362921;

  public static int nav_home = 2131362922;

  public static int nav_host_fragment = 2131362923;

  public static int nav_my = 2131362925;

  public static int nav_record = 2131362926;

  public static int nav_song_list = 2131362927;

  public static int nav_tool = 2131362928;

  public static int nav_warehouse = 2131362929;

  public static int nested_scroll_view = 2131362942;

  public static int net_warning_layout = 2131362943;

  public static int news = 2131362947;

  public static int next_button = 2131362948;

  public static int no_refresh = 2131362951;

  public static int notice_card = 2131362955;

  public static int notice_content = 2131362956;

  public static int notice_title = 2131362957;

  public static int nsv = 2131362961;

  public static int null_back = 2131362962;

  public static int null_subtitle = 2131362963;

  public static int null_title = 2131362964;

  public static int number = 2131362965;

  public static int old_brother = 2131362967;

  public static int old_sister = 2131362968;

  /**
   * The one_ names run consecutively from one_card (2131362974) to one_titleLayout (2985), twelve
   * values in character-code order of their suffixes.
   */
  public static int one_card = 2131362974;

  public static int one_cardview = 2131362975;

  public static int one_go = 2131362976;

  public static int one_group = 2131362977;

  public static int one_groupCard = 2131362978;

  public static int one_icon = 2131362979;

  public static int one_image = 2131362980;

  public static int one_img = 2131362981;

  public static int one_subTitle = 2131362982;

  public static int one_text = 2131362983;

  public static int one_title = 2131362984;

  public static int one_titleLayout = 2131362985;

  public static int open_search_bar = 2131362986;

  public static int openvip = 2131363002;

  public static int opinion = 2131363003;

  public static int out = 2131363004;

  public static int paletteView = 2131363009;

  public static int params = 2131363011;

  public static int pass = 2131363016;

  public static int passField = 2131363017;

  public static int path = 2131363019;

  public static int pauseButton = 2131363021;

  public static int pay = 2131363022;

  public static int periodEditText = 2131363026;

  public static int periodLayout = 2131363027;

  public static int periodText = 2131363028;

  public static int periodTypeText = 2131363029;

  public static int pickerLayout = 2131363033;

  public static int pickerLayout1 = 2131363034;

  public static int platform_text = 2131363036;

  public static int play = 2131363037;

  public static int playPauseButton = 2131363038;

  public static int play_card = 2131363039;

  public static int play_fab = 2131363040;

  public static int play_layout = 2131363041;

  public static int player_bottom_sheet = 2131363042;

  public static int playlist_label = 2131363043;

  public static int playlist_label_loading = 2131363044;

  public static int playlist_label_rec = 2131363045;

  public static int playlist_top = 2131363046;

  public static int playlist_top_rec = 2131363047;

  public static int plusOne = 2131363048;

  public static int policyText = 2131363049;

  public static int port = 2131363051;

  public static int position = 2131363052;

  public static int post = 2131363055;

  public static int practiceLayout = 2131363057;

  public static int practiceText = 2131363058;

  public static int prev_button = 2131363064;

  /**
   * price0Text, price89Text, price92Text, price95Text and price98Text are consecutive at
   * 2131363065 to 3069, ordered by their digits as characters, which here matches numeric order.
   */
  public static int price0Text = 2131363065;

  public static int price89Text = 2131363066;

  public static int price92Text = 2131363067;

  public static int price95Text = 2131363068;

  public static int price98Text = 2131363069;

  public static int principalEditText = 2131363070;

  public static int principalLayout = 2131363071;

  public static int pro_percent = 2131363072;

  public static int progress = 2131363073;

  public static int progress1 = 2131363074;

  public static int progressBar = 2131363075;

  public static int progress_bar = 2131363076;

  public static int progress_circular = 2131363077;

  public static int progress_speed = 2131363079;

  public static int provinceDropdown = 2131363080;

  public static int provinceInputLayout = 2131363081;

  public static int provinceText = 2131363082;

  public static int pubdate = 2131363083;

  public static int pubdate_card = 2131363084;

  public static int put = 2131363085;

  public static int qd = 2131363086;

  public static int qd_text = 2131363087;

  public static int qq = 2131363088;

  public static int qq_group = 2131363089;

  public static int queryButton = 2131363090;

  /**
   * radioButton (2131363092) sorts before every radio_ name. The 165 radio_ names then fill every
   * value from 2131363093 to 2131363257 with no gap.
   */
  public static int radioButton = 2131363092;

  public static int radio_academic_average = 2131363093;

  public static int radio_academic_excellent = 2131363094;

  public static int radio_addicted_no = 2131363095;

  public static int radio_addicted_yes = 2131363096;

  /**
   * Three-way choices sit in a row like two-way ones: radio_appearance_average, pretty and ugly
   * are 2131363097, 3098 and 3099.
   */
  public static int radio_appearance_average = 2131363097;

  public static int radio_appearance_pretty = 2131363098;

  public static int radio_appearance_ugly = 2131363099;

  public static int radio_approach_no = 2131363100;

  public static int radio_approach_yes = 2131363101;

  public static int radio_basketball_no = 2131363102;

  public static int radio_basketball_yes = 2131363103;

  public static int radio_behave_no = 2131363104;

  public static int radio_behave_yes = 2131363105;

  public static int radio_billiards_no = 2131363106;

  public static int radio_billiards_yes = 2131363107;

  public static int radio_breakup_no = 2131363108;

  public static int radio_breakup_yes = 2131363109;

  /**
   * radio_breast_a to radio_breast_e are consecutive at 2131363110 to 3114, and
   * radio_breast_e_plus is 3115, since "e" is a prefix of "e_plus" and the shorter name sorts
   * first.
   */
  public static int radio_breast_a = 2131363110;

  public static int radio_breast_b = 2131363111;

  public static int radio_breast_c = 2131363112;

  public static int radio_breast_d = 2131363113;

  public static int radio_breast_e = 2131363114;

  public static int radio_breast_e_plus = 2131363115;

  public static int radio_call_no = 2131363116;

  public static int radio_call_yes = 2131363117;

  /**
   * Pairs do not always sit side by side: radio_care_no is 2131363118, the radio_care_work pair
   * takes 3119 and 3120, and radio_care_yes is 3121, because "care_n" and "care_w" sort before
   * "care_y". radio_flirt_no and radio_flirt_yes (3156 and 3159) are split the same way.
   */
  public static int radio_care_no = 2131363118;

  public static int radio_care_work_no = 2131363119;

  public static int radio_care_work_yes = 2131363120;

  public static int radio_care_yes = 2131363121;

  public static int radio_childish_no = 2131363122;

  public static int radio_childish_yes = 2131363123;

  public static int radio_comfort_no = 2131363124;

  public static int radio_comfort_yes = 2131363125;

  public static int radio_cook_no = 2131363126;

  public static int radio_cook_yes = 2131363127;

  public static int radio_cry_for_you_no = 2131363128;

  public static int radio_cry_for_you_yes = 2131363129;

  public static int radio_dance_no = 2131363130;

  public static int radio_dance_yes = 2131363131;

  public static int radio_dimple_no = 2131363132;

  public static int radio_dimple_yes = 2131363133;

  public static int radio_diy_no = 2131363134;

  public static int radio_diy_yes = 2131363135;

  public static int radio_double_fold_no = 2131363136;

  public static int radio_double_fold_yes = 2131363137;

  public static int radio_dress_no = 2131363138;

  public static int radio_dress_yes = 2131363139;

  /**
   * radio_drink_no and radio_drink_yes (2131363140 and 3141) are separate from radio_love_drink_no
   * and radio_love_drink_yes (3184 and 3185). Likewise radio_smoke (3238 and 3239) is separate
   * from radio_love_smoke (3186 and 3187).
   */
  public static int radio_drink_no = 2131363140;

  public static int radio_drink_yes = 2131363141;

  public static int radio_drive_no = 2131363142;

  public static int radio_drive_yes = 2131363143;

  public static int radio_dye_hair_no = 2131363144;

  public static int radio_dye_hair_yes = 2131363145;

  public static int radio_extravagant_no = 2131363146;

  public static int radio_extravagant_yes = 2131363147;

  public static int radio_fight_no = 2131363148;

  public static int radio_fight_yes = 2131363149;

  public static int radio_first_kiss_no = 2131363150;

  public static int radio_first_kiss_yes = 2131363151;

  public static int radio_first_love_no = 2131363152;

  public static int radio_first_love_yes = 2131363153;

  public static int radio_first_night_no = 2131363154;

  public static int radio_first_night_yes = 2131363155;

  public static int radio_flirt_no = 2131363156;

  public static int radio_flirt_others_no = 2131363157;

  public static int radio_flirt_others_yes = 2131363158;

  public static int radio_flirt_yes = 2131363159;

  public static int radio_flower_no = 2131363160;

  public static int radio_flower_yes = 2131363161;

  public static int radio_football_no = 2131363162;

  public static int radio_football_yes = 2131363163;

  public static int radio_foul_language_no = 2131363164;

  public static int radio_foul_language_yes = 2131363165;

  public static int radio_funny_no = 2131363166;

  public static int radio_funny_yes = 2131363167;

  public static int radio_gentle_no = 2131363168;

  public static int radio_gentle_yes = 2131363169;

  public static int radio_good_at_drinking_no = 2131363170;

  public static int radio_good_at_drinking_yes = 2131363171;

  public static int radio_housework_no = 2131363172;

  public static int radio_housework_yes = 2131363173;

  public static int radio_independent_no = 2131363174;

  public static int radio_independent_yes = 2131363175;

  public static int radio_insult_no = 2131363176;

  public static int radio_insult_yes = 2131363177;

  public static int radio_kids_no = 2131363178;

  public static int radio_kids_yes = 2131363179;

  public static int radio_like_pet_no = 2131363180;

  public static int radio_like_pet_yes = 2131363181;

  public static int radio_long_hair_no = 2131363182;

  public static int radio_long_hair_yes = 2131363183;

  public static int radio_love_drink_no = 2131363184;

  public static int radio_love_drink_yes = 2131363185;

  public static int radio_love_smoke_no = 2131363186;

  public static int radio_love_smoke_yes = 2131363187;

  public static int radio_loyal_no = 2131363188;

  public static int radio_loyal_yes = 2131363189;

  public static int radio_mahjong_no = 2131363190;

  public static int radio_mahjong_yes = 2131363191;

  public static int radio_make_you_cry_no = 2131363192;

  public static int radio_make_you_cry_yes = 2131363193;

  public static int radio_makeup_no = 2131363194;

  public static int radio_makeup_yes = 2131363195;

  public static int radio_mature_no = 2131363196;

  public static int radio_mature_yes = 2131363197;

  public static int radio_miss_you_no = 2131363198;

  public static int radio_miss_you_yes = 2131363199;

  public static int radio_needlework_no = 2131363200;

  public static int radio_needlework_yes = 2131363201;

  public static int radio_obedient_no = 2131363202;

  public static int radio_obedient_yes = 2131363203;

  /**
   * radio_only_obedient_no and yes (2131363204 and 3205) differ from radio_obedient_no and yes
   * (3202 and 3203), which sort just before them.
   */
  public static int radio_only_obedient_no = 2131363204;

  public static int radio_only_obedient_yes = 2131363205;

  public static int radio_pet_no = 2131363206;

  public static int radio_pet_yes = 2131363207;

  public static int radio_photo_no = 2131363208;

  public static int radio_photo_yes = 2131363209;

  public static int radio_privacy_no = 2131363210;

  public static int radio_privacy_yes = 2131363211;

  public static int radio_respect_elders_no = 2131363212;

  public static int radio_respect_elders_yes = 2131363213;

  public static int radio_respectful_no = 2131363214;

  public static int radio_respectful_yes = 2131363215;

  public static int radio_reunion_no = 2131363216;

  public static int radio_reunion_yes = 2131363217;

  public static int radio_ride_bike_no = 2131363218;

  public static int radio_ride_bike_yes = 2131363219;

  public static int radio_romantic_no = 2131363220;

  public static int radio_romantic_yes = 2131363221;

  public static int radio_share_worries_no = 2131363222;

  public static int radio_share_worries_yes = 2131363223;

  public static int radio_shopping_no = 2131363224;

  public static int radio_shopping_yes = 2131363225;

  public static int radio_sing_no = 2131363226;

  public static int radio_sing_yes = 2131363227;

  public static int radio_sissy_no = 2131363228;

  public static int radio_sissy_yes = 2131363229;

  public static int radio_skate_no = 2131363230;

  public static int radio_skate_yes = 2131363231;

  public static int radio_skip_class_no = 2131363232;

  public static int radio_skip_class_yes = 2131363233;

  public static int radio_sleep_no = 2131363234;

  public static int radio_sleep_yes = 2131363235;

  public static int radio_smile_no = 2131363236;

  public static int radio_smile_yes = 2131363237;

  public static int radio_smoke_no = 2131363238;

  public static int radio_smoke_yes = 2131363239;

  public static int radio_swim_no = 2131363240;

  public static int radio_swim_yes = 2131363241;

  public static int radio_tennis_no = 2131363242;

  public static int radio_tennis_yes = 2131363243;

  public static int radio_thoughtful_no = 2131363244;

  public static int radio_thoughtful_yes = 2131363245;

  public static int radio_tie_shoe_no = 2131363246;

  public static int radio_tie_shoe_yes = 2131363247;

  public static int radio_ugly_no = 2131363248;

  public static int radio_ugly_yes = 2131363249;

  public static int radio_unhygienic_no = 2131363250;

  public static int radio_unhygienic_yes = 2131363251;

  public static int radio_volleyball_no = 2131363252;

  public static int radio_volleyball_yes = 2131363253;

  public static int radio_wash_for_you_no = 2131363254;

  public static int radio_wash_for_you_yes = 2131363255;

  /**
   * radio_wash_for_you_no and yes come at 2131363254 and 3255, before radio_wash_no at 3256,
   * because "wash_f" sorts before "wash_n".
   */
  public static int radio_wash_no = 2131363256;

  public static int radio_wash_yes = 2131363257;

  public static int rateEditText = 2131363258;

  public static int rateLayout = 2131363259;

  public static int ratingBar = 2131363260;

  public static int rdpass = 2131363262;

  public static int record = 2131363267;

  /**
   * recyclerView is 2131363269 and recycler_view 3271, with recycler_shichen at 3270 between them.
   * refreshLayout (3273) and refresh_layout (3274) are likewise distinct.
   */
  public static int recyclerView = 2131363269;

  public static int recycler_shichen = 2131363270;

  public static int recycler_view = 2131363271;

  public static int refresh = 2131363272;

  public static int refreshLayout = 2131363273;

  public static int refresh_layout = 2131363274;

  public static int register = 2131363275;

  public static int remarks = 2131363277;

  public static int remarks_card = 2131363278;

  public static int resetButton = 2131363280;

  /**
   * responseBody, responseBodyText, responseCard, responseHeaders and responseStatus run
   * consecutively at 2131363281 to 3285.
   */
  public static int responseBody = 2131363281;

  public static int responseBodyText = 2131363282;

  public static int responseCard = 2131363283;

  public static int responseHeaders = 2131363284;

  public static int responseStatus = 2131363285;

  public static int result = 2131363287;

  public static int resultCardView = 2131363288;

  public static int resultLayout = 2131363289;

  public static int resultText = 2131363290;

  public static int rgbInput = 2131363294;

  public static int rgbSplitLine = 2131363295;

  public static int rgbTitle = 2131363296;

  public static int right = 2131363297;

  public static int root = 2131363302;

  public static int root_layout = 2131363303;

  public static int rovi_decisionactivity_turntable = 2131363306;

  public static int rv = 2131363309;

  public static int rvBookshelf = 2131363310;

  public static int rvChapters = 2131363311;

  public static int rvResults = 2131363312;

  public static int rvSources = 2131363313;

  public static int rv_songs = 2131363314;

  public static int rv_songs_lastest_added = 2131363315;

  /**
   * salaryContainer, Icon, Label and Value take 2131363316 to 3319. educationContainer (2354 to
   * 2357) and livingCostContainer (2766 to 2769) follow the same four-name order.
   */
  public static int salaryContainer = 2131363316;

  public static int salaryIcon = 2131363317;

  public static int salaryLabel = 2131363318;

  public static int salaryValue = 2131363319;

  public static int save = 2131363320;

  public static int scoreText = 2131363326;

  public static int screen = 2131363327;

  public static int screenAwakeSwitch = 2131363328;

  public static int scrollBasic = 2131363330;

  public static int scrollContent = 2131363331;

  public static int scrollDetail = 2131363332;

  public static int scrollJson = 2131363335;

  public static int scrollSearch = 2131363336;

  public static int scrollView = 2131363337;

  public static int searchButton = 2131363339;

  public static int searchEdit = 2131363340;

  public static int secondBaseContainer = 2131363351;

  public static int secondBaseSelector = 2131363352;

  public static int secondBaseSymbol = 2131363353;

  public static int secondBaseText = 2131363354;

  public static int secondBaseValue = 2131363355;

  public static int secondCurrencyContainer = 2131363356;

  public static int secondCurrencySelector = 2131363357;

  public static int secondCurrencySymbol = 2131363358;

  public static int secondCurrencyText = 2131363359;

  public static int secondCurrencyValue = 2131363360;

  public static int secondPicker = 2131363361;

  public static int secondView = 2131363362;

  public static int secondsButton = 2131363363;

  /**
   * seekBar (2131363364) sorts before seekbar (3365) because 'B' comes before 'b'. seekbar1 to
   * seekbar6 then follow, so seekbarN = seekbar + N for N from 1 to 6.
   */
  public static int seekBar = 2131363364;

  public static int seekbar = 2131363365;

  public static int seekbar1 = 2131363366;

  public static int seekbar2 = 2131363367;

  public static int seekbar3 = 2131363368;

  public static int seekbar4 = 2131363369;

  public static int seekbar5 = 2131363370;

  public static int seekbar6 = 2131363371;

  public static int select_color = 2131363373;

  public static int sendButton = 2131363377;

  public static int set = 2131363378;

  public static int settings = 2131363379;

  /**
   * share is 2131363382, but shareButton sorts in next at 3383, so share_icon through
   * share_titleLayout take 3384 to 3388. The feedback, groups, sponsor and versions groups have no
   * such interloper, so their _icon name sits exactly one above the bare name.
   */
  public static int share = 2131363382;

  public static int shareButton = 2131363383;

  public static int share_icon = 2131363384;

  public static int share_image = 2131363385;

  public static int share_subTitle = 2131363386;

  public static int share_title = 2131363387;

  public static int share_titleLayout = 2131363388;

  public static int sheet_card = 2131363391;

  public static int sheet_content = 2131363392;

  public static int sheet_name = 2131363393;

  public static int sheet_subname = 2131363394;

  public static int shezhi = 2131363395;

  public static int shortBreakLabel = 2131363396;

  public static int shortBreakSlider = 2131363397;

  public static int shortBreakValue = 2131363398;

  public static int show = 2131363400;

  public static int show_progress = 2131363404;

  public static int singerName = 2131363406;

  public static int size = 2131363407;

  public static int sj = 2131363408;

  public static int skip = 2131363409;

  public static int skip_text = 2131363411;

  public static int sliderWeight = 2131363414;

  public static int son = 2131363422;

  public static int songName = 2131363423;

  public static int sort_container = 2131363424;

  public static int soundSwitch = 2131363425;

  public static int source = 2131363426;

  public static int speed = 2131363431;

  public static int speed_layout = 2131363432;

  public static int speed_text = 2131363433;

  public static int spinnerEncoding = 2131363436;

  public static int sponsor = 2131363439;

  public static int sponsor_icon = 2131363440;

  public static int sponsor_image = 2131363441;

  public static int sponsor_subTitle = 2131363442;

  public static int sponsor_title = 2131363443;

  public static int sponsor_titleLayout = 2131363444;

  public static int srl = 2131363452;

  public static int stage_long_break = 2131363459;

  public static int stage_long_break_value = 2131363460;

  public static int stage_short_break = 2131363461;

  public static int stage_short_break_value = 2131363462;

  public static int stage_work = 2131363463;

  public static int stage_work_value = 2131363464;

  /**
   * start, startButton, startDateEditText and startDateLayout run 2131363466 to 3469; start_play
   * follows at 3474, four unused values later.
   */
  public static int start = 2131363466;

  public static int startButton = 2131363467;

  public static int startDateEditText = 2131363468;

  public static int startDateLayout = 2131363469;

  public static int start_play = 2131363474;

  public static int state = 2131363475;

  public static int status_btn = 2131363482;

  public static int stop_fullscreen = 2131363484;

  public static int stopwatchLayout = 2131363485;

  /**
   * subTitle (2131363487) and subtitle (2131363490) are separate fields that differ only in letter
   * case.
   */
  public static int subTitle = 2131363487;

  public static int subtitle = 2131363490;

  public static int summaryCard = 2131363491;

  public static int suo = 2131363492;

  /**
   * The thirteen camelCase switch names run consecutively from switchCalendarType (2131363495) to
   * switchWidget (3507); switch_button follows at 3508.
   */
  public static int switchCalendarType = 2131363495;

  public static int switchDescending = 2131363496;

  public static int switchEnabled = 2131363497;

  public static int switchEndOfLine = 2131363498;

  public static int switchEngineButton = 2131363499;

  public static int switchPadZero = 2131363500;

  public static int switchPinToTop = 2131363501;

  public static int switchRepeatEvent = 2131363502;

  public static int switchRingtone = 2131363503;

  public static int switchRowInvert = 2131363504;

  public static int switchSkipEmpty = 2131363505;

  public static int switchVibration = 2131363506;

  public static int switchWidget = 2131363507;

  public static int switch_button = 2131363508;

  public static int switchesLayout = 2131363509;

  public static int sys_time = 2131363510;

  public static int system = 2131363511;

  public static int tab = 2131363512;

  public static int tabLayout = 2131363513;

  public static int tags = 2131363528;

  public static int targetText = 2131363529;

  public static int telegram_group = 2131363530;

  /**
   * text is 2131363531, and text1 to text8 follow at once, so textN = text + N for N from 1 to 8.
   */
  public static int text = 2131363531;

  public static int text1 = 2131363532;

  public static int text2 = 2131363533;

  public static int text3 = 2131363534;

  public static int text4 = 2131363535;

  public static int text5 = 2131363536;

  public static int text6 = 2131363537;

  public static int text7 = 2131363538;

  public static int text8 = 2131363539;

  public static int textBytes = 2131363540;

  public static int textChinese = 2131363541;

  public static int textEnglish = 2131363543;

  public static int textField = 2131363544;

  public static int textFileName = 2131363545;

  public static int textInputColRule = 2131363546;

  public static int textInputEditText = 2131363547;

  public static int textInputEditText1 = 2131363548;

  public static int textInputEditText2 = 2131363549;

  public static int textInputEditText3 = 2131363550;

  public static int textInputEditText4 = 2131363551;

  public static int textInputFormat = 2131363552;

  public static int textInputLayout = 2131363553;

  public static int textInputLayout1 = 2131363554;

  public static int textInputLayout2 = 2131363555;

  public static int textInputLayout3 = 2131363556;

  public static int textInputLayout4 = 2131363557;

  public static int textInputLayout5 = 2131363558;

  public static int textInputLayout6 = 2131363559;

  public static int textInputLayout7 = 2131363560;

  public static int textInputLayout8 = 2131363561;

  public static int textInputLayoutValue = 2131363562;

  public static int textInputPrefix = 2131363563;

  public static int textInputRowRule = 2131363564;

  public static int textInputSuffix = 2131363565;

  public static int textNumber = 2131363566;

  public static int textPunctuation = 2131363567;

  public static int textResult = 2131363568;

  public static int textResultInfo = 2131363569;

  public static int textSpace = 2131363570;

  public static int textTotal = 2131363575;

  /**
   * textView (2131363576) and textView9 (3577) precede the lowercase textview (3596); 'V' sorts
   * before 'v'.
   */
  public static int textView = 2131363576;

  public static int textView9 = 2131363577;

  public static int text_help = 2131363579;

  public static int textsize = 2131363592;

  public static int textspeed = 2131363593;

  public static int textureView = 2131363594;

  public static int textview = 2131363596;

  /**
   * textview10 to textview15 take 2131363597 to 3602, ahead of textview2 (3603) through textview9
   * (3610), because the suffixes sort as text. A loop that adds N to textview will not reach
   * textviewN.
   */
  public static int textview10 = 2131363597;

  public static int textview11 = 2131363598;

  public static int textview12 = 2131363599;

  public static int textview13 = 2131363600;

  public static int textview14 = 2131363601;

  public static int textview15 = 2131363602;

  public static int textview2 = 2131363603;

  public static int textview3 = 2131363604;

  public static int textview4 = 2131363605;

  public static int textview5 = 2131363606;

  public static int textview6 = 2131363607;

  public static int textview7 = 2131363608;

  public static int textview8 = 2131363609;

  public static int textview9 = 2131363610;

  public static int tg1_text = 2131363611;

  public static int tg_text = 2131363612;

  /**
   * The third group mirrors the first and second: thirdBaseContainer to thirdBaseValue take
   * 2131363613 to 3617, and the five thirdCurrency names take 3618 to 3622.
   */
  public static int thirdBaseContainer = 2131363613;

  public static int thirdBaseSelector = 2131363614;

  public static int thirdBaseSymbol = 2131363615;

  public static int thirdBaseText = 2131363616;

  public static int thirdBaseValue = 2131363617;

  public static int thirdCurrencyContainer = 2131363618;

  public static int thirdCurrencySelector = 2131363619;

  public static int thirdCurrencySymbol = 2131363620;

  public static int thirdCurrencyText = 2131363621;

  public static int thirdCurrencyValue = 2131363622;

  public static int three_card = 2131363623;

  public static int thumb = 2131363624;

  public static int tickerView = 2131363625;

  public static int tickerView1 = 2131363626;

  public static int tickerView2 = 2131363627;

  public static int tilCharset = 2131363628;

  public static int tilCharsetCustom = 2131363629;

  public static int tilSearchBody = 2131363630;

  public static int tilValue = 2131363631;

  public static int time = 2131363632;

  public static int timeText = 2131363633;

  public static int timestampInput = 2131363634;

  public static int tip_hide = 2131363635;

  public static int tip_layout = 2131363636;

  public static int tip_text = 2131363637;

  public static int tips = 2131363638;

  /**
   * title (2131363639) and titleText (3641) are separate; 3640 carries no name here.
   */
  public static int title = 2131363639;

  public static int titleText = 2131363641;

  public static int title_container = 2131363642;

  public static int title_layout = 2131363643;

  public static int toggle = 2131363645;

  public static int toggle1 = 2131363646;

  public static int toggle2 = 2131363647;

  public static int tool = 2131363648;

  public static int toolbar = 2131363649;

  public static int toolbar2 = 2131363650;

  public static int topAppBar = 2131363653;

  public static int top_rv = 2131363656;

  public static int totalAmountText = 2131363657;

  public static int totalTime = 2131363658;

  public static int total_time = 2131363659;

  public static int touch_view = 2131363661;

  public static int touping = 2131363662;

  public static int tp1 = 2131363663;

  public static int tp2 = 2131363664;

  public static int trapezium = 2131363679;

  public static int ttlText = 2131363681;

  public static int tutorialButton = 2131363682;

  /**
   * Three runs follow one another: camelCase tv names from tvAuthor (2131363683) to tvZhContent
   * (3721), then the tv_ names from tv_album_name (3722) to tv_yi (3770), then tvv_horz and
   * tvv_vertical (3771 and 3772). '_' sorts before 'v', so tv_ comes before tvv.
   */
  public static int tvAuthor = 2131363683;

  public static int tvCallNumber = 2131363684;

  public static int tvCallTime = 2131363685;

  public static int tvCallerName = 2131363686;

  public static int tvChapterName = 2131363687;

  public static int tvChapterTitle = 2131363688;

  public static int tvContent = 2131363689;

  /**
   * tvDate (2131363690) and tv_date (3730) are distinct, as are tvContent (3689) and tv_content
   * (3729), and tvResult (3708) and tv_result (3753).
   */
  public static int tvDate = 2131363690;

  public static int tvDateHint = 2131363691;

  public static int tvDateTitle = 2131363692;

  public static int tvDaysLeft = 2131363693;

  public static int tvDelayTime = 2131363694;

  public static int tvEmpty = 2131363695;

  public static int tvEnContent = 2131363696;

  public static int tvEpisode = 2131363697;

  public static int tvEventName = 2131363698;

  public static int tvFaceLabel = 2131363699;

  public static int tvFileName = 2131363700;

  public static int tvFileNamePath = 2131363701;

  public static int tvGongDeSum = 2131363702;

  public static int tvName = 2131363703;

  public static int tvPerSecond = 2131363704;

  public static int tvPercent = 2131363705;

  public static int tvPosition = 2131363706;

  public static int tvProgress = 2131363707;

  public static int tvResult = 2131363708;

  public static int tvResultDetail = 2131363709;

  public static int tvResultLabel = 2131363710;

  public static int tvSelectedDate = 2131363711;

  public static int tvSelectedEventType = 2131363712;

  public static int tvSize = 2131363713;

  public static int tvSource = 2131363714;

  public static int tvSourceDomain = 2131363715;

  public static int tvSourceName = 2131363716;

  public static int tvSummary = 2131363717;

  public static int tvTime = 2131363718;

  public static int tvTodayCount = 2131363719;

  public static int tvWeekday = 2131363720;

  public static int tvZhContent = 2131363721;

  public static int tv_album_name = 2131363722;

  public static int tv_artist_dur = 2131363723;

  public static int tv_artist_name = 2131363724;

  public static int tv_avg_seat_view = 2131363725;

  public static int tv_avg_show_view = 2131363726;

  public static int tv_box_rate = 2131363727;

  public static int tv_category_title = 2131363728;

  public static int tv_content = 2131363729;

  public static int tv_date = 2131363730;

  public static int tv_days_left = 2131363731;

  public static int tv_delete = 2131363732;

  public static int tv_divider = 2131363733;

  public static int tv_duration = 2131363734;

  public static int tv_ganzhi = 2131363735;

  public static int tv_holiday_date = 2131363736;

  public static int tv_holiday_name = 2131363737;

  public static int tv_ji = 2131363738;

  public static int tv_jieqi = 2131363739;

  public static int tv_jixiong = 2131363740;

  public static int tv_liuyao = 2131363741;

  public static int tv_lunar = 2131363742;

  public static int tv_movie_name = 2131363743;

  public static int tv_name = 2131363744;

  public static int tv_order = 2131363745;

  public static int tv_pengzu = 2131363746;

  public static int tv_percent = 2131363747;

  public static int tv_phone_number = 2131363748;

  public static int tv_phone_title = 2131363749;

  public static int tv_playlist_name = 2131363750;

  public static int tv_rank = 2131363751;

  public static int tv_release_info = 2131363752;

  /**
   * tv_result, tv_result1 and tv_result2 are consecutive at 2131363753 to 3755.
   */
  public static int tv_result = 2131363753;

  public static int tv_result1 = 2131363754;

  public static int tv_result2 = 2131363755;

  public static int tv_shensha = 2131363756;

  public static int tv_shichen_name = 2131363757;

  public static int tv_shichen_time = 2131363758;

  public static int tv_shiershen = 2131363759;

  public static int tv_show_count = 2131363760;

  public static int tv_song_count = 2131363761;

  public static int tv_split_box_rate = 2131363762;

  public static int tv_sum_box_desc = 2131363763;

  public static int tv_sum_split_box_desc = 2131363764;

  public static int tv_taishen = 2131363765;

  public static int tv_title = 2131363766;

  public static int tv_user = 2131363767;

  public static int tv_xiangchong = 2131363768;

  public static int tv_xingzuo = 2131363769;

  public static int tv_yi = 2131363770;

  public static int tvv_horz = 2131363771;

  public static int tvv_vertical = 2131363772;

  public static int two_card = 2131363773;

  public static int tx = 2131363774;

  public static int txt1 = 2131363775;

  public static int txt2 = 2131363776;

  public static int txt_lyric_content = 2131363777;

  /**
   * The txvi_ names take 2131363778 to 3782 in character-code order of their middle and final
   * words.
   */
  public static int txvi_decisionactivity_result = 2131363778;

  public static int txvi_noisemeasurement_intr = 2131363779;

  public static int txvi_noisemeasurement_max = 2131363780;

  public static int txvi_noisemeasurement_min = 2131363781;

  public static int txvi_noisemeasurement_tips = 2131363782;

  public static int type = 2131363783;

  public static int typeContainer = 2131363784;

  public static int typeText = 2131363785;

  public static int unitContainer = 2131363797;

  public static int unitToggleGroup = 2131363798;

  public static int update = 2131363801;

  public static int updateTimeText = 2131363802;

  public static int upperUnitContainer = 2131363803;

  public static int upperUnitSymbolText = 2131363804;

  public static int upperUnitText = 2131363805;

  public static int upperValueContainer = 2131363806;

  public static int upperValueText = 2131363807;

  public static int uptime = 2131363808;

  public static int url = 2131363809;

  public static int user = 2131363811;

  public static int userField = 2131363812;

  public static int userInfo = 2131363813;

  public static int user_centre = 2131363814;

  public static int user_text = 2131363815;

  public static int v = 2131363816;

  public static int valueInputLayout = 2131363817;

  /**
   * version (2131363818) and versionName (3819) come before versions (3820), and the versions
   * suffixed names take 3821 to 3825.
   */
  public static int version = 2131363818;

  public static int versionName = 2131363819;

  public static int versions = 2131363820;

  public static int versions_icon = 2131363821;

  public static int versions_image = 2131363822;

  public static int versions_subTitle = 2131363823;

  public static int versions_title = 2131363824;

  public static int versions_titleLayout = 2131363825;

  public static int vibrationSwitch = 2131363828;

  /**
   * The video group is split: video is 2131363829 and videoPlayer takes 3830, since 'P' sorts
   * before '_'. video_back is then 3831 and video_title 3834, with 3832 unused.
   */
  public static int video = 2131363829;

  public static int videoPlayer = 2131363830;

  public static int video_back = 2131363831;

  public static int video_subtitle = 2131363833;

  public static int video_title = 2131363834;

  public static int videoview = 2131363835;

  public static int view2 = 2131363836;

  /**
   * viewPager (2131363837), view_pager (3840) and viewpager (3848) are three separate values that
   * differ only in case and underscores.
   */
  public static int viewPager = 2131363837;

  public static int view_pager = 2131363840;

  public static int view_playing_indicator = 2131363841;

  public static int view_touch_container_layout = 2131363842;

  public static int viewpager = 2131363848;

  public static int vip = 2131363849;

  public static int vip_text = 2131363850;

  public static int vip_time = 2131363851;

  public static int volume = 2131363854;

  public static int vs = 2131363855;

  /**
   * wall, wall_back, wall_subtitle and wall_title take 2131363856 to 3859, directly before
   * warehouse (3860).
   */
  public static int wall = 2131363856;

  public static int wall_back = 2131363857;

  public static int wall_subtitle = 2131363858;

  public static int wall_title = 2131363859;

  public static int warehouse = 2131363860;

  /**
   * wd_1 to wd_6 are consecutive, so wd_N = 2131363860 + N for N from 1 to 6.
   */
  public static int wd_1 = 2131363861;

  public static int wd_2 = 2131363862;

  public static int wd_3 = 2131363863;

  public static int wd_4 = 2131363864;

  public static int wd_5 = 2131363865;

  public static int wd_6 = 2131363866;

  public static int web = 2131363867;

  public static int webView = 2131363868;

  public static int weeklyHoursComparisonText = 2131363870;

  public static int weeklyHoursText = 2131363871;

  public static int weight_text = 2131363872;

  public static int weimi_edit = 2131363873;

  public static int weiyu = 2131363874;

  public static int wes = 2131363875;

  public static int wife = 2131363878;

  public static int woodenFish = 2131363882;

  /**
   * workDaysIcon, Slider and Value (2131363883 to 3885), the four workEnvironment names (3886 to
   * 3889) and workHoursIcon, Slider and Value (3890 to 3892) form one unbroken run.
   */
  public static int workDaysIcon = 2131363883;

  public static int workDaysSlider = 2131363884;

  public static int workDaysValue = 2131363885;

  public static int workEnvironmentContainer = 2131363886;

  public static int workEnvironmentIcon = 2131363887;

  public static int workEnvironmentLabel = 2131363888;

  public static int workEnvironmentValue = 2131363889;

  public static int workHoursIcon = 2131363890;

  public static int workHoursSlider = 2131363891;

  public static int workHoursValue = 2131363892;

  public static int wx = 2131363900;

  public static int xhx = 2131363903;

  public static int xiaochuang = 2131363904;

  public static int xuan = 2131363905;

  public static int xztp = 2131363906;

  public static int yearlyRadio = 2131363907;

  public static int yjjs = 2131363908;

  public static int yjjs_switch = 2131363909;

  public static int yplay = 2131363910;

  /**
   * ysjx and its three suffixed names take the consecutive values 2131363911 to 3914.
   */
  public static int ysjx = 2131363911;

  public static int ysjx_back = 2131363912;

  public static int ysjx_subtitle = 2131363913;

  public static int ysjx_title = 2131363914;

  public static int zfb = 2131363915;

  public static int zplay = 2131363917;

  /**
   * zyxt and zyxt_back are 2131363918 and 3919; this prefix has only these two names.
   */
  public static int zyxt = 2131363918;

  public static int zyxt_back = 2131363919;

  /**
   * Holds the highest value, 2131363920. The inclusive range from 2131361793 spans 2128 values, of
   * which these 1445 names use 1445, leaving 683 unbound. Every value is below Integer.MAX_VALUE
   * (2147483647), so all of them fit in int.
   */
  public static int zz = 2131363920;
}
