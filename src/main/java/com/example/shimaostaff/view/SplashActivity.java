/*
 * Launch screen that decides between the login screen and the main tab screen. After the storage
 * permissions are granted it fades the splash image in. When the fade ends, it reads the saved
 * account and decrypted password from the SP_PEOPLE preferences and, if both are present, logs in
 * again through RequestData.apiLogin. A response carrying a token is stored and leads to
 * TabActivity; a missing credential, failed request or token-less response leads to LoginActivity,
 * and a refused permission closes the screen.
 */
package com.example.shimaostaff.view;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSON;
import com.briroza.platform.framework.utils.CipherUtils;
import com.example.shimaostaff.R;
import com.example.shimaostaff.bean.LoginBean;
import com.example.shimaostaff.ckaddpage.SPUtil;
import com.example.shimaostaff.login.LoginActivity;
import com.example.shimaostaff.net.RequestData;
import com.example.shimaostaff.net.okhttp.callback.ResponseCallBack;
import com.example.shimaostaff.tools.AccountUtil;
import com.example.shimaostaff.tools.ToastUtil;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.gyf.immersionbar.ImmersionBar;
import com.tbruyelle.rxpermissions2.RxPermissions;

import okhttp3.Call;

public class SplashActivity extends AppCompatActivity {

    private SharedPreferences sp;
    private SharedPreferences.Editor editor;

    /**
     * CheckResult is suppressed because the Disposable returned by subscribe below is not kept.
     */
    @SuppressLint("CheckResult")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before setContentView, because requesting a window feature after content
        // is set throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);
        ImmersionBar.with(this)
                .transparentStatusBar()  //透明状态栏
                .statusBarDarkFont(false)   //状态栏字体不使用深色
                .fitsSystemWindows(false)
                .init();
        // Read when the animation ends, and written by login after a successful response.
        sp = getSharedPreferences("SP_PEOPLE", MODE_PRIVATE);

        /**
         * 不是任务栈的根时直接结束，避免SplashActivity多次启动
         */
        if (!isTaskRoot()) {
            // When other activities already sit below this one, finishing returns the user to them
            // instead of running the splash and login again.
            finish();
            return;
        }

        /**
         * 启动页渐变动画
         */
        ImageView image = (ImageView) findViewById(R.id.activity_splash);
        //  设置渐变动画  参数一：开始的透明 参数二：结束的透明程度
        AlphaAnimation animation = new AlphaAnimation(0.1f, 1.0f);//渐变动画
        // The fade runs from 0.1 to full opacity over 500 ms; its end, not a timer, triggers the
        // next screen.
        animation.setDuration(500);//时间
        animation.setAnimationListener(new Animation.AnimationListener() {
            //动画结束时触发
            @Override
            public void onAnimationEnd(Animation animation) {
                String account = sp.getString("UserAccount", "");
                String password = CipherUtils.decrypt(sp.getString("UserPassword", ""));

                // Either value empty means there is no usable saved login, so the user goes
                // straight to LoginActivity without a network call.
                if(account.isEmpty() || password.isEmpty()) {
                    Intent intent = new Intent(SplashActivity.this, LoginActivity.class);
                    startActivity(intent);
                    finish();

                    return;
                }

                login(account, password);

            }

            //动画开始时触发
            @Override
            public void onAnimationStart(Animation animation) {

            }

            //动画重复时触发
            @Override
            public void onAnimationRepeat(Animation animation) {

            }

        });

        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.setLogging(true);
        // The fade, and with it the login step, starts only after both storage permissions are
        // granted; a refusal shows a toast and closes the screen without reaching either next
        // screen.
        rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(aBoolean -> {
            if (aBoolean) {
                image.startAnimation(animation);
            } else {
                ToastUtil.show("请先授予相关权限");
                finish();
            }
        });
    }

    /**
     * Sends the credentials as a JSON body with username and password fields; every outcome starts
     * the next screen and then finishes this activity.
     */
    private void login(String userName, String pwd){
        JsonObject obj = new JsonObject();
        obj.addProperty("username", userName);
        obj.addProperty("password", pwd);


        RequestData.apiLogin(obj.toString(), new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.e("shmshmshm", "apiLogin id = " + id);
                Log.e("shmshmshm", "apiLogin e = " + e);

                Intent intent = new Intent(SplashActivity.this, LoginActivity.class);
                startActivity(intent);
                finish();

            }

            @Override
            public void onResponse(String response) {

                // Success is judged only by a token key in the response object, checked with
                // fastjson; Gson then maps the full body to LoginBean.
                boolean bool = JSON.parseObject(response).containsKey("token");
                if (bool){
                    LoginBean loginBean = new Gson().fromJson(response, LoginBean.class);
                    AccountUtil.loginBean = loginBean;

                    // Token, user id and name go to both SPUtil and sp, and sp also gets the
                    // account and re-encrypted password for the next launch.
                    SPUtil.putString("UserToken", loginBean.getToken());
                    SPUtil.putString("UserId", loginBean.getUserId());
                    SPUtil.putString("UserName", loginBean.getUsername());


                    editor = sp.edit();
                    editor.putString("UserToken", loginBean.getToken());
                    editor.putString("UserId", loginBean.getUserId());
                    editor.putString("UserName", loginBean.getUsername());
                    editor.putString("UserAccount", userName);
                    editor.putString("UserPassword", CipherUtils.encrypt(pwd));
                    // commit writes synchronously, so these values are stored before TabActivity
                    // is started.
                    editor.commit();

                    //跳转主页
                    Intent intent = new Intent(SplashActivity.this, TabActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    Intent intent = new Intent(SplashActivity.this, LoginActivity.class);
                    startActivity(intent);
                    finish();
                }

            }
        });
    }

}
