package com.ck.internalcontrol;

import androidx.annotation.StyleableRes;

// Styleable resource id constants.
public final class R2 {

    /**
     * Numbers in this class run 4640 to 4887 with no gaps. There are 248 constants and each number
     * is used exactly once, so a new constant needs a number not already taken here. Within each
     * group, numbers follow group name and then attribute name, not the order of declaration. All
     * of these are compile-time constants, so Java copies their values into any class that reads
     * them. After a value changes, those classes must be recompiled or they keep the old number.
     */
    public static final class styleable {
        /**
         * Keeps each value marked as a styleable reference so lint can check where it is passed.
         * Each new constant here carries the same annotation.
         */
        @StyleableRes
        public static final int CoordinatorLayout_keylines = 4716;
        @StyleableRes
        public static final int CoordinatorLayout_statusBarBackground = 4717;
        @StyleableRes
        public static final int CoordinatorLayout_Layout_android_layout_gravity = 4718;
        @StyleableRes
        public static final int CoordinatorLayout_Layout_layout_anchor = 4719;
        @StyleableRes
        public static final int CoordinatorLayout_Layout_layout_anchorGravity = 4720;
        @StyleableRes
        public static final int CoordinatorLayout_Layout_layout_behavior = 4721;
        @StyleableRes
        public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 4722;
        @StyleableRes
        public static final int CoordinatorLayout_Layout_layout_insetEdge = 4723;
        @StyleableRes
        public static final int CoordinatorLayout_Layout_layout_keyline = 4724;
        @StyleableRes
        public static final int CornerTabLayout_tabTitles = 4725;
        @StyleableRes
        public static final int CustomBottomNav_iamgeUnion = 4726;
        @StyleableRes
        public static final int CustomBottomNav_num = 4727;
        @StyleableRes
        public static final int CustomBottomNav_textSelectColor = 4728;
        @StyleableRes
        public static final int CustomBottomNav_textSize = 4729;
        @StyleableRes
        public static final int CustomBottomNav_textUnion = 4730;
        @StyleableRes
        public static final int CustomBottomNav_textUnselectColor = 4731;
        @StyleableRes
        public static final int DesignTheme_bottomSheetDialogTheme = 4732;
        @StyleableRes
        public static final int DesignTheme_bottomSheetStyle = 4733;
        @StyleableRes
        public static final int DrawerArrowToggle_arrowHeadLength = 4734;
        @StyleableRes
        public static final int DrawerArrowToggle_arrowShaftLength = 4735;
        @StyleableRes
        public static final int DrawerArrowToggle_barLength = 4736;
        @StyleableRes
        public static final int DrawerArrowToggle_color = 4737;
        @StyleableRes
        public static final int DrawerArrowToggle_drawableSize = 4738;
        @StyleableRes
        public static final int DrawerArrowToggle_gapBetweenBars = 4739;
        @StyleableRes
        public static final int DrawerArrowToggle_spinBars = 4740;
        @StyleableRes
        public static final int DrawerArrowToggle_thickness = 4741;
        @StyleableRes
        public static final int DropboxHeader_dhDrawable1 = 4742;
        @StyleableRes
        public static final int DropboxHeader_dhDrawable2 = 4743;
        @StyleableRes
        public static final int DropboxHeader_dhDrawable3 = 4744;
        @StyleableRes
        public static final int FloatingActionButton_backgroundTint = 4745;
        @StyleableRes
        public static final int FloatingActionButton_backgroundTintMode = 4746;
        @StyleableRes
        public static final int FloatingActionButton_borderWidth = 4747;
        @StyleableRes
        public static final int FloatingActionButton_elevation = 4748;
        @StyleableRes
        public static final int FloatingActionButton_fabCustomSize = 4749;
        @StyleableRes
        public static final int FloatingActionButton_fabSize = 4750;
        @StyleableRes
        public static final int FloatingActionButton_hideMotionSpec = 4751;
        @StyleableRes
        public static final int FloatingActionButton_hoveredFocusedTranslationZ = 4752;
        @StyleableRes
        public static final int FloatingActionButton_maxImageSize = 4753;
        @StyleableRes
        public static final int FloatingActionButton_pressedTranslationZ = 4754;
        @StyleableRes
        public static final int FloatingActionButton_rippleColor = 4755;
        @StyleableRes
        public static final int FloatingActionButton_showMotionSpec = 4756;
        @StyleableRes
        public static final int FloatingActionButton_useCompatPadding = 4757;
        @StyleableRes
        public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 4758;
        @StyleableRes
        public static final int FlowLayout_itemSpacing = 4759;
        @StyleableRes
        public static final int FlowLayout_lineSpacing = 4760;
        @StyleableRes
        public static final int FontFamily_fontProviderAuthority = 4761;
        @StyleableRes
        public static final int FontFamily_fontProviderCerts = 4762;
        @StyleableRes
        public static final int FontFamily_fontProviderFetchStrategy = 4763;
        @StyleableRes
        public static final int FontFamily_fontProviderFetchTimeout = 4764;
        @StyleableRes
        public static final int FontFamily_fontProviderPackage = 4765;
        @StyleableRes
        public static final int FontFamily_fontProviderQuery = 4766;
        @StyleableRes
        public static final int FontFamilyFont_android_font = 4767;
        @StyleableRes
        public static final int FontFamilyFont_android_fontStyle = 4768;
        @StyleableRes
        public static final int FontFamilyFont_android_fontVariationSettings = 4769;
        @StyleableRes
        public static final int FontFamilyFont_android_fontWeight = 4770;
        @StyleableRes
        public static final int FontFamilyFont_android_ttcIndex = 4771;
        @StyleableRes
        public static final int FontFamilyFont_font = 4772;
        @StyleableRes
        public static final int FontFamilyFont_fontStyle = 4773;
        @StyleableRes
        public static final int FontFamilyFont_fontVariationSettings = 4774;
        @StyleableRes
        public static final int FontFamilyFont_fontWeight = 4775;
        @StyleableRes
        public static final int FontFamilyFont_ttcIndex = 4776;
        @StyleableRes
        public static final int ForegroundLinearLayout_android_foreground = 4777;
        @StyleableRes
        public static final int ForegroundLinearLayout_android_foregroundGravity = 4778;
        @StyleableRes
        public static final int ForegroundLinearLayout_foregroundInsidePadding = 4779;
        @StyleableRes
        public static final int FunGameHeader_fgvBottomTextSize = 4780;
        @StyleableRes
        public static final int FunGameHeader_fgvMaskBottomText = 4781;
        @StyleableRes
        public static final int FunGameHeader_fgvMaskTopText = 4782;
        @StyleableRes
        public static final int FunGameHeader_fgvTopTextSize = 4783;
        @StyleableRes
        public static final int FunGameHitBlockHeader_fgvBallSpeed = 4784;
        @StyleableRes
        public static final int FunGameHitBlockHeader_fgvBlockHorizontalNum = 4785;
        @StyleableRes
        public static final int FunGameView_fgvBackColor = 4786;
        @StyleableRes
        public static final int FunGameView_fgvLeftColor = 4787;
        @StyleableRes
        public static final int FunGameView_fgvMiddleColor = 4788;
        @StyleableRes
        public static final int FunGameView_fgvRightColor = 4789;
        @StyleableRes
        public static final int FunGameView_fgvTextGameOver = 4790;
        @StyleableRes
        public static final int FunGameView_fgvTextLoading = 4791;
        @StyleableRes
        public static final int FunGameView_fgvTextLoadingFinished = 4792;
        @StyleableRes
        public static final int GradientColor_android_centerColor = 4793;
        @StyleableRes
        public static final int GradientColor_android_centerX = 4794;
        @StyleableRes
        public static final int GradientColor_android_centerY = 4795;
        @StyleableRes
        public static final int GradientColor_android_endColor = 4796;
        @StyleableRes
        public static final int GradientColor_android_endX = 4797;
        @StyleableRes
        public static final int GradientColor_android_endY = 4798;
        @StyleableRes
        public static final int GradientColor_android_gradientRadius = 4799;
        @StyleableRes
        public static final int GradientColor_android_startColor = 4800;
        @StyleableRes
        public static final int GradientColor_android_startX = 4801;
        @StyleableRes
        public static final int GradientColor_android_startY = 4802;
        @StyleableRes
        public static final int GradientColor_android_tileMode = 4803;
        @StyleableRes
        public static final int GradientColor_android_type = 4804;
        @StyleableRes
        public static final int GradientColorItem_android_color = 4805;
        @StyleableRes
        public static final int GradientColorItem_android_offset = 4806;
        @StyleableRes
        public static final int LinearConstraintLayout_android_orientation = 4807;
        @StyleableRes
        public static final int LinearLayoutCompat_android_gravity = 4810;
        @StyleableRes
        public static final int LinearLayoutCompat_android_orientation = 4811;
        @StyleableRes
        public static final int LinearLayoutCompat_android_baselineAligned = 4808;
        @StyleableRes
        public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 4809;
        @StyleableRes
        public static final int LinearLayoutCompat_android_weightSum = 4812;
        @StyleableRes
        public static final int LinearLayoutCompat_divider = 4813;
        @StyleableRes
        public static final int LinearLayoutCompat_dividerPadding = 4814;
        @StyleableRes
        public static final int LinearLayoutCompat_measureWithLargestChild = 4815;
        @StyleableRes
        public static final int LinearLayoutCompat_showDividers = 4816;
        @StyleableRes
        public static final int LinearLayoutCompat_Layout_android_layout_gravity = 4817;
        @StyleableRes
        public static final int LinearLayoutCompat_Layout_android_layout_width = 4820;
        @StyleableRes
        public static final int LinearLayoutCompat_Layout_android_layout_height = 4818;
        @StyleableRes
        public static final int LinearLayoutCompat_Layout_android_layout_weight = 4819;
        @StyleableRes
        public static final int ListPopupWindow_android_dropDownHorizontalOffset = 4821;
        @StyleableRes
        public static final int ListPopupWindow_android_dropDownVerticalOffset = 4822;
        @StyleableRes
        public static final int MaterialButton_android_insetLeft = 4824;
        @StyleableRes
        public static final int MaterialButton_android_insetRight = 4825;
        @StyleableRes
        public static final int MaterialButton_android_insetTop = 4826;
        @StyleableRes
        public static final int MaterialButton_android_insetBottom = 4823;
        @StyleableRes
        public static final int MaterialButton_backgroundTint = 4827;
        @StyleableRes
        public static final int MaterialButton_backgroundTintMode = 4828;
        @StyleableRes
        public static final int MaterialButton_cornerRadius = 4829;
        @StyleableRes
        public static final int MaterialButton_icon = 4830;
        @StyleableRes
        public static final int MaterialButton_iconGravity = 4831;
        @StyleableRes
        public static final int MaterialButton_iconPadding = 4832;
        @StyleableRes
        public static final int MaterialButton_iconSize = 4833;
        @StyleableRes
        public static final int MaterialButton_iconTint = 4834;
        @StyleableRes
        public static final int MaterialButton_iconTintMode = 4835;
        @StyleableRes
        public static final int MaterialButton_rippleColor = 4836;
        @StyleableRes
        public static final int MaterialButton_strokeColor = 4837;
        @StyleableRes
        public static final int MaterialButton_strokeWidth = 4838;
        @StyleableRes
        public static final int MaterialCalendarView_mcv_allowClickDaysOutsideCurrentMonth = 4839;
        @StyleableRes
        public static final int MaterialCalendarView_mcv_arrowColor = 4840;
        @StyleableRes
        public static final int MaterialCalendarView_mcv_calendarMode = 4841;
        @StyleableRes
        public static final int MaterialCalendarView_mcv_dateTextAppearance = 4842;
        @StyleableRes
        public static final int MaterialCalendarView_mcv_firstDayOfWeek = 4843;
        @StyleableRes
        public static final int MaterialCalendarView_mcv_headerTextAppearance = 4844;
        @StyleableRes
        public static final int MaterialCalendarView_mcv_leftArrowMask = 4845;
        @StyleableRes
        public static final int MaterialCalendarView_mcv_monthLabels = 4846;
        @StyleableRes
        public static final int MaterialCalendarView_mcv_rightArrowMask = 4847;
        @StyleableRes
        public static final int MaterialCalendarView_mcv_selectionColor = 4848;
        @StyleableRes
        public static final int MaterialCalendarView_mcv_showOtherDates = 4849;
        @StyleableRes
        public static final int MaterialCalendarView_mcv_showWeekDays = 4850;
        @StyleableRes
        public static final int MaterialCalendarView_mcv_tileHeight = 4851;
        @StyleableRes
        public static final int MaterialCalendarView_mcv_tileSize = 4852;
        @StyleableRes
        public static final int MaterialCalendarView_mcv_tileWidth = 4853;
        @StyleableRes
        public static final int MaterialCalendarView_mcv_titleAnimationOrientation = 4854;
        @StyleableRes
        public static final int MaterialCalendarView_mcv_weekDayLabels = 4855;
        @StyleableRes
        public static final int MaterialCalendarView_mcv_weekDayTextAppearance = 4856;
        @StyleableRes
        public static final int MaterialCardView_strokeColor = 4857;
        @StyleableRes
        public static final int MaterialCardView_strokeWidth = 4858;
        @StyleableRes
        public static final int MaterialComponentsTheme_bottomSheetDialogTheme = 4859;
        @StyleableRes
        public static final int MaterialComponentsTheme_bottomSheetStyle = 4860;
        @StyleableRes
        public static final int MaterialComponentsTheme_chipGroupStyle = 4861;
        @StyleableRes
        public static final int MaterialComponentsTheme_chipStandaloneStyle = 4862;
        @StyleableRes
        public static final int MaterialComponentsTheme_chipStyle = 4863;
        @StyleableRes
        public static final int MaterialComponentsTheme_colorAccent = 4864;
        @StyleableRes
        public static final int MaterialComponentsTheme_colorBackgroundFloating = 4865;
        @StyleableRes
        public static final int MaterialComponentsTheme_colorPrimary = 4866;
        @StyleableRes
        public static final int MaterialComponentsTheme_colorPrimaryDark = 4867;
        @StyleableRes
        public static final int MaterialComponentsTheme_colorSecondary = 4868;
        @StyleableRes
        public static final int MaterialComponentsTheme_editTextStyle = 4869;
        @StyleableRes
        public static final int MaterialComponentsTheme_floatingActionButtonStyle = 4870;
        @StyleableRes
        public static final int MaterialComponentsTheme_materialButtonStyle = 4871;
        @StyleableRes
        public static final int MaterialComponentsTheme_materialCardViewStyle = 4872;
        @StyleableRes
        public static final int MaterialComponentsTheme_navigationViewStyle = 4873;
        @StyleableRes
        public static final int MaterialComponentsTheme_scrimBackground = 4874;
        @StyleableRes
        public static final int MaterialComponentsTheme_snackbarButtonStyle = 4875;
        @StyleableRes
        public static final int MaterialComponentsTheme_tabStyle = 4876;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceBody1 = 4877;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceBody2 = 4878;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceButton = 4879;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceCaption = 4880;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceHeadline1 = 4881;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceHeadline2 = 4882;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceHeadline3 = 4883;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceHeadline4 = 4884;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceHeadline5 = 4885;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceHeadline6 = 4886;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceOverline = 4887;
        @StyleableRes
        public static final int ConstraintSet_android_layout_marginBottom = 4640;
        @StyleableRes
        public static final int ConstraintSet_android_layout_marginEnd = 4641;
        @StyleableRes
        public static final int ConstraintSet_android_layout_marginLeft = 4642;
        @StyleableRes
        public static final int ConstraintSet_android_layout_marginRight = 4643;
        @StyleableRes
        public static final int ConstraintSet_android_layout_marginStart = 4644;
        @StyleableRes
        public static final int ConstraintSet_android_layout_marginTop = 4645;
        @StyleableRes
        public static final int ConstraintSet_android_layout_width = 4646;
        @StyleableRes
        public static final int ConstraintSet_android_maxHeight = 4647;
        @StyleableRes
        public static final int ConstraintSet_android_maxWidth = 4648;
        @StyleableRes
        public static final int ConstraintSet_android_minHeight = 4649;
        @StyleableRes
        public static final int ConstraintSet_android_minWidth = 4650;
        @StyleableRes
        public static final int ConstraintSet_android_rotationX = 4653;
        @StyleableRes
        public static final int ConstraintSet_android_rotationY = 4654;
        @StyleableRes
        public static final int ConstraintSet_android_visibility = 4662;
        @StyleableRes
        public static final int ConstraintSet_android_transformPivotX = 4657;
        @StyleableRes
        public static final int ConstraintSet_android_transformPivotY = 4658;
        @StyleableRes
        public static final int ConstraintSet_android_translationX = 4659;
        @StyleableRes
        public static final int ConstraintSet_android_translationY = 4660;
        @StyleableRes
        public static final int ConstraintSet_android_translationZ = 4661;
        @StyleableRes
        public static final int ConstraintSet_android_scaleX = 4655;
        @StyleableRes
        public static final int ConstraintSet_android_scaleY = 4656;
        @StyleableRes
        public static final int ConstraintSet_android_rotation = 4652;
        @StyleableRes
        public static final int ConstraintSet_layout_editor_absoluteX = 4708;
        @StyleableRes
        public static final int ConstraintSet_layout_editor_absoluteY = 4709;
        @StyleableRes
        public static final int ConstraintSet_android_orientation = 4651;
        @StyleableRes
        public static final int ConstraintSet_layout_constrainedWidth = 4668;
        @StyleableRes
        public static final int ConstraintSet_layout_constrainedHeight = 4667;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintLeft_toLeftOf = 4691;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintLeft_toRightOf = 4692;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintRight_toLeftOf = 4694;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintRight_toRightOf = 4695;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintTop_toTopOf = 4700;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintTop_toBottomOf = 4699;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintBottom_toTopOf = 4673;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintBottom_toBottomOf = 4672;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintBaseline_toBaselineOf = 4670;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintStart_toEndOf = 4696;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintStart_toStartOf = 4697;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintEnd_toStartOf = 4679;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintEnd_toEndOf = 4678;
        @StyleableRes
        public static final int ConstraintSet_layout_goneMarginLeft = 4712;
        @StyleableRes
        public static final int ConstraintSet_layout_goneMarginTop = 4715;
        @StyleableRes
        public static final int ConstraintSet_layout_goneMarginRight = 4713;
        @StyleableRes
        public static final int ConstraintSet_layout_goneMarginBottom = 4710;
        @StyleableRes
        public static final int ConstraintSet_layout_goneMarginStart = 4714;
        @StyleableRes
        public static final int ConstraintSet_layout_goneMarginEnd = 4711;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintHorizontal_chainStyle = 4688;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintVertical_chainStyle = 4702;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintHorizontal_bias = 4687;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintVertical_bias = 4701;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintDimensionRatio = 4677;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintHorizontal_weight = 4689;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintVertical_weight = 4703;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintHeight_default = 4683;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintHeight_min = 4685;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintHeight_max = 4684;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintHeight_percent = 4686;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintWidth_default = 4704;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintWidth_min = 4706;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintWidth_max = 4705;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintWidth_percent = 4707;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintCircle = 4674;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintCircleRadius = 4676;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintCircleAngle = 4675;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintGuide_begin = 4680;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintGuide_end = 4681;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintGuide_percent = 4682;
        @StyleableRes
        public static final int ConstraintSet_barrierDirection = 4664;
        @StyleableRes
        public static final int ConstraintSet_chainUseRtl = 4665;
        @StyleableRes
        public static final int ConstraintSet_barrierAllowsGoneWidgets = 4663;
        @StyleableRes
        public static final int ConstraintSet_constraint_referenced_ids = 4666;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintTop_creator = 4698;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintBottom_creator = 4671;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintLeft_creator = 4690;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintRight_creator = 4693;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintBaseline_creator = 4669;
    }
}
