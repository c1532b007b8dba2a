package com.ck.internalcontrol;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;

/**
 * Holds integer constants grouped by resource type. Each field is static final int with a literal
 * value, so it is a compile-time constant. It can therefore appear in annotation arguments and
 * switch case labels. Java also copies the value into every class that reads it, so changing a
 * number here has no effect on already-compiled callers until they are rebuilt too.
 */
public final class R2 {

    /**
     * Drawable constants run from 1884 to 1947 with no gaps, one value per name, 64 in all (1947 -
     * 1884 + 1). Nothing here checks for collisions, so any new entry needs a value not already
     * used in this class.
     */
    public static final class drawable {
        @DrawableRes
        public static final int abc_ab_share_pack_mtrl_alpha = 1884;
        @DrawableRes
        public static final int abc_action_bar_item_background_material = 1885;
        @DrawableRes
        public static final int abc_btn_borderless_material = 1886;
        @DrawableRes
        public static final int abc_btn_check_material = 1887;
        @DrawableRes
        public static final int abc_btn_check_material_anim = 1888;
        @DrawableRes
        public static final int abc_btn_check_to_on_mtrl_000 = 1889;
        @DrawableRes
        public static final int abc_btn_check_to_on_mtrl_015 = 1890;
        @DrawableRes
        public static final int abc_btn_colored_material = 1891;
        /**
         * The _mtrl_shape, _mtrl_alpha and _material suffixes give separate names with separate
         * values. Pick the exact name a caller needs, because a close match still compiles.
         */
        @DrawableRes
        public static final int abc_btn_default_mtrl_shape = 1892;
        @DrawableRes
        public static final int abc_btn_radio_material = 1893;
        @DrawableRes
        public static final int abc_btn_radio_material_anim = 1894;
        @DrawableRes
        public static final int abc_btn_radio_to_on_mtrl_000 = 1895;
        @DrawableRes
        public static final int abc_btn_radio_to_on_mtrl_015 = 1896;
        @DrawableRes
        public static final int abc_btn_rating_star_off_mtrl_alpha = 1897;
        @DrawableRes
        public static final int abc_btn_rating_star_on_mtrl_alpha = 1898;
        /**
         * These two names differ only in their numeric suffix (00001 and 00012) and map to 1899
         * and 1900.
         */
        @DrawableRes
        public static final int abc_btn_switch_to_on_mtrl_00001 = 1899;
        @DrawableRes
        public static final int abc_btn_switch_to_on_mtrl_00012 = 1900;
        @DrawableRes
        public static final int abc_cab_background_internal_bg = 1901;
        @DrawableRes
        public static final int abc_cab_background_top_material = 1902;
        @DrawableRes
        public static final int abc_cab_background_top_mtrl_alpha = 1903;
        @DrawableRes
        public static final int abc_control_background_material = 1904;
        @DrawableRes
        public static final int abc_dialog_material_background = 1905;
        @DrawableRes
        public static final int abc_dialog_material_background_dark = 1906;
        @DrawableRes
        public static final int abc_dialog_material_background_light = 1907;
        @DrawableRes
        public static final int abc_edit_text_material = 1908;
        @DrawableRes
        public static final int abc_ic_ab_back_material = 1909;
        @DrawableRes
        public static final int abc_ic_ab_back_mtrl_am_alpha = 1910;
        @DrawableRes
        public static final int abc_ic_arrow_drop_right_black_24dp = 1911;
        @DrawableRes
        public static final int abc_ic_clear_material = 1912;
        @DrawableRes
        public static final int abc_ic_clear_mtrl_alpha = 1913;
        @DrawableRes
        public static final int abc_ic_commit_search_api_mtrl_alpha = 1914;
        @DrawableRes
        public static final int abc_ic_go_search_api_material = 1915;
        @DrawableRes
        public static final int abc_ic_go_search_api_mtrl_alpha = 1916;
        @DrawableRes
        public static final int abc_ic_menu_copy_mtrl_am_alpha = 1917;
        @DrawableRes
        public static final int abc_ic_menu_cut_mtrl_alpha = 1918;
        @DrawableRes
        public static final int abc_ic_menu_moreoverflow_mtrl_alpha = 1919;
        @DrawableRes
        public static final int abc_ic_menu_overflow_material = 1920;
        @DrawableRes
        public static final int abc_ic_menu_paste_mtrl_am_alpha = 1921;
        @DrawableRes
        public static final int abc_ic_menu_selectall_mtrl_alpha = 1922;
        @DrawableRes
        public static final int abc_ic_menu_share_mtrl_alpha = 1923;
        @DrawableRes
        public static final int abc_ic_search_api_material = 1924;
        @DrawableRes
        public static final int abc_ic_search_api_mtrl_alpha = 1925;
        @DrawableRes
        public static final int abc_ic_star_black_16dp = 1926;
        @DrawableRes
        public static final int abc_ic_star_black_36dp = 1927;
        @DrawableRes
        public static final int abc_ic_star_black_48dp = 1928;
        @DrawableRes
        public static final int abc_ic_star_half_black_16dp = 1929;
        @DrawableRes
        public static final int abc_ic_star_half_black_36dp = 1930;
        @DrawableRes
        public static final int abc_ic_star_half_black_48dp = 1931;
        @DrawableRes
        public static final int abc_ic_voice_search_api_material = 1932;
        @DrawableRes
        public static final int abc_ic_voice_search_api_mtrl_alpha = 1933;
        @DrawableRes
        public static final int abc_item_background_holo_dark = 1934;
        @DrawableRes
        public static final int abc_item_background_holo_light = 1935;
        @DrawableRes
        public static final int abc_list_divider_material = 1936;
        @DrawableRes
        public static final int abc_list_divider_mtrl_alpha = 1937;
        @DrawableRes
        public static final int abc_list_focused_holo = 1938;
        @DrawableRes
        public static final int abc_list_longpressed_holo = 1939;
        @DrawableRes
        public static final int abc_list_pressed_holo_dark = 1940;
        @DrawableRes
        public static final int abc_list_pressed_holo_light = 1941;
        @DrawableRes
        public static final int abc_list_selector_background_transition_holo_dark = 1942;
        @DrawableRes
        public static final int abc_list_selector_background_transition_holo_light = 1943;
        @DrawableRes
        public static final int abc_list_selector_disabled_holo_dark = 1944;
        @DrawableRes
        public static final int abc_list_selector_disabled_holo_light = 1945;
        @DrawableRes
        public static final int abc_list_selector_holo_dark = 1946;
        @DrawableRes
        public static final int abc_list_selector_holo_light = 1947;
    }

    /**
     * Id constants run from 2848 to 3139 with no gaps, 292 in all (3139 - 2848 + 1). This range
     * does not overlap the drawable range 1884-1947.
     */
    public static final class id {
        @IdRes
        public static final int rootView = 2848;
        @IdRes
        public static final int rootViewBg = 2849;
        @IdRes
        public static final int rotate_scroll_wheel = 2850;
        @IdRes
        public static final int rtv_msg_tip = 2851;
        @IdRes
        public static final int rv_filter_content = 2852;
        @IdRes
        public static final int rv_gallery = 2853;
        @IdRes
        public static final int rv_photo_selector = 2854;
        @IdRes
        public static final int rv_standard_details = 2855;
        @IdRes
        public static final int rv_standard_zip = 2856;
        @IdRes
        public static final int rv_standard_zip_remark = 2857;
        @IdRes
        public static final int rv_topbar = 2858;
        @IdRes
        public static final int rv_work_node = 2859;
        @IdRes
        public static final int rv_work_node_list = 2860;
        @IdRes
        public static final int saturday = 2861;
        @IdRes
        public static final int save_image_matrix = 2862;
        @IdRes
        public static final int save_non_transition_alpha = 2863;
        @IdRes
        public static final int save_overlay_view = 2864;
        @IdRes
        public static final int save_scale_type = 2865;
        @IdRes
        public static final int scale_scroll_wheel = 2866;
        /**
         * Names here mix camelCase (scannerView, scrollView) and snake_case (search_bar). Both
         * forms are used as they stand, so a lookup must match the exact spelling and case.
         */
        @IdRes
        public static final int scannerView = 2867;
        @IdRes
        public static final int score_logo = 2868;
        @IdRes
        public static final int score_text = 2869;
        @IdRes
        public static final int screen = 2870;
        @IdRes
        public static final int scrollIndicatorDown = 2871;
        @IdRes
        public static final int scrollIndicatorUp = 2872;
        @IdRes
        public static final int scrollView = 2873;
        @IdRes
        public static final int scrollable = 2874;
        @IdRes
        public static final int search_address = 2875;
        @IdRes
        public static final int search_badge = 2876;
        @IdRes
        public static final int search_bar = 2877;
        @IdRes
        public static final int search_button = 2878;
        @IdRes
        public static final int search_close_btn = 2879;
        @IdRes
        public static final int search_edit_frame = 2880;
        @IdRes
        public static final int search_go_btn = 2881;
        @IdRes
        public static final int search_ll = 2882;
        @IdRes
        public static final int search_mag_icon = 2883;
        @IdRes
        public static final int search_plate = 2884;
        @IdRes
        public static final int search_src_text = 2885;
        @IdRes
        public static final int search_voice_btn = 2886;
        /**
         * "second", "saturday", "sunday" and the other day, week and year names are plain id
         * constants. Their values follow listing order, not any calendar order.
         */
        @IdRes
        public static final int second = 2887;
        @IdRes
        public static final int select_bar_layout = 2888;
        @IdRes
        public static final int select_dialog_listview = 2889;
        @IdRes
        public static final int select_list = 2890;
        @IdRes
        public static final int select_person = 2891;
        @IdRes
        public static final int selected = 2892;
        @IdRes
        public static final int selected_album = 2893;
        @IdRes
        public static final int shortcut = 2894;
        @IdRes
        public static final int showCustom = 2895;
        @IdRes
        public static final int showHome = 2896;
        @IdRes
        public static final int showTitle = 2897;
        @IdRes
        public static final int size = 2898;
        @IdRes
        public static final int smallLabel = 2899;
        @IdRes
        public static final int snackbar_action = 2900;
        @IdRes
        public static final int snackbar_text = 2901;
        @IdRes
        public static final int sp_jhgd_gdlx = 2902;
        @IdRes
        public static final int sp_jhgd_sfcs = 2903;
        @IdRes
        public static final int sp_type = 2904;
        @IdRes
        public static final int sp_type_tv = 2905;
        @IdRes
        public static final int spacer = 2906;
        @IdRes
        public static final int spinner_txt = 2907;
        @IdRes
        public static final int split_action_bar = 2908;
        @IdRes
        public static final int spread = 2909;
        @IdRes
        public static final int spread_inside = 2910;
        @IdRes
        public static final int src_atop = 2911;
        @IdRes
        public static final int src_in = 2912;
        @IdRes
        public static final int src_over = 2913;
        @IdRes
        public static final int srf_list = 2914;
        @IdRes
        public static final int start = 2915;
        @IdRes
        public static final int state_aspect_ratio = 2916;
        @IdRes
        public static final int state_rotate = 2917;
        @IdRes
        public static final int state_scale = 2918;
        @IdRes
        public static final int status_bar_latest_event_content = 2919;
        @IdRes
        public static final int status_spinner = 2920;
        @IdRes
        public static final int stretch = 2921;
        @IdRes
        public static final int submenuarrow = 2922;
        @IdRes
        public static final int submit_area = 2923;
        @IdRes
        public static final int sunday = 2924;
        @IdRes
        public static final int sureButton = 2925;
        @IdRes
        public static final int surfaceView = 2926;
        /**
         * tab1, tabMode and tab_layout are three distinct constants (2927, 2928, 2929) despite the
         * shared prefix.
         */
        @IdRes
        public static final int tab1 = 2927;
        @IdRes
        public static final int tabMode = 2928;
        @IdRes
        public static final int tab_layout = 2929;
        @IdRes
        public static final int tab_left = 2930;
        @IdRes
        public static final int tab_right = 2931;
        @IdRes
        public static final int tab_title_cd = 2932;
        @IdRes
        public static final int tab_title_ll = 2933;
        @IdRes
        public static final int tag_accessibility_actions = 2934;
        @IdRes
        public static final int tag_accessibility_clickable_spans = 2935;
        @IdRes
        public static final int tag_accessibility_heading = 2936;
        @IdRes
        public static final int tag_accessibility_pane_title = 2937;
        @IdRes
        public static final int tag_screen_reader_focusable = 2938;
        @IdRes
        public static final int tag_transition_group = 2939;
        @IdRes
        public static final int tag_unhandled_key_event_manager = 2940;
        @IdRes
        public static final int tag_unhandled_key_listeners = 2941;
        @IdRes
        public static final int tbl_jihuagongdan = 2942;
        /**
         * text and text2 are separate ids (2943 and 2944). Swapping them compiles but refers to a
         * different id.
         */
        @IdRes
        public static final int text = 2943;
        @IdRes
        public static final int text2 = 2944;
        @IdRes
        public static final int textSpacerNoButtons = 2945;
        @IdRes
        public static final int textSpacerNoTitle = 2946;
        @IdRes
        public static final int textView = 2947;
        @IdRes
        public static final int text_input_password_toggle = 2948;
        @IdRes
        public static final int text_view_crop = 2949;
        @IdRes
        public static final int text_view_rotate = 2950;
        @IdRes
        public static final int text_view_scale = 2951;
        @IdRes
        public static final int textinput_counter = 2952;
        @IdRes
        public static final int textinput_error = 2953;
        @IdRes
        public static final int textinput_helper_text = 2954;
        @IdRes
        public static final int textureView = 2955;
        @IdRes
        public static final int thursday = 2956;
        @IdRes
        public static final int time = 2957;
        @IdRes
        public static final int timepicker = 2958;
        @IdRes
        public static final int title = 2959;
        @IdRes
        public static final int titleDividerNoCustom = 2960;
        @IdRes
        public static final int titleViewBg = 2961;
        @IdRes
        public static final int title_name = 2962;
        @IdRes
        public static final int title_template = 2963;
        @IdRes
        public static final int tk_tv = 2964;
        @IdRes
        public static final int toolbar = 2965;
        @IdRes
        public static final int toolbar_title = 2966;
        @IdRes
        public static final int top = 2967;
        @IdRes
        public static final int topPanel = 2968;
        @IdRes
        public static final int top_line = 2969;
        @IdRes
        public static final int top_toolbar = 2970;
        @IdRes
        public static final int touch_outside = 2971;
        @IdRes
        public static final int transition_current_scene = 2972;
        @IdRes
        public static final int transition_layout_save = 2973;
        @IdRes
        public static final int transition_position = 2974;
        @IdRes
        public static final int transition_scene_layoutid_cache = 2975;
        @IdRes
        public static final int transition_transform = 2976;
        @IdRes
        public static final int tuesday = 2977;
        @IdRes
        public static final int tvCamera = 2978;
        @IdRes
        public static final int tvCheck = 2979;
        @IdRes
        public static final int tvTitle = 2980;
        /**
         * tv_PlayPause, tv_Quit and tv_Stop use capitals after the prefix. They are different
         * names from any lower-case spelling, which would not compile here.
         */
        @IdRes
        public static final int tv_PlayPause = 2981;
        @IdRes
        public static final int tv_Quit = 2982;
        @IdRes
        public static final int tv_Stop = 2983;
        @IdRes
        public static final int tv_action = 2984;
        /**
         * tv_action1 (2985) and tv_action_1 (2986) differ only by an underscore. Mixing them up
         * still compiles but selects a different id.
         */
        @IdRes
        public static final int tv_action1 = 2985;
        /**
         * tv_action_1 to tv_action_4 take consecutive values 2986-2989.
         */
        @IdRes
        public static final int tv_action_1 = 2986;
        @IdRes
        public static final int tv_action_2 = 2987;
        @IdRes
        public static final int tv_action_3 = 2988;
        @IdRes
        public static final int tv_action_4 = 2989;
        @IdRes
        public static final int tv_all_number = 2990;
        @IdRes
        public static final int tv_back = 2991;
        @IdRes
        public static final int tv_building_number = 2992;
        @IdRes
        public static final int tv_building_number_ly = 2993;
        @IdRes
        public static final int tv_cancel = 2994;
        @IdRes
        public static final int tv_category = 2995;
        @IdRes
        public static final int tv_check_date = 2996;
        @IdRes
        public static final int tv_clys = 2997;
        @IdRes
        public static final int tv_code = 2998;
        @IdRes
        public static final int tv_confirm = 2999;
        @IdRes
        public static final int tv_confirm_date = 3000;
        @IdRes
        public static final int tv_content = 3001;
        @IdRes
        public static final int tv_content_info = 3002;
        @IdRes
        public static final int tv_cur_item_title = 3003;
        @IdRes
        public static final int tv_cur_number = 3004;
        @IdRes
        public static final int tv_dim_checker = 3005;
        @IdRes
        public static final int tv_duration = 3006;
        @IdRes
        public static final int tv_edit_num = 3007;
        @IdRes
        public static final int tv_empty = 3008;
        @IdRes
        public static final int tv_empty_data = 3009;
        @IdRes
        public static final int tv_exam_num = 3010;
        @IdRes
        public static final int tv_exam_number = 3011;
        @IdRes
        public static final int tv_finish_all = 3012;
        @IdRes
        public static final int tv_finish_this = 3013;
        @IdRes
        public static final int tv_folder_name = 3014;
        @IdRes
        public static final int tv_gif = 3015;
        @IdRes
        public static final int tv_grid = 3016;
        @IdRes
        public static final int tv_ground_chunk = 3017;
        @IdRes
        public static final int tv_history = 3018;
        @IdRes
        public static final int tv_img_num = 3019;
        /**
         * tv_isGif (3020) and tv_gif (3015) are separate constants. Neither stands in for the
         * other.
         */
        @IdRes
        public static final int tv_isGif = 3020;
        @IdRes
        public static final int tv_itemname = 3021;
        /**
         * tv_itemnameFirstLetter (3022) is a separate constant from tv_itemname (3021). It is not
         * derived from it.
         */
        @IdRes
        public static final int tv_itemnameFirstLetter = 3022;
        @IdRes
        public static final int tv_jhgd_divide = 3023;
        @IdRes
        public static final int tv_line = 3024;
        @IdRes
        public static final int tv_long_chart = 3025;
        @IdRes
        public static final int tv_lunci = 3026;
        @IdRes
        public static final int tv_message = 3027;
        @IdRes
        public static final int tv_message_desc = 3028;
        @IdRes
        public static final int tv_more_score_item = 3029;
        @IdRes
        public static final int tv_msg = 3030;
        @IdRes
        public static final int tv_musicStatus = 3031;
        @IdRes
        public static final int tv_musicTime = 3032;
        @IdRes
        public static final int tv_musicTotal = 3033;
        @IdRes
        public static final int tv_name = 3034;
        @IdRes
        public static final int tv_number = 3035;
        @IdRes
        public static final int tv_ok = 3036;
        @IdRes
        public static final int tv_perform_description = 3037;
        @IdRes
        public static final int tv_points_deduction_remark = 3038;
        /**
         * The _cc variant (3039) is its own id, distinct from tv_points_deduction_remark (3038).
         */
        @IdRes
        public static final int tv_points_deduction_remark_cc = 3039;
        @IdRes
        public static final int tv_project_name = 3040;
        @IdRes
        public static final int tv_save = 3041;
        @IdRes
        public static final int tv_score = 3042;
        @IdRes
        public static final int tv_score_tips = 3043;
        @IdRes
        public static final int tv_sel_date = 3044;
        @IdRes
        public static final int tv_sel_end_date = 3045;
        @IdRes
        public static final int tv_sel_project = 3046;
        @IdRes
        public static final int tv_sel_start_date = 3047;
        @IdRes
        public static final int tv_selected = 3048;
        @IdRes
        public static final int tv_sign = 3049;
        @IdRes
        public static final int tv_submit = 3050;
        @IdRes
        public static final int tv_submits = 3051;
        @IdRes
        public static final int tv_sure = 3052;
        @IdRes
        public static final int tv_sx = 3053;
        @IdRes
        public static final int tv_tab = 3054;
        /**
         * tv_tab, tv_tab_1, tv_tab_2 and tv_tab_3 take consecutive values 3054-3057. tv_tab_title
         * (3060) is separate from all of them.
         */
        @IdRes
        public static final int tv_tab_1 = 3055;
        @IdRes
        public static final int tv_tab_2 = 3056;
        @IdRes
        public static final int tv_tab_3 = 3057;
        @IdRes
        public static final int tv_tab_fuhe_score = 3058;
        @IdRes
        public static final int tv_tab_score = 3059;
        @IdRes
        public static final int tv_tab_title = 3060;
        /**
         * tv_tesk3, tv_tesk5 and tv_tesk6 take consecutive values 3061-3063, although the numbers
         * in the names skip 4.
         */
        @IdRes
        public static final int tv_tesk3 = 3061;
        @IdRes
        public static final int tv_tesk5 = 3062;
        @IdRes
        public static final int tv_tesk6 = 3063;
        @IdRes
        public static final int tv_tesk_name = 3064;
        @IdRes
        public static final int tv_tesk_shuoming = 3065;
        @IdRes
        public static final int tv_tesk_subject = 3066;
        @IdRes
        public static final int tv_text_num = 3067;
        @IdRes
        public static final int tv_text_num_remark = 3068;
        @IdRes
        public static final int tv_ticket_number = 3069;
        @IdRes
        public static final int tv_time = 3070;
        @IdRes
        public static final int tv_title = 3071;
        @IdRes
        public static final int tv_tk_info = 3072;
        @IdRes
        public static final int tv_tstype = 3073;
        /**
         * Eight names share this prefix and differ only by trailing "a"s and "_ly". tv_unit_number
         * is 3074. The _ly, _lya, _lyaa and _lyaaa forms are 3075-3078. The numbera, numberaa and
         * numberaaa forms are 3079-3081. Count the letters carefully, since any of them compiles.
         */
        @IdRes
        public static final int tv_unit_number = 3074;
        @IdRes
        public static final int tv_unit_number_ly = 3075;
        @IdRes
        public static final int tv_unit_number_lya = 3076;
        @IdRes
        public static final int tv_unit_number_lyaa = 3077;
        @IdRes
        public static final int tv_unit_number_lyaaa = 3078;
        /**
         * Note that tv_unit_numbera (3079) sorts after tv_unit_number_lyaaa (3078), not next to
         * tv_unit_number (3074).
         */
        @IdRes
        public static final int tv_unit_numbera = 3079;
        @IdRes
        public static final int tv_unit_numberaa = 3080;
        @IdRes
        public static final int tv_unit_numberaaa = 3081;
        @IdRes
        public static final int tv_upload_score = 3082;
        @IdRes
        public static final int tv_work_guide = 3083;
        @IdRes
        public static final int tv_work_name = 3084;
        @IdRes
        public static final int tv_year = 3085;
        @IdRes
        public static final int txt_hint = 3086;
        @IdRes
        public static final int type_name = 3087;
        @IdRes
        public static final int type_pic = 3088;
        @IdRes
        public static final int ucrop = 3089;
        @IdRes
        public static final int ucrop_frame = 3090;
        @IdRes
        public static final int ucrop_photobox = 3091;
        @IdRes
        public static final int unchecked = 3092;
        @IdRes
        public static final int uniform = 3093;
        @IdRes
        public static final int unlabeled = 3094;
        @IdRes
        public static final int up = 3095;
        @IdRes
        public static final int upload_file = 3096;
        @IdRes
        public static final int useLogo = 3097;
        @IdRes
        public static final int user_name = 3098;
        @IdRes
        public static final int vertical = 3099;
        @IdRes
        public static final int video = 3100;
        @IdRes
        public static final int video_duration = 3101;
        @IdRes
        public static final int video_line = 3102;
        @IdRes
        public static final int video_play_button = 3103;
        @IdRes
        public static final int video_play_preview = 3104;
        @IdRes
        public static final int video_view = 3105;
        @IdRes
        public static final int view = 3106;
        @IdRes
        public static final int viewBorder = 3107;
        @IdRes
        public static final int view_offset_helper = 3108;
        @IdRes
        public static final int view_overlay = 3109;
        @IdRes
        public static final int view_pager = 3110;
        @IdRes
        public static final int visible = 3111;
        @IdRes
        public static final int vp_jihuagongdan = 3112;
        @IdRes
        public static final int webContainer = 3113;
        @IdRes
        public static final int wednesday = 3114;
        @IdRes
        public static final int week = 3115;
        @IdRes
        public static final int wheelview = 3116;
        /**
         * wheelview, wheelview_1 and wheelview_2 are three distinct ids (3116, 3117, 3118).
         */
        @IdRes
        public static final int wheelview_1 = 3117;
        @IdRes
        public static final int wheelview_2 = 3118;
        @IdRes
        public static final int withText = 3119;
        @IdRes
        public static final int wl_code = 3120;
        @IdRes
        public static final int wl_list = 3121;
        @IdRes
        public static final int wl_price = 3122;
        @IdRes
        public static final int wl_type = 3123;
        @IdRes
        public static final int wrap = 3124;
        /**
         * wrap (3124) and wrap_content (3125) are separate constants despite the shared prefix.
         */
        @IdRes
        public static final int wrap_content = 3125;
        @IdRes
        public static final int wrapper_controls = 3126;
        @IdRes
        public static final int wrapper_reset_rotate = 3127;
        @IdRes
        public static final int wrapper_rotate_by_angle = 3128;
        @IdRes
        public static final int wrapper_states = 3129;
        @IdRes
        public static final int xrv_planningworkorder_list = 3130;
        @IdRes
        public static final int xrv_sendworkorder_list = 3131;
        @IdRes
        public static final int year = 3132;
        /**
         * yth_tv (3133) and yth_tv_ll (3134) are distinct, as are zr_wd_tv (3137) and
         * zr_wd_tv_again (3138).
         */
        @IdRes
        public static final int yth_tv = 3133;
        @IdRes
        public static final int yth_tv_ll = 3134;
        @IdRes
        public static final int yw_wd_tv = 3135;
        @IdRes
        public static final int zr_wd_ll = 3136;
        @IdRes
        public static final int zr_wd_tv = 3137;
        @IdRes
        public static final int zr_wd_tv_again = 3138;
        /**
         * This is the last id value, 3139. Any new id constant must avoid every value from 2848 up
         * to here.
         */
        @IdRes
        public static final int zr_wd_view = 3139;
    }
}
