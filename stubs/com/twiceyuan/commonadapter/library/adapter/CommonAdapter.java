// Stand-in for twiceyuan CommonAdapter: a RecyclerView adapter over a list, one holder class (made by reflection) per item.
package com.twiceyuan.commonadapter.library.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.twiceyuan.commonadapter.library.LayoutId;
import com.twiceyuan.commonadapter.library.holder.CommonHolder;
import com.twiceyuan.commonadapter.library.holder.ComplexHolder;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class CommonAdapter<T, H extends CommonHolder<T>> extends RecyclerView.Adapter<CommonAdapter.HolderWrapper<H>> {

    public interface OnBindListener<T, H> {
        void onBind(int position, T t, H holder);
    }

    public interface OnItemClickListener<T> {
        void onClick(int position, T t);
    }

    public static class HolderWrapper<H> extends RecyclerView.ViewHolder {
        final H holder;

        HolderWrapper(View itemView, H holder) {
            super(itemView);
            this.holder = holder;
        }
    }

    private final LayoutInflater mInflater;
    private final Class<H> mHolderClass;
    private final List<T> mData = new ArrayList<>();
    private OnBindListener<T, H> mOnBindListener;
    private OnItemClickListener<T> mOnItemClickListener;

    public CommonAdapter(Context context, Class<H> holderClass) {
        mInflater = LayoutInflater.from(context);
        mHolderClass = holderClass;
    }

    public void setOnBindListener(OnBindListener<T, H> listener) {
        mOnBindListener = listener;
    }

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        mOnItemClickListener = listener;
    }

    public List<T> getData() {
        return mData;
    }

    public void add(T item) {
        mData.add(item);
        notifyDataSetChanged();
    }

    public void addAll(Collection<? extends T> items) {
        mData.addAll(items);
        notifyDataSetChanged();
    }

    public void clear() {
        mData.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @NonNull
    @Override
    public HolderWrapper<H> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutId layoutId = null;
        for (Class<?> c = mHolderClass; c != null && layoutId == null; c = c.getSuperclass()) {
            layoutId = c.getAnnotation(LayoutId.class);
        }
        if (layoutId == null) {
            throw new IllegalStateException(mHolderClass.getName() + " has no @LayoutId");
        }
        H holder;
        try {
            Constructor<H> constructor = mHolderClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            holder = constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + mHolderClass.getName(), e);
        }
        View itemView = mInflater.inflate(layoutId.value(), parent, false);
        holder.setItemView(itemView);
        HolderWrapper<H> wrapper = new HolderWrapper<>(itemView, holder);
        itemView.setOnClickListener(v -> {
            int position = wrapper.getAdapterPosition();
            if (mOnItemClickListener != null && position != RecyclerView.NO_POSITION) {
                mOnItemClickListener.onClick(position, mData.get(position));
            }
        });
        return wrapper;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull HolderWrapper<H> wrapper, int position) {
        T item = mData.get(position);
        H holder = wrapper.holder;
        if (holder instanceof ComplexHolder) {
            ((ComplexHolder<T>) holder).bindData(item, position, this);
        } else {
            holder.bindData(item);
        }
        if (mOnBindListener != null) {
            mOnBindListener.onBind(position, item, holder);
        }
    }
}
