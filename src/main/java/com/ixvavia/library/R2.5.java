package com.ixvavia.library;

import androidx.annotation.StyleRes;

/**
 * Holds only integer constants grouped by resource kind, with no methods or mutable state. Every
 * field is static final int with a literal initializer, so each is a compile-time constant. javac
 * copies the value into every class that reads it, so changing a number here has no effect on
 * those callers until they are recompiled too.
 */
public final class R2 {

  /**
   * Style identifiers. Because the values are constants, these names can appear where Java
   * requires a constant expression, such as annotation arguments and switch case labels. A
   * non-final or computed field could not be used there. Every value in this class is distinct, so
   * a switch over several of them never hits a duplicate case label; adding a field with a
   * repeated value would break that.
   */
  public static final class style {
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

    /**
     * Fields are ordered by comparing names character by character, by character code.
     * Base_Widget_AppCompat_Light_PopupMenu_Overflow comes first because "Light" sorts before
     * "ListMenuView", not because of any grouping by widget.
     */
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
     * A name that is a prefix of another sorts first, so CardView takes 0x1044 ahead of
     * CardView_Dark at 0x1045 and CardView_Light at 0x1046.
     */
    @StyleRes
    public static final int CardView = 0x00001044;

    @StyleRes
    public static final int CardView_Dark = 0x00001045;

    @StyleRes
    public static final int CardView_Light = 0x00001046;

    @StyleRes
    public static final int ETitle = 0x00001047;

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

    /**
     * SearchView_MagIcon at 0x1073 comes before Search_DropDown at 0x1074 because 'V' (0x56) sorts
     * before '_' (0x5F). Adding a name that belongs between two neighbours here would leave no
     * free value between them, so every later value would have to move up by one. Any class
     * compiled against the old numbers would then still hold the old copies.
     */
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
     * The same character-code order puts the ShapeAppearanceOverlay_ block (0x107b to 0x108d)
     * ahead of the ShapeAppearance_ block that starts at 0x108e, since 'O' (0x4F) sorts before '_'
     * (0x5F).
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
     * This block follows straight on from 0x108d with no gap. M3 names come before Material3 and
     * MaterialComponents names because "M3" is shorter at the point where they differ: "M3_"
     * against "Mat" compares '3' (0x33) with 'a' (0x61).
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
     * Corner names sort by their words, not by size: ExtraLarge 0x10a0, ExtraSmall 0x10a1, Full
     * 0x10a2, Large 0x10a3, Medium 0x10a4, None 0x10a5, Small 0x10a6. The Material3 corner set
     * from 0x10a7 repeats the same order.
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
     * The TextAppearance block starts at 0x10b9. Digits order by character code as well, so Body1
     * and Body2 take 0x10ba and 0x10bb, and Display1 to Display4 take 0x10be to 0x10c1 in turn.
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

    /**
     * Large at 0x10c4 precedes Large_Inverse at 0x10c5, and both come before
     * Light_SearchResult_Subtitle at 0x10c6, because "Large" sorts before "Light" at the second
     * letter.
     */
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
     * This is the last and highest value in the class, 0x10db. With the first at 0x1009, the block
     * covers exactly one id per field.
     */
    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 0x000010db;
  }
}
