/*
 * Shows a horizontal strip of year/month cells and keeps exactly one of them marked as chosen
 * through each bean's isFaly flag. onCreateViewHolder inflates each cell and gives it the theme's
 * touch-feedback background. onBindViewHolder colours the cell from isFaly and fills its two
 * labels from the bean's year and month. A click rebuilds every bean so only the tapped one is
 * flagged. It then reports "year-month" to the registered OnRecycleItemListener and rebinds the
 * whole list.
 */
package com.example.shimaostaff.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shimaostaff.R;
import com.example.shimaostaff.bean.Myd_TimeBean;

import java.util.ArrayList;

public class Myd_Time_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * The caller's own list is kept and later modified by the click handler, so anyone holding the
     * same list sees the updated flags.
     */
    private ArrayList<Myd_TimeBean> mydTimeBeans;
    /**
     * Only written by setSelection; the highlight drawn in onBindViewHolder comes from each bean's
     * isFaly flag, not from this value.
     */
    private int selected = 0;

    public Myd_Time_Adapter(Context mContext, ArrayList<Myd_TimeBean> mydTimeBeans) {
        this.mContext = mContext;
        this.mydTimeBeans = mydTimeBeans;
    }

    public class Myd_TimeAdapterViewHolder extends RecyclerView.ViewHolder {

        private final LinearLayout LlBg;
        private final TextView Tv1;
        private final TextView Tv2;

        public Myd_TimeAdapterViewHolder(@NonNull View itemView) {
            super(itemView);
            LlBg = itemView.findViewById(R.id.ll_bg);
            Tv1 = itemView.findViewById(R.id.tv_1);
            Tv2 = itemView.findViewById(R.id.tv_2);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from( parent.getContext() ).inflate( R.layout.adapter_myd_time, parent,false );
        Myd_TimeAdapterViewHolder holder = new Myd_TimeAdapterViewHolder(view);
        //给item设置一些效果
        TypedValue typedValue = new TypedValue();
        // Resolves the theme attribute to a drawable resource id (resolveRefs true makes
        // resourceId usable) so the item shows standard touch feedback.
        mContext.getTheme().resolveAttribute( R.attr.selectableItemBackground,typedValue,true );
        view.setBackgroundResource( typedValue.resourceId );

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof Myd_TimeAdapterViewHolder) {
            Myd_TimeAdapterViewHolder holder = (Myd_TimeAdapterViewHolder) viewHolder;
            // Both branches set the background and both text colours, so a recycled cell never
            // keeps the previous row's look.
            if (mydTimeBeans.get( position ).isFaly() == true) {
                holder.LlBg.setBackgroundResource( R.drawable.shape_cheng_kuang );
                holder.Tv1.setTextColor( Color.WHITE );
                holder.Tv2.setTextColor( Color.WHITE );
            } else {
                holder.LlBg.setBackgroundResource( R.drawable.shape_bai_kuang );
                holder.Tv1.setTextColor( Color.parseColor( "#3F5270" ) );
                holder.Tv2.setTextColor( Color.parseColor( "#3F5270" ) );
            }
            // Month "1" shows the year with "年" appended, marking the start of a year; other
            // months show an English abbreviation. A string outside "1" to "12" matches no case
            // and leaves Tv1 with whatever text it had.
            switch (mydTimeBeans.get( position ).getMonth()) {
                case "1":
                    holder.Tv1.setText( mydTimeBeans.get( position ).getYear() + "年" );
                    break;
                case "2":
                    holder.Tv1.setText( "Feb" );
                    break;
                case "3":
                    holder.Tv1.setText( "Mar" );
                    break;
                case "4":
                    holder.Tv1.setText( "Apr" );
                    break;
                case "5":
                    holder.Tv1.setText( "May" );
                    break;
                case "6":
                    holder.Tv1.setText( "June" );
                    break;
                case "7":
                    holder.Tv1.setText( "July" );
                    break;
                case "8":
                    holder.Tv1.setText( "Aug" );
                    break;
                case "9":
                    holder.Tv1.setText( "Sept" );
                    break;
                case "10":
                    holder.Tv1.setText( "Oct" );
                    break;
                case "11":
                    holder.Tv1.setText( "Nov" );
                    break;
                case "12":
                    holder.Tv1.setText( "Dec" );
                    break;
            }

            // Tv2 always shows the raw month string, for example "3".
            holder.Tv2.setText( mydTimeBeans.get( position ).getMonth());
        }

        // The click handler is attached only if a listener was registered before this bind;
        // registering later takes effect once rows are rebound.
        if (mOnItemClickListener != null) {
            viewHolder.itemView.setOnClickListener( new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Beans are rebuilt, not changed in place, so the clicked index gets true and
                    // every other index false, leaving a single highlighted cell.
                    for(int i = 0;i<mydTimeBeans.size();i++){
                        String Year = mydTimeBeans.get( i ).getYear();
                        String Month= mydTimeBeans.get( i ).getMonth();
                        if (i==position){
                            mydTimeBeans.set( i,new Myd_TimeBean(Year,Month,true) );
                        }else {
                            mydTimeBeans.set( i,new Myd_TimeBean(Year,Month,false) );
                        }
                    }
                    int pos = viewHolder.getLayoutPosition();
                    // Uses the position captured at bind time; a bean with year Y and month "3" is
                    // reported as "Y-3".
                    mOnItemClickListener.OnRecycleItemClick( viewHolder.itemView, mydTimeBeans.get( position ).getYear()
                    +"-"+mydTimeBeans.get( position ).getMonth());
                    // A full rebind redraws both the newly chosen cell and the one that lost its
                    // highlight.
                    notifyDataSetChanged();
                }
            } );
        }
    }

    @Override
    public int getItemCount() {
        return mydTimeBeans.size();
    }

    public void setSelection(int i) {
        selected = i;
        notifyDataSetChanged();
    }

    private OnRecycleItemListener mOnItemClickListener;

    /**
     * Holds only one listener; a new call replaces the previous one.
     */
    public void addRecycleItemListener(OnRecycleItemListener itemClickListener) {
        this.mOnItemClickListener = itemClickListener;
    }

    public interface OnRecycleItemListener {
        void OnRecycleItemClick(View itemView, String name);
    }
}
