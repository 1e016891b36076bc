/*
 * Holds named int constants that the program uses as drawable resource identifiers. Every field is
 * public, static and final, with no methods or instance state. Fields that get a literal at their
 * declaration are compile-time constants and are inlined into callers. The forty-five blank finals
 * are set in the static block, so reading them loads and initializes this class at run time.
 * Values rise in declaration order from 2131099648 to 2131100608. The first eighty-six fields hold
 * one unbroken run of consecutive numbers, and gaps appear after that.
 */
package app.resource;

/**
 * Maps application drawable resources.
 */
public final class Drawables {

    /**
     * Blank final that the static block sets to 2131099648, the lowest value in the class. The
     * literal on the next field, 2131099649, continues from it.
     */
    public static final int abc_ab_share_pack_mtrl_alpha;
    public static final int abc_action_bar_item_background_material = 2131099649;
    /**
     * These three blank finals receive 2131099650, 2131099651 and 2131099652 from the static
     * block, so the literal 2131099653 below follows on without a gap.
     */
    public static final int abc_btn_borderless_material;
    public static final int abc_btn_check_material;
    public static final int abc_btn_check_material_anim;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131099653;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131099654;
    /**
     * The static block fills this run of four with 2131099655 through 2131099658, between the
     * literals 2131099654 and 2131099659.
     */
    public static final int abc_btn_colored_material;
    public static final int abc_btn_default_mtrl_shape;
    public static final int abc_btn_radio_material;
    public static final int abc_btn_radio_material_anim;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131099659;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131099660;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131099661;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131099662;
    /**
     * The static block gives these three 2131099663 through 2131099665, so the literal 2131099666
     * below keeps the sequence contiguous.
     */
    public static final int abc_cab_background_internal_bg;
    public static final int abc_cab_background_top_material;
    public static final int abc_cab_background_top_mtrl_alpha;
    public static final int abc_control_background_material = 2131099666;
    /**
     * This pair receives 2131099667 and 2131099668 from the static block.
     */
    public static final int abc_dialog_material_background;
    public static final int abc_edit_text_material;
    public static final int abc_ic_ab_back_material = 2131099669;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131099670;
    public static final int abc_ic_clear_material = 2131099671;
    /**
     * Set to 2131099672 in the static block, between the literals 2131099671 and 2131099673.
     */
    public static final int abc_ic_commit_search_api_mtrl_alpha;
    public static final int abc_ic_go_search_api_material = 2131099673;
    /**
     * This pair receives 2131099674 and 2131099675. After the literal 2131099676, the next three
     * fields get 2131099677 through 2131099679 the same way.
     */
    public static final int abc_ic_menu_copy_mtrl_am_alpha;
    public static final int abc_ic_menu_cut_mtrl_alpha;
    public static final int abc_ic_menu_overflow_material = 2131099676;
    public static final int abc_ic_menu_paste_mtrl_am_alpha;
    public static final int abc_ic_menu_selectall_mtrl_alpha;
    public static final int abc_ic_menu_share_mtrl_alpha;
    public static final int abc_ic_search_api_material = 2131099680;
    public static final int abc_ic_star_black_16dp = 2131099681;
    public static final int abc_ic_star_black_36dp = 2131099682;
    public static final int abc_ic_star_black_48dp = 2131099683;
    public static final int abc_ic_star_half_black_16dp = 2131099684;
    public static final int abc_ic_star_half_black_36dp = 2131099685;
    public static final int abc_ic_star_half_black_48dp = 2131099686;
    public static final int abc_ic_voice_search_api_material = 2131099687;
    public static final int abc_item_background_holo_dark = 2131099688;
    public static final int abc_item_background_holo_light = 2131099689;
    public static final int abc_list_divider_material = 2131099690;
    /**
     * Set to 2131099691 in the static block, between the literals 2131099690 and 2131099692.
     */
    public static final int abc_list_divider_mtrl_alpha;
    public static final int abc_list_focused_holo = 2131099692;
    public static final int abc_list_longpressed_holo = 2131099693;
    public static final int abc_list_pressed_holo_dark = 2131099694;
    public static final int abc_list_pressed_holo_light = 2131099695;
    public static final int abc_list_selector_background_transition_holo_dark = 2131099696;
    public static final int abc_list_selector_background_transition_holo_light = 2131099697;
    public static final int abc_list_selector_disabled_holo_dark = 2131099698;
    public static final int abc_list_selector_disabled_holo_light = 2131099699;
    public static final int abc_list_selector_holo_dark = 2131099700;
    public static final int abc_list_selector_holo_light = 2131099701;
    /**
     * The static block fills these five fields with 2131099702 through 2131099706. The literal run
     * resumes at 2131099707.
     */
    public static final int abc_menu_hardkey_panel_mtrl_mult;
    public static final int abc_popup_background_mtrl_mult;
    public static final int abc_ratingbar_indicator_material;
    public static final int abc_ratingbar_material;
    public static final int abc_ratingbar_small_material;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131099707;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131099708;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131099709;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131099710;
    public static final int abc_scrubber_track_mtrl_alpha = 2131099711;
    /**
     * A run of eight blank finals set to 2131099712 through 2131099719. Because they are not
     * compile-time constants, none of them can serve as a switch case label.
     */
    public static final int abc_seekbar_thumb_material;
    public static final int abc_seekbar_tick_mark_material;
    public static final int abc_seekbar_track_material;
    public static final int abc_spinner_mtrl_am_alpha;
    public static final int abc_spinner_textfield_background_material;
    public static final int abc_switch_thumb_material;
    public static final int abc_switch_track_mtrl_alpha;
    public static final int abc_tab_indicator_material;
    /**
     * A literal, 2131099720, placed between two runs of blank finals. Its number still fits the
     * sequence exactly.
     */
    public static final int abc_tab_indicator_mtrl_alpha = 2131099720;
    /**
     * These twelve fields receive 2131099721 through 2131099732 in the static block, which brings
     * the contiguous run up to the literal 2131099733 below.
     */
    public static final int abc_text_cursor_material;
    public static final int abc_text_select_handle_left_mtrl_dark;
    public static final int abc_text_select_handle_left_mtrl_light;
    public static final int abc_text_select_handle_middle_mtrl_dark;
    public static final int abc_text_select_handle_middle_mtrl_light;
    public static final int abc_text_select_handle_right_mtrl_dark;
    public static final int abc_text_select_handle_right_mtrl_light;
    public static final int abc_textfield_activated_mtrl_alpha;
    public static final int abc_textfield_default_mtrl_alpha;
    public static final int abc_textfield_search_activated_mtrl_alpha;
    public static final int abc_textfield_search_default_mtrl_alpha;
    public static final int abc_textfield_search_material;
    /**
     * Ends the unbroken run: eighty-six fields cover the eighty-six values from 2131099648 to
     * 2131099733.
     */
    public static final int abc_vector_test = 2131099733;
    /**
     * The numbering jumps from 2131099733 to 2131099808. Values in between have no field here.
     */
    public static final int btn_checkbox_checked_mtrl = 2131099808;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131099809;
    public static final int btn_checkbox_unchecked_mtrl = 2131099810;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131099811;
    /**
     * Skips 2131099812, so the checkbox constants above and the radio constants from here do not
     * form one continuous run.
     */
    public static final int btn_radio_off_mtrl = 2131099813;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131099814;
    public static final int btn_radio_on_mtrl = 2131099815;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131099816;
    /**
     * Numbering resumes at 2131100173 and climbs by one through 2131100184 on the last
     * notification field.
     */
    public static final int notification_action_background = 2131100173;
    public static final int notification_bg = 2131100174;
    public static final int notification_bg_low = 2131100175;
    public static final int notification_bg_low_normal = 2131100176;
    public static final int notification_bg_low_pressed = 2131100177;
    public static final int notification_bg_normal = 2131100178;
    public static final int notification_bg_normal_pressed = 2131100179;
    public static final int notification_icon_background = 2131100180;
    public static final int notification_template_icon_bg = 2131100181;
    public static final int notification_template_icon_low_bg = 2131100182;
    public static final int notification_tile_bg = 2131100183;
    public static final int notify_panel_notification_icon_bg = 2131100184;
    /**
     * After another jump, this pair holds 2131100607 and 2131100608, the highest values in the
     * class.
     */
    public static final int tooltip_frame_dark = 2131100607;
    public static final int tooltip_frame_light = 2131100608;

    static {
        // Runs once, at class initialization, before any outside code can read the forty-five
        // blank finals. The compiler requires each one to be assigned exactly once here. Adding a
        // blank final without an assignment, or assigning one twice, makes the class fail to
        // compile.
        abc_ab_share_pack_mtrl_alpha = 2131099648;
        abc_btn_borderless_material = 2131099650;
        abc_btn_check_material = 2131099651;
        abc_btn_check_material_anim = 2131099652;
        abc_btn_colored_material = 2131099655;
        abc_btn_default_mtrl_shape = 2131099656;
        abc_btn_radio_material = 2131099657;
        abc_btn_radio_material_anim = 2131099658;
        abc_cab_background_internal_bg = 2131099663;
        abc_cab_background_top_material = 2131099664;
        abc_cab_background_top_mtrl_alpha = 2131099665;
        abc_dialog_material_background = 2131099667;
        abc_edit_text_material = 2131099668;
        abc_ic_commit_search_api_mtrl_alpha = 2131099672;
        abc_ic_menu_copy_mtrl_am_alpha = 2131099674;
        abc_ic_menu_cut_mtrl_alpha = 2131099675;
        abc_ic_menu_paste_mtrl_am_alpha = 2131099677;
        abc_ic_menu_selectall_mtrl_alpha = 2131099678;
        abc_ic_menu_share_mtrl_alpha = 2131099679;
        abc_list_divider_mtrl_alpha = 2131099691;
        abc_menu_hardkey_panel_mtrl_mult = 2131099702;
        abc_popup_background_mtrl_mult = 2131099703;
        abc_ratingbar_indicator_material = 2131099704;
        abc_ratingbar_material = 2131099705;
        abc_ratingbar_small_material = 2131099706;
        abc_seekbar_thumb_material = 2131099712;
        abc_seekbar_tick_mark_material = 2131099713;
        abc_seekbar_track_material = 2131099714;
        abc_spinner_mtrl_am_alpha = 2131099715;
        abc_spinner_textfield_background_material = 2131099716;
        abc_switch_thumb_material = 2131099717;
        abc_switch_track_mtrl_alpha = 2131099718;
        abc_tab_indicator_material = 2131099719;
        abc_text_cursor_material = 2131099721;
        abc_text_select_handle_left_mtrl_dark = 2131099722;
        abc_text_select_handle_left_mtrl_light = 2131099723;
        abc_text_select_handle_middle_mtrl_dark = 2131099724;
        abc_text_select_handle_middle_mtrl_light = 2131099725;
        abc_text_select_handle_right_mtrl_dark = 2131099726;
        abc_text_select_handle_right_mtrl_light = 2131099727;
        abc_textfield_activated_mtrl_alpha = 2131099728;
        abc_textfield_default_mtrl_alpha = 2131099729;
        abc_textfield_search_activated_mtrl_alpha = 2131099730;
        abc_textfield_search_default_mtrl_alpha = 2131099731;
        abc_textfield_search_material = 2131099732;
    }
}
