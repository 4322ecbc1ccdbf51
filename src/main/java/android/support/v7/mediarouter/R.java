package android.support.v7.mediarouter;

/**
 * Holds only nested classes of int constants. Being final, it cannot be subclassed to add or
 * shadow entries.
 */
public final class R {

    /**
     * Every field is a static final int and every value is distinct within this class. Two fields
     * sharing a value could not be told apart by code that compares or switches on them.
     */
    public static final class drawable {
        /**
         * A static final int with a constant initializer is a compile-time constant. Java copies
         * the value into every class that uses it, so changing a number here only reaches callers
         * once they are recompiled.
         */
        public static final int abc_ab_share_pack_mtrl_alpha = 2131230726;
        public static final int abc_action_bar_item_background_material = 2131230727;
        public static final int abc_btn_borderless_material = 2131230728;
        public static final int abc_btn_check_material = 2131230729;
        public static final int abc_btn_check_to_on_mtrl_000 = 2131230730;
        public static final int abc_btn_check_to_on_mtrl_015 = 2131230731;
        public static final int abc_btn_colored_material = 2131230732;
        public static final int abc_btn_default_mtrl_shape = 2131230733;
        public static final int abc_btn_radio_material = 2131230734;
        public static final int abc_btn_radio_to_on_mtrl_000 = 2131230735;
        public static final int abc_btn_radio_to_on_mtrl_015 = 2131230736;
        public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230737;
        public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230738;
        public static final int abc_cab_background_internal_bg = 2131230739;
        public static final int abc_cab_background_top_material = 2131230740;
        public static final int abc_cab_background_top_mtrl_alpha = 2131230741;
        public static final int abc_control_background_material = 2131230742;
        public static final int abc_dialog_material_background = 2131230743;
        public static final int abc_edit_text_material = 2131230744;
        public static final int abc_ic_ab_back_material = 2131230745;
        public static final int abc_ic_arrow_drop_right_black_24dp = 2131230746;
        public static final int abc_ic_clear_material = 2131230747;
        public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230748;
        public static final int abc_ic_go_search_api_material = 2131230749;
        public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230750;
        public static final int abc_ic_menu_cut_mtrl_alpha = 2131230751;
        public static final int abc_ic_menu_overflow_material = 2131230752;
        public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230753;
        public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230754;
        public static final int abc_ic_menu_share_mtrl_alpha = 2131230755;
        public static final int abc_ic_search_api_material = 2131230756;
        public static final int abc_ic_star_black_16dp = 2131230757;
        public static final int abc_ic_star_black_36dp = 2131230758;
        public static final int abc_ic_star_black_48dp = 2131230759;
        public static final int abc_ic_star_half_black_16dp = 2131230760;
        public static final int abc_ic_star_half_black_36dp = 2131230761;
        public static final int abc_ic_star_half_black_48dp = 2131230762;
        public static final int abc_ic_voice_search_api_material = 2131230763;
        public static final int abc_item_background_holo_dark = 2131230764;
        public static final int abc_item_background_holo_light = 2131230765;
        public static final int abc_list_divider_mtrl_alpha = 2131230766;
        public static final int abc_list_focused_holo = 2131230767;
        public static final int abc_list_longpressed_holo = 2131230768;
        public static final int abc_list_pressed_holo_dark = 2131230769;
        public static final int abc_list_pressed_holo_light = 2131230770;
        public static final int abc_list_selector_background_transition_holo_dark = 2131230771;
        public static final int abc_list_selector_background_transition_holo_light = 2131230772;
        public static final int abc_list_selector_disabled_holo_dark = 2131230773;
        public static final int abc_list_selector_disabled_holo_light = 2131230774;
        public static final int abc_list_selector_holo_dark = 2131230775;
        public static final int abc_list_selector_holo_light = 2131230776;
        public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230777;
        public static final int abc_popup_background_mtrl_mult = 2131230778;
        public static final int abc_ratingbar_indicator_material = 2131230779;
        public static final int abc_ratingbar_material = 2131230780;
        public static final int abc_ratingbar_small_material = 2131230781;
        public static final int abc_scrubber_control_off_mtrl_alpha = 2131230782;
        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230783;
        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230784;
        public static final int abc_scrubber_primary_mtrl_alpha = 2131230785;
        public static final int abc_scrubber_track_mtrl_alpha = 2131230786;
        public static final int abc_seekbar_thumb_material = 2131230787;
        public static final int abc_seekbar_tick_mark_material = 2131230788;
        public static final int abc_seekbar_track_material = 2131230789;
        public static final int abc_spinner_mtrl_am_alpha = 2131230790;
        public static final int abc_spinner_textfield_background_material = 2131230791;
        public static final int abc_switch_thumb_material = 2131230792;
        public static final int abc_switch_track_mtrl_alpha = 2131230793;
        public static final int abc_tab_indicator_material = 2131230794;
        public static final int abc_tab_indicator_mtrl_alpha = 2131230795;
        public static final int abc_text_cursor_material = 2131230796;
        /**
         * The values skip from 2131230796 to 2131230803, so six numbers in between belong to no
         * field here. A new entry cannot be assumed to take the next integer after its
         * alphabetical neighbour.
         */
        public static final int abc_textfield_activated_mtrl_alpha = 2131230803;
        public static final int abc_textfield_default_mtrl_alpha = 2131230804;
        public static final int abc_textfield_search_activated_mtrl_alpha = 2131230805;
        public static final int abc_textfield_search_default_mtrl_alpha = 2131230806;
        public static final int abc_textfield_search_material = 2131230807;
        /**
         * Another jump in numbering, from 2131230807 to 2131230906. Values follow declaration
         * order but are not contiguous.
         */
        public static final int ic_audiotrack = 2131230906;
        public static final int ic_audiotrack_light = 2131230907;
        public static final int ic_cast_dark = 2131230908;
        public static final int ic_cast_disabled_light = 2131230909;
        public static final int ic_cast_grey = 2131230910;
        public static final int ic_cast_light = 2131230911;
        public static final int ic_cast_off_light = 2131230912;
        public static final int ic_cast_white = 2131230913;
        public static final int ic_close_dark = 2131230915;
        public static final int ic_close_light = 2131230916;
        /**
         * Declared without an initializer and assigned in the static block below, so it is not a
         * constant expression. Other classes read it from this class at run time instead of
         * inlining it. It also cannot be used as a switch case label, unlike its neighbours.
         */
        public static final int ic_collapse;
        /**
         * The sixteen frames 00000 to 00015 run from 2131230918 to 2131230933. The plain
         * ic_collapse entry takes 2131230917, one below the first frame.
         */
        public static final int ic_collapse_00000 = 2131230918;
        public static final int ic_collapse_00001 = 2131230919;
        public static final int ic_collapse_00002 = 2131230920;
        public static final int ic_collapse_00003 = 2131230921;
        public static final int ic_collapse_00004 = 2131230922;
        public static final int ic_collapse_00005 = 2131230923;
        public static final int ic_collapse_00006 = 2131230924;
        public static final int ic_collapse_00007 = 2131230925;
        public static final int ic_collapse_00008 = 2131230926;
        public static final int ic_collapse_00009 = 2131230927;
        public static final int ic_collapse_00010 = 2131230928;
        public static final int ic_collapse_00011 = 2131230929;
        public static final int ic_collapse_00012 = 2131230930;
        public static final int ic_collapse_00013 = 2131230931;
        public static final int ic_collapse_00014 = 2131230932;
        public static final int ic_collapse_00015 = 2131230933;
        /**
         * Same layout as ic_collapse. This field gets 2131230934, directly after
         * ic_collapse_00015, and its frames follow from 2131230935 to 2131230950.
         */
        public static final int ic_expand;
        public static final int ic_expand_00000 = 2131230935;
        public static final int ic_expand_00001 = 2131230936;
        public static final int ic_expand_00002 = 2131230937;
        public static final int ic_expand_00003 = 2131230938;
        public static final int ic_expand_00004 = 2131230939;
        public static final int ic_expand_00005 = 2131230940;
        public static final int ic_expand_00006 = 2131230941;
        public static final int ic_expand_00007 = 2131230942;
        public static final int ic_expand_00008 = 2131230943;
        public static final int ic_expand_00009 = 2131230944;
        public static final int ic_expand_00010 = 2131230945;
        public static final int ic_expand_00011 = 2131230946;
        public static final int ic_expand_00012 = 2131230947;
        public static final int ic_expand_00013 = 2131230948;
        public static final int ic_expand_00014 = 2131230949;
        public static final int ic_expand_00015 = 2131230950;
        public static final int ic_media_pause = 2131230952;
        public static final int ic_media_play = 2131230953;
        /**
         * Dark and light variants alternate, dark on the even value and light on the odd one.
         * Frames 00 to 22 make 23 pairs, that is 46 values from 2131230954 to 2131230999.
         */
        public static final int ic_media_route_connecting_00_dark = 2131230954;
        public static final int ic_media_route_connecting_00_light = 2131230955;
        public static final int ic_media_route_connecting_01_dark = 2131230956;
        public static final int ic_media_route_connecting_01_light = 2131230957;
        public static final int ic_media_route_connecting_02_dark = 2131230958;
        public static final int ic_media_route_connecting_02_light = 2131230959;
        public static final int ic_media_route_connecting_03_dark = 2131230960;
        public static final int ic_media_route_connecting_03_light = 2131230961;
        public static final int ic_media_route_connecting_04_dark = 2131230962;
        public static final int ic_media_route_connecting_04_light = 2131230963;
        public static final int ic_media_route_connecting_05_dark = 2131230964;
        public static final int ic_media_route_connecting_05_light = 2131230965;
        public static final int ic_media_route_connecting_06_dark = 2131230966;
        public static final int ic_media_route_connecting_06_light = 2131230967;
        public static final int ic_media_route_connecting_07_dark = 2131230968;
        public static final int ic_media_route_connecting_07_light = 2131230969;
        public static final int ic_media_route_connecting_08_dark = 2131230970;
        public static final int ic_media_route_connecting_08_light = 2131230971;
        public static final int ic_media_route_connecting_09_dark = 2131230972;
        public static final int ic_media_route_connecting_09_light = 2131230973;
        public static final int ic_media_route_connecting_10_dark = 2131230974;
        public static final int ic_media_route_connecting_10_light = 2131230975;
        public static final int ic_media_route_connecting_11_dark = 2131230976;
        public static final int ic_media_route_connecting_11_light = 2131230977;
        public static final int ic_media_route_connecting_12_dark = 2131230978;
        public static final int ic_media_route_connecting_12_light = 2131230979;
        public static final int ic_media_route_connecting_13_dark = 2131230980;
        public static final int ic_media_route_connecting_13_light = 2131230981;
        public static final int ic_media_route_connecting_14_dark = 2131230982;
        public static final int ic_media_route_connecting_14_light = 2131230983;
        public static final int ic_media_route_connecting_15_dark = 2131230984;
        public static final int ic_media_route_connecting_15_light = 2131230985;
        public static final int ic_media_route_connecting_16_dark = 2131230986;
        public static final int ic_media_route_connecting_16_light = 2131230987;
        public static final int ic_media_route_connecting_17_dark = 2131230988;
        public static final int ic_media_route_connecting_17_light = 2131230989;
        public static final int ic_media_route_connecting_18_dark = 2131230990;
        public static final int ic_media_route_connecting_18_light = 2131230991;
        public static final int ic_media_route_connecting_19_dark = 2131230992;
        public static final int ic_media_route_connecting_19_light = 2131230993;
        public static final int ic_media_route_connecting_20_dark = 2131230994;
        public static final int ic_media_route_connecting_20_light = 2131230995;
        public static final int ic_media_route_connecting_21_dark = 2131230996;
        public static final int ic_media_route_connecting_21_light = 2131230997;
        public static final int ic_media_route_connecting_22_dark = 2131230998;
        public static final int ic_media_route_connecting_22_light = 2131230999;
        /**
         * These two single entries, 2131231000 and 2131231001, sit between the connecting series
         * and the on series.
         */
        public static final int ic_media_route_disabled_mono_dark = 2131231000;
        public static final int ic_media_route_off_mono_dark = 2131231001;
        /**
         * The on series repeats the connecting layout. There are 23 dark/light pairs from
         * 2131231002 to 2131231047, with the dark variant on the even value.
         */
        public static final int ic_media_route_on_00_dark = 2131231002;
        public static final int ic_media_route_on_00_light = 2131231003;
        public static final int ic_media_route_on_01_dark = 2131231004;
        public static final int ic_media_route_on_01_light = 2131231005;
        public static final int ic_media_route_on_02_dark = 2131231006;
        public static final int ic_media_route_on_02_light = 2131231007;
        public static final int ic_media_route_on_03_dark = 2131231008;
        public static final int ic_media_route_on_03_light = 2131231009;
        public static final int ic_media_route_on_04_dark = 2131231010;
        public static final int ic_media_route_on_04_light = 2131231011;
        public static final int ic_media_route_on_05_dark = 2131231012;
        public static final int ic_media_route_on_05_light = 2131231013;
        public static final int ic_media_route_on_06_dark = 2131231014;
        public static final int ic_media_route_on_06_light = 2131231015;
        public static final int ic_media_route_on_07_dark = 2131231016;
        public static final int ic_media_route_on_07_light = 2131231017;
        public static final int ic_media_route_on_08_dark = 2131231018;
        public static final int ic_media_route_on_08_light = 2131231019;
        public static final int ic_media_route_on_09_dark = 2131231020;
        public static final int ic_media_route_on_09_light = 2131231021;
        public static final int ic_media_route_on_10_dark = 2131231022;
        public static final int ic_media_route_on_10_light = 2131231023;
        public static final int ic_media_route_on_11_dark = 2131231024;
        public static final int ic_media_route_on_11_light = 2131231025;
        public static final int ic_media_route_on_12_dark = 2131231026;
        public static final int ic_media_route_on_12_light = 2131231027;
        public static final int ic_media_route_on_13_dark = 2131231028;
        public static final int ic_media_route_on_13_light = 2131231029;
        public static final int ic_media_route_on_14_dark = 2131231030;
        public static final int ic_media_route_on_14_light = 2131231031;
        public static final int ic_media_route_on_15_dark = 2131231032;
        public static final int ic_media_route_on_15_light = 2131231033;
        public static final int ic_media_route_on_16_dark = 2131231034;
        public static final int ic_media_route_on_16_light = 2131231035;
        public static final int ic_media_route_on_17_dark = 2131231036;
        public static final int ic_media_route_on_17_light = 2131231037;
        public static final int ic_media_route_on_18_dark = 2131231038;
        public static final int ic_media_route_on_18_light = 2131231039;
        public static final int ic_media_route_on_19_dark = 2131231040;
        public static final int ic_media_route_on_19_light = 2131231041;
        public static final int ic_media_route_on_20_dark = 2131231042;
        public static final int ic_media_route_on_20_light = 2131231043;
        public static final int ic_media_route_on_21_dark = 2131231044;
        public static final int ic_media_route_on_21_light = 2131231045;
        public static final int ic_media_route_on_22_dark = 2131231046;
        public static final int ic_media_route_on_22_light = 2131231047;
        /**
         * The light entry without a frame number follows the whole series at 2131231048. No
         * matching dark entry appears in this class.
         */
        public static final int ic_media_route_on_light = 2131231048;
        public static final int ic_pause_dark = 2131231049;
        public static final int ic_pause_light = 2131231050;
        public static final int ic_play_dark = 2131231053;
        public static final int ic_play_light = 2131231054;
        public static final int ic_speaker_dark = 2131231062;
        public static final int ic_speaker_group_dark = 2131231063;
        public static final int ic_speaker_group_light = 2131231064;
        public static final int ic_speaker_light = 2131231065;
        public static final int ic_tv_dark = 2131231069;
        public static final int ic_tv_light = 2131231070;
        public static final int mr_dialog_material_background_dark = 2131231073;
        public static final int mr_dialog_material_background_light = 2131231074;
        public static final int mr_ic_audiotrack_light = 2131231075;
        public static final int mr_ic_cast_dark = 2131231076;
        public static final int mr_ic_cast_light = 2131231077;
        public static final int mr_ic_close_dark = 2131231078;
        public static final int mr_ic_close_light = 2131231079;
        public static final int mr_ic_media_route_connecting_dark = 2131231080;
        public static final int mr_ic_media_route_connecting_light = 2131231081;
        public static final int mr_ic_media_route_mono_dark = 2131231082;
        public static final int mr_ic_media_route_mono_light = 2131231083;
        public static final int mr_ic_media_route_on_dark = 2131231084;
        public static final int mr_ic_media_route_on_light = 2131231085;
        public static final int mr_ic_pause_dark = 2131231086;
        public static final int mr_ic_pause_light = 2131231087;
        public static final int mr_ic_play_dark = 2131231088;
        public static final int mr_ic_play_light = 2131231089;
        /**
         * Last and highest value in drawable. The ascending order ends here.
         */
        public static final int notification_template_icon_bg = 2131231101;

        static {
            // The two assignments do not depend on each other, so their order can change freely.
            ic_collapse = 2131230917;
            ic_expand = 2131230934;
        }
    }

    /**
     * Same shape as drawable, but with its own number range starting at 2131755008. Values here
     * never overlap those in drawable, so a value of one class cannot stand in for the other's.
     */
    public static final class string {
        /**
         * Values rise by one from 2131755008 through 2131755038 across this first block of
         * entries.
         */
        public static final int abc_action_bar_home_description = 2131755008;
        public static final int abc_action_bar_home_description_format = 2131755009;
        public static final int abc_action_bar_home_subtitle_description_format = 2131755010;
        public static final int abc_action_bar_up_description = 2131755011;
        public static final int abc_action_menu_overflow_description = 2131755012;
        public static final int abc_action_mode_done = 2131755013;
        public static final int abc_activity_chooser_view_see_all = 2131755014;
        public static final int abc_activitychooserview_choose_application = 2131755015;
        public static final int abc_capital_off = 2131755016;
        public static final int abc_capital_on = 2131755017;
        public static final int abc_font_family_body_1_material = 2131755018;
        public static final int abc_font_family_body_2_material = 2131755019;
        public static final int abc_font_family_button_material = 2131755020;
        public static final int abc_font_family_caption_material = 2131755021;
        public static final int abc_font_family_display_1_material = 2131755022;
        public static final int abc_font_family_display_2_material = 2131755023;
        public static final int abc_font_family_display_3_material = 2131755024;
        public static final int abc_font_family_display_4_material = 2131755025;
        public static final int abc_font_family_headline_material = 2131755026;
        public static final int abc_font_family_menu_material = 2131755027;
        public static final int abc_font_family_subhead_material = 2131755028;
        public static final int abc_font_family_title_material = 2131755029;
        public static final int abc_search_hint = 2131755030;
        public static final int abc_searchview_description_clear = 2131755031;
        public static final int abc_searchview_description_query = 2131755032;
        public static final int abc_searchview_description_search = 2131755033;
        public static final int abc_searchview_description_submit = 2131755034;
        public static final int abc_searchview_description_voice = 2131755035;
        public static final int abc_shareactionprovider_share_with = 2131755036;
        public static final int abc_shareactionprovider_share_with_application = 2131755037;
        public static final int abc_toolbar_collapse_description = 2131755038;
        /**
         * Numbering jumps from 2131755038 to 2131755148. Values still follow declaration order.
         */
        public static final int mr_button_content_description = 2131755148;
        public static final int mr_chooser_searching = 2131755149;
        public static final int mr_chooser_title = 2131755150;
        public static final int mr_controller_album_art = 2131755151;
        public static final int mr_controller_casting_screen = 2131755152;
        public static final int mr_controller_close_description = 2131755153;
        /**
         * Blank final, assigned 2131755154 in the static block below. It is read at run time
         * rather than inlined, and it cannot serve as a switch case label.
         */
        public static final int mr_controller_collapse_group;
        /**
         * Its value of 2131755155 sits between the two blank finals at 2131755154 and 2131755156,
         * so the run of values stays unbroken.
         */
        public static final int mr_controller_disconnect = 2131755155;
        /**
         * Blank final, assigned 2131755156 in the static block, directly after
         * mr_controller_disconnect.
         */
        public static final int mr_controller_expand_group;
        public static final int mr_controller_no_info_available = 2131755157;
        public static final int mr_controller_no_media_selected = 2131755158;
        public static final int mr_controller_pause = 2131755159;
        public static final int mr_controller_play = 2131755160;
        public static final int mr_controller_stop = 2131755161;
        /**
         * Blank final, assigned 2131755162, one above mr_controller_stop at 2131755161.
         */
        public static final int mr_system_route_name;
        /**
         * Blank final, assigned 2131755163, the next value after mr_system_route_name.
         */
        public static final int mr_user_route_category_name;
        /**
         * Highest value in string. It is the only entry after the jump from 2131755163.
         */
        public static final int status_bar_notification_info_overflow = 2131755178;

        static {
            // The four assignments are independent of one another, so their order does not matter.
            mr_controller_collapse_group = 2131755154;
            mr_controller_expand_group = 2131755156;
            mr_system_route_name = 2131755162;
            mr_user_route_category_name = 2131755163;
        }
    }
}
