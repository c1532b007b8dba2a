/*
 * Saves a login's password and user profile into key-value storage through MFSPHelper, and later
 * rebuilds a LoginInfo from it. saveLoginConfig writes each field under a fixed key and passes the
 * password through CipherUtils.encrypt. getLoginConfig reads those keys back and decrypts the
 * password, so the key names in the two methods must stay in step.
 */
package com.briroza.platform.common.helper;

import android.content.Context;

import com.briroza.platform.common.entities.LoginInfo;
import com.briroza.platform.common.module.user.entities.UserInfo;
import com.briroza.platform.framework.helper.MFSPHelper;
import com.briroza.platform.framework.utils.CipherUtils;
import com.briroza.platform.framework.utils.StringUtils;

public class CommonHelper {

    public CommonHelper(Context mContext) {
    }

    public void saveLoginConfig(LoginInfo loginInfo) {
        // A null login writes nothing; otherwise its user info and empAdname must be non-null,
        // since both are dereferenced below.
        if (loginInfo == null) {
            return;
        }
        // The username key keeps empAdname's original case, while the empAdname key stores it
        // lower-cased; only the latter is read back.
        MFSPHelper.setString("username", loginInfo.getmUserInfo().getEmpAdname());
        MFSPHelper.setString("password", CipherUtils.encrypt(loginInfo.getPassword()));
        MFSPHelper.setString("empAdname", loginInfo.getmUserInfo().getEmpAdname().toLowerCase());
        MFSPHelper.setString("empCname", loginInfo.getmUserInfo().getEmpCname());
        MFSPHelper.setString("empId", loginInfo.getmUserInfo().getEmpId());
        MFSPHelper.setString("gender", loginInfo.getmUserInfo().getGender());
        MFSPHelper.setString("avatar", loginInfo.getmUserInfo().getAvatar());
        MFSPHelper.setString("openFireToken", loginInfo.getmUserInfo().getOpenFireToken());
        MFSPHelper.setString("userId", loginInfo.getmUserInfo().getId());
        MFSPHelper.setInteger("callCount", loginInfo.getmUserInfo().getCallCount());
        // 保存邮箱地址
        String mail = loginInfo.getmUserInfo().getMail();
        MFSPHelper.setString("email_address", mail);
        // 公司邮箱：以邮箱地址为键保存密码
        if(StringUtils.notEmpty(mail)){
            // The match ignores case, but the key is the address exactly as given; getLoginConfig
            // never reads this entry.
            if(mail.toLowerCase().contains("corp.example")){
                MFSPHelper.setString(mail, CipherUtils.encrypt(loginInfo.getPassword()));
            }
        }
    }

    public LoginInfo getLoginConfig() {
        // Returns a new, non-null LoginInfo even if nothing was ever saved; its fields then hold
        // whatever MFSPHelper yields for missing keys.
        LoginInfo loginInfo = new LoginInfo();
        loginInfo.setPassword(CipherUtils.decrypt(MFSPHelper.getString("password")));
        UserInfo userInfo = new UserInfo();
        userInfo.setEmpId(MFSPHelper.getString("empId"));
        userInfo.setEmpAdname(MFSPHelper.getString("empAdname"));
        userInfo.setEmpCname(MFSPHelper.getString("empCname"));
        userInfo.setAvatar(MFSPHelper.getString("avatar"));
        userInfo.setGender(MFSPHelper.getString("gender"));
        userInfo.setOpenFireToken(MFSPHelper.getString("openFireToken"));
        userInfo.setId(MFSPHelper.getString("userId"));
        userInfo.setCallCount(MFSPHelper.getInteger("callCount"));
        userInfo.setMail(MFSPHelper.getString("email_address"));
        loginInfo.setmUserInfo(userInfo);
        return loginInfo;
    }

}
