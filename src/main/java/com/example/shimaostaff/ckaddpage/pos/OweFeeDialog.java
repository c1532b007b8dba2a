/*
 * Shows a bottom-sheet dialog with the owed amount for one fee type and a scrolling list of owed
 * periods. The constructor inflates the layout, binds the views and attaches an empty adapter.
 * initData then sets the icon, title, amount and settled status and empties the list, while
 * refreshData replaces the list with OweDetail rows. Each row is drawn by OweItemDetailHolder.
 */
package com.example.shimaostaff.ckaddpage.pos;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.shimaostaff.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.twiceyuan.commonadapter.library.LayoutId;
import com.twiceyuan.commonadapter.library.ViewId;
import com.twiceyuan.commonadapter.library.adapter.CommonAdapter;
import com.twiceyuan.commonadapter.library.holder.CommonHolder;

import java.util.List;

public class OweFeeDialog extends BottomSheetDialog {

    @BindView(R.id.iv_qf)
    ImageView ivQf;
    @BindView(R.id.tv_qf_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvQf;
    @BindView(R.id.tv_is_owe)
    TextView tvIsOwe;
    @BindView(R.id.rv_owe_detail)
    RecyclerView rvOwnDetail;

    private Context m_context;
    private CommonAdapter<OweDetailResp.OweDetail, OweItemDetailHolder> m_adpapter;

    public OweFeeDialog(@NonNull Context context) {
        super(context);
        m_context = context;
        // Inflated with no parent, so it becomes the dialog's content directly through
        // setContentView on the next line.
        View view = getLayoutInflater().inflate(R.layout.layout_view_fee_detail, null);
        setContentView(view);
        // Binding must come before the adapter setup below, because rvOwnDetail stays null until
        // this call fills it.
        ButterKnife.bind(this, view);

        m_adpapter = new CommonAdapter<>(m_context, OweItemDetailHolder.class);
        rvOwnDetail.setLayoutManager(new LinearLayoutManager(m_context, LinearLayoutManager.VERTICAL, false));
        rvOwnDetail.setAdapter(m_adpapter);
    }

    public void initData(int type, String title, String amount) {
        int res;
        // Only types 0, 1, 2 and 5 have their own icons. Type 3, 4 or any other value falls back
        // to the type 0 icon.
        switch (type) {
            case 0:
                res = R.drawable.ic_pos_wuye;
                break;
            case 1:
                res = R.drawable.ic_pos_water;
                break;
            case 2:
                res = R.drawable.ic_pos_chewei;
                break;
            case 5:
                res = R.drawable.ic_pos_dianfei;
                break;
            default:
                res = R.drawable.ic_pos_wuye;
        }
        ivQf.setImageResource(res);
        tvTitle.setText(title);
        tvQf.setText("待缴" + amount + "元");
        // amount must parse as a float. A null string or non-numeric text throws here, after the
        // title and amount text are already set. The 0.0001 threshold treats tiny values as
        // settled: "0.00" shows the settled text, while "12.5" shows the unsettled one.
        if (Float.parseFloat(amount) > 0.0001) {
            tvIsOwe.setText("未结清");
        } else {
            tvIsOwe.setText("已结清");
        }

        // Clears rows left from an earlier use of this dialog, so stale periods never show before
        // refreshData supplies new ones.
        m_adpapter.clear();
        m_adpapter.notifyDataSetChanged();
    }

    /**
     * Replaces all rows instead of appending, so repeated calls do not duplicate periods.
     */
    public void refreshData(List<OweDetailResp.OweDetail> list) {
        m_adpapter.clear();
        m_adpapter.addAll(list);
        m_adpapter.notifyDataSetChanged();
    }


    @LayoutId(R.layout.item_qf_fee)
    public static class OweItemDetailHolder extends CommonHolder<OweDetailResp.OweDetail> {
        @ViewId(R.id.tv_period)
        TextView tvPeriod;
        @ViewId(R.id.tv_fee)
        TextView tvFee;

        @Override
        public void bindData(OweDetailResp.OweDetail oweDetail) {
            // Each row shows its period as start~end. The amounts are floats joined into the text
            // as-is, so 100f shows as "100.0".
            tvPeriod.setText(oweDetail.startDate+"~"+oweDetail.endDate);
            tvFee.setText("应缴"+oweDetail.amount+"元/已缴"+oweDetail.paidAmount+"元");
        }
    }
}
