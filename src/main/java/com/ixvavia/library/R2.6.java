package com.ixvavia.library;

import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;

/**
 * Holds int constants grouped by resource type, one nested class per type. Every field is a static
 * final int initialised with a literal, so it is a compile-time constant. Callers get the number
 * copied into their own class files, so a changed value only takes effect once those callers are
 * recompiled. Because they are constants, the fields can also appear in annotation arguments and
 * in switch case labels.
 */
public final class R2 {
    /**
     * Plural ids live in their own nested class so the PluralsRes annotation keeps them apart from
     * string ids. Lint can then flag a plural id passed where a string id is expected, and the
     * reverse.
     */
    public static final class plurals {
        /**
         * This is the only plural here, at 3699, one below the first string id. Plurals and
         * strings therefore form one unbroken run from 3699 to 3873. Giving it a value between
         * 3700 and 3873 would collide with a string.
         */
        @PluralsRes
        public static final int mtrl_badge_content_description = 3699;
    }
    /**
     * The string ids run from 3700 to 3873 with no gaps or repeats, which is 3873 - 3700 + 1 = 174
     * entries in declaration order. A new entry placed in the middle shifts nothing, because each
     * value is written out explicitly. Keeping the run unique still matters, since two equal ids
     * in one switch fail to compile as duplicate case labels.
     */
    public static final class string {
        /**
         * Each StringRes annotation marks the following int as a string resource id for lint. The
         * annotation has no effect on the value at run time.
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
        /**
         * The ids keep increasing by one through the alphabetical order of the names. A name that
         * breaks alphabetical order, or a value that breaks the one-step sequence, stands out
         * against that pattern.
         */
        @StringRes
        public static final int app_name = 3727;
        @StringRes
        public static final int appbar_scrolling_view_behavior = 3728;
        @StringRes
        public static final int bottom_sheet_behavior = 3729;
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
        @StringRes
        public static final int forget_password = 3751;
        @StringRes
        public static final int hide_bottom_view_on_scroll_behavior = 3752;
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
         * This name shares the mtrl_badge prefix with the plural at 3699 but belongs to the string
         * class. The two ids must go to their matching lookups: this one to a string lookup, the
         * other to a plural lookup.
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
         * This is the last string, so 3873 is the top of the string range. A new string appended
         * after it would take 3874, which is still well below the first style id.
         */
        @StringRes
        public static final int tip_text = 3873;
    }
    /**
     * The style ids start at 4967, leaving the span 3874 to 4966 unused by anything in this file.
     * Values in that span do not clash with any constant declared here.
     */
    public static final class style {
        /**
         * Each StyleRes annotation lets lint check that only this group of ids is passed where a
         * style is expected.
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
         * This is the only style whose name does not begin with Widget_MaterialComponents. It
         * still follows the same one-step sequence.
         */
        @StyleRes
        public static final int Widget_Support_CoordinatorLayout = 5003;
        /**
         * This is the last style, so the style range is 4967 to 5004: 5004 - 4967 + 1 = 38
         * entries. Its lowercase name sorts after the capitalised ones, so it ends the run at the
         * highest value.
         */
        @StyleRes
        public static final int loading_dialog = 5004;
    }
}
