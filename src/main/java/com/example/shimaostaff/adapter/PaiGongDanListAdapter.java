/*
 * Binds work-order rows into one fixed card layout. A status code picks a badge and a category
 * code picks a title icon and the wording of the type line. Fixed labels are paired with the order
 * number, handler and location. onCreateViewHolder always builds PaiGongDanListAdapterViewHolder,
 * so the instanceof branch in onBindViewHolder is the path that fills every row. Row clicks go to
 * OnRecycleItemListener with the row's layout position at click time. ItemViewSetOnclick stores a
 * separate ItenViewInterface callback meant for buttons.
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
import com.example.shimaostaff.bean.GDLB_PGDListBean;

import java.util.ArrayList;

/*
 * @Desc   派工单 ListAdapter
 */

public class PaiGongDanListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The empty list is replaced by the constructor argument, so the caller's list backs
     * getItemCount and binding directly.
     */
    private ArrayList<GDLB_PGDListBean.ValueBean.RowsBean> arrayList = new ArrayList<>();

    private Context mContext;
    private int selected = 0;
    /**
     * The field has the same name as its interface type; it is assigned only through
     * ItemViewSetOnclick.
     */
    private ItenViewInterface ItenViewInterface;

    public PaiGongDanListAdapter(Context mContext, ArrayList<GDLB_PGDListBean.ValueBean.RowsBean> arrayList) {
        this.mContext = mContext;
        this.arrayList = arrayList;
    }

    public class PaiGongDanListAdapterViewHolder extends RecyclerView.ViewHolder {

        private final TextView itemTv1;
        private final TextView itemTv2;
        private final TextView itemTv3;
        private final TextView itemTv4;

        private final TextView tvTesk3;
        private final TextView tvTesk4;
        private final TextView tv_tesk_name;
        private final TextView tv_tesk_shuoming;
        private final TextView tv_tesk_subject;
        private final TextView tv_time;
        private final ImageView iv_type;
        private final ImageView img_tit_type;
        private final LinearLayout _ly_an;

        public PaiGongDanListAdapterViewHolder(@NonNull View itemView) {
            super( itemView );

            iv_type = itemView.findViewById(R.id.iv_type );
            img_tit_type = itemView.findViewById( R.id.img_tit_type );
            itemTv1 = itemView.findViewById(R.id.item_tv_1 );
            itemTv2 = itemView.findViewById(R.id.item_tv_2 );
            itemTv3 = itemView.findViewById(R.id.item_tv_3 );
            itemTv4 = itemView.findViewById(R.id.item_tv_4 );

            tvTesk3 = itemView.findViewById(R.id.tv_tesk3);
            tvTesk4 = itemView.findViewById(R.id.tv_tesk4);

            tv_tesk_name = itemView.findViewById(R.id.tv_tesk_name );
            tv_tesk_shuoming = itemView.findViewById( R.id.tv_tesk_shuoming );
            tv_tesk_subject = itemView.findViewById(R.id.tv_tesk_subject );
            tv_time = itemView.findViewById(R.id.tv_time );
            _ly_an=itemView.findViewById(R.id._ly_an );
        }
    }

    // 上拉加载更多
    public class LoadingMoreViewHolder extends RecyclerView.ViewHolder {
        private final TextView tv_load_more;

        public LoadingMoreViewHolder(@NonNull View itemView) {
            super( itemView );
            tv_load_more = itemView.findViewById( R.id.tv_load_more );
        }
    }

    /**
     * Every row uses recycle_searchlist, whatever the viewType.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                   View view = LayoutInflater.from( parent.getContext() ).inflate( R.layout.recycle_searchlist, parent, false );
        PaiGongDanListAdapterViewHolder holder = new PaiGongDanListAdapterViewHolder( view );
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        final View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ItenViewInterface != null) {
                    ItenViewInterface.onclick( v, position );
                }
            }


        };

        // Read before the type check; position must be within the caller's list.
        GDLB_PGDListBean.ValueBean.RowsBean gallery = arrayList.get( position );
        if (holder instanceof PaiGongDanListAdapterViewHolder) {
            PaiGongDanListAdapterViewHolder viewHolder = (PaiGongDanListAdapterViewHolder) holder;
            // 复用的条目可能被隐藏过，先恢复显示
            viewHolder.iv_type.setVisibility( View.VISIBLE );
            // Status codes "1" to "4" each select their own badge drawable; any other value, or
            // null, hides the badge.
            if (gallery.getFstatus() !=null){
                if ( gallery.getFstatus().equals( "1" ) ){
                    viewHolder.iv_type.setImageResource( R.drawable.work_xinshengcheng );
                }else if ( gallery.getFstatus().equals( "2" ) ){
                    viewHolder.iv_type.setImageResource( R.drawable.work_chulizhong );
                }else  if ( gallery.getFstatus().equals( "3" ) ){
                    viewHolder.iv_type.setImageResource( R.drawable.work_yanshouzhong );
                }else if ( gallery.getFstatus().equals( "4" ) ){
                    viewHolder.iv_type.setImageResource( R.drawable.work_yiguanbi );
                }else {
                    viewHolder.iv_type.setVisibility( View.GONE );
                }
            }else {
                viewHolder.iv_type.setVisibility( View.GONE );
            }
            String strFtxCode = gallery.getFtxCode();
            String fserviceType = "";
            // A null code becomes "" because switching on a null String throws
            // NullPointerException.
            switch (strFtxCode == null ? "" : strFtxCode){
                case "engineering_classification":
                    fserviceType = gallery.getFtypeName();
                    viewHolder.img_tit_type.setImageResource( R.mipmap.tx_gc );
                    break;
                case "environmental_classification":
                    // Environmental orders join three type names with an em dash, for example "A",
                    // "B", "C" gives "A—B—C".
                    fserviceType =gallery.getFtypeName()+"—"+gallery.getFEnvirmentType2Name()+"—"+gallery.getFEnvirmentType3Name();
                    viewHolder.img_tit_type.setImageResource( R.mipmap.tx_hj );
                    break;
                case "order_classification":
                    fserviceType = gallery.getFtypeName();
                    viewHolder.img_tit_type.setImageResource( R.mipmap.tx_zx );
                    break;
                case "customer_service_classification":
                    fserviceType = gallery.getFtypeName();
                    viewHolder.img_tit_type.setImageResource( R.mipmap.tx_kf );
                    // There is no default: an unknown code leaves the type text empty and
                    // img_tit_type keeps the image from an earlier bind of this view.
                    break;
            }

            // The button row is hidden for every item in this list.
            viewHolder._ly_an.setVisibility(View.GONE);

            viewHolder.tv_tesk_name.setText(gallery.getFtxName()); //任务名称
            viewHolder.tv_time.setText(gallery.getFCreateTime()); //创建时间
            // Labels are written on every bind along with their values, so each label sits next to
            // the matching field.
            viewHolder.itemTv1.setText("工单编号"); //工单编号
            viewHolder.tv_tesk_subject.setText(gallery.getForderNo()); //工单编号
            viewHolder.itemTv2.setText("工单类型"); //工单类型
            viewHolder.tv_tesk_shuoming.setText(fserviceType); //工单类型名称
            viewHolder.itemTv3.setText("负责人"); //负责人 fprocName
            viewHolder.tvTesk3.setText(gallery.getFprocName()); //负责人
            viewHolder.itemTv4.setText("位置"); //位置 flocation
            viewHolder.tvTesk4.setText(gallery.getFlocation()); //位置信息
        }


        // The click listener is attached only if one was registered before this bind.
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener( new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The layout position is read when the click happens, so it reflects any
                    // changes to the rows since binding.
                    int pos = holder.getLayoutPosition();
                    mOnItemClickListener.OnRecycleItemClick( holder.itemView, pos );
                }
            } );
        }
    }

    /**
     * 按钮的点击事件
     */
    public interface ItenViewInterface {
        /**
         * Receives the clicked view and the bound position.
         */
        void onclick(View v, int position);
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    /**
     * Stores the index and rebinds every row; binding itself does not read the value.
     */
    public void setSelection(int i) {
        selected = i;
        notifyDataSetChanged();
    }

    private OnRecycleItemListener mOnItemClickListener;

    /**
     * Only one row listener is kept; a new call replaces the previous one.
     */
    public void addRecycleItemListener(OnRecycleItemListener itemClickListener) {
        this.mOnItemClickListener = itemClickListener;
    }

    public interface OnRecycleItemListener {
        void OnRecycleItemClick(View itemView, int position);
    }

    /**
     * Stores the button callback in the field of the same name; a new call replaces the previous
     * callback.
     */
    public void ItemViewSetOnclick(ItenViewInterface ivi) {
        this.ItenViewInterface = ivi;
    }
}
