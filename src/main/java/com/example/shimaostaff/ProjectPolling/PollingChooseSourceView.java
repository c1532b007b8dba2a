/*
 * Shows a vertical list of inspection sources in a RecyclerView, colouring each by its finish
 * state and marking one as selected. The constructor and updata both copy finish values from a
 * list of saved pictures onto the sources by matching resource id, then reload the adapter from
 * the sources list. bindData in the holder draws the name and status, while the bind listener set
 * in initView draws the select flag from currentSelectedIndex. A tap updates that index, redraws
 * all rows and reports the position through PollingChooseSourceInterface. setDataSources and
 * getDataSources work on the adapter's own data list.
 */
package com.example.shimaostaff.ProjectPolling;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.shimaostaff.R;
import com.example.shimaostaff.ckaddpage.Rectification.bean.SavePicture;
import com.twiceyuan.commonadapter.library.LayoutId;
import com.twiceyuan.commonadapter.library.ViewId;
import com.twiceyuan.commonadapter.library.adapter.CommonAdapter;
import com.twiceyuan.commonadapter.library.holder.CommonHolder;

import java.util.ArrayList;
import java.util.List;

public class PollingChooseSourceView extends LinearLayout {
    @BindView(R.id.rv_sources)
    RecyclerView rvSources;

    Context mContext;

    private CommonAdapter<PollingDetailsBean.InstructionDtoBean, AdapterHolder> adapter;

    private List<PollingDetailsBean.InstructionDtoBean> sources;
    private PollingChooseSourceInterface interfaceAction;
    /**
     * Index of the highlighted row. It starts at 0, so the first source shows the select flag
     * before any tap, and it is not reset when the data is replaced.
     */
    private int currentSelectedIndex;
    /**
     * Saved pictures whose finish values are copied onto the sources. It starts empty and updata
     * refills it.
     */
    private List<SavePicture> list=new ArrayList<>();
    public PollingChooseSourceView(final Context context, List<PollingDetailsBean.InstructionDtoBean> sources, List<SavePicture> list, PollingChooseSourceInterface interfaceAction) {
        super(context);
        // Inflating and binding must come before initView, which configures rvSources; without the
        // binding that field would still be null.
        LayoutInflater.from(context).inflate(R.layout.layout_polling_sources, this, true);
        ButterKnife.bind(this);
        // At construction the field list is still empty, so the given list is copied in only when
        // it has entries. A null or empty argument leaves the field empty and skips the matching
        // below.
        if (this.list==null||this.list.size()==0){
            if(list!=null&&list.size()!=0){
                this.list.addAll(list);
            }
        }

        this.sources = sources;
        this.interfaceAction = interfaceAction;
        this.mContext = context;
        // initView creates the adapter, so it must run before the adapter calls below.
        initView();
        if (this.list!=null&&this.list.size()!=0){
            for (PollingDetailsBean.InstructionDtoBean source:sources){
                Log.i("getResId", "PollingChooseSourceView:ddd "+source.getResId());
                findID(this.list,source,"");
            }
        }
        Log.i("InstructionDtoBean", "PollingChooseSourceView: "+" notifyDataSetChanged");
        // Clearing before addAll keeps the rows equal to sources instead of appending a second
        // copy.
        adapter.clear();
        adapter.addAll(sources);
        adapter.notifyDataSetChanged();
    }

    /**
     * Replaces the saved pictures with saa, reapplies their finish values to the same sources list
     * and rebuilds the rows from it.
     */
    public void updata( List<SavePicture>saa,String content){
        list.clear();

        list.addAll(saa);
        Log.i("InstructionDtoBean", "PollingChooseSourceView: "+" updata");
        if (list!=null&&list.size()!=0){
            for (PollingDetailsBean.InstructionDtoBean source:sources){
                findID(list,source,content);
            }
        }
        Log.i("InstructionDtoBean", "PollingChooseSourceView: "+" notifyDataSetChanged");
        adapter.clear();
        adapter.addAll(sources);
        adapter.notifyDataSetChanged();
    }

    // Copies the finish state of the saved picture with the same resource id onto the source.
    private void findID(List<SavePicture>saa,PollingDetailsBean.InstructionDtoBean list,String content){
        for (SavePicture source:saa){
            Log.i("getResId", "PollingChooseSourceView:ddder "+source.getResId());
            // Matches on resId with equals; when several pictures share an id, the last one in saa
            // wins. Example: a picture with resId "A" and finish 1 sets the source with resId "A"
            // to "1", which bindData draws as checked.
            if (list.getResId().equals(source.getResId())){
                list.setFinish(String.valueOf(source.getFinish()));
            }
        }
    }

    /**
     * Replaces the item at pos in the adapter's data and redraws all rows, so pos must lie inside
     * the current list.
     */
    public void setDataSources(PollingDetailsBean.InstructionDtoBean source, int pos){
        adapter.getData().set(pos,source);
        adapter.notifyDataSetChanged();
    }

    public List<PollingDetailsBean.InstructionDtoBean> getDataSources(){
        return adapter.getData();
    }

    private void initView() {
        adapter = new CommonAdapter<>(getContext(), AdapterHolder.class);
        rvSources.setLayoutManager(new LinearLayoutManager(rvSources.getContext()));
        rvSources.setAdapter(adapter);

        adapter.setOnBindListener(new CommonAdapter.OnBindListener<PollingDetailsBean.InstructionDtoBean, AdapterHolder>() {
            @Override
            public void onBind(int position, PollingDetailsBean.InstructionDtoBean pollingSource, AdapterHolder holder) {
                // Only the row at currentSelectedIndex shows the select flag; every other row
                // hides it.
                holder.ivSelectFlag.setVisibility(position == currentSelectedIndex?View.VISIBLE:View.GONE);
            }
        });

        adapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener<PollingDetailsBean.InstructionDtoBean>() {
            @Override
            public void onClick(int position, PollingDetailsBean.InstructionDtoBean pollingSource) {
                currentSelectedIndex = position;
                // A full redraw is needed so the previously selected row hides its flag as well.
                adapter.notifyDataSetChanged();
                if(interfaceAction!=null){
                    interfaceAction.onSourceCilck(position);
                }
            }
        });
    }

    @LayoutId(R.layout.item_polling_source_name)
    public static class AdapterHolder extends CommonHolder<PollingDetailsBean.InstructionDtoBean>{
        @ViewId(R.id.name)
        TextView tvName;

        @ViewId(R.id.status)
        RelativeLayout rlStatus;

        @ViewId(R.id.select_flag)
        ImageView ivSelectFlag;

        @Override
        public void bindData(PollingDetailsBean.InstructionDtoBean data) {
            tvName.setText(data.getName());
            String finish = data.getFinish();
            // Without a finish value, a row counts as checked (green) only when it is done and has
            // non-empty content; otherwise it is unchecked (grey).
            if (finish == null || "".equals(data.getFinish())) {
                if (data.isDone() && !TextUtils.isEmpty(data.getContent())) {
                    rlStatus.setBackgroundResource(R.drawable.polling_checked);
                    tvName.setTextColor(Color.parseColor("#69BA00"));
                }else{
                    rlStatus.setBackgroundResource(R.drawable.polling_unchecked);
                    tvName.setTextColor(Color.parseColor("#A9A9A9"));
                }
            } else {
                Log.i("finish__", "bindData: "+finish);
                // With a finish value, only "1" counts as checked; any other value, such as "0",
                // is drawn unchecked.
                rlStatus.setBackgroundResource(finish.equals("1") ?  R.drawable.polling_checked : R.drawable.polling_unchecked);
                tvName.setTextColor(Color.parseColor(finish.equals("1") ? "#69BA00" : "#A9A9A9"));
            }
        }
    }

    interface PollingChooseSourceInterface{
        void onSourceCilck(int position);
    }
}
