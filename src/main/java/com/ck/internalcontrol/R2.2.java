package com.ck.internalcontrol;

import androidx.annotation.StyleableRes;

/**
 * Every field in R2 is static final with a constant initialiser, so Java inlines the value into
 * each class that reads it, annotation arguments included. A value edited here has no effect on
 * readers that were already compiled until they are compiled again. The class only declares
 * constants and has no behaviour of its own.
 */
public final class R2 {
  /**
   * The constants shown cover 4888 through 5143, with each value used exactly once, 256 values in
   * all. A new entry must not reuse an existing number. Two names with one value can no longer be
   * told apart by comparison, and a switch using both as case labels would not compile.
   */
  public static final class styleable {
    @StyleableRes
    public static final int MaterialComponentsTheme_textAppearanceSubtitle1 = 4888;

    @StyleableRes
    public static final int MaterialComponentsTheme_textAppearanceSubtitle2 = 4889;

    @StyleableRes
    public static final int MaterialComponentsTheme_textInputStyle = 4890;

    @StyleableRes
    public static final int MaterialHeader_mhPrimaryColor = 4891;

    @StyleableRes
    public static final int MaterialHeader_mhShadowColor = 4892;

    @StyleableRes
    public static final int MaterialHeader_mhShadowRadius = 4893;

    @StyleableRes
    public static final int MaterialHeader_mhShowBezierWave = 4894;

    @StyleableRes
    public static final int MenuGroup_android_checkableBehavior = 4895;

    /**
     * MenuGroup_android_enabled is 4896, while MenuItem_android_enabled below is 4908. The same
     * suffix under a different prefix is a different number, so a constant from one group cannot
     * stand in for the like-named one of another.
     */
    @StyleableRes
    public static final int MenuGroup_android_enabled = 4896;

    @StyleableRes
    public static final int MenuGroup_android_id = 4897;

    @StyleableRes
    public static final int MenuGroup_android_menuCategory = 4898;

    @StyleableRes
    public static final int MenuGroup_android_orderInCategory = 4899;

    @StyleableRes
    public static final int MenuGroup_android_visible = 4900;

    /**
     * The MenuItem entries run from 4901 to 4923, 23 consecutive values ending with
     * MenuItem_tooltipText.
     */
    @StyleableRes
    public static final int MenuItem_actionLayout = 4901;

    @StyleableRes
    public static final int MenuItem_actionProviderClass = 4902;

    @StyleableRes
    public static final int MenuItem_actionViewClass = 4903;

    @StyleableRes
    public static final int MenuItem_alphabeticModifiers = 4904;

    @StyleableRes
    public static final int MenuItem_android_alphabeticShortcut = 4905;

    @StyleableRes
    public static final int MenuItem_android_checkable = 4906;

    @StyleableRes
    public static final int MenuItem_android_checked = 4907;

    @StyleableRes
    public static final int MenuItem_android_enabled = 4908;

    @StyleableRes
    public static final int MenuItem_android_icon = 4909;

    @StyleableRes
    public static final int MenuItem_android_id = 4910;

    @StyleableRes
    public static final int MenuItem_android_menuCategory = 4911;

    @StyleableRes
    public static final int MenuItem_android_numericShortcut = 4912;

    @StyleableRes
    public static final int MenuItem_android_onClick = 4913;

    @StyleableRes
    public static final int MenuItem_android_orderInCategory = 4914;

    @StyleableRes
    public static final int MenuItem_android_title = 4915;

    @StyleableRes
    public static final int MenuItem_android_titleCondensed = 4916;

    @StyleableRes
    public static final int MenuItem_android_visible = 4917;

    @StyleableRes
    public static final int MenuItem_contentDescription = 4918;

    @StyleableRes
    public static final int MenuItem_iconTint = 4919;

    @StyleableRes
    public static final int MenuItem_iconTintMode = 4920;

    @StyleableRes
    public static final int MenuItem_numericModifiers = 4921;

    @StyleableRes
    public static final int MenuItem_showAsAction = 4922;

    @StyleableRes
    public static final int MenuItem_tooltipText = 4923;

    @StyleableRes
    public static final int MenuView_android_headerBackground = 4924;

    @StyleableRes
    public static final int MenuView_android_horizontalDivider = 4925;

    @StyleableRes
    public static final int MenuView_android_itemBackground = 4926;

    @StyleableRes
    public static final int MenuView_android_itemIconDisabledAlpha = 4927;

    @StyleableRes
    public static final int MenuView_android_itemTextAppearance = 4928;

    @StyleableRes
    public static final int MenuView_android_verticalDivider = 4929;

    @StyleableRes
    public static final int MenuView_android_windowAnimationStyle = 4930;

    @StyleableRes
    public static final int MenuView_preserveIconSpacing = 4931;

    @StyleableRes
    public static final int MenuView_subMenuArrow = 4932;

    @StyleableRes
    public static final int MountainSceneView_msvPrimaryColor = 4933;

    @StyleableRes
    public static final int MountainSceneView_msvViewportHeight = 4934;

    @StyleableRes
    public static final int MsgView_mv_backgroundColor = 4935;

    @StyleableRes
    public static final int MsgView_mv_cornerRadius = 4936;

    @StyleableRes
    public static final int MsgView_mv_isRadiusHalfHeight = 4937;

    @StyleableRes
    public static final int MsgView_mv_isWidthHeightEqual = 4938;

    @StyleableRes
    public static final int MsgView_mv_strokeColor = 4939;

    @StyleableRes
    public static final int MsgView_mv_strokeWidth = 4940;

    @StyleableRes
    public static final int NavigationView_android_background = 4941;

    @StyleableRes
    public static final int NavigationView_android_fitsSystemWindows = 4942;

    @StyleableRes
    public static final int NavigationView_android_maxWidth = 4943;

    @StyleableRes
    public static final int NavigationView_elevation = 4944;

    @StyleableRes
    public static final int NavigationView_headerLayout = 4945;

    @StyleableRes
    public static final int NavigationView_itemBackground = 4946;

    @StyleableRes
    public static final int NavigationView_itemHorizontalPadding = 4947;

    @StyleableRes
    public static final int NavigationView_itemIconPadding = 4948;

    @StyleableRes
    public static final int NavigationView_itemIconTint = 4949;

    @StyleableRes
    public static final int NavigationView_itemTextAppearance = 4950;

    @StyleableRes
    public static final int NavigationView_itemTextColor = 4951;

    @StyleableRes
    public static final int NavigationView_menu = 4952;

    @StyleableRes
    public static final int PhoenixHeader_phAccentColor = 4953;

    @StyleableRes
    public static final int PhoenixHeader_phPrimaryColor = 4954;

    @StyleableRes
    public static final int PopupWindow_android_popupAnimationStyle = 4955;

    @StyleableRes
    public static final int PopupWindow_android_popupBackground = 4956;

    @StyleableRes
    public static final int PopupWindow_overlapAnchor = 4957;

    @StyleableRes
    public static final int PopupWindowBackgroundState_state_above_anchor = 4958;

    @StyleableRes
    public static final int PreviewView_implementationMode = 4959;

    @StyleableRes
    public static final int RecycleListView_paddingBottomNoButtons = 4960;

    @StyleableRes
    public static final int RecycleListView_paddingTopNoTitle = 4961;

    @StyleableRes
    public static final int RecyclerView_android_descendantFocusability = 4962;

    @StyleableRes
    public static final int RecyclerView_android_orientation = 4963;

    @StyleableRes
    public static final int RecyclerView_fastScrollEnabled = 4964;

    @StyleableRes
    public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 4965;

    @StyleableRes
    public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 4966;

    @StyleableRes
    public static final int RecyclerView_fastScrollVerticalThumbDrawable = 4967;

    @StyleableRes
    public static final int RecyclerView_fastScrollVerticalTrackDrawable = 4968;

    @StyleableRes
    public static final int RecyclerView_layoutManager = 4969;

    @StyleableRes
    public static final int RecyclerView_reverseLayout = 4970;

    @StyleableRes
    public static final int RecyclerView_spanCount = 4971;

    @StyleableRes
    public static final int RecyclerView_stackFromEnd = 4972;

    @StyleableRes
    public static final int SVGAImageView_antiAlias = 4973;

    @StyleableRes
    public static final int SVGAImageView_autoPlay = 4974;

    @StyleableRes
    public static final int SVGAImageView_clearsAfterStop = 4975;

    @StyleableRes
    public static final int SVGAImageView_fillMode = 4976;

    @StyleableRes
    public static final int SVGAImageView_loopCount = 4977;

    @StyleableRes
    public static final int SVGAImageView_source = 4978;

    @StyleableRes
    public static final int ScrimInsetsFrameLayout_insetForeground = 4979;

    @StyleableRes
    public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 4980;

    @StyleableRes
    public static final int SearchView_android_focusable = 4981;

    @StyleableRes
    public static final int SearchView_android_imeOptions = 4982;

    @StyleableRes
    public static final int SearchView_android_inputType = 4983;

    @StyleableRes
    public static final int SearchView_android_maxWidth = 4984;

    @StyleableRes
    public static final int SearchView_closeIcon = 4985;

    @StyleableRes
    public static final int SearchView_commitIcon = 4986;

    @StyleableRes
    public static final int SearchView_defaultQueryHint = 4987;

    @StyleableRes
    public static final int SearchView_goIcon = 4988;

    @StyleableRes
    public static final int SearchView_iconifiedByDefault = 4989;

    @StyleableRes
    public static final int SearchView_layout = 4990;

    @StyleableRes
    public static final int SearchView_queryBackground = 4991;

    @StyleableRes
    public static final int SearchView_queryHint = 4992;

    @StyleableRes
    public static final int SearchView_searchHintIcon = 4993;

    @StyleableRes
    public static final int SearchView_searchIcon = 4994;

    @StyleableRes
    public static final int SearchView_submitBackground = 4995;

    @StyleableRes
    public static final int SearchView_suggestionRowLayout = 4996;

    @StyleableRes
    public static final int SearchView_voiceIcon = 4997;

    /**
     * SegmentTabLayout (4998 to 5021) and SlidingTabLayout (5022 to 5046) share many suffixes, but
     * the values still differ: tl_divider_color is 5001 in the first and 5022 in the second. Pick
     * the constant whose prefix matches the group being read.
     */
    @StyleableRes
    public static final int SegmentTabLayout_tl_bar_color = 4998;

    @StyleableRes
    public static final int SegmentTabLayout_tl_bar_stroke_color = 4999;

    @StyleableRes
    public static final int SegmentTabLayout_tl_bar_stroke_width = 5000;

    @StyleableRes
    public static final int SegmentTabLayout_tl_divider_color = 5001;

    @StyleableRes
    public static final int SegmentTabLayout_tl_divider_padding = 5002;

    @StyleableRes
    public static final int SegmentTabLayout_tl_divider_width = 5003;

    @StyleableRes
    public static final int SegmentTabLayout_tl_indicator_anim_duration = 5004;

    @StyleableRes
    public static final int SegmentTabLayout_tl_indicator_anim_enable = 5005;

    @StyleableRes
    public static final int SegmentTabLayout_tl_indicator_bounce_enable = 5006;

    @StyleableRes
    public static final int SegmentTabLayout_tl_indicator_color = 5007;

    @StyleableRes
    public static final int SegmentTabLayout_tl_indicator_corner_radius = 5008;

    @StyleableRes
    public static final int SegmentTabLayout_tl_indicator_height = 5009;

    @StyleableRes
    public static final int SegmentTabLayout_tl_indicator_margin_bottom = 5010;

    @StyleableRes
    public static final int SegmentTabLayout_tl_indicator_margin_left = 5011;

    @StyleableRes
    public static final int SegmentTabLayout_tl_indicator_margin_right = 5012;

    @StyleableRes
    public static final int SegmentTabLayout_tl_indicator_margin_top = 5013;

    @StyleableRes
    public static final int SegmentTabLayout_tl_tab_padding = 5014;

    @StyleableRes
    public static final int SegmentTabLayout_tl_tab_space_equal = 5015;

    @StyleableRes
    public static final int SegmentTabLayout_tl_tab_width = 5016;

    @StyleableRes
    public static final int SegmentTabLayout_tl_textAllCaps = 5017;

    @StyleableRes
    public static final int SegmentTabLayout_tl_textBold = 5018;

    @StyleableRes
    public static final int SegmentTabLayout_tl_textSelectColor = 5019;

    @StyleableRes
    public static final int SegmentTabLayout_tl_textUnselectColor = 5020;

    @StyleableRes
    public static final int SegmentTabLayout_tl_textsize = 5021;

    @StyleableRes
    public static final int SlidingTabLayout_tl_divider_color = 5022;

    @StyleableRes
    public static final int SlidingTabLayout_tl_divider_padding = 5023;

    @StyleableRes
    public static final int SlidingTabLayout_tl_divider_width = 5024;

    @StyleableRes
    public static final int SlidingTabLayout_tl_indicator_color = 5025;

    @StyleableRes
    public static final int SlidingTabLayout_tl_indicator_corner_radius = 5026;

    @StyleableRes
    public static final int SlidingTabLayout_tl_indicator_gravity = 5027;

    @StyleableRes
    public static final int SlidingTabLayout_tl_indicator_height = 5028;

    @StyleableRes
    public static final int SlidingTabLayout_tl_indicator_margin_bottom = 5029;

    @StyleableRes
    public static final int SlidingTabLayout_tl_indicator_margin_left = 5030;

    @StyleableRes
    public static final int SlidingTabLayout_tl_indicator_margin_right = 5031;

    @StyleableRes
    public static final int SlidingTabLayout_tl_indicator_margin_top = 5032;

    @StyleableRes
    public static final int SlidingTabLayout_tl_indicator_style = 5033;

    @StyleableRes
    public static final int SlidingTabLayout_tl_indicator_width = 5034;

    @StyleableRes
    public static final int SlidingTabLayout_tl_indicator_width_equal_title = 5035;

    @StyleableRes
    public static final int SlidingTabLayout_tl_tab_padding = 5036;

    @StyleableRes
    public static final int SlidingTabLayout_tl_tab_space_equal = 5037;

    @StyleableRes
    public static final int SlidingTabLayout_tl_tab_width = 5038;

    @StyleableRes
    public static final int SlidingTabLayout_tl_textAllCaps = 5039;

    @StyleableRes
    public static final int SlidingTabLayout_tl_textBold = 5040;

    @StyleableRes
    public static final int SlidingTabLayout_tl_textSelectColor = 5041;

    @StyleableRes
    public static final int SlidingTabLayout_tl_textUnselectColor = 5042;

    @StyleableRes
    public static final int SlidingTabLayout_tl_textsize = 5043;

    @StyleableRes
    public static final int SlidingTabLayout_tl_underline_color = 5044;

    @StyleableRes
    public static final int SlidingTabLayout_tl_underline_gravity = 5045;

    @StyleableRes
    public static final int SlidingTabLayout_tl_underline_height = 5046;

    /**
     * These two SmartRefreshLayout_Layout entries sit here in name order but hold 5082 and 5083,
     * after the 5047 to 5081 run of the SmartRefreshLayout entries below them. Source order
     * therefore does not follow value order, so anything that relies on neighbouring values must
     * read the numbers, not the line positions.
     */
    @StyleableRes
    public static final int SmartRefreshLayout_Layout_layout_srlBackgroundColor = 5082;

    @StyleableRes
    public static final int SmartRefreshLayout_Layout_layout_srlSpinnerStyle = 5083;

    /**
     * SmartRefreshLayout_srlAccentColor opens the SmartRefreshLayout run at 5047, right after
     * SlidingTabLayout ends at 5046. The run closes at 5081 with srlReboundDuration, which makes
     * 35 values.
     */
    @StyleableRes
    public static final int SmartRefreshLayout_srlAccentColor = 5047;

    @StyleableRes
    public static final int SmartRefreshLayout_srlDisableContentWhenLoading = 5048;

    @StyleableRes
    public static final int SmartRefreshLayout_srlDisableContentWhenRefresh = 5049;

    @StyleableRes
    public static final int SmartRefreshLayout_srlDragRate = 5050;

    @StyleableRes
    public static final int SmartRefreshLayout_srlEnableAutoLoadMore = 5051;

    @StyleableRes
    public static final int SmartRefreshLayout_srlEnableClipFooterWhenFixedBehind = 5052;

    @StyleableRes
    public static final int SmartRefreshLayout_srlEnableClipHeaderWhenFixedBehind = 5053;

    @StyleableRes
    public static final int SmartRefreshLayout_srlEnableFooterFollowWhenLoadFinished = 5054;

    @StyleableRes
    public static final int SmartRefreshLayout_srlEnableFooterFollowWhenNoMoreData = 5055;

    @StyleableRes
    public static final int SmartRefreshLayout_srlEnableFooterTranslationContent = 5056;

    @StyleableRes
    public static final int SmartRefreshLayout_srlEnableHeaderTranslationContent = 5057;

    @StyleableRes
    public static final int SmartRefreshLayout_srlEnableLoadMore = 5058;

    @StyleableRes
    public static final int SmartRefreshLayout_srlEnableLoadMoreWhenContentNotFull = 5059;

    @StyleableRes
    public static final int SmartRefreshLayout_srlEnableNestedScrolling = 5060;

    @StyleableRes
    public static final int SmartRefreshLayout_srlEnableOverScrollBounce = 5061;

    @StyleableRes
    public static final int SmartRefreshLayout_srlEnableOverScrollDrag = 5062;

    @StyleableRes
    public static final int SmartRefreshLayout_srlEnablePreviewInEditMode = 5063;

    @StyleableRes
    public static final int SmartRefreshLayout_srlEnablePureScrollMode = 5064;

    @StyleableRes
    public static final int SmartRefreshLayout_srlEnableRefresh = 5065;

    @StyleableRes
    public static final int SmartRefreshLayout_srlEnableScrollContentWhenLoaded = 5066;

    @StyleableRes
    public static final int SmartRefreshLayout_srlEnableScrollContentWhenRefreshed = 5067;

    @StyleableRes
    public static final int SmartRefreshLayout_srlFixedFooterViewId = 5068;

    @StyleableRes
    public static final int SmartRefreshLayout_srlFixedHeaderViewId = 5069;

    @StyleableRes
    public static final int SmartRefreshLayout_srlFooterHeight = 5070;

    @StyleableRes
    public static final int SmartRefreshLayout_srlFooterInsetStart = 5071;

    @StyleableRes
    public static final int SmartRefreshLayout_srlFooterMaxDragRate = 5072;

    @StyleableRes
    public static final int SmartRefreshLayout_srlFooterTranslationViewId = 5073;

    @StyleableRes
    public static final int SmartRefreshLayout_srlFooterTriggerRate = 5074;

    @StyleableRes
    public static final int SmartRefreshLayout_srlHeaderHeight = 5075;

    @StyleableRes
    public static final int SmartRefreshLayout_srlHeaderInsetStart = 5076;

    @StyleableRes
    public static final int SmartRefreshLayout_srlHeaderMaxDragRate = 5077;

    @StyleableRes
    public static final int SmartRefreshLayout_srlHeaderTranslationViewId = 5078;

    @StyleableRes
    public static final int SmartRefreshLayout_srlHeaderTriggerRate = 5079;

    @StyleableRes
    public static final int SmartRefreshLayout_srlPrimaryColor = 5080;

    @StyleableRes
    public static final int SmartRefreshLayout_srlReboundDuration = 5081;

    /**
     * Snackbar_snackbarButtonStyle at 5084 picks up from 5083, the last SmartRefreshLayout_Layout
     * value, so the whole range stays free of gaps despite the reordering above.
     */
    @StyleableRes
    public static final int Snackbar_snackbarButtonStyle = 5084;

    @StyleableRes
    public static final int Snackbar_snackbarStyle = 5085;

    @StyleableRes
    public static final int SnackbarLayout_android_maxWidth = 5086;

    @StyleableRes
    public static final int SnackbarLayout_elevation = 5087;

    @StyleableRes
    public static final int SnackbarLayout_maxActionInlineWidth = 5088;

    @StyleableRes
    public static final int Spinner_android_dropDownWidth = 5089;

    @StyleableRes
    public static final int Spinner_android_entries = 5090;

    @StyleableRes
    public static final int Spinner_android_popupBackground = 5091;

    @StyleableRes
    public static final int Spinner_android_prompt = 5092;

    @StyleableRes
    public static final int Spinner_popupTheme = 5093;

    @StyleableRes
    public static final int StateListDrawable_android_constantSize = 5094;

    @StyleableRes
    public static final int StateListDrawable_android_dither = 5095;

    @StyleableRes
    public static final int StateListDrawable_android_enterFadeDuration = 5096;

    @StyleableRes
    public static final int StateListDrawable_android_exitFadeDuration = 5097;

    @StyleableRes
    public static final int StateListDrawable_android_variablePadding = 5098;

    @StyleableRes
    public static final int StateListDrawable_android_visible = 5099;

    @StyleableRes
    public static final int StateListDrawableItem_android_drawable = 5100;

    @StyleableRes
    public static final int StoreHouseHeader_shhDropHeight = 5101;

    @StyleableRes
    public static final int StoreHouseHeader_shhEnableFadeAnimation = 5102;

    @StyleableRes
    public static final int StoreHouseHeader_shhLineWidth = 5103;

    @StyleableRes
    public static final int StoreHouseHeader_shhText = 5104;

    @StyleableRes
    public static final int SubsamplingScaleImageView_assetName = 5105;

    @StyleableRes
    public static final int SubsamplingScaleImageView_panEnabled = 5106;

    @StyleableRes
    public static final int SubsamplingScaleImageView_quickScaleEnabled = 5107;

    @StyleableRes
    public static final int SubsamplingScaleImageView_src = 5108;

    @StyleableRes
    public static final int SubsamplingScaleImageView_tileBackgroundColor = 5109;

    @StyleableRes
    public static final int SubsamplingScaleImageView_zoomEnabled = 5110;

    @StyleableRes
    public static final int SwitchCompat_android_textOff = 5111;

    @StyleableRes
    public static final int SwitchCompat_android_textOn = 5112;

    @StyleableRes
    public static final int SwitchCompat_android_thumb = 5113;

    @StyleableRes
    public static final int SwitchCompat_showText = 5114;

    @StyleableRes
    public static final int SwitchCompat_splitTrack = 5115;

    @StyleableRes
    public static final int SwitchCompat_switchMinWidth = 5116;

    @StyleableRes
    public static final int SwitchCompat_switchPadding = 5117;

    @StyleableRes
    public static final int SwitchCompat_switchTextAppearance = 5118;

    @StyleableRes
    public static final int SwitchCompat_thumbTextPadding = 5119;

    @StyleableRes
    public static final int SwitchCompat_thumbTint = 5120;

    @StyleableRes
    public static final int SwitchCompat_thumbTintMode = 5121;

    @StyleableRes
    public static final int SwitchCompat_track = 5122;

    @StyleableRes
    public static final int SwitchCompat_trackTint = 5123;

    @StyleableRes
    public static final int SwitchCompat_trackTintMode = 5124;

    @StyleableRes
    public static final int TabItem_android_icon = 5125;

    @StyleableRes
    public static final int TabItem_android_layout = 5126;

    @StyleableRes
    public static final int TabItem_android_text = 5127;

    @StyleableRes
    public static final int TabLayout_tabBackground = 5128;

    @StyleableRes
    public static final int TabLayout_tabContentStart = 5129;

    @StyleableRes
    public static final int TabLayout_tabGravity = 5130;

    @StyleableRes
    public static final int TabLayout_tabIconTint = 5131;

    @StyleableRes
    public static final int TabLayout_tabIconTintMode = 5132;

    @StyleableRes
    public static final int TabLayout_tabIndicator = 5133;

    @StyleableRes
    public static final int TabLayout_tabIndicatorAnimationDuration = 5134;

    @StyleableRes
    public static final int TabLayout_tabIndicatorColor = 5135;

    @StyleableRes
    public static final int TabLayout_tabIndicatorFullWidth = 5136;

    @StyleableRes
    public static final int TabLayout_tabIndicatorGravity = 5137;

    @StyleableRes
    public static final int TabLayout_tabIndicatorHeight = 5138;

    @StyleableRes
    public static final int TabLayout_tabInlineLabel = 5139;

    @StyleableRes
    public static final int TabLayout_tabMaxWidth = 5140;

    @StyleableRes
    public static final int TabLayout_tabMinWidth = 5141;

    @StyleableRes
    public static final int TabLayout_tabMode = 5142;

    /**
     * TabLayout_tabPadding at 5143 is the highest value in this class. With no gaps below it, 5144
     * is the first unused number above the range.
     */
    @StyleableRes
    public static final int TabLayout_tabPadding = 5143;

  }
}
