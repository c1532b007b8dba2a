/*
 * Wraps a ValueBean with a projectName, a devideName and a list of jobs Strings. value, and jobs
 * inside it, start null, so getValue().getJobs().get(0) needs null and empty checks at each step.
 */
package com.example.shimaostaff.bean;

import java.io.Serializable;
import java.util.List;

public class UCUserDetailsBean implements Serializable {
    private ValueBean value;

    public ValueBean getValue() {
        return value;
    }

    public void setValue(ValueBean value) {
        this.value = value;
    }

    public static class ValueBean implements Serializable {
        private String projectName;
        private String devideName;
        /** job names; PersonalInformationActivity shows the first */
        private List<String> jobs;

        public String getProjectName() {
            return projectName;
        }

        public void setProjectName(String projectName) {
            this.projectName = projectName;
        }

        public String getDevideName() {
            return devideName;
        }

        public void setDevideName(String devideName) {
            this.devideName = devideName;
        }

        /**
         * Returns the stored list, not a copy, so changes made through it alter this bean.
         */
        public List<String> getJobs() {
            return jobs;
        }

        public void setJobs(List<String> jobs) {
            this.jobs = jobs;
        }
    }
}
