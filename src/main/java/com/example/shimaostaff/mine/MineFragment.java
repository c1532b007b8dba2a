/*
 * Builds the 我的 page with findViewById and wires three rows to onClick, which picks the screen to
 * open by view id. Name and account are filled at once from the SP_PEOPLE preferences. The
 * presenter is then asked for the server record, and its onUserInfo overwrites name, account and
 * phone.
 */
package com.example.shimaostaff.mine;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.shimaostaff.R;
import com.example.shimaostaff.activity.MessagePushActivity;
import com.example.shimaostaff.activity.PersonalInformationActivity;
import com.example.shimaostaff.health.HealthSubmitActivity;
import com.example.shimaostaff.mvp.MVPBaseFragment;

import static android.content.Context.MODE_PRIVATE;

/**
 * 我的: the signed-in user, and the rows to the personal information, night-push and health
 * report screens.
 */
public class MineFragment extends MVPBaseFragment<MineContract.View, MinePresenter> implements MineContract.View, View.OnClickListener {

    private TextView tvName;
    private TextView tvAccount;
    /**
     * The phone number is only filled by onUserInfo, so it shows what the layout gives it until
     * the server answers.
     */
    private TextView tvPhone;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mine, container, false);
        tvName = view.findViewById(R.id.mine_tv_name);
        tvAccount = view.findViewById(R.id.mine_tv_account);
        tvPhone = view.findViewById(R.id.mine_tv_phone);
        view.findViewById(R.id.mine_ll_personinfo).setOnClickListener(this);
        view.findViewById(R.id.mine_ll_msgpush).setOnClickListener(this);
        view.findViewById(R.id.mine_ll_health).setOnClickListener(this);

        // Shown at once from what the log-in stored; the server's record replaces it when it comes.
        SharedPreferences sp = getActivity().getSharedPreferences("SP_PEOPLE", MODE_PRIVATE);
        // An empty account, with nothing stored, is still passed on. The presenter appends it to
        // the request URL unchanged.
        String account = sp.getString("UserAccount", "");
        setText(tvName, sp.getString("UserName", ""));
        setText(tvAccount, account);
        // The request is made only after every text view has been found, so onUserInfo has its
        // targets whenever the reply arrives.
        mPresenter.getUserInfo(account);
        return view;
    }

    @Override
    public void onUserInfo(String fullName, String account, String mobile) {
        setText(tvName, fullName);
        setText(tvAccount, account);
        setText(tvPhone, mobile);
    }

    @Override
    public void onClick(View v) {
        // Only the three wired rows reach this method, and any other id would do nothing.
        switch (v.getId()) {
            case R.id.mine_ll_personinfo:
                PersonalInformationActivity.start(getActivity());
                break;
            case R.id.mine_ll_msgpush:
                MessagePushActivity.start(getActivity());
                break;
            case R.id.mine_ll_health:
                HealthSubmitActivity.start(getActivity());
                break;
        }
    }
}
