package com.ixvavia.library;

import androidx.annotation.AnimRes;
import androidx.annotation.AttrRes;

/**
 * Holds resource identifiers as compile-time constants, grouped by resource type in nested
 * classes. Because each field is a static final int with a literal initializer, it is a constant
 * expression. It can therefore appear as an annotation element value or a switch case label, which
 * a value only known at run time cannot. The final modifier and the lack of instance members mean
 * this class is only read through its static fields.
 */
public final class R2 {

  public static final class anim {

    /**
     * Numbering starts at 1, so no constant here equals 0. Android APIs that take a resource ID
     * commonly treat 0 as "no resource". These are small sequential integers, not packed platform
     * resource IDs, so they are not interchangeable with values from a runtime-generated resource
     * class.
     */
    @AnimRes
    public static final int abc_fade_in = 1;

    /**
     * The enter and exit animations of a pair are separate constants with neighbouring values.
     * Code that selects one of a pair must name each one explicitly rather than add an offset,
     * because adding or removing a name would shift every later value.
     */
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

    @AnimRes
    public static final int linear_indeterminate_line1_head_interpolator = 35;

    @AnimRes
    public static final int linear_indeterminate_line1_tail_interpolator = 36;

    @AnimRes
    public static final int linear_indeterminate_line2_head_interpolator = 37;

    @AnimRes
    public static final int linear_indeterminate_line2_tail_interpolator = 38;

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

  public static final class attr {

    /**
     * The literal values are copied into each caller when the caller is compiled. A caller built
     * against an older set of these numbers keeps the old values until it is recompiled, so every
     * use must be rebuilt together with this class.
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
     * Underscore-style and camel-case names share one numbering sequence. The naming style has no
     * effect on the value assigned.
     */
    @AttrRes
    public static final int start_color = 1020;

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

    @AttrRes
    public static final int text_input_color = 1140;

    @AttrRes
    public static final int theme = 1141;

    @AttrRes
    public static final int thickness = 1142;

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
     * Fields such as title and theme share a name with common view attributes. They are still
     * distinct constants of this class, and only the qualified reference selects this value.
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

    @AttrRes
    public static final int triggerId = 1217;

    @AttrRes
    public static final int triggerReceiver = 1218;

    @AttrRes
    public static final int triggerSlack = 1219;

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
     * Last attribute constant. No two fields within this class share a value. Code that maps these
     * values back to names, or uses them as keys, can rely on that.
     */
    @AttrRes
    public static final int yearTodayStyle = 1249;

  }
}
