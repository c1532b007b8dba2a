/*
 * Shows the signed-in user's profile. The account and user id are read from the "SP_PEOPLE"
 * SharedPreferences in onCreate. On every onResume, three requests fill the name, photo, account,
 * phone, slogan, project, divide and first job. Each response writes straight into the bound
 * views, and errors are ignored, so a failed request leaves the earlier text in place. The head
 * row opens ChangeHeadActivity, and the slogan row opens EditSloganActivity with the slogan
 * currently shown. Because loading happens in onResume, changes made there show up when the user
 * comes back.
 */
package com.example.shimaostaff.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.shimaostaff.Consts;
import com.example.shimaostaff.R;
import com.example.shimaostaff.bean.GetUserByccountBean;
import com.example.shimaostaff.bean.UCUserDetailsBean;
import com.example.shimaostaff.net.Constants;
import com.example.shimaostaff.net.RequestData;
import com.example.shimaostaff.net.okhttp.callback.ResponseCallBack;
import com.example.shimaostaff.view.ChangeHeadActivity;
import com.example.shimaostaff.view.MyApplication;

import okhttp3.Call;

public class PersonalInformationActivity extends AppCompatActivity {
    @BindView(R.id.personinfo_iv_head)
    ImageView personinfoIvHead;
    @BindView(R.id.personinfo_ll_changehead)
    LinearLayout personinfoLlChangehead;
    @BindView(R.id.personinfo_tv_account)
    TextView personinfoTvAccount;
    @BindView(R.id.personinfo_tv_name)
    TextView personinfoTvName;
    @BindView(R.id.personinfo_tv_phone)
    TextView personinfoTvPhone;
    @BindView(R.id.personinfo_tv_slogan)
    TextView personinfoTvSlogan;
    @BindView(R.id.personinfo_ll_slogan)
    LinearLayout personinfoLlSlogan;
    @BindView(R.id.personinfo_tv_star)
    TextView personinfoTvStar;
    @BindView(R.id.personinfo_tv_ranking)
    TextView personinfoTvRanking;
    @BindView(R.id.personinfo_tv_object)
    TextView personinfoTvObject;
    @BindView(R.id.personinfo_tv_divide)
    TextView personinfoTvDivide;
    @BindView(R.id.personinfo_tv_job)
    TextView personinfoTvJob;
    @BindView(R.id.iv_back)
    ImageView ivBack;

    /**
     * account is appended to the user lookup URL and UserId to the slogan URL.
     */
    private String account;
    private String UserId;
    private String UserName;

    public static void start(Context context) {
        Intent intent = new Intent(context, PersonalInformationActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind comes after the window setup but before init, which needs ivBack to be
        // bound.
        setContentView(R.layout.activity_personalinformation);
        /**
         * 设置状态栏
         */
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            // Clear the translucent status and navigation flags
            window.clearFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                            | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            // Lay the content out behind the system bars
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            // Let the window draw the system bar backgrounds
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // Make the status and navigation bars transparent.
            window.setStatusBarColor(Color.TRANSPARENT);
            window.setNavigationBarColor(Color.TRANSPARENT);

        }
        ButterKnife.bind(this);
        // A missing key reads as "", so the matching URL gets an empty suffix.
        SharedPreferences sp = getSharedPreferences("SP_PEOPLE", MODE_PRIVATE);

        account = sp.getString("UserAccount", "");
        UserId = sp.getString("UserId", "");
        UserId = sp.getString("DiKuaiValue", "");
        UserId = sp.getString("UserId", "");

        init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here instead of in onCreate refreshes the profile after returning from the head
        // or slogan editor.
        initData();
    }

    private void initData() {

        // The account goes on the end of the URL, so an empty account requests the bare lookup
        // URL.
        RequestData.getRequest(Constants.UrlxcgdGetUserByccount + account, new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response) {
                GetUserByccountBean userByccountBean;
                // If the JSON is malformed or parses to null, the callback returns and leaves the
                // views unchanged.
                try {
                    userByccountBean = JSON.parseObject(response, GetUserByccountBean.class);
                } catch (JSONException e) {
                    return;
                }
                if (userByccountBean == null) {
                    return;
                }
                personinfoTvName.setText(userByccountBean.getFullname());
                // The photo value is a relative path joined to Consts.commonBaseUrl plus "media/";
                // for example, "a.jpg" loads base + "media/a.jpg". A null or empty photo shows the
                // headzhanwei drawable, and so does a failed load.
                if (userByccountBean.getPhoto() != null && !userByccountBean.getPhoto().isEmpty()) {
                    // Glide is given the application context, so the request is tied to the app
                    // instead of this activity's lifecycle.
                    Glide.with(getApplicationContext()).load(Consts.commonBaseUrl + "media/" + userByccountBean.getPhoto()).apply(new RequestOptions().error(R.drawable.headzhanwei)).into(personinfoIvHead);
                } else {
                    Glide.with(getApplicationContext()).load(R.drawable.headzhanwei).into(personinfoIvHead);
                }

                personinfoTvAccount.setText(userByccountBean.getAccount());
                personinfoTvPhone.setText(userByccountBean.getMobile());
            }
        });

        RequestData.getRequest(Constants.UrlxcgdUserSloganRef + UserId, new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response) {
                // The raw response body becomes the slogan text without any parsing.
                personinfoTvSlogan.setText(response);
            }
        });

        // This body takes userId from MyApplication, not from SharedPreferences, and sends an
        // empty devideId.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("userId", MyApplication.get().userId());
        jsonObject.put("devideId", "");
        // This getRequest overload takes the JSON text first and the URL second, unlike the two
        // calls above.
        RequestData.getRequest(jsonObject.toString(), Constants.UrlxcgdUCuserDetails, new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response) {
                UCUserDetailsBean uCUserDetailsBean = JSON.parseObject(response, UCUserDetailsBean.class);
                personinfoTvObject.setText(uCUserDetailsBean.getValue().getProjectName());
                personinfoTvDivide.setText(uCUserDetailsBean.getValue().getDevideName());
                // Only the first job is shown, and only when the list is non-empty; otherwise the
                // view keeps whatever text it had.
                if (!uCUserDetailsBean.getValue().getJobs().isEmpty()) {
                    personinfoTvJob.setText((CharSequence) uCUserDetailsBean.getValue().getJobs().get(0));
                }
            }
        });


    }

    private void init() {
        // ivBack has no @OnClick binding, so this listener is its only click handler.
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Both rows route here and are told apart by the clicked view's id.
     */
    @OnClick({R.id.personinfo_ll_changehead, R.id.personinfo_ll_slogan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.personinfo_ll_changehead:
                ChangeHeadActivity.start(this);
                break;
            case R.id.personinfo_ll_slogan:
                // This passes the slogan currently displayed, which may come from an earlier load
                // or the layout's default text.
                EditSloganActivity.start(this, personinfoTvSlogan.getText().toString());
                break;
        }
    }
}
