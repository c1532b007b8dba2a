package com.ck.internalcontrol;

import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;

/**
 * Excerpt of the R2 class. This part holds the dimen and color resource id constants.
 */
public final class R2 {
  /**
   * Color resource ids run from 877 to 1071 with no gaps, one value per name. Names take values in
   * ASCII order, so uppercase letters sort before lowercase. Under this scheme, a name added at
   * its sorted place would shift every later value up by one. For example, color_bg is 971, which
   * is 94 above NoneActiveTextColor at 877, so it is the 95th name in that order.
   */
  public static final class color {
    /**
     * This marks the int as a reference to a color resource, not a packed ARGB color. Lint flags a
     * mix-up between the two, but nothing checks it at run time. Every constant here is a
     * compile-time constant, so its literal value is copied into each class compiled against it.
     * Changing a number only reaches those classes once they are rebuilt.
     */
    @ColorRes
    public static final int NoneActiveTextColor = 877;
    @ColorRes
    public static final int abc_background_cache_hint_selector_material_dark = 878;
    @ColorRes
    public static final int abc_background_cache_hint_selector_material_light = 879;
    @ColorRes
    public static final int abc_btn_colored_borderless_text_material = 880;
    @ColorRes
    public static final int abc_btn_colored_text_material = 881;
    @ColorRes
    public static final int abc_color_highlight_material = 882;
    @ColorRes
    public static final int abc_hint_foreground_material_dark = 883;
    @ColorRes
    public static final int abc_hint_foreground_material_light = 884;
    @ColorRes
    public static final int abc_input_method_navigation_guard = 885;
    @ColorRes
    public static final int abc_primary_text_disable_only_material_dark = 886;
    @ColorRes
    public static final int abc_primary_text_disable_only_material_light = 887;
    @ColorRes
    public static final int abc_primary_text_material_dark = 888;
    @ColorRes
    public static final int abc_primary_text_material_light = 889;
    @ColorRes
    public static final int abc_search_url_text = 890;
    @ColorRes
    public static final int abc_search_url_text_normal = 891;
    @ColorRes
    public static final int abc_search_url_text_pressed = 892;
    @ColorRes
    public static final int abc_search_url_text_selected = 893;
    @ColorRes
    public static final int abc_secondary_text_material_dark = 894;
    @ColorRes
    public static final int abc_secondary_text_material_light = 895;
    @ColorRes
    public static final int abc_tint_btn_checkable = 896;
    @ColorRes
    public static final int abc_tint_default = 897;
    @ColorRes
    public static final int abc_tint_edittext = 898;
    @ColorRes
    public static final int abc_tint_seek_thumb = 899;
    @ColorRes
    public static final int abc_tint_spinner = 900;
    @ColorRes
    public static final int abc_tint_switch_track = 901;
    @ColorRes
    public static final int accent_material_dark = 902;
    @ColorRes
    public static final int accent_material_light = 903;
    @ColorRes
    public static final int alertdialog_line = 904;
    @ColorRes
    public static final int background_floating_material_dark = 905;
    @ColorRes
    public static final int background_floating_material_light = 906;
    @ColorRes
    public static final int background_material_dark = 907;
    @ColorRes
    public static final int background_material_light = 908;
    @ColorRes
    public static final int bg_common = 909;
    @ColorRes
    public static final int bg_detail_line_grey = 910;
    @ColorRes
    public static final int black = 911;
    @ColorRes
    public static final int bright_foreground_disabled_material_dark = 912;
    @ColorRes
    public static final int bright_foreground_disabled_material_light = 913;
    @ColorRes
    public static final int bright_foreground_inverse_material_dark = 914;
    @ColorRes
    public static final int bright_foreground_inverse_material_light = 915;
    @ColorRes
    public static final int bright_foreground_material_dark = 916;
    @ColorRes
    public static final int bright_foreground_material_light = 917;
    @ColorRes
    public static final int button_material_dark = 918;
    @ColorRes
    public static final int button_material_light = 919;
    @ColorRes
    public static final int cardview_dark_background = 920;
    @ColorRes
    public static final int cardview_light_background = 921;
    @ColorRes
    public static final int cardview_shadow_end_color = 922;
    @ColorRes
    public static final int cardview_shadow_start_color = 923;
    /**
     * The colorAccent, colorPrimary and colorPrimaryDark names sort before color_0078FF. This is
     * because '_' comes after the uppercase letters in ASCII, which gives them 924 to 926.
     */
    @ColorRes
    public static final int colorAccent = 924;
    @ColorRes
    public static final int colorPrimary = 925;
    @ColorRes
    public static final int colorPrimaryDark = 926;
    @ColorRes
    public static final int color_0078FF = 927;
    @ColorRes
    public static final int color_00B = 928;
    @ColorRes
    public static final int color_142D43 = 929;
    @ColorRes
    public static final int color_1FB158 = 930;
    @ColorRes
    public static final int color_2879FA = 931;
    @ColorRes
    public static final int color_2A79F0 = 932;
    @ColorRes
    public static final int color_2FA0F5 = 933;
    @ColorRes
    public static final int color_34CAC0 = 934;
    @ColorRes
    public static final int color_3A5273 = 935;
    /**
     * A name that is a prefix of another sorts first. So color_3F5 (936) comes just before
     * color_3F5270 (937).
     */
    @ColorRes
    public static final int color_3F5 = 936;
    @ColorRes
    public static final int color_3F5270 = 937;
    @ColorRes
    public static final int color_405271 = 938;
    @ColorRes
    public static final int color_476 = 939;
    @ColorRes
    public static final int color_4A5 = 940;
    @ColorRes
    public static final int color_4A5BEF = 941;
    @ColorRes
    public static final int color_50B85B = 942;
    @ColorRes
    public static final int color_555555 = 943;
    @ColorRes
    public static final int color_596AFF = 944;
    @ColorRes
    public static final int color_67BA0F = 945;
    @ColorRes
    public static final int color_803F5 = 946;
    @ColorRes
    public static final int color_929396 = 947;
    @ColorRes
    public static final int color_9EA = 948;
    @ColorRes
    public static final int color_9EA7B8 = 949;
    /**
     * This is the only color_ name with eight characters after the underscore. It still takes its
     * place purely by string order, between color_9EA7B8 (949) and color_E02020 (951).
     */
    @ColorRes
    public static final int color_DDF4F6FA = 950;
    @ColorRes
    public static final int color_E02020 = 951;
    @ColorRes
    public static final int color_E0E2E7 = 952;
    @ColorRes
    public static final int color_EA3214 = 953;
    @ColorRes
    public static final int color_EA5514 = 954;
    @ColorRes
    public static final int color_F16A1B = 955;
    @ColorRes
    public static final int color_F2F3FF = 956;
    @ColorRes
    public static final int color_F2F4F7 = 957;
    @ColorRes
    public static final int color_F36 = 958;
    @ColorRes
    public static final int color_F36161 = 959;
    @ColorRes
    public static final int color_F4F6FA = 960;
    @ColorRes
    public static final int color_F8F = 961;
    @ColorRes
    public static final int color_FA6400 = 962;
    @ColorRes
    public static final int color_FAF = 963;
    @ColorRes
    public static final int color_FAFAFD = 964;
    @ColorRes
    public static final int color_FAFAFE = 965;
    @ColorRes
    public static final int color_FB9700 = 966;
    @ColorRes
    public static final int color_FCEEE7 = 967;
    @ColorRes
    public static final int color_FCF = 968;
    @ColorRes
    public static final int color_FFAE45 = 969;
    @ColorRes
    public static final int color_FFD = 970;
    /**
     * Lowercase sorts after uppercase and digits. This puts color_bg (971) after every color_ name
     * made of digits and capitals, ending with color_FFD at 970.
     */
    @ColorRes
    public static final int color_bg = 971;
    @ColorRes
    public static final int common_blue = 972;
    @ColorRes
    public static final int container = 973;
    @ColorRes
    public static final int design_bottom_navigation_shadow_color = 974;
    @ColorRes
    public static final int design_default_color_primary = 975;
    @ColorRes
    public static final int design_default_color_primary_dark = 976;
    @ColorRes
    public static final int design_error = 977;
    @ColorRes
    public static final int design_fab_shadow_end_color = 978;
    @ColorRes
    public static final int design_fab_shadow_mid_color = 979;
    @ColorRes
    public static final int design_fab_shadow_start_color = 980;
    @ColorRes
    public static final int design_fab_stroke_end_inner_color = 981;
    @ColorRes
    public static final int design_fab_stroke_end_outer_color = 982;
    @ColorRes
    public static final int design_fab_stroke_top_inner_color = 983;
    @ColorRes
    public static final int design_fab_stroke_top_outer_color = 984;
    @ColorRes
    public static final int design_snackbar_background_color = 985;
    @ColorRes
    public static final int design_tint_password_toggle = 986;
    @ColorRes
    public static final int dim_foreground_disabled_material_dark = 987;
    @ColorRes
    public static final int dim_foreground_disabled_material_light = 988;
    @ColorRes
    public static final int dim_foreground_material_dark = 989;
    @ColorRes
    public static final int dim_foreground_material_light = 990;
    @ColorRes
    public static final int divider = 991;
    @ColorRes
    public static final int dracula_album_dropdown_count_text = 992;
    @ColorRes
    public static final int dracula_album_dropdown_thumbnail_placeholder = 993;
    @ColorRes
    public static final int dracula_album_dropdown_title_text = 994;
    @ColorRes
    public static final int dracula_album_empty_view = 995;
    @ColorRes
    public static final int dracula_album_popup_bg = 996;
    @ColorRes
    public static final int dracula_bottom_toolbar_apply = 997;
    @ColorRes
    public static final int dracula_bottom_toolbar_apply_text = 998;
    @ColorRes
    public static final int dracula_bottom_toolbar_apply_text_disable = 999;
    @ColorRes
    public static final int dracula_bottom_toolbar_bg = 1000;
    @ColorRes
    public static final int dracula_bottom_toolbar_preview = 1001;
    @ColorRes
    public static final int dracula_bottom_toolbar_preview_text = 1002;
    @ColorRes
    public static final int dracula_bottom_toolbar_preview_text_disable = 1003;
    @ColorRes
    public static final int dracula_capture = 1004;
    @ColorRes
    public static final int dracula_item_checkCircle_backgroundColor = 1005;
    @ColorRes
    public static final int dracula_item_checkCircle_borderColor = 1006;
    @ColorRes
    public static final int dracula_item_placeholder = 1007;
    @ColorRes
    public static final int dracula_page_bg = 1008;
    @ColorRes
    public static final int dracula_preview_bottom_toolbar_apply = 1009;
    @ColorRes
    public static final int dracula_preview_bottom_toolbar_apply_text = 1010;
    @ColorRes
    public static final int dracula_preview_bottom_toolbar_apply_text_disable = 1011;
    @ColorRes
    public static final int dracula_preview_bottom_toolbar_back_text = 1012;
    @ColorRes
    public static final int dracula_primary = 1013;
    @ColorRes
    public static final int dracula_primary_dark = 1014;
    @ColorRes
    public static final int error_color_material = 1015;
    @ColorRes
    public static final int error_color_material_dark = 1016;
    @ColorRes
    public static final int error_color_material_light = 1017;
    @ColorRes
    public static final int filter_tv_selece = 1018;
    @ColorRes
    public static final int foreground_material_dark = 1019;
    @ColorRes
    public static final int foreground_material_light = 1020;
    @ColorRes
    public static final int glide_default = 1021;
    @ColorRes
    public static final int grey_common = 1022;
    @ColorRes
    public static final int half_white = 1023;
    @ColorRes
    public static final int highlighted_text_material_dark = 1024;
    @ColorRes
    public static final int highlighted_text_material_light = 1025;
    @ColorRes
    public static final int hint_foreground_material_dark = 1026;
    @ColorRes
    public static final int hint_foreground_material_light = 1027;
    @ColorRes
    public static final int main_color = 1028;
    @ColorRes
    public static final int main_color_dark = 1029;
    @ColorRes
    public static final int main_edit_color = 1030;
    @ColorRes
    public static final int main_text_color = 1031;
    @ColorRes
    public static final int material_blue_grey_800 = 1032;
    @ColorRes
    public static final int material_blue_grey_900 = 1033;
    @ColorRes
    public static final int material_blue_grey_950 = 1034;
    @ColorRes
    public static final int material_deep_teal_200 = 1035;
    @ColorRes
    public static final int material_deep_teal_500 = 1036;
    @ColorRes
    public static final int material_grey_100 = 1037;
    @ColorRes
    public static final int material_grey_300 = 1038;
    /**
     * The order follows the name as a string, not the number in it. So material_grey_50 (1039)
     * comes after material_grey_300 (1038) and before material_grey_600 (1040).
     */
    @ColorRes
    public static final int material_grey_50 = 1039;
    @ColorRes
    public static final int material_grey_600 = 1040;
    @ColorRes
    public static final int material_grey_800 = 1041;
    @ColorRes
    public static final int material_grey_850 = 1042;
    @ColorRes
    public static final int material_grey_900 = 1043;
    @ColorRes
    public static final int mcv_text_date_dark = 1044;
    @ColorRes
    public static final int mcv_text_date_light = 1045;
    @ColorRes
    public static final int mtrl_bottom_nav_colored_item_tint = 1046;
    @ColorRes
    public static final int mtrl_bottom_nav_item_tint = 1047;
    @ColorRes
    public static final int mtrl_btn_bg_color_disabled = 1048;
    @ColorRes
    public static final int mtrl_btn_bg_color_selector = 1049;
    @ColorRes
    public static final int mtrl_btn_ripple_color = 1050;
    @ColorRes
    public static final int mtrl_btn_stroke_color_selector = 1051;
    @ColorRes
    public static final int mtrl_btn_text_btn_ripple_color = 1052;
    @ColorRes
    public static final int mtrl_btn_text_color_disabled = 1053;
    @ColorRes
    public static final int mtrl_btn_text_color_selector = 1054;
    @ColorRes
    public static final int mtrl_btn_transparent_bg_color = 1055;
    @ColorRes
    public static final int mtrl_chip_background_color = 1056;
    @ColorRes
    public static final int mtrl_chip_close_icon_tint = 1057;
    @ColorRes
    public static final int mtrl_chip_ripple_color = 1058;
    @ColorRes
    public static final int mtrl_chip_text_color = 1059;
    @ColorRes
    public static final int mtrl_fab_ripple_color = 1060;
    @ColorRes
    public static final int mtrl_scrim_color = 1061;
    @ColorRes
    public static final int mtrl_tabs_colored_ripple_color = 1062;
    @ColorRes
    public static final int mtrl_tabs_icon_color_selector = 1063;
    @ColorRes
    public static final int mtrl_tabs_icon_color_selector_colored = 1064;
    @ColorRes
    public static final int mtrl_tabs_legacy_text_color_selector = 1065;
    @ColorRes
    public static final int mtrl_tabs_ripple_color = 1066;
    @ColorRes
    public static final int mtrl_text_btn_text_color_selector = 1067;
    @ColorRes
    public static final int mtrl_textinput_default_box_stroke_color = 1068;
    @ColorRes
    public static final int mtrl_textinput_disabled_color = 1069;
    @ColorRes
    public static final int mtrl_textinput_filled_box_default_background_color = 1070;
    @ColorRes
    public static final int mtrl_textinput_hovered_box_stroke_color = 1071;
  }

  /**
   * Dimension resource ids run from 1762 to 1883 with no gaps, using the same ASCII name order as
   * the colors. The lowest dimen value is above the highest color value (1071), so no int here
   * names both a color and a dimen. That lets one switch use constants from both classes as case
   * labels without a duplicate-label compile error.
   */
  public static final class dimen {
    /**
     * This marks the int as a reference to a dimension resource, not a pixel size. As with the
     * color ids, lint checks this but nothing does at run time. The constant value is also inlined
     * into each caller.
     */
    @DimenRes
    public static final int mtrl_btn_elevation = 1762;
    @DimenRes
    public static final int mtrl_btn_focused_z = 1763;
    @DimenRes
    public static final int mtrl_btn_hovered_z = 1764;
    @DimenRes
    public static final int mtrl_btn_icon_btn_padding_left = 1765;
    @DimenRes
    public static final int mtrl_btn_icon_padding = 1766;
    @DimenRes
    public static final int mtrl_btn_inset = 1767;
    @DimenRes
    public static final int mtrl_btn_letter_spacing = 1768;
    @DimenRes
    public static final int mtrl_btn_padding_bottom = 1769;
    @DimenRes
    public static final int mtrl_btn_padding_left = 1770;
    @DimenRes
    public static final int mtrl_btn_padding_right = 1771;
    @DimenRes
    public static final int mtrl_btn_padding_top = 1772;
    @DimenRes
    public static final int mtrl_btn_pressed_z = 1773;
    @DimenRes
    public static final int mtrl_btn_stroke_size = 1774;
    @DimenRes
    public static final int mtrl_btn_text_btn_icon_padding = 1775;
    @DimenRes
    public static final int mtrl_btn_text_btn_padding_left = 1776;
    @DimenRes
    public static final int mtrl_btn_text_btn_padding_right = 1777;
    @DimenRes
    public static final int mtrl_btn_text_size = 1778;
    @DimenRes
    public static final int mtrl_btn_z = 1779;
    @DimenRes
    public static final int mtrl_card_elevation = 1780;
    @DimenRes
    public static final int mtrl_card_spacing = 1781;
    @DimenRes
    public static final int mtrl_chip_pressed_translation_z = 1782;
    @DimenRes
    public static final int mtrl_chip_text_size = 1783;
    @DimenRes
    public static final int mtrl_fab_elevation = 1784;
    @DimenRes
    public static final int mtrl_fab_translation_z_hovered_focused = 1785;
    @DimenRes
    public static final int mtrl_fab_translation_z_pressed = 1786;
    @DimenRes
    public static final int mtrl_navigation_elevation = 1787;
    @DimenRes
    public static final int mtrl_navigation_item_horizontal_padding = 1788;
    @DimenRes
    public static final int mtrl_navigation_item_icon_padding = 1789;
    @DimenRes
    public static final int mtrl_snackbar_background_corner_radius = 1790;
    @DimenRes
    public static final int mtrl_snackbar_margin = 1791;
    @DimenRes
    public static final int mtrl_textinput_box_bottom_offset = 1792;
    @DimenRes
    public static final int mtrl_textinput_box_corner_radius_medium = 1793;
    @DimenRes
    public static final int mtrl_textinput_box_corner_radius_small = 1794;
    @DimenRes
    public static final int mtrl_textinput_box_label_cutout_padding = 1795;
    @DimenRes
    public static final int mtrl_textinput_box_padding_end = 1796;
    @DimenRes
    public static final int mtrl_textinput_box_stroke_width_default = 1797;
    @DimenRes
    public static final int mtrl_textinput_box_stroke_width_focused = 1798;
    @DimenRes
    public static final int mtrl_textinput_outline_box_expanded_padding = 1799;
    @DimenRes
    public static final int mtrl_toolbar_default_height = 1800;
    @DimenRes
    public static final int notification_action_icon_size = 1801;
    @DimenRes
    public static final int notification_action_text_size = 1802;
    @DimenRes
    public static final int notification_big_circle_margin = 1803;
    @DimenRes
    public static final int notification_content_margin_start = 1804;
    @DimenRes
    public static final int notification_large_icon_height = 1805;
    @DimenRes
    public static final int notification_large_icon_width = 1806;
    @DimenRes
    public static final int notification_main_column_padding_top = 1807;
    @DimenRes
    public static final int notification_media_narrow_margin = 1808;
    @DimenRes
    public static final int notification_right_icon_size = 1809;
    @DimenRes
    public static final int notification_right_side_padding_top = 1810;
    @DimenRes
    public static final int notification_small_icon_background_padding = 1811;
    @DimenRes
    public static final int notification_small_icon_size_as_large = 1812;
    @DimenRes
    public static final int notification_subtext_size = 1813;
    @DimenRes
    public static final int notification_top_pad = 1814;
    @DimenRes
    public static final int notification_top_pad_large_text = 1815;
    @DimenRes
    public static final int pickerview_textsize = 1816;
    @DimenRes
    public static final int pickerview_topbar_btn_textsize = 1817;
    @DimenRes
    public static final int pickerview_topbar_height = 1818;
    @DimenRes
    public static final int pickerview_topbar_padding = 1819;
    @DimenRes
    public static final int pickerview_topbar_title_textsize = 1820;
    /**
     * The sp_ names also follow string order. So sp_10 through sp_48 take 1821 to 1845, and sp_6
     * through sp_9 follow at 1846 to 1849. Values stay consecutive where the numbers in the names
     * skip. For example, sp_25 is 1836 and sp_28 is 1837.
     */
    @DimenRes
    public static final int sp_10 = 1821;
    @DimenRes
    public static final int sp_11 = 1822;
    @DimenRes
    public static final int sp_12 = 1823;
    @DimenRes
    public static final int sp_13 = 1824;
    @DimenRes
    public static final int sp_14 = 1825;
    @DimenRes
    public static final int sp_15 = 1826;
    @DimenRes
    public static final int sp_16 = 1827;
    @DimenRes
    public static final int sp_17 = 1828;
    @DimenRes
    public static final int sp_18 = 1829;
    @DimenRes
    public static final int sp_19 = 1830;
    @DimenRes
    public static final int sp_20 = 1831;
    @DimenRes
    public static final int sp_21 = 1832;
    @DimenRes
    public static final int sp_22 = 1833;
    @DimenRes
    public static final int sp_23 = 1834;
    @DimenRes
    public static final int sp_24 = 1835;
    @DimenRes
    public static final int sp_25 = 1836;
    @DimenRes
    public static final int sp_28 = 1837;
    @DimenRes
    public static final int sp_30 = 1838;
    @DimenRes
    public static final int sp_32 = 1839;
    @DimenRes
    public static final int sp_34 = 1840;
    @DimenRes
    public static final int sp_36 = 1841;
    @DimenRes
    public static final int sp_38 = 1842;
    @DimenRes
    public static final int sp_40 = 1843;
    @DimenRes
    public static final int sp_42 = 1844;
    @DimenRes
    public static final int sp_48 = 1845;
    /**
     * sp_6 gets a higher value than sp_48 only because "6" sorts after "4" as a character. Code
     * that relies on the order of these values must not read it as size order.
     */
    @DimenRes
    public static final int sp_6 = 1846;
    @DimenRes
    public static final int sp_7 = 1847;
    @DimenRes
    public static final int sp_8 = 1848;
    @DimenRes
    public static final int sp_9 = 1849;
    @DimenRes
    public static final int subtitle_corner_radius = 1850;
    @DimenRes
    public static final int subtitle_outline_width = 1851;
    @DimenRes
    public static final int subtitle_shadow_offset = 1852;
    @DimenRes
    public static final int subtitle_shadow_radius = 1853;
    @DimenRes
    public static final int tooltip_corner_radius = 1854;
    @DimenRes
    public static final int tooltip_horizontal_padding = 1855;
    @DimenRes
    public static final int tooltip_margin = 1856;
    @DimenRes
    public static final int tooltip_precise_anchor_extra_offset = 1857;
    @DimenRes
    public static final int tooltip_precise_anchor_threshold = 1858;
    @DimenRes
    public static final int tooltip_vertical_padding = 1859;
    @DimenRes
    public static final int tooltip_y_offset_non_touch = 1860;
    @DimenRes
    public static final int tooltip_y_offset_touch = 1861;
    @DimenRes
    public static final int ucrop_default_crop_frame_stoke_width = 1862;
    @DimenRes
    public static final int ucrop_default_crop_grid_stoke_width = 1863;
    @DimenRes
    public static final int ucrop_default_crop_logo_size = 1864;
    /**
     * Within a shared prefix, names are compared character by character. So
     * ucrop_default_crop_rect_corner_touch_area_line_length (1865) sorts before
     * ucrop_default_crop_rect_corner_touch_threshold (1866), since 'a' comes before 't'.
     */
    @DimenRes
    public static final int ucrop_default_crop_rect_corner_touch_area_line_length = 1865;
    @DimenRes
    public static final int ucrop_default_crop_rect_corner_touch_threshold = 1866;
    @DimenRes
    public static final int ucrop_default_crop_rect_min_size = 1867;
    @DimenRes
    public static final int ucrop_height_crop_aspect_ratio_text = 1868;
    @DimenRes
    public static final int ucrop_height_divider_shadow = 1869;
    @DimenRes
    public static final int ucrop_height_horizontal_wheel_progress_line = 1870;
    @DimenRes
    public static final int ucrop_height_wrapper_controls = 1871;
    @DimenRes
    public static final int ucrop_height_wrapper_states = 1872;
    @DimenRes
    public static final int ucrop_margin_horizontal_wheel_progress_line = 1873;
    @DimenRes
    public static final int ucrop_margin_top_controls_text = 1874;
    @DimenRes
    public static final int ucrop_margin_top_widget_text = 1875;
    @DimenRes
    public static final int ucrop_padding_crop_frame = 1876;
    @DimenRes
    public static final int ucrop_progress_size = 1877;
    @DimenRes
    public static final int ucrop_size_dot_scale_text_view = 1878;
    @DimenRes
    public static final int ucrop_size_wrapper_rotate_button = 1879;
    @DimenRes
    public static final int ucrop_text_size_controls_text = 1880;
    @DimenRes
    public static final int ucrop_text_size_widget_text = 1881;
    @DimenRes
    public static final int ucrop_width_horizontal_wheel_progress_line = 1882;
    @DimenRes
    public static final int ucrop_width_middle_wheel_progress_line = 1883;
  }

}
