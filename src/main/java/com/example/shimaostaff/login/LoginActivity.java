/*
 * Login screen that checks the entered credentials, posts them to the login API, and on success
 * stores the token, user fields and encrypted password in both the SP_PEOPLE preferences and
 * SPUtil. It then fetches the user's organisation code and opens the main tab screen. The flow
 * runs in a fixed chain: onClick, login, loginSuccess, getDemsByUserAccount, then one of the
 * getDems callbacks. Those callbacks close the loading dialog, commit the pending preference edits
 * and finish the activity. A comma-separated history of accounts that logged in successfully is
 * kept in the same preferences file.
 */
package com.example.shimaostaff.login;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.briroza.platform.framework.utils.CipherUtils;
import com.ck.internalcontrol.utils.StringUtil;
import com.ck.internalcontrol.wedgit.LoadingDialog;
import com.example.shimaostaff.R;
import com.example.shimaostaff.bean.LoginBean;
import com.example.shimaostaff.ckaddpage.LoginBeanCache;
import com.example.shimaostaff.ckaddpage.SPUtil;
import com.example.shimaostaff.dialog.TipsDialog;
import com.example.shimaostaff.net.RequestData;
import com.example.shimaostaff.net.okhttp.callback.ResponseCallBack;
import com.example.shimaostaff.tools.AccountUtil;
import com.example.shimaostaff.tools.ToastUtil;
import com.example.shimaostaff.tools.permission.IRequestPermissions;
import com.example.shimaostaff.tools.permission.PermissionUtil;
import com.example.shimaostaff.tools.permission.RequestPermissions;
import com.example.shimaostaff.tools.permission.RequestPermissionsResult;
import com.example.shimaostaff.view.TabActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Call;

public class LoginActivity extends AppCompatActivity implements View.OnClickListener, TextWatcher {
    private Button bt_login;//登录按钮
    private EditText et_user;//用户名
    private EditText et_password;//密码
    private ImageView iv_delete;//清除用户名
    private ImageView iv_show;//密码是否可见
    private LoadingDialog loadingDialog;

    /**
     * Tracks whether the password is currently shown in plain text, toggled by the eye icon.
     */
    private boolean fag=false;

    /**
     * Both loginsp and the local sp in init() point at the same SP_PEOPLE file. Writes through
     * either editor stay pending until commit() in the getDems callbacks.
     */
    private SharedPreferences loginsp;

    private SharedPreferences.Editor editor;

    private SharedPreferences.Editor loginspeditor;

    /**
     * Comma-separated saved accounts, read once at init. loginSuccess appends to this snapshot.
     */
    private String userAccountList;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ImmersionBar.with(this)
                .transparentStatusBar()  //透明状态栏，不写默认透明色
                .statusBarDarkFont(false)
                .fitsSystemWindows(false)
                .init();

        setContentView(R.layout.activity_login);

        init();
    }

    private void init(){
        bt_login=(Button)findViewById(R.id.bt_login);
        et_user=(EditText)findViewById(R.id.et_user);
        et_password=(EditText)findViewById(R.id.et_password);
        iv_delete=(ImageView)findViewById(R.id.iv_delete);
        iv_show=(ImageView)findViewById(R.id.iv_show);

        //设置密码类型
        et_password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);

        bt_login.setOnClickListener(this);
        et_user.addTextChangedListener(this);
        iv_delete.setOnClickListener(this);
        iv_show.setOnClickListener(this);

        SharedPreferences sp = getSharedPreferences("SP_PEOPLE", MODE_PRIVATE);
        loginsp = getSharedPreferences("SP_PEOPLE", MODE_PRIVATE);
        editor = sp.edit();
        loginspeditor = loginsp.edit();

        // "".split(",") yields one empty string, so an empty history becomes an empty list rather
        // than a list holding "". For example, "a,b" gives [a, b].
        userAccountList = loginsp.getString("UserAccountList","");
        String[] zftuserAccount = userAccountList.split(",");
        List<String> dropdowns = (zftuserAccount.length == 1 && zftuserAccount[0].isEmpty())?new ArrayList<>():new ArrayList<>(Arrays.asList(zftuserAccount));

        LoginHistoryAccountAdapter adapter = new LoginHistoryAccountAdapter(dropdowns,this);

        checkPermission(LoginActivity.this);
    }

    //权限验证
    public static boolean checkPermission(Context context) {
        IRequestPermissions iRequestPermissions = RequestPermissions.getInstance();
        RequestPermissionsResult requestPermissionsResult = RequestPermissionsResult.getInstance();
        String permissions[] = {
                Manifest.permission.MODIFY_AUDIO_SETTINGS,
                //采集声音
                Manifest.permission.RECORD_AUDIO,

                Manifest.permission.INTERNET,
                //相机
                Manifest.permission.CAMERA
        };
        //判断是否有权限 并获权限（内部流程消息回调完成）
        boolean checkState = iRequestPermissions.requestPermissions((Activity) context, permissions, PermissionUtil.ResultCode1);
        if (checkState)
            return true;
        else
            return false;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.bt_login://登录
                //1.字段验证
                if (StringUtil.isEmpty(et_user.getText().toString().trim())){
                    ToastUtil.show("请输入用户名");
                    return;
                }else if (StringUtil.isEmpty(et_password.getText().toString().trim())){
                    ToastUtil.show("请输入密码");
                    return;
                }
                //2.处理业务逻辑
                loadingDialog = new LoadingDialog.Builder(this).create();
                loadingDialog.show();
                login(et_user.getText().toString().trim(),et_password.getText().toString().trim());
                break;
            case R.id.iv_delete://清除用户名
                et_user.setText("");
                break;
            case R.id.iv_show://密码可见
                if (fag) {
                    //隐藏
                    iv_show.setImageResource(R.mipmap.img_passshow3);
                    et_password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    fag = false;
                } else {
                    //显示
                    iv_show.setImageResource(R.mipmap.img_passshow);
                    // Setting the visible-password variation replaces the input type, so the text
                    // is shown. The other branch restores TYPE_CLASS_TEXT with the password
                    // variation to mask it.
                    et_password.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    fag = true;
                }
                //光标移动到末尾
                et_password.setSelection(et_password.getText().toString().trim().length());
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        //用户名有字显示清除按钮
        if (charSequence.length()>0){
            iv_delete.setVisibility(View.VISIBLE);
        }else{
            iv_delete.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    /**
     * A response with a "token" key counts as success and is re-parsed with Gson into LoginBean.
     * Otherwise the server's "message", if present, is shown. Without one, a generic network toast
     * appears.
     */
    public void login(String username,String password){
        JsonObject postBody = new JsonObject();
        postBody.addProperty("username", username);
        postBody.addProperty("password", password);

        RequestData.apiLogin(postBody.toString(), new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A null message makes loginFailed show the generic network-error toast.
                loginFailed(null);
            }

            @Override
            public void onResponse(String response) {
                JSONObject jsonObject = JSON.parseObject(response);
                if(jsonObject.containsKey("token")){
                    LoginBean bean = new Gson().fromJson(response,LoginBean.class);
                    loginSuccess(bean);
                }else{
                    if(jsonObject.containsKey("message")){
                        String reason = jsonObject.getString("message");
                        loginFailed(reason);
                    }else{
                        loginFailed(null);
                    }
                }

            }
        });
    }

    /**
     * Caches the bean, then stages the token, ids, account and encrypted password. The editor
     * values are not committed here; that happens after the organisation lookup.
     */
    public void loginSuccess(LoginBean loginBean) {
        LoginBeanCache.saveLoginBean(this,loginBean);
        AccountUtil.loginBean = loginBean;

        String account = loginBean.getAccount();
        editor.putString("UserToken",loginBean.getToken());
        editor.putString("UserId",loginBean.getUserId());
        editor.putString("UserName",loginBean.getUsername());
        editor.putString("UserAccount",et_user.getText().toString().trim());
        editor.putString("UserPassword",CipherUtils.encrypt(et_password.getText().toString().trim()));

        SPUtil.putString("UserToken",loginBean.getToken());
        SPUtil.putString("UserId",loginBean.getUserId());
        SPUtil.putString("UserName",loginBean.getUsername());
        SPUtil.putString("UserAccount",et_user.getText().toString().trim());
        SPUtil.putString("UserPassword",CipherUtils.encrypt(et_password.getText().toString().trim()));
        // This is a substring test on the joined history, so an account "ab" counts as present
        // when "abc" is already saved. A new account is appended after a comma, or stored alone
        // when the history is empty.
        if(userAccountList.indexOf(account)==-1){
            if(userAccountList.length()>0){
                loginspeditor.putString("UserAccountList", userAccountList+","+account) ;
            }
            else{
                loginspeditor.putString("UserAccountList", account) ;
            }
        }

        // Chains straight into the organisation lookup. The loading dialog stays up until that
        // lookup returns.
        getDemsByUserAccount(et_user.getText().toString().trim(),loginBean.getToken());
    }

    public void loginFailed(String message) {
        if(loadingDialog.isShowing())
        {
            loadingDialog.dismiss();
        }
        // A non-empty server message appears in a modal tips dialog. Null or empty messages fall
        // back to a toast.
        if(StringUtil.isNotEmpty(message)){
            new TipsDialog(this, R.style.dialog, message, new TipsDialog.OnCloseListener() {
                @Override
                public void onClick(Dialog dialog, boolean confirm) {
                    dialog.dismiss();
                }
            }).setTitle("提示").show();
        }else{
            ToastUtil.show("网络异常");
        }
    }

    /**
     * A body of exactly "[]" counts as failure. Otherwise the "code" of the first array element is
     * used. A body that parses to an empty array in any other form triggers neither callback.
     */
    public void getDemsByUserAccount(String userAccount,String token){
        RequestData.getDemsByUserAccount(userAccount, new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                getDemsByUserAccountFailed();
            }

            @Override
            public void onResponse(String response) {

                if (response.equals("[]")) {
                    getDemsByUserAccountFailed();
                } else {
                    JSONArray jsonarray = JSONArray.parseArray(response);
                    if (jsonarray.size() > 0) {
                        JSONObject jsonObject = jsonarray.getJSONObject(0);
                        String org_code = jsonObject.getString("code");
                        getDemsByUserAccountSuccess(org_code);
                    }
                }
            }
        });
    }

    /**
     * orgCode is stored as TiaoXianID, then both pending editors are committed before the main
     * screen opens and this activity finishes.
     */
    public void getDemsByUserAccountSuccess(String orgCode) {
        if(loadingDialog.isShowing())
        {
            loadingDialog.dismiss();
        }
        //记录登录得到的机构code
        editor.putString("TiaoXianID",orgCode);
        // Both editors write to SP_PEOPLE. Committing each one persists the account history and
        // the login fields.
        loginspeditor.commit();
        editor.commit();
        //跳转到主页
        startActivity(new Intent(this, TabActivity.class));
        finish();
    }

    public void getDemsByUserAccountFailed() {
        if(loadingDialog.isShowing())
        {
            loadingDialog.dismiss();
        }

        // On a failed lookup, TiaoXianID is cleared to an empty string, but login still proceeds
        // to the main screen.
        editor.putString("TiaoXianID","");
        loginspeditor.commit();
        editor.commit();
        //跳转到主页
        startActivity(new Intent(this, TabActivity.class));
        finish();
    }

    /**
     * Adapter for the saved-account dropdown. Each row shows an account and a delete icon that
     * removes that entry from the list and the stored history.
     */
    private class LoginHistoryAccountAdapter extends BaseAdapter {

        private List<String> drops;
        private Context context;

        public LoginHistoryAccountAdapter(List<String> drops, Context context) {
            this.drops = drops;
            this.context = context;
        }

        @Override
        public int getCount() {
            return drops.size();
        }

        @Override
        public Object getItem(int i) {
            return drops.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }



        @SuppressLint("ViewHolder")
        @Override
        public View getView(final int i, View view, ViewGroup viewGroup) {
            if (view == null) {
                view = LayoutInflater.from(context).inflate(R.layout.spinner_item_text3, viewGroup, false);
            }
            TextView item = view.findViewById(R.id.context);
            item.setText(drops.get(i));
            final ImageView imageView=view.findViewById(R.id.delete);
            // The row position is stored with an offset of 10 and decoded in the click handler.
            // For example, row 2 gets tag 12 and decodes back to 2.
            imageView.setTag(i+10);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int i=((Integer) imageView.getTag())-10;
                    drops.remove(i);
                    // The history is rebuilt by starting with "," and appending "a," for each
                    // entry, then dropping the first character. For example, [a, b] gives ",a,b,"
                    // and then "a,b,". An empty list gives "". The change is only put on the
                    // editor and is written at the next commit.
                    String p=",";
                    for(String a :drops)
                    {p+=(a+",");}
                    p=p.substring(1);
                    loginspeditor.putString("UserAccountList",p);
                    notifyDataSetChanged();
                }
            });



            return view;
        }




    }


}
