package com.ck.internalcontrol;

import androidx.annotation.MenuRes;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;

/**
 * Holds int ids for four kinds of resources: strings, styles, plurals and a menu, each in its own
 * nested class. Every field is a static final int set from a literal, so under Java rules it is a
 * compile-time constant. That lets the ids serve as switch case labels and as annotation
 * arguments. It also means code compiled against these fields copies the numbers into itself, so a
 * changed value only reaches callers that are recompiled. Within this file no two fields share a
 * value: the menu id is 3391, the plurals id 3392, the strings run 3393 to 3583 and the styles
 * 4081 to 4146.
 */
public final class R2 {
  /**
   * String ids are numbered in ASCII order of the name, one apart, with no gaps. For example,
   * abc_action_bar_home_description is 3393, the next name is 3394, and update_title ends the run
   * at 3583. Putting a new name in the middle of this order and keeping the numbering would shift
   * every later id by one. That is why these values must not be copied by hand into other code.
   */
  public static final class string {
    /**
     * The StringRes marker lets lint flag this value when it is passed where another resource
     * type, or a plain number, is expected. The same applies to the StyleRes, PluralsRes and
     * MenuRes markers below.
     */
    @StringRes
    public static final int abc_action_bar_home_description = 3393;

    @StringRes
    public static final int abc_action_bar_home_description_format = 3394;

    @StringRes
    public static final int abc_action_bar_home_subtitle_description_format = 3395;

    @StringRes
    public static final int abc_action_bar_up_description = 3396;

    @StringRes
    public static final int abc_action_menu_overflow_description = 3397;

    @StringRes
    public static final int abc_action_mode_done = 3398;

    @StringRes
    public static final int abc_activity_chooser_view_see_all = 3399;

    /**
     * ASCII order places '_' (95) before 'c' (99), so abc_activity_chooser_view_see_all (3399)
     * comes before abc_activitychooserview_choose_application (3400).
     */
    @StringRes
    public static final int abc_activitychooserview_choose_application = 3400;

    @StringRes
    public static final int abc_capital_off = 3401;

    @StringRes
    public static final int abc_capital_on = 3402;

    @StringRes
    public static final int abc_font_family_body_1_material = 3403;

    @StringRes
    public static final int abc_font_family_body_2_material = 3404;

    @StringRes
    public static final int abc_font_family_button_material = 3405;

    @StringRes
    public static final int abc_font_family_caption_material = 3406;

    @StringRes
    public static final int abc_font_family_display_1_material = 3407;

    @StringRes
    public static final int abc_font_family_display_2_material = 3408;

    @StringRes
    public static final int abc_font_family_display_3_material = 3409;

    @StringRes
    public static final int abc_font_family_display_4_material = 3410;

    @StringRes
    public static final int abc_font_family_headline_material = 3411;

    @StringRes
    public static final int abc_font_family_menu_material = 3412;

    @StringRes
    public static final int abc_font_family_subhead_material = 3413;

    @StringRes
    public static final int abc_font_family_title_material = 3414;

    @StringRes
    public static final int abc_menu_alt_shortcut_label = 3415;

    @StringRes
    public static final int abc_menu_ctrl_shortcut_label = 3416;

    @StringRes
    public static final int abc_menu_delete_shortcut_label = 3417;

    @StringRes
    public static final int abc_menu_enter_shortcut_label = 3418;

    @StringRes
    public static final int abc_menu_function_shortcut_label = 3419;

    @StringRes
    public static final int abc_menu_meta_shortcut_label = 3420;

    @StringRes
    public static final int abc_menu_shift_shortcut_label = 3421;

    @StringRes
    public static final int abc_menu_space_shortcut_label = 3422;

    @StringRes
    public static final int abc_menu_sym_shortcut_label = 3423;

    @StringRes
    public static final int abc_prepend_shortcut_label = 3424;

    @StringRes
    public static final int abc_search_hint = 3425;

    @StringRes
    public static final int abc_searchview_description_clear = 3426;

    @StringRes
    public static final int abc_searchview_description_query = 3427;

    @StringRes
    public static final int abc_searchview_description_search = 3428;

    @StringRes
    public static final int abc_searchview_description_submit = 3429;

    @StringRes
    public static final int abc_searchview_description_voice = 3430;

    @StringRes
    public static final int abc_shareactionprovider_share_with = 3431;

    @StringRes
    public static final int abc_shareactionprovider_share_with_application = 3432;

    @StringRes
    public static final int abc_toolbar_collapse_description = 3433;

    @StringRes
    public static final int album_name_all = 3434;

    @StringRes
    public static final int androidx_camera_default_config_provider = 3435;

    @StringRes
    public static final int app_name = 3436;

    @StringRes
    public static final int appbar_scrolling_view_behavior = 3437;

    @StringRes
    public static final int bottom_sheet_behavior = 3438;

    @StringRes
    public static final int button_apply = 3439;

    @StringRes
    public static final int button_apply_default = 3440;

    @StringRes
    public static final int button_back = 3441;

    @StringRes
    public static final int button_ok = 3442;

    @StringRes
    public static final int button_original = 3443;

    @StringRes
    public static final int button_preview = 3444;

    @StringRes
    public static final int button_sure = 3445;

    @StringRes
    public static final int button_sure_default = 3446;

    @StringRes
    public static final int calendar = 3447;

    @StringRes
    public static final int cancel = 3448;

    @StringRes
    public static final int character_counter_content_description = 3449;

    @StringRes
    public static final int character_counter_pattern = 3450;

    @StringRes
    public static final int empty_text = 3451;

    @StringRes
    public static final int error_file_type = 3452;

    @StringRes
    public static final int error_no_video_activity = 3453;

    /**
     * This name also appears in the plurals class with the value 3392. The two are separate
     * constants, so R2.string.error_over_count and R2.plurals.error_over_count must not be
     * swapped. Only the StringRes and PluralsRes markers tell them apart at a call site.
     */
    @StringRes
    public static final int error_over_count = 3454;

    /**
     * A separate string next to the plural of the same base name, numbered by the same name order.
     */
    @StringRes
    public static final int error_over_count_default = 3455;

    @StringRes
    public static final int error_over_original_count = 3456;

    @StringRes
    public static final int error_over_original_size = 3457;

    @StringRes
    public static final int error_over_quality = 3458;

    @StringRes
    public static final int error_type_conflict = 3459;

    @StringRes
    public static final int error_under_quality = 3460;

    @StringRes
    public static final int fab_transformation_scrim_behavior = 3461;

    @StringRes
    public static final int fab_transformation_sheet_behavior = 3462;

    @StringRes
    public static final int hello_blank_fragment = 3463;

    @StringRes
    public static final int hide_bottom_view_on_scroll_behavior = 3464;

    @StringRes
    public static final int mtrl_chip_close_icon_content_description = 3465;

    @StringRes
    public static final int next = 3466;

    @StringRes
    public static final int no_new_version_msg = 3467;

    @StringRes
    public static final int no_new_version_title = 3468;

    @StringRes
    public static final int password_toggle_content_description = 3469;

    @StringRes
    public static final int path_password_eye = 3470;

    @StringRes
    public static final int path_password_eye_mask_strike_through = 3471;

    @StringRes
    public static final int path_password_eye_mask_visible = 3472;

    @StringRes
    public static final int path_password_strike_through = 3473;

    @StringRes
    public static final int photo_album = 3474;

    @StringRes
    public static final int photo_grid_capture = 3475;

    @StringRes
    public static final int pickerview_cancel = 3476;

    @StringRes
    public static final int pickerview_day = 3477;

    @StringRes
    public static final int pickerview_hours = 3478;

    @StringRes
    public static final int pickerview_minutes = 3479;

    @StringRes
    public static final int pickerview_month = 3480;

    @StringRes
    public static final int pickerview_seconds = 3481;

    @StringRes
    public static final int pickerview_submit = 3482;

    @StringRes
    public static final int pickerview_year = 3483;

    @StringRes
    public static final int picture_all_audio = 3484;

    @StringRes
    public static final int picture_audio = 3485;

    @StringRes
    public static final int picture_audio_empty = 3486;

    @StringRes
    public static final int picture_audio_error = 3487;

    @StringRes
    public static final int picture_camera = 3488;

    @StringRes
    public static final int picture_camera_roll = 3489;

    @StringRes
    public static final int picture_camera_roll_num = 3490;

    @StringRes
    public static final int picture_cancel = 3491;

    @StringRes
    public static final int picture_choose_limit_seconds = 3492;

    @StringRes
    public static final int picture_choose_max_seconds = 3493;

    @StringRes
    public static final int picture_choose_min_seconds = 3494;

    @StringRes
    public static final int picture_completed = 3495;

    @StringRes
    public static final int picture_confirm = 3496;

    @StringRes
    public static final int picture_data_exception = 3497;

    @StringRes
    public static final int picture_done = 3498;

    @StringRes
    public static final int picture_done_front_num = 3499;

    @StringRes
    public static final int picture_empty = 3500;

    @StringRes
    public static final int picture_empty_audio_title = 3501;

    @StringRes
    public static final int picture_empty_title = 3502;

    @StringRes
    public static final int picture_error = 3503;

    @StringRes
    public static final int picture_gif_tag = 3504;

    @StringRes
    public static final int picture_go_setting = 3505;

    @StringRes
    public static final int picture_jurisdiction = 3506;

    @StringRes
    public static final int picture_long_chart = 3507;

    @StringRes
    public static final int picture_message_audio_max_num = 3508;

    @StringRes
    public static final int picture_message_max_num = 3509;

    @StringRes
    public static final int picture_message_video_max_num = 3510;

    @StringRes
    public static final int picture_min_img_num = 3511;

    @StringRes
    public static final int picture_min_video_num = 3512;

    @StringRes
    public static final int picture_not_crop_data = 3513;

    @StringRes
    public static final int picture_original_image = 3514;

    @StringRes
    public static final int picture_pause_audio = 3515;

    @StringRes
    public static final int picture_photo_camera = 3516;

    @StringRes
    public static final int picture_photo_pictures = 3517;

    @StringRes
    public static final int picture_photo_recording = 3518;

    @StringRes
    public static final int picture_photograph = 3519;

    @StringRes
    public static final int picture_play_audio = 3520;

    @StringRes
    public static final int picture_please = 3521;

    @StringRes
    public static final int picture_please_select = 3522;

    @StringRes
    public static final int picture_preview = 3523;

    @StringRes
    public static final int picture_preview_image_num = 3524;

    @StringRes
    public static final int picture_preview_num = 3525;

    @StringRes
    public static final int picture_prompt = 3526;

    @StringRes
    public static final int picture_prompt_content = 3527;

    @StringRes
    public static final int picture_quit_audio = 3528;

    @StringRes
    public static final int picture_record_video = 3529;

    @StringRes
    public static final int picture_recording_time_is_short = 3530;

    @StringRes
    public static final int picture_rule = 3531;

    @StringRes
    public static final int picture_save_error = 3532;

    @StringRes
    public static final int picture_save_success = 3533;

    @StringRes
    public static final int picture_select = 3534;

    @StringRes
    public static final int picture_send = 3535;

    @StringRes
    public static final int picture_send_num = 3536;

    @StringRes
    public static final int picture_stop_audio = 3537;

    @StringRes
    public static final int picture_take_picture = 3538;

    @StringRes
    public static final int picture_tape = 3539;

    @StringRes
    public static final int picture_video_error = 3540;

    @StringRes
    public static final int picture_video_toast = 3541;

    @StringRes
    public static final int picture_warning = 3542;

    @StringRes
    public static final int previous = 3543;

    @StringRes
    public static final int search_menu_title = 3544;

    @StringRes
    public static final int select_a_video_from_the_album = 3545;

    @StringRes
    public static final int shooting_video = 3546;

    @StringRes
    public static final int srl_component_falsify = 3547;

    @StringRes
    public static final int srl_content_empty = 3548;

    @StringRes
    public static final int srl_footer_failed = 3549;

    @StringRes
    public static final int srl_footer_finish = 3550;

    @StringRes
    public static final int srl_footer_loading = 3551;

    @StringRes
    public static final int srl_footer_nothing = 3552;

    @StringRes
    public static final int srl_footer_pulling = 3553;

    @StringRes
    public static final int srl_footer_refreshing = 3554;

    @StringRes
    public static final int srl_footer_release = 3555;

    @StringRes
    public static final int srl_header_failed = 3556;

    @StringRes
    public static final int srl_header_finish = 3557;

    @StringRes
    public static final int srl_header_loading = 3558;

    @StringRes
    public static final int srl_header_pulling = 3559;

    @StringRes
    public static final int srl_header_refreshing = 3560;

    @StringRes
    public static final int srl_header_release = 3561;

    @StringRes
    public static final int srl_header_secondary = 3562;

    @StringRes
    public static final int srl_header_update = 3563;

    @StringRes
    public static final int status_bar_notification_info_overflow = 3564;

    @StringRes
    public static final int take_photos = 3565;

    @StringRes
    public static final int ucrop_crop = 3566;

    @StringRes
    public static final int ucrop_error_input_data_is_absent = 3567;

    @StringRes
    public static final int ucrop_gif_tag = 3568;

    @StringRes
    public static final int ucrop_label_edit_photo = 3569;

    @StringRes
    public static final int ucrop_label_original = 3570;

    @StringRes
    public static final int ucrop_menu_crop = 3571;

    @StringRes
    public static final int ucrop_mutate_exception_hint = 3572;

    @StringRes
    public static final int ucrop_rotate = 3573;

    @StringRes
    public static final int ucrop_scale = 3574;

    @StringRes
    public static final int update_download_failed = 3575;

    @StringRes
    public static final int update_download_failed_msg = 3576;

    @StringRes
    public static final int update_download_finish = 3577;

    @StringRes
    public static final int update_download_processing = 3578;

    @StringRes
    public static final int update_download_start = 3579;

    @StringRes
    public static final int update_download_tip = 3580;

    @StringRes
    public static final int update_install = 3581;

    @StringRes
    public static final int update_new_version = 3582;

    @StringRes
    public static final int update_title = 3583;
  }

  /**
   * Style ids run from 4081 to 4146 in the same ASCII name order, one apart. Names that start with
   * an uppercase letter, such as Widget_Support_CoordinatorLayout (4128), all come before
   * lowercase ones such as bottomEnterStyle (4129), because uppercase letters sort first in ASCII.
   */
  public static final class style {
    /**
     * The underscores stand for the dots in the style name, since a dot cannot appear in a Java
     * identifier.
     */
    @StyleRes
    public static final int Widget_Compat_NotificationActionText = 4081;

    @StyleRes
    public static final int Widget_Design_AppBarLayout = 4082;

    @StyleRes
    public static final int Widget_Design_BottomNavigationView = 4083;

    @StyleRes
    public static final int Widget_Design_BottomSheet_Modal = 4084;

    @StyleRes
    public static final int Widget_Design_CollapsingToolbar = 4085;

    @StyleRes
    public static final int Widget_Design_FloatingActionButton = 4086;

    @StyleRes
    public static final int Widget_Design_NavigationView = 4087;

    @StyleRes
    public static final int Widget_Design_ScrimInsetsFrameLayout = 4088;

    @StyleRes
    public static final int Widget_Design_Snackbar = 4089;

    @StyleRes
    public static final int Widget_Design_TabLayout = 4090;

    @StyleRes
    public static final int Widget_Design_TextInputLayout = 4091;

    @StyleRes
    public static final int Widget_MaterialComponents_BottomAppBar = 4092;

    @StyleRes
    public static final int Widget_MaterialComponents_BottomAppBar_Colored = 4093;

    @StyleRes
    public static final int Widget_MaterialComponents_BottomNavigationView = 4094;

    @StyleRes
    public static final int Widget_MaterialComponents_BottomNavigationView_Colored = 4095;

    @StyleRes
    public static final int Widget_MaterialComponents_BottomSheet_Modal = 4096;

    @StyleRes
    public static final int Widget_MaterialComponents_Button = 4097;

    @StyleRes
    public static final int Widget_MaterialComponents_Button_Icon = 4098;

    @StyleRes
    public static final int Widget_MaterialComponents_Button_OutlinedButton = 4099;

    @StyleRes
    public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon = 4100;

    @StyleRes
    public static final int Widget_MaterialComponents_Button_TextButton = 4101;

    @StyleRes
    public static final int Widget_MaterialComponents_Button_TextButton_Dialog = 4102;

    @StyleRes
    public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon = 4103;

    @StyleRes
    public static final int Widget_MaterialComponents_Button_TextButton_Icon = 4104;

    @StyleRes
    public static final int Widget_MaterialComponents_Button_UnelevatedButton = 4105;

    @StyleRes
    public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon = 4106;

    @StyleRes
    public static final int Widget_MaterialComponents_CardView = 4107;

    @StyleRes
    public static final int Widget_MaterialComponents_ChipGroup = 4108;

    @StyleRes
    public static final int Widget_MaterialComponents_Chip_Action = 4109;

    @StyleRes
    public static final int Widget_MaterialComponents_Chip_Choice = 4110;

    @StyleRes
    public static final int Widget_MaterialComponents_Chip_Entry = 4111;

    @StyleRes
    public static final int Widget_MaterialComponents_Chip_Filter = 4112;

    @StyleRes
    public static final int Widget_MaterialComponents_FloatingActionButton = 4113;

    @StyleRes
    public static final int Widget_MaterialComponents_NavigationView = 4114;

    @StyleRes
    public static final int Widget_MaterialComponents_Snackbar = 4115;

    @StyleRes
    public static final int Widget_MaterialComponents_Snackbar_FullWidth = 4116;

    @StyleRes
    public static final int Widget_MaterialComponents_TabLayout = 4117;

    @StyleRes
    public static final int Widget_MaterialComponents_TabLayout_Colored = 4118;

    @StyleRes
    public static final int Widget_MaterialComponents_TextInputEditText_FilledBox = 4119;

    @StyleRes
    public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 4120;

    @StyleRes
    public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 4121;

    @StyleRes
    public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 4122;

    @StyleRes
    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox = 4123;

    @StyleRes
    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 4124;

    @StyleRes
    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 4125;

    @StyleRes
    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 4126;

    @StyleRes
    public static final int Widget_MaterialComponents_Toolbar = 4127;

    @StyleRes
    public static final int Widget_Support_CoordinatorLayout = 4128;

    /**
     * The first lowercase style name, numbered right after the last uppercase one.
     */
    @StyleRes
    public static final int bottomEnterStyle = 4129;

    @StyleRes
    public static final int custom_dialog = 4130;

    @StyleRes
    public static final int custom_dialog2 = 4131;

    @StyleRes
    public static final int detail_main_color_title = 4132;

    @StyleRes
    public static final int dialog = 4133;

    @StyleRes
    public static final int picker_view_scale_anim = 4134;

    @StyleRes
    public static final int picker_view_slide_anim = 4135;

    @StyleRes
    public static final int picture_default_style = 4136;

    @StyleRes
    public static final int ticket_detail_line_simple = 4137;

    @StyleRes
    public static final int ticket_detail_line_simple2 = 4138;

    @StyleRes
    public static final int ticket_detail_line_simple3 = 4139;

    /**
     * The names ending in 33 and 3 are numbered in plain character order, so
     * ticket_detail_line_simple33 (4140) comes after ticket_detail_line_simple3 (4139).
     */
    @StyleRes
    public static final int ticket_detail_line_simple33 = 4140;

    @StyleRes
    public static final int ucrop_ImageViewWidgetIcon = 4141;

    @StyleRes
    public static final int ucrop_TextViewCropAspectRatio = 4142;

    @StyleRes
    public static final int ucrop_TextViewWidget = 4143;

    @StyleRes
    public static final int ucrop_TextViewWidgetText = 4144;

    @StyleRes
    public static final int ucrop_WrapperIconState = 4145;

    @StyleRes
    public static final int ucrop_WrapperRotateButton = 4146;
  }

  /**
   * Holds a single quantity string id, 3392. It sits directly below the first string id, 3393.
   */
  public static final class plurals {
    /**
     * Shares its name with R2.string.error_over_count (3454) but not its value. Look it up as a
     * plural, not as a plain string.
     */
    @PluralsRes
    public static final int error_over_count = 3392;
  }

  /**
   * Holds a single menu id, 3391, the lowest value in this file. It sits directly below the
   * plurals id.
   */
  public static final class menu {
    /**
     * Only the MenuRes marker shows that this number names a menu and not a string or a style.
     */
    @MenuRes
    public static final int ucrop_menu_activity = 3391;
  }
}
