package com.ck.internalcontrol;
import androidx.annotation.StyleRes;
import androidx.annotation.StyleableRes;

/**
 * Every field here is public static final int with a literal value, which makes it a compile-time
 * constant. javac copies the value into each class that reads it, so changing a number here has no
 * effect on already compiled callers until they are rebuilt. The same property is what lets these
 * fields appear in annotation elements and in switch case labels, where a non-final field would be
 * rejected.
 */
public final class R2 {
  /**
   * Style constants, numbered consecutively from 3584 to 3610 in declaration order with no gaps
   * and no repeated value. Callers reach them by name, for example R2.style.AppTheme, so renaming
   * or removing one fails at compile time in every class that still uses the old name, not at run
   * time.
   */
  public static final class style{
        @StyleRes
        public static final int AlertDialogStyle=3584;
        @StyleRes
        public static final int AlertDialog_AppCompat=3585;
        @StyleRes
        public static final int AlertDialog_AppCompat_Light=3586;
        @StyleRes
        public static final int AnimationTopFade=3587;
        @StyleRes
        public static final int Animation_AppCompat_Dialog=3588;
        @StyleRes
        public static final int Animation_AppCompat_DropDownUp=3589;
        @StyleRes
        public static final int Animation_AppCompat_Tooltip=3590;
        @StyleRes
        public static final int Animation_Design_BottomSheetDialog=3591;
        /**
         * AppTheme sits among library-style names and is numbered in the same sequence, 3592. Code
         * cannot tell it apart from the others by value alone, only by the field name.
         */
        @StyleRes
        public static final int AppTheme=3592;
        @StyleRes
        public static final int Base_AlertDialog_AppCompat=3593;
        @StyleRes
        public static final int Base_AlertDialog_AppCompat_Light=3594;
        @StyleRes
        public static final int Base_Animation_AppCompat_Dialog=3595;
        @StyleRes
        public static final int Base_Animation_AppCompat_DropDownUp=3596;
        @StyleRes
        public static final int Base_Animation_AppCompat_Tooltip=3597;
        @StyleRes
        public static final int Base_CardView=3598;
        @StyleRes
        public static final int Base_DialogWindowTitleBackground_AppCompat=3599;
        @StyleRes
        public static final int Base_DialogWindowTitle_AppCompat=3600;
        /**
         * The Base_TextAppearance_AppCompat entries run from 3601 to 3610. If two of them ever
         * received the same value, a switch that lists both as case labels would no longer
         * compile, because Java rejects duplicate case constants.
         */
        @StyleRes
        public static final int Base_TextAppearance_AppCompat=3601;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Body1=3602;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Body2=3603;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Button=3604;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Caption=3605;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Display1=3606;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Display2=3607;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Display3=3608;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Display4=3609;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Headline=3610;
    }
    /**
     * Styleable constants, numbered consecutively from 5144 to 5382 in declaration order. This
     * range does not overlap the style range above, so a value from one class never equals a value
     * from the other. Code that mixes the two should still keep them apart by field, not rely on
     * that gap.
     */
    public static final class styleable{
           @StyleableRes
        public static final int TabLayout_tabPaddingBottom = 5144;
           @StyleableRes
        public static final int TabLayout_tabPaddingEnd = 5145;
           @StyleableRes
        public static final int TabLayout_tabPaddingStart = 5146;
           @StyleableRes
        public static final int TabLayout_tabPaddingTop = 5147;
           @StyleableRes
        public static final int TabLayout_tabRippleColor = 5148;
           @StyleableRes
        public static final int TabLayout_tabSelectedTextColor = 5149;
           @StyleableRes
        public static final int TabLayout_tabTextAppearance = 5150;
           @StyleableRes
        public static final int TabLayout_tabTextColor = 5151;
           @StyleableRes
        public static final int TabLayout_tabUnboundedRipple = 5152;
           @StyleableRes
        public static final int TaurusHeader_thPrimaryColor = 5153;
           /**
            * Names containing android_ are kept exactly as written. Each is an ordinary int
            * constant in the same numbering as its neighbours, 5154 to 5165 for this
            * TextAppearance group, and is read no differently.
            */
           @StyleableRes
        public static final int TextAppearance_android_fontFamily = 5154;
           @StyleableRes
        public static final int TextAppearance_android_shadowColor = 5155;
           @StyleableRes
        public static final int TextAppearance_android_shadowDx = 5156;
           @StyleableRes
        public static final int TextAppearance_android_shadowDy = 5157;
           @StyleableRes
        public static final int TextAppearance_android_shadowRadius = 5158;
           @StyleableRes
        public static final int TextAppearance_android_textColor = 5159;
           @StyleableRes
        public static final int TextAppearance_android_textColorHint = 5160;
           @StyleableRes
        public static final int TextAppearance_android_textColorLink = 5161;
           @StyleableRes
        public static final int TextAppearance_android_textFontWeight = 5162;
           @StyleableRes
        public static final int TextAppearance_android_textSize = 5163;
           @StyleableRes
        public static final int TextAppearance_android_textStyle = 5164;
           @StyleableRes
        public static final int TextAppearance_android_typeface = 5165;
           @StyleableRes
        public static final int TextAppearance_fontFamily = 5166;
           @StyleableRes
        public static final int TextAppearance_fontVariationSettings = 5167;
           @StyleableRes
        public static final int TextAppearance_textAllCaps = 5168;
           @StyleableRes
        public static final int TextAppearance_textLocale = 5169;
           @StyleableRes
        public static final int TextInputLayout_android_hint = 5170;
           @StyleableRes
        public static final int TextInputLayout_android_textColorHint = 5171;
           @StyleableRes
        public static final int TextInputLayout_boxBackgroundColor = 5172;
           @StyleableRes
        public static final int TextInputLayout_boxBackgroundMode = 5173;
           @StyleableRes
        public static final int TextInputLayout_boxCollapsedPaddingTop = 5174;
           @StyleableRes
        public static final int TextInputLayout_boxCornerRadiusBottomEnd = 5175;
           @StyleableRes
        public static final int TextInputLayout_boxCornerRadiusBottomStart = 5176;
           @StyleableRes
        public static final int TextInputLayout_boxCornerRadiusTopEnd = 5177;
           @StyleableRes
        public static final int TextInputLayout_boxCornerRadiusTopStart = 5178;
           @StyleableRes
        public static final int TextInputLayout_boxStrokeColor = 5179;
           @StyleableRes
        public static final int TextInputLayout_boxStrokeWidth = 5180;
           @StyleableRes
        public static final int TextInputLayout_counterEnabled = 5181;
           @StyleableRes
        public static final int TextInputLayout_counterMaxLength = 5182;
           @StyleableRes
        public static final int TextInputLayout_counterOverflowTextAppearance = 5183;
           @StyleableRes
        public static final int TextInputLayout_counterTextAppearance = 5184;
           @StyleableRes
        public static final int TextInputLayout_errorEnabled = 5185;
           @StyleableRes
        public static final int TextInputLayout_errorTextAppearance = 5186;
           @StyleableRes
        public static final int TextInputLayout_helperText = 5187;
           @StyleableRes
        public static final int TextInputLayout_helperTextEnabled = 5188;
           @StyleableRes
        public static final int TextInputLayout_helperTextTextAppearance = 5189;
           @StyleableRes
        public static final int TextInputLayout_hintAnimationEnabled = 5190;
           @StyleableRes
        public static final int TextInputLayout_hintEnabled = 5191;
           @StyleableRes
        public static final int TextInputLayout_hintTextAppearance = 5192;
           @StyleableRes
        public static final int TextInputLayout_passwordToggleContentDescription = 5193;
           @StyleableRes
        public static final int TextInputLayout_passwordToggleDrawable = 5194;
           @StyleableRes
        public static final int TextInputLayout_passwordToggleEnabled = 5195;
           @StyleableRes
        public static final int TextInputLayout_passwordToggleTint = 5196;
           @StyleableRes
        public static final int TextInputLayout_passwordToggleTintMode = 5197;
           /**
            * The Theme_ group spans 5198 to 5305, the largest contiguous block here. Because the
            * numbers run without gaps, inserting an entry by hand in the middle would mean
            * renumbering every later field, and every caller would need recompiling to see the new
            * values.
            */
           @StyleableRes
        public static final int Theme_actionBarDivider = 5198;
           @StyleableRes
        public static final int Theme_actionBarItemBackground = 5199;
           @StyleableRes
        public static final int Theme_actionBarPopupTheme = 5200;
           @StyleableRes
        public static final int Theme_actionBarSize = 5201;
           @StyleableRes
        public static final int Theme_actionBarSplitStyle = 5202;
           @StyleableRes
        public static final int Theme_actionBarStyle = 5203;
           @StyleableRes
        public static final int Theme_actionBarTabBarStyle = 5204;
           @StyleableRes
        public static final int Theme_actionBarTabStyle = 5205;
           @StyleableRes
        public static final int Theme_actionBarTabTextStyle = 5206;
           @StyleableRes
        public static final int Theme_actionBarTheme = 5207;
           @StyleableRes
        public static final int Theme_actionBarWidgetTheme = 5208;
           @StyleableRes
        public static final int Theme_actionButtonStyle = 5209;
           @StyleableRes
        public static final int Theme_actionDropDownStyle = 5210;
           @StyleableRes
        public static final int Theme_actionMenuTextAppearance = 5211;
           @StyleableRes
        public static final int Theme_actionMenuTextColor = 5212;
           @StyleableRes
        public static final int Theme_actionModeBackground = 5213;
           @StyleableRes
        public static final int Theme_actionModeCloseButtonStyle = 5214;
           @StyleableRes
        public static final int Theme_actionModeCloseDrawable = 5215;
           @StyleableRes
        public static final int Theme_actionModeCopyDrawable = 5216;
           @StyleableRes
        public static final int Theme_actionModeCutDrawable = 5217;
           @StyleableRes
        public static final int Theme_actionModeFindDrawable = 5218;
           @StyleableRes
        public static final int Theme_actionModePasteDrawable = 5219;
           @StyleableRes
        public static final int Theme_actionModePopupWindowStyle = 5220;
           @StyleableRes
        public static final int Theme_actionModeSelectAllDrawable = 5221;
           @StyleableRes
        public static final int Theme_actionModeShareDrawable = 5222;
           @StyleableRes
        public static final int Theme_actionModeSplitBackground = 5223;
           @StyleableRes
        public static final int Theme_actionModeStyle = 5224;
           @StyleableRes
        public static final int Theme_actionModeWebSearchDrawable = 5225;
           @StyleableRes
        public static final int Theme_actionOverflowButtonStyle = 5226;
           @StyleableRes
        public static final int Theme_actionOverflowMenuStyle = 5227;
           @StyleableRes
        public static final int Theme_activityChooserViewStyle = 5228;
           @StyleableRes
        public static final int Theme_alertDialogButtonGroupStyle = 5229;
           @StyleableRes
        public static final int Theme_alertDialogCenterButtons = 5230;
           @StyleableRes
        public static final int Theme_alertDialogStyle = 5231;
           @StyleableRes
        public static final int Theme_alertDialogTheme = 5232;
           @StyleableRes
        public static final int Theme_android_windowAnimationStyle = 5233;
           @StyleableRes
        public static final int Theme_android_windowIsFloating = 5234;
           @StyleableRes
        public static final int Theme_autoCompleteTextViewStyle = 5235;
           @StyleableRes
        public static final int Theme_borderlessButtonStyle = 5236;
           @StyleableRes
        public static final int Theme_buttonBarButtonStyle = 5237;
           @StyleableRes
        public static final int Theme_buttonBarNegativeButtonStyle = 5238;
           @StyleableRes
        public static final int Theme_buttonBarNeutralButtonStyle = 5239;
           @StyleableRes
        public static final int Theme_buttonBarPositiveButtonStyle = 5240;
           @StyleableRes
        public static final int Theme_buttonBarStyle = 5241;
           @StyleableRes
        public static final int Theme_buttonStyle = 5242;
           @StyleableRes
        public static final int Theme_buttonStyleSmall = 5243;
           @StyleableRes
        public static final int Theme_checkboxStyle = 5244;
           @StyleableRes
        public static final int Theme_checkedTextViewStyle = 5245;
           @StyleableRes
        public static final int Theme_colorAccent = 5246;
           @StyleableRes
        public static final int Theme_colorButtonNormal = 5247;
           @StyleableRes
        public static final int Theme_colorControlActivated = 5248;
           @StyleableRes
        public static final int Theme_colorControlHighlight = 5249;
           @StyleableRes
        public static final int Theme_colorControlNormal = 5250;
           @StyleableRes
        public static final int Theme_colorPrimary = 5251;
           @StyleableRes
        public static final int Theme_colorPrimaryDark = 5252;
           @StyleableRes
        public static final int Theme_colorSwitchThumbNormal = 5253;
           @StyleableRes
        public static final int Theme_controlBackground = 5254;
           @StyleableRes
        public static final int Theme_dialogPreferredPadding = 5255;
           @StyleableRes
        public static final int Theme_dialogTheme = 5256;
           @StyleableRes
        public static final int Theme_dividerHorizontal = 5257;
           @StyleableRes
        public static final int Theme_dividerVertical = 5258;
           @StyleableRes
        public static final int Theme_dropDownListViewStyle = 5259;
           @StyleableRes
        public static final int Theme_dropdownListPreferredItemHeight = 5260;
           @StyleableRes
        public static final int Theme_editTextBackground = 5261;
           @StyleableRes
        public static final int Theme_editTextColor = 5262;
           @StyleableRes
        public static final int Theme_editTextStyle = 5263;
           @StyleableRes
        public static final int Theme_homeAsUpIndicator = 5264;
           @StyleableRes
        public static final int Theme_listChoiceBackgroundIndicator = 5265;
           @StyleableRes
        public static final int Theme_listDividerAlertDialog = 5266;
           @StyleableRes
        public static final int Theme_listPopupWindowStyle = 5267;
           @StyleableRes
        public static final int Theme_listPreferredItemHeight = 5268;
           @StyleableRes
        public static final int Theme_listPreferredItemHeightLarge = 5269;
           @StyleableRes
        public static final int Theme_listPreferredItemHeightSmall = 5270;
           @StyleableRes
        public static final int Theme_listPreferredItemPaddingLeft = 5271;
           @StyleableRes
        public static final int Theme_listPreferredItemPaddingRight = 5272;
           @StyleableRes
        public static final int Theme_panelBackground = 5273;
           @StyleableRes
        public static final int Theme_panelMenuListTheme = 5274;
           @StyleableRes
        public static final int Theme_panelMenuListWidth = 5275;
           @StyleableRes
        public static final int Theme_popupMenuStyle = 5276;
           @StyleableRes
        public static final int Theme_popupWindowStyle = 5277;
           @StyleableRes
        public static final int Theme_radioButtonStyle = 5278;
           @StyleableRes
        public static final int Theme_ratingBarStyle = 5279;
           @StyleableRes
        public static final int Theme_searchViewStyle = 5280;
           @StyleableRes
        public static final int Theme_selectableItemBackground = 5281;
           @StyleableRes
        public static final int Theme_selectableItemBackgroundBorderless = 5282;
           @StyleableRes
        public static final int Theme_spinnerDropDownItemStyle = 5283;
           @StyleableRes
        public static final int Theme_spinnerStyle = 5284;
           @StyleableRes
        public static final int Theme_switchStyle = 5285;
           @StyleableRes
        public static final int Theme_textAppearanceLargePopupMenu = 5286;
           @StyleableRes
        public static final int Theme_textAppearanceListItem = 5287;
           @StyleableRes
        public static final int Theme_textAppearanceListItemSmall = 5288;
           @StyleableRes
        public static final int Theme_textAppearanceSearchResultSubtitle = 5289;
           @StyleableRes
        public static final int Theme_textAppearanceSearchResultTitle = 5290;
           @StyleableRes
        public static final int Theme_textAppearanceSmallPopupMenu = 5291;
           @StyleableRes
        public static final int Theme_textColorAlertDialogListItem = 5292;
           @StyleableRes
        public static final int Theme_textColorSearchUrl = 5293;
           @StyleableRes
        public static final int Theme_toolbarNavigationButtonStyle = 5294;
           @StyleableRes
        public static final int Theme_toolbarStyle = 5295;
           @StyleableRes
        public static final int Theme_windowActionBar = 5296;
           @StyleableRes
        public static final int Theme_windowActionBarOverlay = 5297;
           @StyleableRes
        public static final int Theme_windowActionModeOverlay = 5298;
           @StyleableRes
        public static final int Theme_windowFixedHeightMajor = 5299;
           @StyleableRes
        public static final int Theme_windowFixedHeightMinor = 5300;
           @StyleableRes
        public static final int Theme_windowFixedWidthMajor = 5301;
           @StyleableRes
        public static final int Theme_windowFixedWidthMinor = 5302;
           @StyleableRes
        public static final int Theme_windowMinWidthMajor = 5303;
           @StyleableRes
        public static final int Theme_windowMinWidthMinor = 5304;
           @StyleableRes
        public static final int Theme_windowNoTitle = 5305;
           /**
            * ThemeEnforcement_ entries follow the Theme_ block directly, 5306 to 5308, continuing
            * the single sequence rather than starting a new one.
            */
           @StyleableRes
        public static final int ThemeEnforcement_android_textAppearance = 5306;
           @StyleableRes
        public static final int ThemeEnforcement_enforceMaterialTheme = 5307;
           @StyleableRes
        public static final int ThemeEnforcement_enforceTextAppearance = 5308;
           @StyleableRes
        public static final int Toolbar_android_gravity = 5309;
           @StyleableRes
        public static final int Toolbar_android_minHeight = 5310;
           @StyleableRes
        public static final int Toolbar_buttonGravity = 5311;
           @StyleableRes
        public static final int Toolbar_collapseContentDescription = 5312;
           @StyleableRes
        public static final int Toolbar_collapseIcon = 5313;
           @StyleableRes
        public static final int Toolbar_contentInsetEnd = 5314;
           @StyleableRes
        public static final int Toolbar_contentInsetEndWithActions = 5315;
           @StyleableRes
        public static final int Toolbar_contentInsetLeft = 5316;
           @StyleableRes
        public static final int Toolbar_contentInsetRight = 5317;
           @StyleableRes
        public static final int Toolbar_contentInsetStart = 5318;
           @StyleableRes
        public static final int Toolbar_contentInsetStartWithNavigation = 5319;
           @StyleableRes
        public static final int Toolbar_logo = 5320;
           @StyleableRes
        public static final int Toolbar_logoDescription = 5321;
           @StyleableRes
        public static final int Toolbar_maxButtonHeight = 5322;
           @StyleableRes
        public static final int Toolbar_menu = 5323;
           @StyleableRes
        public static final int Toolbar_navigationContentDescription = 5324;
           @StyleableRes
        public static final int Toolbar_navigationIcon = 5325;
           @StyleableRes
        public static final int Toolbar_popupTheme = 5326;
           @StyleableRes
        public static final int Toolbar_subtitle = 5327;
           @StyleableRes
        public static final int Toolbar_subtitleTextAppearance = 5328;
           @StyleableRes
        public static final int Toolbar_subtitleTextColor = 5329;
           @StyleableRes
        public static final int Toolbar_title = 5330;
           @StyleableRes
        public static final int Toolbar_titleMargin = 5331;
           @StyleableRes
        public static final int Toolbar_titleMarginBottom = 5332;
           @StyleableRes
        public static final int Toolbar_titleMarginEnd = 5333;
           @StyleableRes
        public static final int Toolbar_titleMarginStart = 5334;
           @StyleableRes
        public static final int Toolbar_titleMarginTop = 5335;
           @StyleableRes
        public static final int Toolbar_titleMargins = 5336;
           @StyleableRes
        public static final int Toolbar_titleTextAppearance = 5337;
           @StyleableRes
        public static final int Toolbar_titleTextColor = 5338;
           /**
            * The TwoLevelHeader_ names, such as srlFloorRage and srlMaxRage, are used exactly as
            * spelled. Code referring to them must match the field names character for character.
            */
           @StyleableRes
        public static final int TwoLevelHeader_srlEnablePullToCloseTwoLevel = 5339;
           @StyleableRes
        public static final int TwoLevelHeader_srlEnableTwoLevel = 5340;
           @StyleableRes
        public static final int TwoLevelHeader_srlFloorDuration = 5341;
           @StyleableRes
        public static final int TwoLevelHeader_srlFloorRage = 5342;
           @StyleableRes
        public static final int TwoLevelHeader_srlMaxRage = 5343;
           @StyleableRes
        public static final int TwoLevelHeader_srlRefreshRage = 5344;
           @StyleableRes
        public static final int View_android_focusable = 5345;
           @StyleableRes
        public static final int View_android_theme = 5346;
           @StyleableRes
        public static final int View_paddingEnd = 5347;
           @StyleableRes
        public static final int View_paddingStart = 5348;
           @StyleableRes
        public static final int View_theme = 5349;
           @StyleableRes
        public static final int ViewBackgroundHelper_android_background = 5350;
           @StyleableRes
        public static final int ViewBackgroundHelper_backgroundTint = 5351;
           @StyleableRes
        public static final int ViewBackgroundHelper_backgroundTintMode = 5352;
           @StyleableRes
        public static final int ViewStubCompat_android_id = 5353;
           @StyleableRes
        public static final int ViewStubCompat_android_inflatedId = 5354;
           @StyleableRes
        public static final int ViewStubCompat_android_layout = 5355;
           @StyleableRes
        public static final int WaveSwipeHeader_wshAccentColor = 5356;
           @StyleableRes
        public static final int WaveSwipeHeader_wshPrimaryColor = 5357;
           @StyleableRes
        public static final int WaveSwipeHeader_wshShadowColor = 5358;
           @StyleableRes
        public static final int WaveSwipeHeader_wshShadowRadius = 5359;
           /**
            * The pickerview_ and ucrop_ names begin with a lower-case letter, unlike the rest.
            * They are still plain static final ints in the same sequence, 5360 to 5382, and are
            * referenced exactly as spelled.
            */
           @StyleableRes
        public static final int pickerview_wheelview_dividerColor = 5360;
           @StyleableRes
        public static final int pickerview_wheelview_dividerWidth = 5361;
           @StyleableRes
        public static final int pickerview_wheelview_gravity = 5362;
           @StyleableRes
        public static final int pickerview_wheelview_lineSpacingMultiplier = 5363;
           @StyleableRes
        public static final int pickerview_wheelview_textColorCenter = 5364;
           @StyleableRes
        public static final int pickerview_wheelview_textColorOut = 5365;
           @StyleableRes
        public static final int pickerview_wheelview_textSize = 5366;
           @StyleableRes
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_title = 5367;
           @StyleableRes
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_x = 5368;
           @StyleableRes
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_y = 5369;
           @StyleableRes
        public static final int ucrop_UCropView_ucrop_aspect_ratio_x = 5370;
           @StyleableRes
        public static final int ucrop_UCropView_ucrop_aspect_ratio_y = 5371;
           @StyleableRes
        public static final int ucrop_UCropView_ucrop_circle_dimmed_layer = 5372;
           @StyleableRes
        public static final int ucrop_UCropView_ucrop_dimmed_color = 5373;
           @StyleableRes
        public static final int ucrop_UCropView_ucrop_frame_color = 5374;
           @StyleableRes
        public static final int ucrop_UCropView_ucrop_frame_stroke_size = 5375;
           @StyleableRes
        public static final int ucrop_UCropView_ucrop_grid_color = 5376;
           @StyleableRes
        public static final int ucrop_UCropView_ucrop_grid_column_count = 5377;
           @StyleableRes
        public static final int ucrop_UCropView_ucrop_grid_row_count = 5378;
           @StyleableRes
        public static final int ucrop_UCropView_ucrop_grid_stroke_size = 5379;
           @StyleableRes
        public static final int ucrop_UCropView_ucrop_show_frame = 5380;
           @StyleableRes
        public static final int ucrop_UCropView_ucrop_show_grid = 5381;
           /**
            * The last value, 5382. Any entry appended after it would continue the sequence at 5383
            * to keep the numbering free of repeats.
            */
           @StyleableRes
        public static final int ucrop_UCropView_ucrop_show_oval_crop_frame = 5382;
    }
 }
