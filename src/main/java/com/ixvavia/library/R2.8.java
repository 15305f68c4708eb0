package com.ixvavia.library;

/**
 * Holds integer constants grouped by resource kind in nested classes. Each field is a compile-time
 * constant, so Java copies its value into every class that reads it. A changed value reaches
 * callers only after they are recompiled. Until then they keep the old number with no error.
 */
public final class R2 {
  /**
   * Attribute constants run without gaps from 50 up to 332, in alphabetical order of name. A new
   * entry placed between existing ones would shift every later value, so append instead. Any
   * renumbering also needs a full rebuild of dependents, as noted on the class.
   */
  public static final class attr {
    /**
     * The AttrRes annotation lets lint flag an int passed where an attribute reference is
     * expected. It also flags passing this one where another resource kind is required. Keep the
     * annotation matched to the nested class the field sits in.
     */
    @androidx.annotation.AttrRes
    public static final int actionBarDivider = 50;

    @androidx.annotation.AttrRes
    public static final int actionBarItemBackground = 51;

    @androidx.annotation.AttrRes
    public static final int actionBarPopupTheme = 52;

    @androidx.annotation.AttrRes
    public static final int actionBarSize = 53;

    @androidx.annotation.AttrRes
    public static final int actionBarSplitStyle = 54;

    @androidx.annotation.AttrRes
    public static final int actionBarStyle = 55;

    @androidx.annotation.AttrRes
    public static final int actionBarTabBarStyle = 56;

    @androidx.annotation.AttrRes
    public static final int actionBarTabStyle = 57;

    @androidx.annotation.AttrRes
    public static final int actionBarTabTextStyle = 58;

    @androidx.annotation.AttrRes
    public static final int actionBarTheme = 59;

    @androidx.annotation.AttrRes
    public static final int actionBarWidgetTheme = 60;

    @androidx.annotation.AttrRes
    public static final int actionButtonStyle = 61;

    @androidx.annotation.AttrRes
    public static final int actionDropDownStyle = 62;

    @androidx.annotation.AttrRes
    public static final int actionLayout = 63;

    @androidx.annotation.AttrRes
    public static final int actionMenuTextAppearance = 64;

    @androidx.annotation.AttrRes
    public static final int actionMenuTextColor = 65;

    @androidx.annotation.AttrRes
    public static final int actionModeBackground = 66;

    @androidx.annotation.AttrRes
    public static final int actionModeCloseButtonStyle = 67;

    @androidx.annotation.AttrRes
    public static final int actionModeCloseContentDescription = 68;

    @androidx.annotation.AttrRes
    public static final int actionModeCloseDrawable = 69;

    @androidx.annotation.AttrRes
    public static final int actionModeCopyDrawable = 70;

    @androidx.annotation.AttrRes
    public static final int actionModeCutDrawable = 71;

    @androidx.annotation.AttrRes
    public static final int actionModeFindDrawable = 72;

    @androidx.annotation.AttrRes
    public static final int actionModePasteDrawable = 73;

    @androidx.annotation.AttrRes
    public static final int actionModePopupWindowStyle = 74;

    @androidx.annotation.AttrRes
    public static final int actionModeSelectAllDrawable = 75;

    @androidx.annotation.AttrRes
    public static final int actionModeShareDrawable = 76;

    @androidx.annotation.AttrRes
    public static final int actionModeSplitBackground = 77;

    @androidx.annotation.AttrRes
    public static final int actionModeStyle = 78;

    @androidx.annotation.AttrRes
    public static final int actionModeTheme = 79;

    @androidx.annotation.AttrRes
    public static final int actionModeWebSearchDrawable = 80;

    @androidx.annotation.AttrRes
    public static final int actionOverflowButtonStyle = 81;

    @androidx.annotation.AttrRes
    public static final int actionOverflowMenuStyle = 82;

    @androidx.annotation.AttrRes
    public static final int actionProviderClass = 83;

    @androidx.annotation.AttrRes
    public static final int actionTextColorAlpha = 84;

    @androidx.annotation.AttrRes
    public static final int actionViewClass = 85;

    @androidx.annotation.AttrRes
    public static final int activeIndicatorLabelPadding = 86;

    @androidx.annotation.AttrRes
    public static final int activityChooserViewStyle = 87;

    @androidx.annotation.AttrRes
    public static final int addElevationShadow = 88;

    @androidx.annotation.AttrRes
    public static final int alertDialogButtonGroupStyle = 89;

    @androidx.annotation.AttrRes
    public static final int alertDialogCenterButtons = 90;

    @androidx.annotation.AttrRes
    public static final int alertDialogStyle = 91;

    @androidx.annotation.AttrRes
    public static final int alertDialogTheme = 92;

    @androidx.annotation.AttrRes
    public static final int allowStacking = 93;

    @androidx.annotation.AttrRes
    public static final int alpha = 94;

    @androidx.annotation.AttrRes
    public static final int alphabeticModifiers = 95;

    @androidx.annotation.AttrRes
    public static final int altSrc = 96;

    @androidx.annotation.AttrRes
    public static final int animateMenuItems = 97;

    @androidx.annotation.AttrRes
    public static final int animateNavigationIcon = 98;

    @androidx.annotation.AttrRes
    public static final int animate_relativeTo = 99;

    @androidx.annotation.AttrRes
    public static final int animationMode = 100;

    @androidx.annotation.AttrRes
    public static final int appBarLayoutStyle = 101;

    @androidx.annotation.AttrRes
    public static final int applyMotionScene = 102;

    @androidx.annotation.AttrRes
    public static final int arcMode = 103;

    @androidx.annotation.AttrRes
    public static final int arrowHeadLength = 104;

    @androidx.annotation.AttrRes
    public static final int arrowShaftLength = 105;

    @androidx.annotation.AttrRes
    public static final int attributeName = 106;

    @androidx.annotation.AttrRes
    public static final int autoAdjustToWithinGrandparentBounds = 107;

    @androidx.annotation.AttrRes
    public static final int autoCompleteTextViewStyle = 108;

    @androidx.annotation.AttrRes
    public static final int autoShowKeyboard = 109;

    @androidx.annotation.AttrRes
    public static final int autoSizeMaxTextSize = 110;

    @androidx.annotation.AttrRes
    public static final int autoSizeMinTextSize = 111;

    @androidx.annotation.AttrRes
    public static final int autoSizePresetSizes = 112;

    @androidx.annotation.AttrRes
    public static final int autoSizeStepGranularity = 113;

    @androidx.annotation.AttrRes
    public static final int autoSizeTextType = 114;

    @androidx.annotation.AttrRes
    public static final int autoTransition = 115;

    @androidx.annotation.AttrRes
    public static final int backHandlingEnabled = 116;

    @androidx.annotation.AttrRes
    public static final int background = 117;

    @androidx.annotation.AttrRes
    public static final int backgroundColor = 118;

    @androidx.annotation.AttrRes
    public static final int backgroundInsetBottom = 119;

    @androidx.annotation.AttrRes
    public static final int backgroundInsetEnd = 120;

    @androidx.annotation.AttrRes
    public static final int backgroundInsetStart = 121;

    @androidx.annotation.AttrRes
    public static final int backgroundInsetTop = 122;

    @androidx.annotation.AttrRes
    public static final int backgroundOverlayColorAlpha = 123;

    @androidx.annotation.AttrRes
    public static final int backgroundSplit = 124;

    @androidx.annotation.AttrRes
    public static final int backgroundStacked = 125;

    @androidx.annotation.AttrRes
    public static final int backgroundTint = 126;

    @androidx.annotation.AttrRes
    public static final int backgroundTintMode = 127;

    @androidx.annotation.AttrRes
    public static final int badgeGravity = 128;

    @androidx.annotation.AttrRes
    public static final int badgeHeight = 129;

    @androidx.annotation.AttrRes
    public static final int badgeRadius = 130;

    @androidx.annotation.AttrRes
    public static final int badgeShapeAppearance = 131;

    @androidx.annotation.AttrRes
    public static final int badgeShapeAppearanceOverlay = 132;

    @androidx.annotation.AttrRes
    public static final int badgeStyle = 133;

    @androidx.annotation.AttrRes
    public static final int badgeText = 134;

    @androidx.annotation.AttrRes
    public static final int badgeTextAppearance = 135;

    @androidx.annotation.AttrRes
    public static final int badgeTextColor = 136;

    @androidx.annotation.AttrRes
    public static final int badgeVerticalPadding = 137;

    @androidx.annotation.AttrRes
    public static final int badgeWidePadding = 138;

    @androidx.annotation.AttrRes
    public static final int badgeWidth = 139;

    @androidx.annotation.AttrRes
    public static final int badgeWithTextHeight = 140;

    @androidx.annotation.AttrRes
    public static final int badgeWithTextRadius = 141;

    @androidx.annotation.AttrRes
    public static final int badgeWithTextShapeAppearance = 142;

    @androidx.annotation.AttrRes
    public static final int badgeWithTextShapeAppearanceOverlay = 143;

    @androidx.annotation.AttrRes
    public static final int badgeWithTextWidth = 144;

    @androidx.annotation.AttrRes
    public static final int barLength = 145;

    @androidx.annotation.AttrRes
    public static final int barrierAllowsGoneWidgets = 146;

    @androidx.annotation.AttrRes
    public static final int barrierDirection = 147;

    @androidx.annotation.AttrRes
    public static final int barrierMargin = 148;

    @androidx.annotation.AttrRes
    public static final int behavior_autoHide = 149;

    @androidx.annotation.AttrRes
    public static final int behavior_autoShrink = 150;

    @androidx.annotation.AttrRes
    public static final int behavior_draggable = 151;

    @androidx.annotation.AttrRes
    public static final int behavior_expandedOffset = 152;

    @androidx.annotation.AttrRes
    public static final int behavior_fitToContents = 153;

    @androidx.annotation.AttrRes
    public static final int behavior_halfExpandedRatio = 154;

    @androidx.annotation.AttrRes
    public static final int behavior_hideable = 155;

    @androidx.annotation.AttrRes
    public static final int behavior_overlapTop = 156;

    @androidx.annotation.AttrRes
    public static final int behavior_peekHeight = 157;

    @androidx.annotation.AttrRes
    public static final int behavior_saveFlags = 158;

    @androidx.annotation.AttrRes
    public static final int behavior_significantVelocityThreshold = 159;

    @androidx.annotation.AttrRes
    public static final int behavior_skipCollapsed = 160;

    @androidx.annotation.AttrRes
    public static final int borderWidth = 161;

    @androidx.annotation.AttrRes
    public static final int borderlessButtonStyle = 162;

    @androidx.annotation.AttrRes
    public static final int bottomAppBarStyle = 163;

    @androidx.annotation.AttrRes
    public static final int bottomInsetScrimEnabled = 164;

    @androidx.annotation.AttrRes
    public static final int bottomNavigationStyle = 165;

    @androidx.annotation.AttrRes
    public static final int bottomSheetDialogTheme = 166;

    @androidx.annotation.AttrRes
    public static final int bottomSheetDragHandleStyle = 167;

    @androidx.annotation.AttrRes
    public static final int bottomSheetStyle = 168;

    @androidx.annotation.AttrRes
    public static final int boxBackgroundColor = 169;

    @androidx.annotation.AttrRes
    public static final int boxBackgroundMode = 170;

    @androidx.annotation.AttrRes
    public static final int boxCollapsedPaddingTop = 171;

    @androidx.annotation.AttrRes
    public static final int boxCornerRadiusBottomEnd = 172;

    @androidx.annotation.AttrRes
    public static final int boxCornerRadiusBottomStart = 173;

    @androidx.annotation.AttrRes
    public static final int boxCornerRadiusTopEnd = 174;

    @androidx.annotation.AttrRes
    public static final int boxCornerRadiusTopStart = 175;

    @androidx.annotation.AttrRes
    public static final int boxStrokeColor = 176;

    @androidx.annotation.AttrRes
    public static final int boxStrokeErrorColor = 177;

    @androidx.annotation.AttrRes
    public static final int boxStrokeWidth = 178;

    @androidx.annotation.AttrRes
    public static final int boxStrokeWidthFocused = 179;

    @androidx.annotation.AttrRes
    public static final int box_draw_type = 180;

    @androidx.annotation.AttrRes
    public static final int box_input_color = 181;

    @androidx.annotation.AttrRes
    public static final int box_no_input_color = 182;

    @androidx.annotation.AttrRes
    public static final int brightness = 183;

    @androidx.annotation.AttrRes
    public static final int buttonBarButtonStyle = 184;

    @androidx.annotation.AttrRes
    public static final int buttonBarNegativeButtonStyle = 185;

    @androidx.annotation.AttrRes
    public static final int buttonBarNeutralButtonStyle = 186;

    @androidx.annotation.AttrRes
    public static final int buttonBarPositiveButtonStyle = 187;

    @androidx.annotation.AttrRes
    public static final int buttonBarStyle = 188;

    @androidx.annotation.AttrRes
    public static final int buttonCompat = 189;

    @androidx.annotation.AttrRes
    public static final int buttonGravity = 190;

    @androidx.annotation.AttrRes
    public static final int buttonIcon = 191;

    @androidx.annotation.AttrRes
    public static final int buttonIconDimen = 192;

    @androidx.annotation.AttrRes
    public static final int buttonIconTint = 193;

    @androidx.annotation.AttrRes
    public static final int buttonIconTintMode = 194;

    @androidx.annotation.AttrRes
    public static final int buttonPanelSideLayout = 195;

    @androidx.annotation.AttrRes
    public static final int buttonStyle = 196;

    @androidx.annotation.AttrRes
    public static final int buttonStyleSmall = 197;

    @androidx.annotation.AttrRes
    public static final int buttonTint = 198;

    @androidx.annotation.AttrRes
    public static final int buttonTintMode = 199;

    @androidx.annotation.AttrRes
    public static final int cardBackgroundColor = 200;

    @androidx.annotation.AttrRes
    public static final int cardCornerRadius = 201;

    @androidx.annotation.AttrRes
    public static final int cardElevation = 202;

    @androidx.annotation.AttrRes
    public static final int cardForegroundColor = 203;

    @androidx.annotation.AttrRes
    public static final int cardMaxElevation = 204;

    @androidx.annotation.AttrRes
    public static final int cardPreventCornerOverlap = 205;

    @androidx.annotation.AttrRes
    public static final int cardUseCompatPadding = 206;

    @androidx.annotation.AttrRes
    public static final int cardViewStyle = 207;

    @androidx.annotation.AttrRes
    public static final int carousel_alignment = 208;

    @androidx.annotation.AttrRes
    public static final int centerIfNoTextEnabled = 209;

    @androidx.annotation.AttrRes
    public static final int center_color = 210;

    @androidx.annotation.AttrRes
    public static final int chainUseRtl = 211;

    @androidx.annotation.AttrRes
    public static final int checkMarkCompat = 212;

    @androidx.annotation.AttrRes
    public static final int checkMarkTint = 213;

    @androidx.annotation.AttrRes
    public static final int checkMarkTintMode = 214;

    @androidx.annotation.AttrRes
    public static final int checkboxStyle = 215;

    @androidx.annotation.AttrRes
    public static final int checkedButton = 216;

    @androidx.annotation.AttrRes
    public static final int checkedChip = 217;

    @androidx.annotation.AttrRes
    public static final int checkedIcon = 218;

    @androidx.annotation.AttrRes
    public static final int checkedIconEnabled = 219;

    @androidx.annotation.AttrRes
    public static final int checkedIconGravity = 220;

    @androidx.annotation.AttrRes
    public static final int checkedIconMargin = 221;

    @androidx.annotation.AttrRes
    public static final int checkedIconSize = 222;

    @androidx.annotation.AttrRes
    public static final int checkedIconTint = 223;

    @androidx.annotation.AttrRes
    public static final int checkedIconVisible = 224;

    @androidx.annotation.AttrRes
    public static final int checkedState = 225;

    @androidx.annotation.AttrRes
    public static final int checkedTextViewStyle = 226;

    @androidx.annotation.AttrRes
    public static final int chipBackgroundColor = 227;

    @androidx.annotation.AttrRes
    public static final int chipCornerRadius = 228;

    @androidx.annotation.AttrRes
    public static final int chipEndPadding = 229;

    @androidx.annotation.AttrRes
    public static final int chipGroupStyle = 230;

    @androidx.annotation.AttrRes
    public static final int chipIcon = 231;

    @androidx.annotation.AttrRes
    public static final int chipIconEnabled = 232;

    @androidx.annotation.AttrRes
    public static final int chipIconSize = 233;

    @androidx.annotation.AttrRes
    public static final int chipIconTint = 234;

    @androidx.annotation.AttrRes
    public static final int chipIconVisible = 235;

    @androidx.annotation.AttrRes
    public static final int chipMinHeight = 236;

    @androidx.annotation.AttrRes
    public static final int chipMinTouchTargetSize = 237;

    @androidx.annotation.AttrRes
    public static final int chipSpacing = 238;

    @androidx.annotation.AttrRes
    public static final int chipSpacingHorizontal = 239;

    @androidx.annotation.AttrRes
    public static final int chipSpacingVertical = 240;

    @androidx.annotation.AttrRes
    public static final int chipStandaloneStyle = 241;

    @androidx.annotation.AttrRes
    public static final int chipStartPadding = 242;

    @androidx.annotation.AttrRes
    public static final int chipStrokeColor = 243;

    @androidx.annotation.AttrRes
    public static final int chipStrokeWidth = 244;

    @androidx.annotation.AttrRes
    public static final int chipStyle = 245;

    @androidx.annotation.AttrRes
    public static final int chipSurfaceColor = 246;

    @androidx.annotation.AttrRes
    public static final int circleRadius = 247;

    @androidx.annotation.AttrRes
    public static final int circularProgressIndicatorStyle = 248;

    @androidx.annotation.AttrRes
    public static final int civ_border_color = 249;

    @androidx.annotation.AttrRes
    public static final int civ_border_overlay = 250;

    @androidx.annotation.AttrRes
    public static final int civ_border_width = 251;

    @androidx.annotation.AttrRes
    public static final int civ_circle_background_color = 252;

    @androidx.annotation.AttrRes
    public static final int civ_fill_color = 253;

    @androidx.annotation.AttrRes
    public static final int clickAction = 254;

    @androidx.annotation.AttrRes
    public static final int clockFaceBackgroundColor = 255;

    @androidx.annotation.AttrRes
    public static final int clockHandColor = 256;

    @androidx.annotation.AttrRes
    public static final int clockIcon = 257;

    @androidx.annotation.AttrRes
    public static final int clockNumberTextColor = 258;

    @androidx.annotation.AttrRes
    public static final int closeIcon = 259;

    @androidx.annotation.AttrRes
    public static final int closeIconEnabled = 260;

    @androidx.annotation.AttrRes
    public static final int closeIconEndPadding = 261;

    @androidx.annotation.AttrRes
    public static final int closeIconSize = 262;

    @androidx.annotation.AttrRes
    public static final int closeIconStartPadding = 263;

    @androidx.annotation.AttrRes
    public static final int closeIconTint = 264;

    @androidx.annotation.AttrRes
    public static final int closeIconVisible = 265;

    @androidx.annotation.AttrRes
    public static final int closeItemLayout = 266;

    @androidx.annotation.AttrRes
    public static final int collapseContentDescription = 267;

    @androidx.annotation.AttrRes
    public static final int collapseIcon = 268;

    @androidx.annotation.AttrRes
    public static final int collapsedSize = 269;

    @androidx.annotation.AttrRes
    public static final int collapsedTitleGravity = 270;

    @androidx.annotation.AttrRes
    public static final int collapsedTitleTextAppearance = 271;

    @androidx.annotation.AttrRes
    public static final int collapsedTitleTextColor = 272;

    @androidx.annotation.AttrRes
    public static final int collapsingToolbarLayoutLargeSize = 273;

    @androidx.annotation.AttrRes
    public static final int collapsingToolbarLayoutLargeStyle = 274;

    @androidx.annotation.AttrRes
    public static final int collapsingToolbarLayoutMediumSize = 275;

    @androidx.annotation.AttrRes
    public static final int collapsingToolbarLayoutMediumStyle = 276;

    @androidx.annotation.AttrRes
    public static final int collapsingToolbarLayoutStyle = 277;

    @androidx.annotation.AttrRes
    public static final int color = 278;

    @androidx.annotation.AttrRes
    public static final int colorAccent = 279;

    @androidx.annotation.AttrRes
    public static final int colorBackgroundFloating = 280;

    @androidx.annotation.AttrRes
    public static final int colorButtonNormal = 281;

    @androidx.annotation.AttrRes
    public static final int colorContainer = 282;

    @androidx.annotation.AttrRes
    public static final int colorControlActivated = 283;

    @androidx.annotation.AttrRes
    public static final int colorControlHighlight = 284;

    @androidx.annotation.AttrRes
    public static final int colorControlNormal = 285;

    @androidx.annotation.AttrRes
    public static final int colorError = 286;

    @androidx.annotation.AttrRes
    public static final int colorErrorContainer = 287;

    @androidx.annotation.AttrRes
    public static final int colorOnBackground = 288;

    @androidx.annotation.AttrRes
    public static final int colorOnContainer = 289;

    @androidx.annotation.AttrRes
    public static final int colorOnContainerUnchecked = 290;

    @androidx.annotation.AttrRes
    public static final int colorOnError = 291;

    @androidx.annotation.AttrRes
    public static final int colorOnErrorContainer = 292;

    @androidx.annotation.AttrRes
    public static final int colorOnPrimary = 293;

    @androidx.annotation.AttrRes
    public static final int colorOnPrimaryContainer = 294;

    @androidx.annotation.AttrRes
    public static final int colorOnPrimaryFixed = 295;

    @androidx.annotation.AttrRes
    public static final int colorOnPrimaryFixedVariant = 296;

    @androidx.annotation.AttrRes
    public static final int colorOnPrimarySurface = 297;

    @androidx.annotation.AttrRes
    public static final int colorOnSecondary = 298;

    @androidx.annotation.AttrRes
    public static final int colorOnSecondaryContainer = 299;

    @androidx.annotation.AttrRes
    public static final int colorOnSecondaryFixed = 300;

    @androidx.annotation.AttrRes
    public static final int colorOnSecondaryFixedVariant = 301;

    @androidx.annotation.AttrRes
    public static final int colorOnSurface = 302;

    @androidx.annotation.AttrRes
    public static final int colorOnSurfaceInverse = 303;

    @androidx.annotation.AttrRes
    public static final int colorOnSurfaceVariant = 304;

    @androidx.annotation.AttrRes
    public static final int colorOnTertiary = 305;

    @androidx.annotation.AttrRes
    public static final int colorOnTertiaryContainer = 306;

    @androidx.annotation.AttrRes
    public static final int colorOnTertiaryFixed = 307;

    @androidx.annotation.AttrRes
    public static final int colorOnTertiaryFixedVariant = 308;

    @androidx.annotation.AttrRes
    public static final int colorOutline = 309;

    @androidx.annotation.AttrRes
    public static final int colorOutlineVariant = 310;

    @androidx.annotation.AttrRes
    public static final int colorPrimary = 311;

    @androidx.annotation.AttrRes
    public static final int colorPrimaryContainer = 312;

    @androidx.annotation.AttrRes
    public static final int colorPrimaryDark = 313;

    @androidx.annotation.AttrRes
    public static final int colorPrimaryFixed = 314;

    @androidx.annotation.AttrRes
    public static final int colorPrimaryFixedDim = 315;

    @androidx.annotation.AttrRes
    public static final int colorPrimaryInverse = 316;

    @androidx.annotation.AttrRes
    public static final int colorPrimarySurface = 317;

    @androidx.annotation.AttrRes
    public static final int colorPrimaryVariant = 318;

    @androidx.annotation.AttrRes
    public static final int colorSecondary = 319;

    @androidx.annotation.AttrRes
    public static final int colorSecondaryContainer = 320;

    @androidx.annotation.AttrRes
    public static final int colorSecondaryFixed = 321;

    @androidx.annotation.AttrRes
    public static final int colorSecondaryFixedDim = 322;

    @androidx.annotation.AttrRes
    public static final int colorSecondaryVariant = 323;

    @androidx.annotation.AttrRes
    public static final int colorSurface = 324;

    @androidx.annotation.AttrRes
    public static final int colorSurfaceBright = 325;

    @androidx.annotation.AttrRes
    public static final int colorSurfaceContainer = 326;

    @androidx.annotation.AttrRes
    public static final int colorSurfaceContainerHigh = 327;

    @androidx.annotation.AttrRes
    public static final int colorSurfaceContainerHighest = 328;

    @androidx.annotation.AttrRes
    public static final int colorSurfaceContainerLow = 329;

    @androidx.annotation.AttrRes
    public static final int colorSurfaceContainerLowest = 330;

    @androidx.annotation.AttrRes
    public static final int colorSurfaceDim = 331;

    /**
     * Last attribute value, 332. The next kind starts at 1250, so values from 333 up to 1249 are
     * used by nothing shown here.
     */
    @androidx.annotation.AttrRes
    public static final int colorSurfaceInverse = 332;
  }

  /**
   * Boolean constants run from 1250 up to 1253, one apart. This range lies wholly above the
   * attribute range and below the color range, so no bool value can equal an attr or color value.
   */
  public static final class bool {
    /**
     * The BoolRes annotation ties these fields to boolean resources for lint. An attribute or
     * color constant passed in their place gets flagged, even though all three are plain ints to
     * the compiler.
     */
    @androidx.annotation.BoolRes
    public static final int abc_action_bar_embed_tabs = 1250;

    @androidx.annotation.BoolRes
    public static final int abc_allow_stacked_button_bar = 1251;

    @androidx.annotation.BoolRes
    public static final int abc_config_actionMenuItemAllCaps = 1252;

    /**
     * Last boolean value, 1253. A fifth entry would take 1254, which is still far below the first
     * color value.
     */
    @androidx.annotation.BoolRes
    public static final int mtrl_btn_textappearance_all_caps = 1253;
  }

  /**
   * Color constants run without gaps from 2013 up to 2047, 35 entries in all. Since 2047 minus
   * 2013 is 34, the count is one more than the difference. Keep that relation in mind when adding
   * or removing one, so the range check stays simple.
   */
  public static final class color {
    /**
     * The ColorRes annotation lets lint catch a color constant handed to a call that wants another
     * resource kind, and the reverse. It changes nothing at run time: the field is still an
     * ordinary int.
     */
    @androidx.annotation.ColorRes
    public static final int mtrl_textinput_disabled_color = 2013;

    @androidx.annotation.ColorRes
    public static final int mtrl_textinput_filled_box_default_background_color = 2014;

    @androidx.annotation.ColorRes
    public static final int mtrl_textinput_focused_box_stroke_color = 2015;

    @androidx.annotation.ColorRes
    public static final int mtrl_textinput_hovered_box_stroke_color = 2016;

    @androidx.annotation.ColorRes
    public static final int notification_action_color_filter = 2017;

    @androidx.annotation.ColorRes
    public static final int notification_icon_bg_color = 2018;

    @androidx.annotation.ColorRes
    public static final int pass_view_rect_input = 2019;

    @androidx.annotation.ColorRes
    public static final int pos_color = 2020;

    @androidx.annotation.ColorRes
    public static final int primary_dark_material_dark = 2021;

    @androidx.annotation.ColorRes
    public static final int primary_dark_material_light = 2022;

    @androidx.annotation.ColorRes
    public static final int primary_material_dark = 2023;

    @androidx.annotation.ColorRes
    public static final int primary_material_light = 2024;

    @androidx.annotation.ColorRes
    public static final int primary_text_default_material_dark = 2025;

    @androidx.annotation.ColorRes
    public static final int primary_text_default_material_light = 2026;

    @androidx.annotation.ColorRes
    public static final int primary_text_disabled_material_dark = 2027;

    @androidx.annotation.ColorRes
    public static final int primary_text_disabled_material_light = 2028;

    @androidx.annotation.ColorRes
    public static final int regi_line_color = 2029;

    @androidx.annotation.ColorRes
    public static final int ripple_material_dark = 2030;

    @androidx.annotation.ColorRes
    public static final int ripple_material_light = 2031;

    @androidx.annotation.ColorRes
    public static final int secondary_text_default_material_dark = 2032;

    @androidx.annotation.ColorRes
    public static final int secondary_text_default_material_light = 2033;

    @androidx.annotation.ColorRes
    public static final int secondary_text_disabled_material_dark = 2034;

    @androidx.annotation.ColorRes
    public static final int secondary_text_disabled_material_light = 2035;

    @androidx.annotation.ColorRes
    public static final int switch_thumb_disabled_material_dark = 2036;

    @androidx.annotation.ColorRes
    public static final int switch_thumb_disabled_material_light = 2037;

    @androidx.annotation.ColorRes
    public static final int switch_thumb_material_dark = 2038;

    @androidx.annotation.ColorRes
    public static final int switch_thumb_material_light = 2039;

    @androidx.annotation.ColorRes
    public static final int switch_thumb_normal_material_dark = 2040;

    @androidx.annotation.ColorRes
    public static final int switch_thumb_normal_material_light = 2041;

    @androidx.annotation.ColorRes
    public static final int tooltip_background_dark = 2042;

    @androidx.annotation.ColorRes
    public static final int tooltip_background_light = 2043;

    /**
     * Names in this class are used as they stand. Two fields whose names differ only in a suffix,
     * like white and white_1 below, are separate constants with separate values, 2045 and 2046.
     * Neither is an alias of the other.
     */
    @androidx.annotation.ColorRes
    public static final int trans = 2044;

    /**
     * Value 2045. A caller that compared this against white_1 would see them as unequal, since the
     * numbers differ by one.
     */
    @androidx.annotation.ColorRes
    public static final int white = 2045;

    @androidx.annotation.ColorRes
    public static final int white_1 = 2046;

    /**
     * Last color value, 2047, and the highest number in the file. Any further kind placed after
     * this class should start above it to keep values unique across the file.
     */
    @androidx.annotation.ColorRes
    public static final int xiami_bg_color = 2047;
  }
}
