/*
 * Lists the steps of a work order; each row shows its number, task and node, plus a result that is
 * either displayed or chosen. The type given to the constructor selects the mode. With "0", a
 * read-only result text appears with a corner badge picked from state. With "1", pass and fail
 * buttons appear, and their clicks write "1" or "0" straight into the row's WorkNode. Callers load
 * rows with refreshData and read edited results back through getData, which returns the same list
 * the buttons write into.
 */
package com.example.shimaostaff.checkworkordersdetail.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shimaostaff.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class WorkNodeAdapter extends RecyclerView.Adapter<WorkNodeAdapter.ViewHolder> {

    /**
     * The adapter owns this list; refreshData replaces its contents in place, so a list obtained
     * from getData reflects the update.
     */
    private final List<WorkNode> data = new ArrayList<>();
    /**
     * equals is called on this field during binding, so it must not be null; the constructor sets
     * it once.
     */
    private String state = "";
    //工单环节分类，0标注，1选择
    private String type = "";
    private volatile LayoutInflater inflater;

    /**
     * Parallel to selectionValues: the label at index i names the value at the same index.
     */
    private final List<String> selectionLabels = Arrays.asList("通过", "不通过");
    private final List<String> selectionValues = Arrays.asList("1", "0");

    private Context context;
    private boolean isResultEditable, isResultSeeable;

    public WorkNodeAdapter(Context context, boolean isResultEditable, boolean isResultSeeable, String state, String type) {
        this.context = context;
        this.isResultEditable = isResultEditable;
        this.isResultSeeable = isResultSeeable;
        this.state = state;
        this.type = type;
    }

    /**
     * Copies the rows into the owned list, so later changes to the passed list are not shown; the
     * WorkNode objects themselves are shared.
     */
    public void refreshData(List<WorkNode> list) {
        data.clear();
        data.addAll(list);
        notifyDataSetChanged();
    }

    public List<WorkNode> getData() {
        return data;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        View view = inflater.inflate(R.layout.item_work_node, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        WorkNode workNode = this.data.get(position);

        // Any type other than "0" or "1" binds only the three text fields and leaves both result
        // layouts as they are.
        if (type.equals("0")) {
            viewHolder._jgLy1.setVisibility(View.VISIBLE);
            viewHolder._jgLy2.setVisibility(View.GONE);
            // States "1", "2" and "3" share the corner_cl badge, "4" gets corner_jj, and any other
            // state, including empty, gets corner_tg.
            if (state.equals("1")) {
                viewHolder._imgRes.setImageResource(R.mipmap.corner_cl);
            } else if (state.equals("2") || state.equals("3")) {
                viewHolder._imgRes.setImageResource(R.mipmap.corner_cl);
            } else if (state.equals("4")) {
                viewHolder._imgRes.setImageResource(R.mipmap.corner_jj);
            } else {
                viewHolder._imgRes.setImageResource(R.mipmap.corner_tg);
            }

            viewHolder.workRes.setText(resultToString(workNode.result));

        } else if (type.equals("1")) {


            resultToString(workNode.result);
            viewHolder._jgLy1.setVisibility(View.GONE);
            viewHolder._jgLy2.setVisibility(View.VISIBLE);

            // The buttons are restyled from the stored result on each bind because a reused view
            // would otherwise keep the previous row's colours. A result other than "1" or "0"
            // leaves both buttons unselected.
            boolean pass = "1".equals(workNode.result);
            boolean fail = "0".equals(workNode.result);
            viewHolder.tvYES.setTextColor(pass ? Color.WHITE : Color.parseColor("#3F5270"));
            viewHolder.tvNO.setTextColor(fail ? Color.WHITE : Color.parseColor("#3F5270"));
            viewHolder.tvYES.setBackgroundDrawable(context.getResources().getDrawable(pass ? R.drawable.shape_bt_ff5 : R.drawable.shape_faf));
            viewHolder.tvNO.setBackgroundDrawable(context.getResources().getDrawable(fail ? R.drawable.shape_f36 : R.drawable.shape_faf));

            // The click restyles the buttons and writes the result into workNode, so the choice
            // survives scrolling and reaches getData without a rebind.
            viewHolder.tvYES.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //1 通过
                    viewHolder.tvYES.setTextColor(Color.WHITE);
                    viewHolder.tvNO.setTextColor(Color.parseColor("#3F5270"));

                    viewHolder.tvYES.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.shape_bt_ff5));
                    viewHolder.tvNO.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.shape_faf));
                    workNode.result = "1";

                }
            });

            viewHolder.tvNO.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    //0不通过
                    viewHolder.tvYES.setTextColor(Color.parseColor("#3F5270"));
                    viewHolder.tvNO.setTextColor(Color.WHITE);

                    viewHolder.tvYES.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.shape_faf));
                    viewHolder.tvNO.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.shape_f36));
                    workNode.result = "0";
                }
            });

        }


        viewHolder.tvNumber.setText(workNode.number);
        viewHolder.tvWorkThings.setText(workNode.workThings);
        viewHolder.tvWorkNode.setText(workNode.workNode);
    }

    /**
     * Null gives "". An empty result gives "处理中" in state "1" and "请选择" in state "2". "1" and "0"
     * map to their labels, and anything else gives "". E.g. state "3" with an empty result gives
     * "" because indexOf returns -1.
     */
    private String resultToString(String result) {
        if (result == null) return "";
        if (state.equals("1") && "".equals(result)) return "处理中";

        int index = selectionValues.indexOf(result);

        if (state.equals("2") && result.equals("")) return "请选择";

        return index < 0 ? "" : selectionLabels.get(index);
    }


    @Override
    public int getItemCount() {
        return data.size();
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvNumber;
        private TextView tvWorkThings;
        private TextView tvWorkNode;
        private TextView tvWorkResult;


        private LinearLayout _jgLy1;//结果1
        private LinearLayout _jgLy2;//结果2
        private ImageView _imgRes;//角标；
        private TextView workRes;

        private TextView tvNO;
        private TextView tvYES;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvNumber = itemView.findViewById(R.id.tv_number);
            tvWorkThings = itemView.findViewById(R.id.tv_work_things);
            tvWorkNode = itemView.findViewById(R.id.tv_work_node);
            tvWorkResult = itemView.findViewById(R.id.tv_work_result);

            _jgLy1 = itemView.findViewById(R.id._jg_ly1);
            _jgLy2 = itemView.findViewById(R.id._jg_ly2);

            _imgRes = itemView.findViewById(R.id._img_res);
            workRes = itemView.findViewById(R.id.work_res);
            tvNO = itemView.findViewById(R.id.tv_NO);
            tvYES = itemView.findViewById(R.id.tv_YES);
        }
    }

    /**
     * Number, task and node are fixed at construction; result stays mutable so the selection
     * buttons can change it in place.
     */
    public static class WorkNode {
        public final String number;
        public final String workThings;
        public final String workNode;
        public String result;

        public WorkNode(String number, String workThings, String workNode, String result) {
            this.number = number;
            this.workThings = workThings;
            this.workNode = workNode;
            this.result = result;
        }
    }
}
