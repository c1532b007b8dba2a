/*
 * Shows a caller-supplied list of work-order rows as cards, all inflated from one layout. Each
 * bind sets a state badge, a category icon, fixed field labels with their values, and a location
 * line built from the building, unit and floor-or-house parts. The constructor keeps a reference
 * to the caller's list rather than a copy, so getItemCount and onBindViewHolder read whatever that
 * list holds. After changing it, the caller must call a notify method. A row-click listener added
 * through addRecycleItemListener reaches only the rows bound after it is added.
 */
package com.example.shimaostaff.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shimaostaff.R;
import com.example.shimaostaff.bean.GDLB_XCGDListBean;

import java.util.ArrayList;

public class XunChaGongDanListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The constructor replaces this starting empty list with the caller's list object. Because of
     * that, size and get(position) follow the caller's later edits.
     */
    private ArrayList<GDLB_XCGDListBean.RowsBean> arrayList = new ArrayList<>();

    // 各种布局标识
    static public final int Normal = 1;
    static public final int Load = 2;

    private int selected = 0;

    private Context mContext;


    /**
     * The context is stored in mContext. Binding reads its layout inflater from the parent view
     * instead.
     */
    public XunChaGongDanListAdapter(Context context, ArrayList<GDLB_XCGDListBean.RowsBean> array) {
        mContext = context;
        this.arrayList = array;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent gives the card its layout params. attachToRoot is false because
        // RecyclerView attaches the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycle_searchlist, parent, false);
        // viewType is not consulted, so every position gets the same holder type.
        return new XunChaGongDanListAdapterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        View.OnClickListener itemAccountOnClickListener = new View.OnClickListener() {

            public void onClick(View v) {
                if (ItenViewInterface != null) {
                    ItenViewInterface.onclick(v, position);
                }

            }
        };

        // The position must still be inside the list. If the caller shrank the list without
        // notifying, get throws IndexOutOfBoundsException.
        GDLB_XCGDListBean.RowsBean bean = arrayList.get(position);
        // This check passes for every holder made by onCreateViewHolder, which only creates this
        // type.
        if (holder instanceof XunChaGongDanListAdapterViewHolder) {
            XunChaGongDanListAdapterViewHolder holder1 = (XunChaGongDanListAdapterViewHolder) holder;

            // State 2 and state 4 each show their own badge drawable. State 0 and every other
            // value hide the badge. Visibility is set on every branch because holders are recycled
            // and may still carry the last row's badge.
            if (bean.getFPlanWorkOrderState() == 0) {
                holder1.iv_type.setVisibility(View.GONE);
            } else if (bean.getFPlanWorkOrderState() == 2) {
                holder1.iv_type.setVisibility(View.VISIBLE);
                holder1.iv_type.setImageResource(R.drawable.work_chulizhong);
            } else if (bean.getFPlanWorkOrderState() == 4) {
                holder1.iv_type.setVisibility(View.VISIBLE);
                holder1.iv_type.setImageResource(R.drawable.work_yiguanbi);
            } else {
                holder1.iv_type.setVisibility(View.GONE);
            }
            // getFlineCode must not return null, because a switch on a null String throws
            // NullPointerException. The comments mark two of the cases.
            switch (bean.getFlineCode()) {
                case "environmental_classification":
                    holder1.img_tit_type.setImageResource(R.mipmap.tx_hj);
                    break;
                case "engineering_classification":// 工程
                    holder1.img_tit_type.setImageResource(R.mipmap.tx_gc);
                    break;
                case "customer_service_classification":// 客服
                    holder1.img_tit_type.setImageResource(R.mipmap.tx_kf);
                    break;
                case "order_classification":
                    holder1.img_tit_type.setImageResource(R.mipmap.tx_zx);
                    break;
            }
            // These visibilities are reset on every bind, so a recycled card always shows lay1 and
            // the subject line and hides _ly_an.
            holder1.lay1.setVisibility(View.VISIBLE);
            holder1._ly_an.setVisibility(View.GONE);
            holder1.tv_tesk_subject.setVisibility(View.VISIBLE);
            holder1.tv_tesk_name.setText(bean.getFLineName());
            holder1.tv_time.setText(bean.getFCreationDate());
            //普通状态
            holder1.itemTv1.setText("工单编号");
            holder1.tv_tesk_subject.setText(bean.getFPlanWorkOrderCode());
            holder1.itemTv2.setText("网格");
            holder1.tv_tesk_shuoming.setText(bean.getFGridName());
            holder1.itemTv3.setText("房产");
            holder1.itemTv4.setText("负责人");
            holder1.tvTesk4.setText(bean.getfProcessingPersonName());
            holder1.itemTv5.setText("工单截止时间");
            holder1.tvTesk5.setText(bean.getFCompletionDeadline());
            // For floor rows the third label becomes 楼层. Otherwise it keeps the 房产 text set just
            // above.
            if (bean.isFloor()) {
                holder1.itemTv3.setText("楼层");
            }

            String tvTesk3Text = "";
            if (bean.getFGridName() != null) {
                tvTesk3Text += bean.getFGridName() + "-";
            }
            String d = "";
            String dy = "";
            if (bean.getFBuildingName() != null) {
                d = bean.getFBuildingName();
            }
            if (bean.getFUnitName() != null) {
                dy = bean.getFUnitName();
            }
            // The location line shows if any of building, unit or getFFloor is non-null. The text
            // below uses getFloorOrHouseCode instead of getFFloor.
            if (bean.getFBuildingName() != null || bean.getFUnitName() != null || bean.getFFloor() != null) {
                holder1.tvTesk3.setVisibility(View.VISIBLE);
            } else {
                holder1.tvTesk3.setVisibility(View.GONE);
            }

            // Parts are joined with "-" only between non-empty parts. Example: building "3栋", unit
            // "", code "1201": the first dash is added because the building and the code are
            // non-empty, giving "3栋-". No second dash is added because the unit is empty, giving
            // "3栋-1201". With all three parts present the result is "3栋-2单元-1201".
            String floorOrHouseCode = bean.getFloorOrHouseCode();
            String floorStr = floorOrHouseCode == null ? "" : floorOrHouseCode;
            String address = d;
            // 与楼号相关
            String tempStr = "";
            if (d.length() > 0 && (dy.length() > 0 || floorStr.length() > 0)) {
                tempStr = "-";
            }
            address += tempStr + dy;
            // 与单元相关
            tempStr = "";
            if (dy.length() > 0 && floorStr.length() > 0) {
                tempStr = "-";
            }
            address += tempStr + floorStr;

            if (address.length() > 0) {
                holder1.tvTesk3.setText(address);
            } else {
                holder1.tvTesk3.setText(address);
            }


        }

        // The click listener is attached only if a listener was registered before this bind. On
        // click it reads getLayoutPosition, not the captured position, so it reports where the row
        // sits at click time even after moves.
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = holder.getLayoutPosition();
                    mOnItemClickListener.OnRecycleItemClick(holder.itemView, pos);
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    /**
     * Stores the position and rebinds every visible row through notifyDataSetChanged.
     */
    public void setSelection(int pos) {
        selected = pos;
        notifyDataSetChanged();
    }

    /**
     * Looks up each child view once when the holder is created, so binding only sets values. The
     * ids must exist in recycle_searchlist.
     */
    public class XunChaGongDanListAdapterViewHolder extends RecyclerView.ViewHolder {
        private final ImageView iv_type;
        private final LinearLayout lay1;
        private final LinearLayout _ly_an;
        private final TextView tv_tesk_name;
        private final TextView tv_tesk_subject;
        private final TextView tv_tesk_shuoming;
        private final TextView tv_time;
        private final ImageView img_tit_type;

        private final TextView itemTv1;
        private final TextView itemTv2;
        private final TextView itemTv3;
        private final TextView itemTv4;
        private final TextView itemTv5;

        private final TextView tvTesk3;
        private final TextView tvTesk4;
        private final TextView tvTesk5;

        public XunChaGongDanListAdapterViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_type = itemView.findViewById(R.id.iv_type);
            img_tit_type = itemView.findViewById(R.id.img_tit_type);
            itemTv1 = (TextView) itemView.findViewById(R.id.item_tv_1);
            itemTv2 = (TextView) itemView.findViewById(R.id.item_tv_2);
            itemTv3 = (TextView) itemView.findViewById(R.id.item_tv_3);
            itemTv4 = (TextView) itemView.findViewById(R.id.item_tv_4);
            itemTv5 = (TextView) itemView.findViewById(R.id.item_tv_5);

            tvTesk3 = (TextView) itemView.findViewById(R.id.tv_tesk3);
            tvTesk4 = (TextView) itemView.findViewById(R.id.tv_tesk4);
            tvTesk5 = (TextView) itemView.findViewById(R.id.tv_tesk5);
            tv_tesk_name = (TextView) itemView.findViewById(R.id.tv_tesk_name);
            tv_tesk_subject = (TextView) itemView.findViewById(R.id.tv_tesk_subject);
            tv_tesk_shuoming = (TextView) itemView.findViewById(R.id.tv_tesk_shuoming);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
            lay1 = (LinearLayout) itemView.findViewById(R.id.lay_1);
            _ly_an = (LinearLayout) itemView.findViewById(R.id._ly_an);

        }


    }


    /**
     * 加载更多
     */
    public class LoadingMoreViewHolder extends RecyclerView.ViewHolder {
        /**
         * Holds the tv_load_more text view found in whatever item view is passed to its
         * constructor.
         */
        private final TextView tv_load_more;

        public LoadingMoreViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_load_more = itemView.findViewById(R.id.tv_load_more);


        }


    }


    //监听回调接口
    public interface OnRecycleItemListener {
        void OnRecycleItemClick(View v, int position);
    }

    //接口声明
    private OnRecycleItemListener mOnItemClickListener;


    /**
     * A new call replaces the previous listener. Rows already bound keep the listener closures
     * they were given.
     */
    public void addRecycleItemListener(OnRecycleItemListener listener) {
        this.mOnItemClickListener = listener;
    }

    private ItenViewInterface ItenViewInterface;

    /* 接口 */
    public interface ItenViewInterface {
        void onclick(View v, int position);
    }

    /**
     * Stores the second callback, replacing any earlier one.
     */
    public void ItemViewSetOnclick(ItenViewInterface itenViewInterface) {
        this.ItenViewInterface = itenViewInterface;

    }
}
