package com.example.shimaostaff.tools;

import com.example.shimaostaff.bean.LoginBean;

/**
 * The signed-in account, set by the login and splash screens.
 */
public class AccountUtil {
    public static LoginBean loginBean;
}
