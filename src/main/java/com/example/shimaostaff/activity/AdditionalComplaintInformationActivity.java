/*
 * Lets a user add a free-text note to an existing work order row and send it to the server. start
 * puts the row into the Intent. onCreate reads it back, along with the signed-in user's id and
 * name from the "SP_PEOPLE" preferences. The submit click builds a JSON body from those values,
 * the typed text and the current time, posts it, and closes the screen only when the reply's
 * "state" is true. The back button just finishes.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.example.shimaostaff.R;
import com.example.shimaostaff.bean.GetPersonWorkByKeyBean;
import com.example.shimaostaff.net.Constants;
import com.example.shimaostaff.net.RequestData;
import com.example.shimaostaff.net.okhttp.callback.ResponseCallBack;
import com.example.shimaostaff.tools.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.Call;

public class AdditionalComplaintInformationActivity extends AppCompatActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.additional_et_content)
    EditText additionalEtContent;
    @BindView(R.id.additional_tv_tijiao)
    TextView additionalTvTijiao;

    private SharedPreferences sp;

    /**
     * Read once in onCreate and falls back to an empty string when the preference is absent; it is
     * sent unchanged as editorId, as userName is sent as editor.
     */
    private String userId;

    private String userName;

    /**
     * Row passed in through start; its ID_ is sent as boId, so a null here makes the submit click
     * fail.
     */
    private GetPersonWorkByKeyBean.RowsBean rowsBean;

    /**
     * The "rowsBean" key must match the one onCreate reads with getSerializableExtra.
     */
    public static void start(Context context, GetPersonWorkByKeyBean.RowsBean rowsBean) {
        Intent starter = new Intent(context, AdditionalComplaintInformationActivity.class);
        starter.putExtra("rowsBean", rowsBean);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_additional_complaint_information);
        // On API 21 and above the layout is drawn behind transparent status and navigation bars;
        // older devices keep the default bars.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            window.setNavigationBarColor(Color.TRANSPARENT);
        }
        // Must run after setContentView so the bound ids exist in the inflated layout; it also
        // attaches the click handler below.
        ButterKnife.bind(this);
        sp = getSharedPreferences("SP_PEOPLE", MODE_PRIVATE);
        userId = sp.getString("UserId", "");
        userName = sp.getString("UserName", "");
        rowsBean = (GetPersonWorkByKeyBean.RowsBean) getIntent().getSerializableExtra("rowsBean");
    }

    @OnClick({R.id.additional_tv_tijiao, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.additional_tv_tijiao:
                // Only a zero-length text is rejected, so text made only of spaces is still
                // submitted.
                String string = additionalEtContent.getText().toString();
                if(string.isEmpty()){
                    ToastUtil.show("请填写投诉信息");
                    return;
                }
                // The time is the device's local clock at the moment of the click, formatted year
                // first with 24-hour time down to seconds.
                SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
                Date date = new Date(System.currentTimeMillis());
                JSONObject object = new JSONObject();
                object.put("boId", rowsBean.getID_());
                object.put("editor", userName);
                object.put("editorId", userId);
                object.put("createTime", format.format(date));
                object.put("desc", string);
                RequestData.getRequest(object.toString(), Constants.UrlxcgdAppendWorkOrder, new ResponseCallBack() {
                    @Override
                    public void onResponse(String result) {
                        JSONObject jsonObject = JSONObject.parseObject(result);
                        // When state is false the screen stays open with no message, so the user
                        // can submit again; only transport failures reach onError.
                        if(jsonObject.getBoolean("state")){
                            ToastUtil.show("提交成功");
                            finish();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtil.show("提交失败");
                    }
                });
                break;
            // The back button leaves without sending, and the typed text is dropped.
            case R.id.iv_back:
                finish();
                break;
            default:
        }
    }
}
