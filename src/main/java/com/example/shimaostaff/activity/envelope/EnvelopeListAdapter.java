package com.example.shimaostaff.activity.envelope;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.shimaostaff.Consts;
import com.example.shimaostaff.R;
import com.example.shimaostaff.opendoor.weight.RoundRectImageView;
import com.google.gson.Gson;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Adapter for envelope rows: send time, picture, title and unread marker for each RowsBean, read
 * from dataList by position.
 */
public class EnvelopeListAdapter extends RecyclerView.Adapter<EnvelopeListAdapter.EnvelopeAdapterViewHolder> {

    private Context mContext;

    private List<EnvelopeBean.ValueBean.RowsBean> dataList;

    private View view;


    public EnvelopeListAdapter(Context mContext, List<EnvelopeBean.ValueBean.RowsBean> dataList) {
        this.mContext = mContext;
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public EnvelopeAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        view = LayoutInflater.from(mContext).inflate(R.layout.item_envelope_list, parent, false);
        // The context must implement View.OnClickListener, or this cast throws ClassCastException.
        view.setOnClickListener((View.OnClickListener) mContext);
        return new EnvelopeAdapterViewHolder(view);
    }

    /**
     * One pattern serves both formatting the current time and parsing send_time, so both strings
     * share the same layout.
     */
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    @Override
    public void onBindViewHolder(@NonNull EnvelopeAdapterViewHolder holder, int position) {
        EnvelopeBean.ValueBean.RowsBean rowsBean = dataList.get(position);

        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        String str = simpleDateFormat.format(curDate);
        // Any exception here, including a null or short send_time, is only logged and the time
        // text is left unchanged.
        try {
            // If judgmentDate holds for the send time against now, the relative text from
            // getTimeFormatText is shown. Otherwise the first 10 characters are shown, e.g.
            // "2020-11-11 17:31:19" becomes "2020-11-11".
            if (EnTimeUtil.judgmentDate(rowsBean.getSend_time(), str)) {
                String s = EnTimeUtil.getTimeFormatText(StringToDate(rowsBean.getSend_time()));
                holder.mItemEnvelopeListTime.setText(s);//发送时间
            } else {
                holder.mItemEnvelopeListTime.setText(rowsBean.getSend_time().substring(0, 10));//发送时间
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        // picture_url may come wrapped in one pair of brackets, "[{...}]". Stripping them leaves
        // "{...}", which Gson parses as a single PictureUrlBean.
        String pictureUrl = rowsBean.getPicture_url();
        if (pictureUrl.startsWith("[") && pictureUrl.endsWith("]")) {
            pictureUrl = pictureUrl.substring(1, pictureUrl.length() - 1);
        }
        PictureUrlBean json = new Gson().fromJson(pictureUrl, PictureUrlBean.class);
        // Image address is commonBaseUrl + "media/" + path.
        String pictureTotalUrl = Consts.commonBaseUrl + "media/" + json.getPath();

        Glide.with(mContext).load(pictureTotalUrl).into(holder.mItemEnvelopeListPic);//图片
        holder.mItemEnvelopeListTitle.setText(rowsBean.getTitle());//标题

        // Only is_read == 1 hides the marker. Other values leave its visibility as it is.
        if (rowsBean.getIs_read() == 1) {
            holder.mItemEnvelopeListCircleRed.setVisibility(View.GONE);//未读提示
        }


        // When a listener is set, it replaces the context click listener assigned in
        // onCreateViewHolder. position is the value captured at bind time.
        if (mOnItemClickLitener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickLitener.onItemClick(v, position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Returns null when dateStr does not match the pattern. The parse error is only logged.
     */
    public Date StringToDate(String dateStr) {
        Date date = null;
        try {
            date = simpleDateFormat.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    public void getTime() {
        try {
            Date aa = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss").parse("2020-11-11 17:31:19");
            long l = System.currentTimeMillis() - aa.getTime();
            int compare = l < Integer.MAX_VALUE ? -1 : (l == Integer.MAX_VALUE ? 0 : 1);
        } catch (ParseException e) {
            e.printStackTrace();
        }

    }

    /**
     * Looks up the four row views once per inflated row.
     */
    class EnvelopeAdapterViewHolder extends RecyclerView.ViewHolder {
        private RoundRectImageView mItemEnvelopeListPic;
        private TextView mItemEnvelopeListTitle;
        private TextView mItemEnvelopeListTime;
        private ImageView mItemEnvelopeListCircleRed;

        public EnvelopeAdapterViewHolder(@NonNull View itemView) {
            super(itemView);
            //未读按钮
            mItemEnvelopeListCircleRed = (ImageView) itemView.findViewById(R.id.item_envelope_list_circle_red);
            //发送时间
            mItemEnvelopeListTime = (TextView) itemView.findViewById(R.id.item_envelope_list_time);
            //卡片标题
            mItemEnvelopeListTitle = (TextView) itemView.findViewById(R.id.item_envelope_list_title);
            //卡片图片
            mItemEnvelopeListPic = (RoundRectImageView) itemView.findViewById(R.id.item_envelope_list_pic);
        }
    }

    private OnItemClickLitener mOnItemClickLitener;

    /**
     * 设置点击事件
     */
    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    /**
     * Receives the clicked view and the position it was bound at.
     */
    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }
}
