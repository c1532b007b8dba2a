/*
 * Holds a reply made of a success flag, a message and a list of project id and name pairs in
 * ValueDTO. It has no logic: getters return the fields as stored, so getValue hands back the list
 * itself, and value is null until setValue is called.
 */
package com.example.shimaostaff.ckaddpage.Rectification.bean;

import java.io.Serializable;
import java.util.List;

public class SearchBean implements Serializable {
    private boolean state;
    private String message;
    private List<ValueDTO> value;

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

    public List<ValueDTO> getValue() {
        return value;
    }

    public void setValue(List<ValueDTO> value) {
        this.value = value;
    }

    /**
     * Static nested; the id and the name are set separately, so nothing keeps them matched.
     */
    public static class ValueDTO implements Serializable {
        private String projectId;
        private String projectName;

        public String getProjectId() {
            return projectId;
        }

        public void setProjectId(String projectId) {
            this.projectId = projectId;
        }

        public String getProjectName() {
            return projectName;
        }

        public void setProjectName(String projectName) {
            this.projectName = projectName;
        }
    }
}
