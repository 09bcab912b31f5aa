package com.dradara.excel_lib_rary;

public final class R {

    private R() {}

    public static final class color {

        public static final int black = 0x7f050025;

        public static final int purple_200 = 0x7f050129;

        public static final int purple_500 = 0x7f05012a;

        public static final int purple_700 = 0x7f05012b;

        public static final int teal_200 = 0x7f050166;

        public static final int teal_700 = 0x7f050167;

        public static final int white = 0x7f050183;

        private color() {}
    }

    public static final class drawable {

        public static final int ic_launcher_background = 0x7f0700bd;

        private drawable() {}
    }

    public static final class id {

        public static final int btn_edit = 0x7f080079;

        public static final int btn_new = 0x7f08007a;

        public static final int btn_new_ppt = 0x7f08007b;

        public static final int btn_new_word = 0x7f08007c;

        public static final int container_top = 0x7f0800b3;

        public static final int downloadBtn = 0x7f0800d5;

        public static final int f_template_list = 0x7f080100;

        public static final int file_list = 0x7f080104;

        public static final int template_list = 0x7f0804d8;

        public static final int top_container = 0x7f080500;

        public static final int btn_download = 0x7f080078;

        public static final int rv_file = 0x7f08047e;

        public static final int tab = 0x7f0804c8;

        public static final int web_view = 0x7f0805a7;

        public static final int iv_back = 0x7f080153;

        public static final int iv_cover = 0x7f08015e;

        public static final int iv_icon = 0x7f080167;

        public static final int rv_list = 0x7f08047f;

        public static final int tv_name = 0x7f08055b;

        public static final int tv_right = 0x7f080569;

        public static final int tv_size = 0x7f08056e;

        public static final int tv_time = 0x7f080572;

        public static final int tv_title = 0x7f080574;

        public static final int view_count = 0x7f080599;

        private id() {}
    }

    public static final class layout {

        public static final int wps_activity_file_list = 0x7f0b0152;

        public static final int wps_activity_new_excel = 0x7f0b0153;

        public static final int wps_activity_template_list = 0x7f0b0154;

        public static final int wps_activity_test = 0x7f0b0155;

        public static final int wps_common_title = 0x7f0b0156;

        public static final int wps_fragment_template_list = 0x7f0b0157;

        public static final int wps_item_remote_file = 0x7f0b0158;

        public static final int wps_item_template = 0x7f0b0159;

        private layout() {}
    }

    public static final class mipmap {

        public static final int aa_icon_doc = 0x7f0c0006;

        public static final int aa_icon_ppt = 0x7f0c0007;

        public static final int aa_icon_xls = 0x7f0c0008;

        public static final int wps_download = 0x7f0c005e;

        public static final int wps_err_template = 0x7f0c005f;

        public static final int wps_icon_black_return = 0x7f0c0060;

        private mipmap() {}
    }

    public static final class string {

        public static final int app_name = 0x7f0f001b;

        private string() {}
    }

    public static final class style {

        public static final int Theme_Excelfive = 0x7f10020d;

        public static final int YourTopBarStyle = 0x7f100329;

        private style() {}
    }

    public static final class xml {

        public static final int network_security_config = 0x7f120002;

        private xml() {}
    }
}
