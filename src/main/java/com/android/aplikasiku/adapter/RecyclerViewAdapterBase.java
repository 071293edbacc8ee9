/*
 * A generic RecyclerView adapter that keeps its items in a list and redraws the whole list after
 * each add or clear. It forwards row taps to a single listener together with the item and its
 * position.
 */
package com.android.aplikasiku.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class RecyclerViewAdapterBase<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	public interface OnItemClickListener {
		void onItemClick(Object item, int position, View v);
	}

	protected List<T> items = new ArrayList<>();
	private OnItemClickListener listener;

	public void addItems(List<T> list) {
		items.addAll(list);
		notifyDataSetChanged();
	}

	public void clearItems() {
		items.clear();
		notifyDataSetChanged();
	}

	public void setOnItemClickListener(OnItemClickListener listener) {
		this.listener = listener;
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		// A listener must be set before any row is tapped, because it is called without a null
		// check. The position passed is the one captured when the row was bound.
		holder.itemView.setOnClickListener(v -> listener.onItemClick(items.get(position), position, v));
	}
}
