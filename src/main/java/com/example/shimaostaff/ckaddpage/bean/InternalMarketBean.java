/*
 * Wraps a state flag and message around a ValueBean that holds two IndexBean groups, navYear and
 * budget, each with index1, index2 and indexAll. Every level is a plain Serializable field holder.
 * Data is read as getValue().getBudget().getIndexAll(), and any step in that chain may be null.
 */
package com.example.shimaostaff.ckaddpage.bean;

import java.io.Serializable;

public class InternalMarketBean implements Serializable {
    private boolean state;
    private String message;
    private ValueBean value;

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
     * navYear and budget share the IndexBean type, so code that reads one group can be reused for
     * the other.
     */
    public static class ValueBean implements Serializable {
        private IndexBean navYear;
        private IndexBean budget;

        public IndexBean getNavYear() {
            return navYear;
        }

        public void setNavYear(IndexBean navYear) {
            this.navYear = navYear;
        }

        public IndexBean getBudget() {
            return budget;
        }

        public void setBudget(IndexBean budget) {
            this.budget = budget;
        }

        public static class IndexBean implements Serializable {
            /**
             * The index fields are typed Object, so they may hold numbers, strings or anything
             * else, and callers must check the runtime type before casting.
             */
            private Object index1;
            private Object index2;
            private Object indexAll;

            public Object getIndex1() {
                return index1;
            }

            public void setIndex1(Object index1) {
                this.index1 = index1;
            }

            public Object getIndex2() {
                return index2;
            }

            public void setIndex2(Object index2) {
                this.index2 = index2;
            }

            public Object getIndexAll() {
                return indexAll;
            }

            public void setIndexAll(Object indexAll) {
                this.indexAll = indexAll;
            }
        }
    }
}
