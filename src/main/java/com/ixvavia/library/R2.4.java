package com.ixvavia.library;

import androidx.annotation.StyleableRes;

/**
 * Holds only compile-time int constants, so each can be used as an annotation argument or a switch
 * case label. javac copies the value into every class that reads it, so changing a number here
 * does not reach already-compiled callers until they are rebuilt too.
 */
public final class R2 {

  /**
   * Values rise by one from entry to entry, so every value in this class is distinct and can share
   * one switch without clashing. A field name joins a group prefix and an attribute name with an
   * underscore; for example, MockView_mock_label is attribute mock_label of group MockView.
   */
  public static final class styleable {
    /**
     * The annotation lets Android lint flag one of these ints if it is passed where another kind
     * of resource id is expected. Keep it on every entry added here.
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

    @StyleableRes
    public static final int MotionHelper_onHide = 6218;

    @StyleableRes
    public static final int MotionHelper_onShow = 6219;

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

    @StyleableRes
    public static final int MotionScene_defaultDuration = 6226;

    @StyleableRes
    public static final int MotionScene_layoutDuringTransition = 6227;

    @StyleableRes
    public static final int MotionTelltales_telltales_tailColor = 6228;

    @StyleableRes
    public static final int MotionTelltales_telltales_tailScale = 6229;

    @StyleableRes
    public static final int MotionTelltales_telltales_velocityMode = 6230;

    /**
     * The android_ part marks an attribute from the platform's android namespace. It stays a
     * separate constant from a group's own attribute of a similar name, such as
     * NavigationBarView_backgroundTint.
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

    @StyleableRes
    public static final int NavigationBarView_activeIndicatorLabelPadding = 6236;

    @StyleableRes
    public static final int NavigationBarView_backgroundTint = 6237;

    /**
     * The same attribute name gets a different number in each group. NavigationBarView_elevation
     * is 6238, NavigationView_elevation is 6268, SearchBar_elevation is 6357 and
     * SnackbarLayout_elevation is 6461. Always use the constant of the group being read.
     */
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

    @StyleableRes
    public static final int NavigationView_topInsetScrimEnabled = 6295;

    @StyleableRes
    public static final int OnClick_clickAction = 6296;

    @StyleableRes
    public static final int OnClick_targetId = 6297;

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

    @StyleableRes
    public static final int PopupWindow_android_popupAnimationStyle = 6323;

    @StyleableRes
    public static final int PopupWindow_android_popupBackground = 6324;

    @StyleableRes
    public static final int PopupWindow_overlapAnchor = 6325;

    @StyleableRes
    public static final int PopupWindowBackgroundState_state_above_anchor = 6326;

    @StyleableRes
    public static final int PropertySet_android_alpha = 6327;

    @StyleableRes
    public static final int PropertySet_android_visibility = 6328;

    @StyleableRes
    public static final int PropertySet_layout_constraintTag = 6329;

    /**
     * This number differs from MotionLayout_motionProgress (6224), even though the attribute name
     * is the same.
     */
    @StyleableRes
    public static final int PropertySet_motionProgress = 6330;

    @StyleableRes
    public static final int PropertySet_visibilityMode = 6331;

    @StyleableRes
    public static final int RadialViewGroup_materialCircleRadius = 6332;

    @StyleableRes
    public static final int RangeSlider_minSeparation = 6333;

    @StyleableRes
    public static final int RangeSlider_values = 6334;

    @StyleableRes
    public static final int RecycleListView_paddingBottomNoButtons = 6335;

    @StyleableRes
    public static final int RecycleListView_paddingTopNoTitle = 6336;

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

    @StyleableRes
    public static final int ScrimInsetsFrameLayout_insetForeground = 6349;

    @StyleableRes
    public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 6350;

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
     * Numbering jumps here from 6451 to 6455, so the values are not contiguous. Name each constant
     * directly rather than reaching one from a neighbour by adding an offset.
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

    @StyleableRes
    public static final int SnackbarLayout_shapeAppearanceOverlay = 6464;
  }
}
