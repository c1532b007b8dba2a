/*
 * Holds integer constants for Android resources, split by resource kind into eleven nested holder
 * classes: styleable, style, string, plurals, menu, drawable, id, dimen, color, anim and attr.
 * Every field is a public static final int with a literal value, so it is a compile-time constant
 * that javac copies into each class that reads it; a changed value reaches a caller only after
 * that caller is recompiled, and the constants can serve as annotation element values or switch
 * case labels. Each field carries the androidx.annotation resource-type annotation for its kind,
 * which lets lint flag an int of one kind used where another kind is expected. Values ascend with
 * the character-code order of the names rather than with declaration order: styleable entries sort
 * by group and then by attribute, and the id holder sorts its two runs separately. There is no
 * behaviour, mutable state or call order, and the value ranges of the different kinds do not
 * overlap.
 */
package com.ck.internalcontrol;

import androidx.annotation.AnimRes;
import androidx.annotation.AttrRes;
import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.MenuRes;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;
import androidx.annotation.StyleableRes;

// Styleable resource id constants.
public final class R2 {

    /**
     * Entries are named group, underscore, attribute, as in CoordinatorLayout_keylines;
     * CoordinatorLayout_Layout is a group of its own even though its name starts with
     * CoordinatorLayout. Each entry is one int, and no int[] array is declared here. Values run
     * from 4640 (ConstraintSet_android_layout_marginBottom) to 5382
     * (ucrop_UCropView_ucrop_show_oval_crop_frame), but declaration order is not value order: the
     * whole ConstraintSet block, 4640–4715, is declared between
     * MaterialComponentsTheme_textAppearanceOverline (4887) and
     * MaterialComponentsTheme_textAppearanceSubtitle1 (4888).
     */
    public static final class styleable {
        /**
         * 4716 is one above the top of the ConstraintSet block (4715), because ConstraintSet sorts
         * before CoordinatorLayout (n before o). CoordinatorLayout has two entries, keylines 4716
         * and statusBarBackground 4717, and attr.statusBarBackground (683) is a different constant
         * with the same attribute name.
         */
        @StyleableRes
        public static final int CoordinatorLayout_keylines = 4716;
        @StyleableRes
        public static final int CoordinatorLayout_statusBarBackground = 4717;
        /**
         * The CoordinatorLayout_Layout group takes 4718–4724. Its values follow character order of
         * the attribute part, which puts android_layout_gravity (4718) before layout_anchor (4719)
         * only because a sorts before l; the android_ prefix gets no special rank, as the MenuItem
         * group shows further down.
         */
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
        /**
         * CustomBottomNav spans 4726–4731 in sorted attribute order, iamgeUnion first. Four of its
         * attribute names recur in attr under unrelated values, and the distance between the pairs
         * is not fixed: textSelectColor 4728 − 752 = 3976 and textSize 4729 − 753 = 3976, but
         * textUnion 4730 − 755 = 3975, because attr.textStartPadding (754) sorts between textSize
         * and textUnion and this group has no such entry.
         */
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
        /**
         * DesignTheme holds two entries, 4732–4733, whose attribute names bottomSheetDialogTheme
         * and bottomSheetStyle recur in MaterialComponentsTheme as 4859 and 4860; the group
         * prefix, not the attribute name, picks the value.
         */
        @StyleableRes
        public static final int DesignTheme_bottomSheetDialogTheme = 4732;
        @StyleableRes
        public static final int DesignTheme_bottomSheetStyle = 4733;
        /**
         * DrawerArrowToggle runs 4734–4741 with eight entries, from arrowHeadLength to thickness
         * in sorted order. attr.spinBars (604) and attr.thickness (759) share names with
         * DrawerArrowToggle_spinBars (4740) and DrawerArrowToggle_thickness (4741) but not values.
         */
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
        /**
         * DropboxHeader has three entries, 4742–4744, whose names differ only in a trailing digit,
         * so sorted order and declared order agree: dhDrawable1, dhDrawable2, dhDrawable3.
         */
        @StyleableRes
        public static final int DropboxHeader_dhDrawable1 = 4742;
        @StyleableRes
        public static final int DropboxHeader_dhDrawable2 = 4743;
        @StyleableRes
        public static final int DropboxHeader_dhDrawable3 = 4744;
        /**
         * FloatingActionButton spans 4745–4757. Several of its attribute names recur in other
         * groups under other values: backgroundTint is also MaterialButton_backgroundTint (4827)
         * and ViewBackgroundHelper_backgroundTint (5351), and elevation is also
         * NavigationView_elevation (4944) and SnackbarLayout_elevation (5087), so the group prefix
         * is part of what a caller must match.
         */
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
        /**
         * rippleColor appears in two groups, here at 4755 and as MaterialButton_rippleColor at
         * 4836; TabLayout_tabRippleColor (5148) is a third, separately named constant.
         */
        @StyleableRes
        public static final int FloatingActionButton_rippleColor = 4755;
        @StyleableRes
        public static final int FloatingActionButton_showMotionSpec = 4756;
        @StyleableRes
        public static final int FloatingActionButton_useCompatPadding = 4757;
        /**
         * FloatingActionButton_Behavior_Layout is a one-entry group. It takes 4758, right after
         * FloatingActionButton_useCompatPadding (4757), because FloatingActionButton is a prefix
         * of its group name and a prefix always sorts first.
         */
        @StyleableRes
        public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 4758;
        /**
         * FlowLayout has two entries, itemSpacing 4759 and lineSpacing 4760, already in sorted
         * order as declared.
         */
        @StyleableRes
        public static final int FlowLayout_itemSpacing = 4759;
        @StyleableRes
        public static final int FlowLayout_lineSpacing = 4760;
        /**
         * FontFamily covers 4761–4766, six fontProvider attributes sorted from Authority to Query;
         * FetchStrategy (4763) precedes FetchTimeout (4764) because S sorts before T.
         */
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
        /**
         * FontFamilyFont spans 4767–4776 and holds each of five attribute names twice, with the
         * android_ prefix (4767–4771) and without it (4772–4776). The two forms are separate
         * constants: android_fontWeight is 4770 but fontWeight is 4775, five apart, so mixing the
         * forms yields a different value.
         */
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
        /**
         * FontFamilyFont_font opens the unprefixed half at 4772. ttcIndex now has three constants:
         * FontFamilyFont_android_ttcIndex (4771), FontFamilyFont_ttcIndex (4776) and attr.ttcIndex
         * (826).
         */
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
        /**
         * ForegroundLinearLayout takes 4777–4779; its two android_ attributes sort before
         * foregroundInsidePadding because a precedes f.
         */
        @StyleableRes
        public static final int ForegroundLinearLayout_android_foreground = 4777;
        @StyleableRes
        public static final int ForegroundLinearLayout_android_foregroundGravity = 4778;
        @StyleableRes
        public static final int ForegroundLinearLayout_foregroundInsidePadding = 4779;
        /**
         * FunGameHeader (4780–4783), FunGameHitBlockHeader (4784–4785) and FunGameView (4786–4792)
         * are three separate groups even though all their attribute names start with fgv. The
         * group names sort in this order because after FunGameH the letter e precedes i, and H
         * precedes V.
         */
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
        /**
         * FunGameView's seven values follow sorted attribute order, so fgvTextGameOver (4790)
         * precedes fgvTextLoading (4791), which precedes fgvTextLoadingFinished (4792): a name
         * that is a prefix of a longer one sorts first.
         */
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
        /**
         * GradientColor spans 4793–4804 and every entry carries the android_ prefix. centerColor,
         * centerX and centerY take 4793–4795 because C (0x43) sorts before X (0x58) and Y (0x59);
         * endColor, endX and endY repeat that pattern at 4796–4798.
         */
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
        /**
         * GradientColorItem is a separate two-entry group, color 4805 and offset 4806, placed
         * after GradientColor because GradientColor is a prefix of its name.
         */
        @StyleableRes
        public static final int GradientColorItem_android_color = 4805;
        @StyleableRes
        public static final int GradientColorItem_android_offset = 4806;
        /**
         * LinearConstraintLayout has only this entry. android_orientation also exists as
         * ConstraintSet_android_orientation (4651), LinearLayoutCompat_android_orientation (4811)
         * and RecyclerView_android_orientation (4963): four constants with four values.
         */
        @StyleableRes
        public static final int LinearConstraintLayout_android_orientation = 4807;
        /**
         * LinearLayoutCompat is declared out of value order. gravity (4810) and orientation (4811)
         * come first in the source, while sorted attribute order assigns baselineAligned 4808,
         * baselineAlignedChildIndex 4809, gravity 4810, orientation 4811, weightSum 4812, so
         * reading the declarations top to bottom does not give ascending values.
         */
        @StyleableRes
        public static final int LinearLayoutCompat_android_gravity = 4810;
        @StyleableRes
        public static final int LinearLayoutCompat_android_orientation = 4811;
        /**
         * baselineAligned (4808) is the lowest LinearLayoutCompat value although it is declared
         * third; baselineAlignedChildIndex gets 4809 because a name sorts right after any name it
         * is a prefix of.
         */
        @StyleableRes
        public static final int LinearLayoutCompat_android_baselineAligned = 4808;
        @StyleableRes
        public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 4809;
        @StyleableRes
        public static final int LinearLayoutCompat_android_weightSum = 4812;
        /**
         * The unprefixed LinearLayoutCompat entries take 4813–4816, after every android_ one,
         * since a sorts before d, m and s; showDividers (4816) shares its name with
         * attr.showDividers (593).
         */
        @StyleableRes
        public static final int LinearLayoutCompat_divider = 4813;
        @StyleableRes
        public static final int LinearLayoutCompat_dividerPadding = 4814;
        @StyleableRes
        public static final int LinearLayoutCompat_measureWithLargestChild = 4815;
        @StyleableRes
        public static final int LinearLayoutCompat_showDividers = 4816;
        /**
         * LinearLayoutCompat_Layout is a separate group from LinearLayoutCompat and takes
         * 4817–4820. Its sorted order is layout_gravity 4817, layout_height 4818, layout_weight
         * 4819, layout_width 4820, while the source declares width second.
         */
        @StyleableRes
        public static final int LinearLayoutCompat_Layout_android_layout_gravity = 4817;
        /**
         * layout_width (4820) follows layout_weight (4819) because after layout_w the letter e
         * sorts before i.
         */
        @StyleableRes
        public static final int LinearLayoutCompat_Layout_android_layout_width = 4820;
        @StyleableRes
        public static final int LinearLayoutCompat_Layout_android_layout_height = 4818;
        @StyleableRes
        public static final int LinearLayoutCompat_Layout_android_layout_weight = 4819;
        /**
         * ListPopupWindow holds two android_ offset entries, horizontal 4821 before vertical 4822,
         * as h sorts before v.
         */
        @StyleableRes
        public static final int ListPopupWindow_android_dropDownHorizontalOffset = 4821;
        @StyleableRes
        public static final int ListPopupWindow_android_dropDownVerticalOffset = 4822;
        /**
         * MaterialButton spans 4823–4838. Its four android_inset entries are declared Left, Right,
         * Top, Bottom but valued in sorted order: insetBottom 4823, insetLeft 4824, insetRight
         * 4825, insetTop 4826.
         */
        @StyleableRes
        public static final int MaterialButton_android_insetLeft = 4824;
        @StyleableRes
        public static final int MaterialButton_android_insetRight = 4825;
        @StyleableRes
        public static final int MaterialButton_android_insetTop = 4826;
        /**
         * insetBottom is declared last of the four yet holds 4823, the lowest MaterialButton
         * value, because B sorts before L, R and T.
         */
        @StyleableRes
        public static final int MaterialButton_android_insetBottom = 4823;
        /**
         * The unprefixed MaterialButton entries, 4827–4838, follow the android_ ones. cornerRadius
         * (4829) is unrelated to MsgView_mv_cornerRadius (4936), and strokeColor and strokeWidth
         * here (4837, 4838) are distinct from MaterialCardView's (4857, 4858) and from
         * attr.strokeColor and attr.strokeWidth (685, 686).
         */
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
        /**
         * iconTint (4834) and iconTintMode (4835) recur in MenuItem as 4919 and 4920, exactly 85
         * higher, because those groups are separate.
         */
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
        /**
         * MaterialCalendarView spans 4839–4856 and every attribute carries the mcv_ prefix, so
         * order among them is decided from the fifth character on:
         * allowClickDaysOutsideCurrentMonth 4839, arrowColor 4840, calendarMode 4841.
         */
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
        /**
         * tileHeight, tileSize and tileWidth take 4851–4853 because H (0x48), S (0x53) and W
         * (0x57) come in that order; titleAnimationOrientation (4854) follows because after ti the
         * letter l sorts before t.
         */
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
        /**
         * MaterialCardView holds only strokeColor 4857 and strokeWidth 4858; MaterialButton has
         * the same two names at 4837 and 4838, exactly twenty lower.
         */
        @StyleableRes
        public static final int MaterialCardView_strokeColor = 4857;
        @StyleableRes
        public static final int MaterialCardView_strokeWidth = 4858;
        /**
         * MaterialComponentsTheme spans 4859–4890, but its declarations are split: entries up to
         * textAppearanceOverline (4887) come first, the ConstraintSet block follows, and
         * textAppearanceSubtitle1 (4888) through textInputStyle (4890) come after it. The values
         * themselves run on without a break across the split.
         */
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
        /**
         * editTextStyle is 4869 here and 5263 as Theme_editTextStyle; the two theme groups share
         * many attribute names with no shared values.
         */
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
        /**
         * textAppearanceBody1 at 4877 against attr.textAppearanceBody1 at 726 gives 4151, and that
         * holds through Headline6 (4886 against 735). Overline is 4887 against 740, only 4147
         * apart, because attr's textAppearanceLargePopupMenu and three ListItem names (736–739)
         * sort between Headline6 and Overline and this group has none of them.
         */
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
        /**
         * textAppearanceOverline (4887) is the last MaterialComponentsTheme entry before the
         * ConstraintSet declarations; the next value, 4888, is declared only after them.
         */
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceOverline = 4887;
        /**
         * ConstraintSet spans 4640–4715, the lowest styleable values, with 76 entries and no value
         * repeated. The declaration order is unrelated to value order; values follow sorted
         * attribute names, so android_layout_marginBottom (4640) comes first because
         * android_layout_ sorts before android_max and android_min.
         */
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
        /**
         * rotationX is 4653 while plain android_rotation, declared further down, is 4652: a name
         * that is a prefix of another sorts first. The same rule gives scaleX 4655 before scaleY
         * 4656 and translationX, Y, Z at 4659–4661.
         */
        @StyleableRes
        public static final int ConstraintSet_android_rotationX = 4653;
        @StyleableRes
        public static final int ConstraintSet_android_rotationY = 4654;
        /**
         * android_visibility (4662) is the highest android_ value in this group since v sorts last
         * among those names; the unprefixed names then start at 4663 with
         * barrierAllowsGoneWidgets.
         */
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
        /**
         * android_rotation (4652) lies between android_orientation (4651) and android_rotationX
         * (4653); declaring it after the translation and scale entries has no bearing on its
         * value.
         */
        @StyleableRes
        public static final int ConstraintSet_android_rotation = 4652;
        /**
         * layout_editor_absoluteX gets 4708 because layout_e sorts after every layout_constr name
         * and before layout_g, placing it after layout_constraintWidth_percent (4707) and before
         * layout_goneMarginBottom (4710); absoluteY follows at 4709.
         */
        @StyleableRes
        public static final int ConstraintSet_layout_editor_absoluteX = 4708;
        @StyleableRes
        public static final int ConstraintSet_layout_editor_absoluteY = 4709;
        /**
         * android_orientation (4651) lies between android_minWidth (4650) and android_rotation
         * (4652) because o falls between m and r.
         */
        @StyleableRes
        public static final int ConstraintSet_android_orientation = 4651;
        /**
         * layout_constrainedWidth is 4668 and layout_constrainedHeight 4667, the reverse of their
         * declaration order; both precede every layout_constraint name because after
         * layout_constrain the letter e sorts before t.
         */
        @StyleableRes
        public static final int ConstraintSet_layout_constrainedWidth = 4668;
        @StyleableRes
        public static final int ConstraintSet_layout_constrainedHeight = 4667;
        /**
         * Each side's creator entry sorts before that side's to entries, since c precedes t:
         * Left_creator 4690, Left_toLeftOf 4691, Left_toRightOf 4692, even though the creators are
         * declared near the end of the block.
         */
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
        /**
         * Bottom_toTopOf (4673) is one above Bottom_toBottomOf (4672) because toB sorts before
         * toT; Top_toBottomOf (4699) and Top_toTopOf (4700) follow the same rule.
         */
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
        /**
         * The End entries (4678–4679) lie far below the Start entries (4696–4697) because E sorts
         * before S after layout_constraint; within each pair toEndOf precedes toStartOf.
         */
        @StyleableRes
        public static final int ConstraintSet_layout_constraintEnd_toStartOf = 4679;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintEnd_toEndOf = 4678;
        /**
         * The six goneMargin entries are declared Left, Top, Right, Bottom, Start, End but hold
         * 4710–4715 in sorted order Bottom, End, Left, Right, Start, Top, which makes
         * layout_goneMarginTop (4715) the highest ConstraintSet value.
         */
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
        /**
         * Horizontal_chainStyle (4688) and Vertical_chainStyle (4702) are 14 apart because
         * Horizontal_weight, the Left, Right, Start and Top entries and Vertical_bias all sort
         * between them.
         */
        @StyleableRes
        public static final int ConstraintSet_layout_constraintHorizontal_chainStyle = 4688;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintVertical_chainStyle = 4702;
        /**
         * Within each axis the suffixes sort bias, chainStyle, weight: 4687, 4688, 4689 for
         * Horizontal and 4701, 4702, 4703 for Vertical.
         */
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
        /**
         * Height_max (4684) sits below Height_min (4685) because a sorts before i, although min is
         * declared first; default (4683) leads and percent (4686) closes the run. Width_default,
         * max, min and percent repeat the pattern at 4704–4707.
         */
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
        /**
         * Circle (4674) precedes CircleAngle (4675) and CircleRadius (4676): the bare name is a
         * prefix of both, and A sorts before R, whereas the declarations put Radius before Angle.
         */
        @StyleableRes
        public static final int ConstraintSet_layout_constraintCircle = 4674;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintCircleRadius = 4676;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintCircleAngle = 4675;
        /**
         * The three Guide entries, begin 4680, end 4681 and percent 4682, are declared in value
         * order because b, e and p already sort that way.
         */
        @StyleableRes
        public static final int ConstraintSet_layout_constraintGuide_begin = 4680;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintGuide_end = 4681;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintGuide_percent = 4682;
        /**
         * barrierDirection is 4664 and barrierAllowsGoneWidgets, declared two entries later, is
         * 4663, since A sorts before D.
         */
        @StyleableRes
        public static final int ConstraintSet_barrierDirection = 4664;
        @StyleableRes
        public static final int ConstraintSet_chainUseRtl = 4665;
        @StyleableRes
        public static final int ConstraintSet_barrierAllowsGoneWidgets = 4663;
        /**
         * constraint_referenced_ids (4666) sits after chainUseRtl (4665) and before
         * layout_constrainedHeight (4667): ch sorts before co, and c before l.
         */
        @StyleableRes
        public static final int ConstraintSet_constraint_referenced_ids = 4666;
        /**
         * The five creator entries are declared together but scattered in value: Top 4698, Bottom
         * 4671, Left 4690, Right 4693, Baseline 4669; each sits directly before its own side's to
         * entries.
         */
        @StyleableRes
        public static final int ConstraintSet_layout_constraintTop_creator = 4698;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintBottom_creator = 4671;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintLeft_creator = 4690;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintRight_creator = 4693;
        /**
         * Baseline_creator (4669) is the lowest layout_constraint value, one below
         * Baseline_toBaselineOf (4670), because Baseline sorts before Bottom, Circle and every
         * other side name.
         */
        @StyleableRes
        public static final int ConstraintSet_layout_constraintBaseline_creator = 4669;
        /**
         * textAppearanceSubtitle1 resumes MaterialComponentsTheme at 4888, one above
         * textAppearanceOverline (4887), which is declared before the ConstraintSet block.
         */
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceSubtitle1 = 4888;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceSubtitle2 = 4889;
        /**
         * textInputStyle (4890) closes MaterialComponentsTheme. Against attr.textInputStyle (750)
         * the gap is 4140, while Subtitle2 gives 4889 − 746 = 4143, because attr's
         * textColorAlertDialogListItem, textColorSearchUrl and textEndPadding (747–749) sort
         * between them.
         */
        @StyleableRes
        public static final int MaterialComponentsTheme_textInputStyle = 4890;
        /**
         * MaterialHeader holds four mh-prefixed entries, 4891–4894; mhShadowColor precedes
         * mhShadowRadius because C sorts before R.
         */
        @StyleableRes
        public static final int MaterialHeader_mhPrimaryColor = 4891;
        @StyleableRes
        public static final int MaterialHeader_mhShadowColor = 4892;
        @StyleableRes
        public static final int MaterialHeader_mhShadowRadius = 4893;
        @StyleableRes
        public static final int MaterialHeader_mhShowBezierWave = 4894;
        /**
         * MenuGroup (4895–4900) contains only android_ attributes. enabled and id recur in
         * MenuItem as 4908 and 4910, and id again as ViewStubCompat_android_id (5353), so one
         * group's constant cannot stand in for another's.
         */
        @StyleableRes
        public static final int MenuGroup_android_checkableBehavior = 4895;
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
         * MenuItem spans 4901–4923 and shows that android_ has no special rank: actionLayout,
         * actionProviderClass, actionViewClass and alphabeticModifiers take 4901–4904 ahead of
         * android_alphabeticShortcut (4905), because ac and al sort before an.
         */
        @StyleableRes
        public static final int MenuItem_actionLayout = 4901;
        @StyleableRes
        public static final int MenuItem_actionProviderClass = 4902;
        @StyleableRes
        public static final int MenuItem_actionViewClass = 4903;
        @StyleableRes
        public static final int MenuItem_alphabeticModifiers = 4904;
        /**
         * android_alphabeticShortcut (4905) opens the android_ run that ends with android_visible
         * (4917); the unprefixed contentDescription follows at 4918.
         */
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
        /**
         * showAsAction is 4922 here and 592 in attr; tooltipText (4923) ends the group and shares
         * its name with attr.tooltipText (822).
         */
        @StyleableRes
        public static final int MenuItem_showAsAction = 4922;
        @StyleableRes
        public static final int MenuItem_tooltipText = 4923;
        /**
         * MenuView spans 4924–4932: seven android_ entries, then preserveIconSpacing (4931) and
         * subMenuArrow (4932), whose attr namesake is attr.subMenuArrow (687).
         */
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
        /**
         * MountainSceneView takes 4933–4934; msvPrimaryColor precedes msvViewportHeight because P
         * sorts before V.
         */
        @StyleableRes
        public static final int MountainSceneView_msvPrimaryColor = 4933;
        @StyleableRes
        public static final int MountainSceneView_msvViewportHeight = 4934;
        /**
         * MsgView's six mv_ entries take 4935–4940; mv_isRadiusHalfHeight (4937) precedes
         * mv_isWidthHeightEqual (4938) because R sorts before W.
         */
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
        /**
         * NavigationView spans 4941–4952 with its three android_ entries first. android_maxWidth
         * (4943) is one of four android_maxWidth constants here; the others are ConstraintSet
         * (4648), SearchView (4984) and SnackbarLayout (5086).
         */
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
        /**
         * NavigationView_menu (4952) and Toolbar_menu (5323) share an attribute name.
         * NavigationView also has itemBackground (4946) where MenuView has android_itemBackground
         * (4926): one word, prefixed in one group and unprefixed in the other.
         */
        @StyleableRes
        public static final int NavigationView_menu = 4952;
        /**
         * PhoenixHeader takes 4953–4954, phAccentColor before phPrimaryColor.
         */
        @StyleableRes
        public static final int PhoenixHeader_phAccentColor = 4953;
        @StyleableRes
        public static final int PhoenixHeader_phPrimaryColor = 4954;
        /**
         * PopupWindow's android_popupAnimationStyle and android_popupBackground (4955, 4956) come
         * before overlapAnchor (4957) because a sorts before o. Spinner_android_popupBackground
         * (5091) is a separate constant for the same attribute name.
         */
        @StyleableRes
        public static final int PopupWindow_android_popupAnimationStyle = 4955;
        @StyleableRes
        public static final int PopupWindow_android_popupBackground = 4956;
        @StyleableRes
        public static final int PopupWindow_overlapAnchor = 4957;
        /**
         * PopupWindowBackgroundState is its own one-entry group at 4958, placed after PopupWindow
         * because PopupWindow is a prefix of its name; attr.state_above_anchor is 678.
         */
        @StyleableRes
        public static final int PopupWindowBackgroundState_state_above_anchor = 4958;
        @StyleableRes
        public static final int PreviewView_implementationMode = 4959;
        /**
         * RecycleListView (4960–4961) and RecyclerView (4962–4972) are distinct groups;
         * RecycleListView sorts first because after Recycle the uppercase L precedes lowercase r.
         */
        @StyleableRes
        public static final int RecycleListView_paddingBottomNoButtons = 4960;
        @StyleableRes
        public static final int RecycleListView_paddingTopNoTitle = 4961;
        /**
         * RecyclerView spans 4962–4972 with android_descendantFocusability and android_orientation
         * first and fastScrollEnabled next; the four fastScroll drawable names sort Horizontal
         * before Vertical and Thumb before Track.
         */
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
        /**
         * spanCount (4971) and stackFromEnd (4972) pair with attr.spanCount (603) and
         * attr.stackFromEnd (677); the gaps, 4368 and 4295, differ, so no single offset maps attr
         * values to styleable ones.
         */
        @StyleableRes
        public static final int RecyclerView_spanCount = 4971;
        @StyleableRes
        public static final int RecyclerView_stackFromEnd = 4972;
        /**
         * SVGAImageView (4973–4978) sorts after RecyclerView and before ScrimInsetsFrameLayout
         * because uppercase V follows R but precedes every lowercase letter, so SV sorts before
         * Sc.
         */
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
        /**
         * SVGAImageView_source (4978) and attr.source (602) share a name but not a kind or value.
         */
        @StyleableRes
        public static final int SVGAImageView_source = 4978;
        /**
         * ScrimInsetsFrameLayout holds only insetForeground at 4979; ScrollingViewBehavior_Layout
         * follows at 4980 because Scri sorts before Scro.
         */
        @StyleableRes
        public static final int ScrimInsetsFrameLayout_insetForeground = 4979;
        @StyleableRes
        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 4980;
        /**
         * SearchView spans 4981–4997: four android_ entries, then closeIcon through voiceIcon in
         * sorted order; voiceIcon (4997) shares its name with attr.voiceIcon (845).
         */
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
         * SegmentTabLayout spans 4998–5021 and SlidingTabLayout 5022–5046. Both use tl_ attribute
         * names, but each group has its own constants: tl_divider_color is 5001 here, 5022 in
         * SlidingTabLayout and 783 in attr.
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
        @StyleableRes
        public static final int SmartRefreshLayout_Layout_layout_srlBackgroundColor = 5082;
        @StyleableRes
        public static final int SmartRefreshLayout_Layout_layout_srlSpinnerStyle = 5083;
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
        @StyleableRes
        public static final int TabLayout_tabPadding = 5143;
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
        @StyleableRes
        public static final int ucrop_UCropView_ucrop_show_oval_crop_frame = 5382;
    }

    public static final class style {
        @StyleRes
        public static final int AlertDialogStyle = 3584;
        @StyleRes
        public static final int AlertDialog_AppCompat = 3585;
        @StyleRes
        public static final int AlertDialog_AppCompat_Light = 3586;
        @StyleRes
        public static final int AnimationTopFade = 3587;
        @StyleRes
        public static final int Animation_AppCompat_Dialog = 3588;
        @StyleRes
        public static final int Animation_AppCompat_DropDownUp = 3589;
        @StyleRes
        public static final int Animation_AppCompat_Tooltip = 3590;
        @StyleRes
        public static final int Animation_Design_BottomSheetDialog = 3591;
        @StyleRes
        public static final int AppTheme = 3592;
        @StyleRes
        public static final int Base_AlertDialog_AppCompat = 3593;
        @StyleRes
        public static final int Base_AlertDialog_AppCompat_Light = 3594;
        @StyleRes
        public static final int Base_Animation_AppCompat_Dialog = 3595;
        @StyleRes
        public static final int Base_Animation_AppCompat_DropDownUp = 3596;
        @StyleRes
        public static final int Base_Animation_AppCompat_Tooltip = 3597;
        @StyleRes
        public static final int Base_CardView = 3598;
        @StyleRes
        public static final int Base_DialogWindowTitleBackground_AppCompat = 3599;
        @StyleRes
        public static final int Base_DialogWindowTitle_AppCompat = 3600;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat = 3601;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Body1 = 3602;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Body2 = 3603;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Button = 3604;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Caption = 3605;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Display1 = 3606;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Display2 = 3607;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Display3 = 3608;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Display4 = 3609;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Headline = 3610;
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

    public static final class string {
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
        @StringRes
        public static final int error_over_count = 3454;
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

    public static final class plurals {
        @PluralsRes
        public static final int error_over_count = 3392;
    }

    public static final class menu {
        @MenuRes
        public static final int ucrop_menu_activity = 3391;
    }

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
        @androidx.annotation.DrawableRes
        public static final int notification_template_icon_low_bg = 2252;
        @androidx.annotation.DrawableRes
        public static final int notification_tile_bg = 2253;
        @androidx.annotation.DrawableRes
        public static final int notify_panel_notification_icon_bg = 2254;
        @androidx.annotation.DrawableRes
        public static final int oneself_input_money_bg = 2255;
        @androidx.annotation.DrawableRes
        public static final int oneself_input_money_tab1 = 2256;
        @androidx.annotation.DrawableRes
        public static final int oneself_input_money_tab2 = 2257;
        @androidx.annotation.DrawableRes
        public static final int picture_album_bg = 2258;
        @androidx.annotation.DrawableRes
        public static final int picture_anim_progress = 2259;
        @androidx.annotation.DrawableRes
        public static final int picture_audio_placeholder = 2260;
        @androidx.annotation.DrawableRes
        public static final int picture_btn_left_bottom_selector = 2261;
        @androidx.annotation.DrawableRes
        public static final int picture_btn_left_false = 2262;
        @androidx.annotation.DrawableRes
        public static final int picture_btn_left_true = 2263;
        @androidx.annotation.DrawableRes
        public static final int picture_btn_music_shape = 2264;
        @androidx.annotation.DrawableRes
        public static final int picture_btn_right_bottom_selector = 2265;
        @androidx.annotation.DrawableRes
        public static final int picture_btn_right_false = 2266;
        @androidx.annotation.DrawableRes
        public static final int picture_btn_right_true = 2267;
        @androidx.annotation.DrawableRes
        public static final int picture_check_green = 2268;
        @androidx.annotation.DrawableRes
        public static final int picture_checkbox_selector = 2269;
        @androidx.annotation.DrawableRes
        public static final int picture_dialog_custom_bg = 2270;
        @androidx.annotation.DrawableRes
        public static final int picture_dialog_shadow = 2271;
        @androidx.annotation.DrawableRes
        public static final int picture_gif_tag = 2272;
        @androidx.annotation.DrawableRes
        public static final int picture_ic_camera = 2273;
        @androidx.annotation.DrawableRes
        public static final int picture_ic_flash_auto = 2274;
        @androidx.annotation.DrawableRes
        public static final int picture_ic_flash_off = 2275;
        @androidx.annotation.DrawableRes
        public static final int picture_ic_flash_on = 2276;
        @androidx.annotation.DrawableRes
        public static final int picture_icon_arrow_down = 2277;
        @androidx.annotation.DrawableRes
        public static final int picture_icon_arrow_down_black = 2278;
        @androidx.annotation.DrawableRes
        public static final int picture_icon_arrow_up = 2279;
        @androidx.annotation.DrawableRes
        public static final int picture_icon_arrow_up_black = 2280;
        @androidx.annotation.DrawableRes
        public static final int picture_icon_audio = 2281;
        @androidx.annotation.DrawableRes
        public static final int picture_icon_audio_bg = 2282;
        @androidx.annotation.DrawableRes
        public static final int picture_icon_back = 2283;
        @androidx.annotation.DrawableRes
        public static final int picture_icon_black_delete = 2284;
        @androidx.annotation.DrawableRes
        public static final int picture_icon_blue_org_normal = 2285;
        @androidx.annotation.DrawableRes
        public static final int picture_icon_camera = 2286;
        @androidx.annotation.DrawableRes
        public static final int picture_icon_check = 2287;
        @androidx.annotation.DrawableRes
        public static final int picture_icon_checked = 2288;
        @androidx.annotation.DrawableRes
        public static final int picture_icon_close = 2289;
        @androidx.annotation.DrawableRes
        public static final int picture_icon_data_error = 2290;
        @androidx.annotation.DrawableRes
        public static final int picture_icon_def = 2291;
        @androidx.annotation.DrawableRes
        public static final int picture_icon_def_qq = 2292;
        @androidx.annotation.DrawableRes
        public static final int picture_icon_delete = 2293;
        @androidx.annotation.DrawableRes
        public static final int picture_icon_delete_photo = 2294;
        @androidx.annotation.DrawableRes
        public static final int picture_icon_grey_org_normal = 2295;
        @androidx.annotation.DrawableRes
        public static final int picture_icon_more = 2296;
        @androidx.annotation.DrawableRes
        public static final int picture_icon_no_data = 2297;
        @androidx.annotation.DrawableRes
        public static final int picture_icon_org_normal = 2298;
        @androidx.annotation.DrawableRes
        public static final int picture_icon_org_selected = 2299;
        @androidx.annotation.DrawableRes
        public static final int picture_icon_placeholder = 2300;
        @androidx.annotation.DrawableRes
        public static final int picture_icon_progress = 2301;
        @androidx.annotation.DrawableRes
        public static final int picture_icon_sel = 2302;
        @androidx.annotation.DrawableRes
        public static final int picture_icon_sel_qq = 2303;
        @androidx.annotation.DrawableRes
        public static final int picture_icon_shadow_bg = 2304;
        @androidx.annotation.DrawableRes
        public static final int picture_icon_video = 2305;
        @androidx.annotation.DrawableRes
        public static final int picture_icon_video_play = 2306;
        @androidx.annotation.DrawableRes
        public static final int picture_icon_warning = 2307;
        @androidx.annotation.DrawableRes
        public static final int picture_icon_wechat_check = 2308;
        @androidx.annotation.DrawableRes
        public static final int picture_icon_wechat_down = 2309;
        @androidx.annotation.DrawableRes
        public static final int picture_icon_wechat_up = 2310;
        @androidx.annotation.DrawableRes
        public static final int picture_image_placeholder = 2311;
        @androidx.annotation.DrawableRes
        public static final int picture_item_select_bg = 2312;
        @androidx.annotation.DrawableRes
        public static final int picture_layer_progress = 2313;
        @androidx.annotation.DrawableRes
        public static final int picture_num_oval = 2314;
        @androidx.annotation.DrawableRes
        public static final int picture_orange_oval = 2315;
        @androidx.annotation.DrawableRes
        public static final int picture_original_blue_checkbox = 2316;
        @androidx.annotation.DrawableRes
        public static final int picture_original_checkbox = 2317;
        @androidx.annotation.DrawableRes
        public static final int picture_original_wechat_checkbox = 2318;
        @androidx.annotation.DrawableRes
        public static final int picture_original_wechat_normal = 2319;
        @androidx.annotation.DrawableRes
        public static final int picture_original_wechat_selected = 2320;
        @androidx.annotation.DrawableRes
        public static final int picture_preview_gallery_border_bg = 2321;
        @androidx.annotation.DrawableRes
        public static final int picture_sb_thumb = 2322;
        @androidx.annotation.DrawableRes
        public static final int picture_seek_bar_thumb_normal = 2323;
        @androidx.annotation.DrawableRes
        public static final int picture_seek_bar_thumb_pressed = 2324;
        @androidx.annotation.DrawableRes
        public static final int picture_send_button_bg = 2325;
        @androidx.annotation.DrawableRes
        public static final int picture_send_button_default_bg = 2326;
        @androidx.annotation.DrawableRes
        public static final int picture_wechat_num_oval_normal = 2327;
        @androidx.annotation.DrawableRes
        public static final int picture_wechat_num_oval_selected = 2328;
        @androidx.annotation.DrawableRes
        public static final int picture_wechat_num_selector = 2329;
        @androidx.annotation.DrawableRes
        public static final int picture_wechat_select_cb = 2330;
        @androidx.annotation.DrawableRes
        public static final int pop_bg = 2331;
        @androidx.annotation.DrawableRes
        public static final int position_mark = 2332;
        @androidx.annotation.DrawableRes
        public static final int progress_vertical_gradient_simple_shape = 2333;
        @androidx.annotation.DrawableRes
        public static final int progress_vertical_gradient_yellow_shape = 2334;
        @androidx.annotation.DrawableRes
        public static final int radio_button = 2335;
        @androidx.annotation.DrawableRes
        public static final int resource_space = 2336;
        @androidx.annotation.DrawableRes
        public static final int rightjiantou = 2337;
        @androidx.annotation.DrawableRes
        public static final int select = 2338;
        @androidx.annotation.DrawableRes
        public static final int selector_pickerview_btn = 2339;
        @androidx.annotation.DrawableRes
        public static final int shape_bai2_kuang = 2340;
        @androidx.annotation.DrawableRes
        public static final int shape_bai3_kuang = 2341;
        @androidx.annotation.DrawableRes
        public static final int shape_bai5_kuang = 2342;
        @androidx.annotation.DrawableRes
        public static final int shape_bai_kuang = 2343;
        @androidx.annotation.DrawableRes
        public static final int shape_blue_round = 2344;
        @androidx.annotation.DrawableRes
        public static final int shape_faf = 2345;
        @androidx.annotation.DrawableRes
        public static final int shape_health_report = 2346;
        @androidx.annotation.DrawableRes
        public static final int shape_health_reported = 2347;
        @androidx.annotation.DrawableRes
        public static final int shape_hui2_kuang = 2348;
        @androidx.annotation.DrawableRes
        public static final int shape_hui3_kuang = 2349;
        @androidx.annotation.DrawableRes
        public static final int shape_hui_cbc = 2350;
        @androidx.annotation.DrawableRes
        public static final int shape_hui_e0e = 2351;
        @androidx.annotation.DrawableRes
        public static final int shape_hui_kuang = 2352;
        @androidx.annotation.DrawableRes
        public static final int shape_login_button = 2353;
        @androidx.annotation.DrawableRes
        public static final int shape_login_button2 = 2354;
        @androidx.annotation.DrawableRes
        public static final int shape_red_round = 2355;
        @androidx.annotation.DrawableRes
        public static final int tianyan_arrow = 2356;
        @androidx.annotation.DrawableRes
        public static final int tooltip_frame_dark = 2357;
        @androidx.annotation.DrawableRes
        public static final int tooltip_frame_light = 2358;
        @androidx.annotation.DrawableRes
        public static final int ucrop_crop = 2359;
        @androidx.annotation.DrawableRes
        public static final int ucrop_gif_bg = 2360;
        @androidx.annotation.DrawableRes
        public static final int ucrop_ic_angle = 2361;
        @androidx.annotation.DrawableRes
        public static final int ucrop_ic_crop = 2362;
        @androidx.annotation.DrawableRes
        public static final int ucrop_ic_crop_unselected = 2363;
        @androidx.annotation.DrawableRes
        public static final int ucrop_ic_cross = 2364;
        @androidx.annotation.DrawableRes
        public static final int ucrop_ic_default_video = 2365;
        @androidx.annotation.DrawableRes
        public static final int ucrop_ic_done = 2366;
        @androidx.annotation.DrawableRes
        public static final int ucrop_ic_next = 2367;
        @androidx.annotation.DrawableRes
        public static final int ucrop_ic_reset = 2368;
        @androidx.annotation.DrawableRes
        public static final int ucrop_ic_rotate = 2369;
        @androidx.annotation.DrawableRes
        public static final int ucrop_ic_rotate_unselected = 2370;
        @androidx.annotation.DrawableRes
        public static final int ucrop_ic_scale = 2371;
        @androidx.annotation.DrawableRes
        public static final int ucrop_ic_scale_unselected = 2372;
        @androidx.annotation.DrawableRes
        public static final int ucrop_oval_true = 2373;
        @androidx.annotation.DrawableRes
        public static final int ucrop_rotate = 2374;
        @androidx.annotation.DrawableRes
        public static final int ucrop_scale = 2375;
        @androidx.annotation.DrawableRes
        public static final int ucrop_shadow_upside = 2376;
        @androidx.annotation.DrawableRes
        public static final int ucrop_vector_ic_crop = 2377;
        @androidx.annotation.DrawableRes
        public static final int ucrop_vector_loader = 2378;
        @androidx.annotation.DrawableRes
        public static final int ucrop_vector_loader_animated = 2379;
        @androidx.annotation.DrawableRes
        public static final int ucrop_wrapper_controls_shape = 2380;
        @androidx.annotation.DrawableRes
        public static final int weixin_logo = 2381;
        @androidx.annotation.DrawableRes
        public static final int workbackimg = 2382;
    }

    /**
     * Id constants run from 2848 to 3139 with no gaps, 292 in all (3139 - 2848 + 1), then from 5383
     * on. These ranges do not overlap the drawable range 1884-1947.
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
        @IdRes
        public static final int tv_PlayPause = 2981;
        @IdRes
        public static final int tv_Quit = 2982;
        @IdRes
        public static final int tv_Stop = 2983;
        @IdRes
        public static final int tv_action = 2984;
        @IdRes
        public static final int tv_action1 = 2985;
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
        @IdRes
        public static final int tv_isGif = 3020;
        @IdRes
        public static final int tv_itemname = 3021;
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
        @IdRes
        public static final int zr_wd_view = 3139;
        /**
         * Ids added after the run above take 5383 and up, past every value in this class.
         */
        @IdRes
        public static final int all_num = 5383;
        @IdRes
        public static final int backParent = 5384;
        @IdRes
        public static final int back_parent = 5385;
        @IdRes
        public static final int center_house_cgyt = 5386;
        @IdRes
        public static final int center_house_cgyt_ll = 5387;
        @IdRes
        public static final int center_house_ck = 5388;
        @IdRes
        public static final int center_house_ck_tv = 5389;
        @IdRes
        public static final int center_house_ctcx = 5390;
        @IdRes
        public static final int center_house_ctcx_ll = 5391;
        @IdRes
        public static final int center_house_gs = 5392;
        @IdRes
        public static final int center_house_wl_select = 5393;
        @IdRes
        public static final int center_house_ywlx = 5394;
        @IdRes
        public static final int center_house_ywlx_ll = 5395;
        @IdRes
        public static final int center_house_zjly = 5396;
        @IdRes
        public static final int center_house_zjly_ll = 5397;
        @IdRes
        public static final int center_house_zytx = 5398;
        @IdRes
        public static final int center_house_zytx_ll = 5399;
        @IdRes
        public static final int content = 5400;
        @IdRes
        public static final int dashView = 5401;
        @IdRes
        public static final int dashView2 = 5402;
        @IdRes
        public static final int detail_rv_photo = 5403;
        @IdRes
        public static final int detail_tv_deductDes = 5404;
        @IdRes
        public static final int detail_tv_deductPoints = 5405;
        @IdRes
        public static final int detail_tv_isCheck = 5406;
        @IdRes
        public static final int et_input = 5407;
        @IdRes
        public static final int et_points_deduction = 5408;
        @IdRes
        public static final int et_search = 5409;
        @IdRes
        public static final int filter_view = 5410;
        @IdRes
        public static final int fl_gongdan_web_right = 5411;
        @IdRes
        public static final int fl_layout = 5412;
        @IdRes
        public static final int fuheScoreLogo = 5413;
        @IdRes
        public static final int fuheScoreText = 5414;
        @IdRes
        public static final int head_view = 5415;
        @IdRes
        public static final int headerTitle = 5416;
        @IdRes
        public static final int header_action = 5417;
        @IdRes
        public static final int header_back = 5418;
        @IdRes
        public static final int header_rl = 5419;
        @IdRes
        public static final int header_title = 5420;
        @IdRes
        public static final int history = 5421;
        @IdRes
        public static final int hv_back_parent = 5422;
        @IdRes
        public static final int invite_comment = 5423;
        @IdRes
        public static final int iv_action = 5424;
        @IdRes
        public static final int iv_back = 5425;
        @IdRes
        public static final int iv_del_search = 5426;
        @IdRes
        public static final int iv_last_item = 5427;
        @IdRes
        public static final int iv_next_item = 5428;
        @IdRes
        public static final int iv_project_logo = 5429;
        @IdRes
        public static final int iv_top_bg = 5430;
        @IdRes
        public static final int iv_tousutype = 5431;
        @IdRes
        public static final int ll_listwsj = 5432;
        @IdRes
        public static final int ll_work_classification = 5433;
        @IdRes
        public static final int minus_add_view = 5434;
        @IdRes
        public static final int normalParent = 5435;
        @IdRes
        public static final int pifu_parent = 5436;
        @IdRes
        public static final int progressBar = 5437;
        @IdRes
        public static final int rb_yes = 5438;
        @IdRes
        public static final int rd_no = 5439;
        @IdRes
        public static final int relativeLayout = 5440;
        @IdRes
        public static final int remarked_detailPanel = 5441;
        @IdRes
        public static final int review_detail_rv_photo = 5442;
        @IdRes
        public static final int review_detail_tv_deductDes = 5443;
        @IdRes
        public static final int review_detail_tv_deductPoints = 5444;
        @IdRes
        public static final int review_detail_tv_isCheck = 5445;
        @IdRes
        public static final int review_remarkPanel = 5446;
        @IdRes
        public static final int review_remarkedDetailPanel = 5447;
        @IdRes
        public static final int scoreLogo = 5448;
        @IdRes
        public static final int scoreText = 5449;
        @IdRes
        public static final int tabLayout = 5450;
        @IdRes
        public static final int tv_allNumber = 5451;
        @IdRes
        public static final int tv_curNumber = 5452;
        @IdRes
        public static final int tv_dimChecker = 5453;
        @IdRes
        public static final int tv_finishAll = 5454;
        @IdRes
        public static final int viewPager = 5455;
        @IdRes
        public static final int viewpager = 5456;
    }

    public static final class dimen {
        @androidx.annotation.DimenRes
        public static final int abc_action_bar_content_inset_material = 1206;
        @androidx.annotation.DimenRes
        public static final int abc_action_bar_content_inset_with_nav = 1207;
        @androidx.annotation.DimenRes
        public static final int abc_action_bar_default_height_material = 1208;
        @androidx.annotation.DimenRes
        public static final int abc_action_bar_default_padding_end_material = 1209;
        @androidx.annotation.DimenRes
        public static final int abc_action_bar_default_padding_start_material = 1210;
        @androidx.annotation.DimenRes
        public static final int abc_action_bar_elevation_material = 1211;
        @androidx.annotation.DimenRes
        public static final int abc_action_bar_icon_vertical_padding_material = 1212;
        @androidx.annotation.DimenRes
        public static final int abc_action_bar_overflow_padding_end_material = 1213;
        @androidx.annotation.DimenRes
        public static final int abc_action_bar_overflow_padding_start_material = 1214;
        @androidx.annotation.DimenRes
        public static final int abc_action_bar_progress_bar_size = 1215;
        @androidx.annotation.DimenRes
        public static final int abc_action_bar_stacked_max_height = 1216;
        @androidx.annotation.DimenRes
        public static final int abc_action_bar_stacked_tab_max_width = 1217;
        @androidx.annotation.DimenRes
        public static final int abc_action_bar_subtitle_bottom_margin_material = 1218;
        @androidx.annotation.DimenRes
        public static final int abc_action_bar_subtitle_top_margin_material = 1219;
        @androidx.annotation.DimenRes
        public static final int abc_action_button_min_height_material = 1220;
        @androidx.annotation.DimenRes
        public static final int abc_action_button_min_width_material = 1221;
        @androidx.annotation.DimenRes
        public static final int abc_action_button_min_width_overflow_material = 1222;
        @androidx.annotation.DimenRes
        public static final int abc_alert_dialog_button_bar_height = 1223;
        @androidx.annotation.DimenRes
        public static final int abc_alert_dialog_button_dimen = 1224;
        @androidx.annotation.DimenRes
        public static final int abc_button_inset_horizontal_material = 1225;
        @androidx.annotation.DimenRes
        public static final int abc_button_inset_vertical_material = 1226;
        @androidx.annotation.DimenRes
        public static final int abc_button_padding_horizontal_material = 1227;
        @androidx.annotation.DimenRes
        public static final int abc_button_padding_vertical_material = 1228;
        @androidx.annotation.DimenRes
        public static final int abc_cascading_menus_min_smallest_width = 1229;
        @androidx.annotation.DimenRes
        public static final int abc_config_prefDialogWidth = 1230;
        @androidx.annotation.DimenRes
        public static final int abc_control_corner_material = 1231;
        @androidx.annotation.DimenRes
        public static final int abc_control_inset_material = 1232;
        @androidx.annotation.DimenRes
        public static final int abc_control_padding_material = 1233;
        @androidx.annotation.DimenRes
        public static final int abc_dialog_corner_radius_material = 1234;
        @androidx.annotation.DimenRes
        public static final int abc_dialog_fixed_height_major = 1235;
        @androidx.annotation.DimenRes
        public static final int abc_dialog_fixed_height_minor = 1236;
        @androidx.annotation.DimenRes
        public static final int abc_dialog_fixed_width_major = 1237;
        @androidx.annotation.DimenRes
        public static final int abc_dialog_fixed_width_minor = 1238;
        @androidx.annotation.DimenRes
        public static final int abc_dialog_list_padding_bottom_no_buttons = 1239;
        @androidx.annotation.DimenRes
        public static final int abc_dialog_list_padding_top_no_title = 1240;
        @androidx.annotation.DimenRes
        public static final int abc_dialog_list_padding_vertical_material = 1241;
        @androidx.annotation.DimenRes
        public static final int abc_dialog_min_width_major = 1242;
        @androidx.annotation.DimenRes
        public static final int abc_dialog_min_width_minor = 1243;
        @androidx.annotation.DimenRes
        public static final int abc_dialog_padding_material = 1244;
        @androidx.annotation.DimenRes
        public static final int abc_dialog_padding_top_material = 1245;
        @androidx.annotation.DimenRes
        public static final int abc_dialog_title_divider_material = 1246;
        @androidx.annotation.DimenRes
        public static final int abc_disabled_alpha_material_dark = 1247;
        @androidx.annotation.DimenRes
        public static final int abc_disabled_alpha_material_light = 1248;
        @androidx.annotation.DimenRes
        public static final int abc_dropdownitem_icon_width = 1249;
        @androidx.annotation.DimenRes
        public static final int abc_dropdownitem_text_padding_left = 1250;
        @androidx.annotation.DimenRes
        public static final int abc_dropdownitem_text_padding_right = 1251;
        @androidx.annotation.DimenRes
        public static final int abc_edit_text_inset_bottom_material = 1252;
        @androidx.annotation.DimenRes
        public static final int abc_edit_text_inset_horizontal_material = 1253;
        @androidx.annotation.DimenRes
        public static final int abc_edit_text_inset_top_material = 1254;
        @androidx.annotation.DimenRes
        public static final int abc_floating_window_z = 1255;
        @androidx.annotation.DimenRes
        public static final int abc_list_item_height_large_material = 1256;
        @androidx.annotation.DimenRes
        public static final int abc_list_item_height_material = 1257;
        @androidx.annotation.DimenRes
        public static final int abc_list_item_height_small_material = 1258;
        @androidx.annotation.DimenRes
        public static final int abc_list_item_padding_horizontal_material = 1259;
        @androidx.annotation.DimenRes
        public static final int abc_panel_menu_list_width = 1260;
        @androidx.annotation.DimenRes
        public static final int abc_progress_bar_height_material = 1261;
        @androidx.annotation.DimenRes
        public static final int abc_search_view_preferred_height = 1262;
        @androidx.annotation.DimenRes
        public static final int abc_search_view_preferred_width = 1263;
        @androidx.annotation.DimenRes
        public static final int abc_search_view_text_min_width = 1264;
        @androidx.annotation.DimenRes
        public static final int abc_seekbar_track_background_height_material = 1265;
        @androidx.annotation.DimenRes
        public static final int abc_seekbar_track_progress_height_material = 1266;
        @androidx.annotation.DimenRes
        public static final int abc_select_dialog_padding_start_material = 1267;
        @androidx.annotation.DimenRes
        public static final int abc_switch_padding = 1268;
        @androidx.annotation.DimenRes
        public static final int abc_text_size_body_1_material = 1269;
        @androidx.annotation.DimenRes
        public static final int abc_text_size_body_2_material = 1270;
        @androidx.annotation.DimenRes
        public static final int abc_text_size_button_material = 1271;
        @androidx.annotation.DimenRes
        public static final int abc_text_size_caption_material = 1272;
        @androidx.annotation.DimenRes
        public static final int abc_text_size_display_1_material = 1273;
        @androidx.annotation.DimenRes
        public static final int abc_text_size_display_2_material = 1274;
        @androidx.annotation.DimenRes
        public static final int abc_text_size_display_3_material = 1275;
        @androidx.annotation.DimenRes
        public static final int abc_text_size_display_4_material = 1276;
        @androidx.annotation.DimenRes
        public static final int abc_text_size_headline_material = 1277;
        @androidx.annotation.DimenRes
        public static final int abc_text_size_large_material = 1278;
        @androidx.annotation.DimenRes
        public static final int abc_text_size_medium_material = 1279;
        @androidx.annotation.DimenRes
        public static final int abc_text_size_menu_header_material = 1280;
        @androidx.annotation.DimenRes
        public static final int abc_text_size_menu_material = 1281;
        @androidx.annotation.DimenRes
        public static final int abc_text_size_small_material = 1282;
        @androidx.annotation.DimenRes
        public static final int abc_text_size_subhead_material = 1283;
        @androidx.annotation.DimenRes
        public static final int abc_text_size_subtitle_material_toolbar = 1284;
        @androidx.annotation.DimenRes
        public static final int abc_text_size_title_material = 1285;
        @androidx.annotation.DimenRes
        public static final int abc_text_size_title_material_toolbar = 1286;
        @androidx.annotation.DimenRes
        public static final int album_item_height = 1287;
        @androidx.annotation.DimenRes
        public static final int cardview_compat_inset_shadow = 1288;
        @androidx.annotation.DimenRes
        public static final int cardview_default_elevation = 1289;
        @androidx.annotation.DimenRes
        public static final int cardview_default_radius = 1290;
        @androidx.annotation.DimenRes
        public static final int common_margin = 1291;
        @androidx.annotation.DimenRes
        public static final int compat_button_inset_horizontal_material = 1292;
        @androidx.annotation.DimenRes
        public static final int compat_button_inset_vertical_material = 1293;
        @androidx.annotation.DimenRes
        public static final int compat_button_padding_horizontal_material = 1294;
        @androidx.annotation.DimenRes
        public static final int compat_button_padding_vertical_material = 1295;
        @androidx.annotation.DimenRes
        public static final int compat_control_corner_material = 1296;
        @androidx.annotation.DimenRes
        public static final int compat_notification_large_icon_max_height = 1297;
        @androidx.annotation.DimenRes
        public static final int compat_notification_large_icon_max_width = 1298;
        @androidx.annotation.DimenRes
        public static final int design_appbar_elevation = 1299;
        @androidx.annotation.DimenRes
        public static final int design_bottom_navigation_active_item_max_width = 1300;
        @androidx.annotation.DimenRes
        public static final int design_bottom_navigation_active_item_min_width = 1301;
        @androidx.annotation.DimenRes
        public static final int design_bottom_navigation_active_text_size = 1302;
        @androidx.annotation.DimenRes
        public static final int design_bottom_navigation_elevation = 1303;
        @androidx.annotation.DimenRes
        public static final int design_bottom_navigation_height = 1304;
        @androidx.annotation.DimenRes
        public static final int design_bottom_navigation_icon_size = 1305;
        @androidx.annotation.DimenRes
        public static final int design_bottom_navigation_item_max_width = 1306;
        @androidx.annotation.DimenRes
        public static final int design_bottom_navigation_item_min_width = 1307;
        @androidx.annotation.DimenRes
        public static final int design_bottom_navigation_margin = 1308;
        @androidx.annotation.DimenRes
        public static final int design_bottom_navigation_shadow_height = 1309;
        @androidx.annotation.DimenRes
        public static final int design_bottom_navigation_text_size = 1310;
        @androidx.annotation.DimenRes
        public static final int design_bottom_sheet_modal_elevation = 1311;
        @androidx.annotation.DimenRes
        public static final int design_bottom_sheet_peek_height_min = 1312;
        @androidx.annotation.DimenRes
        public static final int design_fab_border_width = 1313;
        @androidx.annotation.DimenRes
        public static final int design_fab_elevation = 1314;
        @androidx.annotation.DimenRes
        public static final int design_fab_image_size = 1315;
        @androidx.annotation.DimenRes
        public static final int design_fab_size_mini = 1316;
        @androidx.annotation.DimenRes
        public static final int design_fab_size_normal = 1317;
        @androidx.annotation.DimenRes
        public static final int design_fab_translation_z_hovered_focused = 1318;
        @androidx.annotation.DimenRes
        public static final int design_fab_translation_z_pressed = 1319;
        @androidx.annotation.DimenRes
        public static final int design_navigation_elevation = 1320;
        @androidx.annotation.DimenRes
        public static final int design_navigation_icon_padding = 1321;
        @androidx.annotation.DimenRes
        public static final int design_navigation_icon_size = 1322;
        @androidx.annotation.DimenRes
        public static final int design_navigation_item_horizontal_padding = 1323;
        @androidx.annotation.DimenRes
        public static final int design_navigation_item_icon_padding = 1324;
        @androidx.annotation.DimenRes
        public static final int design_navigation_max_width = 1325;
        @androidx.annotation.DimenRes
        public static final int design_navigation_padding_bottom = 1326;
        @androidx.annotation.DimenRes
        public static final int design_navigation_separator_vertical_padding = 1327;
        @androidx.annotation.DimenRes
        public static final int design_snackbar_action_inline_max_width = 1328;
        @androidx.annotation.DimenRes
        public static final int design_snackbar_background_corner_radius = 1329;
        @androidx.annotation.DimenRes
        public static final int design_snackbar_elevation = 1330;
        @androidx.annotation.DimenRes
        public static final int design_snackbar_extra_spacing_horizontal = 1331;
        @androidx.annotation.DimenRes
        public static final int design_snackbar_max_width = 1332;
        @androidx.annotation.DimenRes
        public static final int design_snackbar_min_width = 1333;
        @androidx.annotation.DimenRes
        public static final int design_snackbar_padding_horizontal = 1334;
        @androidx.annotation.DimenRes
        public static final int design_snackbar_padding_vertical = 1335;
        @androidx.annotation.DimenRes
        public static final int design_snackbar_padding_vertical_2lines = 1336;
        @androidx.annotation.DimenRes
        public static final int design_snackbar_text_size = 1337;
        @androidx.annotation.DimenRes
        public static final int design_tab_max_width = 1338;
        @androidx.annotation.DimenRes
        public static final int design_tab_scrollable_min_width = 1339;
        @androidx.annotation.DimenRes
        public static final int design_tab_text_size = 1340;
        @androidx.annotation.DimenRes
        public static final int design_tab_text_size_2line = 1341;
        @androidx.annotation.DimenRes
        public static final int design_textinput_caption_translate_y = 1342;
        @androidx.annotation.DimenRes
        public static final int dialog_fixed_height_major = 1343;
        @androidx.annotation.DimenRes
        public static final int dialog_fixed_height_minor = 1344;
        @androidx.annotation.DimenRes
        public static final int dialog_fixed_width_major = 1345;
        @androidx.annotation.DimenRes
        public static final int dialog_fixed_width_minor = 1346;
        @androidx.annotation.DimenRes
        public static final int disabled_alpha_material_dark = 1347;
        @androidx.annotation.DimenRes
        public static final int disabled_alpha_material_light = 1348;
        @androidx.annotation.DimenRes
        public static final int dp_0 = 1349;
        @androidx.annotation.DimenRes
        public static final int dp_0_1 = 1350;
        @androidx.annotation.DimenRes
        public static final int dp_0_5 = 1351;
        @androidx.annotation.DimenRes
        public static final int dp_1 = 1352;
        @androidx.annotation.DimenRes
        public static final int dp_10 = 1353;
        @androidx.annotation.DimenRes
        public static final int dp_100 = 1354;
        @androidx.annotation.DimenRes
        public static final int dp_101 = 1355;
        @androidx.annotation.DimenRes
        public static final int dp_102 = 1356;
        @androidx.annotation.DimenRes
        public static final int dp_103 = 1357;
        @androidx.annotation.DimenRes
        public static final int dp_104 = 1358;
        @androidx.annotation.DimenRes
        public static final int dp_105 = 1359;
        @androidx.annotation.DimenRes
        public static final int dp_106 = 1360;
        @androidx.annotation.DimenRes
        public static final int dp_107 = 1361;
        @androidx.annotation.DimenRes
        public static final int dp_108 = 1362;
        @androidx.annotation.DimenRes
        public static final int dp_109 = 1363;
        @androidx.annotation.DimenRes
        public static final int dp_11 = 1364;
        @androidx.annotation.DimenRes
        public static final int dp_110 = 1365;
        @androidx.annotation.DimenRes
        public static final int dp_111 = 1366;
        @androidx.annotation.DimenRes
        public static final int dp_112 = 1367;
        @androidx.annotation.DimenRes
        public static final int dp_113 = 1368;
        @androidx.annotation.DimenRes
        public static final int dp_114 = 1369;
        @androidx.annotation.DimenRes
        public static final int dp_115 = 1370;
        @androidx.annotation.DimenRes
        public static final int dp_116 = 1371;
        @androidx.annotation.DimenRes
        public static final int dp_117 = 1372;
        @androidx.annotation.DimenRes
        public static final int dp_118 = 1373;
        @androidx.annotation.DimenRes
        public static final int dp_119 = 1374;
        @androidx.annotation.DimenRes
        public static final int dp_12 = 1375;
        @androidx.annotation.DimenRes
        public static final int dp_120 = 1376;
        @androidx.annotation.DimenRes
        public static final int dp_121 = 1377;
        @androidx.annotation.DimenRes
        public static final int dp_122 = 1378;
        @androidx.annotation.DimenRes
        public static final int dp_123 = 1379;
        @androidx.annotation.DimenRes
        public static final int dp_124 = 1380;
        @androidx.annotation.DimenRes
        public static final int dp_125 = 1381;
        @androidx.annotation.DimenRes
        public static final int dp_126 = 1382;
        @androidx.annotation.DimenRes
        public static final int dp_127 = 1383;
        @DimenRes
        public static final int dp_1_5 = 1463;
        @DimenRes
        public static final int dp_2 = 1464;
        @DimenRes
        public static final int dp_2_5 = 1575;
        @DimenRes
        public static final int dp_3 = 1576;
        @DimenRes
        public static final int dp_3_5 = 1650;
        @DimenRes
        public static final int dp_4 = 1651;
        @DimenRes
        public static final int dp_4_5 = 1666;
        @DimenRes
        public static final int dp_5 = 1667;
        @DimenRes
        public static final int dp_6 = 1679;
        @DimenRes
        public static final int dp_7 = 1692;
        @DimenRes
        public static final int dp_8 = 1704;
        @DimenRes
        public static final int dp_9 = 1715;
        @DimenRes
        public static final int dp_13 = 1386;
        @DimenRes
        public static final int dp_14 = 1397;
        @DimenRes
        public static final int dp_15 = 1408;
        @DimenRes
        public static final int dp_16 = 1419;
        @DimenRes
        public static final int dp_17 = 1430;
        @DimenRes
        public static final int dp_18 = 1441;
        @DimenRes
        public static final int dp_19 = 1452;
        @DimenRes
        public static final int dp_20 = 1465;
        @DimenRes
        public static final int dp_21 = 1476;
        @DimenRes
        public static final int dp_22 = 1487;
        @DimenRes
        public static final int dp_23 = 1498;
        @DimenRes
        public static final int dp_24 = 1509;
        @DimenRes
        public static final int dp_25 = 1520;
        @DimenRes
        public static final int dp_26 = 1531;
        @DimenRes
        public static final int dp_27 = 1542;
        @DimenRes
        public static final int dp_28 = 1553;
        @DimenRes
        public static final int dp_29 = 1564;
        @DimenRes
        public static final int dp_30 = 1577;
        @DimenRes
        public static final int dp_31 = 1588;
        @DimenRes
        public static final int dp_32 = 1599;
        @DimenRes
        public static final int dp_33 = 1610;
        @DimenRes
        public static final int dp_34 = 1621;
        @DimenRes
        public static final int dp_35 = 1632;
        @DimenRes
        public static final int dp_36 = 1643;
        @DimenRes
        public static final int dp_37 = 1646;
        @DimenRes
        public static final int dp_38 = 1648;
        @DimenRes
        public static final int dp_39 = 1649;
        @DimenRes
        public static final int dp_40 = 1652;
        @DimenRes
        public static final int dp_41 = 1654;
        @DimenRes
        public static final int dp_42 = 1656;
        @DimenRes
        public static final int dp_43 = 1658;
        @DimenRes
        public static final int dp_44 = 1659;
        @DimenRes
        public static final int dp_45 = 1660;
        @DimenRes
        public static final int dp_46 = 1661;
        @DimenRes
        public static final int dp_47 = 1662;
        @DimenRes
        public static final int dp_48 = 1664;
        @DimenRes
        public static final int dp_49 = 1665;
        @DimenRes
        public static final int dp_50 = 1668;
        @DimenRes
        public static final int dp_51 = 1670;
        @DimenRes
        public static final int dp_52 = 1671;
        @DimenRes
        public static final int dp_53 = 1672;
        @DimenRes
        public static final int dp_54 = 1673;
        @DimenRes
        public static final int dp_55 = 1674;
        @DimenRes
        public static final int dp_56 = 1675;
        @DimenRes
        public static final int dp_57 = 1676;
        @DimenRes
        public static final int dp_58 = 1677;
        @DimenRes
        public static final int dp_59 = 1678;
        @DimenRes
        public static final int dp_60 = 1680;
        @DimenRes
        public static final int dp_61 = 1682;
        @DimenRes
        public static final int dp_62 = 1683;
        @DimenRes
        public static final int dp_63 = 1684;
        @DimenRes
        public static final int dp_64 = 1685;
        @DimenRes
        public static final int dp_65 = 1687;
        @DimenRes
        public static final int dp_66 = 1688;
        @DimenRes
        public static final int dp_67 = 1689;
        @DimenRes
        public static final int dp_68 = 1690;
        @DimenRes
        public static final int dp_69 = 1691;
        @DimenRes
        public static final int dp_70 = 1693;
        @DimenRes
        public static final int dp_71 = 1694;
        @DimenRes
        public static final int dp_72 = 1695;
        @DimenRes
        public static final int dp_73 = 1697;
        @DimenRes
        public static final int dp_74 = 1698;
        @DimenRes
        public static final int dp_75 = 1699;
        @DimenRes
        public static final int dp_76 = 1700;
        @DimenRes
        public static final int dp_77 = 1701;
        @DimenRes
        public static final int dp_78 = 1702;
        @DimenRes
        public static final int dp_79 = 1703;
        @DimenRes
        public static final int dp_80 = 1705;
        @DimenRes
        public static final int dp_81 = 1706;
        @DimenRes
        public static final int dp_82 = 1707;
        @DimenRes
        public static final int dp_83 = 1708;
        @DimenRes
        public static final int dp_84 = 1709;
        @DimenRes
        public static final int dp_85 = 1710;
        @DimenRes
        public static final int dp_86 = 1711;
        @DimenRes
        public static final int dp_87 = 1712;
        @DimenRes
        public static final int dp_88 = 1713;
        @DimenRes
        public static final int dp_89 = 1714;
        @DimenRes
        public static final int dp_90 = 1716;
        @DimenRes
        public static final int dp_91 = 1717;
        @DimenRes
        public static final int dp_92 = 1718;
        @DimenRes
        public static final int dp_93 = 1719;
        @DimenRes
        public static final int dp_94 = 1720;
        @DimenRes
        public static final int dp_95 = 1721;
        @DimenRes
        public static final int dp_96 = 1722;
        @DimenRes
        public static final int dp_97 = 1723;
        @DimenRes
        public static final int dp_98 = 1724;
        @DimenRes
        public static final int dp_99 = 1725;
        @DimenRes
        public static final int dp_128 = 1384;
        @DimenRes
        public static final int dp_129 = 1385;
        @DimenRes
        public static final int dp_130 = 1387;
        @DimenRes
        public static final int dp_131 = 1388;
        @DimenRes
        public static final int dp_132 = 1389;
        @DimenRes
        public static final int dp_133 = 1390;
        @DimenRes
        public static final int dp_134 = 1391;
        @DimenRes
        public static final int dp_135 = 1392;
        @DimenRes
        public static final int dp_136 = 1393;
        @DimenRes
        public static final int dp_137 = 1394;
        @DimenRes
        public static final int dp_138 = 1395;
        @DimenRes
        public static final int dp_139 = 1396;
        @DimenRes
        public static final int dp_140 = 1398;
        @DimenRes
        public static final int dp_141 = 1399;
        @DimenRes
        public static final int dp_142 = 1400;
        @DimenRes
        public static final int dp_143 = 1401;
        @DimenRes
        public static final int dp_144 = 1402;
        @DimenRes
        public static final int dp_145 = 1403;
        @DimenRes
        public static final int dp_146 = 1404;
        @DimenRes
        public static final int dp_147 = 1405;
        @DimenRes
        public static final int dp_148 = 1406;
        @DimenRes
        public static final int dp_149 = 1407;
        @DimenRes
        public static final int dp_150 = 1409;
        @DimenRes
        public static final int dp_151 = 1410;
        @DimenRes
        public static final int dp_152 = 1411;
        @DimenRes
        public static final int dp_153 = 1412;
        @DimenRes
        public static final int dp_154 = 1413;
        @DimenRes
        public static final int dp_155 = 1414;
        @DimenRes
        public static final int dp_156 = 1415;
        @DimenRes
        public static final int dp_157 = 1416;
        @DimenRes
        public static final int dp_158 = 1417;
        @DimenRes
        public static final int dp_159 = 1418;
        @DimenRes
        public static final int dp_160 = 1420;
        @DimenRes
        public static final int dp_161 = 1421;
        @DimenRes
        public static final int dp_162 = 1422;
        @DimenRes
        public static final int dp_163 = 1423;
        @DimenRes
        public static final int dp_164 = 1424;
        @DimenRes
        public static final int dp_165 = 1425;
        @DimenRes
        public static final int dp_166 = 1426;
        @DimenRes
        public static final int dp_167 = 1427;
        @DimenRes
        public static final int dp_168 = 1428;
        @DimenRes
        public static final int dp_169 = 1429;
        @DimenRes
        public static final int dp_170 = 1431;
        @DimenRes
        public static final int dp_171 = 1432;
        @DimenRes
        public static final int dp_172 = 1433;
        @DimenRes
        public static final int dp_173 = 1434;
        @DimenRes
        public static final int dp_174 = 1435;
        @DimenRes
        public static final int dp_175 = 1436;
        @DimenRes
        public static final int dp_176 = 1437;
        @DimenRes
        public static final int dp_177 = 1438;
        @DimenRes
        public static final int dp_178 = 1439;
        @DimenRes
        public static final int dp_179 = 1440;
        @DimenRes
        public static final int dp_180 = 1442;
        @DimenRes
        public static final int dp_181 = 1443;
        @DimenRes
        public static final int dp_182 = 1444;
        @DimenRes
        public static final int dp_183 = 1445;
        @DimenRes
        public static final int dp_184 = 1446;
        @DimenRes
        public static final int dp_185 = 1447;
        @DimenRes
        public static final int dp_186 = 1448;
        @DimenRes
        public static final int dp_187 = 1449;
        @DimenRes
        public static final int dp_188 = 1450;
        @DimenRes
        public static final int dp_189 = 1451;
        @DimenRes
        public static final int dp_190 = 1453;
        @DimenRes
        public static final int dp_191 = 1454;
        @DimenRes
        public static final int dp_192 = 1455;
        @DimenRes
        public static final int dp_193 = 1456;
        @DimenRes
        public static final int dp_194 = 1457;
        @DimenRes
        public static final int dp_195 = 1458;
        @DimenRes
        public static final int dp_196 = 1459;
        @DimenRes
        public static final int dp_197 = 1460;
        @DimenRes
        public static final int dp_198 = 1461;
        @DimenRes
        public static final int dp_199 = 1462;
        @DimenRes
        public static final int dp_200 = 1466;
        @DimenRes
        public static final int dp_201 = 1467;
        @DimenRes
        public static final int dp_202 = 1468;
        @DimenRes
        public static final int dp_203 = 1469;
        @DimenRes
        public static final int dp_204 = 1470;
        @DimenRes
        public static final int dp_205 = 1471;
        @DimenRes
        public static final int dp_206 = 1472;
        @DimenRes
        public static final int dp_207 = 1473;
        @DimenRes
        public static final int dp_208 = 1474;
        @DimenRes
        public static final int dp_209 = 1475;
        @DimenRes
        public static final int dp_210 = 1477;
        @DimenRes
        public static final int dp_211 = 1478;
        @DimenRes
        public static final int dp_212 = 1479;
        @DimenRes
        public static final int dp_213 = 1480;
        @DimenRes
        public static final int dp_214 = 1481;
        @DimenRes
        public static final int dp_215 = 1482;
        @DimenRes
        public static final int dp_216 = 1483;
        @DimenRes
        public static final int dp_217 = 1484;
        @DimenRes
        public static final int dp_218 = 1485;
        @DimenRes
        public static final int dp_219 = 1486;
        @DimenRes
        public static final int dp_220 = 1488;
        @DimenRes
        public static final int dp_221 = 1489;
        @DimenRes
        public static final int dp_222 = 1490;
        @DimenRes
        public static final int dp_223 = 1491;
        @DimenRes
        public static final int dp_224 = 1492;
        @DimenRes
        public static final int dp_225 = 1493;
        @DimenRes
        public static final int dp_226 = 1494;
        @DimenRes
        public static final int dp_227 = 1495;
        @DimenRes
        public static final int dp_228 = 1496;
        @DimenRes
        public static final int dp_229 = 1497;
        @DimenRes
        public static final int dp_230 = 1499;
        @DimenRes
        public static final int dp_231 = 1500;
        @DimenRes
        public static final int dp_232 = 1501;
        @DimenRes
        public static final int dp_233 = 1502;
        @DimenRes
        public static final int dp_234 = 1503;
        @DimenRes
        public static final int dp_235 = 1504;
        @DimenRes
        public static final int dp_236 = 1505;
        @DimenRes
        public static final int dp_237 = 1506;
        @DimenRes
        public static final int dp_238 = 1507;
        @DimenRes
        public static final int dp_239 = 1508;
        @DimenRes
        public static final int dp_240 = 1510;
        @DimenRes
        public static final int dp_241 = 1511;
        @DimenRes
        public static final int dp_242 = 1512;
        @DimenRes
        public static final int dp_243 = 1513;
        @DimenRes
        public static final int dp_244 = 1514;
        @DimenRes
        public static final int dp_245 = 1515;
        @DimenRes
        public static final int dp_246 = 1516;
        @DimenRes
        public static final int dp_247 = 1517;
        @DimenRes
        public static final int dp_248 = 1518;
        @DimenRes
        public static final int dp_249 = 1519;
        @DimenRes
        public static final int dp_250 = 1521;
        @DimenRes
        public static final int dp_251 = 1522;
        @DimenRes
        public static final int dp_252 = 1523;
        @DimenRes
        public static final int dp_253 = 1524;
        @DimenRes
        public static final int dp_254 = 1525;
        @DimenRes
        public static final int dp_255 = 1526;
        @DimenRes
        public static final int dp_256 = 1527;
        @DimenRes
        public static final int dp_257 = 1528;
        @DimenRes
        public static final int dp_258 = 1529;
        @DimenRes
        public static final int dp_259 = 1530;
        @DimenRes
        public static final int dp_260 = 1532;
        @DimenRes
        public static final int dp_261 = 1533;
        @DimenRes
        public static final int dp_262 = 1534;
        @DimenRes
        public static final int dp_263 = 1535;
        @DimenRes
        public static final int dp_264 = 1536;
        @DimenRes
        public static final int dp_265 = 1537;
        @DimenRes
        public static final int dp_266 = 1538;
        @DimenRes
        public static final int dp_267 = 1539;
        @DimenRes
        public static final int dp_268 = 1540;
        @DimenRes
        public static final int dp_269 = 1541;
        @DimenRes
        public static final int dp_270 = 1543;
        @DimenRes
        public static final int dp_271 = 1544;
        @DimenRes
        public static final int dp_272 = 1545;
        @DimenRes
        public static final int dp_273 = 1546;
        @DimenRes
        public static final int dp_274 = 1547;
        @DimenRes
        public static final int dp_275 = 1548;
        @DimenRes
        public static final int dp_276 = 1549;
        @DimenRes
        public static final int dp_277 = 1550;
        @DimenRes
        public static final int dp_278 = 1551;
        @DimenRes
        public static final int dp_279 = 1552;
        @DimenRes
        public static final int dp_280 = 1554;
        @DimenRes
        public static final int dp_281 = 1555;
        @DimenRes
        public static final int dp_282 = 1556;
        @DimenRes
        public static final int dp_283 = 1557;
        @DimenRes
        public static final int dp_284 = 1558;
        @DimenRes
        public static final int dp_285 = 1559;
        @DimenRes
        public static final int dp_286 = 1560;
        @DimenRes
        public static final int dp_287 = 1561;
        @DimenRes
        public static final int dp_288 = 1562;
        @DimenRes
        public static final int dp_289 = 1563;
        @DimenRes
        public static final int dp_290 = 1565;
        @DimenRes
        public static final int dp_291 = 1566;
        @DimenRes
        public static final int dp_292 = 1567;
        @DimenRes
        public static final int dp_293 = 1568;
        @DimenRes
        public static final int dp_294 = 1569;
        @DimenRes
        public static final int dp_295 = 1570;
        @DimenRes
        public static final int dp_296 = 1571;
        @DimenRes
        public static final int dp_297 = 1572;
        @DimenRes
        public static final int dp_298 = 1573;
        @DimenRes
        public static final int dp_299 = 1574;
        @DimenRes
        public static final int dp_300 = 1578;
        @DimenRes
        public static final int dp_301 = 1579;
        @DimenRes
        public static final int dp_302 = 1580;
        @DimenRes
        public static final int dp_303 = 1581;
        @DimenRes
        public static final int dp_304 = 1582;
        @DimenRes
        public static final int dp_305 = 1583;
        @DimenRes
        public static final int dp_306 = 1584;
        @DimenRes
        public static final int dp_307 = 1585;
        @DimenRes
        public static final int dp_308 = 1586;
        @DimenRes
        public static final int dp_309 = 1587;
        @DimenRes
        public static final int dp_310 = 1589;
        @DimenRes
        public static final int dp_311 = 1590;
        @DimenRes
        public static final int dp_312 = 1591;
        @DimenRes
        public static final int dp_313 = 1592;
        @DimenRes
        public static final int dp_314 = 1593;
        @DimenRes
        public static final int dp_315 = 1594;
        @DimenRes
        public static final int dp_316 = 1595;
        @DimenRes
        public static final int dp_317 = 1596;
        @DimenRes
        public static final int dp_318 = 1597;
        @DimenRes
        public static final int dp_319 = 1598;
        @DimenRes
        public static final int dp_320 = 1600;
        @DimenRes
        public static final int dp_321 = 1601;
        @DimenRes
        public static final int dp_322 = 1602;
        @DimenRes
        public static final int dp_323 = 1603;
        @DimenRes
        public static final int dp_324 = 1604;
        @DimenRes
        public static final int dp_325 = 1605;
        @DimenRes
        public static final int dp_326 = 1606;
        @DimenRes
        public static final int dp_327 = 1607;
        @DimenRes
        public static final int dp_328 = 1608;
        @DimenRes
        public static final int dp_329 = 1609;
        @DimenRes
        public static final int dp_330 = 1611;
        @DimenRes
        public static final int dp_331 = 1612;
        @DimenRes
        public static final int dp_332 = 1613;
        @DimenRes
        public static final int dp_333 = 1614;
        @DimenRes
        public static final int dp_334 = 1615;
        @DimenRes
        public static final int dp_335 = 1616;
        @DimenRes
        public static final int dp_336 = 1617;
        @DimenRes
        public static final int dp_337 = 1618;
        @DimenRes
        public static final int dp_338 = 1619;
        @DimenRes
        public static final int dp_339 = 1620;
        @DimenRes
        public static final int dp_340 = 1622;
        @DimenRes
        public static final int dp_341 = 1623;
        @DimenRes
        public static final int dp_342 = 1624;
        @DimenRes
        public static final int dp_343 = 1625;
        @DimenRes
        public static final int dp_344 = 1626;
        @DimenRes
        public static final int dp_345 = 1627;
        @DimenRes
        public static final int dp_346 = 1628;
        @DimenRes
        public static final int dp_347 = 1629;
        @DimenRes
        public static final int dp_348 = 1630;
        @DimenRes
        public static final int dp_349 = 1631;
        @DimenRes
        public static final int dp_350 = 1633;
        @DimenRes
        public static final int dp_351 = 1634;
        @DimenRes
        public static final int dp_352 = 1635;
        @DimenRes
        public static final int dp_353 = 1636;
        @DimenRes
        public static final int dp_354 = 1637;
        @DimenRes
        public static final int dp_355 = 1638;
        @DimenRes
        public static final int dp_356 = 1639;
        @DimenRes
        public static final int dp_357 = 1640;
        @DimenRes
        public static final int dp_358 = 1641;
        @DimenRes
        public static final int dp_359 = 1642;
        @DimenRes
        public static final int dp_360 = 1644;
        @DimenRes
        public static final int dp_365 = 1645;
        @DimenRes
        public static final int dp_370 = 1647;
        @DimenRes
        public static final int dp_400 = 1653;
        @DimenRes
        public static final int dp_410 = 1655;
        @DimenRes
        public static final int dp_422 = 1657;
        @DimenRes
        public static final int dp_472 = 1663;
        @DimenRes
        public static final int dp_500 = 1669;
        @DimenRes
        public static final int dp_600 = 1681;
        @DimenRes
        public static final int dp_640 = 1686;
        @DimenRes
        public static final int dp_720 = 1696;
        @DimenRes
        public static final int fastscroll_default_thickness = 1738;
        @DimenRes
        public static final int fastscroll_margin = 1739;
        @DimenRes
        public static final int fastscroll_minimum_range = 1740;
        @DimenRes
        public static final int highlight_alpha_material_colored = 1741;
        @DimenRes
        public static final int highlight_alpha_material_dark = 1742;
        @DimenRes
        public static final int highlight_alpha_material_light = 1743;
        @DimenRes
        public static final int hint_alpha_material_dark = 1744;
        @DimenRes
        public static final int hint_alpha_material_light = 1745;
        @DimenRes
        public static final int hint_pressed_alpha_material_dark = 1746;
        @DimenRes
        public static final int hint_pressed_alpha_material_light = 1747;
        @DimenRes
        public static final int item_touch_helper_max_drag_scroll_per_frame = 1748;
        @DimenRes
        public static final int item_touch_helper_swipe_escape_max_velocity = 1749;
        @DimenRes
        public static final int item_touch_helper_swipe_escape_velocity = 1750;
        @DimenRes
        public static final int media_grid_size = 1751;
        @DimenRes
        public static final int media_grid_spacing = 1752;
        @DimenRes
        public static final int mtrl_bottomappbar_fabOffsetEndMode = 1753;
        @DimenRes
        public static final int mtrl_bottomappbar_fab_cradle_margin = 1754;
        @DimenRes
        public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 1755;
        @DimenRes
        public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 1756;
        @DimenRes
        public static final int mtrl_bottomappbar_height = 1757;
        @DimenRes
        public static final int mtrl_btn_corner_radius = 1758;
        @DimenRes
        public static final int mtrl_btn_dialog_btn_min_width = 1759;
        @DimenRes
        public static final int mtrl_btn_disabled_elevation = 1760;
        @DimenRes
        public static final int mtrl_btn_disabled_z = 1761;
        @DimenRes
        public static final int dp_m_1 = 1726;
        @DimenRes
        public static final int dp_m_2 = 1730;
        @DimenRes
        public static final int dp_m_5 = 1735;
        @DimenRes
        public static final int dp_m_8 = 1737;
        @DimenRes
        public static final int dp_m_10 = 1727;
        @DimenRes
        public static final int dp_m_12 = 1728;
        @DimenRes
        public static final int dp_m_15 = 1729;
        @DimenRes
        public static final int dp_m_20 = 1731;
        @DimenRes
        public static final int dp_m_25 = 1732;
        @DimenRes
        public static final int dp_m_30 = 1733;
        @DimenRes
        public static final int dp_m_35 = 1734;
        @DimenRes
        public static final int dp_m_60 = 1736;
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

    public static final class color {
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
        @AnimRes
        public static final int ucrop_loader_circle_scale = 60;
    }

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
        @AttrRes
        public static final int zoomEnabled = 867;
    }
}
