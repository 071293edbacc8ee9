/*
 * Turns Data items into one-line rows built from the platform simple_list_item_1 layout, each
 * showing the item's title. Tap handling comes from the base class's onBindViewHolder.
 */
package com.android.aplikasiku.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.aplikasiku.model.Data;

public class ListAdapter extends RecyclerViewAdapterBase<Data> {

	private Context context;

	public ListAdapter(Context context) {
		this.context = context;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// ViewHolder is abstract, so an empty anonymous subclass is used. The inflated root is
		// itself a TextView, which onBindViewHolder casts to.
		return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false)) {};
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		// This super call must stay, or tapped rows never reach the click listener.
		super.onBindViewHolder(holder, position);
		((TextView) holder.itemView).setText(items.get(position).getTitle());
	}
}
