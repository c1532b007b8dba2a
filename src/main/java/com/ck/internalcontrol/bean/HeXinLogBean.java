/*
 * Wraps a data object whose list holds entries that each record an operation, its operate_time,
 * its operate_user and a memo, all as strings.
 */
package com.ck.internalcontrol.bean;

import java.util.List;

public class HeXinLogBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * There is no total field here, unlike GlListBean, so the list length is the only count
         * available.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            private String operation;
            /**
             * operate_time is stored as text and never parsed here, so any date handling or
             * sorting by time is left to callers.
             */
            private String operate_time;
            private String operate_user;
            private String memo;

            public String getOperation() {
                return operation;
            }

            public void setOperation(String operation) {
                this.operation = operation;
            }

            public String getOperate_time() {
                return operate_time;
            }

            public void setOperate_time(String operate_time) {
                this.operate_time = operate_time;
            }

            public String getOperate_user() {
                return operate_user;
            }

            public void setOperate_user(String operate_user) {
                this.operate_user = operate_user;
            }

            public String getMemo() {
                return memo;
            }

            public void setMemo(String memo) {
                this.memo = memo;
            }
        }
    }
}
