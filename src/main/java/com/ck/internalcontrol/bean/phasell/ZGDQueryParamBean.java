/*
 * Carries the option tree for a filter: a list of ValueBean entries, each with check-level
 * entries, and under each of those a list of years whose turn numbers sit one level deeper. Years
 * and turns share a key and status shape, while funList and bizList are flat string lists beside
 * the years. The classes hold data only, so any rule linking a year's status to its turns'
 * statuses has to live in the caller.
 */
package com.ck.internalcontrol.bean.phasell;

import java.util.List;

public class ZGDQueryParamBean {
    private List<ValueBean> value;

    public List<ValueBean> getValue() {
        return value;
    }

    public void setValue(List<ValueBean> value) {
        this.value = value;
    }

    public static class ValueBean {
        private List<CheckLevelListBean> checkLevelList;

        public List<CheckLevelListBean> getCheckLevelList() {
            return checkLevelList;
        }

        public void setCheckLevelList(List<CheckLevelListBean> checkLevelList) {
            this.checkLevelList = checkLevelList;
        }

        public static class CheckLevelListBean {
            private List<YearListBean> yearList;
            /**
             * Plain string lists with no status flag, so no selection state for these entries is
             * stored in this tree.
             */
            private List<String> funList;
            private List<String> bizList;

            public List<YearListBean> getYearList() {
                return yearList;
            }

            public void setYearList(List<YearListBean> yearList) {
                this.yearList = yearList;
            }

            public List<String> getFunList() {
                return funList;
            }

            public void setFunList(List<String> funList) {
                this.funList = funList;
            }

            public List<String> getBizList() {
                return bizList;
            }

            public void setBizList(List<String> bizList) {
                this.bizList = bizList;
            }

            public static class YearListBean {
                private String key;
                private List<TurnsNoListBean> turnsNoList;
                /**
                 * Starts false and is independent of the statuses in turnsNoList; setting one does
                 * not change the other.
                 */
                private boolean status;

                public String getKey() {
                    return key;
                }

                public void setKey(String key) {
                    this.key = key;
                }

                public List<TurnsNoListBean> getTurnsNoList() {
                    return turnsNoList;
                }

                public void setTurnsNoList(List<TurnsNoListBean> turnsNoList) {
                    this.turnsNoList = turnsNoList;
                }

                public boolean isStatus() {
                    return status;
                }

                public void setStatus(boolean status) {
                    this.status = status;
                }

                public static class TurnsNoListBean {
                    /**
                     * The key is the only identifier at this level; two turns with the same key
                     * are neither merged nor rejected here.
                     */
                    private String key;
                    private boolean status;

                    public String getKey() {
                        return key;
                    }

                    public void setKey(String key) {
                        this.key = key;
                    }

                    public boolean isStatus() {
                        return status;
                    }

                    public void setStatus(boolean status) {
                        this.status = status;
                    }
                }
            }
        }
    }
}
