/*
 * Holds a parsed configuration response as plain mutable objects: the top level keeps a success
 * string and a DataBean, and DataBean groups four code tables, money_source, purchase_purpose,
 * receive_line and work_type, each a class whose String fields carry one value per code key. Gson
 * fills the fields directly by name, so each field name, or its @SerializedName value where one is
 * given, must equal the JSON key it receives. Nothing here validates or converts values; a key
 * missing from the response leaves its field null, and a key with no matching field is dropped.
 * Callers read a value by walking getData(), then the group getter, then the code getter, and must
 * null-check each step.
 */
package com.ck.internalcontrol.bean;

import com.google.gson.annotations.SerializedName;

public class CenterHouseConfigBean {

    /**
     * Null when the response has no data object, so every chained read through getData() needs a
     * null check first.
     */
    private DataBean data;
    /**
     * Stored as text, not a boolean, so callers compare its string value themselves.
     */
    private String success;

    public DataBean getData() {
        return data;
    }

    /**
     * setData replaces the whole group object; there is no merge with a previously parsed
     * DataBean.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public static class DataBean {

        /**
         * Each of these four references stays null when its group is missing from data,
         * independently of the others.
         */
        private MoneySourceBean money_source;
        private PurchasePurposeBean purchase_purpose;
        private ReceiveLineBean receive_line;
        private WorkTypeBean work_type;

        /**
         * The getter and setter names mirror the underscored field names; Gson does not use them
         * and sets the field itself, so only the field name decides which key is read.
         */
        public MoneySourceBean getMoney_source() {
            return money_source;
        }

        public void setMoney_source(MoneySourceBean money_source) {
            this.money_source = money_source;
        }

        public PurchasePurposeBean getPurchase_purpose() {
            return purchase_purpose;
        }

        public void setPurchase_purpose(PurchasePurposeBean purchase_purpose) {
            this.purchase_purpose = purchase_purpose;
        }

        public ReceiveLineBean getReceive_line() {
            return receive_line;
        }

        public void setReceive_line(ReceiveLineBean receive_line) {
            this.receive_line = receive_line;
        }

        public WorkTypeBean getWork_type() {
            return work_type;
        }

        public void setWork_type(WorkTypeBean work_type) {
            this.work_type = work_type;
        }

        public static class MoneySourceBean {

            /**
             * The annotation value, not the field name, is the key Gson looks for; keep the
             * leading zero, since "1" and "01" are different keys.
             */
            @SerializedName("01")
            private String _$01;
            @SerializedName("03")
            private String _$03;
            @SerializedName("04")
            private String _$04;
            @SerializedName("05")
            private String _$05;
            @SerializedName("06")
            private String _$06;
            @SerializedName("07")
            private String _$07;

            /**
             * Returns the value for key 01, or null when that key was absent or JSON null.
             */
            public String get_$01() {
                return _$01;
            }

            public void set_$01(String _$01) {
                this._$01 = _$01;
            }

            public String get_$03() {
                return _$03;
            }

            public void set_$03(String _$03) {
                this._$03 = _$03;
            }

            public String get_$04() {
                return _$04;
            }

            public void set_$04(String _$04) {
                this._$04 = _$04;
            }

            public String get_$05() {
                return _$05;
            }

            public void set_$05(String _$05) {
                this._$05 = _$05;
            }

            public String get_$06() {
                return _$06;
            }

            public void set_$06(String _$06) {
                this._$06 = _$06;
            }

            public String get_$07() {
                return _$07;
            }

            public void set_$07(String _$07) {
                this._$07 = _$07;
            }
        }

        /**
         * Same layout as MoneySourceBean but with a contiguous range of eight keys, 01 through 08,
         * including 02.
         */
        public static class PurchasePurposeBean {

            @SerializedName("01")
            private String _$01;
            @SerializedName("02")
            private String _$02;
            @SerializedName("03")
            private String _$03;
            @SerializedName("04")
            private String _$04;
            @SerializedName("05")
            private String _$05;
            @SerializedName("06")
            private String _$06;
            @SerializedName("07")
            private String _$07;
            @SerializedName("08")
            private String _$08;

            public String get_$01() {
                return _$01;
            }

            public void set_$01(String _$01) {
                this._$01 = _$01;
            }

            public String get_$02() {
                return _$02;
            }

            public void set_$02(String _$02) {
                this._$02 = _$02;
            }

            public String get_$03() {
                return _$03;
            }

            public void set_$03(String _$03) {
                this._$03 = _$03;
            }

            public String get_$04() {
                return _$04;
            }

            public void set_$04(String _$04) {
                this._$04 = _$04;
            }

            public String get_$05() {
                return _$05;
            }

            public void set_$05(String _$05) {
                this._$05 = _$05;
            }

            public String get_$06() {
                return _$06;
            }

            public void set_$06(String _$06) {
                this._$06 = _$06;
            }

            public String get_$07() {
                return _$07;
            }

            public void set_$07(String _$07) {
                this._$07 = _$07;
            }

            public String get_$08() {
                return _$08;
            }

            public void set_$08(String _$08) {
                this._$08 = _$08;
            }
        }

        /**
         * Keys of receive_line are already valid Java identifiers, so these fields carry no
         * annotation and Gson uses each field name verbatim, case included; the declared keys are
         * not contiguous, for instance BL14, BL19 and BL20 are absent, and any such key in the
         * response is dropped.
         */
        public static class ReceiveLineBean {

            /**
             * The upper-case name is the JSON key itself; converting it to Java-style camelCase
             * would stop Gson from filling it.
             */
            private String BL01;
            private String BL02;
            private String BL03;
            private String BL04;
            private String BL05;
            private String BL06;
            private String BL07;
            private String BL08;
            private String BL09;
            private String BL10;
            private String BL11;
            private String BL12;
            private String BL13;
            private String BL15;
            private String BL16;
            private String BL17;
            private String BL18;
            private String BL21;
            private String BL22;
            private String BL31;
            private String BL32;
            private String BL41;

            public String getBL01() {
                return BL01;
            }

            public void setBL01(String BL01) {
                this.BL01 = BL01;
            }

            public String getBL02() {
                return BL02;
            }

            public void setBL02(String BL02) {
                this.BL02 = BL02;
            }

            public String getBL03() {
                return BL03;
            }

            public void setBL03(String BL03) {
                this.BL03 = BL03;
            }

            public String getBL04() {
                return BL04;
            }

            public void setBL04(String BL04) {
                this.BL04 = BL04;
            }

            public String getBL05() {
                return BL05;
            }

            public void setBL05(String BL05) {
                this.BL05 = BL05;
            }

            public String getBL06() {
                return BL06;
            }

            public void setBL06(String BL06) {
                this.BL06 = BL06;
            }

            public String getBL07() {
                return BL07;
            }

            public void setBL07(String BL07) {
                this.BL07 = BL07;
            }

            public String getBL08() {
                return BL08;
            }

            public void setBL08(String BL08) {
                this.BL08 = BL08;
            }

            public String getBL09() {
                return BL09;
            }

            public void setBL09(String BL09) {
                this.BL09 = BL09;
            }

            public String getBL10() {
                return BL10;
            }

            public void setBL10(String BL10) {
                this.BL10 = BL10;
            }

            public String getBL11() {
                return BL11;
            }

            public void setBL11(String BL11) {
                this.BL11 = BL11;
            }

            public String getBL12() {
                return BL12;
            }

            public void setBL12(String BL12) {
                this.BL12 = BL12;
            }

            public String getBL13() {
                return BL13;
            }

            public void setBL13(String BL13) {
                this.BL13 = BL13;
            }

            public String getBL15() {
                return BL15;
            }

            public void setBL15(String BL15) {
                this.BL15 = BL15;
            }

            public String getBL16() {
                return BL16;
            }

            public void setBL16(String BL16) {
                this.BL16 = BL16;
            }

            public String getBL17() {
                return BL17;
            }

            public void setBL17(String BL17) {
                this.BL17 = BL17;
            }

            public String getBL18() {
                return BL18;
            }

            public void setBL18(String BL18) {
                this.BL18 = BL18;
            }

            public String getBL21() {
                return BL21;
            }

            public void setBL21(String BL21) {
                this.BL21 = BL21;
            }

            public String getBL22() {
                return BL22;
            }

            public void setBL22(String BL22) {
                this.BL22 = BL22;
            }

            public String getBL31() {
                return BL31;
            }

            public void setBL31(String BL31) {
                this.BL31 = BL31;
            }

            public String getBL32() {
                return BL32;
            }

            public void setBL32(String BL32) {
                this.BL32 = BL32;
            }

            public String getBL41() {
                return BL41;
            }

            public void setBL41(String BL41) {
                this.BL41 = BL41;
            }
        }

        /**
         * Maps work_type with three unannotated keys, BT01 to BT03, read by exact field name like
         * ReceiveLineBean.
         */
        public static class WorkTypeBean {

            private String BT01;
            private String BT02;
            private String BT03;

            /**
             * Accessors are listed BT02, BT03, then BT01; method order has no effect on parsing,
             * which only looks at fields.
             */
            public String getBT02() {
                return BT02;
            }

            public void setBT02(String BT02) {
                this.BT02 = BT02;
            }

            public String getBT03() {
                return BT03;
            }

            public void setBT03(String BT03) {
                this.BT03 = BT03;
            }

            public String getBT01() {
                return BT01;
            }

            public void setBT01(String BT01) {
                this.BT01 = BT01;
            }
        }
    }
}
