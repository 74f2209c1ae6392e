/*
 * Intercepts touches on a RecyclerView and feeds them to a GestureDetector. A completed single tap
 * on a row reaches onItemClick from onInterceptTouchEvent, and a long press reaches
 * onItemLongClick from the detector's own callback. Both find the row under the touch point and
 * its adapter position, and report nothing when there is no row or the position is NO_POSITION.
 */
package com.vellarex.ibd.base.model.adapter;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Turns taps and long presses on a RecyclerView's rows into listener calls, whatever adapter
 * the list uses. Add it with recyclerView.addOnItemTouchListener.
 */
public class RecyclerViewClickListenerImpl implements RecyclerView.OnItemTouchListener {
    private final GestureDetector gestureDetector;
    private final RecyclerViewOnItemClickListener listener;

    public RecyclerViewClickListenerImpl(final RecyclerView recyclerView,
                                         RecyclerViewOnItemClickListener listener) {
        this.listener = listener;
        this.gestureDetector = new GestureDetector(recyclerView.getContext(),
                new GestureDetector.SimpleOnGestureListener() {
                    @Override
                    public boolean onSingleTapUp(@NonNull MotionEvent e) {
                        // Returning true only here makes the detector return true just for the up
                        // event of a tap, which is what lets onInterceptTouchEvent claim the tap;
                        // down and move events give false.
                        return true;
                    }

                    @Override
                    public void onLongPress(@NonNull MotionEvent e) {
                        // Fired from the detector's timer rather than from a returned value, so a
                        // long press is reported without intercepting the touch stream.
                        View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                        if (child != null && RecyclerViewClickListenerImpl.this.listener != null) {
                            int position = recyclerView.getChildAdapterPosition(child);
                            // NO_POSITION appears while the adapter has pending changes, e.g. just
                            // after notifyDataSetChanged; the press is then dropped.
                            if (position != RecyclerView.NO_POSITION) {
                                RecyclerViewClickListenerImpl.this.listener.onItemLongClick(child, position);
                            }
                        }
                    }
                });
    }

    /**
     * A completed tap on a row is consumed here and reported as onItemClick; other touches go
     * on to the rows as usual.
     */
    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        View child = rv.findChildViewUnder(e.getX(), e.getY());
        // The detector is fed only when a row is under the finger, so touches in the gaps between
        // rows never count as taps.
        if (child != null && gestureDetector.onTouchEvent(e) && listener != null) {
            int position = rv.getChildAdapterPosition(child);
            if (position != RecyclerView.NO_POSITION) {
                listener.onItemClick(child, position);
                // Claiming the up event makes the row receive ACTION_CANCEL instead of it, so the
                // row's own click listeners do not also fire.
                return true;
            }
        }
        return false;
    }

    /**
     * Left empty: a tap is claimed only on its final up event, so nothing remains to handle
     * afterwards.
     */
    @Override
    public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
