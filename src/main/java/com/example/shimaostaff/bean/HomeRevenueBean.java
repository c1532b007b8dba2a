/*
 * Holds a result envelope (an int code, a boolean state and a message) around a ValueBean that
 * groups decimal figures into month and year totals, a budget, and per-organisation lists for year
 * and month, each with four slots named index1 to index3 and indexAll. The types only store and
 * return values. Nothing here computes indexAll from the other slots, checks code against state,
 * or fills in a missing part, so every figure must already be set by whoever builds the object.
 * The nested types are static, so each can be created on its own and attached through its parent's
 * setter.
 */
package com.example.shimaostaff.bean;

import java.math.BigDecimal;
import java.util.List;

public class HomeRevenueBean {

    /**
     * code and state are primitives, so an unset envelope reads as 0 and false rather than null,
     * and a caller cannot tell a missing value from an explicit 0 or false.
     */
    private int code;
    private boolean state;
    private String message;
    /**
     * value stays null until setValue is called, so a chain such as
     * getValue().getNavMonth().getIndex1() needs a null check at each level.
     */
    private ValueBean value;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public boolean isState() {
        return state;
    }

    public void setState(boolean state) {
        this.state = state;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ValueBean getValue() {
        return value;
    }

    public void setValue(ValueBean value) {
        this.value = value;
    }

    /**
     * The five parts are independent and any of them may be null; none refers to another, so
     * setting budget leaves navMonth, navYear and the org lists unchanged.
     */
    public static class ValueBean {

        private NavMonthBean navMonth;
        private NavYearBean navYear;
        private BudgetBean budget;
        /**
         * orgYear and orgMonth use separate element types with identical fields, so an OrgYearBean
         * cannot go into the orgMonth list, and moving an entry between the lists means copying it
         * field by field.
         */
        private List<OrgYearBean> orgYear;
        private List<OrgMonthBean> orgMonth;

        public NavMonthBean getNavMonth() {
            return navMonth;
        }

        public void setNavMonth(NavMonthBean navMonth) {
            this.navMonth = navMonth;
        }

        public NavYearBean getNavYear() {
            return navYear;
        }

        public void setNavYear(NavYearBean navYear) {
            this.navYear = navYear;
        }

        public BudgetBean getBudget() {
            return budget;
        }

        public void setBudget(BudgetBean budget) {
            this.budget = budget;
        }

        /**
         * Returns the same list object the setter received, not a copy, so adding or removing
         * entries through either reference changes what this bean holds.
         */
        public List<OrgYearBean> getOrgYear() {
            return orgYear;
        }

        public void setOrgYear(List<OrgYearBean> orgYear) {
            this.orgYear = orgYear;
        }

        public List<OrgMonthBean> getOrgMonth() {
            return orgMonth;
        }

        public void setOrgMonth(List<OrgMonthBean> orgMonth) {
            this.orgMonth = orgMonth;
        }

        /**
         * NavMonthBean, NavYearBean and BudgetBean declare the same four BigDecimal fields but are
         * unrelated types, so code written against one of them must be repeated or adapted for the
         * others.
         */
        public static class NavMonthBean {

            private BigDecimal index1;
            private BigDecimal index2;
            private BigDecimal index3;
            /**
             * indexAll is stored on its own and never recomputed here, so index1 = 10, index2 = 20
             * and index3 = 30 can sit beside an indexAll of any value, including null.
             */
            private BigDecimal indexAll;

            /**
             * BigDecimal is immutable, so handing out the stored reference does not let a caller
             * change the amount; an unset slot is null, though, and calling add or compareTo on it
             * throws NullPointerException.
             */
            public BigDecimal getIndexAll() {
                return indexAll;
            }

            public void setIndexAll(BigDecimal indexAll) {
                this.indexAll = indexAll;
            }

            public BigDecimal getIndex1() {
                return index1;
            }

            public void setIndex1(BigDecimal index1) {
                this.index1 = index1;
            }

            public BigDecimal getIndex2() {
                return index2;
            }

            public void setIndex2(BigDecimal index2) {
                this.index2 = index2;
            }

            public BigDecimal getIndex3() {
                return index3;
            }

            public void setIndex3(BigDecimal index3) {
                this.index3 = index3;
            }
        }

        public static class NavYearBean {

            private BigDecimal index1;
            private BigDecimal index2;
            private BigDecimal index3;
            private BigDecimal indexAll;

            public BigDecimal getIndexAll() {
                return indexAll;
            }

            public void setIndexAll(BigDecimal indexAll) {
                this.indexAll = indexAll;
            }

            public BigDecimal getIndex1() {
                return index1;
            }

            public void setIndex1(BigDecimal index1) {
                this.index1 = index1;
            }

            public BigDecimal getIndex2() {
                return index2;
            }

            public void setIndex2(BigDecimal index2) {
                this.index2 = index2;
            }

            public BigDecimal getIndex3() {
                return index3;
            }

            public void setIndex3(BigDecimal index3) {
                this.index3 = index3;
            }
        }

        /**
         * Has the same four slots as the two nav types. Any comparison of budget against actual,
         * such as budget.index1 against navYear.index1, is left to callers.
         */
        public static class BudgetBean {

            private BigDecimal index1;
            private BigDecimal index2;
            private BigDecimal index3;
            private BigDecimal indexAll;

            public BigDecimal getIndexAll() {
                return indexAll;
            }

            public void setIndexAll(BigDecimal indexAll) {
                this.indexAll = indexAll;
            }

            public BigDecimal getIndex1() {
                return index1;
            }

            public void setIndex1(BigDecimal index1) {
                this.index1 = index1;
            }

            public BigDecimal getIndex2() {
                return index2;
            }

            public void setIndex2(BigDecimal index2) {
                this.index2 = index2;
            }

            public BigDecimal getIndex3() {
                return index3;
            }

            public void setIndex3(BigDecimal index3) {
                this.index3 = index3;
            }
        }

        /**
         * Adds orgCode and orgName as plain strings to the four decimal slots. No equals, hashCode
         * or lookup by orgCode is defined, so two entries with the same code stay separate in a
         * list.
         */
        public static class OrgYearBean {

            private String orgCode;
            private String orgName;
            private BigDecimal index1;
            private BigDecimal index2;
            private BigDecimal index3;
            private BigDecimal indexAll;

            public String getOrgCode() {
                return orgCode;
            }

            public void setOrgCode(String orgCode) {
                this.orgCode = orgCode;
            }

            public String getOrgName() {
                return orgName;
            }

            public void setOrgName(String orgName) {
                this.orgName = orgName;
            }

            public BigDecimal getIndexAll() {
                return indexAll;
            }

            public void setIndexAll(BigDecimal indexAll) {
                this.indexAll = indexAll;
            }

            public BigDecimal getIndex1() {
                return index1;
            }

            public void setIndex1(BigDecimal index1) {
                this.index1 = index1;
            }

            public BigDecimal getIndex2() {
                return index2;
            }

            public void setIndex2(BigDecimal index2) {
                this.index2 = index2;
            }

            public BigDecimal getIndex3() {
                return index3;
            }

            public void setIndex3(BigDecimal index3) {
                this.index3 = index3;
            }
        }

        /**
         * Mirrors OrgYearBean field for field, but nothing links the two classes, so a field added
         * to one does not appear in the other.
         */
        public static class OrgMonthBean {

            private String orgCode;
            private String orgName;
            private BigDecimal index1;
            private BigDecimal index2;
            private BigDecimal index3;
            private BigDecimal indexAll;

            public String getOrgCode() {
                return orgCode;
            }

            public void setOrgCode(String orgCode) {
                this.orgCode = orgCode;
            }

            public String getOrgName() {
                return orgName;
            }

            public void setOrgName(String orgName) {
                this.orgName = orgName;
            }

            public BigDecimal getIndexAll() {
                return indexAll;
            }

            /**
             * Like every setter in this file, it accepts null and overwrites without checks, so a
             * later null clears a slot that was set earlier.
             */
            public void setIndexAll(BigDecimal indexAll) {
                this.indexAll = indexAll;
            }

            public BigDecimal getIndex1() {
                return index1;
            }

            public void setIndex1(BigDecimal index1) {
                this.index1 = index1;
            }

            public BigDecimal getIndex2() {
                return index2;
            }

            public void setIndex2(BigDecimal index2) {
                this.index2 = index2;
            }

            public BigDecimal getIndex3() {
                return index3;
            }

            public void setIndex3(BigDecimal index3) {
                this.index3 = index3;
            }
        }
    }
}
