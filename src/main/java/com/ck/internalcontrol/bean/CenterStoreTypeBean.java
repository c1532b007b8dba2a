/*
 * Nests a value type holding id, name and code strings inside an outer class that has no fields of
 * its own.
 */
package com.ck.internalcontrol.bean;

public class CenterStoreTypeBean {

    public static class ValueBean {
        private String id;
        private String name;
        private String code;

        /**
         * This three-argument constructor is the only one, so each value is created with id, name
         * and code given together.
         */
        public ValueBean(String id, String name, String code) {
            this.id = id;
            this.name = name;
            this.code = code;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }
    }
}
