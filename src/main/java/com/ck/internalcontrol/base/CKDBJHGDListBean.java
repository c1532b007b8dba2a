/*
 * Plain data holder nested three levels deep: the outer object holds value, value holds a list of
 * rows, and each row holds only the F_TX_NAME string. No field is initialised, so getValue and
 * getRows return null until they are set.
 */
package com.ck.internalcontrol.base;

import java.util.List;

/**
 * A page of plan work orders: value.rows.
 */
public class CKDBJHGDListBean {

    private ValueBean value;

    public ValueBean getValue() {
        return value;
    }

    public void setValue(ValueBean value) {
        this.value = value;
    }

    public static class ValueBean {

        private List<RowsBean> rows;

        public List<RowsBean> getRows() {
            return rows;
        }

        public void setRows(List<RowsBean> rows) {
            this.rows = rows;
        }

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
