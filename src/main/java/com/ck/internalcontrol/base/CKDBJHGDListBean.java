package com.ck.internalcontrol.base;

/**
 * A page of plan work orders: value.rows.
 */
public class CKDBJHGDListBean {

    public static class ValueBean {

        public static class RowsBean {
            private String F_TX_NAME;

            public String getF_TX_NAME() {
                return F_TX_NAME;
            }

            public void setF_TX_NAME(String F_TX_NAME) {
                this.F_TX_NAME = F_TX_NAME;
            }
        }
    }
}
