/*
 * Provides a RecyclerView for remote-control (D-pad) use, together with an abstract adapter base
 * that wires focus, hover and click handling into every row. Up and Down keys move focus to the
 * nearest row with FocusFinder. When no row lies in that direction, the view scrolls by one row
 * height, and onScrolled then moves focus into the newly shown rows. Subclasses of CustomAdapter
 * supply the layout, holder, binding and count. They also supply the focus and unfocus visuals,
 * which the base calls from the focus listener and from hover events.
 */
package com.google.android.exoplayer2.demo.stbemu.portal.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.FocusFinder;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.demo.stbemu.portal.portalSetMagActivity;

import java.util.List;

public class RecyclerViewPortalMag extends RecyclerView {


    public RecyclerViewPortalMag(@NonNull final Context context) {
        super(context);
    }


    public RecyclerViewPortalMag(@NonNull final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);
    }


    public RecyclerViewPortalMag(@NonNull final Context context, @Nullable final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean dispatchTouchEvent(final MotionEvent e) {
        // Drag moves are consumed here without being dispatched, so a finger drag doesn't scroll
        // the list; taps and other touch actions reach the list as usual.
        return e.getAction() == MotionEvent.ACTION_MOVE || super.dispatchTouchEvent(e);
    }


    @Override
    public boolean dispatchKeyEvent(final KeyEvent event) {
        // Row height used for key scrolling, taken from the first visible child; with no children
        // it is 0 and the scroll does nothing.
        final int h = this.getChildCount() > 0 ? this.getChildAt(0).getHeight() : 0;
        final View focusedItem = this.getFocusedChild();
        if (focusedItem != null) {
            final int keyCode = event.getKeyCode();

            // Up and Down are handled only while a row holds focus; other keys, or any key when
            // nothing is focused, go to the default handling.
            if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {

                final View v = FocusFinder.getInstance().findNextFocus(this, focusedItem, View.FOCUS_UP);
                // The key release is consumed so the default handling can't move focus a second
                // time; all moving happens on the key press.
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    return true;
                }
                if (v != null) {
                    v.requestFocusFromTouch();
                    return true;
                }
                // No focusable row above the focused one is laid out, so the list scrolls up one
                // row, and onScrolled then hands focus to the row that came into view.
                this.smoothScrollBy(0, -h);
                return true;
            }

            if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
                // Same order as for Up, except the search runs only on the key press.
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    return true;
                }
                final View v = FocusFinder.getInstance().findNextFocus(this, focusedItem, View.FOCUS_DOWN);
                if (v != null) {
                    v.requestFocusFromTouch();
                    return true;
                }

                this.smoothScrollBy(0, h);
                return true;

            }

        }
        // Left, Right, OK and the other keys keep the normal RecyclerView behaviour.
        return super.dispatchKeyEvent(event);
    }


    /**
     * Keeps focus moving with the scroll: scrolling down (dy > 0) focuses the next row below the
     * focused one, and scrolling up (dy < 0) the next row above; dy == 0 leaves focus alone.
     */
    @Override
    public void onScrolled(final int dx, final int dy) {
        super.onScrolled(dx, dy);
        final View v = getFocusedChild();
        if (v != null) {
            if (dy > 0) {

                final View nextv = FocusFinder.getInstance().findNextFocus(this, v, View.FOCUS_DOWN);
                if (nextv != null) {
                    nextv.requestFocusFromTouch();
                }
            } else if (dy < 0) {
                final View nextv = FocusFinder.getInstance().findNextFocus(this, v, View.FOCUS_UP);
                if (nextv != null) {
                    nextv.requestFocusFromTouch();
                }
            }
        }
    }


    /**
     * Base adapter that inflates rows from the subclass layout and gives every bound row focus,
     * hover and click handling. It keeps the data list and context for subclasses. T is not used
     * by any member.
     */
    public abstract static class CustomAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private LayoutInflater mInflater;
        protected List<portalSetMagActivity.serverData> mData;
        protected Context mContext;

        private OnItemClickListener mListener;

        /**
         * Listeners are attached in onBindViewHolder, so a listener set here reaches only rows
         * bound after this call.
         */
        public void setOnItemClickListener(OnItemClickListener listener) {
            mListener = listener;
        }


        public CustomAdapter(Context context, List<portalSetMagActivity.serverData> data) {
            this.mContext = context;
            mInflater = LayoutInflater.from(this.mContext);
            this.mData = data;
        }

        public interface OnItemClickListener {
            void onItemClick(View view, int position);

            void onItemLongClick(View view, int position);
        }

        //=====================在子类中实现，用来获取个数
        protected abstract int getCount();

        @Override
        public int getItemCount() {
            // A null list counts as empty, so getCount is only asked when there is data.
            if (mData != null) {
                return getCount();
            } else
                return 0;
        }

        //=============================在子类中实现，用来获得要采用的item布局
        protected abstract int onSetItemLayout();


        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            // Inflates with the parent for layout params but doesn't attach; RecyclerView adds the
            // view itself.
            return onSetViewHolder(mInflater.inflate(onSetItemLayout(), viewGroup, false));
        }

        //   ==============================在子类中实现，实例化出对应的viewHolder
        protected abstract RecyclerView.ViewHolder onSetViewHolder(View view);

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
            //===========================在子类中实现，绑定数据
            onSetItemData(holder, position);
            // Every row is made focusable so the D-pad and FocusFinder can land on it.
            holder.itemView.setFocusable(true);

            // Lets a mouse or pointer hover focus a row. The position used by this and the other
            // listeners is the index the row had when it was bound.
            holder.itemView.setOnHoverListener((v, event) -> {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_HOVER_ENTER:
                        final RecyclerView parentView = (RecyclerView) holder.itemView.getParent();
                        final int[] location = new int[2];
                        parentView.getLocationOnScreen(location);
                        final int parentX = location[0];
                        // Hover is ignored while the list is scrolling or settling, so rows
                        // passing under a still pointer don't grab focus.
                        if (parentView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                            // The pointer's screen X must lie within the list's left and right
                            // edges; otherwise the event is consumed without focusing the row.
                            if (event.getRawX() > parentX + parentView.getWidth() || event.getRawX() < parentX) {
                                return true;
                            }
                            v.requestFocusFromTouch();
                            v.requestFocus();
                            focusStatus(v, position);
                        }
                        break;
                    case MotionEvent.ACTION_HOVER_EXIT:
                        normalStatus(v, position);
                        break;
                }
                return false;
            });


            // Focus gain and loss from any source (keys, hover or code) run the subclass visuals
            // through focusStatus or normalStatus.
            holder.itemView
                    .setOnFocusChangeListener((v, hasFocus) -> {
                        if (hasFocus) {
                            focusStatus(v, position);
                        } else {
                            normalStatus(v, position);
                        }
                    });

            // Click and long-click are wired only when a listener is set; a long click is always
            // consumed, so it never also fires a plain click.
            if (mListener != null) {
                holder.itemView.setOnClickListener(view -> mListener.onItemClick(view, position));
                holder.itemView.setOnLongClickListener(view -> {
                    mListener.onItemLongClick(view, position);
                    return true;
                });
            }
        }


        //==========================在子类中实现，用来绑定数据到页面上
        protected abstract void onSetItemData(RecyclerView.ViewHolder viewHolder, int position);


        /**
         * Guards the subclass hooks against a null view; focusStatus and normalStatus are the only
         * places that call onItemFocus and onItemGetNormal.
         */
        private void focusStatus(final View itemView, final int position) {
            if (itemView == null) {
                return;
            }
            onItemFocus(itemView, position);
        }


        private void normalStatus(final View itemView, final int position) {
            if (itemView == null) {
                return;
            }
            onItemGetNormal(itemView, position);
        }

        //==========================在子类中实现，获得焦点时做的动作
        protected abstract void onItemFocus(View itemView, int position);


        //==========================在子类中实现，失去焦点时做的动作
        protected abstract void onItemGetNormal(View itemView, int position);

    }
}
