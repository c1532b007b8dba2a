package com.ck.internalcontrol;

/**
 * Holds only static final int fields set from literals, so each is a constant variable in the Java
 * sense. It can appear where the language demands a constant, such as annotation arguments and
 * switch case labels, and is copied into every class that reads it. If a number here changes,
 * callers already built against the old number keep the old value until they are rebuilt too.
 */
public final class R2 {
    /**
     * Drawable ids run from 2252 to 2382 without gaps: 2382 - 2252 + 1 = 131 names, one number
     * each. Names appear in ascending character order and numbers rise with them. Adding a name in
     * its sorted place would move every number after it, so all users of this class must be
     * rebuilt together.
     */
    public static final class drawable {
        /**
         * The annotation only lets lint flag an int from this block passed where another resource
         * kind is expected. It has no effect on the value or at run time.
         */
        @androidx.annotation.DrawableRes
        public static final int notification_template_icon_low_bg=2252;
        @androidx.annotation.DrawableRes
        public static final int notification_tile_bg=2253;
        @androidx.annotation.DrawableRes
        public static final int notify_panel_notification_icon_bg=2254;
        @androidx.annotation.DrawableRes
        public static final int oneself_input_money_bg=2255;
        @androidx.annotation.DrawableRes
        public static final int oneself_input_money_tab1=2256;
        @androidx.annotation.DrawableRes
        public static final int oneself_input_money_tab2=2257;
        @androidx.annotation.DrawableRes
        public static final int picture_album_bg=2258;
        @androidx.annotation.DrawableRes
        public static final int picture_anim_progress=2259;
        @androidx.annotation.DrawableRes
        public static final int picture_audio_placeholder=2260;
        @androidx.annotation.DrawableRes
        public static final int picture_btn_left_bottom_selector=2261;
        @androidx.annotation.DrawableRes
        public static final int picture_btn_left_false=2262;
        @androidx.annotation.DrawableRes
        public static final int picture_btn_left_true=2263;
        @androidx.annotation.DrawableRes
        public static final int picture_btn_music_shape=2264;
        @androidx.annotation.DrawableRes
        public static final int picture_btn_right_bottom_selector=2265;
        @androidx.annotation.DrawableRes
        public static final int picture_btn_right_false=2266;
        @androidx.annotation.DrawableRes
        public static final int picture_btn_right_true=2267;
        @androidx.annotation.DrawableRes
        public static final int picture_check_green=2268;
        @androidx.annotation.DrawableRes
        public static final int picture_checkbox_selector=2269;
        @androidx.annotation.DrawableRes
        public static final int picture_dialog_custom_bg=2270;
        @androidx.annotation.DrawableRes
        public static final int picture_dialog_shadow=2271;
        @androidx.annotation.DrawableRes
        public static final int picture_gif_tag=2272;
        @androidx.annotation.DrawableRes
        public static final int picture_ic_camera=2273;
        @androidx.annotation.DrawableRes
        public static final int picture_ic_flash_auto=2274;
        @androidx.annotation.DrawableRes
        public static final int picture_ic_flash_off=2275;
        @androidx.annotation.DrawableRes
        public static final int picture_ic_flash_on=2276;
        @androidx.annotation.DrawableRes
        public static final int picture_icon_arrow_down=2277;
        @androidx.annotation.DrawableRes
        public static final int picture_icon_arrow_down_black=2278;
        @androidx.annotation.DrawableRes
        public static final int picture_icon_arrow_up=2279;
        @androidx.annotation.DrawableRes
        public static final int picture_icon_arrow_up_black=2280;
        @androidx.annotation.DrawableRes
        public static final int picture_icon_audio=2281;
        @androidx.annotation.DrawableRes
        public static final int picture_icon_audio_bg=2282;
        @androidx.annotation.DrawableRes
        public static final int picture_icon_back=2283;
        @androidx.annotation.DrawableRes
        public static final int picture_icon_black_delete=2284;
        @androidx.annotation.DrawableRes
        public static final int picture_icon_blue_org_normal=2285;
        @androidx.annotation.DrawableRes
        public static final int picture_icon_camera=2286;
        @androidx.annotation.DrawableRes
        public static final int picture_icon_check=2287;
        @androidx.annotation.DrawableRes
        public static final int picture_icon_checked=2288;
        @androidx.annotation.DrawableRes
        public static final int picture_icon_close=2289;
        @androidx.annotation.DrawableRes
        public static final int picture_icon_data_error=2290;
        /**
         * A name that is a prefix of another sorts first, so picture_icon_def (2291) sits just
         * before picture_icon_def_qq (2292). The same holds for shape_login_button and
         * shape_login_button2.
         */
        @androidx.annotation.DrawableRes
        public static final int picture_icon_def=2291;
        @androidx.annotation.DrawableRes
        public static final int picture_icon_def_qq=2292;
        @androidx.annotation.DrawableRes
        public static final int picture_icon_delete=2293;
        @androidx.annotation.DrawableRes
        public static final int picture_icon_delete_photo=2294;
        @androidx.annotation.DrawableRes
        public static final int picture_icon_grey_org_normal=2295;
        @androidx.annotation.DrawableRes
        public static final int picture_icon_more=2296;
        @androidx.annotation.DrawableRes
        public static final int picture_icon_no_data=2297;
        @androidx.annotation.DrawableRes
        public static final int picture_icon_org_normal=2298;
        @androidx.annotation.DrawableRes
        public static final int picture_icon_org_selected=2299;
        @androidx.annotation.DrawableRes
        public static final int picture_icon_placeholder=2300;
        @androidx.annotation.DrawableRes
        public static final int picture_icon_progress=2301;
        @androidx.annotation.DrawableRes
        public static final int picture_icon_sel=2302;
        @androidx.annotation.DrawableRes
        public static final int picture_icon_sel_qq=2303;
        @androidx.annotation.DrawableRes
        public static final int picture_icon_shadow_bg=2304;
        @androidx.annotation.DrawableRes
        public static final int picture_icon_video=2305;
        @androidx.annotation.DrawableRes
        public static final int picture_icon_video_play=2306;
        @androidx.annotation.DrawableRes
        public static final int picture_icon_warning=2307;
        @androidx.annotation.DrawableRes
        public static final int picture_icon_wechat_check=2308;
        @androidx.annotation.DrawableRes
        public static final int picture_icon_wechat_down=2309;
        @androidx.annotation.DrawableRes
        public static final int picture_icon_wechat_up=2310;
        @androidx.annotation.DrawableRes
        public static final int picture_image_placeholder=2311;
        @androidx.annotation.DrawableRes
        public static final int picture_item_select_bg=2312;
        @androidx.annotation.DrawableRes
        public static final int picture_layer_progress=2313;
        @androidx.annotation.DrawableRes
        public static final int picture_num_oval=2314;
        @androidx.annotation.DrawableRes
        public static final int picture_orange_oval=2315;
        @androidx.annotation.DrawableRes
        public static final int picture_original_blue_checkbox=2316;
        @androidx.annotation.DrawableRes
        public static final int picture_original_checkbox=2317;
        @androidx.annotation.DrawableRes
        public static final int picture_original_wechat_checkbox=2318;
        @androidx.annotation.DrawableRes
        public static final int picture_original_wechat_normal=2319;
        @androidx.annotation.DrawableRes
        public static final int picture_original_wechat_selected=2320;
        @androidx.annotation.DrawableRes
        public static final int picture_preview_gallery_border_bg=2321;
        @androidx.annotation.DrawableRes
        public static final int picture_sb_thumb=2322;
        @androidx.annotation.DrawableRes
        public static final int picture_seek_bar_thumb_normal=2323;
        @androidx.annotation.DrawableRes
        public static final int picture_seek_bar_thumb_pressed=2324;
        @androidx.annotation.DrawableRes
        public static final int picture_send_button_bg=2325;
        @androidx.annotation.DrawableRes
        public static final int picture_send_button_default_bg=2326;
        @androidx.annotation.DrawableRes
        public static final int picture_wechat_num_oval_normal=2327;
        @androidx.annotation.DrawableRes
        public static final int picture_wechat_num_oval_selected=2328;
        @androidx.annotation.DrawableRes
        public static final int picture_wechat_num_selector=2329;
        @androidx.annotation.DrawableRes
        public static final int picture_wechat_select_cb=2330;
        @androidx.annotation.DrawableRes
        public static final int pop_bg=2331;
        @androidx.annotation.DrawableRes
        public static final int position_mark=2332;
        @androidx.annotation.DrawableRes
        public static final int progress_vertical_gradient_simple_shape=2333;
        @androidx.annotation.DrawableRes
        public static final int progress_vertical_gradient_yellow_shape=2334;
        @androidx.annotation.DrawableRes
        public static final int radio_button=2335;
        @androidx.annotation.DrawableRes
        public static final int resource_space=2336;
        @androidx.annotation.DrawableRes
        public static final int rightjiantou=2337;
        /**
         * Bare name with no prefix. It still takes the next number (2338) in sorted order, between
         * rightjiantou and selector_pickerview_btn.
         */
        @androidx.annotation.DrawableRes
        public static final int select=2338;
        @androidx.annotation.DrawableRes
        public static final int selector_pickerview_btn=2339;
        /**
         * Digits sort before the underscore, so the shape_bai2, shape_bai3 and shape_bai5 names
         * come before shape_bai_kuang (2340, 2341, 2342, then 2343). The same rule puts
         * shape_hui2_kuang and shape_hui3_kuang ahead of shape_hui_cbc.
         */
        @androidx.annotation.DrawableRes
        public static final int shape_bai2_kuang=2340;
        @androidx.annotation.DrawableRes
        public static final int shape_bai3_kuang=2341;
        @androidx.annotation.DrawableRes
        public static final int shape_bai5_kuang=2342;
        @androidx.annotation.DrawableRes
        public static final int shape_bai_kuang=2343;
        @androidx.annotation.DrawableRes
        public static final int shape_blue_round=2344;
        @androidx.annotation.DrawableRes
        public static final int shape_faf=2345;
        @androidx.annotation.DrawableRes
        public static final int shape_health_report=2346;
        @androidx.annotation.DrawableRes
        public static final int shape_health_reported=2347;
        @androidx.annotation.DrawableRes
        public static final int shape_hui2_kuang=2348;
        @androidx.annotation.DrawableRes
        public static final int shape_hui3_kuang=2349;
        @androidx.annotation.DrawableRes
        public static final int shape_hui_cbc=2350;
        @androidx.annotation.DrawableRes
        public static final int shape_hui_e0e=2351;
        @androidx.annotation.DrawableRes
        public static final int shape_hui_kuang=2352;
        @androidx.annotation.DrawableRes
        public static final int shape_login_button=2353;
        @androidx.annotation.DrawableRes
        public static final int shape_login_button2=2354;
        @androidx.annotation.DrawableRes
        public static final int shape_red_round=2355;
        @androidx.annotation.DrawableRes
        public static final int tianyan_arrow=2356;
        @androidx.annotation.DrawableRes
        public static final int tooltip_frame_dark=2357;
        @androidx.annotation.DrawableRes
        public static final int tooltip_frame_light=2358;
        @androidx.annotation.DrawableRes
        public static final int ucrop_crop=2359;
        @androidx.annotation.DrawableRes
        public static final int ucrop_gif_bg=2360;
        @androidx.annotation.DrawableRes
        public static final int ucrop_ic_angle=2361;
        @androidx.annotation.DrawableRes
        public static final int ucrop_ic_crop=2362;
        @androidx.annotation.DrawableRes
        public static final int ucrop_ic_crop_unselected=2363;
        @androidx.annotation.DrawableRes
        public static final int ucrop_ic_cross=2364;
        @androidx.annotation.DrawableRes
        public static final int ucrop_ic_default_video=2365;
        @androidx.annotation.DrawableRes
        public static final int ucrop_ic_done=2366;
        @androidx.annotation.DrawableRes
        public static final int ucrop_ic_next=2367;
        @androidx.annotation.DrawableRes
        public static final int ucrop_ic_reset=2368;
        @androidx.annotation.DrawableRes
        public static final int ucrop_ic_rotate=2369;
        @androidx.annotation.DrawableRes
        public static final int ucrop_ic_rotate_unselected=2370;
        @androidx.annotation.DrawableRes
        public static final int ucrop_ic_scale=2371;
        @androidx.annotation.DrawableRes
        public static final int ucrop_ic_scale_unselected=2372;
        @androidx.annotation.DrawableRes
        public static final int ucrop_oval_true=2373;
        @androidx.annotation.DrawableRes
        public static final int ucrop_rotate=2374;
        @androidx.annotation.DrawableRes
        public static final int ucrop_scale=2375;
        @androidx.annotation.DrawableRes
        public static final int ucrop_shadow_upside=2376;
        @androidx.annotation.DrawableRes
        public static final int ucrop_vector_ic_crop=2377;
        @androidx.annotation.DrawableRes
        public static final int ucrop_vector_loader=2378;
        @androidx.annotation.DrawableRes
        public static final int ucrop_vector_loader_animated=2379;
        @androidx.annotation.DrawableRes
        public static final int ucrop_wrapper_controls_shape=2380;
        /**
         * Together with the next entry, these are the highest drawable numbers. workbackimg at
         * 2382 closes the block.
         */
        @androidx.annotation.DrawableRes
        public static final int weixin_logo=2381;
        @androidx.annotation.DrawableRes
        public static final int workbackimg=2382;
    }


    /**
     * Dimen ids run from 1206 to 1383 without gaps: 1383 - 1206 + 1 = 178 names. This range lies
     * wholly below the drawable range, so a number from one block never equals a number from the
     * other. They follow the same sorted-name, rising-number rule as the drawable block.
     */
    public static final class dimen {
        /**
         * Like the drawable annotation, this only marks the int for lint as a dimension resource.
         * It has no run-time effect.
         */
        @androidx.annotation.DimenRes
        public static final int abc_action_bar_content_inset_material=1206;
        @androidx.annotation.DimenRes
        public static final int abc_action_bar_content_inset_with_nav=1207;
        @androidx.annotation.DimenRes
        public static final int abc_action_bar_default_height_material=1208;
        @androidx.annotation.DimenRes
        public static final int abc_action_bar_default_padding_end_material=1209;
        @androidx.annotation.DimenRes
        public static final int abc_action_bar_default_padding_start_material=1210;
        @androidx.annotation.DimenRes
        public static final int abc_action_bar_elevation_material=1211;
        @androidx.annotation.DimenRes
        public static final int abc_action_bar_icon_vertical_padding_material=1212;
        @androidx.annotation.DimenRes
        public static final int abc_action_bar_overflow_padding_end_material=1213;
        @androidx.annotation.DimenRes
        public static final int abc_action_bar_overflow_padding_start_material=1214;
        @androidx.annotation.DimenRes
        public static final int abc_action_bar_progress_bar_size=1215;
        @androidx.annotation.DimenRes
        public static final int abc_action_bar_stacked_max_height=1216;
        @androidx.annotation.DimenRes
        public static final int abc_action_bar_stacked_tab_max_width=1217;
        @androidx.annotation.DimenRes
        public static final int abc_action_bar_subtitle_bottom_margin_material=1218;
        @androidx.annotation.DimenRes
        public static final int abc_action_bar_subtitle_top_margin_material=1219;
        @androidx.annotation.DimenRes
        public static final int abc_action_button_min_height_material=1220;
        @androidx.annotation.DimenRes
        public static final int abc_action_button_min_width_material=1221;
        @androidx.annotation.DimenRes
        public static final int abc_action_button_min_width_overflow_material=1222;
        @androidx.annotation.DimenRes
        public static final int abc_alert_dialog_button_bar_height=1223;
        @androidx.annotation.DimenRes
        public static final int abc_alert_dialog_button_dimen=1224;
        @androidx.annotation.DimenRes
        public static final int abc_button_inset_horizontal_material=1225;
        @androidx.annotation.DimenRes
        public static final int abc_button_inset_vertical_material=1226;
        @androidx.annotation.DimenRes
        public static final int abc_button_padding_horizontal_material=1227;
        @androidx.annotation.DimenRes
        public static final int abc_button_padding_vertical_material=1228;
        @androidx.annotation.DimenRes
        public static final int abc_cascading_menus_min_smallest_width=1229;
        /**
         * Upper-case letters in a name do not change its place here. config still sorts before
         * control by the letter after "con" ('f' before 't'), giving 1230 then 1231.
         */
        @androidx.annotation.DimenRes
        public static final int abc_config_prefDialogWidth=1230;
        @androidx.annotation.DimenRes
        public static final int abc_control_corner_material=1231;
        @androidx.annotation.DimenRes
        public static final int abc_control_inset_material=1232;
        @androidx.annotation.DimenRes
        public static final int abc_control_padding_material=1233;
        @androidx.annotation.DimenRes
        public static final int abc_dialog_corner_radius_material=1234;
        @androidx.annotation.DimenRes
        public static final int abc_dialog_fixed_height_major=1235;
        @androidx.annotation.DimenRes
        public static final int abc_dialog_fixed_height_minor=1236;
        @androidx.annotation.DimenRes
        public static final int abc_dialog_fixed_width_major=1237;
        @androidx.annotation.DimenRes
        public static final int abc_dialog_fixed_width_minor=1238;
        @androidx.annotation.DimenRes
        public static final int abc_dialog_list_padding_bottom_no_buttons=1239;
        @androidx.annotation.DimenRes
        public static final int abc_dialog_list_padding_top_no_title=1240;
        @androidx.annotation.DimenRes
        public static final int abc_dialog_list_padding_vertical_material=1241;
        @androidx.annotation.DimenRes
        public static final int abc_dialog_min_width_major=1242;
        @androidx.annotation.DimenRes
        public static final int abc_dialog_min_width_minor=1243;
        @androidx.annotation.DimenRes
        public static final int abc_dialog_padding_material=1244;
        @androidx.annotation.DimenRes
        public static final int abc_dialog_padding_top_material=1245;
        @androidx.annotation.DimenRes
        public static final int abc_dialog_title_divider_material=1246;
        @androidx.annotation.DimenRes
        public static final int abc_disabled_alpha_material_dark=1247;
        @androidx.annotation.DimenRes
        public static final int abc_disabled_alpha_material_light=1248;
        @androidx.annotation.DimenRes
        public static final int abc_dropdownitem_icon_width=1249;
        @androidx.annotation.DimenRes
        public static final int abc_dropdownitem_text_padding_left=1250;
        @androidx.annotation.DimenRes
        public static final int abc_dropdownitem_text_padding_right=1251;
        @androidx.annotation.DimenRes
        public static final int abc_edit_text_inset_bottom_material=1252;
        @androidx.annotation.DimenRes
        public static final int abc_edit_text_inset_horizontal_material=1253;
        @androidx.annotation.DimenRes
        public static final int abc_edit_text_inset_top_material=1254;
        @androidx.annotation.DimenRes
        public static final int abc_floating_window_z=1255;
        @androidx.annotation.DimenRes
        public static final int abc_list_item_height_large_material=1256;
        @androidx.annotation.DimenRes
        public static final int abc_list_item_height_material=1257;
        @androidx.annotation.DimenRes
        public static final int abc_list_item_height_small_material=1258;
        @androidx.annotation.DimenRes
        public static final int abc_list_item_padding_horizontal_material=1259;
        @androidx.annotation.DimenRes
        public static final int abc_panel_menu_list_width=1260;
        @androidx.annotation.DimenRes
        public static final int abc_progress_bar_height_material=1261;
        @androidx.annotation.DimenRes
        public static final int abc_search_view_preferred_height=1262;
        @androidx.annotation.DimenRes
        public static final int abc_search_view_preferred_width=1263;
        @androidx.annotation.DimenRes
        public static final int abc_search_view_text_min_width=1264;
        @androidx.annotation.DimenRes
        public static final int abc_seekbar_track_background_height_material=1265;
        @androidx.annotation.DimenRes
        public static final int abc_seekbar_track_progress_height_material=1266;
        @androidx.annotation.DimenRes
        public static final int abc_select_dialog_padding_start_material=1267;
        @androidx.annotation.DimenRes
        public static final int abc_switch_padding=1268;
        @androidx.annotation.DimenRes
        public static final int abc_text_size_body_1_material=1269;
        @androidx.annotation.DimenRes
        public static final int abc_text_size_body_2_material=1270;
        @androidx.annotation.DimenRes
        public static final int abc_text_size_button_material=1271;
        @androidx.annotation.DimenRes
        public static final int abc_text_size_caption_material=1272;
        @androidx.annotation.DimenRes
        public static final int abc_text_size_display_1_material=1273;
        @androidx.annotation.DimenRes
        public static final int abc_text_size_display_2_material=1274;
        @androidx.annotation.DimenRes
        public static final int abc_text_size_display_3_material=1275;
        @androidx.annotation.DimenRes
        public static final int abc_text_size_display_4_material=1276;
        @androidx.annotation.DimenRes
        public static final int abc_text_size_headline_material=1277;
        @androidx.annotation.DimenRes
        public static final int abc_text_size_large_material=1278;
        @androidx.annotation.DimenRes
        public static final int abc_text_size_medium_material=1279;
        @androidx.annotation.DimenRes
        public static final int abc_text_size_menu_header_material=1280;
        @androidx.annotation.DimenRes
        public static final int abc_text_size_menu_material=1281;
        @androidx.annotation.DimenRes
        public static final int abc_text_size_small_material=1282;
        @androidx.annotation.DimenRes
        public static final int abc_text_size_subhead_material=1283;
        @androidx.annotation.DimenRes
        public static final int abc_text_size_subtitle_material_toolbar=1284;
        @androidx.annotation.DimenRes
        public static final int abc_text_size_title_material=1285;
        @androidx.annotation.DimenRes
        public static final int abc_text_size_title_material_toolbar=1286;
        /**
         * album_item_height follows every abc_ name because "al" sorts after "ab". It takes 1287,
         * one past abc_text_size_title_material_toolbar at 1286.
         */
        @androidx.annotation.DimenRes
        public static final int album_item_height=1287;
        /**
         * The cardview_, common_, compat_, design_ and dialog_ groups that follow continue the
         * same count with no gap. For example, cardview_compat_inset_shadow is 1288 and
         * dialog_fixed_width_minor is 1346.
         */
        @androidx.annotation.DimenRes
        public static final int cardview_compat_inset_shadow=1288;
        @androidx.annotation.DimenRes
        public static final int cardview_default_elevation=1289;
        @androidx.annotation.DimenRes
        public static final int cardview_default_radius=1290;
        @androidx.annotation.DimenRes
        public static final int common_margin=1291;
        @androidx.annotation.DimenRes
        public static final int compat_button_inset_horizontal_material=1292;
        @androidx.annotation.DimenRes
        public static final int compat_button_inset_vertical_material=1293;
        @androidx.annotation.DimenRes
        public static final int compat_button_padding_horizontal_material=1294;
        @androidx.annotation.DimenRes
        public static final int compat_button_padding_vertical_material=1295;
        @androidx.annotation.DimenRes
        public static final int compat_control_corner_material=1296;
        @androidx.annotation.DimenRes
        public static final int compat_notification_large_icon_max_height=1297;
        @androidx.annotation.DimenRes
        public static final int compat_notification_large_icon_max_width=1298;
        @androidx.annotation.DimenRes
        public static final int design_appbar_elevation=1299;
        @androidx.annotation.DimenRes
        public static final int design_bottom_navigation_active_item_max_width=1300;
        @androidx.annotation.DimenRes
        public static final int design_bottom_navigation_active_item_min_width=1301;
        @androidx.annotation.DimenRes
        public static final int design_bottom_navigation_active_text_size=1302;
        @androidx.annotation.DimenRes
        public static final int design_bottom_navigation_elevation=1303;
        @androidx.annotation.DimenRes
        public static final int design_bottom_navigation_height=1304;
        @androidx.annotation.DimenRes
        public static final int design_bottom_navigation_icon_size=1305;
        @androidx.annotation.DimenRes
        public static final int design_bottom_navigation_item_max_width=1306;
        @androidx.annotation.DimenRes
        public static final int design_bottom_navigation_item_min_width=1307;
        @androidx.annotation.DimenRes
        public static final int design_bottom_navigation_margin=1308;
        @androidx.annotation.DimenRes
        public static final int design_bottom_navigation_shadow_height=1309;
        @androidx.annotation.DimenRes
        public static final int design_bottom_navigation_text_size=1310;
        @androidx.annotation.DimenRes
        public static final int design_bottom_sheet_modal_elevation=1311;
        @androidx.annotation.DimenRes
        public static final int design_bottom_sheet_peek_height_min=1312;
        @androidx.annotation.DimenRes
        public static final int design_fab_border_width=1313;
        @androidx.annotation.DimenRes
        public static final int design_fab_elevation=1314;
        @androidx.annotation.DimenRes
        public static final int design_fab_image_size=1315;
        @androidx.annotation.DimenRes
        public static final int design_fab_size_mini=1316;
        @androidx.annotation.DimenRes
        public static final int design_fab_size_normal=1317;
        @androidx.annotation.DimenRes
        public static final int design_fab_translation_z_hovered_focused=1318;
        @androidx.annotation.DimenRes
        public static final int design_fab_translation_z_pressed=1319;
        @androidx.annotation.DimenRes
        public static final int design_navigation_elevation=1320;
        @androidx.annotation.DimenRes
        public static final int design_navigation_icon_padding=1321;
        @androidx.annotation.DimenRes
        public static final int design_navigation_icon_size=1322;
        @androidx.annotation.DimenRes
        public static final int design_navigation_item_horizontal_padding=1323;
        @androidx.annotation.DimenRes
        public static final int design_navigation_item_icon_padding=1324;
        @androidx.annotation.DimenRes
        public static final int design_navigation_max_width=1325;
        @androidx.annotation.DimenRes
        public static final int design_navigation_padding_bottom=1326;
        @androidx.annotation.DimenRes
        public static final int design_navigation_separator_vertical_padding=1327;
        @androidx.annotation.DimenRes
        public static final int design_snackbar_action_inline_max_width=1328;
        @androidx.annotation.DimenRes
        public static final int design_snackbar_background_corner_radius=1329;
        @androidx.annotation.DimenRes
        public static final int design_snackbar_elevation=1330;
        @androidx.annotation.DimenRes
        public static final int design_snackbar_extra_spacing_horizontal=1331;
        @androidx.annotation.DimenRes
        public static final int design_snackbar_max_width=1332;
        @androidx.annotation.DimenRes
        public static final int design_snackbar_min_width=1333;
        @androidx.annotation.DimenRes
        public static final int design_snackbar_padding_horizontal=1334;
        @androidx.annotation.DimenRes
        public static final int design_snackbar_padding_vertical=1335;
        @androidx.annotation.DimenRes
        public static final int design_snackbar_padding_vertical_2lines=1336;
        @androidx.annotation.DimenRes
        public static final int design_snackbar_text_size=1337;
        @androidx.annotation.DimenRes
        public static final int design_tab_max_width=1338;
        @androidx.annotation.DimenRes
        public static final int design_tab_scrollable_min_width=1339;
        @androidx.annotation.DimenRes
        public static final int design_tab_text_size=1340;
        @androidx.annotation.DimenRes
        public static final int design_tab_text_size_2line=1341;
        @androidx.annotation.DimenRes
        public static final int design_textinput_caption_translate_y=1342;
        @androidx.annotation.DimenRes
        public static final int dialog_fixed_height_major=1343;
        @androidx.annotation.DimenRes
        public static final int dialog_fixed_height_minor=1344;
        @androidx.annotation.DimenRes
        public static final int dialog_fixed_width_major=1345;
        @androidx.annotation.DimenRes
        public static final int dialog_fixed_width_minor=1346;
        @androidx.annotation.DimenRes
        public static final int disabled_alpha_material_dark=1347;
        @androidx.annotation.DimenRes
        public static final int disabled_alpha_material_light=1348;
        /**
         * The dp_ names are ordered as text, not by the number in their names: dp_0, dp_0_1,
         * dp_0_5, dp_1, dp_10, dp_100 … dp_109, dp_11, dp_110 … Their ids (1349, 1350, 1351, 1352,
         * 1353, 1354 …) follow that text order. Code that wants "the next size up" cannot add 1 to
         * an id.
         */
        @androidx.annotation.DimenRes
        public static final int dp_0=1349;
        /**
         * The suffix after the second underscore is part of the name only. dp_0_1 and dp_0_5 are
         * 1350 and 1351 because they sort right after dp_0 and before dp_1.
         */
        @androidx.annotation.DimenRes
        public static final int dp_0_1=1350;
        @androidx.annotation.DimenRes
        public static final int dp_0_5=1351;
        @androidx.annotation.DimenRes
        public static final int dp_1=1352;
        /**
         * The number in the name has no link to the id: dp_10 is 1353 and dp_100 is 1354, one
         * apart, though the names differ by ninety.
         */
        @androidx.annotation.DimenRes
        public static final int dp_10=1353;
        /**
         * dp_100 through dp_109 fill 1354 to 1363 in a row. They come between dp_10 and dp_11
         * because after "dp_10" a longer name sorts later.
         */
        @androidx.annotation.DimenRes
        public static final int dp_100=1354;
        @androidx.annotation.DimenRes
        public static final int dp_101=1355;
        @androidx.annotation.DimenRes
        public static final int dp_102=1356;
        @androidx.annotation.DimenRes
        public static final int dp_103=1357;
        @androidx.annotation.DimenRes
        public static final int dp_104=1358;
        @androidx.annotation.DimenRes
        public static final int dp_105=1359;
        @androidx.annotation.DimenRes
        public static final int dp_106=1360;
        @androidx.annotation.DimenRes
        public static final int dp_107=1361;
        @androidx.annotation.DimenRes
        public static final int dp_108=1362;
        @androidx.annotation.DimenRes
        public static final int dp_109=1363;
        /**
         * dp_11 is 1364, directly after dp_109 (1363) and before dp_110 (1365). This is where the
         * text order visibly differs from numeric order.
         */
        @androidx.annotation.DimenRes
        public static final int dp_11=1364;
        @androidx.annotation.DimenRes
        public static final int dp_110=1365;
        @androidx.annotation.DimenRes
        public static final int dp_111=1366;
        @androidx.annotation.DimenRes
        public static final int dp_112=1367;
        @androidx.annotation.DimenRes
        public static final int dp_113=1368;
        @androidx.annotation.DimenRes
        public static final int dp_114=1369;
        @androidx.annotation.DimenRes
        public static final int dp_115=1370;
        @androidx.annotation.DimenRes
        public static final int dp_116=1371;
        @androidx.annotation.DimenRes
        public static final int dp_117=1372;
        @androidx.annotation.DimenRes
        public static final int dp_118=1373;
        @androidx.annotation.DimenRes
        public static final int dp_119=1374;
        /**
         * The same pattern repeats for each two-digit name. dp_12 (1375) follows dp_119 (1374),
         * and dp_120 through dp_127 follow it in order.
         */
        @androidx.annotation.DimenRes
        public static final int dp_12=1375;
        @androidx.annotation.DimenRes
        public static final int dp_120=1376;
        @androidx.annotation.DimenRes
        public static final int dp_121=1377;
        @androidx.annotation.DimenRes
        public static final int dp_122=1378;
        @androidx.annotation.DimenRes
        public static final int dp_123=1379;
        @androidx.annotation.DimenRes
        public static final int dp_124=1380;
        @androidx.annotation.DimenRes
        public static final int dp_125=1381;
        @androidx.annotation.DimenRes
        public static final int dp_126=1382;
        /**
         * Last number of the dimen block. The drawable block starts at 2252, so this block has no
         * overlap with it whatever is added up to that value.
         */
        @androidx.annotation.DimenRes
        public static final int dp_127=1383;
    }

}
