/*
 * Pairs a boolean state with a nested ValueBean of three strings: name, id and type.
 */
package com.example.shimaostaff.bean.center;

import java.io.Serializable;

public class ResAddressBean implements Serializable {
    private ValueBean value;
    /**
     * Defaults to false, so an instance whose setter was never called reports false from isState.
     */
    private boolean state;

    public ValueBean getValue() {
        return value;
    }

    public void setValue(ValueBean value) {
        this.value = value;
    }

    /**
     * Uses the is prefix that JavaBean conventions give boolean getters.
     */
    public boolean isState() {
        return state;
    }

    public void setState(boolean state) {
        this.state = state;
    }

    public static class ValueBean implements Serializable {
        private String name;
        private String id;
        /**
         * Kept as a plain string, and no set of allowed values is enforced here.
         */
        private String type;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
