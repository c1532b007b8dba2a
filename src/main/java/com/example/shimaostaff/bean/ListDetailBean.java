package com.example.shimaostaff.bean;

import java.io.Serializable;

public class ListDetailBean implements Serializable {
    private boolean state;
    private String value;

    public boolean isState() {
        return state;
    }

    public void setState(boolean state) {
        this.state = state;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public static class ValueBean implements Serializable {
        private ExtensionApplicationBean extensionApplication;

        public ExtensionApplicationBean getExtensionApplication() {
            return extensionApplication;
        }

        public void setExtensionApplication(ExtensionApplicationBean extensionApplication) {
            this.extensionApplication = extensionApplication;
        }

        public static class ExtensionApplicationBean implements Serializable {
        }
    }
}
