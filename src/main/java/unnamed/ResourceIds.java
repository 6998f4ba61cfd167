/*
 * Gives code a named place to read resource ids. LayoutIds copies values from R.layout and ViewIds
 * copies values from R.id, each field taking the R field of the same name. There is no logic:
 * every value is read from R when its holder class is first initialised, and the two holders
 * initialise independently. Adding a reference here means adding a field whose name and right-hand
 * side match an existing resource of that type.
 */
package unnamed;

/**
 * final stops subclassing. The class holds only the two static holders and no instance state.
 */
public final class ResourceIds {
    /**
     * Holder for layout resource ids. Loading it runs only its own field initialisers, which read
     * R.layout; touching it does not initialise ViewIds. A field here is a compile-time constant
     * only when the R field it reads is one, so whether these values can serve as switch case
     * labels depends on how R was generated.
     */
    public static final class LayoutIds {
        /**
         * native
         */

        public static final int ad_native_banner=unnamed.R.layout.ad_native_banner;

        /**
         * Each right-hand side must name an existing layout resource. Deleting or renaming that
         * resource stops this class compiling, while renaming a field here changes nothing in the
         * resources.
         */
        public static final int ad_native_banner_root=unnamed.R.layout.ad_native_banner_root;

        public static final int ad_native_card=unnamed.R.layout.ad_native_card;

        public static final int ad_dialog_consent = unnamed.R.layout.ad_dialog_consent;

        public static final int ad_policy_activity = unnamed.R.layout.ad_policy_activity;

        /**
         * From here to the end of this holder, fields follow ASCII name order, where '_' sorts
         * before lowercase letters and a name sorts before any longer name it prefixes. For
         * example, abc_action_menu_item_layout comes before abc_action_menu_layout because 'i'
         * precedes 'l'. The ad_ fields above sit outside that order.
         */
        public static final int abc_action_bar_title_item = unnamed.R.layout.abc_action_bar_title_item;

        public static final int abc_action_bar_up_container = unnamed.R.layout.abc_action_bar_up_container;

        public static final int abc_action_menu_item_layout = unnamed.R.layout.abc_action_menu_item_layout;

        public static final int abc_action_menu_layout = unnamed.R.layout.abc_action_menu_layout;

        public static final int abc_action_mode_bar = unnamed.R.layout.abc_action_mode_bar;

        public static final int abc_action_mode_close_item_material = unnamed.R.layout.abc_action_mode_close_item_material;

        public static final int abc_activity_chooser_view = unnamed.R.layout.abc_activity_chooser_view;

        public static final int abc_activity_chooser_view_list_item = unnamed.R.layout.abc_activity_chooser_view_list_item;

        public static final int abc_alert_dialog_button_bar_material = unnamed.R.layout.abc_alert_dialog_button_bar_material;

        public static final int abc_alert_dialog_material = unnamed.R.layout.abc_alert_dialog_material;

        public static final int abc_alert_dialog_title_material = unnamed.R.layout.abc_alert_dialog_title_material;

        public static final int abc_dialog_title_material = unnamed.R.layout.abc_dialog_title_material;

        public static final int abc_expanded_menu_layout = unnamed.R.layout.abc_expanded_menu_layout;

        public static final int abc_list_menu_item_checkbox = unnamed.R.layout.abc_list_menu_item_checkbox;

        public static final int abc_list_menu_item_icon = unnamed.R.layout.abc_list_menu_item_icon;

        public static final int abc_list_menu_item_layout = unnamed.R.layout.abc_list_menu_item_layout;

        public static final int abc_list_menu_item_radio = unnamed.R.layout.abc_list_menu_item_radio;

        public static final int abc_popup_menu_header_item_layout = unnamed.R.layout.abc_popup_menu_header_item_layout;

        public static final int abc_popup_menu_item_layout = unnamed.R.layout.abc_popup_menu_item_layout;

        public static final int abc_screen_content_include = unnamed.R.layout.abc_screen_content_include;

        public static final int abc_screen_simple = unnamed.R.layout.abc_screen_simple;

        public static final int abc_screen_simple_overlay_action_mode = unnamed.R.layout.abc_screen_simple_overlay_action_mode;

        public static final int abc_screen_toolbar = unnamed.R.layout.abc_screen_toolbar;

        public static final int abc_search_dropdown_item_icons_2line = unnamed.R.layout.abc_search_dropdown_item_icons_2line;

        public static final int abc_search_view = unnamed.R.layout.abc_search_view;

        public static final int abc_select_dialog_material = unnamed.R.layout.abc_select_dialog_material;

        public static final int abc_tooltip = unnamed.R.layout.abc_tooltip;

        /**
         * The same ordering continues. notification_action precedes notification_action_tombstone
         * because it is a prefix of it, and notification_template_big_media precedes its _custom
         * and _narrow variants for the same reason.
         */
        public static final int notification_action = unnamed.R.layout.notification_action;

        public static final int notification_action_tombstone = unnamed.R.layout.notification_action_tombstone;

        public static final int notification_media_action = unnamed.R.layout.notification_media_action;

        public static final int notification_media_cancel_action = unnamed.R.layout.notification_media_cancel_action;

        public static final int notification_template_big_media = unnamed.R.layout.notification_template_big_media;

        public static final int notification_template_big_media_custom = unnamed.R.layout.notification_template_big_media_custom;

        public static final int notification_template_big_media_narrow = unnamed.R.layout.notification_template_big_media_narrow;

        public static final int notification_template_big_media_narrow_custom = unnamed.R.layout.notification_template_big_media_narrow_custom;

        public static final int notification_template_custom_big = unnamed.R.layout.notification_template_custom_big;

        public static final int notification_template_icon_group = unnamed.R.layout.notification_template_icon_group;

        public static final int notification_template_lines_media = unnamed.R.layout.notification_template_lines_media;

        public static final int notification_template_media = unnamed.R.layout.notification_template_media;

        public static final int notification_template_media_custom = unnamed.R.layout.notification_template_media_custom;

        public static final int notification_template_part_chronometer = unnamed.R.layout.notification_template_part_chronometer;

        public static final int notification_template_part_time = unnamed.R.layout.notification_template_part_time;

        public static final int select_dialog_item_material = unnamed.R.layout.select_dialog_item_material;

        public static final int select_dialog_multichoice_material = unnamed.R.layout.select_dialog_multichoice_material;

        public static final int select_dialog_singlechoice_material = unnamed.R.layout.select_dialog_singlechoice_material;

        /**
         * Last layout entry. A layout not listed in this holder has no field here and must be read
         * from R.layout directly.
         */
        public static final int support_simple_spinner_dropdown_item = unnamed.R.layout.support_simple_spinner_dropdown_item;

    }

    /**
     * Holder for view ids from R.id, with the same initialisation and constant rules as LayoutIds.
     * An R.id value names an id, not a layout, so one field serves every view declared with that
     * id in any layout.
     */
    public static final class ViewIds {

        /**
         * The leading group follows no name order: ad_native_layout comes before
         * ad_native_banner_root_linearLayout.
         */
        public static final int ad_native_layout = unnamed.R.id.ad_native_layout;

        public static final int ad_native_banner_root_linearLayout=unnamed.R.id.ad_native_banner_root_linearLayout;

        public static final int ad_cover_imageview=unnamed.R.id.ad_cover_imageview;

        public static final int ad_cover_mediaview=unnamed.R.id.ad_cover_mediaview;

        public static final int ad_icon_imageview=unnamed.R.id.ad_icon_imageview;

        public static final int ad_title_textview=unnamed.R.id.ad_title_textview;

        public static final int ad_describe_textview=unnamed.R.id.ad_describe_textview;

        public static final int ad_action_textview=unnamed.R.id.ad_action_textview;

        public static final int ad_des_layout = unnamed.R.id.ad_des_layout;

        public static final int ad_cover_layout = unnamed.R.id.ad_cover_layout;

        public static final int ad_consent_tip = unnamed.R.id.ad_consent_tip;

        public static final int ad_consent_continue_btn = unnamed.R.id.ad_consent_continue_btn;

        /**
         * text_layout and progress_bar belong to the unordered leading group even though they lack
         * the ad_ prefix; the ordered run starts at ALT.
         */
        public static final int text_layout = unnamed.R.id.text_layout;

        public static final int progress_bar = unnamed.R.id.progress_bar;

        public static final int ad_consent_webview = unnamed.R.id.ad_consent_webview;

        public static final int ad_icon = unnamed.R.id.ad_icon;

        public static final int ad_choices_linearLayout = unnamed.R.id.ad_choices_linearLayout;

        /**
         * From here, fields follow ASCII name order, where uppercase letters and digits sort
         * before '_' and '_' sorts before lowercase letters. So ALT through SYM come first, and
         * action0 comes before action_bar. A new id for this run goes in at its ASCII position.
         */
        public static final int ALT = unnamed.R.id.ALT;

        public static final int CTRL = unnamed.R.id.CTRL;

        public static final int FUNCTION = unnamed.R.id.FUNCTION;

        public static final int META = unnamed.R.id.META;

        public static final int SHIFT = unnamed.R.id.SHIFT;

        public static final int SYM = unnamed.R.id.SYM;

        public static final int action0 = unnamed.R.id.action0;

        public static final int action_bar = unnamed.R.id.action_bar;

        public static final int action_bar_activity_content = unnamed.R.id.action_bar_activity_content;

        public static final int action_bar_container = unnamed.R.id.action_bar_container;

        public static final int action_bar_root = unnamed.R.id.action_bar_root;

        public static final int action_bar_spinner = unnamed.R.id.action_bar_spinner;

        public static final int action_bar_subtitle = unnamed.R.id.action_bar_subtitle;

        public static final int action_bar_title = unnamed.R.id.action_bar_title;

        public static final int action_container = unnamed.R.id.action_container;

        public static final int action_context_bar = unnamed.R.id.action_context_bar;

        public static final int action_divider = unnamed.R.id.action_divider;

        public static final int action_image = unnamed.R.id.action_image;

        public static final int action_menu_divider = unnamed.R.id.action_menu_divider;

        public static final int action_menu_presenter = unnamed.R.id.action_menu_presenter;

        public static final int action_mode_bar = unnamed.R.id.action_mode_bar;

        public static final int action_mode_bar_stub = unnamed.R.id.action_mode_bar_stub;

        public static final int action_mode_close_button = unnamed.R.id.action_mode_close_button;

        public static final int action_text = unnamed.R.id.action_text;

        public static final int actions = unnamed.R.id.actions;

        public static final int activity_chooser_view_content = unnamed.R.id.activity_chooser_view_content;

        public static final int add = unnamed.R.id.add;

        public static final int adjust_height = unnamed.R.id.adjust_height;

        public static final int adjust_width = unnamed.R.id.adjust_width;

        public static final int alertTitle = unnamed.R.id.alertTitle;

        public static final int all = unnamed.R.id.all;

        public static final int always = unnamed.R.id.always;

        public static final int async = unnamed.R.id.async;

        public static final int auto = unnamed.R.id.auto;

        public static final int beginning = unnamed.R.id.beginning;

        public static final int blocking = unnamed.R.id.blocking;

        public static final int bottom = unnamed.R.id.bottom;

        public static final int buttonPanel = unnamed.R.id.buttonPanel;

        public static final int cancel_action = unnamed.R.id.cancel_action;

        public static final int center = unnamed.R.id.center;

        public static final int center_horizontal = unnamed.R.id.center_horizontal;

        public static final int center_vertical = unnamed.R.id.center_vertical;

        public static final int checkbox = unnamed.R.id.checkbox;

        public static final int chronometer = unnamed.R.id.chronometer;

        public static final int clip_horizontal = unnamed.R.id.clip_horizontal;

        public static final int clip_vertical = unnamed.R.id.clip_vertical;

        public static final int collapseActionView = unnamed.R.id.collapseActionView;

        public static final int contentPanel = unnamed.R.id.contentPanel;

        public static final int custom = unnamed.R.id.custom;

        public static final int customPanel = unnamed.R.id.customPanel;

        public static final int dark = unnamed.R.id.dark;

        public static final int decor_content_parent = unnamed.R.id.decor_content_parent;

        public static final int default_activity_button = unnamed.R.id.default_activity_button;

        public static final int disableHome = unnamed.R.id.disableHome;

        public static final int edit_query = unnamed.R.id.edit_query;

        public static final int end = unnamed.R.id.end;

        public static final int end_padder = unnamed.R.id.end_padder;

        public static final int expand_activities_button = unnamed.R.id.expand_activities_button;

        public static final int expanded_menu = unnamed.R.id.expanded_menu;

        public static final int fill = unnamed.R.id.fill;

        public static final int fill_horizontal = unnamed.R.id.fill_horizontal;

        public static final int fill_vertical = unnamed.R.id.fill_vertical;

        public static final int forever = unnamed.R.id.forever;

        public static final int home = unnamed.R.id.home;

        public static final int homeAsUp = unnamed.R.id.homeAsUp;

        public static final int icon = unnamed.R.id.icon;

        public static final int icon_group = unnamed.R.id.icon_group;

        public static final int icon_only = unnamed.R.id.icon_only;

        public static final int ifRoom = unnamed.R.id.ifRoom;

        public static final int image = unnamed.R.id.image;

        public static final int info = unnamed.R.id.info;

        public static final int italic = unnamed.R.id.italic;

        public static final int left = unnamed.R.id.left;

        public static final int light = unnamed.R.id.light;

        public static final int line1 = unnamed.R.id.line1;

        public static final int line3 = unnamed.R.id.line3;

        /**
         * listMode precedes list_item because 'M' sorts before '_' in ASCII.
         */
        public static final int listMode = unnamed.R.id.listMode;

        public static final int list_item = unnamed.R.id.list_item;

        public static final int media_actions = unnamed.R.id.media_actions;

        public static final int message = unnamed.R.id.message;

        public static final int middle = unnamed.R.id.middle;

        public static final int multiply = unnamed.R.id.multiply;

        /**
         * native_layout is a separate id from ad_native_layout at the top of this holder; it sits
         * here because of its place in the ASCII order.
         */
        public static final int native_layout = unnamed.R.id.native_layout;

        public static final int never = unnamed.R.id.never;

        public static final int none = unnamed.R.id.none;

        public static final int normal = unnamed.R.id.normal;

        public static final int notification_background = unnamed.R.id.notification_background;

        public static final int notification_main_column = unnamed.R.id.notification_main_column;

        public static final int notification_main_column_container = unnamed.R.id.notification_main_column_container;

        public static final int parentPanel = unnamed.R.id.parentPanel;

        public static final int progress_circular = unnamed.R.id.progress_circular;

        public static final int progress_horizontal = unnamed.R.id.progress_horizontal;

        public static final int radio = unnamed.R.id.radio;

        public static final int right = unnamed.R.id.right;

        public static final int right_icon = unnamed.R.id.right_icon;

        public static final int right_side = unnamed.R.id.right_side;

        public static final int screen = unnamed.R.id.screen;

        public static final int scrollIndicatorDown = unnamed.R.id.scrollIndicatorDown;

        public static final int scrollIndicatorUp = unnamed.R.id.scrollIndicatorUp;

        public static final int scrollView = unnamed.R.id.scrollView;

        public static final int search_badge = unnamed.R.id.search_badge;

        public static final int search_bar = unnamed.R.id.search_bar;

        public static final int search_button = unnamed.R.id.search_button;

        public static final int search_close_btn = unnamed.R.id.search_close_btn;

        public static final int search_edit_frame = unnamed.R.id.search_edit_frame;

        public static final int search_go_btn = unnamed.R.id.search_go_btn;

        public static final int search_mag_icon = unnamed.R.id.search_mag_icon;

        public static final int search_plate = unnamed.R.id.search_plate;

        public static final int search_src_text = unnamed.R.id.search_src_text;

        public static final int search_voice_btn = unnamed.R.id.search_voice_btn;

        public static final int select_dialog_listview = unnamed.R.id.select_dialog_listview;

        public static final int shortcut = unnamed.R.id.shortcut;

        public static final int showCustom = unnamed.R.id.showCustom;

        public static final int showHome = unnamed.R.id.showHome;

        public static final int showTitle = unnamed.R.id.showTitle;

        public static final int spacer = unnamed.R.id.spacer;

        public static final int split_action_bar = unnamed.R.id.split_action_bar;

        public static final int src_atop = unnamed.R.id.src_atop;

        public static final int src_in = unnamed.R.id.src_in;

        public static final int src_over = unnamed.R.id.src_over;

        public static final int standard = unnamed.R.id.standard;

        public static final int start = unnamed.R.id.start;

        public static final int status_bar_latest_event_content = unnamed.R.id.status_bar_latest_event_content;

        public static final int submenuarrow = unnamed.R.id.submenuarrow;

        public static final int submit_area = unnamed.R.id.submit_area;

        public static final int tabMode = unnamed.R.id.tabMode;

        public static final int tag_transition_group = unnamed.R.id.tag_transition_group;

        public static final int text = unnamed.R.id.text;

        public static final int text2 = unnamed.R.id.text2;

        public static final int textSpacerNoButtons = unnamed.R.id.textSpacerNoButtons;

        public static final int textSpacerNoTitle = unnamed.R.id.textSpacerNoTitle;

        public static final int time = unnamed.R.id.time;

        public static final int title = unnamed.R.id.title;

        public static final int titleDividerNoCustom = unnamed.R.id.titleDividerNoCustom;

        public static final int title_template = unnamed.R.id.title_template;

        public static final int top = unnamed.R.id.top;

        public static final int topPanel = unnamed.R.id.topPanel;

        public static final int uniform = unnamed.R.id.uniform;

        /**
         * up precedes useLogo because 'p' sorts before 's'.
         */
        public static final int up = unnamed.R.id.up;

        public static final int useLogo = unnamed.R.id.useLogo;

        public static final int wide = unnamed.R.id.wide;

        public static final int withText = unnamed.R.id.withText;

        /**
         * Last view id. Ids not listed in this holder must be read from R.id directly.
         */
        public static final int wrap_content = unnamed.R.id.wrap_content;

    }
}
