package com.google.android.exoplayer2.demo.gameday.common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * The CustomAdapter shape the Game Day adapters extend (through the CustomAdapter of each of
 * their recycler views): the subclass gives the item layout, the view holder, the binding and
 * the focus looks; this class inflates, binds, makes each item focusable and reports clicks and
 * focus. D is the type of the rows in mData.
 */
public abstract class FocusAdapter<D> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final LayoutInflater mInflater;
    protected List<D> mData;

    private OnItemClickListener mListener;
    private OnItemFocusListener mFocusListener;

    public FocusAdapter(Context context, List<D> data) {
        mInflater = LayoutInflater.from(context);
        this.mData = data;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }

    public interface OnItemFocusListener {
        void onItemFocus(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    public void setOnItemFocusListener(OnItemFocusListener listener) {
        mFocusListener = listener;
    }

    /** The number of rows, asked only while mData is set. */
    protected abstract int getCount();

    @Override
    public int getItemCount() {
        return mData != null ? getCount() : 0;
    }

    protected abstract int onSetItemLayout();

    protected abstract RecyclerView.ViewHolder onSetViewHolder(View view);

    protected abstract void onSetItemData(RecyclerView.ViewHolder viewHolder, int position);

    /** The look of an item that gains focus. */
    protected abstract void onItemFocus(View itemView, int position);

    /** The look of an item that loses focus. */
    protected abstract void onItemGetNormal(View itemView, int position);

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return onSetViewHolder(mInflater.inflate(onSetItemLayout(), viewGroup, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        onSetItemData(holder, position);
        holder.itemView.setFocusable(true);
        holder.itemView.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                onItemFocus(v, position);
                if (mFocusListener != null) {
                    mFocusListener.onItemFocus(v, position);
                }
            } else {
                onItemGetNormal(v, position);
            }
        });
        if (mListener != null) {
            holder.itemView.setOnClickListener(view -> mListener.onItemClick(view, position));
            holder.itemView.setOnLongClickListener(view -> {
                mListener.onItemLongClick(view, position);
                return true;
            });
        }
    }
}
