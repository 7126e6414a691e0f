package com.example.naiwen3;

/** Application-specific resources */
public final class R {
    private R() {}
    public static final class anim {
        private anim() {
        }

        public static int slide_in_left = 2130772004;
        public static int slide_in_right = 2130772005;
        public static int slide_out_left = 2130772006;
        public static int slide_out_right = 2130772007;
    }

    public static final class attr {
        private attr() {
        }

        public static int anchor_bg_color = 2130903092;
        public static int anchor_bg_radius = 2130903093;
        public static int anchor_color = 2130903094;
        public static int anchor_radius = 2130903095;

        /** 圆弧角度 */
        public static int arc_angle_size = 2130903103;

        /** 圆弧背景颜色 */
        public static int arc_bg_color = 2130903104;

        /** 圆弧内部第一行文字内容 */
        public static int arc_first_text = 2130903105;

        /** 圆弧内部第一行文字颜色 */
        public static int arc_first_text_color = 2130903106;

        /** 圆弧内部第一行字体大小 */
        public static int arc_first_text_size = 2130903107;

        /** 圆弧最大进度 */
        public static int arc_max_progress = 2130903108;

        /** 圆弧当前进度 */
        public static int arc_progress = 2130903109;

        /** 当前进度颜色 */
        public static int arc_progress_color = 2130903110;

        /** 圆弧内部第二行文字内容 */
        public static int arc_second_text = 2130903111;

        /** 圆弧内部第二行文字颜色 */
        public static int arc_second_text_color = 2130903112;

        /** 圆弧内部第2行字体大小 */
        public static int arc_second_text_size = 2130903113;

        /** 圆弧起始角度 */
        public static int arc_start_angle = 2130903114;

        /** 圆弧宽度 */
        public static int arc_stroke_width = 2130903115;
        public static int bar_width = 2130903146;
        public static int bgColor1 = 2130903161;
        public static int bgColor2 = 2130903162;
        public static int bg_color = 2130903163;
        public static int circle_height = 2130903254;
        public static int circle_width = 2130903255;
        public static int leftBackground = 2130903727;
        public static int paddingRing2Bg = 2130903877;
        public static int progress_color1 = 2130903923;
        public static int progress_color2 = 2130903924;
        public static int progress_color3 = 2130903925;
        public static int progress_max = 2130903926;
        public static int rightBackground = 2130903949;
        public static int ringColor1 = 2130903950;
        public static int ringColor2 = 2130903951;
        public static int ringStrokeWidth = 2130903952;
        public static int titleText = 2130904190;
        public static int titleTextColor = 2130904192;
        public static int titleTextSize = 2130904193;
    }

    public static final class color {
        private color() {
        }

        public static int black = 2131034156;
        public static int gaore = 2131034216;
        public static int mainGreen = 2131034534;
        public static int purple_200 = 2131034697;
        public static int purple_500 = 2131034698;
        public static int purple_700 = 2131034699;
        public static int teal_200 = 2131034713;
        public static int teal_700 = 2131034714;
        public static int transparent_gray = 2131034720;
        public static int white = 2131034721;
        public static int zhengchang = 2131034722;
        public static int zhongre = 2131034723;
    }

    public static final class dimen {
        private dimen() {
        }

        public static int activity_horizontal_margin = 2131099744;
        public static int activity_vertical_margin = 2131099745;
        public static int fab_margin = 2131099810;
        public static int nav_header_height = 2131100212;
        public static int nav_header_vertical_spacing = 2131100213;
    }

    public static final class drawable {
        private drawable() {
        }

        public static int btn_green_round = 2131165276;
        public static int btn_green_round_50 = 2131165277;
        public static int btn_red_round = 2131165282;
        public static int btn_red_round_50 = 2131165283;
        public static int dot = 2131165289;
        public static int et_login = 2131165290;
        public static int et_register_sharp = 2131165291;
        public static int et_sharp = 2131165292;
        public static int fade_blue = 2131165293;
        public static int ic_launcher_background = 2131165296;
        public static int ic_launcher_foreground = 2131165297;
        public static int ic_menu_camera = 2131165301;
        public static int ic_menu_gallery = 2131165302;
        public static int ic_menu_slideshow = 2131165303;
        public static int layout_right_divider = 2131165308;
        public static int linearlayout_leftbottomline = 2131165309;
        public static int linearlayout_leftrightline = 2131165310;
        public static int shape_10dp_corners = 2131165358;
        public static int shape_square = 2131165359;
        public static int side_nav_bar = 2131165360;
        public static int table_v_divider = 2131165361;
        public static int text_border_green = 2131165364;
        public static int text_view_border_gaore = 2131165365;
        public static int text_view_border_zhongre = 2131165366;
        public static int text_view_gray = 2131165367;
        public static int view_round_rect = 2131165370;
    }

    public static final class id {
        private id() {
        }

        public static int SeekBar1 = 2131230734;
        public static int SeekBar2 = 2131230735;
        public static int action_navigation_addsb_to_navigation_sblist = 2131230792;
        public static int action_navigation_baojing_to_navigation_quxian = 2131230793;
        public static int action_navigation_gallery_to_navigation_home1 = 2131230794;
        public static int action_navigation_gallery_to_navigation_sblist = 2131230795;
        public static int action_navigation_home_to_navigation_baojingshezhi = 2131230796;
        public static int action_navigation_home_to_navigation_gailan = 2131230797;
        public static int action_navigation_home_to_navigation_lishijilu = 2131230798;
        public static int action_navigation_home_to_navigation_sblist = 2131230799;
        public static int action_navigation_lianjiewifi_to_navigation_yilianjie = 2131230800;
        public static int action_navigation_sblist_to_navigation_addsb = 2131230801;
        public static int action_navigation_sblist_to_navigation_home = 2131230802;
        public static int action_navigation_sblist_to_navigation_sbshezhi = 2131230803;
        public static int action_navigation_sbshezhi_to_navigation_sblist = 2131230804;
        public static int action_navigation_shezhi_to_navigation_privacy = 2131230805;
        public static int action_navigation_shezhi_to_navigation_zhgl = 2131230806;
        public static int action_navigation_yilianjie_to_navigation_addsb = 2131230807;
        public static int action_settings = 2131230808;
        public static int app_bar_main = 2131230823;
        public static int arc1 = 2131230825;
        public static int arc2 = 2131230826;
        public static int btn_addsb_end = 2131230846;
        public static int btn_baojingshezhi = 2131230847;
        public static int btn_bj_return = 2131230848;
        public static int btn_caidan = 2131230849;
        public static int btn_gailan_ckxq = 2131230850;
        public static int btn_gwbj_submit = 2131230851;
        public static int btn_lianjiewifi_next = 2131230852;
        public static int btn_lishijilu = 2131230853;
        public static int btn_login_submit = 2131230854;
        public static int btn_mcm_cancle = 2131230855;
        public static int btn_mcm_submit = 2131230856;
        public static int btn_pop_chakan = 2131230857;
        public static int btn_privacy_agree = 2131230858;
        public static int btn_privacy_disagree = 2131230859;
        public static int btn_register = 2131230860;
        public static int btn_sblist = 2131230861;
        public static int btn_sbsz_del = 2131230862;
        public static int btn_sbsz_end = 2131230863;
        public static int btn_yijianjie_next = 2131230864;
        public static int btn_zhgl_submit = 2131230865;
        public static int cb_privacy = 2131230872;
        public static int cb_reg_privacy = 2131230873;
        public static int drawer_layout = 2131230939;
        public static int et_mcm = 2131230952;
        public static int et_password = 2131230953;
        public static int et_register_password = 2131230954;
        public static int et_register_phone = 2131230955;
        public static int et_register_repassword = 2131230956;
        public static int et_sbid = 2131230957;
        public static int et_sbname = 2131230958;
        public static int et_sbremark = 2131230959;
        public static int et_sbsz_sbid = 2131230960;
        public static int et_sbsz_sbname = 2131230961;
        public static int et_sbsz_sbremark = 2131230962;
        public static int et_username = 2131230963;
        public static int et_wifiname = 2131230964;
        public static int et_zhgl_muchang = 2131230965;
        public static int et_zhgl_muchangma = 2131230966;
        public static int et_zhgl_nickname = 2131230967;
        public static int et_zhgl_password = 2131230968;
        public static int et_zhgl_repassword = 2131230969;
        public static int gailan_topbar = 2131230985;
        public static int imageView = 2131231007;
        public static int iv_add_shebei = 2131231015;
        public static int leftButton = 2131231021;
        public static int linechart_lsjl = 2131231027;
        public static int linechart_quxian = 2131231028;
        public static int ll_container = 2131231031;
        public static int ll_dots = 2131231032;
        public static int ll_gailan_container = 2131231033;
        public static int ll_privacy = 2131231034;
        public static int ll_sbgl_container = 2131231035;
        public static int ll_sz_zhgl = 2131231036;
        public static int ll_tablayout = 2131231037;
        public static int lsjl_topbar = 2131231039;
        public static int miui10Calendar = 2131231067;
        public static int mobile_navigation = 2131231068;
        public static int nav_addsb = 2131231102;
        public static int nav_baojingshezhi = 2131231103;
        public static int nav_gallery = 2131231105;
        public static int nav_home = 2131231106;
        public static int nav_home1 = 2131231107;
        public static int nav_host_fragment_content_main = 2131231109;
        public static int nav_lianjiewifi = 2131231110;
        public static int nav_lishijilu = 2131231111;
        public static int nav_privacy = 2131231112;
        public static int nav_quxian = 2131231113;
        public static int nav_sblist = 2131231114;
        public static int nav_sbshezhi = 2131231115;
        public static int nav_slideshow = 2131231116;
        public static int nav_view = 2131231117;
        public static int nav_yilianjie = 2131231118;
        public static int nav_zhgl = 2131231119;
        public static int quxian_topbar = 2131231160;
        public static int rightButton = 2131231166;
        public static int sblist_topbar = 2131231176;
        public static int sschart1 = 2131231225;
        public static int tb_addsb = 2131231254;
        public static int tb_lianjiewifi = 2131231255;
        public static int tb_privacy = 2131231256;
        public static int tb_register1 = 2131231257;
        public static int tb_sbsz = 2131231258;
        public static int tb_yilianjie = 2131231259;
        public static int tb_zhgl = 2131231260;
        public static int textView = 2131231272;
        public static int text_gallery = 2131231273;
        public static int titleText = 2131231286;
        public static int toolbar = 2131231289;
        public static int topbar_privacy = 2131231294;
        public static int topbar_shezhi = 2131231295;
        public static int tv_date = 2131231305;
        public static int tv_drawerlayout_nickname = 2131231306;
        public static int tv_gailan_dyzt = 2131231307;
        public static int tv_gailan_jbzt = 2131231308;
        public static int tv_gailan_jbzttitle = 2131231309;
        public static int tv_gailan_scwd = 2131231310;
        public static int tv_gailan_shebeiname = 2131231311;
        public static int tv_gailan_time = 2131231312;
        public static int tv_gailan_version = 2131231313;
        public static int tv_gailan_xcwd = 2131231314;
        public static int tv_gailan_yezt = 2131231315;
        public static int tv_gailan_yezttitle = 2131231316;
        public static int tv_gailan_yyzt = 2131231317;
        public static int tv_gailan_yyzttitle = 2131231318;
        public static int tv_gwbj_scxz = 2131231319;
        public static int tv_gwbj_xcxz = 2131231320;
        public static int tv_home_gailan = 2131231321;
        public static int tv_jcgx = 2131231322;
        public static int tv_lishijilu_pingjun = 2131231323;
        public static int tv_lishijilu_zuidi = 2131231324;
        public static int tv_lishijilu_zuigao = 2131231325;
        public static int tv_login_forget = 2131231326;
        public static int tv_login_register = 2131231327;
        public static int tv_mcm_tip = 2131231328;
        public static int tv_name = 2131231329;
        public static int tv_pop_msg = 2131231330;
        public static int tv_pop_sbname = 2131231331;
        public static int tv_pop_temp = 2131231332;
        public static int tv_pop_time = 2131231333;
        public static int tv_privacy = 2131231334;
        public static int tv_quxian_pingjun = 2131231335;
        public static int tv_quxian_zuidi = 2131231336;
        public static int tv_quxian_zuigao = 2131231337;
        public static int tv_rg_privacy = 2131231338;
        public static int tv_sbgl_name = 2131231339;
        public static int tv_sbname = 2131231340;
        public static int tv_sbname1 = 2131231341;
        public static int tv_shezhi_zhuxiao = 2131231342;
        public static int tv_status = 2131231343;
        public static int tv_time = 2131231344;
        public static int tv_value = 2131231345;
        public static int tv_value2 = 2131231346;
        public static int tv_wendu = 2131231347;
        public static int txt_bjwd = 2131231348;
        public static int txt_bjxysj = 2131231349;
        public static int txt_rssi = 2131231350;
        public static int txt_ssid = 2131231351;
        public static int v_dot = 2131231357;
        public static int view_zuoshang = 2131231365;
        public static int view_zuoxia = 2131231366;
        public static int viewpager = 2131231367;
        public static int vp_give = 2131231370;
        public static int wv_privacy = 2131231378;
        public static int wv_rg_privacy = 2131231379;
        public static int wv_sz_privacy = 2131231380;
    }

    public static final class layout {
        private layout() {
        }

        public static int activity_login = 2131427356;
        public static int activity_main = 2131427357;
        public static int activity_privacy = 2131427358;
        public static int activity_register = 2131427359;
        public static int app_bar_main = 2131427360;
        public static int content_main = 2131427361;
        public static int dotview = 2131427378;
        public static int fragment_addsb = 2131427379;
        public static int fragment_baojing = 2131427380;
        public static int fragment_baojingjilu = 2131427381;
        public static int fragment_gailan = 2131427382;
        public static int fragment_gallery = 2131427383;
        public static int fragment_gaowenbaojing = 2131427384;
        public static int fragment_home = 2131427385;
        public static int fragment_home1 = 2131427386;
        public static int fragment_lianjiewifi = 2131427387;
        public static int fragment_lishijilu = 2131427388;
        public static int fragment_privacy = 2131427389;
        public static int fragment_quxian = 2131427390;
        public static int fragment_sbshezhi = 2131427391;
        public static int fragment_shebeilist = 2131427392;
        public static int fragment_shezhi = 2131427393;
        public static int fragment_slideshow = 2131427394;
        public static int fragment_yilianjie = 2131427395;
        public static int fragment_zhanghuguanli = 2131427396;
        public static int item_pop_test = 2131427397;
        public static int item_wifi_list = 2131427398;
        public static int layout_baojingjilu = 2131427399;
        public static int layout_gailan_item = 2131427400;
        public static int layout_line_mark_view = 2131427401;
        public static int layout_sbgl_item = 2131427402;
        public static int layout_sbgl_topbar = 2131427403;
        public static int nav_header_main = 2131427450;
        public static int pop_privacy = 2131427466;
        public static int popup_mcm = 2131427467;
    }

    public static final class menu {
        private menu() {
        }

        public static int activity_main_drawer = 2131492864;
        public static int main = 2131492865;
    }

    public static final class mipmap {
        private mipmap() {
        }

        public static int baojing = 2131558400;
        public static int baojingshezhi = 2131558401;
        public static int caidan = 2131558402;
        public static int ic_launcher = 2131558403;
        public static int ic_launcher_round = 2131558404;
        public static int jiahao = 2131558405;
        public static int jilu = 2131558406;
        public static int left_btn_normal = 2131558407;
        public static int left_btn_pressed = 2131558408;
        public static int lianjie = 2131558409;
        public static int linked = 2131558410;

        /** 登陆图标 */
        public static int loginicon = 2131558411;
        public static int logo = 2131558412;
        public static int mima = 2131558413;
        public static int shezhi = 2131558414;
        public static int shoujihao = 2131558415;
        public static int tianjia = 2131558416;
        public static int touxiangnan = 2131558417;
        public static int tubiao = 2131558418;
        public static int tubiao1 = 2131558419;
        public static int wifi = 2131558420;
    }

    public static final class navigation {
        private navigation() {
        }

        public static int mobile_navigation = 2131623936;
    }

    public static final class string {
        private string() {
        }

        public static int action_settings = 2131755052;
        public static int action_sign_in = 2131755053;
        public static int action_sign_in_short = 2131755054;
        public static int app_name = 2131755056;
        public static int invalid_password = 2131755071;
        public static int invalid_username = 2131755072;
        public static int login_failed = 2131755074;
        public static int menu_gallery = 2131755120;
        public static int menu_home = 2131755121;
        public static int menu_slideshow = 2131755122;
        public static int nav_header_desc = 2131755161;
        public static int nav_header_subtitle = 2131755162;
        public static int nav_header_title = 2131755163;
        public static int navigation_drawer_close = 2131755164;
        public static int navigation_drawer_open = 2131755165;
        public static int permission_denied_forever_hint = 2131755171;
        public static int permission_denied_hint = 2131755172;
        public static int prompt_email = 2131755173;
        public static int prompt_password = 2131755174;
        public static int title_activity_login = 2131755177;
        public static int welcome = 2131755178;
    }

    public static final class style {
        private style() {
        }

        public static int CustomActivityAnimation = 2131820820;
        public static int PhotoDialog = 2131820841;
        public static int Theme_Naiwen3 = 2131821124;
        public static int Theme_Naiwen3_AppBarOverlay = 2131821125;
        public static int Theme_Naiwen3_NoActionBar = 2131821126;
        public static int Theme_Naiwen3_PopupOverlay = 2131821127;
        public static int concealTitle = 2131821573;
    }

    public static final class styleable {
        private styleable() {
        }

        public static int[] ArcProgressBar = new int[] {2130903103, 2130903104, 2130903105, 2130903106, 2130903107, 2130903108,
                2130903109, 2130903110, 2130903111, 2130903112, 2130903113, 2130903114, 2130903115};
        public static int ArcProgressBar_arc_angle_size = 0;
        public static int ArcProgressBar_arc_bg_color = 1;
        public static int ArcProgressBar_arc_first_text = 2;
        public static int ArcProgressBar_arc_first_text_color = 3;
        public static int ArcProgressBar_arc_first_text_size = 4;
        public static int ArcProgressBar_arc_max_progress = 5;
        public static int ArcProgressBar_arc_progress = 6;
        public static int ArcProgressBar_arc_progress_color = 7;
        public static int ArcProgressBar_arc_second_text = 8;
        public static int ArcProgressBar_arc_second_text_color = 9;
        public static int ArcProgressBar_arc_second_text_size = 10;

        /** 起始角度 */
        public static int ArcProgressBar_arc_start_angle = 11;
        public static int ArcProgressBar_arc_stroke_width = 12;
        public static int[] CircleBarView;
        public static int CircleBarView_anchor_bg_color = 0;
        public static int CircleBarView_anchor_bg_radius = 1;
        public static int CircleBarView_anchor_color = 2;
        public static int CircleBarView_anchor_radius = 3;
        public static int CircleBarView_bar_width = 4;
        public static int CircleBarView_bg_color = 5;
        public static int CircleBarView_circle_height = 6;
        public static int CircleBarView_circle_width = 7;
        public static int CircleBarView_progress_color1 = 8;
        public static int CircleBarView_progress_color2 = 9;
        public static int CircleBarView_progress_color3 = 10;
        public static int CircleBarView_progress_max = 11;
        public static int[] CircleTextView = new int[] {2130903161, 2130903162, 2130903877, 2130903950, 2130903951, 2130903952};
        public static int CircleTextView_bgColor1 = 0;
        public static int CircleTextView_bgColor2 = 1;
        public static int CircleTextView_paddingRing2Bg = 2;
        public static int CircleTextView_ringColor1 = 3;
        public static int CircleTextView_ringColor2 = 4;
        public static int CircleTextView_ringStrokeWidth = 5;
        public static int[] TopBar = new int[] {2130903727, 2130903949, 2130904190, 2130904192, 2130904193};
        public static int TopBar_leftBackground = 0;
        public static int TopBar_rightBackground = 1;
        public static int TopBar_titleText = 2;
        public static int TopBar_titleTextColor = 3;
        public static int TopBar_titleTextSize = 4;

        static {
            CircleBarView = new int[] {2130903092, 2130903093, 2130903094, 2130903095, 2130903146, 2130903163,
                    2130903254, 2130903255, 2130903923, 2130903924, 2130903925, 2130903926};
        }
    }

    public static final class xml {
        private xml() {
        }

        public static int backup_rules = 2131951616;
        public static int data_extraction_rules = 2131951617;
    }
}
