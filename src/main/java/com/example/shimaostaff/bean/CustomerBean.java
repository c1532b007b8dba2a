/*
 * Three public String fields with no accessors, read and written directly by callers.
 */
package com.example.shimaostaff.bean;

public class CustomerBean {

    public String userId;
    public String type;
    public String account;
}
