/*
 * Declares one @IdRes int per view name that the annotations need. Each value is a compile-time
 * constant because Java accepts only constant expressions as annotation arguments. The @IdRes
 * marker lets Android lint flag a value that is passed where another resource type is expected.
 */
package com.example.shimaostaff;

import androidx.annotation.IdRes;

// View id constants read only by ButterKnife annotations (@BindView(R2.id.x)); the _ViewBinding
// classes look the views up through R.id, so these numbers never reach a view lookup.
public final class R2 {

    /**
     * Numbers run 1000 upward in name order, one per name; a new name takes the next free number.
     */
    public static final class id {
        @IdRes
        public static final int address_name = 1000;
        @IdRes
        public static final int backParent = 1001;
        @IdRes
        public static final int cc_file_tips_tv = 1002;
        @IdRes
        public static final int cc_rb_yes = 1003;
        @IdRes
        public static final int cc_rd_no = 1004;
        /**
         * dashView and dash_view are two distinct names with their own numbers. Order goes by
         * character code, and an uppercase letter comes before the underscore, so dashView takes
         * 1005 and dash_view takes 1006.
         */
        @IdRes
        public static final int dashView = 1005;
        @IdRes
        public static final int dash_view = 1006;
        @IdRes
        public static final int et_points_deduction = 1007;
        @IdRes
        public static final int et_points_deduction_remark = 1008;
        @IdRes
        public static final int et_points_deduction_remark_all = 1009;
        @IdRes
        public static final int et_points_deduction_remark_cc = 1010;
        @IdRes
        public static final int fh_rb_yes = 1011;
        @IdRes
        public static final int fh_rd_no = 1012;
        @IdRes
        public static final int fh_rd_no_user = 1013;
        @IdRes
        public static final int file_tips_tv = 1014;
        @IdRes
        public static final int filter_view = 1015;
        @IdRes
        public static final int head_view = 1016;
        /**
         * Same pairing as dashView: headerTitle (1017) and header_title (1018) are different ids,
         * so the spelling used in an annotation decides which view is bound.
         */
        @IdRes
        public static final int headerTitle = 1017;
        @IdRes
        public static final int header_title = 1018;
        @IdRes
        public static final int horizon_tab_layout = 1019;
        @IdRes
        public static final int iv_action = 1020;
        @IdRes
        public static final int iv_back = 1021;
        @IdRes
        public static final int iv_last_item = 1022;
        @IdRes
        public static final int iv_next_item = 1023;
        @IdRes
        public static final int iv_top_bg = 1024;
        @IdRes
        public static final int jc_wd_tv = 1025;
        @IdRes
        public static final int progress_bar_ll = 1026;
        @IdRes
        public static final int qycc_cardview = 1027;
        @IdRes
        public static final int rb_yes = 1028;
        @IdRes
        public static final int rd_no = 1029;
        @IdRes
        public static final int rd_no_user = 1030;
        @IdRes
        public static final int recycler_view = 1031;
        @IdRes
        public static final int refresh_layout = 1032;
        @IdRes
        public static final int relative_layout = 1033;
        @IdRes
        public static final int rv_standard_details = 1034;
        @IdRes
        public static final int rv_standard_zip = 1035;
        @IdRes
        public static final int rv_standard_zip_remark = 1036;
        @IdRes
        public static final int search_address = 1037;
        @IdRes
        public static final int select_person = 1038;
        @IdRes
        public static final int tab_title_ll = 1039;
        @IdRes
        public static final int tv_all_number = 1040;
        /**
         * tv_cur_itemTitle sorts before tv_cur_item_title for the same uppercase-before-underscore
         * reason, giving 1041 and 1042.
         */
        @IdRes
        public static final int tv_cur_itemTitle = 1041;
        @IdRes
        public static final int tv_cur_item_title = 1042;
        @IdRes
        public static final int tv_cur_number = 1043;
        @IdRes
        public static final int tv_finish_all = 1044;
        @IdRes
        public static final int tv_finish_this = 1045;
        @IdRes
        public static final int tv_more_score_item = 1046;
        @IdRes
        public static final int tv_points_deduction_remark = 1047;
        @IdRes
        public static final int tv_points_deduction_remark_cc = 1048;
        @IdRes
        public static final int tv_project_name = 1049;
        /**
         * tv_textNum (1050) and tv_text_num (1051) follow the same rule.
         */
        @IdRes
        public static final int tv_textNum = 1050;
        @IdRes
        public static final int tv_text_num = 1051;
        @IdRes
        public static final int tv_upload_score = 1052;
        @IdRes
        public static final int view_pager = 1053;
        @IdRes
        public static final int yw_wd_tv = 1054;
        @IdRes
        public static final int zr_wd_ll = 1055;
        @IdRes
        public static final int zr_wd_tv = 1056;
        @IdRes
        public static final int zr_wd_tv_again = 1057;
        /**
         * Last number in use. The 59 names cover 1000 through 1058, so the next new name gets 1059
         * wherever it falls alphabetically, and from then on the numbers no longer follow name
         * order.
         */
        @IdRes
        public static final int zr_wd_view = 1058;
    }
}
