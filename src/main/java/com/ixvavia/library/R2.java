/*
 * Maps resource names to fixed int values, grouped into nested classes by resource kind, with an
 * androidx.annotation marker on most fields that names that kind. Every field is a public static
 * final int set from a literal, so it is a compile-time constant. Any class that reads one gets
 * the number copied in when that class is compiled, and the field can serve as an annotation
 * element value or a switch case label. There are no methods, no mutable state and no required
 * call order; callers only read R2.kind.name. A renumbered field therefore reaches a dependent
 * class only once that class is recompiled.
 */
package com.ixvavia.library;
import androidx.annotation.IdRes;
import androidx.annotation.StyleableRes;
import androidx.annotation.StyleRes;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;
import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.AnimRes;
import androidx.annotation.AttrRes;

/**
 * Holds only static members and no methods, so callers never need an instance and read every value
 * as R2.kind.name. Marked final so no subclass can add or hide constants. The nested class a field
 * sits in is part of its meaning: the same simple name can appear under two kinds with different
 * numbers. For example, colorPrimary is 0x51e (1310) under color and 311 under attr, so a
 * reference must name the class it means.
 */
public final class R2 {
    /**
     * Styleable constants, rising here from 5241 to 6464 at the closing brace of this class. The
     * text before the first underscore groups fields that belong together, and in the groups
     * traced below the values inside a group are consecutive, for example Badge 5244 to 5270 for
     * 27 names. Some stretches are written in decimal and others in hexadecimal. The notation
     * changes nothing: 0x00001748 is the same int as 5960. Declaration order does not always match
     * numeric order, so a value cannot be inferred from its position in the text.
     */
    public static final class styleable {
        @StyleableRes
        public static final int AppCompatTheme_windowMinWidthMajor = 5241;
        @StyleableRes
        public static final int AppCompatTheme_windowMinWidthMinor = 5242;
        @StyleableRes
        public static final int AppCompatTheme_windowNoTitle = 5243;
        /**
         * Badge fields run from 5244 (autoAdjustToWithinGrandparentBounds) to 5270
         * (verticalOffsetWithText): 27 names and 27 consecutive values. The same suffixes exist
         * under attr with small numbers, for example badgeGravity 128 against Badge_badgeGravity
         * 5246. An attr number and a styleable number for one suffix are therefore not
         * interchangeable.
         */
        @StyleableRes
        public static final int Badge_autoAdjustToWithinGrandparentBounds = 5244;
        @StyleableRes
        public static final int Badge_backgroundColor = 5245;
        @StyleableRes
        public static final int Badge_badgeGravity = 5246;
        @StyleableRes
        public static final int Badge_badgeHeight = 5247;
        @StyleableRes
        public static final int Badge_badgeRadius = 5248;
        @StyleableRes
        public static final int Badge_badgeShapeAppearance = 5249;
        @StyleableRes
        public static final int Badge_badgeShapeAppearanceOverlay = 5250;
        @StyleableRes
        public static final int Badge_badgeText = 5251;
        @StyleableRes
        public static final int Badge_badgeTextAppearance = 5252;
        @StyleableRes
        public static final int Badge_badgeTextColor = 5253;
        @StyleableRes
        public static final int Badge_badgeVerticalPadding = 5254;
        @StyleableRes
        public static final int Badge_badgeWidePadding = 5255;
        @StyleableRes
        public static final int Badge_badgeWidth = 5256;
        @StyleableRes
        public static final int Badge_badgeWithTextHeight = 5257;
        @StyleableRes
        public static final int Badge_badgeWithTextRadius = 5258;
        @StyleableRes
        public static final int Badge_badgeWithTextShapeAppearance = 5259;
        @StyleableRes
        public static final int Badge_badgeWithTextShapeAppearanceOverlay = 5260;
        @StyleableRes
        public static final int Badge_badgeWithTextWidth = 5261;
        @StyleableRes
        public static final int Badge_horizontalOffset = 5262;
        @StyleableRes
        public static final int Badge_horizontalOffsetWithText = 5263;
        @StyleableRes
        public static final int Badge_largeFontVerticalOffsetAdjustment = 5264;
        @StyleableRes
        public static final int Badge_maxCharacterCount = 5265;
        @StyleableRes
        public static final int Badge_maxNumber = 5266;
        @StyleableRes
        public static final int Badge_number = 5267;
        @StyleableRes
        public static final int Badge_offsetAlignmentMode = 5268;
        @StyleableRes
        public static final int Badge_verticalOffset = 5269;
        @StyleableRes
        public static final int Badge_verticalOffsetWithText = 5270;
        /**
         * BaseProgressIndicator fields take 5271 to 5280, ten values that follow
         * Badge_verticalOffsetWithText 5270 directly. showDelay here is 5277, while attr.showDelay
         * is 982; the prefix decides which of the two a caller gets.
         */
        @StyleableRes
        public static final int BaseProgressIndicator_android_indeterminate = 5271;
        @StyleableRes
        public static final int BaseProgressIndicator_hideAnimationBehavior = 5272;
        @StyleableRes
        public static final int BaseProgressIndicator_indicatorColor = 5273;
        @StyleableRes
        public static final int BaseProgressIndicator_indicatorTrackGapSize = 5274;
        @StyleableRes
        public static final int BaseProgressIndicator_minHideDelay = 5275;
        @StyleableRes
        public static final int BaseProgressIndicator_showAnimationBehavior = 5276;
        @StyleableRes
        public static final int BaseProgressIndicator_showDelay = 5277;
        @StyleableRes
        public static final int BaseProgressIndicator_trackColor = 5278;
        @StyleableRes
        public static final int BaseProgressIndicator_trackCornerRadius = 5279;
        @StyleableRes
        public static final int BaseProgressIndicator_trackThickness = 5280;
        /**
         * BottomAppBar fields take 5281 to 5297, 17 consecutive values. backgroundTint here is
         * 5282, while other groups carry their own backgroundTint under other numbers:
         * MaterialButton_backgroundTint is 0x17b7, which is 6071, and SearchView_backgroundTint is
         * 6375.
         */
        @StyleableRes
        public static final int BottomAppBar_addElevationShadow = 5281;
        @StyleableRes
        public static final int BottomAppBar_backgroundTint = 5282;
        @StyleableRes
        public static final int BottomAppBar_elevation = 5283;
        @StyleableRes
        public static final int BottomAppBar_fabAlignmentMode = 5284;
        @StyleableRes
        public static final int BottomAppBar_fabAlignmentModeEndMargin = 5285;
        @StyleableRes
        public static final int BottomAppBar_fabAnchorMode = 5286;
        @StyleableRes
        public static final int BottomAppBar_fabAnimationMode = 5287;
        @StyleableRes
        public static final int BottomAppBar_fabCradleMargin = 5288;
        @StyleableRes
        public static final int BottomAppBar_fabCradleRoundedCornerRadius = 5289;
        @StyleableRes
        public static final int BottomAppBar_fabCradleVerticalOffset = 5290;
        @StyleableRes
        public static final int BottomAppBar_hideOnScroll = 5291;
        @StyleableRes
        public static final int BottomAppBar_menuAlignmentMode = 5292;
        @StyleableRes
        public static final int BottomAppBar_navigationIconTint = 5293;
        @StyleableRes
        public static final int BottomAppBar_paddingBottomSystemWindowInsets = 5294;
        @StyleableRes
        public static final int BottomAppBar_paddingLeftSystemWindowInsets = 5295;
        @StyleableRes
        public static final int BottomAppBar_paddingRightSystemWindowInsets = 5296;
        @StyleableRes
        public static final int BottomAppBar_removeEmbeddedFabElevation = 5297;
        /**
         * The five BottomNavigationView fields take 5298 to 5302, ending just before the
         * BottomSheetBehavior_Layout group at 5303.
         */
        @StyleableRes
        public static final int BottomNavigationView_android_minHeight = 5298;
        @StyleableRes
        public static final int BottomNavigationView_compatShadowEnabled = 5299;
        @StyleableRes
        public static final int BottomNavigationView_itemHorizontalTranslationEnabled = 5300;
        @StyleableRes
        public static final int BottomNavigationView_shapeAppearance = 5301;
        @StyleableRes
        public static final int BottomNavigationView_shapeAppearanceOverlay = 5302;
        /**
         * BottomSheetBehavior_Layout fields run from 5303 to 5326, 24 names. The group name itself
         * holds an underscore, so code that splits names on the first underscore would cut this
         * prefix short; the group boundary is after Layout_.
         */
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_android_elevation = 5303;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_android_maxHeight = 5304;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_android_maxWidth = 5305;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_backgroundTint = 5306;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_draggable = 5307;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_expandedOffset = 5308;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 5309;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_halfExpandedRatio = 5310;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_hideable = 5311;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 5312;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_saveFlags = 5313;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_significantVelocityThreshold = 5314;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 5315;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_gestureInsetBottomIgnored = 5316;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_marginLeftSystemWindowInsets = 5317;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_marginRightSystemWindowInsets = 5318;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_marginTopSystemWindowInsets = 5319;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_paddingBottomSystemWindowInsets = 5320;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_paddingLeftSystemWindowInsets = 5321;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_paddingRightSystemWindowInsets = 5322;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_paddingTopSystemWindowInsets = 5323;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_shapeAppearance = 5324;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_shapeAppearanceOverlay = 5325;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_shouldRemoveExpandedCorners = 5326;
        /**
         * ButtonBarLayout has the single field 5327 and Capability holds 5328 and 5329. A group of
         * one still takes its own value in the shared run.
         */
        @StyleableRes
        public static final int ButtonBarLayout_allowStacking = 5327;
        @StyleableRes
        public static final int Capability_queryPatterns = 5328;
        @StyleableRes
        public static final int Capability_shortcutMatchRequired = 5329;
        /**
         * CardView fields take 5330 to 5342, 13 names. The style class has a field named plain
         * CardView (0x1044, that is 4164). Because the two live in different nested classes,
         * R2.style.CardView and R2.styleable.CardView_cardElevation (5334) never collide.
         */
        @StyleableRes
        public static final int CardView_android_minHeight = 5330;
        @StyleableRes
        public static final int CardView_android_minWidth = 5331;
        @StyleableRes
        public static final int CardView_cardBackgroundColor = 5332;
        @StyleableRes
        public static final int CardView_cardCornerRadius = 5333;
        @StyleableRes
        public static final int CardView_cardElevation = 5334;
        @StyleableRes
        public static final int CardView_cardMaxElevation = 5335;
        @StyleableRes
        public static final int CardView_cardPreventCornerOverlap = 5336;
        @StyleableRes
        public static final int CardView_cardUseCompatPadding = 5337;
        @StyleableRes
        public static final int CardView_contentPadding = 5338;
        @StyleableRes
        public static final int CardView_contentPaddingBottom = 5339;
        @StyleableRes
        public static final int CardView_contentPaddingLeft = 5340;
        @StyleableRes
        public static final int CardView_contentPaddingRight = 5341;
        @StyleableRes
        public static final int CardView_contentPaddingTop = 5342;
        /**
         * Carousel has one field, 5343, and the CheckedTextView group follows at 5344.
         */
        @StyleableRes
        public static final int Carousel_carousel_alignment = 5343;
        /**
         * CheckedTextView fields take 5344 to 5347. android_checkMark and checkMarkCompat are
         * separate names with separate values, 5344 and 5345.
         */
        @StyleableRes
        public static final int CheckedTextView_android_checkMark = 5344;
        @StyleableRes
        public static final int CheckedTextView_checkMarkCompat = 5345;
        @StyleableRes
        public static final int CheckedTextView_checkMarkTint = 5346;
        @StyleableRes
        public static final int CheckedTextView_checkMarkTintMode = 5347;
        /**
         * Chip fields run from 5348 (android_checkable) to 5389 (textStartPadding), 42 names and
         * 42 consecutive values, the largest group among the early styleable ones.
         */
        @StyleableRes
        public static final int Chip_android_checkable = 5348;
        @StyleableRes
        public static final int Chip_android_ellipsize = 5349;
        @StyleableRes
        public static final int Chip_android_maxWidth = 5350;
        @StyleableRes
        public static final int Chip_android_text = 5351;
        @StyleableRes
        public static final int Chip_android_textAppearance = 5352;
        @StyleableRes
        public static final int Chip_android_textColor = 5353;
        @StyleableRes
        public static final int Chip_android_textSize = 5354;
        @StyleableRes
        public static final int Chip_checkedIcon = 5355;
        @StyleableRes
        public static final int Chip_checkedIconEnabled = 5356;
        @StyleableRes
        public static final int Chip_checkedIconTint = 5357;
        @StyleableRes
        public static final int Chip_checkedIconVisible = 5358;
        @StyleableRes
        public static final int Chip_chipBackgroundColor = 5359;
        @StyleableRes
        public static final int Chip_chipCornerRadius = 5360;
        @StyleableRes
        public static final int Chip_chipEndPadding = 5361;
        @StyleableRes
        public static final int Chip_chipIcon = 5362;
        @StyleableRes
        public static final int Chip_chipIconEnabled = 5363;
        @StyleableRes
        public static final int Chip_chipIconSize = 5364;
        @StyleableRes
        public static final int Chip_chipIconTint = 5365;
        @StyleableRes
        public static final int Chip_chipIconVisible = 5366;
        @StyleableRes
        public static final int Chip_chipMinHeight = 5367;
        @StyleableRes
        public static final int Chip_chipMinTouchTargetSize = 5368;
        @StyleableRes
        public static final int Chip_chipStartPadding = 5369;
        @StyleableRes
        public static final int Chip_chipStrokeColor = 5370;
        @StyleableRes
        public static final int Chip_chipStrokeWidth = 5371;
        @StyleableRes
        public static final int Chip_chipSurfaceColor = 5372;
        @StyleableRes
        public static final int Chip_closeIcon = 5373;
        @StyleableRes
        public static final int Chip_closeIconEnabled = 5374;
        @StyleableRes
        public static final int Chip_closeIconEndPadding = 5375;
        @StyleableRes
        public static final int Chip_closeIconSize = 5376;
        @StyleableRes
        public static final int Chip_closeIconStartPadding = 5377;
        @StyleableRes
        public static final int Chip_closeIconTint = 5378;
        @StyleableRes
        public static final int Chip_closeIconVisible = 5379;
        @StyleableRes
        public static final int Chip_ensureMinTouchTargetSize = 5380;
        @StyleableRes
        public static final int Chip_hideMotionSpec = 5381;
        @StyleableRes
        public static final int Chip_iconEndPadding = 5382;
        @StyleableRes
        public static final int Chip_iconStartPadding = 5383;
        @StyleableRes
        public static final int Chip_rippleColor = 5384;
        @StyleableRes
        public static final int Chip_shapeAppearance = 5385;
        @StyleableRes
        public static final int Chip_shapeAppearanceOverlay = 5386;
        @StyleableRes
        public static final int Chip_showMotionSpec = 5387;
        @StyleableRes
        public static final int Chip_textEndPadding = 5388;
        @StyleableRes
        public static final int Chip_textStartPadding = 5389;
        /**
         * ChipGroup picks up at 5390, one past Chip_textStartPadding 5389, and runs to 5396. A
         * prefix test for Chip_ would not match ChipGroup_, because the G comes right after Chip
         * where the test expects an underscore.
         */
        @StyleableRes
        public static final int ChipGroup_checkedChip = 5390;
        @StyleableRes
        public static final int ChipGroup_chipSpacing = 5391;
        @StyleableRes
        public static final int ChipGroup_chipSpacingHorizontal = 5392;
        @StyleableRes
        public static final int ChipGroup_chipSpacingVertical = 5393;
        @StyleableRes
        public static final int ChipGroup_selectionRequired = 5394;
        @StyleableRes
        public static final int ChipGroup_singleLine = 5395;
        @StyleableRes
        public static final int ChipGroup_singleSelection = 5396;
        /**
         * CircleImageView fields take 5397 to 5401 under the civ_ suffixes. attr has the bare
         * civ_border_color at 249 through civ_fill_color at 253. The styleable and attr numbers
         * for one suffix differ by 5148 here (5397 − 249).
         */
        @StyleableRes
        public static final int CircleImageView_civ_border_color = 5397;
        @StyleableRes
        public static final int CircleImageView_civ_border_overlay = 5398;
        @StyleableRes
        public static final int CircleImageView_civ_border_width = 5399;
        @StyleableRes
        public static final int CircleImageView_civ_circle_background_color = 5400;
        @StyleableRes
        public static final int CircleImageView_civ_fill_color = 5401;
        /**
         * CircularProgressIndicator fields take 5402 to 5404, following
         * CircleImageView_civ_fill_color 5401.
         */
        @StyleableRes
        public static final int CircularProgressIndicator_indicatorDirectionCircular = 5402;
        @StyleableRes
        public static final int CircularProgressIndicator_indicatorInset = 5403;
        @StyleableRes
        public static final int CircularProgressIndicator_indicatorSize = 5404;
        /**
         * ClockFaceView holds 5405 and 5406, and ClockHandView follows at 5407.
         */
        @StyleableRes
        public static final int ClockFaceView_clockFaceBackgroundColor = 5405;
        @StyleableRes
        public static final int ClockFaceView_clockNumberTextColor = 5406;
        /**
         * ClockHandView fields take 5407 to 5409. materialCircleRadius also appears as
         * RadialViewGroup_materialCircleRadius at 6332. These are two names with two values, so
         * one cannot stand in for the other.
         */
        @StyleableRes
        public static final int ClockHandView_clockHandColor = 5407;
        @StyleableRes
        public static final int ClockHandView_materialCircleRadius = 5408;
        @StyleableRes
        public static final int ClockHandView_selectorSize = 5409;
        /**
         * CollapsingToolbarLayout fields run from 5410 to 5433, 24 names, ending with toolbarId.
         */
        @StyleableRes
        public static final int CollapsingToolbarLayout_collapsedTitleGravity = 5410;
        @StyleableRes
        public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 5411;
        @StyleableRes
        public static final int CollapsingToolbarLayout_collapsedTitleTextColor = 5412;
        @StyleableRes
        public static final int CollapsingToolbarLayout_contentScrim = 5413;
        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleGravity = 5414;
        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleMargin = 5415;
        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 5416;
        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 5417;
        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 5418;
        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 5419;
        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 5420;
        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleTextColor = 5421;
        @StyleableRes
        public static final int CollapsingToolbarLayout_extraMultilineHeightEnabled = 5422;
        @StyleableRes
        public static final int CollapsingToolbarLayout_forceApplySystemWindowInsetTop = 5423;
        @StyleableRes
        public static final int CollapsingToolbarLayout_maxLines = 5424;
        @StyleableRes
        public static final int CollapsingToolbarLayout_scrimAnimationDuration = 5425;
        @StyleableRes
        public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 5426;
        @StyleableRes
        public static final int CollapsingToolbarLayout_statusBarScrim = 5427;
        @StyleableRes
        public static final int CollapsingToolbarLayout_title = 5428;
        @StyleableRes
        public static final int CollapsingToolbarLayout_titleCollapseMode = 5429;
        @StyleableRes
        public static final int CollapsingToolbarLayout_titleEnabled = 5430;
        @StyleableRes
        public static final int CollapsingToolbarLayout_titlePositionInterpolator = 5431;
        @StyleableRes
        public static final int CollapsingToolbarLayout_titleTextEllipsize = 5432;
        @StyleableRes
        public static final int CollapsingToolbarLayout_toolbarId = 5433;
        /**
         * The CollapsingToolbarLayout_Layout group holds 5434 and 5435. Its name starts with the
         * whole CollapsingToolbarLayout_ prefix, so a prefix match on that text would take in both
         * groups.
         */
        @StyleableRes
        public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 5434;
        @StyleableRes
        public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 5435;
        /**
         * ColorStateListItem fields take 5436 to 5440. alpha (5436) and android_alpha (5437) are
         * distinct names with distinct values, and so are android_lStar (5439) and lStar (5440).
         */
        @StyleableRes
        public static final int ColorStateListItem_alpha = 5436;
        @StyleableRes
        public static final int ColorStateListItem_android_alpha = 5437;
        @StyleableRes
        public static final int ColorStateListItem_android_color = 5438;
        @StyleableRes
        public static final int ColorStateListItem_android_lStar = 5439;
        @StyleableRes
        public static final int ColorStateListItem_lStar = 5440;
        /**
         * CompoundButton fields take 5441 to 5444. The next group in the text,
         * ConstraintLayout_Layout, starts at 5554, because 5445 goes to Constraint_android_alpha,
         * which is declared further down.
         */
        @StyleableRes
        public static final int CompoundButton_android_button = 5441;
        @StyleableRes
        public static final int CompoundButton_buttonCompat = 5442;
        @StyleableRes
        public static final int CompoundButton_buttonTint = 5443;
        @StyleableRes
        public static final int CompoundButton_buttonTintMode = 5444;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_elevation = 5554;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_maxHeight = 5555;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_maxWidth = 5556;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_minHeight = 5557;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_minWidth = 5558;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_orientation = 5559;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_padding = 5560;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_paddingBottom = 5561;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_paddingEnd = 5562;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_paddingLeft = 5563;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_paddingRight = 5564;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_paddingStart = 5565;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_paddingTop = 5566;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_visibility = 5567;
        @StyleableRes
        public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 5568;
        @StyleableRes
        public static final int ConstraintLayout_Layout_barrierDirection = 5569;
        @StyleableRes
        public static final int ConstraintLayout_Layout_barrierMargin = 5570;
        @StyleableRes
        public static final int ConstraintLayout_Layout_chainUseRtl = 5571;
        @StyleableRes
        public static final int ConstraintLayout_Layout_constraintSet = 5572;
        @StyleableRes
        public static final int ConstraintLayout_Layout_constraint_referenced_ids = 5573;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_firstHorizontalBias = 5574;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_firstHorizontalStyle = 5575;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_firstVerticalBias = 5576;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_firstVerticalStyle = 5577;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_horizontalAlign = 5578;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_horizontalBias = 5579;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_horizontalGap = 5580;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_horizontalStyle = 5581;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_lastHorizontalBias = 5582;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_lastHorizontalStyle = 5583;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_lastVerticalBias = 5584;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_lastVerticalStyle = 5585;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_maxElementsWrap = 5586;
        /**
         * flow_verticalAlign is 5587, the last ConstraintLayout_Layout field with an annotation
         * line. The next field, flow_verticalBias, is 5588.
         */
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_verticalAlign = 5587;



        public static final int ConstraintLayout_Layout_flow_verticalBias = 5588;
        public static final int ConstraintLayout_Layout_flow_verticalGap = 5589;
        public static final int ConstraintLayout_Layout_flow_verticalStyle = 5590;
        public static final int ConstraintLayout_Layout_flow_wrapMode = 5591;
        public static final int ConstraintLayout_Layout_layoutDescription = 5592;
        /**
         * constrainedHeight 5593 and constrainedWidth 5594 sit next to each other. The per-edge
         * entries that follow keep a creator name beside each target name, for example
         * Bottom_creator 5597 before Bottom_toBottomOf 5598.
         */
        public static final int ConstraintLayout_Layout_layout_constrainedHeight = 5593;
        public static final int ConstraintLayout_Layout_layout_constrainedWidth = 5594;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator = 5595;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 5596;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_creator = 5597;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 5598;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 5599;
        /**
         * constraintCircle, constraintCircleAngle and constraintCircleRadius take 5600 to 5602 in
         * a row. The matching names in ConstraintSet are 5708 to 5710, 108 higher, and in
         * Constraint_ they start at 5504.
         */
        public static final int ConstraintLayout_Layout_layout_constraintCircle = 5600;
        public static final int ConstraintLayout_Layout_layout_constraintCircleAngle = 5601;
        public static final int ConstraintLayout_Layout_layout_constraintCircleRadius = 5602;
        public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio = 5603;
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf = 5604;
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf = 5605;
        /**
         * The three Guide fields, begin, end and percent, take 5606 to 5608 together.
         * Height_default, max, min and percent follow at 5609 to 5612.
         */
        public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = 5606;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_end = 5607;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = 5608;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_default = 5609;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_max = 5610;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_min = 5611;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_percent = 5612;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias = 5613;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle = 5614;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight = 5615;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_creator = 5616;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf = 5617;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf = 5618;
        public static final int ConstraintLayout_Layout_layout_constraintRight_creator = 5619;
        public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf = 5620;
        public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf = 5621;
        public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf = 5622;
        public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf = 5623;
        public static final int ConstraintLayout_Layout_layout_constraintTag = 5624;
        public static final int ConstraintLayout_Layout_layout_constraintTop_creator = 5625;
        public static final int ConstraintLayout_Layout_layout_constraintTop_toBottomOf = 5626;
        public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf = 5627;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_bias = 5628;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_chainStyle = 5629;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_weight = 5630;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_default = 5631;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_max = 5632;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_min = 5633;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_percent = 5634;
        /**
         * editor_absoluteX and editor_absoluteY are 5635 and 5636. The six goneMargin fields,
         * Bottom, End, Left, Right, Start and Top, then take 5637 to 5642.
         */
        public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 5635;
        public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 5636;
        public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 5637;
        public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 5638;
        public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 5639;
        public static final int ConstraintLayout_Layout_layout_goneMarginRight = 5640;
        public static final int ConstraintLayout_Layout_layout_goneMarginStart = 5641;
        public static final int ConstraintLayout_Layout_layout_goneMarginTop = 5642;
        /**
         * optimizationLevel, 5643, is the 90th and last ConstraintLayout_Layout field.
         */
        public static final int ConstraintLayout_Layout_layout_optimizationLevel = 5643;
        /**
         * ConstraintLayout_placeholder holds 5644 and 5645. Its name also starts with
         * ConstraintLayout_, so matching on that text alone would mix it with the Layout group
         * above.
         */
        public static final int ConstraintLayout_placeholder_content = 5644;
        public static final int ConstraintLayout_placeholder_placeholder_emptyVisibility = 5645;
        /**
         * ConstraintSet fields run from 5646 to 5756, 111 names. The offset to the matching
         * Constraint_ names changes along the run. android_alpha differs by 201 (5646 − 5445), but
         * android_rotation differs by 203 (5664 − 5461), because only this group has
         * android_pivotX and android_pivotY (5662, 5663). One group's value cannot be derived from
         * the other's by a fixed offset.
         */
        public static final int ConstraintSet_android_alpha = 5646;
        public static final int ConstraintSet_android_elevation = 5647;
        public static final int ConstraintSet_android_id = 5648;
        public static final int ConstraintSet_android_layout_height = 5649;
        public static final int ConstraintSet_android_layout_marginBottom = 5650;
        public static final int ConstraintSet_android_layout_marginEnd = 5651;
        public static final int ConstraintSet_android_layout_marginLeft = 5652;
        public static final int ConstraintSet_android_layout_marginRight = 5653;
        public static final int ConstraintSet_android_layout_marginStart = 5654;
        public static final int ConstraintSet_android_layout_marginTop = 5655;
        public static final int ConstraintSet_android_layout_width = 5656;
        public static final int ConstraintSet_android_maxHeight = 5657;
        public static final int ConstraintSet_android_maxWidth = 5658;
        public static final int ConstraintSet_android_minHeight = 5659;
        public static final int ConstraintSet_android_minWidth = 5660;
        public static final int ConstraintSet_android_orientation = 5661;
        /**
         * android_pivotX 5662 and android_pivotY 5663 have no counterpart among the Constraint_
         * fields. This is where the offset between the two groups grows from 201 to 203.
         */
        public static final int ConstraintSet_android_pivotX = 5662;
        public static final int ConstraintSet_android_pivotY = 5663;
        public static final int ConstraintSet_android_rotation = 5664;
        public static final int ConstraintSet_android_rotationX = 5665;
        public static final int ConstraintSet_android_rotationY = 5666;
        public static final int ConstraintSet_android_scaleX = 5667;
        public static final int ConstraintSet_android_scaleY = 5668;
        public static final int ConstraintSet_android_transformPivotX = 5669;
        public static final int ConstraintSet_android_transformPivotY = 5670;
        public static final int ConstraintSet_android_translationX = 5671;
        public static final int ConstraintSet_android_translationY = 5672;
        public static final int ConstraintSet_android_translationZ = 5673;
        public static final int ConstraintSet_android_visibility = 5674;
        /**
         * animate_relativeTo is 5675. From here the ConstraintSet names leave the android_ block
         * (5646 to 5674, 29 fields) and follow the attribute names used without that infix.
         */
        public static final int ConstraintSet_animate_relativeTo = 5675;
        public static final int ConstraintSet_barrierAllowsGoneWidgets = 5676;
        public static final int ConstraintSet_barrierDirection = 5677;
        public static final int ConstraintSet_barrierMargin = 5678;
        public static final int ConstraintSet_chainUseRtl = 5679;
        public static final int ConstraintSet_constraint_referenced_ids = 5680;
        /**
         * deriveConstraintsFrom, 5681, appears in ConstraintSet but not between
         * Constraint_constraint_referenced_ids and Constraint_drawPath. This shifts the offset
         * again: drawPath is 5682 here and 5478 there, a difference of 204.
         */
        public static final int ConstraintSet_deriveConstraintsFrom = 5681;
        public static final int ConstraintSet_drawPath = 5682;
        public static final int ConstraintSet_flow_firstHorizontalBias = 5683;
        public static final int ConstraintSet_flow_firstHorizontalStyle = 5684;
        public static final int ConstraintSet_flow_firstVerticalBias = 5685;
        public static final int ConstraintSet_flow_firstVerticalStyle = 5686;
        public static final int ConstraintSet_flow_horizontalAlign = 5687;
        public static final int ConstraintSet_flow_horizontalBias = 5688;
        public static final int ConstraintSet_flow_horizontalGap = 5689;
        public static final int ConstraintSet_flow_horizontalStyle = 5690;
        public static final int ConstraintSet_flow_lastHorizontalBias = 5691;
        public static final int ConstraintSet_flow_lastHorizontalStyle = 5692;
        public static final int ConstraintSet_flow_lastVerticalBias = 5693;
        public static final int ConstraintSet_flow_lastVerticalStyle = 5694;
        public static final int ConstraintSet_flow_maxElementsWrap = 5695;
        public static final int ConstraintSet_flow_verticalAlign = 5696;
        public static final int ConstraintSet_flow_verticalBias = 5697;
        public static final int ConstraintSet_flow_verticalGap = 5698;
        public static final int ConstraintSet_flow_verticalStyle = 5699;
        public static final int ConstraintSet_flow_wrapMode = 5700;
        /**
         * The layout_constrained and layout_constraint fields from 5701 to 5742 mirror the
         * ConstraintLayout_Layout names from 5593 to 5634, a steady 108 apart across this stretch,
         * for example Guide_begin at 5714 and 5606.
         */
        public static final int ConstraintSet_layout_constrainedHeight = 5701;
        public static final int ConstraintSet_layout_constrainedWidth = 5702;
        public static final int ConstraintSet_layout_constraintBaseline_creator = 5703;
        public static final int ConstraintSet_layout_constraintBaseline_toBaselineOf = 5704;
        public static final int ConstraintSet_layout_constraintBottom_creator = 5705;
        public static final int ConstraintSet_layout_constraintBottom_toBottomOf = 5706;
        public static final int ConstraintSet_layout_constraintBottom_toTopOf = 5707;
        public static final int ConstraintSet_layout_constraintCircle = 5708;
        public static final int ConstraintSet_layout_constraintCircleAngle = 5709;
        public static final int ConstraintSet_layout_constraintCircleRadius = 5710;
        public static final int ConstraintSet_layout_constraintDimensionRatio = 5711;
        public static final int ConstraintSet_layout_constraintEnd_toEndOf = 5712;
        public static final int ConstraintSet_layout_constraintEnd_toStartOf = 5713;
        public static final int ConstraintSet_layout_constraintGuide_begin = 5714;
        public static final int ConstraintSet_layout_constraintGuide_end = 5715;
        public static final int ConstraintSet_layout_constraintGuide_percent = 5716;
        public static final int ConstraintSet_layout_constraintHeight_default = 5717;
        public static final int ConstraintSet_layout_constraintHeight_max = 5718;
        public static final int ConstraintSet_layout_constraintHeight_min = 5719;
        public static final int ConstraintSet_layout_constraintHeight_percent = 5720;
        public static final int ConstraintSet_layout_constraintHorizontal_bias = 5721;
        public static final int ConstraintSet_layout_constraintHorizontal_chainStyle = 5722;
        public static final int ConstraintSet_layout_constraintHorizontal_weight = 5723;
        public static final int ConstraintSet_layout_constraintLeft_creator = 5724;
        public static final int ConstraintSet_layout_constraintLeft_toLeftOf = 5725;
        public static final int ConstraintSet_layout_constraintLeft_toRightOf = 5726;
        public static final int ConstraintSet_layout_constraintRight_creator = 5727;
        public static final int ConstraintSet_layout_constraintRight_toLeftOf = 5728;
        public static final int ConstraintSet_layout_constraintRight_toRightOf = 5729;
        public static final int ConstraintSet_layout_constraintStart_toEndOf = 5730;
        public static final int ConstraintSet_layout_constraintStart_toStartOf = 5731;
        public static final int ConstraintSet_layout_constraintTag = 5732;
        public static final int ConstraintSet_layout_constraintTop_creator = 5733;
        public static final int ConstraintSet_layout_constraintTop_toBottomOf = 5734;
        public static final int ConstraintSet_layout_constraintTop_toTopOf = 5735;
        public static final int ConstraintSet_layout_constraintVertical_bias = 5736;
        public static final int ConstraintSet_layout_constraintVertical_chainStyle = 5737;
        public static final int ConstraintSet_layout_constraintVertical_weight = 5738;
        public static final int ConstraintSet_layout_constraintWidth_default = 5739;
        public static final int ConstraintSet_layout_constraintWidth_max = 5740;
        public static final int ConstraintSet_layout_constraintWidth_min = 5741;
        public static final int ConstraintSet_layout_constraintWidth_percent = 5742;
        /**
         * editor_absoluteX and editor_absoluteY are 5743 and 5744, and the six goneMargin fields
         * follow at 5745 to 5750.
         */
        public static final int ConstraintSet_layout_editor_absoluteX = 5743;
        public static final int ConstraintSet_layout_editor_absoluteY = 5744;
        public static final int ConstraintSet_layout_goneMarginBottom = 5745;
        public static final int ConstraintSet_layout_goneMarginEnd = 5746;
        public static final int ConstraintSet_layout_goneMarginLeft = 5747;
        public static final int ConstraintSet_layout_goneMarginRight = 5748;
        public static final int ConstraintSet_layout_goneMarginStart = 5749;
        public static final int ConstraintSet_layout_goneMarginTop = 5750;
        /**
         * motionProgress 5751 through transitionPathRotate 5756 close the ConstraintSet group.
         * PropertySet_motionProgress is 6330 and MotionLayout_motionProgress is 6224, so each
         * group keeps its own number for this suffix.
         */
        public static final int ConstraintSet_motionProgress = 5751;
        public static final int ConstraintSet_motionStagger = 5752;
        public static final int ConstraintSet_pathMotionArc = 5753;
        public static final int ConstraintSet_pivotAnchor = 5754;
        public static final int ConstraintSet_transitionEasing = 5755;
        public static final int ConstraintSet_transitionPathRotate = 5756;
        /**
         * Constraint_ starts at 5445, right after CompoundButton_buttonTintMode 5444, although it
         * is declared after ConstraintSet. Here textual order and numeric order clearly part.
         */
        public static final int Constraint_android_alpha = 5445;
        public static final int Constraint_android_elevation = 5446;
        public static final int Constraint_android_id = 5447;
        public static final int Constraint_android_layout_height = 5448;
        public static final int Constraint_android_layout_marginBottom = 5449;
        public static final int Constraint_android_layout_marginEnd = 5450;
        public static final int Constraint_android_layout_marginLeft = 5451;
        public static final int Constraint_android_layout_marginRight = 5452;
        public static final int Constraint_android_layout_marginStart = 5453;
        public static final int Constraint_android_layout_marginTop = 5454;
        public static final int Constraint_android_layout_width = 5455;
        public static final int Constraint_android_maxHeight = 5456;
        public static final int Constraint_android_maxWidth = 5457;
        public static final int Constraint_android_minHeight = 5458;
        /**
         * android_minWidth is 5459 and android_orientation 5460. Where ConstraintSet has pivotX
         * and pivotY next, this group goes straight to android_rotation at 5461.
         */
        public static final int Constraint_android_minWidth = 5459;
        public static final int Constraint_android_orientation = 5460;
        public static final int Constraint_android_rotation = 5461;
        public static final int Constraint_android_rotationX = 5462;
        public static final int Constraint_android_rotationY = 5463;
        public static final int Constraint_android_scaleX = 5464;
        public static final int Constraint_android_scaleY = 5465;
        public static final int Constraint_android_transformPivotX = 5466;
        public static final int Constraint_android_transformPivotY = 5467;
        public static final int Constraint_android_translationX = 5468;
        public static final int Constraint_android_translationY = 5469;
        public static final int Constraint_android_translationZ = 5470;
        public static final int Constraint_android_visibility = 5471;
        /**
         * animate_relativeTo is 5472 here against 5675 in ConstraintSet, a difference of 203 that
         * becomes 204 after ConstraintSet's extra deriveConstraintsFrom.
         */
        public static final int Constraint_animate_relativeTo = 5472;
        public static final int Constraint_barrierAllowsGoneWidgets = 5473;
        public static final int Constraint_barrierDirection = 5474;
        public static final int Constraint_barrierMargin = 5475;
        public static final int Constraint_chainUseRtl = 5476;
        public static final int Constraint_constraint_referenced_ids = 5477;
        public static final int Constraint_drawPath = 5478;
        public static final int Constraint_flow_firstHorizontalBias = 5479;
        public static final int Constraint_flow_firstHorizontalStyle = 5480;
        public static final int Constraint_flow_firstVerticalBias = 5481;
        public static final int Constraint_flow_firstVerticalStyle = 5482;
        public static final int Constraint_flow_horizontalAlign = 5483;
        public static final int Constraint_flow_horizontalBias = 5484;
        public static final int Constraint_flow_horizontalGap = 5485;
        public static final int Constraint_flow_horizontalStyle = 5486;
        public static final int Constraint_flow_lastHorizontalBias = 5487;
        public static final int Constraint_flow_lastHorizontalStyle = 5488;
        public static final int Constraint_flow_lastVerticalBias = 5489;
        public static final int Constraint_flow_lastVerticalStyle = 5490;
        public static final int Constraint_flow_maxElementsWrap = 5491;
        public static final int Constraint_flow_verticalAlign = 5492;
        public static final int Constraint_flow_verticalBias = 5493;
        public static final int Constraint_flow_verticalGap = 5494;
        public static final int Constraint_flow_verticalStyle = 5495;
        public static final int Constraint_flow_wrapMode = 5496;
        /**
         * constrainedHeight 5497 and constrainedWidth 5498 start the layout_ block. It keeps the
         * same internal order as the ConstraintLayout_Layout block at 5593, 96 lower.
         */
        public static final int Constraint_layout_constrainedHeight = 5497;
        public static final int Constraint_layout_constrainedWidth = 5498;
        public static final int Constraint_layout_constraintBaseline_creator = 5499;
        public static final int Constraint_layout_constraintBaseline_toBaselineOf = 5500;
        public static final int Constraint_layout_constraintBottom_creator = 5501;
        public static final int Constraint_layout_constraintBottom_toBottomOf = 5502;
        public static final int Constraint_layout_constraintBottom_toTopOf = 5503;
        public static final int Constraint_layout_constraintCircle = 5504;
        public static final int Constraint_layout_constraintCircleAngle = 5505;



        /**
         * KeyTrigger triggerReceiver and triggerSlack are written in hex: 0x00001748 is 5960 and
         * 0x00001749 is 5961. The bare attr names are triggerReceiver 1218 and triggerSlack 1219.
         */
        @StyleableRes
        public static final int KeyTrigger_triggerReceiver = 0x00001748;
        @StyleableRes
        public static final int KeyTrigger_triggerSlack = 0x00001749;
        /**
         * Layout_ fields run from 0x0000174a, which is 5962, to 0x0000178c, which is 6028: 67
         * names with 67 consecutive values. The prefix is simply Layout_, so a text match on it
         * also fits nothing else here, but LinearLayoutCompat_Layout_ has its own numbers.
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
        /**
         * constraintHeight_percent is 0x176b, that is 5995. The horizontal bias, chainStyle and
         * weight entries follow at 5996 to 5998, in the same order as in the other constraint
         * groups.
         */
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
        /**
         * The six goneMargin fields take 0x1783 to 0x1788, that is 6019 to 6024, in the Bottom,
         * End, Left, Right, Start, Top order the other groups use.
         */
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
        /**
         * maxHeight, maxWidth, minHeight and minWidth end the Layout_ group at 0x1789 to 0x178c,
         * that is 6025 to 6028. The next number, 0x178d, is on
         * LinearLayoutCompat_android_baselineAligned four fields below, not on the line that
         * follows.
         */
        @StyleableRes
        public static final int Layout_maxHeight = 0x00001789;
        @StyleableRes
        public static final int Layout_maxWidth = 0x0000178a;
        @StyleableRes
        public static final int Layout_minHeight = 0x0000178b;
        @StyleableRes
        public static final int Layout_minWidth = 0x0000178c;
        /**
         * LinearLayoutCompat_Layout fields are 0x1796 to 0x1799, that is 6038 to 6041. They are
         * declared before the LinearLayoutCompat_android block even though that block holds the
         * lower numbers, 6029 to 6037.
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
         * LinearLayoutCompat fields take 0x178d to 0x1795, that is 6029 to 6037, nine names. They
         * continue directly from Layout_minWidth at 6028.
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
         * LinearProgressIndicator starts at 0x179a, that is 6042, one past
         * LinearLayoutCompat_Layout_android_layout_width at 6041, and runs to 0x179c, that is
         * 6044.
         */
        @StyleableRes
        public static final int LinearProgressIndicator_indeterminateAnimationType = 0x0000179a;
        @StyleableRes
        public static final int LinearProgressIndicator_indicatorDirectionLinear = 0x0000179b;
        @StyleableRes
        public static final int LinearProgressIndicator_trackStopIndicatorSize = 0x0000179c;
        /**
         * ListPopupWindow holds 0x179d and 0x179e, that is 6045 and 6046.
         */
        @StyleableRes
        public static final int ListPopupWindow_android_dropDownHorizontalOffset = 0x0000179d;
        @StyleableRes
        public static final int ListPopupWindow_android_dropDownVerticalOffset = 0x0000179e;
        /**
         * MaterialAlertDialog fields take 0x179f to 0x17a3, that is 6047 to 6051. The style class
         * also has MaterialAlertDialog_ names, such as MaterialAlertDialog_Material3 at 0x1048
         * (4168). Only the nested class tells them apart.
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
        /**
         * MaterialAlertDialogTheme fields take 0x17a4 to 0x17a9, that is 6052 to 6057. They sit
         * numerically right after MaterialAlertDialog_backgroundTint at 6051.
         */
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
        /**
         * MaterialAutoCompleteTextView fields take 0x17aa to 0x17b0, that is 6058 to 6064. The
         * bare attr names simpleItemLayout 993 through simpleItems 996 are separate numbers.
         */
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
         * MaterialButton fields run from 0x17b1 to 0x17c6, that is 6065 to 6086, 22 names.
         * backgroundTint is the seventh at 0x17b7 (6065 + 6 = 6071).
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
        /**
         * MaterialButtonToggleGroup fields take 0x17c7 to 0x17ca, that is 6087 to 6090.
         * MaterialButton_ as a prefix does not match these names, because Toggle follows Button
         * where the test expects an underscore.
         */
        @StyleableRes
        public static final int MaterialButtonToggleGroup_android_enabled = 0x000017c7;
        @StyleableRes
        public static final int MaterialButtonToggleGroup_checkedButton = 0x000017c8;
        @StyleableRes
        public static final int MaterialButtonToggleGroup_selectionRequired = 0x000017c9;
        @StyleableRes
        public static final int MaterialButtonToggleGroup_singleSelection = 0x000017ca;
        /**
         * MaterialCalendar fields take 0x17cb to 0x17d5, that is 6091 to 6101, eleven names. The
         * bare attr names yearSelectedStyle 1247 to yearTodayStyle 1249 are separate numbers.
         */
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
        /**
         * MaterialCalendarItem fields take 0x17d6 to 0x17df, that is 6102 to 6111, ten names.
         */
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
        /**
         * MaterialCardView fields take 0x17e0 to 0x17ec, that is 6112 to 6124, thirteen names.
         * state_dragged here is 0x17ea, that is 6122, while the attr state_dragged is 1024.
         */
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
        /**
         * MaterialCheckBox fields take 0x17ed to 0x17f7, that is 6125 to 6135, eleven names.
         */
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
         * MaterialCheckBoxStates holds state_error 0x17f8 and state_indeterminate 0x17f9, that is
         * 6136 and 6137. The attr names of the same suffix are 1025 and 1026.
         */
        @StyleableRes
        public static final int MaterialCheckBoxStates_state_error = 0x000017f8;
        @StyleableRes
        public static final int MaterialCheckBoxStates_state_indeterminate = 0x000017f9;
        /**
         * MaterialDivider fields take 0x17fa to 0x17fe, that is 6138 to 6142.
         */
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
        /**
         * MaterialRadioButton holds 0x17ff and 0x1800, that is 6143 and 6144. The hex written form
         * gains a digit carry here, but the count steps by one as usual.
         */
        @StyleableRes
        public static final int MaterialRadioButton_buttonTint = 0x000017ff;
        @StyleableRes
        public static final int MaterialRadioButton_useMaterialThemeColors = 0x00001800;
        /**
         * MaterialShape holds 0x1801 and 0x1802, that is 6145 and 6146. The same shapeAppearance
         * and shapeAppearanceOverlay suffixes occur in many groups, each with its own number.
         */
        @StyleableRes
        public static final int MaterialShape_shapeAppearance = 0x00001801;
        @StyleableRes
        public static final int MaterialShape_shapeAppearanceOverlay = 0x00001802;
        /**
         * MaterialSwitch fields take 0x1803 to 0x1809, that is 6147 to 6153, seven names.
         */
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
        /**
         * MaterialTextAppearance fields take 0x180a to 0x180c, that is 6154 to 6156.
         * android_lineHeight and lineHeight are separate names with separate values.
         */
        @StyleableRes
        public static final int MaterialTextAppearance_android_letterSpacing = 0x0000180a;
        @StyleableRes
        public static final int MaterialTextAppearance_android_lineHeight = 0x0000180b;
        @StyleableRes
        public static final int MaterialTextAppearance_lineHeight = 0x0000180c;
        /**
         * MaterialTextView fields take 0x180d to 0x180f, that is 6157 to 6159, and repeat the two
         * lineHeight names under new numbers.
         */
        @StyleableRes
        public static final int MaterialTextView_android_lineHeight = 0x0000180d;
        @StyleableRes
        public static final int MaterialTextView_android_textAppearance = 0x0000180e;
        @StyleableRes
        public static final int MaterialTextView_lineHeight = 0x0000180f;
        /**
         * MaterialTimePicker fields take 0x1810 to 0x1812, that is 6160 to 6162. The bare attr
         * clockIcon is 257.
         */
        @StyleableRes
        public static final int MaterialTimePicker_backgroundTint = 0x00001810;
        @StyleableRes
        public static final int MaterialTimePicker_clockIcon = 0x00001811;
        @StyleableRes
        public static final int MaterialTimePicker_keyboardIcon = 0x00001812;
        /**
         * MaterialToolbar fields take 0x1813 to 0x1817, that is 6163 to 6167.
         */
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
         * MenuGroup fields take 0x1818 to 0x181d, that is 6168 to 6173, six names.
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
         * MenuItem fields take 0x181e to 0x1834, that is 6174 to 6196, 23 names. actionLayout here
         * is 6174, while attr.actionLayout is 63.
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
         * MenuView fields take 0x1835 to 0x183d, that is 6197 to 6205. subMenuArrow at 0x183d
         * works out as 4096 + 2048 + 48 + 13 = 6205.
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




    /**
     * The count goes back to decimal with 6206, one past MenuView_subMenuArrow (0x183d = 6205).
     * These fields are still members of the styleable class, whose closing brace comes after the
     * SnackbarLayout fields. MockView fields run from 6206 to 6211.
     */
    @StyleableRes
    public static final int MockView_mock_diagonalsColor = 6206;

    @StyleableRes
    public static final int MockView_mock_label = 6207;

    @StyleableRes
    public static final int MockView_mock_labelBackgroundColor = 6208;

    @StyleableRes
    public static final int MockView_mock_labelColor = 6209;

    @StyleableRes
    public static final int MockView_mock_showDiagonals = 6210;

    @StyleableRes
    public static final int MockView_mock_showLabel = 6211;

    /**
     * Motion fields take 6212 to 6217. Motion_ does not prefix-match MotionHelper_ or
     * MotionLayout_, because a letter, not an underscore, follows Motion in those names.
     */
    @StyleableRes
    public static final int Motion_animate_relativeTo = 6212;

    @StyleableRes
    public static final int Motion_drawPath = 6213;

    @StyleableRes
    public static final int Motion_motionPathRotate = 6214;

    @StyleableRes
    public static final int Motion_motionStagger = 6215;

    @StyleableRes
    public static final int Motion_pathMotionArc = 6216;

    @StyleableRes
    public static final int Motion_transitionEasing = 6217;

    /**
     * MotionHelper holds onHide 6218 and onShow 6219.
     */
    @StyleableRes
    public static final int MotionHelper_onHide = 6218;

    @StyleableRes
    public static final int MotionHelper_onShow = 6219;

    /**
     * MotionLayout fields take 6220 to 6225. layoutDescription here is 6222, while
     * ConstraintLayout_Layout_layoutDescription is 5592.
     */
    @StyleableRes
    public static final int MotionLayout_applyMotionScene = 6220;

    @StyleableRes
    public static final int MotionLayout_currentState = 6221;

    @StyleableRes
    public static final int MotionLayout_layoutDescription = 6222;

    @StyleableRes
    public static final int MotionLayout_motionDebug = 6223;

    @StyleableRes
    public static final int MotionLayout_motionProgress = 6224;

    @StyleableRes
    public static final int MotionLayout_showPaths = 6225;

    /**
     * MotionScene holds defaultDuration 6226 and layoutDuringTransition 6227.
     */
    @StyleableRes
    public static final int MotionScene_defaultDuration = 6226;

    @StyleableRes
    public static final int MotionScene_layoutDuringTransition = 6227;

    /**
     * MotionTelltales fields take 6228 to 6230. The bare attr telltales names sit at 1086 to 1088.
     */
    @StyleableRes
    public static final int MotionTelltales_telltales_tailColor = 6228;

    @StyleableRes
    public static final int MotionTelltales_telltales_tailScale = 6229;

    @StyleableRes
    public static final int MotionTelltales_telltales_velocityMode = 6230;

    /**
     * NavigationBarActiveIndicator fields take 6231 to 6235, five names.
     */
    @StyleableRes
    public static final int NavigationBarActiveIndicator_android_color = 6231;

    @StyleableRes
    public static final int NavigationBarActiveIndicator_android_height = 6232;

    @StyleableRes
    public static final int NavigationBarActiveIndicator_android_width = 6233;

    @StyleableRes
    public static final int NavigationBarActiveIndicator_marginHorizontal = 6234;

    @StyleableRes
    public static final int NavigationBarActiveIndicator_shapeAppearance = 6235;

    /**
     * NavigationBarView fields run from 6236 to 6251, sixteen names. elevation here is 6238;
     * BottomAppBar_elevation is 5283 and NavigationView_elevation is 6268.
     */
    @StyleableRes
    public static final int NavigationBarView_activeIndicatorLabelPadding = 6236;

    @StyleableRes
    public static final int NavigationBarView_backgroundTint = 6237;

    @StyleableRes
    public static final int NavigationBarView_elevation = 6238;

    @StyleableRes
    public static final int NavigationBarView_itemActiveIndicatorStyle = 6239;

    @StyleableRes
    public static final int NavigationBarView_itemBackground = 6240;

    @StyleableRes
    public static final int NavigationBarView_itemIconSize = 6241;

    @StyleableRes
    public static final int NavigationBarView_itemIconTint = 6242;

    @StyleableRes
    public static final int NavigationBarView_itemPaddingBottom = 6243;

    @StyleableRes
    public static final int NavigationBarView_itemPaddingTop = 6244;

    @StyleableRes
    public static final int NavigationBarView_itemRippleColor = 6245;

    @StyleableRes
    public static final int NavigationBarView_itemTextAppearanceActive = 6246;

    @StyleableRes
    public static final int NavigationBarView_itemTextAppearanceActiveBoldEnabled = 6247;

    @StyleableRes
    public static final int NavigationBarView_itemTextAppearanceInactive = 6248;

    @StyleableRes
    public static final int NavigationBarView_itemTextColor = 6249;

    @StyleableRes
    public static final int NavigationBarView_labelVisibilityMode = 6250;

    @StyleableRes
    public static final int NavigationBarView_menu = 6251;

    /**
     * NavigationRailView fields take 6252 to 6259, eight names. headerLayout here is 6252;
     * NavigationView_headerLayout is 6269 and SearchView_headerLayout is 6380.
     */
    @StyleableRes
    public static final int NavigationRailView_headerLayout = 6252;

    @StyleableRes
    public static final int NavigationRailView_itemMinHeight = 6253;

    @StyleableRes
    public static final int NavigationRailView_menuGravity = 6254;

    @StyleableRes
    public static final int NavigationRailView_paddingBottomSystemWindowInsets = 6255;

    @StyleableRes
    public static final int NavigationRailView_paddingStartSystemWindowInsets = 6256;

    @StyleableRes
    public static final int NavigationRailView_paddingTopSystemWindowInsets = 6257;

    @StyleableRes
    public static final int NavigationRailView_shapeAppearance = 6258;

    @StyleableRes
    public static final int NavigationRailView_shapeAppearanceOverlay = 6259;

    /**
     * NavigationView fields run from 6260 to 6295, 36 names, the largest group in this decimal
     * stretch.
     */
    @StyleableRes
    public static final int NavigationView_android_background = 6260;

    @StyleableRes
    public static final int NavigationView_android_fitsSystemWindows = 6261;

    @StyleableRes
    public static final int NavigationView_android_layout_gravity = 6262;

    @StyleableRes
    public static final int NavigationView_android_maxWidth = 6263;

    @StyleableRes
    public static final int NavigationView_bottomInsetScrimEnabled = 6264;

    @StyleableRes
    public static final int NavigationView_dividerInsetEnd = 6265;

    @StyleableRes
    public static final int NavigationView_dividerInsetStart = 6266;

    @StyleableRes
    public static final int NavigationView_drawerLayoutCornerSize = 6267;

    @StyleableRes
    public static final int NavigationView_elevation = 6268;

    @StyleableRes
    public static final int NavigationView_headerLayout = 6269;

    @StyleableRes
    public static final int NavigationView_itemBackground = 6270;

    @StyleableRes
    public static final int NavigationView_itemHorizontalPadding = 6271;

    @StyleableRes
    public static final int NavigationView_itemIconPadding = 6272;

    @StyleableRes
    public static final int NavigationView_itemIconSize = 6273;

    @StyleableRes
    public static final int NavigationView_itemIconTint = 6274;

    @StyleableRes
    public static final int NavigationView_itemMaxLines = 6275;

    @StyleableRes
    public static final int NavigationView_itemRippleColor = 6276;

    @StyleableRes
    public static final int NavigationView_itemShapeAppearance = 6277;

    @StyleableRes
    public static final int NavigationView_itemShapeAppearanceOverlay = 6278;

    @StyleableRes
    public static final int NavigationView_itemShapeFillColor = 6279;

    /**
     * The four itemShapeInset fields, Bottom, End, Start and Top, take 6280 to 6283.
     * itemTextAppearance follows at 6284.
     */
    @StyleableRes
    public static final int NavigationView_itemShapeInsetBottom = 6280;

    @StyleableRes
    public static final int NavigationView_itemShapeInsetEnd = 6281;

    @StyleableRes
    public static final int NavigationView_itemShapeInsetStart = 6282;

    @StyleableRes
    public static final int NavigationView_itemShapeInsetTop = 6283;

    @StyleableRes
    public static final int NavigationView_itemTextAppearance = 6284;

    @StyleableRes
    public static final int NavigationView_itemTextAppearanceActiveBoldEnabled = 6285;

    @StyleableRes
    public static final int NavigationView_itemTextColor = 6286;

    @StyleableRes
    public static final int NavigationView_itemVerticalPadding = 6287;

    @StyleableRes
    public static final int NavigationView_menu = 6288;

    @StyleableRes
    public static final int NavigationView_shapeAppearance = 6289;

    @StyleableRes
    public static final int NavigationView_shapeAppearanceOverlay = 6290;

    @StyleableRes
    public static final int NavigationView_subheaderColor = 6291;

    @StyleableRes
    public static final int NavigationView_subheaderInsetEnd = 6292;

    @StyleableRes
    public static final int NavigationView_subheaderInsetStart = 6293;

    @StyleableRes
    public static final int NavigationView_subheaderTextAppearance = 6294;

    /**
     * topInsetScrimEnabled, 6295, ends NavigationView. bottomInsetScrimEnabled is 6264, near the
     * start of the group.
     */
    @StyleableRes
    public static final int NavigationView_topInsetScrimEnabled = 6295;

    /**
     * OnClick holds clickAction 6296 and targetId 6297. The bare attr names are 254 and 1085.
     */
    @StyleableRes
    public static final int OnClick_clickAction = 6296;

    @StyleableRes
    public static final int OnClick_targetId = 6297;

    /**
     * OnSwipe fields take 6298 to 6309, twelve names. touchAnchorId, touchAnchorSide and
     * touchRegionId end the group at 6307 to 6309; the attr versions are 1195 to 1197.
     */
    @StyleableRes
    public static final int OnSwipe_dragDirection = 6298;

    @StyleableRes
    public static final int OnSwipe_dragScale = 6299;

    @StyleableRes
    public static final int OnSwipe_dragThreshold = 6300;

    @StyleableRes
    public static final int OnSwipe_limitBoundsTo = 6301;

    @StyleableRes
    public static final int OnSwipe_maxAcceleration = 6302;

    @StyleableRes
    public static final int OnSwipe_maxVelocity = 6303;

    @StyleableRes
    public static final int OnSwipe_moveWhenScrollAtTop = 6304;

    @StyleableRes
    public static final int OnSwipe_nestedScrollFlags = 6305;

    @StyleableRes
    public static final int OnSwipe_onTouchUp = 6306;

    @StyleableRes
    public static final int OnSwipe_touchAnchorId = 6307;

    @StyleableRes
    public static final int OnSwipe_touchAnchorSide = 6308;

    @StyleableRes
    public static final int OnSwipe_touchRegionId = 6309;

    /**
     * PassWordLayoutStyle fields take 6310 to 6322, thirteen names. Several suffixes also exist
     * under attr, for example box_draw_type at 180 against 6310, and text_input_color at 1140
     * against 6322.
     */
    @StyleableRes
    public static final int PassWordLayoutStyle_box_draw_type = 6310;

    @StyleableRes
    public static final int PassWordLayoutStyle_box_input_color = 6311;

    @StyleableRes
    public static final int PassWordLayoutStyle_box_no_input_color = 6312;

    @StyleableRes
    public static final int PassWordLayoutStyle_draw_box_line_size = 6313;

    @StyleableRes
    public static final int PassWordLayoutStyle_draw_txt_size = 6314;

    @StyleableRes
    public static final int PassWordLayoutStyle_input_line_color = 6315;

    @StyleableRes
    public static final int PassWordLayoutStyle_interval_width = 6316;

    @StyleableRes
    public static final int PassWordLayoutStyle_is_show_input_line = 6317;

    @StyleableRes
    public static final int PassWordLayoutStyle_item_height = 6318;

    @StyleableRes
    public static final int PassWordLayoutStyle_item_width = 6319;

    @StyleableRes
    public static final int PassWordLayoutStyle_pass_inputed_type = 6320;

    @StyleableRes
    public static final int PassWordLayoutStyle_pass_leng = 6321;

    @StyleableRes
    public static final int PassWordLayoutStyle_text_input_color = 6322;

    /**
     * PopupWindow fields take 6323 to 6325, and PopupWindowBackgroundState follows at 6326.
     */
    @StyleableRes
    public static final int PopupWindow_android_popupAnimationStyle = 6323;

    @StyleableRes
    public static final int PopupWindow_android_popupBackground = 6324;

    @StyleableRes
    public static final int PopupWindow_overlapAnchor = 6325;

    /**
     * PopupWindowBackgroundState holds state_above_anchor 6326. The attr state_above_anchor is
     * 1021.
     */
    @StyleableRes
    public static final int PopupWindowBackgroundState_state_above_anchor = 6326;

    /**
     * PropertySet fields take 6327 to 6331. visibilityMode here is 6331, while attr.visibilityMode
     * is 1229.
     */
    @StyleableRes
    public static final int PropertySet_android_alpha = 6327;

    @StyleableRes
    public static final int PropertySet_android_visibility = 6328;

    @StyleableRes
    public static final int PropertySet_layout_constraintTag = 6329;

    @StyleableRes
    public static final int PropertySet_motionProgress = 6330;

    @StyleableRes
    public static final int PropertySet_visibilityMode = 6331;

    /**
     * RadialViewGroup has the single field 6332.
     */
    @StyleableRes
    public static final int RadialViewGroup_materialCircleRadius = 6332;

    /**
     * RangeSlider holds minSeparation 6333 and values 6334. attr.values is 1225.
     */
    @StyleableRes
    public static final int RangeSlider_minSeparation = 6333;

    @StyleableRes
    public static final int RangeSlider_values = 6334;

    /**
     * RecycleListView holds 6335 and 6336. It differs from the RecyclerView group that follows
     * only in the spelling of its name, so the prefix must be matched exactly.
     */
    @StyleableRes
    public static final int RecycleListView_paddingBottomNoButtons = 6335;

    @StyleableRes
    public static final int RecycleListView_paddingTopNoTitle = 6336;

    /**
     * RecyclerView fields take 6337 to 6348, twelve names. spanCount here is 6347, while
     * attr.spanCount is 1005.
     */
    @StyleableRes
    public static final int RecyclerView_android_clipToPadding = 6337;

    @StyleableRes
    public static final int RecyclerView_android_descendantFocusability = 6338;

    @StyleableRes
    public static final int RecyclerView_android_orientation = 6339;

    @StyleableRes
    public static final int RecyclerView_fastScrollEnabled = 6340;

    @StyleableRes
    public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 6341;

    @StyleableRes
    public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 6342;

    @StyleableRes
    public static final int RecyclerView_fastScrollVerticalThumbDrawable = 6343;

    @StyleableRes
    public static final int RecyclerView_fastScrollVerticalTrackDrawable = 6344;

    @StyleableRes
    public static final int RecyclerView_layoutManager = 6345;

    @StyleableRes
    public static final int RecyclerView_reverseLayout = 6346;

    @StyleableRes
    public static final int RecyclerView_spanCount = 6347;

    @StyleableRes
    public static final int RecyclerView_stackFromEnd = 6348;

    /**
     * ScrimInsetsFrameLayout has the single field 6349, and ScrollingViewBehavior_Layout has the
     * single field 6350.
     */
    @StyleableRes
    public static final int ScrimInsetsFrameLayout_insetForeground = 6349;

    @StyleableRes
    public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 6350;

    /**
     * SearchBar fields take 6351 to 6363, thirteen names.
     */
    @StyleableRes
    public static final int SearchBar_android_hint = 6351;

    @StyleableRes
    public static final int SearchBar_android_text = 6352;

    @StyleableRes
    public static final int SearchBar_android_textAppearance = 6353;

    @StyleableRes
    public static final int SearchBar_backgroundTint = 6354;

    @StyleableRes
    public static final int SearchBar_defaultMarginsEnabled = 6355;

    @StyleableRes
    public static final int SearchBar_defaultScrollFlagsEnabled = 6356;

    @StyleableRes
    public static final int SearchBar_elevation = 6357;

    @StyleableRes
    public static final int SearchBar_forceDefaultNavigationOnClickListener = 6358;

    @StyleableRes
    public static final int SearchBar_hideNavigationIcon = 6359;

    @StyleableRes
    public static final int SearchBar_navigationIconTint = 6360;

    @StyleableRes
    public static final int SearchBar_strokeColor = 6361;

    @StyleableRes
    public static final int SearchBar_strokeWidth = 6362;

    @StyleableRes
    public static final int SearchBar_tintNavigationIcon = 6363;

    /**
     * SearchView fields run from 6364 to 6392, 29 names. SearchView_ does not prefix-match
     * SearchBar_; the two groups keep separate numbers for shared suffixes such as android_hint,
     * 6365 here against 6351.
     */
    @StyleableRes
    public static final int SearchView_android_focusable = 6364;

    @StyleableRes
    public static final int SearchView_android_hint = 6365;

    @StyleableRes
    public static final int SearchView_android_imeOptions = 6366;

    @StyleableRes
    public static final int SearchView_android_inputType = 6367;

    @StyleableRes
    public static final int SearchView_android_maxWidth = 6368;

    @StyleableRes
    public static final int SearchView_android_text = 6369;

    @StyleableRes
    public static final int SearchView_android_textAppearance = 6370;

    @StyleableRes
    public static final int SearchView_animateMenuItems = 6371;

    @StyleableRes
    public static final int SearchView_animateNavigationIcon = 6372;

    @StyleableRes
    public static final int SearchView_autoShowKeyboard = 6373;

    @StyleableRes
    public static final int SearchView_backHandlingEnabled = 6374;

    @StyleableRes
    public static final int SearchView_backgroundTint = 6375;

    @StyleableRes
    public static final int SearchView_closeIcon = 6376;

    @StyleableRes
    public static final int SearchView_commitIcon = 6377;

    @StyleableRes
    public static final int SearchView_defaultQueryHint = 6378;

    @StyleableRes
    public static final int SearchView_goIcon = 6379;

    @StyleableRes
    public static final int SearchView_headerLayout = 6380;

    @StyleableRes
    public static final int SearchView_hideNavigationIcon = 6381;

    @StyleableRes
    public static final int SearchView_iconifiedByDefault = 6382;

    @StyleableRes
    public static final int SearchView_layout = 6383;

    @StyleableRes
    public static final int SearchView_queryBackground = 6384;

    @StyleableRes
    public static final int SearchView_queryHint = 6385;

    @StyleableRes
    public static final int SearchView_searchHintIcon = 6386;

    @StyleableRes
    public static final int SearchView_searchIcon = 6387;

    @StyleableRes
    public static final int SearchView_searchPrefixText = 6388;

    @StyleableRes
    public static final int SearchView_submitBackground = 6389;

    @StyleableRes
    public static final int SearchView_suggestionRowLayout = 6390;

    @StyleableRes
    public static final int SearchView_useDrawerArrowDrawable = 6391;

    @StyleableRes
    public static final int SearchView_voiceIcon = 6392;

    /**
     * ShapeAppearance fields take 6393 to 6402. A general cornerFamily (6393) is followed by four
     * per-corner variants, and a general cornerSize (6398) by four more.
     */
    @StyleableRes
    public static final int ShapeAppearance_cornerFamily = 6393;

    @StyleableRes
    public static final int ShapeAppearance_cornerFamilyBottomLeft = 6394;

    @StyleableRes
    public static final int ShapeAppearance_cornerFamilyBottomRight = 6395;

    @StyleableRes
    public static final int ShapeAppearance_cornerFamilyTopLeft = 6396;

    @StyleableRes
    public static final int ShapeAppearance_cornerFamilyTopRight = 6397;

    @StyleableRes
    public static final int ShapeAppearance_cornerSize = 6398;

    @StyleableRes
    public static final int ShapeAppearance_cornerSizeBottomLeft = 6399;

    @StyleableRes
    public static final int ShapeAppearance_cornerSizeBottomRight = 6400;

    @StyleableRes
    public static final int ShapeAppearance_cornerSizeTopLeft = 6401;

    @StyleableRes
    public static final int ShapeAppearance_cornerSizeTopRight = 6402;

    /**
     * ShapeableImageView fields take 6403 to 6413, eleven names. contentPadding here is 6403,
     * while CardView_contentPadding is 5338.
     */
    @StyleableRes
    public static final int ShapeableImageView_contentPadding = 6403;

    @StyleableRes
    public static final int ShapeableImageView_contentPaddingBottom = 6404;

    @StyleableRes
    public static final int ShapeableImageView_contentPaddingEnd = 6405;

    @StyleableRes
    public static final int ShapeableImageView_contentPaddingLeft = 6406;

    @StyleableRes
    public static final int ShapeableImageView_contentPaddingRight = 6407;

    @StyleableRes
    public static final int ShapeableImageView_contentPaddingStart = 6408;

    @StyleableRes
    public static final int ShapeableImageView_contentPaddingTop = 6409;

    @StyleableRes
    public static final int ShapeableImageView_shapeAppearance = 6410;

    @StyleableRes
    public static final int ShapeableImageView_shapeAppearanceOverlay = 6411;

    @StyleableRes
    public static final int ShapeableImageView_strokeColor = 6412;

    @StyleableRes
    public static final int ShapeableImageView_strokeWidth = 6413;

    /**
     * SideSheetBehavior_Layout fields take 6414 to 6421, eight names. behavior_draggable here is
     * 6418; in BottomSheetBehavior_Layout it is 5307.
     */
    @StyleableRes
    public static final int SideSheetBehavior_Layout_android_elevation = 6414;

    @StyleableRes
    public static final int SideSheetBehavior_Layout_android_maxHeight = 6415;

    @StyleableRes
    public static final int SideSheetBehavior_Layout_android_maxWidth = 6416;

    @StyleableRes
    public static final int SideSheetBehavior_Layout_backgroundTint = 6417;

    @StyleableRes
    public static final int SideSheetBehavior_Layout_behavior_draggable = 6418;

    @StyleableRes
    public static final int SideSheetBehavior_Layout_coplanarSiblingViewId = 6419;

    @StyleableRes
    public static final int SideSheetBehavior_Layout_shapeAppearance = 6420;

    @StyleableRes
    public static final int SideSheetBehavior_Layout_shapeAppearanceOverlay = 6421;

    /**
     * Slider fields run from 6422 to 6451, 30 names. trackStopIndicatorSize here is 6451, while
     * LinearProgressIndicator_trackStopIndicatorSize is 0x179c (6044).
     */
    @StyleableRes
    public static final int Slider_android_enabled = 6422;

    @StyleableRes
    public static final int Slider_android_stepSize = 6423;

    @StyleableRes
    public static final int Slider_android_value = 6424;

    @StyleableRes
    public static final int Slider_android_valueFrom = 6425;

    @StyleableRes
    public static final int Slider_android_valueTo = 6426;

    @StyleableRes
    public static final int Slider_haloColor = 6427;

    @StyleableRes
    public static final int Slider_haloRadius = 6428;

    @StyleableRes
    public static final int Slider_labelBehavior = 6429;

    @StyleableRes
    public static final int Slider_labelStyle = 6430;

    @StyleableRes
    public static final int Slider_minTouchTargetSize = 6431;

    @StyleableRes
    public static final int Slider_thumbColor = 6432;

    @StyleableRes
    public static final int Slider_thumbElevation = 6433;

    @StyleableRes
    public static final int Slider_thumbHeight = 6434;

    @StyleableRes
    public static final int Slider_thumbRadius = 6435;

    @StyleableRes
    public static final int Slider_thumbStrokeColor = 6436;

    @StyleableRes
    public static final int Slider_thumbStrokeWidth = 6437;

    @StyleableRes
    public static final int Slider_thumbTrackGapSize = 6438;

    @StyleableRes
    public static final int Slider_thumbWidth = 6439;

    @StyleableRes
    public static final int Slider_tickColor = 6440;

    @StyleableRes
    public static final int Slider_tickColorActive = 6441;

    @StyleableRes
    public static final int Slider_tickColorInactive = 6442;

    @StyleableRes
    public static final int Slider_tickRadiusActive = 6443;

    @StyleableRes
    public static final int Slider_tickRadiusInactive = 6444;

    @StyleableRes
    public static final int Slider_tickVisible = 6445;

    @StyleableRes
    public static final int Slider_trackColor = 6446;

    @StyleableRes
    public static final int Slider_trackColorActive = 6447;

    @StyleableRes
    public static final int Slider_trackColorInactive = 6448;

    @StyleableRes
    public static final int Slider_trackHeight = 6449;

    @StyleableRes
    public static final int Slider_trackInsideCornerSize = 6450;

    @StyleableRes
    public static final int Slider_trackStopIndicatorSize = 6451;

    /**
     * SnackbarLayout starts at 6455, not 6452. No field in this class as written uses 6452 to
     * 6454, so the values are not guaranteed to be contiguous across groups.
     */
    @StyleableRes
    public static final int SnackbarLayout_actionTextColorAlpha = 6455;

    @StyleableRes
    public static final int SnackbarLayout_android_maxWidth = 6456;

    @StyleableRes
    public static final int SnackbarLayout_animationMode = 6457;

    @StyleableRes
    public static final int SnackbarLayout_backgroundOverlayColorAlpha = 6458;

    @StyleableRes
    public static final int SnackbarLayout_backgroundTint = 6459;

    @StyleableRes
    public static final int SnackbarLayout_backgroundTintMode = 6460;

    @StyleableRes
    public static final int SnackbarLayout_elevation = 6461;

    @StyleableRes
    public static final int SnackbarLayout_maxActionInlineWidth = 6462;

    @StyleableRes
    public static final int SnackbarLayout_shapeAppearance = 6463;

    /**
     * shapeAppearanceOverlay, 6464, is the last styleable value. The closing brace after it ends
     * the styleable class, and style begins next.
     */
    @StyleableRes
    public static final int SnackbarLayout_shapeAppearanceOverlay = 6464;
    }

  /**
   * Style constants. The first block is written in hex from 0x00001009 (4105) to 0x000010db
   * (4315). After that the count resumes in decimal at 4967 and ends at 5004. Underscores in these
   * names separate levels of a style name, so R2.style.CardView_Dark (0x1045 = 4165) is its own
   * field, not a member of CardView.
   */
  public static final class style {
    /**
     * The Base_Widget fields run from 0x1009 to 0x1043, that is 4105 to 4163, 59 names. This first
     * one is declared before Base_Widget_AppCompat_ListMenuView (0x100a), so the order here
     * follows the numbers.
     */
    @StyleRes
    public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 0x00001009;

    @StyleRes
    public static final int Base_Widget_AppCompat_ListMenuView = 0x0000100a;

    @StyleRes
    public static final int Base_Widget_AppCompat_ListPopupWindow = 0x0000100b;

    @StyleRes
    public static final int Base_Widget_AppCompat_ListView = 0x0000100c;

    @StyleRes
    public static final int Base_Widget_AppCompat_ListView_DropDown = 0x0000100d;

    @StyleRes
    public static final int Base_Widget_AppCompat_ListView_Menu = 0x0000100e;

    @StyleRes
    public static final int Base_Widget_AppCompat_PopupMenu = 0x0000100f;

    @StyleRes
    public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 0x00001010;

    @StyleRes
    public static final int Base_Widget_AppCompat_PopupWindow = 0x00001011;

    @StyleRes
    public static final int Base_Widget_AppCompat_ProgressBar = 0x00001012;

    @StyleRes
    public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 0x00001013;

    @StyleRes
    public static final int Base_Widget_AppCompat_RatingBar = 0x00001014;

    @StyleRes
    public static final int Base_Widget_AppCompat_RatingBar_Indicator = 0x00001015;

    @StyleRes
    public static final int Base_Widget_AppCompat_RatingBar_Small = 0x00001016;

    @StyleRes
    public static final int Base_Widget_AppCompat_SearchView = 0x00001017;

    @StyleRes
    public static final int Base_Widget_AppCompat_SearchView_ActionBar = 0x00001018;

    @StyleRes
    public static final int Base_Widget_AppCompat_SeekBar = 0x00001019;

    @StyleRes
    public static final int Base_Widget_AppCompat_SeekBar_Discrete = 0x0000101a;

    @StyleRes
    public static final int Base_Widget_AppCompat_Spinner = 0x0000101b;

    @StyleRes
    public static final int Base_Widget_AppCompat_Spinner_Underlined = 0x0000101c;

    @StyleRes
    public static final int Base_Widget_AppCompat_TextView = 0x0000101d;

    @StyleRes
    public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 0x0000101e;

    @StyleRes
    public static final int Base_Widget_AppCompat_Toolbar = 0x0000101f;

    @StyleRes
    public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 0x00001020;

    /**
     * Base_Widget_Design_TabLayout is 0x1021, that is 4129. Base_Widget_Material3 names follow
     * from 0x1022 to 0x1035, that is 4130 to 4149.
     */
    @StyleRes
    public static final int Base_Widget_Design_TabLayout = 0x00001021;

    @StyleRes
    public static final int Base_Widget_Material3_ActionBar_Solid = 0x00001022;

    @StyleRes
    public static final int Base_Widget_Material3_ActionMode = 0x00001023;

    @StyleRes
    public static final int Base_Widget_Material3_BottomNavigationView = 0x00001024;

    @StyleRes
    public static final int Base_Widget_Material3_CardView = 0x00001025;

    @StyleRes
    public static final int Base_Widget_Material3_Chip = 0x00001026;

    @StyleRes
    public static final int Base_Widget_Material3_CollapsingToolbar = 0x00001027;

    @StyleRes
    public static final int Base_Widget_Material3_CompoundButton_CheckBox = 0x00001028;

    @StyleRes
    public static final int Base_Widget_Material3_CompoundButton_RadioButton = 0x00001029;

    @StyleRes
    public static final int Base_Widget_Material3_CompoundButton_Switch = 0x0000102a;

    @StyleRes
    public static final int Base_Widget_Material3_ExtendedFloatingActionButton = 0x0000102b;

    @StyleRes
    public static final int Base_Widget_Material3_ExtendedFloatingActionButton_Icon = 0x0000102c;

    @StyleRes
    public static final int Base_Widget_Material3_FloatingActionButton = 0x0000102d;

    @StyleRes
    public static final int Base_Widget_Material3_FloatingActionButton_Large = 0x0000102e;

    @StyleRes
    public static final int Base_Widget_Material3_FloatingActionButton_Small = 0x0000102f;

    @StyleRes
    public static final int Base_Widget_Material3_Light_ActionBar_Solid = 0x00001030;

    @StyleRes
    public static final int Base_Widget_Material3_MaterialCalendar_NavigationButton = 0x00001031;

    @StyleRes
    public static final int Base_Widget_Material3_Snackbar = 0x00001032;

    @StyleRes
    public static final int Base_Widget_Material3_TabLayout = 0x00001033;

    @StyleRes
    public static final int Base_Widget_Material3_TabLayout_OnSurface = 0x00001034;

    @StyleRes
    public static final int Base_Widget_Material3_TabLayout_Secondary = 0x00001035;

    /**
     * Base_Widget_MaterialComponents names take 0x1036 to 0x1043, that is 4150 to 4163, ending the
     * Base_ block.
     */
    @StyleRes
    public static final int Base_Widget_MaterialComponents_AutoCompleteTextView = 0x00001036;

    @StyleRes
    public static final int Base_Widget_MaterialComponents_CheckedTextView = 0x00001037;

    @StyleRes
    public static final int Base_Widget_MaterialComponents_Chip = 0x00001038;

    @StyleRes
    public static final int Base_Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton = 0x00001039;

    @StyleRes
    public static final int Base_Widget_MaterialComponents_MaterialCalendar_NavigationButton = 0x0000103a;

    @StyleRes
    public static final int Base_Widget_MaterialComponents_PopupMenu = 0x0000103b;

    @StyleRes
    public static final int Base_Widget_MaterialComponents_PopupMenu_ContextMenu = 0x0000103c;

    @StyleRes
    public static final int Base_Widget_MaterialComponents_PopupMenu_ListPopupWindow = 0x0000103d;

    @StyleRes
    public static final int Base_Widget_MaterialComponents_PopupMenu_Overflow = 0x0000103e;

    @StyleRes
    public static final int Base_Widget_MaterialComponents_Slider = 0x0000103f;

    @StyleRes
    public static final int Base_Widget_MaterialComponents_Snackbar = 0x00001040;

    @StyleRes
    public static final int Base_Widget_MaterialComponents_TextInputEditText = 0x00001041;

    @StyleRes
    public static final int Base_Widget_MaterialComponents_TextInputLayout = 0x00001042;

    @StyleRes
    public static final int Base_Widget_MaterialComponents_TextView = 0x00001043;

    /**
     * CardView, CardView_Dark and CardView_Light are 0x1044 to 0x1046, that is 4164 to 4166. Under
     * styleable, CardView_ names such as CardView_cardElevation (5334) share the spelling but
     * belong to another class.
     */
    @StyleRes
    public static final int CardView = 0x00001044;

    @StyleRes
    public static final int CardView_Dark = 0x00001045;

    @StyleRes
    public static final int CardView_Light = 0x00001046;

    /**
     * ETitle is 0x1047, that is 4167, and sits alone between the CardView and MaterialAlertDialog
     * blocks.
     */
    @StyleRes
    public static final int ETitle = 0x00001047;

    /**
     * MaterialAlertDialog_Material3 names take 0x1048 to 0x1051, that is 4168 to 4177. The
     * MaterialComponents variants follow from 0x1052 to 0x105b, that is 4178 to 4187.
     */
    @StyleRes
    public static final int MaterialAlertDialog_Material3 = 0x00001048;

    @StyleRes
    public static final int MaterialAlertDialog_Material3_Animation = 0x00001049;

    @StyleRes
    public static final int MaterialAlertDialog_Material3_Body_Text = 0x0000104a;

    @StyleRes
    public static final int MaterialAlertDialog_Material3_Body_Text_CenterStacked = 0x0000104b;

    @StyleRes
    public static final int MaterialAlertDialog_Material3_Title_Icon = 0x0000104c;

    @StyleRes
    public static final int MaterialAlertDialog_Material3_Title_Icon_CenterStacked = 0x0000104d;

    @StyleRes
    public static final int MaterialAlertDialog_Material3_Title_Panel = 0x0000104e;

    @StyleRes
    public static final int MaterialAlertDialog_Material3_Title_Panel_CenterStacked = 0x0000104f;

    @StyleRes
    public static final int MaterialAlertDialog_Material3_Title_Text = 0x00001050;

    @StyleRes
    public static final int MaterialAlertDialog_Material3_Title_Text_CenterStacked = 0x00001051;

    @StyleRes
    public static final int MaterialAlertDialog_MaterialComponents = 0x00001052;

    @StyleRes
    public static final int MaterialAlertDialog_MaterialComponents_Body_Text = 0x00001053;

    @StyleRes
    public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Calendar = 0x00001054;

    @StyleRes
    public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Spinner = 0x00001055;

    @StyleRes
    public static final int MaterialAlertDialog_MaterialComponents_Title_Icon = 0x00001056;

    @StyleRes
    public static final int MaterialAlertDialog_MaterialComponents_Title_Icon_CenterStacked = 0x00001057;

    @StyleRes
    public static final int MaterialAlertDialog_MaterialComponents_Title_Panel = 0x00001058;

    @StyleRes
    public static final int MaterialAlertDialog_MaterialComponents_Title_Panel_CenterStacked = 0x00001059;

    @StyleRes
    public static final int MaterialAlertDialog_MaterialComponents_Title_Text = 0x0000105a;

    @StyleRes
    public static final int MaterialAlertDialog_MaterialComponents_Title_Text_CenterStacked = 0x0000105b;

    /**
     * Platform names run from 0x105c to 0x1069, that is 4188 to 4201, fourteen fields.
     */
    @StyleRes
    public static final int Platform_AppCompat = 0x0000105c;

    @StyleRes
    public static final int Platform_AppCompat_Light = 0x0000105d;

    @StyleRes
    public static final int Platform_MaterialComponents = 0x0000105e;

    @StyleRes
    public static final int Platform_MaterialComponents_Dialog = 0x0000105f;

    @StyleRes
    public static final int Platform_MaterialComponents_Light = 0x00001060;

    @StyleRes
    public static final int Platform_MaterialComponents_Light_Dialog = 0x00001061;

    @StyleRes
    public static final int Platform_ThemeOverlay_AppCompat = 0x00001062;

    @StyleRes
    public static final int Platform_ThemeOverlay_AppCompat_Dark = 0x00001063;

    @StyleRes
    public static final int Platform_ThemeOverlay_AppCompat_Light = 0x00001064;

    @StyleRes
    public static final int Platform_V21_AppCompat = 0x00001065;

    @StyleRes
    public static final int Platform_V21_AppCompat_Light = 0x00001066;

    @StyleRes
    public static final int Platform_V25_AppCompat = 0x00001067;

    @StyleRes
    public static final int Platform_V25_AppCompat_Light = 0x00001068;

    @StyleRes
    public static final int Platform_Widget_AppCompat_Spinner = 0x00001069;

    /**
     * RtlOverlay names take 0x106a to 0x1078, that is 4202 to 4216, fifteen fields. The two
     * RtlUnderlay names follow at 4217 and 4218.
     */
    @StyleRes
    public static final int RtlOverlay_DialogWindowTitle_AppCompat = 0x0000106a;

    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 0x0000106b;

    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 0x0000106c;

    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 0x0000106d;

    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 0x0000106e;

    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut = 0x0000106f;

    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow = 0x00001070;

    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 0x00001071;

    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title = 0x00001072;

    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 0x00001073;

    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 0x00001074;

    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 0x00001075;

    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 0x00001076;

    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 0x00001077;

    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 0x00001078;

    @StyleRes
    public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 0x00001079;

    @StyleRes
    public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 0x0000107a;

    /**
     * ShapeAppearanceOverlay names take 0x107b to 0x108d, that is 4219 to 4237, nineteen fields.
     * They are declared and numbered before the plain ShapeAppearance names.
     */
    @StyleRes
    public static final int ShapeAppearanceOverlay_Material3_Button = 0x0000107b;

    @StyleRes
    public static final int ShapeAppearanceOverlay_Material3_Chip = 0x0000107c;

    @StyleRes
    public static final int ShapeAppearanceOverlay_Material3_Corner_Bottom = 0x0000107d;

    @StyleRes
    public static final int ShapeAppearanceOverlay_Material3_Corner_Left = 0x0000107e;

    @StyleRes
    public static final int ShapeAppearanceOverlay_Material3_Corner_Right = 0x0000107f;

    @StyleRes
    public static final int ShapeAppearanceOverlay_Material3_Corner_Top = 0x00001080;

    @StyleRes
    public static final int ShapeAppearanceOverlay_Material3_FloatingActionButton = 0x00001081;

    @StyleRes
    public static final int ShapeAppearanceOverlay_Material3_NavigationView_Item = 0x00001082;

    @StyleRes
    public static final int ShapeAppearanceOverlay_Material3_SearchBar = 0x00001083;

    @StyleRes
    public static final int ShapeAppearanceOverlay_Material3_SearchView = 0x00001084;

    @StyleRes
    public static final int ShapeAppearanceOverlay_MaterialAlertDialog_Material3 = 0x00001085;

    @StyleRes
    public static final int ShapeAppearanceOverlay_MaterialComponents_BottomSheet = 0x00001086;

    @StyleRes
    public static final int ShapeAppearanceOverlay_MaterialComponents_Chip = 0x00001087;

    @StyleRes
    public static final int ShapeAppearanceOverlay_MaterialComponents_ExtendedFloatingActionButton = 0x00001088;

    @StyleRes
    public static final int ShapeAppearanceOverlay_MaterialComponents_FloatingActionButton = 0x00001089;

    @StyleRes
    public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 0x0000108a;

    @StyleRes
    public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Window_Fullscreen = 0x0000108b;

    @StyleRes
    public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Year = 0x0000108c;

    @StyleRes
    public static final int ShapeAppearanceOverlay_MaterialComponents_TextInputLayout_FilledBox = 0x0000108d;

    /**
     * ShapeAppearance_M3 names run from 0x108e to 0x10a6, that is 4238 to 4262, 25 fields.
     */
    @StyleRes
    public static final int ShapeAppearance_M3_Comp_Badge_Large_Shape = 0x0000108e;

    @StyleRes
    public static final int ShapeAppearance_M3_Comp_Badge_Shape = 0x0000108f;

    @StyleRes
    public static final int ShapeAppearance_M3_Comp_BottomAppBar_Container_Shape = 0x00001090;

    @StyleRes
    public static final int ShapeAppearance_M3_Comp_DatePicker_Modal_Date_Container_Shape = 0x00001091;

    @StyleRes
    public static final int ShapeAppearance_M3_Comp_FilledButton_Container_Shape = 0x00001092;

    @StyleRes
    public static final int ShapeAppearance_M3_Comp_NavigationBar_ActiveIndicator_Shape = 0x00001093;

    @StyleRes
    public static final int ShapeAppearance_M3_Comp_NavigationBar_Container_Shape = 0x00001094;

    @StyleRes
    public static final int ShapeAppearance_M3_Comp_NavigationDrawer_ActiveIndicator_Shape = 0x00001095;

    @StyleRes
    public static final int ShapeAppearance_M3_Comp_NavigationRail_ActiveIndicator_Shape = 0x00001096;

    @StyleRes
    public static final int ShapeAppearance_M3_Comp_NavigationRail_Container_Shape = 0x00001097;

    @StyleRes
    public static final int ShapeAppearance_M3_Comp_SearchBar_Avatar_Shape = 0x00001098;

    @StyleRes
    public static final int ShapeAppearance_M3_Comp_SearchBar_Container_Shape = 0x00001099;

    @StyleRes
    public static final int ShapeAppearance_M3_Comp_SearchView_FullScreen_Container_Shape = 0x0000109a;

    @StyleRes
    public static final int ShapeAppearance_M3_Comp_Sheet_Side_Docked_Container_Shape = 0x0000109b;

    @StyleRes
    public static final int ShapeAppearance_M3_Comp_Switch_Handle_Shape = 0x0000109c;

    @StyleRes
    public static final int ShapeAppearance_M3_Comp_Switch_StateLayer_Shape = 0x0000109d;

    @StyleRes
    public static final int ShapeAppearance_M3_Comp_Switch_Track_Shape = 0x0000109e;

    @StyleRes
    public static final int ShapeAppearance_M3_Comp_TextButton_Container_Shape = 0x0000109f;

    /**
     * The seven ShapeAppearance_M3_Sys_Shape_Corner sizes take 0x10a0 to 0x10a6, that is 4256 to
     * 4262. They are ordered by name, so ExtraLarge comes before ExtraSmall and Full.
     */
    @StyleRes
    public static final int ShapeAppearance_M3_Sys_Shape_Corner_ExtraLarge = 0x000010a0;

    @StyleRes
    public static final int ShapeAppearance_M3_Sys_Shape_Corner_ExtraSmall = 0x000010a1;

    @StyleRes
    public static final int ShapeAppearance_M3_Sys_Shape_Corner_Full = 0x000010a2;

    @StyleRes
    public static final int ShapeAppearance_M3_Sys_Shape_Corner_Large = 0x000010a3;

    @StyleRes
    public static final int ShapeAppearance_M3_Sys_Shape_Corner_Medium = 0x000010a4;

    @StyleRes
    public static final int ShapeAppearance_M3_Sys_Shape_Corner_None = 0x000010a5;

    @StyleRes
    public static final int ShapeAppearance_M3_Sys_Shape_Corner_Small = 0x000010a6;

    /**
     * ShapeAppearance_Material3 names take 0x10a7 to 0x10b2, that is 4263 to 4274, twelve fields.
     */
    @StyleRes
    public static final int ShapeAppearance_Material3_Corner_ExtraLarge = 0x000010a7;

    @StyleRes
    public static final int ShapeAppearance_Material3_Corner_ExtraSmall = 0x000010a8;

    @StyleRes
    public static final int ShapeAppearance_Material3_Corner_Full = 0x000010a9;

    @StyleRes
    public static final int ShapeAppearance_Material3_Corner_Large = 0x000010aa;

    @StyleRes
    public static final int ShapeAppearance_Material3_Corner_Medium = 0x000010ab;

    @StyleRes
    public static final int ShapeAppearance_Material3_Corner_None = 0x000010ac;

    @StyleRes
    public static final int ShapeAppearance_Material3_Corner_Small = 0x000010ad;

    @StyleRes
    public static final int ShapeAppearance_Material3_LargeComponent = 0x000010ae;

    @StyleRes
    public static final int ShapeAppearance_Material3_MediumComponent = 0x000010af;

    @StyleRes
    public static final int ShapeAppearance_Material3_NavigationBarView_ActiveIndicator = 0x000010b0;

    @StyleRes
    public static final int ShapeAppearance_Material3_SmallComponent = 0x000010b1;

    @StyleRes
    public static final int ShapeAppearance_Material3_Tooltip = 0x000010b2;

    /**
     * ShapeAppearance_MaterialComponents names take 0x10b3 to 0x10b8, that is 4275 to 4280, six
     * fields.
     */
    @StyleRes
    public static final int ShapeAppearance_MaterialComponents = 0x000010b3;

    @StyleRes
    public static final int ShapeAppearance_MaterialComponents_Badge = 0x000010b4;

    @StyleRes
    public static final int ShapeAppearance_MaterialComponents_LargeComponent = 0x000010b5;

    @StyleRes
    public static final int ShapeAppearance_MaterialComponents_MediumComponent = 0x000010b6;

    @StyleRes
    public static final int ShapeAppearance_MaterialComponents_SmallComponent = 0x000010b7;

    @StyleRes
    public static final int ShapeAppearance_MaterialComponents_Tooltip = 0x000010b8;

    /**
     * TextAppearance_AppCompat names run from 0x10b9 to 0x10db, that is 4281 to 4315, 35 fields.
     */
    @StyleRes
    public static final int TextAppearance_AppCompat = 0x000010b9;

    @StyleRes
    public static final int TextAppearance_AppCompat_Body1 = 0x000010ba;

    @StyleRes
    public static final int TextAppearance_AppCompat_Body2 = 0x000010bb;

    @StyleRes
    public static final int TextAppearance_AppCompat_Button = 0x000010bc;

    @StyleRes
    public static final int TextAppearance_AppCompat_Caption = 0x000010bd;

    @StyleRes
    public static final int TextAppearance_AppCompat_Display1 = 0x000010be;

    @StyleRes
    public static final int TextAppearance_AppCompat_Display2 = 0x000010bf;

    @StyleRes
    public static final int TextAppearance_AppCompat_Display3 = 0x000010c0;

    @StyleRes
    public static final int TextAppearance_AppCompat_Display4 = 0x000010c1;

    @StyleRes
    public static final int TextAppearance_AppCompat_Headline = 0x000010c2;

    @StyleRes
    public static final int TextAppearance_AppCompat_Inverse = 0x000010c3;

    @StyleRes
    public static final int TextAppearance_AppCompat_Large = 0x000010c4;

    @StyleRes
    public static final int TextAppearance_AppCompat_Large_Inverse = 0x000010c5;

    @StyleRes
    public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 0x000010c6;

    @StyleRes
    public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 0x000010c7;

    @StyleRes
    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 0x000010c8;

    @StyleRes
    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 0x000010c9;

    @StyleRes
    public static final int TextAppearance_AppCompat_Medium = 0x000010ca;

    @StyleRes
    public static final int TextAppearance_AppCompat_Medium_Inverse = 0x000010cb;

    @StyleRes
    public static final int TextAppearance_AppCompat_Menu = 0x000010cc;

    @StyleRes
    public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 0x000010cd;

    @StyleRes
    public static final int TextAppearance_AppCompat_SearchResult_Title = 0x000010ce;

    @StyleRes
    public static final int TextAppearance_AppCompat_Small = 0x000010cf;

    @StyleRes
    public static final int TextAppearance_AppCompat_Small_Inverse = 0x000010d0;

    @StyleRes
    public static final int TextAppearance_AppCompat_Subhead = 0x000010d1;

    @StyleRes
    public static final int TextAppearance_AppCompat_Subhead_Inverse = 0x000010d2;

    @StyleRes
    public static final int TextAppearance_AppCompat_Title = 0x000010d3;

    @StyleRes
    public static final int TextAppearance_AppCompat_Title_Inverse = 0x000010d4;

    @StyleRes
    public static final int TextAppearance_AppCompat_Tooltip = 0x000010d5;

    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 0x000010d6;

    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 0x000010d7;

    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 0x000010d8;

    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 0x000010d9;

    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 0x000010da;

    /**
     * ActionMode_Subtitle, 0x10db (4315), is the last hex style value. The next field jumps to
     * 4967 in decimal.
     */
    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 0x000010db;



        /**
         * Widget_MaterialComponents names resume at 4967 with ShapeableImageView. From here the
         * values go up by one per field through 5004.
         */
        @StyleRes
        public static final int Widget_MaterialComponents_ShapeableImageView = 4967;
        @StyleRes
        public static final int Widget_MaterialComponents_Slider = 4968;
        @StyleRes
        public static final int Widget_MaterialComponents_Snackbar = 4969;
        @StyleRes
        public static final int Widget_MaterialComponents_Snackbar_FullWidth = 4970;
        @StyleRes
        public static final int Widget_MaterialComponents_Snackbar_TextView = 4971;
        @StyleRes
        public static final int Widget_MaterialComponents_TabLayout = 4972;
        @StyleRes
        public static final int Widget_MaterialComponents_TabLayout_Colored = 4973;
        @StyleRes
        public static final int Widget_MaterialComponents_TabLayout_PrimarySurface = 4974;
        /**
         * The four TextInputEditText variants take 4975 to 4978, and the eight TextInputLayout
         * variants take 4979 to 4986.
         */
        @StyleRes
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox = 4975;
        @StyleRes
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 4976;
        @StyleRes
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 4977;
        @StyleRes
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 4978;
        @StyleRes
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox = 4979;
        @StyleRes
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 4980;
        @StyleRes
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu = 4981;
        @StyleRes
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_ExposedDropdownMenu = 4982;
        @StyleRes
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 4983;
        @StyleRes
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 4984;
        @StyleRes
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu = 4985;
        @StyleRes
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu = 4986;
        @StyleRes
        public static final int Widget_MaterialComponents_TextView = 4987;
        /**
         * TimePicker names run from 4988 to 4997, ten fields, including the nested Display and
         * ImageButton variants.
         */
        @StyleRes
        public static final int Widget_MaterialComponents_TimePicker = 4988;
        @StyleRes
        public static final int Widget_MaterialComponents_TimePicker_Button = 4989;
        @StyleRes
        public static final int Widget_MaterialComponents_TimePicker_Clock = 4990;
        @StyleRes
        public static final int Widget_MaterialComponents_TimePicker_Display = 4991;
        @StyleRes
        public static final int Widget_MaterialComponents_TimePicker_Display_Divider = 4992;
        @StyleRes
        public static final int Widget_MaterialComponents_TimePicker_Display_HelperText = 4993;
        @StyleRes
        public static final int Widget_MaterialComponents_TimePicker_Display_TextInputEditText = 4994;
        @StyleRes
        public static final int Widget_MaterialComponents_TimePicker_Display_TextInputLayout = 4995;
        @StyleRes
        public static final int Widget_MaterialComponents_TimePicker_ImageButton = 4996;
        @StyleRes
        public static final int Widget_MaterialComponents_TimePicker_ImageButton_ShapeAppearance = 4997;
        /**
         * The four Toolbar variants take 4998 to 5001. Widget_MaterialComponents_Tooltip follows
         * at 5002.
         */
        @StyleRes
        public static final int Widget_MaterialComponents_Toolbar = 4998;
        @StyleRes
        public static final int Widget_MaterialComponents_Toolbar_Primary = 4999;
        @StyleRes
        public static final int Widget_MaterialComponents_Toolbar_PrimarySurface = 5000;
        @StyleRes
        public static final int Widget_MaterialComponents_Toolbar_Surface = 5001;
        @StyleRes
        public static final int Widget_MaterialComponents_Tooltip = 5002;
        /**
         * Widget_Support_CoordinatorLayout is 5003, one below loading_dialog.
         */
        @StyleRes
        public static final int Widget_Support_CoordinatorLayout = 5003;
        /**
         * loading_dialog, 5004, is the last style value. Its all-lowercase name sits among the
         * capitalized style names without affecting numbering.
         */
        @StyleRes
        public static final int loading_dialog = 5004;
    }
    /**
     * Plurals constants, with the single field 3699. That is one below the first string value,
     * 3700.
     */
    public static final class plurals {
        @PluralsRes
        public static final int mtrl_badge_content_description = 3699;
    }
    /**
     * String constants running from 3700 to 3873, 174 names, one per field. They identify text
     * resources; the text itself is not held here.
     */
    public static final class string {
        /**
         * The abc_ names run from 3700 to 3726, 27 fields, and app_name follows at 3727.
         */
        @StringRes
        public static final int abc_action_bar_home_description = 3700;
        @StringRes
        public static final int abc_action_bar_up_description = 3701;
        @StringRes
        public static final int abc_action_menu_overflow_description = 3702;
        @StringRes
        public static final int abc_action_mode_done = 3703;
        @StringRes
        public static final int abc_activity_chooser_view_see_all = 3704;
        @StringRes
        public static final int abc_activitychooserview_choose_application = 3705;
        @StringRes
        public static final int abc_capital_off = 3706;
        @StringRes
        public static final int abc_capital_on = 3707;
        @StringRes
        public static final int abc_menu_alt_shortcut_label = 3708;
        @StringRes
        public static final int abc_menu_ctrl_shortcut_label = 3709;
        @StringRes
        public static final int abc_menu_delete_shortcut_label = 3710;
        @StringRes
        public static final int abc_menu_enter_shortcut_label = 3711;
        @StringRes
        public static final int abc_menu_function_shortcut_label = 3712;
        @StringRes
        public static final int abc_menu_meta_shortcut_label = 3713;
        @StringRes
        public static final int abc_menu_shift_shortcut_label = 3714;
        @StringRes
        public static final int abc_menu_space_shortcut_label = 3715;
        @StringRes
        public static final int abc_menu_sym_shortcut_label = 3716;
        @StringRes
        public static final int abc_prepend_shortcut_label = 3717;
        @StringRes
        public static final int abc_search_hint = 3718;
        @StringRes
        public static final int abc_searchview_description_clear = 3719;
        @StringRes
        public static final int abc_searchview_description_query = 3720;
        @StringRes
        public static final int abc_searchview_description_search = 3721;
        @StringRes
        public static final int abc_searchview_description_submit = 3722;
        @StringRes
        public static final int abc_searchview_description_voice = 3723;
        @StringRes
        public static final int abc_shareactionprovider_share_with = 3724;
        @StringRes
        public static final int abc_shareactionprovider_share_with_application = 3725;
        @StringRes
        public static final int abc_toolbar_collapse_description = 3726;
        @StringRes
        public static final int app_name = 3727;
        /**
         * appbar_scrolling_view_behavior is 3728 and bottom_sheet_behavior 3729. These are string
         * resource identifiers whose names end in behavior. The styleable behavior_ names, such as
         * BottomSheetBehavior_Layout_behavior_peekHeight (5312), are a separate kind.
         */
        @StringRes
        public static final int appbar_scrolling_view_behavior = 3728;
        @StringRes
        public static final int bottom_sheet_behavior = 3729;
        /**
         * The bottomsheet_ names take 3730 to 3734, five fields.
         */
        @StringRes
        public static final int bottomsheet_action_collapse = 3730;
        @StringRes
        public static final int bottomsheet_action_expand = 3731;
        @StringRes
        public static final int bottomsheet_action_expand_halfway = 3732;
        @StringRes
        public static final int bottomsheet_drag_handle_clicked = 3733;
        @StringRes
        public static final int bottomsheet_drag_handle_content_description = 3734;
        /**
         * call_notification_ names take 3735 to 3741, seven fields.
         */
        @StringRes
        public static final int call_notification_answer_action = 3735;
        @StringRes
        public static final int call_notification_answer_video_action = 3736;
        @StringRes
        public static final int call_notification_decline_action = 3737;
        @StringRes
        public static final int call_notification_hang_up_action = 3738;
        @StringRes
        public static final int call_notification_incoming_text = 3739;
        @StringRes
        public static final int call_notification_ongoing_text = 3740;
        @StringRes
        public static final int call_notification_screening_text = 3741;
        /**
         * character_counter_ names take 3742 to 3744.
         */
        @StringRes
        public static final int character_counter_content_description = 3742;
        @StringRes
        public static final int character_counter_overflowed_content_description = 3743;
        @StringRes
        public static final int character_counter_pattern = 3744;
        @StringRes
        public static final int clear_text_end_icon_content_description = 3745;
        @StringRes
        public static final int error_a11y_label = 3746;
        @StringRes
        public static final int error_icon_content_description = 3747;
        @StringRes
        public static final int exposed_dropdown_menu_content_description = 3748;
        @StringRes
        public static final int fab_transformation_scrim_behavior = 3749;
        @StringRes
        public static final int fab_transformation_sheet_behavior = 3750;
        /**
         * forget_password is 3751. It sits between fab_transformation_sheet_behavior (3750) and
         * hide_bottom_view_on_scroll_behavior (3752) in name order.
         */
        @StringRes
        public static final int forget_password = 3751;
        @StringRes
        public static final int hide_bottom_view_on_scroll_behavior = 3752;
        /**
         * The six http_ names take 3753 to 3758; the last is spelled http_unkonw_error and must be
         * referenced with that exact spelling.
         */
        @StringRes
        public static final int http_empty_response = 3753;
        @StringRes
        public static final int http_json_error = 3754;
        @StringRes
        public static final int http_request_time_out = 3755;
        @StringRes
        public static final int http_server_connect_failed = 3756;
        @StringRes
        public static final int http_server_error = 3757;
        @StringRes
        public static final int http_unkonw_error = 3758;
        @StringRes
        public static final int icon_content_description = 3759;
        @StringRes
        public static final int item_view_role_description = 3760;
        /**
         * m3_ names run from 3761 to 3776, sixteen fields. Eleven of them are
         * m3_sys_motion_easing_ entries, 3766 to 3776.
         */
        @StringRes
        public static final int m3_exceed_max_badge_text_suffix = 3761;
        @StringRes
        public static final int m3_ref_typeface_brand_medium = 3762;
        @StringRes
        public static final int m3_ref_typeface_brand_regular = 3763;
        @StringRes
        public static final int m3_ref_typeface_plain_medium = 3764;
        @StringRes
        public static final int m3_ref_typeface_plain_regular = 3765;
        @StringRes
        public static final int m3_sys_motion_easing_emphasized = 3766;
        @StringRes
        public static final int m3_sys_motion_easing_emphasized_accelerate = 3767;
        @StringRes
        public static final int m3_sys_motion_easing_emphasized_decelerate = 3768;
        @StringRes
        public static final int m3_sys_motion_easing_emphasized_path_data = 3769;
        @StringRes
        public static final int m3_sys_motion_easing_legacy = 3770;
        @StringRes
        public static final int m3_sys_motion_easing_legacy_accelerate = 3771;
        @StringRes
        public static final int m3_sys_motion_easing_legacy_decelerate = 3772;
        @StringRes
        public static final int m3_sys_motion_easing_linear = 3773;
        @StringRes
        public static final int m3_sys_motion_easing_standard = 3774;
        @StringRes
        public static final int m3_sys_motion_easing_standard_accelerate = 3775;
        @StringRes
        public static final int m3_sys_motion_easing_standard_decelerate = 3776;
        /**
         * material_ names run from 3777 to 3798, 22 fields.
         */
        @StringRes
        public static final int material_clock_display_divider = 3777;
        @StringRes
        public static final int material_clock_toggle_content_description = 3778;
        @StringRes
        public static final int material_hour_24h_suffix = 3779;
        @StringRes
        public static final int material_hour_selection = 3780;
        @StringRes
        public static final int material_hour_suffix = 3781;
        @StringRes
        public static final int material_minute_selection = 3782;
        @StringRes
        public static final int material_minute_suffix = 3783;
        @StringRes
        public static final int material_motion_easing_accelerated = 3784;
        @StringRes
        public static final int material_motion_easing_decelerated = 3785;
        @StringRes
        public static final int material_motion_easing_emphasized = 3786;
        @StringRes
        public static final int material_motion_easing_linear = 3787;
        @StringRes
        public static final int material_motion_easing_standard = 3788;
        @StringRes
        public static final int material_slider_range_end = 3789;
        @StringRes
        public static final int material_slider_range_start = 3790;
        @StringRes
        public static final int material_slider_value = 3791;
        @StringRes
        public static final int material_timepicker_am = 3792;
        @StringRes
        public static final int material_timepicker_clock_mode_description = 3793;
        @StringRes
        public static final int material_timepicker_hour = 3794;
        @StringRes
        public static final int material_timepicker_minute = 3795;
        @StringRes
        public static final int material_timepicker_pm = 3796;
        @StringRes
        public static final int material_timepicker_select_time = 3797;
        @StringRes
        public static final int material_timepicker_text_input_mode_description = 3798;
        /**
         * mtrl_ names run from 3799 to 3860, 62 fields, the largest prefix among the strings.
         */
        @StringRes
        public static final int mtrl_badge_numberless_content_description = 3799;
        @StringRes
        public static final int mtrl_checkbox_button_icon_path_checked = 3800;
        @StringRes
        public static final int mtrl_checkbox_button_icon_path_group_name = 3801;
        @StringRes
        public static final int mtrl_checkbox_button_icon_path_indeterminate = 3802;
        @StringRes
        public static final int mtrl_checkbox_button_icon_path_name = 3803;
        @StringRes
        public static final int mtrl_checkbox_button_path_checked = 3804;
        @StringRes
        public static final int mtrl_checkbox_button_path_group_name = 3805;
        @StringRes
        public static final int mtrl_checkbox_button_path_name = 3806;
        @StringRes
        public static final int mtrl_checkbox_button_path_unchecked = 3807;
        @StringRes
        public static final int mtrl_checkbox_state_description_checked = 3808;
        @StringRes
        public static final int mtrl_checkbox_state_description_indeterminate = 3809;
        @StringRes
        public static final int mtrl_checkbox_state_description_unchecked = 3810;
        @StringRes
        public static final int mtrl_chip_close_icon_content_description = 3811;
        @StringRes
        public static final int mtrl_exceed_max_badge_number_content_description = 3812;
        @StringRes
        public static final int mtrl_exceed_max_badge_number_suffix = 3813;
        /**
         * The mtrl_picker_ names take 3814 to 3850, 37 fields.
         */
        @StringRes
        public static final int mtrl_picker_a11y_next_month = 3814;
        @StringRes
        public static final int mtrl_picker_a11y_prev_month = 3815;
        @StringRes
        public static final int mtrl_picker_announce_current_range_selection = 3816;
        @StringRes
        public static final int mtrl_picker_announce_current_selection = 3817;
        @StringRes
        public static final int mtrl_picker_announce_current_selection_none = 3818;
        @StringRes
        public static final int mtrl_picker_cancel = 3819;
        @StringRes
        public static final int mtrl_picker_confirm = 3820;
        @StringRes
        public static final int mtrl_picker_date_header_selected = 3821;
        @StringRes
        public static final int mtrl_picker_date_header_title = 3822;
        @StringRes
        public static final int mtrl_picker_date_header_unselected = 3823;
        @StringRes
        public static final int mtrl_picker_day_of_week_column_header = 3824;
        @StringRes
        public static final int mtrl_picker_end_date_description = 3825;
        @StringRes
        public static final int mtrl_picker_invalid_format = 3826;
        @StringRes
        public static final int mtrl_picker_invalid_format_example = 3827;
        @StringRes
        public static final int mtrl_picker_invalid_format_use = 3828;
        @StringRes
        public static final int mtrl_picker_invalid_range = 3829;
        @StringRes
        public static final int mtrl_picker_navigate_to_current_year_description = 3830;
        @StringRes
        public static final int mtrl_picker_navigate_to_year_description = 3831;
        @StringRes
        public static final int mtrl_picker_out_of_range = 3832;
        @StringRes
        public static final int mtrl_picker_range_header_only_end_selected = 3833;
        @StringRes
        public static final int mtrl_picker_range_header_only_start_selected = 3834;
        @StringRes
        public static final int mtrl_picker_range_header_selected = 3835;
        @StringRes
        public static final int mtrl_picker_range_header_title = 3836;
        @StringRes
        public static final int mtrl_picker_range_header_unselected = 3837;
        @StringRes
        public static final int mtrl_picker_save = 3838;
        @StringRes
        public static final int mtrl_picker_start_date_description = 3839;
        @StringRes
        public static final int mtrl_picker_text_input_date_hint = 3840;
        @StringRes
        public static final int mtrl_picker_text_input_date_range_end_hint = 3841;
        @StringRes
        public static final int mtrl_picker_text_input_date_range_start_hint = 3842;
        @StringRes
        public static final int mtrl_picker_text_input_day_abbr = 3843;
        @StringRes
        public static final int mtrl_picker_text_input_month_abbr = 3844;
        @StringRes
        public static final int mtrl_picker_text_input_year_abbr = 3845;
        @StringRes
        public static final int mtrl_picker_today_description = 3846;
        @StringRes
        public static final int mtrl_picker_toggle_to_calendar_input_mode = 3847;
        @StringRes
        public static final int mtrl_picker_toggle_to_day_selection = 3848;
        @StringRes
        public static final int mtrl_picker_toggle_to_text_input_mode = 3849;
        @StringRes
        public static final int mtrl_picker_toggle_to_year_selection = 3850;
        /**
         * The mtrl_switch_ names take 3851 to 3858, and mtrl_timepicker_cancel and confirm follow
         * at 3859 and 3860.
         */
        @StringRes
        public static final int mtrl_switch_thumb_group_name = 3851;
        @StringRes
        public static final int mtrl_switch_thumb_path_checked = 3852;
        @StringRes
        public static final int mtrl_switch_thumb_path_morphing = 3853;
        @StringRes
        public static final int mtrl_switch_thumb_path_name = 3854;
        @StringRes
        public static final int mtrl_switch_thumb_path_pressed = 3855;
        @StringRes
        public static final int mtrl_switch_thumb_path_unchecked = 3856;
        @StringRes
        public static final int mtrl_switch_track_decoration_path = 3857;
        @StringRes
        public static final int mtrl_switch_track_path = 3858;
        @StringRes
        public static final int mtrl_timepicker_cancel = 3859;
        @StringRes
        public static final int mtrl_timepicker_confirm = 3860;
        /**
         * password_toggle_content_description is 3861. The four path_password_ names take 3862 to
         * 3865.
         */
        @StringRes
        public static final int password_toggle_content_description = 3861;
        @StringRes
        public static final int path_password_eye = 3862;
        @StringRes
        public static final int path_password_eye_mask_strike_through = 3863;
        @StringRes
        public static final int path_password_eye_mask_visible = 3864;
        @StringRes
        public static final int path_password_strike_through = 3865;
        /**
         * search_menu_title through status_bar_notification_info_overflow take 3866 to 3872.
         */
        @StringRes
        public static final int search_menu_title = 3866;
        @StringRes
        public static final int searchbar_scrolling_view_behavior = 3867;
        @StringRes
        public static final int searchview_clear_text_content_description = 3868;
        @StringRes
        public static final int searchview_navigation_content_description = 3869;
        @StringRes
        public static final int side_sheet_accessibility_pane_title = 3870;
        @StringRes
        public static final int side_sheet_behavior = 3871;
        @StringRes
        public static final int status_bar_notification_info_overflow = 3872;
        /**
         * tip_text, 3873, is the last string value.
         */
        @StringRes
        public static final int tip_text = 3873;
    }
  /**
   * Color constants. The first block is written in hex from 0x4e6 (1254) to 0x5d5 (1493), and the
   * later block in decimal from 2013 to 2047. The first value sits right after bool's last, 1253.
   */
  public static final class color {
    /**
     * The abc_ color names take 0x4e6 to 0x4fe, that is 1254 to 1278, 25 fields. Each sits on one
     * line with its annotation; the effect is the same as the two-line form used elsewhere.
     */
    @ColorRes public static final int abc_background_cache_hint_selector_material_dark = 0x4e6;
    @ColorRes public static final int abc_background_cache_hint_selector_material_light = 0x4e7;
    @ColorRes public static final int abc_btn_colored_borderless_text_material = 0x4e8;
    @ColorRes public static final int abc_btn_colored_text_material = 0x4e9;
    @ColorRes public static final int abc_color_highlight_material = 0x4ea;
    @ColorRes public static final int abc_decor_view_status_guard = 0x4eb;
    @ColorRes public static final int abc_decor_view_status_guard_light = 0x4ec;
    @ColorRes public static final int abc_hint_foreground_material_dark = 0x4ed;
    @ColorRes public static final int abc_hint_foreground_material_light = 0x4ee;
    @ColorRes public static final int abc_primary_text_disable_only_material_dark = 0x4ef;
    @ColorRes public static final int abc_primary_text_disable_only_material_light = 0x4f0;
    @ColorRes public static final int abc_primary_text_material_dark = 0x4f1;
    @ColorRes public static final int abc_primary_text_material_light = 0x4f2;
    @ColorRes public static final int abc_search_url_text = 0x4f3;
    @ColorRes public static final int abc_search_url_text_normal = 0x4f4;
    @ColorRes public static final int abc_search_url_text_pressed = 0x4f5;
    @ColorRes public static final int abc_search_url_text_selected = 0x4f6;
    @ColorRes public static final int abc_secondary_text_material_dark = 0x4f7;
    @ColorRes public static final int abc_secondary_text_material_light = 0x4f8;
    @ColorRes public static final int abc_tint_btn_checkable = 0x4f9;
    @ColorRes public static final int abc_tint_default = 0x4fa;
    @ColorRes public static final int abc_tint_edittext = 0x4fb;
    @ColorRes public static final int abc_tint_seek_thumb = 0x4fc;
    @ColorRes public static final int abc_tint_spinner = 0x4fd;
    @ColorRes public static final int abc_tint_switch_track = 0x4fe;
    /**
     * accent_material_dark is 0x4ff (1279) and accent_material_light 0x500 (1280). The hex form
     * gains a digit at this point, but the count just steps by one.
     */
    @ColorRes public static final int accent_material_dark = 0x4ff;
    @ColorRes public static final int accent_material_light = 0x500;
    /**
     * actionsheet_blue, actionsheet_gray and actionsheet_red take 0x501 to 0x503, that is 1281 to
     * 1283. alertdialog_line follows at 0x504 (1284).
     */
    @ColorRes public static final int actionsheet_blue = 0x501;
    @ColorRes public static final int actionsheet_gray = 0x502;
    @ColorRes public static final int actionsheet_red = 0x503;
    @ColorRes public static final int alertdialog_line = 0x504;
    @ColorRes public static final int alertdialog_line_one = 0x505;
    @ColorRes public static final int androidx_core_ripple_material_light = 0x506;
    @ColorRes public static final int androidx_core_secondary_text_default_material_light = 0x507;
    @ColorRes public static final int background_floating_material_dark = 0x508;
    @ColorRes public static final int background_floating_material_light = 0x509;
    @ColorRes public static final int background_material_dark = 0x50a;
    @ColorRes public static final int background_material_light = 0x50b;
    /**
     * bg_dialog_color is 0x50c (1292) and black is 0x50d (1293).
     */
    @ColorRes public static final int bg_dialog_color = 0x50c;
    @ColorRes public static final int black = 0x50d;
    @ColorRes public static final int bottom_sheet_text_color = 0x50e;
    @ColorRes public static final int bright_foreground_disabled_material_dark = 0x50f;
    @ColorRes public static final int bright_foreground_disabled_material_light = 0x510;
    @ColorRes public static final int bright_foreground_inverse_material_dark = 0x511;
    @ColorRes public static final int bright_foreground_inverse_material_light = 0x512;
    @ColorRes public static final int bright_foreground_material_dark = 0x513;
    @ColorRes public static final int bright_foreground_material_light = 0x514;
    @ColorRes public static final int button_material_dark = 0x515;
    @ColorRes public static final int button_material_light = 0x516;
    @ColorRes public static final int call_notification_answer_color = 0x517;
    @ColorRes public static final int call_notification_decline_color = 0x518;
    @ColorRes public static final int cardview_dark_background = 0x519;
    @ColorRes public static final int cardview_light_background = 0x51a;
    @ColorRes public static final int cardview_shadow_end_color = 0x51b;
    @ColorRes public static final int cardview_shadow_start_color = 0x51c;
    /**
     * colorAccent, colorPrimary and colorPrimaryDark are 0x51d to 0x51f, that is 1309 to 1311.
     * attr has fields with the same names at 279, 311 and 313, so R2.color.colorPrimary (1310) and
     * R2.attr.colorPrimary (311) are different values.
     */
    @ColorRes public static final int colorAccent = 0x51d;
    @ColorRes public static final int colorPrimary = 0x51e;
    @ColorRes public static final int colorPrimaryDark = 0x51f;
    /**
     * color_common_black is 0x520 (1312) and color_common_gray 0x521 (1313).
     */
    @ColorRes public static final int color_common_black = 0x520;
    @ColorRes public static final int color_common_gray = 0x521;
    /**
     * The design_ names run from 0x522 to 0x547, that is 1314 to 1351, 38 fields.
     */
    @ColorRes public static final int design_bottom_navigation_shadow_color = 0x522;
    @ColorRes public static final int design_box_stroke_color = 0x523;
    @ColorRes public static final int design_dark_default_color_background = 0x524;
    @ColorRes public static final int design_dark_default_color_error = 0x525;
    @ColorRes public static final int design_dark_default_color_on_background = 0x526;
    @ColorRes public static final int design_dark_default_color_on_error = 0x527;
    @ColorRes public static final int design_dark_default_color_on_primary = 0x528;
    @ColorRes public static final int design_dark_default_color_on_secondary = 0x529;
    @ColorRes public static final int design_dark_default_color_on_surface = 0x52a;
    @ColorRes public static final int design_dark_default_color_primary = 0x52b;
    @ColorRes public static final int design_dark_default_color_primary_dark = 0x52c;
    @ColorRes public static final int design_dark_default_color_primary_variant = 0x52d;
    @ColorRes public static final int design_dark_default_color_secondary = 0x52e;
    @ColorRes public static final int design_dark_default_color_secondary_variant = 0x52f;
    @ColorRes public static final int design_dark_default_color_surface = 0x530;
    @ColorRes public static final int design_default_color_background = 0x531;
    @ColorRes public static final int design_default_color_error = 0x532;
    @ColorRes public static final int design_default_color_on_background = 0x533;
    @ColorRes public static final int design_default_color_on_error = 0x534;
    @ColorRes public static final int design_default_color_on_primary = 0x535;
    @ColorRes public static final int design_default_color_on_secondary = 0x536;
    @ColorRes public static final int design_default_color_on_surface = 0x537;
    @ColorRes public static final int design_default_color_primary = 0x538;
    @ColorRes public static final int design_default_color_primary_dark = 0x539;
    @ColorRes public static final int design_default_color_primary_variant = 0x53a;
    @ColorRes public static final int design_default_color_secondary = 0x53b;
    @ColorRes public static final int design_default_color_secondary_variant = 0x53c;
    @ColorRes public static final int design_default_color_surface = 0x53d;
    @ColorRes public static final int design_error = 0x53e;
    @ColorRes public static final int design_fab_shadow_end_color = 0x53f;
    @ColorRes public static final int design_fab_shadow_mid_color = 0x540;
    @ColorRes public static final int design_fab_shadow_start_color = 0x541;
    @ColorRes public static final int design_fab_stroke_end_inner_color = 0x542;
    @ColorRes public static final int design_fab_stroke_end_outer_color = 0x543;
    @ColorRes public static final int design_fab_stroke_top_inner_color = 0x544;
    @ColorRes public static final int design_fab_stroke_top_outer_color = 0x545;
    @ColorRes public static final int design_icon_tint = 0x546;
    @ColorRes public static final int design_snackbar_background_color = 0x547;
    @ColorRes public static final int dim_foreground_disabled_material_dark = 0x548;
    @ColorRes public static final int dim_foreground_disabled_material_light = 0x549;
    @ColorRes public static final int dim_foreground_material_dark = 0x54a;
    @ColorRes public static final int dim_foreground_material_light = 0x54b;
    @ColorRes public static final int error_color_material_dark = 0x54c;
    @ColorRes public static final int error_color_material_light = 0x54d;
    @ColorRes public static final int foreground_material_dark = 0x54e;
    @ColorRes public static final int foreground_material_light = 0x54f;
    @ColorRes public static final int highlighted_text_material_dark = 0x550;
    @ColorRes public static final int highlighted_text_material_light = 0x551;
    /**
     * The m3_ names start at 0x552 (1362), after the error_, foreground_ and highlighted_text_
     * names from 0x54c to 0x551.
     */
    @ColorRes public static final int m3_appbar_overlay_color = 0x552;
    @ColorRes public static final int m3_assist_chip_icon_tint_color = 0x553;
    @ColorRes public static final int m3_assist_chip_stroke_color = 0x554;
    @ColorRes public static final int m3_bottom_sheet_drag_handle_color = 0x555;
    @ColorRes public static final int m3_button_background_color_selector = 0x556;
    @ColorRes public static final int m3_button_foreground_color_selector = 0x557;
    @ColorRes public static final int m3_button_outline_color_selector = 0x558;
    @ColorRes public static final int m3_button_ripple_color = 0x559;
    @ColorRes public static final int m3_button_ripple_color_selector = 0x55a;
    @ColorRes public static final int m3_calendar_item_disabled_text = 0x55b;
    @ColorRes public static final int m3_calendar_item_stroke_color = 0x55c;
    @ColorRes public static final int m3_card_foreground_color = 0x55d;
    @ColorRes public static final int m3_card_ripple_color = 0x55e;
    @ColorRes public static final int m3_card_stroke_color = 0x55f;
    @ColorRes public static final int m3_checkbox_button_icon_tint = 0x560;
    @ColorRes public static final int m3_checkbox_button_tint = 0x561;
    @ColorRes public static final int m3_chip_assist_text_color = 0x562;
    @ColorRes public static final int m3_chip_background_color = 0x563;
    @ColorRes public static final int m3_chip_ripple_color = 0x564;
    @ColorRes public static final int m3_chip_stroke_color = 0x565;
    @ColorRes public static final int m3_chip_text_color = 0x566;
    @ColorRes public static final int m3_dark_default_color_primary_text = 0x567;
    @ColorRes public static final int m3_dark_default_color_secondary_text = 0x568;
    @ColorRes public static final int m3_dark_highlighted_text = 0x569;
    @ColorRes public static final int m3_dark_hint_foreground = 0x56a;
    @ColorRes public static final int m3_dark_primary_text_disable_only = 0x56b;
    @ColorRes public static final int m3_default_color_primary_text = 0x56c;
    @ColorRes public static final int m3_default_color_secondary_text = 0x56d;
    @ColorRes public static final int m3_dynamic_dark_default_color_primary_text = 0x56e;
    @ColorRes public static final int m3_dynamic_dark_default_color_secondary_text = 0x56f;
    @ColorRes public static final int m3_dynamic_dark_highlighted_text = 0x570;
    @ColorRes public static final int m3_dynamic_dark_hint_foreground = 0x571;
    @ColorRes public static final int m3_dynamic_dark_primary_text_disable_only = 0x572;
    @ColorRes public static final int m3_dynamic_default_color_primary_text = 0x573;
    @ColorRes public static final int m3_dynamic_default_color_secondary_text = 0x574;
    @ColorRes public static final int m3_dynamic_highlighted_text = 0x575;
    @ColorRes public static final int m3_dynamic_hint_foreground = 0x576;
    @ColorRes public static final int m3_dynamic_primary_text_disable_only = 0x577;
    @ColorRes public static final int m3_efab_ripple_color_selector = 0x578;
    @ColorRes public static final int m3_elevated_chip_background_color = 0x579;
    @ColorRes public static final int m3_fab_efab_background_color_selector = 0x57a;
    @ColorRes public static final int m3_fab_efab_foreground_color_selector = 0x57b;
    @ColorRes public static final int m3_fab_ripple_color_selector = 0x57c;
    @ColorRes public static final int m3_filled_icon_button_container_color_selector = 0x57d;
    @ColorRes public static final int m3_highlighted_text = 0x57e;
    @ColorRes public static final int m3_hint_foreground = 0x57f;
    @ColorRes public static final int m3_icon_button_icon_color_selector = 0x580;
    @ColorRes public static final int m3_navigation_bar_item_with_indicator_icon_tint = 0x581;
    @ColorRes public static final int m3_navigation_bar_item_with_indicator_label_tint = 0x582;
    @ColorRes public static final int m3_navigation_bar_ripple_color_selector = 0x583;
    @ColorRes public static final int m3_navigation_item_background_color = 0x584;
    @ColorRes public static final int m3_navigation_item_icon_tint = 0x585;
    @ColorRes public static final int m3_navigation_item_ripple_color = 0x586;
    @ColorRes public static final int m3_navigation_item_text_color = 0x587;
    @ColorRes public static final int m3_navigation_rail_item_with_indicator_icon_tint = 0x588;
    @ColorRes public static final int m3_navigation_rail_item_with_indicator_label_tint = 0x589;
    @ColorRes public static final int m3_navigation_rail_ripple_color_selector = 0x58a;
    @ColorRes public static final int m3_popupmenu_overlay_color = 0x58b;
    @ColorRes public static final int m3_primary_text_disable_only = 0x58c;
    @ColorRes public static final int m3_radiobutton_button_tint = 0x58d;
    @ColorRes public static final int m3_radiobutton_ripple_tint = 0x58e;
    /**
     * m3_ref_palette_black is 0x58f (1423), and the dynamic palette names follow from 0x590
     * (1424).
     */
    @ColorRes public static final int m3_ref_palette_black = 0x58f;
    /**
     * Numbering follows the text of the name, not the number inside it. neutral10 is 0x591 (1425),
     * then neutral100 is 0x592 (1426) before neutral12 at 0x593 (1427), and neutral4 at 0x599
     * (1433) comes after neutral30 at 0x598 (1432).
     */
    @ColorRes public static final int m3_ref_palette_dynamic_neutral0 = 0x590;
    @ColorRes public static final int m3_ref_palette_dynamic_neutral10 = 0x591;
    @ColorRes public static final int m3_ref_palette_dynamic_neutral100 = 0x592;
    @ColorRes public static final int m3_ref_palette_dynamic_neutral12 = 0x593;
    @ColorRes public static final int m3_ref_palette_dynamic_neutral17 = 0x594;
    @ColorRes public static final int m3_ref_palette_dynamic_neutral20 = 0x595;
    @ColorRes public static final int m3_ref_palette_dynamic_neutral22 = 0x596;
    @ColorRes public static final int m3_ref_palette_dynamic_neutral24 = 0x597;
    @ColorRes public static final int m3_ref_palette_dynamic_neutral30 = 0x598;
    @ColorRes public static final int m3_ref_palette_dynamic_neutral4 = 0x599;
    @ColorRes public static final int m3_ref_palette_dynamic_neutral40 = 0x59a;
    @ColorRes public static final int m3_ref_palette_dynamic_neutral50 = 0x59b;
    @ColorRes public static final int m3_ref_palette_dynamic_neutral6 = 0x59c;
    @ColorRes public static final int m3_ref_palette_dynamic_neutral60 = 0x59d;
    @ColorRes public static final int m3_ref_palette_dynamic_neutral70 = 0x59e;
    @ColorRes public static final int m3_ref_palette_dynamic_neutral80 = 0x59f;
    @ColorRes public static final int m3_ref_palette_dynamic_neutral87 = 0x5a0;
    @ColorRes public static final int m3_ref_palette_dynamic_neutral90 = 0x5a1;
    @ColorRes public static final int m3_ref_palette_dynamic_neutral92 = 0x5a2;
    @ColorRes public static final int m3_ref_palette_dynamic_neutral94 = 0x5a3;
    @ColorRes public static final int m3_ref_palette_dynamic_neutral95 = 0x5a4;
    @ColorRes public static final int m3_ref_palette_dynamic_neutral96 = 0x5a5;
    @ColorRes public static final int m3_ref_palette_dynamic_neutral98 = 0x5a6;
    @ColorRes public static final int m3_ref_palette_dynamic_neutral99 = 0x5a7;
    /**
     * The neutral_variant names take 0x5a8 to 0x5bf, that is 1448 to 1471, in the same text order
     * as the neutral block.
     */
    @ColorRes public static final int m3_ref_palette_dynamic_neutral_variant0 = 0x5a8;
    @ColorRes public static final int m3_ref_palette_dynamic_neutral_variant10 = 0x5a9;
    @ColorRes public static final int m3_ref_palette_dynamic_neutral_variant100 = 0x5aa;
    @ColorRes public static final int m3_ref_palette_dynamic_neutral_variant12 = 0x5ab;
    @ColorRes public static final int m3_ref_palette_dynamic_neutral_variant17 = 0x5ac;
    @ColorRes public static final int m3_ref_palette_dynamic_neutral_variant20 = 0x5ad;
    @ColorRes public static final int m3_ref_palette_dynamic_neutral_variant22 = 0x5ae;
    @ColorRes public static final int m3_ref_palette_dynamic_neutral_variant24 = 0x5af;
    @ColorRes public static final int m3_ref_palette_dynamic_neutral_variant30 = 0x5b0;
    @ColorRes public static final int m3_ref_palette_dynamic_neutral_variant4 = 0x5b1;
    @ColorRes public static final int m3_ref_palette_dynamic_neutral_variant40 = 0x5b2;
    @ColorRes public static final int m3_ref_palette_dynamic_neutral_variant50 = 0x5b3;
    @ColorRes public static final int m3_ref_palette_dynamic_neutral_variant6 = 0x5b4;
    @ColorRes public static final int m3_ref_palette_dynamic_neutral_variant60 = 0x5b5;
    @ColorRes public static final int m3_ref_palette_dynamic_neutral_variant70 = 0x5b6;
    @ColorRes public static final int m3_ref_palette_dynamic_neutral_variant80 = 0x5b7;
    @ColorRes public static final int m3_ref_palette_dynamic_neutral_variant87 = 0x5b8;
    @ColorRes public static final int m3_ref_palette_dynamic_neutral_variant90 = 0x5b9;
    @ColorRes public static final int m3_ref_palette_dynamic_neutral_variant92 = 0x5ba;
    @ColorRes public static final int m3_ref_palette_dynamic_neutral_variant94 = 0x5bb;
    @ColorRes public static final int m3_ref_palette_dynamic_neutral_variant95 = 0x5bc;
    @ColorRes public static final int m3_ref_palette_dynamic_neutral_variant96 = 0x5bd;
    @ColorRes public static final int m3_ref_palette_dynamic_neutral_variant98 = 0x5be;
    @ColorRes public static final int m3_ref_palette_dynamic_neutral_variant99 = 0x5bf;
    /**
     * The primary palette names take 0x5c0 to 0x5cc, that is 1472 to 1484, thirteen fields. Here
     * primary100 (0x5c2) again sits between primary10 and primary20.
     */
    @ColorRes public static final int m3_ref_palette_dynamic_primary0 = 0x5c0;
    @ColorRes public static final int m3_ref_palette_dynamic_primary10 = 0x5c1;
    @ColorRes public static final int m3_ref_palette_dynamic_primary100 = 0x5c2;
    @ColorRes public static final int m3_ref_palette_dynamic_primary20 = 0x5c3;
    @ColorRes public static final int m3_ref_palette_dynamic_primary30 = 0x5c4;
    @ColorRes public static final int m3_ref_palette_dynamic_primary40 = 0x5c5;
    @ColorRes public static final int m3_ref_palette_dynamic_primary50 = 0x5c6;
    @ColorRes public static final int m3_ref_palette_dynamic_primary60 = 0x5c7;
    @ColorRes public static final int m3_ref_palette_dynamic_primary70 = 0x5c8;
    @ColorRes public static final int m3_ref_palette_dynamic_primary80 = 0x5c9;
    @ColorRes public static final int m3_ref_palette_dynamic_primary90 = 0x5ca;
    @ColorRes public static final int m3_ref_palette_dynamic_primary95 = 0x5cb;
    @ColorRes public static final int m3_ref_palette_dynamic_primary99 = 0x5cc;
    /**
     * The secondary palette names start at 0x5cd (1485) and reach 0x5d5 (1493) at secondary70, the
     * last hex color value.
     */
    @ColorRes public static final int m3_ref_palette_dynamic_secondary0 = 0x5cd;
    @ColorRes public static final int m3_ref_palette_dynamic_secondary10 = 0x5ce;
    @ColorRes public static final int m3_ref_palette_dynamic_secondary100 = 0x5cf;
    @ColorRes public static final int m3_ref_palette_dynamic_secondary20 = 0x5d0;
    @ColorRes public static final int m3_ref_palette_dynamic_secondary30 = 0x5d1;
    @ColorRes public static final int m3_ref_palette_dynamic_secondary40 = 0x5d2;
    @ColorRes public static final int m3_ref_palette_dynamic_secondary50 = 0x5d3;
    @ColorRes public static final int m3_ref_palette_dynamic_secondary60 = 0x5d4;
    @ColorRes public static final int m3_ref_palette_dynamic_secondary70 = 0x5d5;




    @androidx.annotation.ColorRes
    public static final int mtrl_textinput_disabled_color = 2013;

    @androidx.annotation.ColorRes
    public static final int mtrl_textinput_filled_box_default_background_color = 2014;

    @androidx.annotation.ColorRes
    public static final int mtrl_textinput_focused_box_stroke_color = 2015;

    @androidx.annotation.ColorRes
    public static final int mtrl_textinput_hovered_box_stroke_color = 2016;

    /**
     * notification_action_color_filter and notification_icon_bg_color are 2017 and 2018.
     * pass_view_rect_input (2019) and pos_color (2020) follow by name order.
     */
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

    /**
     * regi_line_color is 2029, between primary_text_disabled_material_light (2028) and
     * ripple_material_dark (2030).
     */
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

    /**
     * The six switch_thumb_ names take 2036 to 2041, and the two tooltip_background_ names take
     * 2042 and 2043.
     */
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
     * trans, white and white_1 are 2044 to 2046. xiami_bg_color, at 2047, is the last color value.
     */
    @androidx.annotation.ColorRes
    public static final int trans = 2044;

    @androidx.annotation.ColorRes
    public static final int white = 2045;

    @androidx.annotation.ColorRes
    public static final int white_1 = 2046;

    @androidx.annotation.ColorRes
    public static final int xiami_bg_color = 2047;
    }
  /**
   * Dimension constants from 0xb07 to 0xb22, that is 2823 to 2850, 28 fields. The id class carries
   * on the count at 2851.
   */
  public static final class dimen {
    /**
     * The five mtrl_ dimensions take 0xb07 to 0xb0b, that is 2823 to 2827.
     */
    @DimenRes public static final int mtrl_tooltip_cornerSize = 0xb07;
    @DimenRes public static final int mtrl_tooltip_minHeight = 0xb08;
    @DimenRes public static final int mtrl_tooltip_minWidth = 0xb09;
    @DimenRes public static final int mtrl_tooltip_padding = 0xb0a;
    @DimenRes public static final int mtrl_transition_shared_axis_slide_distance = 0xb0b;
    /**
     * The notification_ dimensions run from 0xb0c to 0xb1a, that is 2828 to 2842, fifteen fields.
     */
    @DimenRes public static final int notification_action_icon_size = 0xb0c;
    @DimenRes public static final int notification_action_text_size = 0xb0d;
    @DimenRes public static final int notification_big_circle_margin = 0xb0e;
    @DimenRes public static final int notification_content_margin_start = 0xb0f;
    @DimenRes public static final int notification_large_icon_height = 0xb10;
    @DimenRes public static final int notification_large_icon_width = 0xb11;
    @DimenRes public static final int notification_main_column_padding_top = 0xb12;
    @DimenRes public static final int notification_media_narrow_margin = 0xb13;
    @DimenRes public static final int notification_right_icon_size = 0xb14;
    @DimenRes public static final int notification_right_side_padding_top = 0xb15;
    @DimenRes public static final int notification_small_icon_background_padding = 0xb16;
    @DimenRes public static final int notification_small_icon_size_as_large = 0xb17;
    @DimenRes public static final int notification_subtext_size = 0xb18;
    @DimenRes public static final int notification_top_pad = 0xb19;
    @DimenRes public static final int notification_top_pad_large_text = 0xb1a;
    /**
     * The tooltip_ dimensions take 0xb1b to 0xb22, that is 2843 to 2850. The last one,
     * tooltip_y_offset_touch, is one below id.swr_refresh.
     */
    @DimenRes public static final int tooltip_corner_radius = 0xb1b;
    @DimenRes public static final int tooltip_horizontal_padding = 0xb1c;
    @DimenRes public static final int tooltip_margin = 0xb1d;
    @DimenRes public static final int tooltip_precise_anchor_extra_offset = 0xb1e;
    @DimenRes public static final int tooltip_precise_anchor_threshold = 0xb1f;
    @DimenRes public static final int tooltip_vertical_padding = 0xb20;
    @DimenRes public static final int tooltip_y_offset_non_touch = 0xb21;
    @DimenRes public static final int tooltip_y_offset_touch = 0xb22;
    }
  /**
   * Attribute constants, numbered from 50, right after anim's last value 49. The run climbs to 332
   * at colorSurfaceInverse, jumps to 982 at showDelay, and ends at 1249, one below bool's first
   * value. Many names also appear as suffixes of styleable fields, but the styleable numbers are a
   * separate count.
   */
  public static final class attr {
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

    /**
     * actionLayout is 63 here, while MenuItem_actionLayout under styleable is 0x181e (6174). Code
     * reading a layout attribute needs the styleable index; code naming the attribute itself needs
     * this one.
     */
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

    /**
     * alpha is 94. ColorStateListItem_alpha is 5436 and ConstraintSet_android_alpha is 5646, so
     * the bare attr number is not reusable as a styleable index.
     */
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

    /**
     * background is 117 and backgroundColor 118. Badge_backgroundColor under styleable is 5245.
     */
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

    /**
     * backgroundTint is 126 here. It is 5282 in BottomAppBar, 6071 in MaterialButton and 6375 in
     * SearchView.
     */
    @androidx.annotation.AttrRes
    public static final int backgroundTint = 126;

    @androidx.annotation.AttrRes
    public static final int backgroundTintMode = 127;

    /**
     * The badge names run from badgeGravity at 128 to badgeWithTextWidth at 144. They match the
     * Badge_ styleable suffixes from 5246 onward, with an offset of 5118 for badgeGravity.
     */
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

    /**
     * The behavior_ names take 149 to 160, twelve fields, shared by the bottom and side sheet
     * styleable groups under their own numbers.
     */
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

    /**
     * The box names from boxBackgroundColor to boxStrokeWidthFocused take 169 to 179. The
     * lowercase box_draw_type, box_input_color and box_no_input_color follow at 180 to 182.
     */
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

    /**
     * The card names take 200 to 207. The styleable CardView_ versions start at 5332.
     */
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

    /**
     * The chip names run from chipBackgroundColor at 227 to chipSurfaceColor at 246, with
     * chipGroupStyle (230), chipStandaloneStyle (241) and chipStyle (245) sorted in among them by
     * name.
     */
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

    /**
     * civ_border_color through civ_fill_color take 249 to 253, the same suffixes that
     * CircleImageView_ uses at 5397 to 5401.
     */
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

    /**
     * This field named color, 278, is separate from the nested class R2.color. R2.attr.color reads
     * this int, while R2.color names the class of color resources, so the qualifier decides which
     * one is meant.
     */
    @androidx.annotation.AttrRes
    public static final int color = 278;

    /**
     * colorAccent here is 279, while R2.color.colorAccent is 0x51d (1309). The color-theme names
     * that follow, from colorBackgroundFloating at 280, are sorted by name and run to 332.
     */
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

    /**
     * colorPrimary is 311 and colorPrimaryDark 313, with colorPrimaryContainer at 312 between
     * them. The color class has colorPrimary and colorPrimaryDark as adjacent values 1310 and
     * 1311.
     */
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
     * colorSurfaceInverse, 332, is the last value before the run jumps to 982 at showDelay.
     */
    @androidx.annotation.AttrRes
    public static final int colorSurfaceInverse = 332;


    /**
     * showDelay is 982, while BaseProgressIndicator_showDelay is 5277. From here through
     * yearTodayStyle at 1249 each field is one above the previous.
     */
    @AttrRes
    public static final int showDelay = 982;

    @AttrRes
    public static final int showDividers = 983;

    @AttrRes
    public static final int showMarker = 984;

    @AttrRes
    public static final int showMotionSpec = 985;

    @AttrRes
    public static final int showPaths = 986;

    @AttrRes
    public static final int showText = 987;

    @AttrRes
    public static final int showTitle = 988;

    @AttrRes
    public static final int shrinkMotionSpec = 989;

    @AttrRes
    public static final int shuffle = 990;

    @AttrRes
    public static final int sideSheetDialogTheme = 991;

    @AttrRes
    public static final int sideSheetModalStyle = 992;

    @AttrRes
    public static final int simpleItemLayout = 993;

    @AttrRes
    public static final int simpleItemSelectedColor = 994;

    @AttrRes
    public static final int simpleItemSelectedRippleColor = 995;

    @AttrRes
    public static final int simpleItems = 996;

    @AttrRes
    public static final int singleChoiceItemLayout = 997;

    @AttrRes
    public static final int singleLine = 998;

    @AttrRes
    public static final int singleSelection = 999;

    @AttrRes
    public static final int sizePercent = 1000;

    @AttrRes
    public static final int sliderStyle = 1001;

    @AttrRes
    public static final int snackbarButtonStyle = 1002;

    @AttrRes
    public static final int snackbarStyle = 1003;

    @AttrRes
    public static final int snackbarTextViewStyle = 1004;

    /**
     * spanCount is 1005 and stackFromEnd 1011, while the RecyclerView styleable indices are 6347
     * and 6348.
     */
    @AttrRes
    public static final int spanCount = 1005;

    @AttrRes
    public static final int spinBars = 1006;

    @AttrRes
    public static final int spinnerDropDownItemStyle = 1007;

    @AttrRes
    public static final int spinnerStyle = 1008;

    @AttrRes
    public static final int splitTrack = 1009;

    @AttrRes
    public static final int srcCompat = 1010;

    @AttrRes
    public static final int stackFromEnd = 1011;

    @AttrRes
    public static final int staggered = 1012;

    @AttrRes
    public static final int startIconCheckable = 1013;

    @AttrRes
    public static final int startIconContentDescription = 1014;

    @AttrRes
    public static final int startIconDrawable = 1015;

    @AttrRes
    public static final int startIconMinSize = 1016;

    @AttrRes
    public static final int startIconScaleType = 1017;

    @AttrRes
    public static final int startIconTint = 1018;

    @AttrRes
    public static final int startIconTintMode = 1019;

    /**
     * start_color is 1020. Its companion center_color is at 210, so names in the same family need
     * not sit close in value.
     */
    @AttrRes
    public static final int start_color = 1020;

    /**
     * The state_ names take 1021 to 1029. state_dragged (1024), state_error (1025) and
     * state_indeterminate (1026) reappear under styleable as 0x17ea, 0x17f8 and 0x17f9.
     */
    @AttrRes
    public static final int state_above_anchor = 1021;

    @AttrRes
    public static final int state_collapsed = 1022;

    @AttrRes
    public static final int state_collapsible = 1023;

    @AttrRes
    public static final int state_dragged = 1024;

    @AttrRes
    public static final int state_error = 1025;

    @AttrRes
    public static final int state_indeterminate = 1026;

    @AttrRes
    public static final int state_liftable = 1027;

    @AttrRes
    public static final int state_lifted = 1028;

    @AttrRes
    public static final int state_with_icon = 1029;

    @AttrRes
    public static final int statusBarBackground = 1030;

    @AttrRes
    public static final int statusBarForeground = 1031;

    @AttrRes
    public static final int statusBarScrim = 1032;

    @AttrRes
    public static final int strokeColor = 1033;

    @AttrRes
    public static final int strokeWidth = 1034;

    @AttrRes
    public static final int subMenuArrow = 1035;

    @AttrRes
    public static final int subheaderColor = 1036;

    @AttrRes
    public static final int subheaderInsetEnd = 1037;

    @AttrRes
    public static final int subheaderInsetStart = 1038;

    @AttrRes
    public static final int subheaderTextAppearance = 1039;

    @AttrRes
    public static final int submitBackground = 1040;

    @AttrRes
    public static final int subtitle = 1041;

    @AttrRes
    public static final int subtitleCentered = 1042;

    @AttrRes
    public static final int subtitleTextAppearance = 1043;

    @AttrRes
    public static final int subtitleTextColor = 1044;

    @AttrRes
    public static final int subtitleTextStyle = 1045;

    @AttrRes
    public static final int suffixText = 1046;

    @AttrRes
    public static final int suffixTextAppearance = 1047;

    @AttrRes
    public static final int suffixTextColor = 1048;

    @AttrRes
    public static final int suggestionRowLayout = 1049;

    @AttrRes
    public static final int swipeEnable = 1050;

    @AttrRes
    public static final int swipeRefreshLayoutProgressSpinnerBackgroundColor = 1051;

    @AttrRes
    public static final int switchMinWidth = 1052;

    @AttrRes
    public static final int switchPadding = 1053;

    @AttrRes
    public static final int switchStyle = 1054;

    @AttrRes
    public static final int switchTextAppearance = 1055;

    @AttrRes
    public static final int tabBackground = 1056;

    @AttrRes
    public static final int tabContentStart = 1057;

    @AttrRes
    public static final int tabGravity = 1058;

    @AttrRes
    public static final int tabIconTint = 1059;

    @AttrRes
    public static final int tabIconTintMode = 1060;

    @AttrRes
    public static final int tabIndicator = 1061;

    @AttrRes
    public static final int tabIndicatorAnimationDuration = 1062;

    @AttrRes
    public static final int tabIndicatorAnimationMode = 1063;

    @AttrRes
    public static final int tabIndicatorColor = 1064;

    @AttrRes
    public static final int tabIndicatorFullWidth = 1065;

    @AttrRes
    public static final int tabIndicatorGravity = 1066;

    @AttrRes
    public static final int tabIndicatorHeight = 1067;

    @AttrRes
    public static final int tabInlineLabel = 1068;

    @AttrRes
    public static final int tabMaxWidth = 1069;

    @AttrRes
    public static final int tabMinWidth = 1070;

    @AttrRes
    public static final int tabMode = 1071;

    @AttrRes
    public static final int tabPadding = 1072;

    @AttrRes
    public static final int tabPaddingBottom = 1073;

    @AttrRes
    public static final int tabPaddingEnd = 1074;

    @AttrRes
    public static final int tabPaddingStart = 1075;

    @AttrRes
    public static final int tabPaddingTop = 1076;

    @AttrRes
    public static final int tabRippleColor = 1077;

    @AttrRes
    public static final int tabSecondaryStyle = 1078;

    @AttrRes
    public static final int tabSelectedTextAppearance = 1079;

    @AttrRes
    public static final int tabSelectedTextColor = 1080;

    @AttrRes
    public static final int tabStyle = 1081;

    @AttrRes
    public static final int tabTextAppearance = 1082;

    @AttrRes
    public static final int tabTextColor = 1083;

    @AttrRes
    public static final int tabUnboundedRipple = 1084;

    @AttrRes
    public static final int targetId = 1085;

    @AttrRes
    public static final int telltales_tailColor = 1086;

    @AttrRes
    public static final int telltales_tailScale = 1087;

    @AttrRes
    public static final int telltales_velocityMode = 1088;

    /**
     * textAllCaps is 1089. The textAppearance names from 1090 to 1126 follow in name order, so
     * textAppearanceHeadline6 (1105) precedes textAppearanceHeadlineLarge (1106).
     */
    @AttrRes
    public static final int textAllCaps = 1089;

    @AttrRes
    public static final int textAppearanceBody1 = 1090;

    @AttrRes
    public static final int textAppearanceBody2 = 1091;

    @AttrRes
    public static final int textAppearanceBodyLarge = 1092;

    @AttrRes
    public static final int textAppearanceBodyMedium = 1093;

    @AttrRes
    public static final int textAppearanceBodySmall = 1094;

    @AttrRes
    public static final int textAppearanceButton = 1095;

    @AttrRes
    public static final int textAppearanceCaption = 1096;

    @AttrRes
    public static final int textAppearanceDisplayLarge = 1097;

    @AttrRes
    public static final int textAppearanceDisplayMedium = 1098;

    @AttrRes
    public static final int textAppearanceDisplaySmall = 1099;

    @AttrRes
    public static final int textAppearanceHeadline1 = 1100;

    @AttrRes
    public static final int textAppearanceHeadline2 = 1101;

    @AttrRes
    public static final int textAppearanceHeadline3 = 1102;

    @AttrRes
    public static final int textAppearanceHeadline4 = 1103;

    @AttrRes
    public static final int textAppearanceHeadline5 = 1104;

    @AttrRes
    public static final int textAppearanceHeadline6 = 1105;

    @AttrRes
    public static final int textAppearanceHeadlineLarge = 1106;

    @AttrRes
    public static final int textAppearanceHeadlineMedium = 1107;

    @AttrRes
    public static final int textAppearanceHeadlineSmall = 1108;

    @AttrRes
    public static final int textAppearanceLabelLarge = 1109;

    @AttrRes
    public static final int textAppearanceLabelMedium = 1110;

    @AttrRes
    public static final int textAppearanceLabelSmall = 1111;

    @AttrRes
    public static final int textAppearanceLargePopupMenu = 1112;

    @AttrRes
    public static final int textAppearanceLineHeightEnabled = 1113;

    @AttrRes
    public static final int textAppearanceListItem = 1114;

    @AttrRes
    public static final int textAppearanceListItemSecondary = 1115;

    @AttrRes
    public static final int textAppearanceListItemSmall = 1116;

    @AttrRes
    public static final int textAppearanceOverline = 1117;

    @AttrRes
    public static final int textAppearancePopupMenuHeader = 1118;

    @AttrRes
    public static final int textAppearanceSearchResultSubtitle = 1119;

    @AttrRes
    public static final int textAppearanceSearchResultTitle = 1120;

    @AttrRes
    public static final int textAppearanceSmallPopupMenu = 1121;

    @AttrRes
    public static final int textAppearanceSubtitle1 = 1122;

    @AttrRes
    public static final int textAppearanceSubtitle2 = 1123;

    @AttrRes
    public static final int textAppearanceTitleLarge = 1124;

    @AttrRes
    public static final int textAppearanceTitleMedium = 1125;

    @AttrRes
    public static final int textAppearanceTitleSmall = 1126;

    @AttrRes
    public static final int textColorAlertDialogListItem = 1127;

    @AttrRes
    public static final int textColorSearchUrl = 1128;

    @AttrRes
    public static final int textEndPadding = 1129;

    @AttrRes
    public static final int textInputFilledDenseStyle = 1130;

    @AttrRes
    public static final int textInputFilledExposedDropdownMenuStyle = 1131;

    @AttrRes
    public static final int textInputFilledStyle = 1132;

    @AttrRes
    public static final int textInputLayoutFocusedRectEnabled = 1133;

    @AttrRes
    public static final int textInputOutlinedDenseStyle = 1134;

    @AttrRes
    public static final int textInputOutlinedExposedDropdownMenuStyle = 1135;

    @AttrRes
    public static final int textInputOutlinedStyle = 1136;

    @AttrRes
    public static final int textInputStyle = 1137;

    @AttrRes
    public static final int textLocale = 1138;

    @AttrRes
    public static final int textStartPadding = 1139;

    /**
     * text_input_color is 1140, the only underscored name among the text fields. theme follows at
     * 1141.
     */
    @AttrRes
    public static final int text_input_color = 1140;

    @AttrRes
    public static final int theme = 1141;

    @AttrRes
    public static final int thickness = 1142;

    /**
     * The thumb names take 1143 to 1157. The styleable Slider_ thumb fields reuse the suffixes at
     * 6432 to 6439.
     */
    @AttrRes
    public static final int thumbColor = 1143;

    @AttrRes
    public static final int thumbElevation = 1144;

    @AttrRes
    public static final int thumbHeight = 1145;

    @AttrRes
    public static final int thumbIcon = 1146;

    @AttrRes
    public static final int thumbIconSize = 1147;

    @AttrRes
    public static final int thumbIconTint = 1148;

    @AttrRes
    public static final int thumbIconTintMode = 1149;

    @AttrRes
    public static final int thumbRadius = 1150;

    @AttrRes
    public static final int thumbStrokeColor = 1151;

    @AttrRes
    public static final int thumbStrokeWidth = 1152;

    @AttrRes
    public static final int thumbTextPadding = 1153;

    @AttrRes
    public static final int thumbTint = 1154;

    @AttrRes
    public static final int thumbTintMode = 1155;

    @AttrRes
    public static final int thumbTrackGapSize = 1156;

    @AttrRes
    public static final int thumbWidth = 1157;

    @AttrRes
    public static final int tickColor = 1158;

    @AttrRes
    public static final int tickColorActive = 1159;

    @AttrRes
    public static final int tickColorInactive = 1160;

    @AttrRes
    public static final int tickMark = 1161;

    @AttrRes
    public static final int tickMarkTint = 1162;

    @AttrRes
    public static final int tickMarkTintMode = 1163;

    @AttrRes
    public static final int tickRadiusActive = 1164;

    @AttrRes
    public static final int tickRadiusInactive = 1165;

    @AttrRes
    public static final int tickVisible = 1166;

    @AttrRes
    public static final int tint = 1167;

    @AttrRes
    public static final int tintMode = 1168;

    @AttrRes
    public static final int tintNavigationIcon = 1169;

    /**
     * title is 1170. CollapsingToolbarLayout_title under styleable is 5428.
     */
    @AttrRes
    public static final int title = 1170;

    @AttrRes
    public static final int titleCentered = 1171;

    @AttrRes
    public static final int titleCollapseMode = 1172;

    @AttrRes
    public static final int titleEnabled = 1173;

    @AttrRes
    public static final int titleMargin = 1174;

    @AttrRes
    public static final int titleMarginBottom = 1175;

    @AttrRes
    public static final int titleMarginEnd = 1176;

    @AttrRes
    public static final int titleMarginStart = 1177;

    @AttrRes
    public static final int titleMarginTop = 1178;

    @AttrRes
    public static final int titleMargins = 1179;

    @AttrRes
    public static final int titlePositionInterpolator = 1180;

    @AttrRes
    public static final int titleTextAppearance = 1181;

    @AttrRes
    public static final int titleTextColor = 1182;

    @AttrRes
    public static final int titleTextEllipsize = 1183;

    @AttrRes
    public static final int titleTextStyle = 1184;

    @AttrRes
    public static final int toggleCheckedStateOnClick = 1185;

    @AttrRes
    public static final int toolbarId = 1186;

    @AttrRes
    public static final int toolbarNavigationButtonStyle = 1187;

    @AttrRes
    public static final int toolbarStyle = 1188;

    @AttrRes
    public static final int toolbarSurfaceStyle = 1189;

    @AttrRes
    public static final int tooltipForegroundColor = 1190;

    @AttrRes
    public static final int tooltipFrameBackground = 1191;

    @AttrRes
    public static final int tooltipStyle = 1192;

    @AttrRes
    public static final int tooltipText = 1193;

    @AttrRes
    public static final int topInsetScrimEnabled = 1194;

    @AttrRes
    public static final int touchAnchorId = 1195;

    @AttrRes
    public static final int touchAnchorSide = 1196;

    @AttrRes
    public static final int touchRegionId = 1197;

    /**
     * track is 1198, and the track- names from trackColor to trackTintMode run to 1211.
     */
    @AttrRes
    public static final int track = 1198;

    @AttrRes
    public static final int trackColor = 1199;

    @AttrRes
    public static final int trackColorActive = 1200;

    @AttrRes
    public static final int trackColorInactive = 1201;

    @AttrRes
    public static final int trackCornerRadius = 1202;

    @AttrRes
    public static final int trackDecoration = 1203;

    @AttrRes
    public static final int trackDecorationTint = 1204;

    @AttrRes
    public static final int trackDecorationTintMode = 1205;

    @AttrRes
    public static final int trackHeight = 1206;

    @AttrRes
    public static final int trackInsideCornerSize = 1207;

    @AttrRes
    public static final int trackStopIndicatorSize = 1208;

    @AttrRes
    public static final int trackThickness = 1209;

    @AttrRes
    public static final int trackTint = 1210;

    @AttrRes
    public static final int trackTintMode = 1211;

    @AttrRes
    public static final int transitionDisable = 1212;

    @AttrRes
    public static final int transitionEasing = 1213;

    @AttrRes
    public static final int transitionFlags = 1214;

    @AttrRes
    public static final int transitionPathRotate = 1215;

    @AttrRes
    public static final int transitionShapeAppearance = 1216;

    /**
     * triggerId, triggerReceiver and triggerSlack take 1217 to 1219. The styleable KeyTrigger_
     * names use 0x1748 (5960) and 0x1749 (5961).
     */
    @AttrRes
    public static final int triggerId = 1217;

    @AttrRes
    public static final int triggerReceiver = 1218;

    @AttrRes
    public static final int triggerSlack = 1219;

    /**
     * tryTimes is 1220 and ttcIndex 1221, sorted in by name between triggerSlack and
     * useCompatPadding.
     */
    @AttrRes
    public static final int tryTimes = 1220;

    @AttrRes
    public static final int ttcIndex = 1221;

    @AttrRes
    public static final int useCompatPadding = 1222;

    @AttrRes
    public static final int useDrawerArrowDrawable = 1223;

    @AttrRes
    public static final int useMaterialThemeColors = 1224;

    /**
     * values is 1225, while RangeSlider_values is 6334.
     */
    @AttrRes
    public static final int values = 1225;

    @AttrRes
    public static final int verticalOffset = 1226;

    @AttrRes
    public static final int verticalOffsetWithText = 1227;

    @AttrRes
    public static final int viewInflaterClass = 1228;

    @AttrRes
    public static final int visibilityMode = 1229;

    @AttrRes
    public static final int voiceIcon = 1230;

    @AttrRes
    public static final int warmth = 1231;

    @AttrRes
    public static final int waveDecay = 1232;

    @AttrRes
    public static final int waveOffset = 1233;

    @AttrRes
    public static final int wavePeriod = 1234;

    @AttrRes
    public static final int waveShape = 1235;

    @AttrRes
    public static final int waveVariesBy = 1236;

    /**
     * The window names take 1237 to 1246. AppCompatTheme_windowMinWidthMajor under styleable is
     * 5241, so 1244 here and 5241 there name the same suffix under two kinds.
     */
    @AttrRes
    public static final int windowActionBar = 1237;

    @AttrRes
    public static final int windowActionBarOverlay = 1238;

    @AttrRes
    public static final int windowActionModeOverlay = 1239;

    @AttrRes
    public static final int windowFixedHeightMajor = 1240;

    @AttrRes
    public static final int windowFixedHeightMinor = 1241;

    @AttrRes
    public static final int windowFixedWidthMajor = 1242;

    @AttrRes
    public static final int windowFixedWidthMinor = 1243;

    @AttrRes
    public static final int windowMinWidthMajor = 1244;

    @AttrRes
    public static final int windowMinWidthMinor = 1245;

    @AttrRes
    public static final int windowNoTitle = 1246;

    @AttrRes
    public static final int yearSelectedStyle = 1247;

    @AttrRes
    public static final int yearStyle = 1248;

    /**
     * yearTodayStyle, 1249, is the last attr value, and bool starts at 1250.
     */
    @AttrRes
    public static final int yearTodayStyle = 1249;
    }

  public static final class bool {
    @androidx.annotation.BoolRes
    public static final int abc_action_bar_embed_tabs = 1250;

    @androidx.annotation.BoolRes
    public static final int abc_allow_stacked_button_bar = 1251;

    @androidx.annotation.BoolRes
    public static final int abc_config_actionMenuItemAllCaps = 1252;

    @androidx.annotation.BoolRes
    public static final int mtrl_btn_textappearance_all_caps = 1253;
    }

  /**
   * Animation constants 1 to 49, the lowest numbers here. attr continues the count at 50.
   */
  public static final class anim {

    /**
     * The abc_ animations take 1 to 12, and actionsheet_dialog_in and actionsheet_dialog_out
     * follow at 13 and 14.
     */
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
    public static final int actionsheet_dialog_in = 13;

    @AnimRes
    public static final int actionsheet_dialog_out = 14;

    @AnimRes
    public static final int anim_progress = 15;

    /**
     * The btn_checkbox_ animations take 16 to 21 and the btn_radio_ ones take 22 to 27, each set
     * ordered by name.
     */
    @AnimRes
    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 16;

    @AnimRes
    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 17;

    @AnimRes
    public static final int btn_checkbox_to_checked_icon_null_animation = 18;

    @AnimRes
    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 19;

    @AnimRes
    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 20;

    @AnimRes
    public static final int btn_checkbox_to_unchecked_icon_null_animation = 21;

    @AnimRes
    public static final int btn_radio_to_off_mtrl_dot_group_animation = 22;

    @AnimRes
    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 23;

    @AnimRes
    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 24;

    @AnimRes
    public static final int btn_radio_to_on_mtrl_dot_group_animation = 25;

    @AnimRes
    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 26;

    @AnimRes
    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 27;

    /**
     * circle_shark is 28 and edittext_shark 33. They are placed by name among the design_
     * animations at 29 to 32.
     */
    @AnimRes
    public static final int circle_shark = 28;

    @AnimRes
    public static final int design_bottom_sheet_slide_in = 29;

    @AnimRes
    public static final int design_bottom_sheet_slide_out = 30;

    @AnimRes
    public static final int design_snackbar_in = 31;

    @AnimRes
    public static final int design_snackbar_out = 32;

    @AnimRes
    public static final int edittext_shark = 33;

    @AnimRes
    public static final int fragment_fast_out_extra_slow_in = 34;

    /**
     * The four linear_indeterminate_ interpolators take 35 to 38.
     */
    @AnimRes
    public static final int linear_indeterminate_line1_head_interpolator = 35;

    @AnimRes
    public static final int linear_indeterminate_line1_tail_interpolator = 36;

    @AnimRes
    public static final int linear_indeterminate_line2_head_interpolator = 37;

    @AnimRes
    public static final int linear_indeterminate_line2_tail_interpolator = 38;

    /**
     * The m3_ animations run from 39 to 46. The mtrl_ ones take 47 to 49, ending at
     * mtrl_card_lowers_interpolator, one below attr's first value.
     */
    @AnimRes
    public static final int m3_bottom_sheet_slide_in = 39;

    @AnimRes
    public static final int m3_bottom_sheet_slide_out = 40;

    @AnimRes
    public static final int m3_motion_fade_enter = 41;

    @AnimRes
    public static final int m3_motion_fade_exit = 42;

    @AnimRes
    public static final int m3_side_sheet_enter_from_left = 43;

    @AnimRes
    public static final int m3_side_sheet_enter_from_right = 44;

    @AnimRes
    public static final int m3_side_sheet_exit_to_left = 45;

    @AnimRes
    public static final int m3_side_sheet_exit_to_right = 46;

    @AnimRes
    public static final int mtrl_bottom_sheet_slide_in = 47;

    @AnimRes
    public static final int mtrl_bottom_sheet_slide_out = 48;

    @AnimRes
    public static final int mtrl_card_lowers_interpolator = 49;
    }
    /**
     * View id constants. swr_refresh is 2851, one past the dimen class's last value 0xb22 (2850),
     * and rv_list is 2852. As compile-time constants they can appear in switch case labels and
     * annotation values that take view ids.
     */
    public static final class id {
        @IdRes
        public static final int swr_refresh = 2851;
        /**
         * rv_list is 2852, the highest value in this class. The closing braces after it end the id
         * class and then R2.
         */
        @IdRes
        public static final int rv_list = 2852;
    }
}
