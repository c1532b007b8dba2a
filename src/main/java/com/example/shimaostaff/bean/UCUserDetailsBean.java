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
        private List<JobsBean> jobs;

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

        public List<JobsBean> getJobs() {
            return jobs;
        }

        public void setJobs(List<JobsBean> jobs) {
            this.jobs = jobs;
        }

        public static class JobsBean implements Serializable {
        }
    }
}
