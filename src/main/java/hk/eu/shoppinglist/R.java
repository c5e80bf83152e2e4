package hk.eu.shoppinglist;

/** Application resource ID constants. */
public final class R {

    private R() {}

    /** Animation resources. */
    public static final class anim {
        private anim() {}

        public static int fade_in = 2130771996;
        public static int shake_item = 2130772013;
    }

    /** Color resources. */
    public static final class color {
        private color() {}

        public static int colorAccent = 2131034163;
        public static int colorPrimary = 2131034164;
        public static int colorPrimaryDark = 2131034165;
        public static int colorRed = 2131034166;
        public static int color_black = 2131034167;
        public static int color_blue = 2131034168;
        public static int color_blue_bright = 2131034169;
        public static int color_brown = 2131034170;
        public static int color_gray = 2131034171;
        public static int color_green = 2131034172;
        public static int color_orange = 2131034173;
        public static int color_pink = 2131034174;
        public static int color_purple = 2131034175;
        public static int color_red = 2131034176;
        public static int color_turquoise = 2131034177;
        public static int color_yellow = 2131034178;
        public static int light_white = 2131034238;
    }

    /** Dimension resources. */
    public static final class dimen {
        private dimen() {}

        public static int activity_horizontal_margin = 2131099729;
        public static int activity_vertical_margin = 2131099730;
        public static int fab_margin = 2131099796;
        public static int list_item_height = 2131099810;
        public static int list_text_size = 2131099811;
        public static int nav_header_height = 2131100435;
        public static int nav_header_vertical_spacing = 2131100436;
    }

    /** Drawable resources. */
    public static final class drawable {
        private drawable() {}

        public static int ic_about_black_24dp = 2131165342;
        public static int ic_add_blue_48dp = 2131165343;
        public static int ic_add_from_list_48dp = 2131165344;
        public static int ic_add_white_48dp = 2131165345;
        public static int ic_buy_ad_free_version_black_24dp = 2131165347;
        public static int ic_color_category = 2131165356;
        public static int ic_contact_mail_black_24dp = 2131165357;
        public static int ic_copyright_black_24dp = 2131165358;
        public static int ic_delete_48dp = 2131165359;
        public static int ic_delete_black_24dp = 2131165360;
        public static int ic_edit_24dp = 2131165361;
        public static int ic_home_black_24dp = 2131165362;
        public static int ic_launcher_for_launchscreen = 2131165364;
        public static int ic_menu_camera = 2131165368;
        public static int ic_menu_gallery = 2131165369;
        public static int ic_menu_manage = 2131165370;
        public static int ic_menu_send = 2131165371;
        public static int ic_menu_share = 2131165372;
        public static int ic_menu_slideshow = 2131165373;
        public static int ic_pin_icon = 2131165378;
        public static int ic_rate_review_black_24dp = 2131165379;
        public static int ic_share_48dp = 2131165381;
        public static int ic_share_black_24dp = 2131165382;
        public static int ic_sort_48dp = 2131165383;
        public static int launch_screen = 2131165385;
        public static int side_nav_bar = 2131165460;
    }

    /** Identifier resources. */
    public static final class id {
        private id() {}

        public static int about = 2131230734;
        public static int adView = 2131230788;
        public static int addNewItem_fab = 2131230790;
        public static int addNewShoppingList_fab = 2131230791;
        public static int add_from_list = 2131230792;
        public static int allItemsCancel = 2131230798;
        public static int allItemsRecyclerView = 2131230799;
        public static int allItemsSave = 2131230800;
        public static int buyAdFreeVersion = 2131230824;
        public static int clearDoneItems = 2131230837;
        public static int colorImageView = 2131230843;
        public static int color_black = 2131230844;
        public static int color_blue = 2131230845;
        public static int color_blue_bright = 2131230846;
        public static int color_brown = 2131230847;
        public static int color_gray = 2131230848;
        public static int color_green = 2131230849;
        public static int color_orange = 2131230850;
        public static int color_pink = 2131230851;
        public static int color_purple = 2131230852;
        public static int color_red = 2131230853;
        public static int color_turquoise = 2131230854;
        public static int color_yellow = 2131230855;
        public static int contactUs = 2131230858;
        public static int content_main_fragment = 2131230862;
        public static int content_placeholder = 2131230863;
        public static int copyright = 2131230866;
        public static int deleteImageButton = 2131230879;
        public static int drawer_layout = 2131230899;
        public static int editImageButton = 2131230905;
        public static int imageView = 2131230954;
        public static int itemUnit = 2131230961;
        public static int item_color_category_label = 2131230962;
        public static int item_list_recycler_view = 2131230963;
        public static int item_name_input = 2131230964;
        public static int item_name_label = 2131230965;
        public static int item_quantity_input = 2131230966;
        public static int item_quantity_label = 2131230967;
        public static int itemsInColorCategory = 2131230969;
        public static int itemsInColorCategory_label = 2131230970;
        public static int list_name_input = 2131230984;
        public static int list_name_label = 2131230985;
        public static int nav_view = 2131231045;
        public static int pinButton = 2131231093;
        public static int quantity = 2131231100;
        public static int rateApp = 2131231102;
        public static int recentItemsCancel = 2131231104;
        public static int recentItemsRecyclerView = 2131231105;
        public static int recentItemsSave = 2131231106;
        public static int rowColorTextView = 2131231115;
        public static int selected = 2131231138;
        public static int shareApp = 2131231140;
        public static int shareList = 2131231141;
        public static int shopping_list_recycler_view = 2131231142;
        public static int shoppinglistid = 2131231143;
        public static int shoppinglists = 2131231144;
        public static int shoppinglists1 = 2131231145;
        public static int shoppinglists2 = 2131231146;
        public static int shoppinglists3 = 2131231147;
        public static int sortList = 2131231159;
        public static int spinnerColorCategory = 2131231162;
        public static int tabLayout = 2131231182;
        public static int text_input_layout = 2131231211;
        public static int text_input_layout_edit = 2131231212;
        public static int textView = 2131231204;
        public static int textViewAppInfo = 2131231205;
        public static int textViewCopyright = 2131231206;
        public static int textViewDeveleper = 2131231207;
        public static int textViewDeveleperEmailId = 2131231208;
        public static int textitem = 2131231220;
        public static int toolbar = 2131231226;
        public static int toplayout = 2131231229;
        public static int unitSpinner = 2131231244;
        public static int units = 2131231245;
        public static int viewPager = 2131231249;
    }

    /** Layout resources. */
    public static final class layout {
        private layout() {}

        public static int about_app = 2131427356;
        public static int activity_main = 2131427357;
        public static int add_item_input_df = 2131427358;
        public static int add_shoppinglist_input_df = 2131427359;
        public static int all_items_list = 2131427361;
        public static int all_recent_tab = 2131427362;
        public static int app_bar_main = 2131427363;
        public static int color_picker_df = 2131427366;
        public static int color_picker_row_layout = 2131427367;
        public static int content_main = 2131427368;
        public static int copyright = 2131427369;
        public static int edit_recent_alllist_item_input_df = 2131427386;
        public static int item_list = 2131427389;
        public static int item_row_layout = 2131427390;
        public static int list_row_layout = 2131427391;
        public static int nav_header_main = 2131427443;
        public static int recent_items_list = 2131427451;
        public static int shopping_list_lf = 2131427455;
        public static int unit_spinner_row_layout = 2131427457;
    }

    /** Menu resources. */
    public static final class menu {
        private menu() {}

        public static int activity_main_drawer = 2131558400;
        public static int all_recent_list_menu = 2131558401;
        public static int item_list_menu = 2131558402;
    }

    /** Mipmap resources. */
    public static final class mipmap {
        private mipmap() {}

        public static int ic_copyright = 2131623936;
        public static int ic_delete_white = 2131623937;
        public static int ic_edit_white = 2131623938;
        public static int ic_launcher = 2131623939;
    }

    /** String resources. */
    public static final class string {
        private string() {}

        public static int CopyRightDetails = 2131755008;
        public static int action_settings = 2131755036;
        public static int appDetails = 2131755038;
        public static int app_name = 2131755039;
        public static int app_name_header = 2131755040;
        public static int close = 2131755059;
        public static int developerEmailId = 2131755079;
        public static int developerName = 2131755080;
        public static int navigation_drawer_close = 2131755195;
        public static int navigation_drawer_open = 2131755196;
    }

    /** Style resources. */
    public static final class style {
        private style() {}

        public static int AppTheme = 2131820555;
        public static int AppTheme_AppBarOverlay = 2131820556;
        public static int AppTheme_NoActionBar = 2131820557;
        public static int AppTheme_PopupOverlay = 2131820558;
        public static int TextLimitError = 2131821071;
        public static int TextLimitStyle = 2131821072;
    }
}
