/*
 * Dialog that lists feedback options in a recycler view and reports the chosen one. onCreate
 * inflates the layout and wires an adapter: a click goes to the optional listener, then the dialog
 * dismisses. It also installs a layout manager that sizes the list to at most maxItems rows. show
 * and dismiss catch any throwable and only log it, so a failure is reported rather than thrown.
 * createErrorItems supplies eight fixed labels.
 */
package com.norrinix;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.norrinix.loader.R;
import com.norrinix.thirdparty.support.v7.widget.LinearLayoutManager;
import com.norrinix.thirdparty.support.v7.widget.RecyclerView;
import com.norrinix.view.EasyErrorDialogAdapter;
import com.norrinix.view.HeightLimitRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class NegativeFeedbackDialog extends Dialog {

    public HeightLimitRecyclerView listView;
    public List<DislikeItem> items;
    public DislikeClickListener listener;
    /**
     * Cap on how many rows count toward the list height; it is read in onCreate, so it must be set
     * before the dialog is first shown.
     */
    public int maxItems = 9;
    public Context context;
    public NegativeFeedbackDialog(Context context, List<DislikeItem> items, DislikeClickListener listener) {
        super(context);
        this.items = items;
        this.listener = listener;
        this.context = context;
    }

    @Override
    public void dismiss() {
        try {
            super.dismiss();
        }catch (Throwable t){
            ReaperLog.error("dialog dismiss fail ,activity has been destory");
        }
    }

    @Override
    public void show() {
        try {
            super.show();
        } catch (Throwable t) {
            ReaperLog.error("dialog show fail ,activity has been destory");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Clears the window background so only the inflated layout is drawn.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Must stay before setContentView, because the platform rejects window features requested
        // after content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.reaper_easydialog_layout);
        EasyErrorDialogAdapter adapter = new EasyErrorDialogAdapter(context);
        adapter.setListener(new EasyErrorDialogAdapter.ClickListener() {
            @Override
            public void click(DislikeItem item) {
                if(listener != null) {
                    listener.click(item);
                }
                // dismiss runs after the listener, so the listener sees the item while the dialog
                // is still showing.
                dismiss();
            }
        });
        adapter.setItems(items);
        // The view with id listview must be a HeightLimitRecyclerView, or this cast fails.
        listView = (HeightLimitRecyclerView) findViewById(R.id.listview);
        listView.setAdapter(adapter);
        limitHeight(maxItems,listView);
    }

    private void limitHeight(final int maxCount, RecyclerView listView) {
        listView.setLayoutManager(new LinearLayoutManager(context){
            @Override
            public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
                // With items present, the height is a measured row height summed over min(count,
                // maxCount) passes, and the width is the full size from widthSpec; with 12 items
                // and maxCount 9, nine heights are summed.
                int count = state.getItemCount();//Adapter中条目的数量
                if(count > 0){
                    int realCount = (count > maxCount) ? maxCount : count;//如果数量小则取数量，如果数量多则取最大值maxCount（自定义）
                    int height = 0;
                    int width = 0 ;
                    for (int i = 0; i < realCount; i++) {
                        View view = recycler.getViewForPosition(0);//其实就是获得view
                        if(view != null){
                            measureChild(view, widthSpec, heightSpec);//手动测量
                            int measuredWidth = View.MeasureSpec.getSize(widthSpec);
                            int measuredHeight = view.getMeasuredHeight();//获得子View的测量高度
                            if(width <= measuredWidth) width = measuredWidth;//将所有子view高度想加，得到测量高度。
                            height += measuredHeight;
                        }
                    }
                    //手动设置RecyclerView的宽高
                    setMeasuredDimension(width, height);
                } else {
                    // An empty adapter falls back to normal measuring.
                    super.onMeasure(recycler, state, widthSpec, heightSpec);
                }
            }
        });
    }
    public interface  DislikeClickListener {
        public void click(DislikeItem item);
    }

    /**
     * Builds a new list on each call, so callers may modify it.
     */
    public static List<DislikeItem> createErrorItems() {
        List<DislikeItem> items = new ArrayList<>();
        items.add(new DislikeItem("不感兴趣"));
        items.add(new DislikeItem("内容质量差"));
        items.add(new DislikeItem("推荐重复"));
        items.add(new DislikeItem("低俗色情"));
        items.add(new DislikeItem("违法违规"));
        items.add(new DislikeItem("虚假欺诈"));
        items.add(new DislikeItem("诱导点击"));
        items.add(new DislikeItem("疑似抄袭"));
        return items;
    }

    /**
     * getText returns the tag string passed first, and getTag returns the optional second object,
     * which is null when the one-argument constructor is used.
     */
    public static class DislikeItem {
        public String tag;
        public Object text;
        public DislikeItem(String tag) {
            this(tag, null);
        }
        public DislikeItem(String tag, Object obj) {
            this.tag = tag;
            this.text = obj;
        }
        public String getText(){
            return tag;
        }
        public Object getTag() {
            return text;
        }
    }
}
