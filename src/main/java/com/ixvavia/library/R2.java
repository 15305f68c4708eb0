package com.ixvavia.library;
import androidx.annotation.StyleableRes;

/**
 * Holds resource constants as static final int fields with constant initializers, so each one is a
 * compile-time constant. That lets them be used where Java demands constants, such as annotation
 * element values and switch case labels. A plain int field read at run time could not be used
 * there.
 */
public final class R2 {
    public static final class styleable {
        /**
         * Numbering runs upward by one from this first entry through CompoundButton_buttonTintMode
         * = 5444. The next group starts at 5554, so the sequence is not gap-free across the whole
         * class.
         */
        @StyleableRes
        public static final int AppCompatTheme_windowMinWidthMajor = 5241;
        @StyleableRes
        public static final int AppCompatTheme_windowMinWidthMinor = 5242;
        @StyleableRes
        public static final int AppCompatTheme_windowNoTitle = 5243;
        /**
         * The Badge group spans 5244 to 5270, which is 27 consecutive values. Within the group,
         * attributes are in alphabetical order. Adding an attribute in the middle would shift
         * every later number by one.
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
         * An android_ infix, as in BaseProgressIndicator_android_indeterminate, is part of the
         * constant name. Within this group it sorts by that spelled-out name, so it comes before
         * hideAnimationBehavior, which starts with a later letter.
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
         * This group's name is BottomSheetBehavior_Layout, not BottomSheetBehavior. Its constants
         * run from 5303 to 5326 and follow the BottomNavigationView group directly.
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
        @StyleableRes
        public static final int ButtonBarLayout_allowStacking = 5327;
        @StyleableRes
        public static final int Capability_queryPatterns = 5328;
        @StyleableRes
        public static final int Capability_shortcutMatchRequired = 5329;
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
        @StyleableRes
        public static final int Carousel_carousel_alignment = 5343;
        @StyleableRes
        public static final int CheckedTextView_android_checkMark = 5344;
        @StyleableRes
        public static final int CheckedTextView_checkMarkCompat = 5345;
        @StyleableRes
        public static final int CheckedTextView_checkMarkTint = 5346;
        @StyleableRes
        public static final int CheckedTextView_checkMarkTintMode = 5347;
        /**
         * The Chip group spans 5348 to 5389, which is 42 values. Its android_ entries come first
         * because android sorts before checkedIcon.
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
         * ChipGroup comes after the whole Chip group, not merged into it. ChipGroup_checkedChip is
         * 5390, one more than Chip_textStartPadding at 5389. So entries are ordered group by
         * group, and only then by attribute within each group.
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
        @StyleableRes
        public static final int CircularProgressIndicator_indicatorDirectionCircular = 5402;
        @StyleableRes
        public static final int CircularProgressIndicator_indicatorInset = 5403;
        @StyleableRes
        public static final int CircularProgressIndicator_indicatorSize = 5404;
        @StyleableRes
        public static final int ClockFaceView_clockFaceBackgroundColor = 5405;
        @StyleableRes
        public static final int ClockFaceView_clockNumberTextColor = 5406;
        @StyleableRes
        public static final int ClockHandView_clockHandColor = 5407;
        @StyleableRes
        public static final int ClockHandView_materialCircleRadius = 5408;
        @StyleableRes
        public static final int ClockHandView_selectorSize = 5409;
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
         * These two CollapsingToolbarLayout_Layout entries come after
         * CollapsingToolbarLayout_toolbarId, even though an uppercase L sorts before a lowercase t
         * in plain character order. This is consistent with the group-first ordering, where a
         * separate group follows the whole CollapsingToolbarLayout group.
         */
        @StyleableRes
        public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 5434;
        @StyleableRes
        public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 5435;
        /**
         * ColorStateListItem lists alpha before android_alpha, and android_lStar before lStar.
         * Attribute names within a group are compared as written, with lowercase letters
         * throughout here.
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
        @StyleableRes
        public static final int CompoundButton_android_button = 5441;
        @StyleableRes
        public static final int CompoundButton_buttonCompat = 5442;
        @StyleableRes
        public static final int CompoundButton_buttonTint = 5443;
        @StyleableRes
        public static final int CompoundButton_buttonTintMode = 5444;
        /**
         * Here the numbering jumps from 5444 to 5554, so 109 values (5445 to 5553) belong to no
         * name in this class. Code must not find a constant by adding an offset to a neighbouring
         * one, because 5444 + 1 is not ConstraintLayout_Layout_android_elevation. Within this
         * group the values are consecutive again from 5554.
         */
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
        /**
         * After the android_ entries, which end at visibility = 5567, the ConstraintLayout_Layout
         * group goes on alphabetically with barrier, chainUseRtl, constraint and flow names. It
         * reaches 5587 at flow_verticalAlign, which is 34 values from the start of the group.
         */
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
        /**
         * The flow_ attributes are ordered by their full names, so first, horizontal, last and
         * vertical variants interleave rather than pairing Bias with Style. For example,
         * flow_firstHorizontalBias = 5574 is followed by flow_firstHorizontalStyle = 5575, and
         * then flow_firstVerticalBias = 5576.
         */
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
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_verticalAlign = 5587;
    }
}
