package com.ck.internalcontrol;

import androidx.annotation.AnimRes;
import androidx.annotation.AttrRes;

/**
 * Every field below is a static final int with a constant initializer, so each is a compile-time
 * constant. Java copies such values into the class files of the code that reads them. Changing a
 * number here therefore does not reach callers that were already compiled; they keep the old value
 * until they are compiled again.
 */
public final class R2 {

    /**
     * The anim numbers are 1 to 60, one apart, and follow the names in character-code order. For
     * example, abc_fade_in is 1 and ucrop_loader_circle_path is 59. Adding, removing or renaming
     * an entry in the middle changes which number sits beside which name. Any compiled caller then
     * still holds the number it was built with.
     */
    public static final class anim {
        @AnimRes
        public static final int abc_fade_in = 1;
        @AnimRes
        public static final int abc_fade_out = 2;
        @AnimRes
        public static final int abc_grow_fade_in_from_bottom = 3;
        @AnimRes
        public static final int abc_popup_enter = 4;
        @AnimRes
        public static final int abc_popup_exit = 5;
        @AnimRes
        public static final int abc_shrink_fade_out_from_bottom = 6;
        @AnimRes
        public static final int abc_slide_in_bottom = 7;
        @AnimRes
        public static final int abc_slide_in_top = 8;
        @AnimRes
        public static final int abc_slide_out_bottom = 9;
        @AnimRes
        public static final int abc_slide_out_top = 10;
        @AnimRes
        public static final int abc_tooltip_enter = 11;
        @AnimRes
        public static final int abc_tooltip_exit = 12;
        @AnimRes
        public static final int bottom_in = 13;
        @AnimRes
        public static final int bottom_out = 14;
        @AnimRes
        public static final int btn_checkbox_to_checked_box_inner_merged_animation = 15;
        @AnimRes
        public static final int btn_checkbox_to_checked_box_outer_merged_animation = 16;
        @AnimRes
        public static final int btn_checkbox_to_checked_icon_null_animation = 17;
        @AnimRes
        public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 18;
        @AnimRes
        public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 19;
        @AnimRes
        public static final int btn_checkbox_to_unchecked_icon_null_animation = 20;
        @AnimRes
        public static final int btn_radio_to_off_mtrl_dot_group_animation = 21;
        @AnimRes
        public static final int btn_radio_to_off_mtrl_ring_outer_animation = 22;
        @AnimRes
        public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 23;
        @AnimRes
        public static final int btn_radio_to_on_mtrl_dot_group_animation = 24;
        @AnimRes
        public static final int btn_radio_to_on_mtrl_ring_outer_animation = 25;
        @AnimRes
        public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 26;
        @AnimRes
        public static final int cp_push_bottom_in = 27;
        @AnimRes
        public static final int cp_push_bottom_out = 28;
        @AnimRes
        public static final int design_bottom_sheet_slide_in = 29;
        @AnimRes
        public static final int design_bottom_sheet_slide_out = 30;
        @AnimRes
        public static final int design_snackbar_in = 31;
        @AnimRes
        public static final int design_snackbar_out = 32;
        @AnimRes
        public static final int dropdown_in = 33;
        @AnimRes
        public static final int dropdown_out = 34;
        @AnimRes
        public static final int pickerview_dialog_scale_in = 35;
        @AnimRes
        public static final int pickerview_dialog_scale_out = 36;
        @AnimRes
        public static final int pickerview_slide_in_bottom = 37;
        @AnimRes
        public static final int pickerview_slide_out_bottom = 38;
        @AnimRes
        public static final int picture_anim_album_dismiss = 39;
        @AnimRes
        public static final int picture_anim_album_show = 40;
        @AnimRes
        public static final int picture_anim_anticipate_interpolator = 41;
        @AnimRes
        public static final int picture_anim_down_out = 42;
        @AnimRes
        public static final int picture_anim_enter = 43;
        @AnimRes
        public static final int picture_anim_exit = 44;
        @AnimRes
        public static final int picture_anim_fade_in = 45;
        @AnimRes
        public static final int picture_anim_fade_out = 46;
        @AnimRes
        public static final int picture_anim_modal_in = 47;
        @AnimRes
        public static final int picture_anim_modal_out = 48;
        @AnimRes
        public static final int picture_anim_overshoot_interpolator = 49;
        @AnimRes
        public static final int picture_anim_up_in = 50;
        @AnimRes
        public static final int popwindow_in = 51;
        @AnimRes
        public static final int popwindow_out = 52;
        @AnimRes
        public static final int tooltip_enter = 53;
        @AnimRes
        public static final int tooltip_exit = 54;
        @AnimRes
        public static final int ucrop_anim_fade_in = 55;
        @AnimRes
        public static final int ucrop_close = 56;
        @AnimRes
        public static final int ucrop_item_animation_fall_down = 57;
        @AnimRes
        public static final int ucrop_layout_animation_fall_down = 58;
        @AnimRes
        public static final int ucrop_loader_circle_path = 59;
        /**
         * ucrop_loader_circle_scale holds 60, the highest anim value and the last in name order.
         * The next anim number would be 61, which is still below attr's lowest value of 591.
         */
        @AnimRes
        public static final int ucrop_loader_circle_scale = 60;
    }

    /**
     * The attr numbers run from 591 to 867 with no gaps, which is 867 - 591 + 1 = 277 entries.
     * That range does not overlap anim's 1 to 60, so no attr value equals an anim value. Only the
     * relative uniqueness is relied on by the constant rules above; nothing in this file gives 591
     * any further meaning.
     */
    public static final class attr {
        @AttrRes
        public static final int shouldScaleToFill = 591;
        @AttrRes
        public static final int showAsAction = 592;
        @AttrRes
        public static final int showDividers = 593;
        @AttrRes
        public static final int showMotionSpec = 594;
        @AttrRes
        public static final int showText = 595;
        @AttrRes
        public static final int showTitle = 596;
        @AttrRes
        public static final int singleChoiceItemLayout = 597;
        @AttrRes
        public static final int singleLine = 598;
        @AttrRes
        public static final int singleSelection = 599;
        @AttrRes
        public static final int snackbarButtonStyle = 600;
        @AttrRes
        public static final int snackbarStyle = 601;
        @AttrRes
        public static final int source = 602;
        @AttrRes
        public static final int spanCount = 603;
        @AttrRes
        public static final int spinBars = 604;
        @AttrRes
        public static final int spinnerDropDownItemStyle = 605;
        @AttrRes
        public static final int spinnerStyle = 606;
        @AttrRes
        public static final int splitTrack = 607;
        @AttrRes
        public static final int squaredFinder = 608;
        @AttrRes
        public static final int src = 609;
        @AttrRes
        public static final int srcCompat = 610;
        @AttrRes
        public static final int srlAccentColor = 611;
        @AttrRes
        public static final int srlAnimatingColor = 612;
        @AttrRes
        public static final int srlClassicsSpinnerStyle = 613;
        @AttrRes
        public static final int srlDisableContentWhenLoading = 614;
        @AttrRes
        public static final int srlDisableContentWhenRefresh = 615;
        @AttrRes
        public static final int srlDragRate = 616;
        @AttrRes
        public static final int srlDrawableArrow = 617;
        @AttrRes
        public static final int srlDrawableArrowSize = 618;
        @AttrRes
        public static final int srlDrawableMarginRight = 619;
        @AttrRes
        public static final int srlDrawableProgress = 620;
        @AttrRes
        public static final int srlDrawableProgressSize = 621;
        @AttrRes
        public static final int srlDrawableSize = 622;
        @AttrRes
        public static final int srlEnableAutoLoadMore = 623;
        @AttrRes
        public static final int srlEnableClipFooterWhenFixedBehind = 624;
        @AttrRes
        public static final int srlEnableClipHeaderWhenFixedBehind = 625;
        @AttrRes
        public static final int srlEnableFooterFollowWhenLoadFinished = 626;
        @AttrRes
        public static final int srlEnableFooterFollowWhenNoMoreData = 627;
        @AttrRes
        public static final int srlEnableFooterTranslationContent = 628;
        @AttrRes
        public static final int srlEnableHeaderTranslationContent = 629;
        @AttrRes
        public static final int srlEnableHorizontalDrag = 630;
        @AttrRes
        public static final int srlEnableLastTime = 631;
        @AttrRes
        public static final int srlEnableLoadMore = 632;
        @AttrRes
        public static final int srlEnableLoadMoreWhenContentNotFull = 633;
        @AttrRes
        public static final int srlEnableNestedScrolling = 634;
        @AttrRes
        public static final int srlEnableOverScrollBounce = 635;
        @AttrRes
        public static final int srlEnableOverScrollDrag = 636;
        @AttrRes
        public static final int srlEnablePreviewInEditMode = 637;
        @AttrRes
        public static final int srlEnablePullToCloseTwoLevel = 638;
        @AttrRes
        public static final int srlEnablePureScrollMode = 639;
        @AttrRes
        public static final int srlEnableRefresh = 640;
        @AttrRes
        public static final int srlEnableScrollContentWhenLoaded = 641;
        @AttrRes
        public static final int srlEnableScrollContentWhenRefreshed = 642;
        @AttrRes
        public static final int srlEnableTwoLevel = 643;
        @AttrRes
        public static final int srlFinishDuration = 644;
        @AttrRes
        public static final int srlFixedFooterViewId = 645;
        @AttrRes
        public static final int srlFixedHeaderViewId = 646;
        @AttrRes
        public static final int srlFloorDuration = 647;
        @AttrRes
        public static final int srlFloorRage = 648;
        @AttrRes
        public static final int srlFooterHeight = 649;
        @AttrRes
        public static final int srlFooterInsetStart = 650;
        @AttrRes
        public static final int srlFooterMaxDragRate = 651;
        @AttrRes
        public static final int srlFooterTranslationViewId = 652;
        @AttrRes
        public static final int srlFooterTriggerRate = 653;
        @AttrRes
        public static final int srlHeaderHeight = 654;
        @AttrRes
        public static final int srlHeaderInsetStart = 655;
        @AttrRes
        public static final int srlHeaderMaxDragRate = 656;
        @AttrRes
        public static final int srlHeaderTranslationViewId = 657;
        @AttrRes
        public static final int srlHeaderTriggerRate = 658;
        @AttrRes
        public static final int srlIndicatorColor = 659;
        @AttrRes
        public static final int srlMaxRage = 660;
        @AttrRes
        public static final int srlNormalColor = 661;
        @AttrRes
        public static final int srlPrimaryColor = 662;
        @AttrRes
        public static final int srlReboundDuration = 663;
        @AttrRes
        public static final int srlRefreshRage = 664;
        @AttrRes
        public static final int srlTextFailed = 665;
        @AttrRes
        public static final int srlTextFinish = 666;
        @AttrRes
        public static final int srlTextLoading = 667;
        @AttrRes
        public static final int srlTextNothing = 668;
        @AttrRes
        public static final int srlTextPulling = 669;
        @AttrRes
        public static final int srlTextRefreshing = 670;
        @AttrRes
        public static final int srlTextRelease = 671;
        @AttrRes
        public static final int srlTextSecondary = 672;
        @AttrRes
        public static final int srlTextSizeTime = 673;
        @AttrRes
        public static final int srlTextSizeTitle = 674;
        @AttrRes
        public static final int srlTextTimeMarginTop = 675;
        @AttrRes
        public static final int srlTextUpdate = 676;
        @AttrRes
        public static final int stackFromEnd = 677;
        @AttrRes
        public static final int state_above_anchor = 678;
        @AttrRes
        public static final int state_collapsed = 679;
        @AttrRes
        public static final int state_collapsible = 680;
        @AttrRes
        public static final int state_liftable = 681;
        @AttrRes
        public static final int state_lifted = 682;
        @AttrRes
        public static final int statusBarBackground = 683;
        @AttrRes
        public static final int statusBarScrim = 684;
        @AttrRes
        public static final int strokeColor = 685;
        @AttrRes
        public static final int strokeWidth = 686;
        @AttrRes
        public static final int subMenuArrow = 687;
        @AttrRes
        public static final int submitBackground = 688;
        @AttrRes
        public static final int subtitle = 689;
        @AttrRes
        public static final int subtitleTextAppearance = 690;
        @AttrRes
        public static final int subtitleTextColor = 691;
        @AttrRes
        public static final int subtitleTextStyle = 692;
        @AttrRes
        public static final int suggestionRowLayout = 693;
        @AttrRes
        public static final int switchMinWidth = 694;
        @AttrRes
        public static final int switchPadding = 695;
        @AttrRes
        public static final int switchStyle = 696;
        @AttrRes
        public static final int switchTextAppearance = 697;
        @AttrRes
        public static final int tabBackground = 698;
        @AttrRes
        public static final int tabContentStart = 699;
        @AttrRes
        public static final int tabGravity = 700;
        @AttrRes
        public static final int tabIconTint = 701;
        @AttrRes
        public static final int tabIconTintMode = 702;
        @AttrRes
        public static final int tabIndicator = 703;
        @AttrRes
        public static final int tabIndicatorAnimationDuration = 704;
        @AttrRes
        public static final int tabIndicatorColor = 705;
        @AttrRes
        public static final int tabIndicatorFullWidth = 706;
        @AttrRes
        public static final int tabIndicatorGravity = 707;
        @AttrRes
        public static final int tabIndicatorHeight = 708;
        @AttrRes
        public static final int tabInlineLabel = 709;
        @AttrRes
        public static final int tabMaxWidth = 710;
        @AttrRes
        public static final int tabMinWidth = 711;
        @AttrRes
        public static final int tabMode = 712;
        @AttrRes
        public static final int tabPadding = 713;
        @AttrRes
        public static final int tabPaddingBottom = 714;
        @AttrRes
        public static final int tabPaddingEnd = 715;
        @AttrRes
        public static final int tabPaddingStart = 716;
        @AttrRes
        public static final int tabPaddingTop = 717;
        @AttrRes
        public static final int tabRippleColor = 718;
        @AttrRes
        public static final int tabSelectedTextColor = 719;
        @AttrRes
        public static final int tabStyle = 720;
        @AttrRes
        public static final int tabTextAppearance = 721;
        @AttrRes
        public static final int tabTextColor = 722;
        @AttrRes
        public static final int tabTitles = 723;
        @AttrRes
        public static final int tabUnboundedRipple = 724;
        @AttrRes
        public static final int textAllCaps = 725;
        @AttrRes
        public static final int textAppearanceBody1 = 726;
        @AttrRes
        public static final int textAppearanceBody2 = 727;
        @AttrRes
        public static final int textAppearanceButton = 728;
        @AttrRes
        public static final int textAppearanceCaption = 729;
        @AttrRes
        public static final int textAppearanceHeadline1 = 730;
        @AttrRes
        public static final int textAppearanceHeadline2 = 731;
        @AttrRes
        public static final int textAppearanceHeadline3 = 732;
        @AttrRes
        public static final int textAppearanceHeadline4 = 733;
        @AttrRes
        public static final int textAppearanceHeadline5 = 734;
        @AttrRes
        public static final int textAppearanceHeadline6 = 735;
        @AttrRes
        public static final int textAppearanceLargePopupMenu = 736;
        @AttrRes
        public static final int textAppearanceListItem = 737;
        @AttrRes
        public static final int textAppearanceListItemSecondary = 738;
        @AttrRes
        public static final int textAppearanceListItemSmall = 739;
        @AttrRes
        public static final int textAppearanceOverline = 740;
        @AttrRes
        public static final int textAppearancePopupMenuHeader = 741;
        @AttrRes
        public static final int textAppearanceSearchResultSubtitle = 742;
        @AttrRes
        public static final int textAppearanceSearchResultTitle = 743;
        @AttrRes
        public static final int textAppearanceSmallPopupMenu = 744;
        @AttrRes
        public static final int textAppearanceSubtitle1 = 745;
        @AttrRes
        public static final int textAppearanceSubtitle2 = 746;
        @AttrRes
        public static final int textColorAlertDialogListItem = 747;
        @AttrRes
        public static final int textColorSearchUrl = 748;
        @AttrRes
        public static final int textEndPadding = 749;
        @AttrRes
        public static final int textInputStyle = 750;
        @AttrRes
        public static final int textLocale = 751;
        @AttrRes
        public static final int textSelectColor = 752;
        @AttrRes
        public static final int textSize = 753;
        @AttrRes
        public static final int textStartPadding = 754;
        @AttrRes
        public static final int textUnion = 755;
        @AttrRes
        public static final int textUnselectColor = 756;
        @AttrRes
        public static final int thPrimaryColor = 757;
        @AttrRes
        public static final int theme = 758;
        @AttrRes
        public static final int thickness = 759;
        @AttrRes
        public static final int thumbTextPadding = 760;
        @AttrRes
        public static final int thumbTint = 761;
        @AttrRes
        public static final int thumbTintMode = 762;
        @AttrRes
        public static final int tickMark = 763;
        @AttrRes
        public static final int tickMarkTint = 764;
        @AttrRes
        public static final int tickMarkTintMode = 765;
        @AttrRes
        public static final int tileBackgroundColor = 766;
        @AttrRes
        public static final int tint = 767;
        @AttrRes
        public static final int tintMode = 768;
        @AttrRes
        public static final int title = 769;
        @AttrRes
        public static final int titleEnabled = 770;
        @AttrRes
        public static final int titleMargin = 771;
        @AttrRes
        public static final int titleMarginBottom = 772;
        @AttrRes
        public static final int titleMarginEnd = 773;
        @AttrRes
        public static final int titleMarginStart = 774;
        @AttrRes
        public static final int titleMarginTop = 775;
        @AttrRes
        public static final int titleMargins = 776;
        @AttrRes
        public static final int titleTextAppearance = 777;
        @AttrRes
        public static final int titleTextColor = 778;
        @AttrRes
        public static final int titleTextStyle = 779;
        @AttrRes
        public static final int tl_bar_color = 780;
        @AttrRes
        public static final int tl_bar_stroke_color = 781;
        @AttrRes
        public static final int tl_bar_stroke_width = 782;
        @AttrRes
        public static final int tl_divider_color = 783;
        @AttrRes
        public static final int tl_divider_padding = 784;
        @AttrRes
        public static final int tl_divider_width = 785;
        @AttrRes
        public static final int tl_iconGravity = 786;
        @AttrRes
        public static final int tl_iconHeight = 787;
        @AttrRes
        public static final int tl_iconMargin = 788;
        @AttrRes
        public static final int tl_iconVisible = 789;
        @AttrRes
        public static final int tl_iconWidth = 790;
        @AttrRes
        public static final int tl_indicator_anim_duration = 791;
        @AttrRes
        public static final int tl_indicator_anim_enable = 792;
        @AttrRes
        public static final int tl_indicator_bounce_enable = 793;
        @AttrRes
        public static final int tl_indicator_color = 794;
        @AttrRes
        public static final int tl_indicator_corner_radius = 795;
        @AttrRes
        public static final int tl_indicator_gravity = 796;
        @AttrRes
        public static final int tl_indicator_height = 797;
        @AttrRes
        public static final int tl_indicator_margin_bottom = 798;
        @AttrRes
        public static final int tl_indicator_margin_left = 799;
        @AttrRes
        public static final int tl_indicator_margin_right = 800;
        @AttrRes
        public static final int tl_indicator_margin_top = 801;
        @AttrRes
        public static final int tl_indicator_style = 802;
        @AttrRes
        public static final int tl_indicator_width = 803;
        @AttrRes
        public static final int tl_indicator_width_equal_title = 804;
        @AttrRes
        public static final int tl_tab_padding = 805;
        @AttrRes
        public static final int tl_tab_space_equal = 806;
        @AttrRes
        public static final int tl_tab_width = 807;
        @AttrRes
        public static final int tl_textAllCaps = 808;
        @AttrRes
        public static final int tl_textBold = 809;
        @AttrRes
        public static final int tl_textSelectColor = 810;
        @AttrRes
        public static final int tl_textUnselectColor = 811;
        @AttrRes
        public static final int tl_textsize = 812;
        @AttrRes
        public static final int tl_underline_color = 813;
        @AttrRes
        public static final int tl_underline_gravity = 814;
        @AttrRes
        public static final int tl_underline_height = 815;
        @AttrRes
        public static final int toolbar = 816;
        @AttrRes
        public static final int toolbarId = 817;
        @AttrRes
        public static final int toolbarNavigationButtonStyle = 818;
        @AttrRes
        public static final int toolbarStyle = 819;
        @AttrRes
        public static final int tooltipForegroundColor = 820;
        @AttrRes
        public static final int tooltipFrameBackground = 821;
        @AttrRes
        public static final int tooltipText = 822;
        @AttrRes
        public static final int track = 823;
        @AttrRes
        public static final int trackTint = 824;
        @AttrRes
        public static final int trackTintMode = 825;
        @AttrRes
        public static final int ttcIndex = 826;
        @AttrRes
        public static final int ucrop_artv_ratio_title = 827;
        @AttrRes
        public static final int ucrop_artv_ratio_x = 828;
        @AttrRes
        public static final int ucrop_artv_ratio_y = 829;
        @AttrRes
        public static final int ucrop_aspect_ratio_x = 830;
        @AttrRes
        public static final int ucrop_aspect_ratio_y = 831;
        @AttrRes
        public static final int ucrop_circle_dimmed_layer = 832;
        @AttrRes
        public static final int ucrop_dimmed_color = 833;
        @AttrRes
        public static final int ucrop_frame_color = 834;
        @AttrRes
        public static final int ucrop_frame_stroke_size = 835;
        @AttrRes
        public static final int ucrop_grid_color = 836;
        @AttrRes
        public static final int ucrop_grid_column_count = 837;
        @AttrRes
        public static final int ucrop_grid_row_count = 838;
        @AttrRes
        public static final int ucrop_grid_stroke_size = 839;
        @AttrRes
        public static final int ucrop_show_frame = 840;
        @AttrRes
        public static final int ucrop_show_grid = 841;
        @AttrRes
        public static final int ucrop_show_oval_crop_frame = 842;
        @AttrRes
        public static final int useCompatPadding = 843;
        @AttrRes
        public static final int viewInflaterClass = 844;
        @AttrRes
        public static final int voiceIcon = 845;
        @AttrRes
        public static final int wheelview_dividerColor = 846;
        @AttrRes
        public static final int wheelview_dividerWidth = 847;
        @AttrRes
        public static final int wheelview_gravity = 848;
        @AttrRes
        public static final int wheelview_lineSpacingMultiplier = 849;
        @AttrRes
        public static final int wheelview_textColorCenter = 850;
        @AttrRes
        public static final int wheelview_textColorOut = 851;
        @AttrRes
        public static final int wheelview_textSize = 852;
        @AttrRes
        public static final int windowActionBar = 853;
        @AttrRes
        public static final int windowActionBarOverlay = 854;
        @AttrRes
        public static final int windowActionModeOverlay = 855;
        @AttrRes
        public static final int windowFixedHeightMajor = 856;
        @AttrRes
        public static final int windowFixedHeightMinor = 857;
        @AttrRes
        public static final int windowFixedWidthMajor = 858;
        @AttrRes
        public static final int windowFixedWidthMinor = 859;
        @AttrRes
        public static final int windowMinWidthMajor = 860;
        @AttrRes
        public static final int windowMinWidthMinor = 861;
        @AttrRes
        public static final int windowNoTitle = 862;
        @AttrRes
        public static final int wshAccentColor = 863;
        @AttrRes
        public static final int wshPrimaryColor = 864;
        @AttrRes
        public static final int wshShadowColor = 865;
        @AttrRes
        public static final int wshShadowRadius = 866;
        /**
         * zoomEnabled holds 867, the highest number in attr. Any entry added after it in name
         * order would take the next free number, 868.
         */
        @AttrRes
        public static final int zoomEnabled = 867;
    }
}
