/*
 * Holds options and answers as strings, plus an errors value of any type, behind plain getters and
 * setters.
 */
package com.example.shimaostaff.bean.center;

import java.io.Serializable;

public class CenterHandleOptionsBean implements Serializable {
    private String options;
    /**
     * Typed as Object, so serializing this bean works only when the value held here is itself
     * serializable.
     */
    private Object errors;
    private String answers;

    public String getOptions() {
        return options;
    }

    public void setOptions(String options) {
        this.options = options;
    }

    public Object getErrors() {
        return errors;
    }

    public void setErrors(Object errors) {
        this.errors = errors;
    }

    public String getAnswers() {
        return answers;
    }

    public void setAnswers(String answers) {
        this.answers = answers;
    }
}
