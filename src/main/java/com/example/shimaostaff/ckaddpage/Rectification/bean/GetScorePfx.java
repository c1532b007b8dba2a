/*
 * Models a reply whose value holds one item's checking methods, risk level and matter, a term with
 * its description, and a list of required documents. The outer state and message frame that
 * result. value and the document list stay null unless set, so readers check both before use. All
 * three classes are serializable, so the whole reply can be passed together.
 */
package com.example.shimaostaff.ckaddpage.Rectification.bean;

import java.io.Serializable;
import java.util.List;

public class GetScorePfx implements Serializable {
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
     * Every field except the document list is text, so any number among them stays as the string
     * it was set with.
     */
    public static class ValueBean implements Serializable {
        /**
         * This is a list rather than one entry, so a term may need no documents, one, or several;
         * callers must treat null and an empty list as separate cases.
         */
        private List<RequiredDocumentsBean> requiredDocuments;
        private String checkMethods;
        private String riskLevel;
        private String riskMatter;
        private String supplementCheckMethods;
        private String term;
        private String termDesc;

        public List<RequiredDocumentsBean> getRequiredDocuments() {
            return requiredDocuments;
        }

        public void setRequiredDocuments(List<RequiredDocumentsBean> requiredDocuments) {
            this.requiredDocuments = requiredDocuments;
        }

        public String getCheckMethods() {
            return checkMethods;
        }

        public void setCheckMethods(String checkMethods) {
            this.checkMethods = checkMethods;
        }

        public String getRiskLevel() {
            return riskLevel;
        }

        public void setRiskLevel(String riskLevel) {
            this.riskLevel = riskLevel;
        }

        public String getRiskMatter() {
            return riskMatter;
        }

        public void setRiskMatter(String riskMatter) {
            this.riskMatter = riskMatter;
        }

        public String getSupplementCheckMethods() {
            return supplementCheckMethods;
        }

        public void setSupplementCheckMethods(String supplementCheckMethods) {
            this.supplementCheckMethods = supplementCheckMethods;
        }

        public String getTerm() {
            return term;
        }

        public void setTerm(String term) {
            this.term = term;
        }

        public String getTermDesc() {
            return termDesc;
        }

        public void setTermDesc(String termDesc) {
            this.termDesc = termDesc;
        }

        /**
         * One required document, identified by id and shown by docName. Neither is checked for
         * being empty or for being unique within the list.
         */
        public static class RequiredDocumentsBean implements Serializable {
            private String id;
            private String docName;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getDocName() {
                return docName;
            }

            public void setDocName(String docName) {
                this.docName = docName;
            }
        }
    }
}
