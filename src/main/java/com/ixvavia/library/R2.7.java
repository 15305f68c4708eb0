package com.ixvavia.library;

import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;

/**
 * Every field is a static final int with a constant initializer, so Java treats it as a
 * compile-time constant. Each use is copied into the using class when that class compiles, so
 * changing a value here has no effect on such callers until they are recompiled too. The constants
 * are also valid as annotation arguments and switch case labels, which a non-final field would not
 * be.
 */
public final class R2 {
  /**
   * Color ids, one per name, running without gaps from 0x4e6 to 0x5d5: 0x5d5 - 0x4e6 + 1 = 1493 -
   * 1254 + 1 = 240 entries. No two names in this class share a value, and the values rise strictly
   * in the same order as the names.
   */
  public static final class color {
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
    @ColorRes public static final int accent_material_dark = 0x4ff;
    @ColorRes public static final int accent_material_light = 0x500;
    @ColorRes public static final int actionsheet_blue = 0x501;
    @ColorRes public static final int actionsheet_gray = 0x502;
    @ColorRes public static final int actionsheet_red = 0x503;
    @ColorRes public static final int alertdialog_line = 0x504;
    /**
     * A name that is a prefix of another sorts first, so alertdialog_line (0x504) comes directly
     * before alertdialog_line_one (0x505).
     */
    @ColorRes public static final int alertdialog_line_one = 0x505;
    @ColorRes public static final int androidx_core_ripple_material_light = 0x506;
    @ColorRes public static final int androidx_core_secondary_text_default_material_light = 0x507;
    @ColorRes public static final int background_floating_material_dark = 0x508;
    @ColorRes public static final int background_floating_material_light = 0x509;
    @ColorRes public static final int background_material_dark = 0x50a;
    @ColorRes public static final int background_material_light = 0x50b;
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
     * Names are ordered by character code, not by word. 'A' (0x41) and 'P' (0x50) come before '_'
     * (0x5f), so colorAccent, colorPrimary and colorPrimaryDark (0x51d to 0x51f) are placed ahead
     * of color_common_black (0x520).
     */
    @ColorRes public static final int colorAccent = 0x51d;
    @ColorRes public static final int colorPrimary = 0x51e;
    @ColorRes public static final int colorPrimaryDark = 0x51f;
    @ColorRes public static final int color_common_black = 0x520;
    @ColorRes public static final int color_common_gray = 0x521;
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
    @ColorRes public static final int m3_ref_palette_black = 0x58f;
    /**
     * Numeric suffixes sort as text, not as numbers. neutral10 (0x591) is followed by neutral100
     * (0x592) and then neutral12 (0x593), not by neutral12 directly.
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
    /**
     * neutral4 receives 0x599, after neutral30 (0x598), because the character '3' sorts before
     * '4'. For the same reason neutral6 (0x59c) comes after neutral50.
     */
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
     * The neutral_variant run repeats the suffix order of the neutral run exactly. 0x5a8 - 0x590 =
     * 24, one offset for each of the 24 neutral entries above, so matching suffixes in the two
     * runs always differ by 0x18.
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
    /**
     * neutral_variant4 sits after neutral_variant30 by the same text ordering that places neutral4
     * after neutral30.
     */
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
     * The primary run has 13 entries, 0x5c0 to 0x5cc. It lacks the 12, 17, 22, 24, 4, 6, 87, 92,
     * 94, 96 and 98 suffixes that the neutral runs carry, so its offsets do not line up with
     * theirs.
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
     * secondary uses the same suffix order as primary. This run stops at secondary70 (0x5d5), the
     * last color id in this class.
     */
    @ColorRes public static final int m3_ref_palette_dynamic_secondary0 = 0x5cd;
    @ColorRes public static final int m3_ref_palette_dynamic_secondary10 = 0x5ce;
    @ColorRes public static final int m3_ref_palette_dynamic_secondary100 = 0x5cf;
    @ColorRes public static final int m3_ref_palette_dynamic_secondary20 = 0x5d0;
    @ColorRes public static final int m3_ref_palette_dynamic_secondary30 = 0x5d1;
    @ColorRes public static final int m3_ref_palette_dynamic_secondary40 = 0x5d2;
    @ColorRes public static final int m3_ref_palette_dynamic_secondary50 = 0x5d3;
    @ColorRes public static final int m3_ref_palette_dynamic_secondary60 = 0x5d4;
    /**
     * Adding a name in the middle of the ordering while keeping the values gapless and ascending
     * moves every later value up by one. Any constant copied into an already compiled class would
     * then point at the wrong entry.
     */
    @ColorRes public static final int m3_ref_palette_dynamic_secondary70 = 0x5d5;
  }
  /**
   * Dimension ids, a separate block running without gaps from 0xb07 to 0xb22: 0xb22 - 0xb07 + 1 =
   * 28 entries. It starts well above the last color id (0x5d5), so no dimen value equals any color
   * value shown.
   */
  public static final class dimen {
    @DimenRes public static final int mtrl_tooltip_cornerSize = 0xb07;
    @DimenRes public static final int mtrl_tooltip_minHeight = 0xb08;
    @DimenRes public static final int mtrl_tooltip_minWidth = 0xb09;
    @DimenRes public static final int mtrl_tooltip_padding = 0xb0a;
    @DimenRes public static final int mtrl_transition_shared_axis_slide_distance = 0xb0b;
    /**
     * The ordering here is also by character code across name prefixes: mtrl_ (0xb07 to 0xb0b),
     * then notification_ (0xb0c to 0xb1a), then tooltip_ (0xb1b to 0xb22).
     */
    @DimenRes public static final int notification_action_icon_size = 0xb0c;
    @DimenRes public static final int notification_action_text_size = 0xb0d;
    @DimenRes public static final int notification_big_circle_margin = 0xb0e;
    @DimenRes public static final int notification_content_margin_start = 0xb0f;
    @DimenRes public static final int notification_large_icon_height = 0xb10;
    @DimenRes public static final int notification_large_icon_width = 0xb11;
    @DimenRes public static final int notification_main_column_padding_top = 0xb12;
    @DimenRes public static final int notification_media_narrow_margin = 0xb13;
    /**
     * notification_right_icon_size (0xb14) comes before notification_right_side_padding_top
     * (0xb15) because 'i' sorts before 's' at the first point where the two names differ.
     */
    @DimenRes public static final int notification_right_icon_size = 0xb14;
    @DimenRes public static final int notification_right_side_padding_top = 0xb15;
    @DimenRes public static final int notification_small_icon_background_padding = 0xb16;
    @DimenRes public static final int notification_small_icon_size_as_large = 0xb17;
    @DimenRes public static final int notification_subtext_size = 0xb18;
    @DimenRes public static final int notification_top_pad = 0xb19;
    @DimenRes public static final int notification_top_pad_large_text = 0xb1a;
    /**
     * tooltip_corner_radius is a separate id from mtrl_tooltip_cornerSize (0xb07). Code that reads
     * one does not pick up a change made to the other.
     */
    @DimenRes public static final int tooltip_corner_radius = 0xb1b;
    @DimenRes public static final int tooltip_horizontal_padding = 0xb1c;
    @DimenRes public static final int tooltip_margin = 0xb1d;
    @DimenRes public static final int tooltip_precise_anchor_extra_offset = 0xb1e;
    @DimenRes public static final int tooltip_precise_anchor_threshold = 0xb1f;
    @DimenRes public static final int tooltip_vertical_padding = 0xb20;
    @DimenRes public static final int tooltip_y_offset_non_touch = 0xb21;
    /**
     * This is the highest id in the class, at 0xb22. A new dimen name that sorts after it would
     * take 0xb23 if the gapless sequence is kept.
     */
    @DimenRes public static final int tooltip_y_offset_touch = 0xb22;
  }

}
