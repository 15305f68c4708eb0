package com.ixvavia.library;

import androidx.annotation.StyleableRes;

/**
 * Every field here is a static final int with a literal value, so javac copies the number into
 * each place that reads it. Code using a constant must be recompiled after a value here changes,
 * or it keeps the old number.
 */
public final class R2 {
    /**
     * Fields are grouped by name prefix (Layout_, MenuItem_ and so on), but numbering never
     * restarts at a prefix boundary. The whole block is one run from 0x1748 to 0x183d: 246
     * distinct values with no gaps.
     */
    public static final class styleable {
        /**
         * Because these are constant expressions, they can be used as annotation arguments and as
         * switch case labels, and StyleableRes lets Android lint flag one passed where another
         * resource kind is expected. Each value must stay unique in this class. Two equal values
         * in one switch are a duplicate-label compile error, and any map keyed by the value would
         * merge the two attributes.
         */
        @StyleableRes
        public static final int KeyTrigger_triggerReceiver = 0x00001748;
        @StyleableRes
        public static final int KeyTrigger_triggerSlack = 0x00001749;
        /**
         * The Layout_ group runs from 0x174a to 0x178c, 67 entries in alphabetical name order. The
         * two KeyTrigger_ fields above take 0x1748 and 0x1749.
         */
        @StyleableRes
        public static final int Layout_android_layout_height = 0x0000174a;
        @StyleableRes
        public static final int Layout_android_layout_marginBottom = 0x0000174b;
        @StyleableRes
        public static final int Layout_android_layout_marginEnd = 0x0000174c;
        @StyleableRes
        public static final int Layout_android_layout_marginLeft = 0x0000174d;
        @StyleableRes
        public static final int Layout_android_layout_marginRight = 0x0000174e;
        @StyleableRes
        public static final int Layout_android_layout_marginStart = 0x0000174f;
        @StyleableRes
        public static final int Layout_android_layout_marginTop = 0x00001750;
        @StyleableRes
        public static final int Layout_android_layout_width = 0x00001751;
        @StyleableRes
        public static final int Layout_android_orientation = 0x00001752;
        @StyleableRes
        public static final int Layout_barrierAllowsGoneWidgets = 0x00001753;
        @StyleableRes
        public static final int Layout_barrierDirection = 0x00001754;
        @StyleableRes
        public static final int Layout_barrierMargin = 0x00001755;
        @StyleableRes
        public static final int Layout_chainUseRtl = 0x00001756;
        @StyleableRes
        public static final int Layout_constraint_referenced_ids = 0x00001757;
        @StyleableRes
        public static final int Layout_layout_constrainedHeight = 0x00001758;
        @StyleableRes
        public static final int Layout_layout_constrainedWidth = 0x00001759;
        @StyleableRes
        public static final int Layout_layout_constraintBaseline_creator = 0x0000175a;
        @StyleableRes
        public static final int Layout_layout_constraintBaseline_toBaselineOf = 0x0000175b;
        @StyleableRes
        public static final int Layout_layout_constraintBottom_creator = 0x0000175c;
        @StyleableRes
        public static final int Layout_layout_constraintBottom_toBottomOf = 0x0000175d;
        @StyleableRes
        public static final int Layout_layout_constraintBottom_toTopOf = 0x0000175e;
        @StyleableRes
        public static final int Layout_layout_constraintCircle = 0x0000175f;
        @StyleableRes
        public static final int Layout_layout_constraintCircleAngle = 0x00001760;
        @StyleableRes
        public static final int Layout_layout_constraintCircleRadius = 0x00001761;
        @StyleableRes
        public static final int Layout_layout_constraintDimensionRatio = 0x00001762;
        @StyleableRes
        public static final int Layout_layout_constraintEnd_toEndOf = 0x00001763;
        @StyleableRes
        public static final int Layout_layout_constraintEnd_toStartOf = 0x00001764;
        @StyleableRes
        public static final int Layout_layout_constraintGuide_begin = 0x00001765;
        @StyleableRes
        public static final int Layout_layout_constraintGuide_end = 0x00001766;
        @StyleableRes
        public static final int Layout_layout_constraintGuide_percent = 0x00001767;
        @StyleableRes
        public static final int Layout_layout_constraintHeight_default = 0x00001768;
        @StyleableRes
        public static final int Layout_layout_constraintHeight_max = 0x00001769;
        @StyleableRes
        public static final int Layout_layout_constraintHeight_min = 0x0000176a;
        @StyleableRes
        public static final int Layout_layout_constraintHeight_percent = 0x0000176b;
        @StyleableRes
        public static final int Layout_layout_constraintHorizontal_bias = 0x0000176c;
        @StyleableRes
        public static final int Layout_layout_constraintHorizontal_chainStyle = 0x0000176d;
        @StyleableRes
        public static final int Layout_layout_constraintHorizontal_weight = 0x0000176e;
        @StyleableRes
        public static final int Layout_layout_constraintLeft_creator = 0x0000176f;
        @StyleableRes
        public static final int Layout_layout_constraintLeft_toLeftOf = 0x00001770;
        @StyleableRes
        public static final int Layout_layout_constraintLeft_toRightOf = 0x00001771;
        @StyleableRes
        public static final int Layout_layout_constraintRight_creator = 0x00001772;
        @StyleableRes
        public static final int Layout_layout_constraintRight_toLeftOf = 0x00001773;
        @StyleableRes
        public static final int Layout_layout_constraintRight_toRightOf = 0x00001774;
        @StyleableRes
        public static final int Layout_layout_constraintStart_toEndOf = 0x00001775;
        @StyleableRes
        public static final int Layout_layout_constraintStart_toStartOf = 0x00001776;
        @StyleableRes
        public static final int Layout_layout_constraintTop_creator = 0x00001777;
        @StyleableRes
        public static final int Layout_layout_constraintTop_toBottomOf = 0x00001778;
        @StyleableRes
        public static final int Layout_layout_constraintTop_toTopOf = 0x00001779;
        @StyleableRes
        public static final int Layout_layout_constraintVertical_bias = 0x0000177a;
        @StyleableRes
        public static final int Layout_layout_constraintVertical_chainStyle = 0x0000177b;
        @StyleableRes
        public static final int Layout_layout_constraintVertical_weight = 0x0000177c;
        @StyleableRes
        public static final int Layout_layout_constraintWidth_default = 0x0000177d;
        @StyleableRes
        public static final int Layout_layout_constraintWidth_max = 0x0000177e;
        @StyleableRes
        public static final int Layout_layout_constraintWidth_min = 0x0000177f;
        @StyleableRes
        public static final int Layout_layout_constraintWidth_percent = 0x00001780;
        @StyleableRes
        public static final int Layout_layout_editor_absoluteX = 0x00001781;
        @StyleableRes
        public static final int Layout_layout_editor_absoluteY = 0x00001782;
        @StyleableRes
        public static final int Layout_layout_goneMarginBottom = 0x00001783;
        @StyleableRes
        public static final int Layout_layout_goneMarginEnd = 0x00001784;
        @StyleableRes
        public static final int Layout_layout_goneMarginLeft = 0x00001785;
        @StyleableRes
        public static final int Layout_layout_goneMarginRight = 0x00001786;
        @StyleableRes
        public static final int Layout_layout_goneMarginStart = 0x00001787;
        @StyleableRes
        public static final int Layout_layout_goneMarginTop = 0x00001788;
        @StyleableRes
        public static final int Layout_maxHeight = 0x00001789;
        @StyleableRes
        public static final int Layout_maxWidth = 0x0000178a;
        @StyleableRes
        public static final int Layout_minHeight = 0x0000178b;
        @StyleableRes
        public static final int Layout_minWidth = 0x0000178c;
        /**
         * Source order and value order differ here. These four LinearLayoutCompat_Layout_ entries
         * sort first by name but hold 0x1796 to 0x1799, after the nine LinearLayoutCompat_ entries
         * below, which hold 0x178d to 0x1795. Code must not assume that a field written later has
         * a larger value.
         */
        @StyleableRes
        public static final int LinearLayoutCompat_Layout_android_layout_gravity = 0x00001796;
        @StyleableRes
        public static final int LinearLayoutCompat_Layout_android_layout_height = 0x00001797;
        @StyleableRes
        public static final int LinearLayoutCompat_Layout_android_layout_weight = 0x00001798;
        @StyleableRes
        public static final int LinearLayoutCompat_Layout_android_layout_width = 0x00001799;
        /**
         * This group resumes straight after Layout_minWidth at 0x178c, so its first value is
         * 0x178d rather than following the four fields just above.
         */
        @StyleableRes
        public static final int LinearLayoutCompat_android_baselineAligned = 0x0000178d;
        @StyleableRes
        public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 0x0000178e;
        @StyleableRes
        public static final int LinearLayoutCompat_android_gravity = 0x0000178f;
        @StyleableRes
        public static final int LinearLayoutCompat_android_orientation = 0x00001790;
        @StyleableRes
        public static final int LinearLayoutCompat_android_weightSum = 0x00001791;
        @StyleableRes
        public static final int LinearLayoutCompat_divider = 0x00001792;
        @StyleableRes
        public static final int LinearLayoutCompat_dividerPadding = 0x00001793;
        @StyleableRes
        public static final int LinearLayoutCompat_measureWithLargestChild = 0x00001794;
        @StyleableRes
        public static final int LinearLayoutCompat_showDividers = 0x00001795;
        /**
         * Numbering picks up at 0x179a, one past the last LinearLayoutCompat_Layout_ value, not
         * one past the field written directly above.
         */
        @StyleableRes
        public static final int LinearProgressIndicator_indeterminateAnimationType = 0x0000179a;
        @StyleableRes
        public static final int LinearProgressIndicator_indicatorDirectionLinear = 0x0000179b;
        @StyleableRes
        public static final int LinearProgressIndicator_trackStopIndicatorSize = 0x0000179c;
        @StyleableRes
        public static final int ListPopupWindow_android_dropDownHorizontalOffset = 0x0000179d;
        @StyleableRes
        public static final int ListPopupWindow_android_dropDownVerticalOffset = 0x0000179e;
        /**
         * MaterialAlertDialog_ and MaterialAlertDialogTheme_ are separate groups despite the
         * shared start of their names. Their ranges, 0x179f to 0x17a3 and 0x17a4 to 0x17a9, do not
         * overlap.
         */
        @StyleableRes
        public static final int MaterialAlertDialog_backgroundInsetBottom = 0x0000179f;
        @StyleableRes
        public static final int MaterialAlertDialog_backgroundInsetEnd = 0x000017a0;
        @StyleableRes
        public static final int MaterialAlertDialog_backgroundInsetStart = 0x000017a1;
        @StyleableRes
        public static final int MaterialAlertDialog_backgroundInsetTop = 0x000017a2;
        @StyleableRes
        public static final int MaterialAlertDialog_backgroundTint = 0x000017a3;
        @StyleableRes
        public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle = 0x000017a4;
        @StyleableRes
        public static final int MaterialAlertDialogTheme_materialAlertDialogButtonSpacerVisibility = 0x000017a5;
        @StyleableRes
        public static final int MaterialAlertDialogTheme_materialAlertDialogTheme = 0x000017a6;
        @StyleableRes
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle = 0x000017a7;
        @StyleableRes
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle = 0x000017a8;
        @StyleableRes
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle = 0x000017a9;
        @StyleableRes
        public static final int MaterialAutoCompleteTextView_android_inputType = 0x000017aa;
        @StyleableRes
        public static final int MaterialAutoCompleteTextView_android_popupElevation = 0x000017ab;
        @StyleableRes
        public static final int MaterialAutoCompleteTextView_dropDownBackgroundTint = 0x000017ac;
        @StyleableRes
        public static final int MaterialAutoCompleteTextView_simpleItemLayout = 0x000017ad;
        @StyleableRes
        public static final int MaterialAutoCompleteTextView_simpleItemSelectedColor = 0x000017ae;
        @StyleableRes
        public static final int MaterialAutoCompleteTextView_simpleItemSelectedRippleColor = 0x000017af;
        @StyleableRes
        public static final int MaterialAutoCompleteTextView_simpleItems = 0x000017b0;
        /**
         * Entries with android_ in the name sort among the others by name and get no range of
         * their own. MaterialButton_android_insetTop (0x17b6) sits directly below
         * MaterialButton_backgroundTint (0x17b7).
         */
        @StyleableRes
        public static final int MaterialButton_android_background = 0x000017b1;
        @StyleableRes
        public static final int MaterialButton_android_checkable = 0x000017b2;
        @StyleableRes
        public static final int MaterialButton_android_insetBottom = 0x000017b3;
        @StyleableRes
        public static final int MaterialButton_android_insetLeft = 0x000017b4;
        @StyleableRes
        public static final int MaterialButton_android_insetRight = 0x000017b5;
        @StyleableRes
        public static final int MaterialButton_android_insetTop = 0x000017b6;
        /**
         * The same suffix under different prefixes gives separate constants.
         * MaterialButton_backgroundTint is 0x17b7, MaterialCalendar_backgroundTint is 0x17cc and
         * MaterialTimePicker_backgroundTint is 0x1810, so the constant used must match the group
         * being read.
         */
        @StyleableRes
        public static final int MaterialButton_backgroundTint = 0x000017b7;
        @StyleableRes
        public static final int MaterialButton_backgroundTintMode = 0x000017b8;
        @StyleableRes
        public static final int MaterialButton_cornerRadius = 0x000017b9;
        @StyleableRes
        public static final int MaterialButton_elevation = 0x000017ba;
        @StyleableRes
        public static final int MaterialButton_icon = 0x000017bb;
        @StyleableRes
        public static final int MaterialButton_iconGravity = 0x000017bc;
        @StyleableRes
        public static final int MaterialButton_iconPadding = 0x000017bd;
        @StyleableRes
        public static final int MaterialButton_iconSize = 0x000017be;
        @StyleableRes
        public static final int MaterialButton_iconTint = 0x000017bf;
        @StyleableRes
        public static final int MaterialButton_iconTintMode = 0x000017c0;
        @StyleableRes
        public static final int MaterialButton_rippleColor = 0x000017c1;
        @StyleableRes
        public static final int MaterialButton_shapeAppearance = 0x000017c2;
        @StyleableRes
        public static final int MaterialButton_shapeAppearanceOverlay = 0x000017c3;
        @StyleableRes
        public static final int MaterialButton_strokeColor = 0x000017c4;
        @StyleableRes
        public static final int MaterialButton_strokeWidth = 0x000017c5;
        @StyleableRes
        public static final int MaterialButton_toggleCheckedStateOnClick = 0x000017c6;
        @StyleableRes
        public static final int MaterialButtonToggleGroup_android_enabled = 0x000017c7;
        @StyleableRes
        public static final int MaterialButtonToggleGroup_checkedButton = 0x000017c8;
        @StyleableRes
        public static final int MaterialButtonToggleGroup_selectionRequired = 0x000017c9;
        @StyleableRes
        public static final int MaterialButtonToggleGroup_singleSelection = 0x000017ca;
        @StyleableRes
        public static final int MaterialCalendar_android_windowFullscreen = 0x000017cb;
        @StyleableRes
        public static final int MaterialCalendar_backgroundTint = 0x000017cc;
        @StyleableRes
        public static final int MaterialCalendar_dayInvalidStyle = 0x000017cd;
        @StyleableRes
        public static final int MaterialCalendar_daySelectedStyle = 0x000017ce;
        @StyleableRes
        public static final int MaterialCalendar_dayStyle = 0x000017cf;
        @StyleableRes
        public static final int MaterialCalendar_dayTodayStyle = 0x000017d0;
        @StyleableRes
        public static final int MaterialCalendar_nestedScrollable = 0x000017d1;
        @StyleableRes
        public static final int MaterialCalendar_rangeFillColor = 0x000017d2;
        @StyleableRes
        public static final int MaterialCalendar_yearSelectedStyle = 0x000017d3;
        @StyleableRes
        public static final int MaterialCalendar_yearStyle = 0x000017d4;
        @StyleableRes
        public static final int MaterialCalendar_yearTodayStyle = 0x000017d5;
        @StyleableRes
        public static final int MaterialCalendarItem_android_insetBottom = 0x000017d6;
        @StyleableRes
        public static final int MaterialCalendarItem_android_insetLeft = 0x000017d7;
        @StyleableRes
        public static final int MaterialCalendarItem_android_insetRight = 0x000017d8;
        @StyleableRes
        public static final int MaterialCalendarItem_android_insetTop = 0x000017d9;
        @StyleableRes
        public static final int MaterialCalendarItem_itemFillColor = 0x000017da;
        @StyleableRes
        public static final int MaterialCalendarItem_itemShapeAppearance = 0x000017db;
        @StyleableRes
        public static final int MaterialCalendarItem_itemShapeAppearanceOverlay = 0x000017dc;
        @StyleableRes
        public static final int MaterialCalendarItem_itemStrokeColor = 0x000017dd;
        @StyleableRes
        public static final int MaterialCalendarItem_itemStrokeWidth = 0x000017de;
        @StyleableRes
        public static final int MaterialCalendarItem_itemTextColor = 0x000017df;
        @StyleableRes
        public static final int MaterialCardView_android_checkable = 0x000017e0;
        @StyleableRes
        public static final int MaterialCardView_cardForegroundColor = 0x000017e1;
        @StyleableRes
        public static final int MaterialCardView_checkedIcon = 0x000017e2;
        @StyleableRes
        public static final int MaterialCardView_checkedIconGravity = 0x000017e3;
        @StyleableRes
        public static final int MaterialCardView_checkedIconMargin = 0x000017e4;
        @StyleableRes
        public static final int MaterialCardView_checkedIconSize = 0x000017e5;
        @StyleableRes
        public static final int MaterialCardView_checkedIconTint = 0x000017e6;
        /**
         * MaterialCardView_rippleColor is 0x17e7, while MaterialButton_rippleColor is 0x17c1.
         * Swapping them still compiles, because both are plain ints of the same annotated kind.
         */
        @StyleableRes
        public static final int MaterialCardView_rippleColor = 0x000017e7;
        @StyleableRes
        public static final int MaterialCardView_shapeAppearance = 0x000017e8;
        @StyleableRes
        public static final int MaterialCardView_shapeAppearanceOverlay = 0x000017e9;
        @StyleableRes
        public static final int MaterialCardView_state_dragged = 0x000017ea;
        @StyleableRes
        public static final int MaterialCardView_strokeColor = 0x000017eb;
        @StyleableRes
        public static final int MaterialCardView_strokeWidth = 0x000017ec;
        @StyleableRes
        public static final int MaterialCheckBox_android_button = 0x000017ed;
        @StyleableRes
        public static final int MaterialCheckBox_buttonCompat = 0x000017ee;
        @StyleableRes
        public static final int MaterialCheckBox_buttonIcon = 0x000017ef;
        @StyleableRes
        public static final int MaterialCheckBox_buttonIconTint = 0x000017f0;
        @StyleableRes
        public static final int MaterialCheckBox_buttonIconTintMode = 0x000017f1;
        @StyleableRes
        public static final int MaterialCheckBox_buttonTint = 0x000017f2;
        @StyleableRes
        public static final int MaterialCheckBox_centerIfNoTextEnabled = 0x000017f3;
        @StyleableRes
        public static final int MaterialCheckBox_checkedState = 0x000017f4;
        @StyleableRes
        public static final int MaterialCheckBox_errorAccessibilityLabel = 0x000017f5;
        @StyleableRes
        public static final int MaterialCheckBox_errorShown = 0x000017f6;
        @StyleableRes
        public static final int MaterialCheckBox_useMaterialThemeColors = 0x000017f7;
        /**
         * MaterialCheckBoxStates_ is its own group, after the last MaterialCheckBox_ value.
         * MaterialCheckBoxStates_state_error (0x17f8) and MaterialCheckBox_errorShown (0x17f6) are
         * unrelated numbers despite the similar names.
         */
        @StyleableRes
        public static final int MaterialCheckBoxStates_state_error = 0x000017f8;
        @StyleableRes
        public static final int MaterialCheckBoxStates_state_indeterminate = 0x000017f9;
        @StyleableRes
        public static final int MaterialDivider_dividerColor = 0x000017fa;
        @StyleableRes
        public static final int MaterialDivider_dividerInsetEnd = 0x000017fb;
        @StyleableRes
        public static final int MaterialDivider_dividerInsetStart = 0x000017fc;
        @StyleableRes
        public static final int MaterialDivider_dividerThickness = 0x000017fd;
        @StyleableRes
        public static final int MaterialDivider_lastItemDecorated = 0x000017fe;
        @StyleableRes
        public static final int MaterialRadioButton_buttonTint = 0x000017ff;
        @StyleableRes
        public static final int MaterialRadioButton_useMaterialThemeColors = 0x00001800;
        /**
         * shapeAppearance exists under three prefixes with three values: MaterialButton_ 0x17c2,
         * MaterialCardView_ 0x17e8 and MaterialShape_ 0x1801. The same holds for each
         * shapeAppearanceOverlay.
         */
        @StyleableRes
        public static final int MaterialShape_shapeAppearance = 0x00001801;
        @StyleableRes
        public static final int MaterialShape_shapeAppearanceOverlay = 0x00001802;
        @StyleableRes
        public static final int MaterialSwitch_thumbIcon = 0x00001803;
        @StyleableRes
        public static final int MaterialSwitch_thumbIconSize = 0x00001804;
        @StyleableRes
        public static final int MaterialSwitch_thumbIconTint = 0x00001805;
        @StyleableRes
        public static final int MaterialSwitch_thumbIconTintMode = 0x00001806;
        @StyleableRes
        public static final int MaterialSwitch_trackDecoration = 0x00001807;
        @StyleableRes
        public static final int MaterialSwitch_trackDecorationTint = 0x00001808;
        @StyleableRes
        public static final int MaterialSwitch_trackDecorationTintMode = 0x00001809;
        @StyleableRes
        public static final int MaterialTextAppearance_android_letterSpacing = 0x0000180a;
        @StyleableRes
        public static final int MaterialTextAppearance_android_lineHeight = 0x0000180b;
        /**
         * The lineHeight names with and without android_ are two distinct constants, 0x180b and
         * 0x180c, and MaterialTextView_ repeats the pair as 0x180d and 0x180f. Choosing the wrong
         * one refers to a different attribute.
         */
        @StyleableRes
        public static final int MaterialTextAppearance_lineHeight = 0x0000180c;
        @StyleableRes
        public static final int MaterialTextView_android_lineHeight = 0x0000180d;
        @StyleableRes
        public static final int MaterialTextView_android_textAppearance = 0x0000180e;
        @StyleableRes
        public static final int MaterialTextView_lineHeight = 0x0000180f;
        @StyleableRes
        public static final int MaterialTimePicker_backgroundTint = 0x00001810;
        @StyleableRes
        public static final int MaterialTimePicker_clockIcon = 0x00001811;
        @StyleableRes
        public static final int MaterialTimePicker_keyboardIcon = 0x00001812;
        @StyleableRes
        public static final int MaterialToolbar_logoAdjustViewBounds = 0x00001813;
        @StyleableRes
        public static final int MaterialToolbar_logoScaleType = 0x00001814;
        @StyleableRes
        public static final int MaterialToolbar_navigationIconTint = 0x00001815;
        @StyleableRes
        public static final int MaterialToolbar_subtitleCentered = 0x00001816;
        @StyleableRes
        public static final int MaterialToolbar_titleCentered = 0x00001817;
        /**
         * MenuGroup_ and MenuItem_ share the suffixes android_enabled, android_id,
         * android_menuCategory, android_orderInCategory and android_visible, but never a value.
         * For example, MenuGroup_android_id is 0x181a and MenuItem_android_id is 0x1827.
         */
        @StyleableRes
        public static final int MenuGroup_android_checkableBehavior = 0x00001818;
        @StyleableRes
        public static final int MenuGroup_android_enabled = 0x00001819;
        @StyleableRes
        public static final int MenuGroup_android_id = 0x0000181a;
        @StyleableRes
        public static final int MenuGroup_android_menuCategory = 0x0000181b;
        @StyleableRes
        public static final int MenuGroup_android_orderInCategory = 0x0000181c;
        @StyleableRes
        public static final int MenuGroup_android_visible = 0x0000181d;
        /**
         * MenuItem_ spans 0x181e to 0x1834, 23 entries. Plain names and android_ names are
         * interleaved by sort order: actionViewClass (0x1820), then alphabeticModifiers (0x1821),
         * then android_alphabeticShortcut (0x1822).
         */
        @StyleableRes
        public static final int MenuItem_actionLayout = 0x0000181e;
        @StyleableRes
        public static final int MenuItem_actionProviderClass = 0x0000181f;
        @StyleableRes
        public static final int MenuItem_actionViewClass = 0x00001820;
        @StyleableRes
        public static final int MenuItem_alphabeticModifiers = 0x00001821;
        @StyleableRes
        public static final int MenuItem_android_alphabeticShortcut = 0x00001822;
        @StyleableRes
        public static final int MenuItem_android_checkable = 0x00001823;
        @StyleableRes
        public static final int MenuItem_android_checked = 0x00001824;
        @StyleableRes
        public static final int MenuItem_android_enabled = 0x00001825;
        @StyleableRes
        public static final int MenuItem_android_icon = 0x00001826;
        @StyleableRes
        public static final int MenuItem_android_id = 0x00001827;
        @StyleableRes
        public static final int MenuItem_android_menuCategory = 0x00001828;
        @StyleableRes
        public static final int MenuItem_android_numericShortcut = 0x00001829;
        @StyleableRes
        public static final int MenuItem_android_onClick = 0x0000182a;
        @StyleableRes
        public static final int MenuItem_android_orderInCategory = 0x0000182b;
        @StyleableRes
        public static final int MenuItem_android_title = 0x0000182c;
        @StyleableRes
        public static final int MenuItem_android_titleCondensed = 0x0000182d;
        @StyleableRes
        public static final int MenuItem_android_visible = 0x0000182e;
        @StyleableRes
        public static final int MenuItem_contentDescription = 0x0000182f;
        @StyleableRes
        public static final int MenuItem_iconTint = 0x00001830;
        @StyleableRes
        public static final int MenuItem_iconTintMode = 0x00001831;
        @StyleableRes
        public static final int MenuItem_numericModifiers = 0x00001832;
        @StyleableRes
        public static final int MenuItem_showAsAction = 0x00001833;
        @StyleableRes
        public static final int MenuItem_tooltipText = 0x00001834;
        /**
         * MenuView_ runs from 0x1835 to 0x183d, and its last field closes the block. Its android_
         * entries come first only because they sort before preserveIconSpacing and subMenuArrow.
         */
        @StyleableRes
        public static final int MenuView_android_headerBackground = 0x00001835;
        @StyleableRes
        public static final int MenuView_android_horizontalDivider = 0x00001836;
        @StyleableRes
        public static final int MenuView_android_itemBackground = 0x00001837;
        @StyleableRes
        public static final int MenuView_android_itemIconDisabledAlpha = 0x00001838;
        @StyleableRes
        public static final int MenuView_android_itemTextAppearance = 0x00001839;
        @StyleableRes
        public static final int MenuView_android_verticalDivider = 0x0000183a;
        @StyleableRes
        public static final int MenuView_android_windowAnimationStyle = 0x0000183b;
        @StyleableRes
        public static final int MenuView_preserveIconSpacing = 0x0000183c;
        @StyleableRes
        public static final int MenuView_subMenuArrow = 0x0000183d;
    }
}
