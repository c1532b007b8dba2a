/*
 * RecyclerView adapter that shows each string in a list as a center-cropped image in an
 * item_photo_select row, loaded by Glide, with the row's add view hidden. The list is stored by
 * reference rather than copied. The caller's later changes to it appear only after the adapter is
 * notified, and getItemCount follows its current size.
 */
package com.example.shimaostaff.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.shimaostaff.R;

import java.util.ArrayList;
import java.util.List;

class SQPhotoAdapter extends RecyclerView.Adapter<SQPhotoAdapter.ViewHolder> {

	private List<String> selectedPhotos = new ArrayList<>();

	private final Context context;

	private LayoutInflater inflater;

	private SQOnRecycleItemListener sqmOnItemClickListener;

	/**
	 * Stores the caller's list itself, so the field default is replaced and later edits to the
	 * list are shared.
	 */
	public SQPhotoAdapter(Context context, List<String> selectedPhotos) {
		this.selectedPhotos = selectedPhotos;
		this.context = context;
	}
	@NonNull
	@Override
	public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		// Created lazily from the first parent's context, then reused for every later row.
		if(inflater == null){
			inflater = LayoutInflater.from(parent.getContext());
		}

		View view;
		view = inflater.inflate(R.layout.item_photo_select, parent, false);
		return new ViewHolder(view);
	}

	@Override
	public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {

		// Both visibilities are set on every bind, because a recycled holder keeps whatever states
		// its previous item left.
		holder.imgPhoto.setVisibility(View.VISIBLE);
		holder.layout_add.setVisibility(View.GONE);

		final String photoPath = selectedPhotos.get(position);
		// Loads through the adapter's context; centerCrop fills the image view and trims the
		// overflow rather than stretching.
		Glide.with(context).load(photoPath).centerCrop().into(holder.imgPhoto);

	}

	@Override
	public int getItemCount() { return selectedPhotos.size();}


	public void addSQRecycleItemListener(SQOnRecycleItemListener sqmOnItemClickListener) {
		this.sqmOnItemClickListener = sqmOnItemClickListener;
	}
	public interface SQOnRecycleItemListener{
		void SQOnRecycleItemClick(View view, int position);
	}

	static class ViewHolder extends RecyclerView.ViewHolder {
		ImageView imgPhoto;
		private final View layout_add;
		public ViewHolder(@NonNull View itemView) {
			super(itemView);
			imgPhoto =  itemView.findViewById(R.id.img_photo);
			layout_add =  itemView.findViewById(R.id.layout_add);
		}
	}


}
