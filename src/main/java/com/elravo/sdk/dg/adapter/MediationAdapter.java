/*
 * Lists editable JSON configuration sections as collapsible rows: per-slot configs, a global
 * config and a mediation request body. Each row's editor is inflated from a ViewStub the first
 * time its title is clicked. bindItem dispatches on bean type. Once a holder owns an editor, a
 * rebind shows the section expanded and refreshes the text, and a TextWatcher copies edits back
 * into the bound bean. The global section also opens a dialog listing key/value overrides saved in
 * MockConfigStore; confirming merges them into the bean's JSON, stores that JSON under a fixed key
 * and refreshes the list. Touch handling lets an editor scroll inside the list until it reaches an
 * edge.
 */
package com.elravo.sdk.dg.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.elravo.logger.util.RunLog;
import com.elravo.sdk.dg.MockConfigStore;
import com.elravo.sdk.dg.adapter.base.SupperBaseAdapter;
import com.elravo.sdk.dg.adapter.base.SupperListHolder;
import com.elravo.sdk.dg.bean.GlobalConfigBean;
import com.elravo.sdk.dg.bean.MediationEditorBean;
import com.elravo.sdk.dg.bean.MediationRequestBean;
import com.elravo.sdk.dg.bean.SlotConfigBean;
import com.elravo.sdk.dg.util.KeyboardUtil;
import com.elravo.sdk.util.ResourceUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class MediationAdapter extends SupperBaseAdapter {
    /**
     * Y of the latest ACTION_DOWN on any editor. It is one field shared by all rows, read by the
     * following ACTION_MOVE events of the same gesture.
     */
    protected float mDownY;
    private static final String TAG = "MediationAdapter";
    protected static class MediationHolder extends SupperListHolder {
        protected ViewStub stub = null;
        protected TextView titleView = null;
        protected TextView modifyView = null;
        /**
         * Null until the stub is inflated. The bind methods use this null to tell a never-opened
         * row from one that already has an editor.
         */
        protected EditText editor = null;
        /**
         * Section currently edited through this row. The TextWatcher writes into whatever bean is
         * stored here, so a rebind must replace it before setting the editor's text.
         */
        protected MediationEditorBean bean = null;

        public MediationHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    protected void onBindViewHolder(int position, Object data, SupperListHolder holder) {
        bindItem(position, data, (MediationHolder) holder);
    }

    @Override
    protected int getContentViewId(Context context, Object data) {
        return ResourceUtil.getLayoutId(context, "noah_adapter_mediation");
    }

    @Override
    protected SupperListHolder getViewHolder(View itemView) {
        MediationHolder holder = new MediationHolder(itemView);
        // The stub is inflated lazily by ensureEditor, so rows that are never opened carry no
        // editor views.
        holder.stub = itemView.findViewById(ResourceUtil.getViewId(itemView.getContext(), "noah_vsLayout"));
        holder.titleView = itemView.findViewById(ResourceUtil.getViewId(itemView.getContext(), "noah_tvMediationTitle"));
        holder.modifyView = itemView.findViewById(ResourceUtil.getViewId(itemView.getContext(), "noah_tvMediationModify"));
        return holder;
    }

    /**
     * Dispatches on bean type; items of any other type leave the row as it was bound before.
     */
    protected void bindItem(final int position, Object data, MediationHolder holder) {
        if (data instanceof SlotConfigBean) {
            bindSlotConfig((SlotConfigBean) data, holder);
        } else if (data instanceof GlobalConfigBean) {
            bindGlobalConfig((GlobalConfigBean) data, holder);
        } else if (data instanceof MediationRequestBean) {
            bindRequestBody((MediationRequestBean) data, holder);
        }
    }

    /**
     * First bind of a fresh holder only sets the collapsed title and a click handler. The first
     * click creates and fills the editor and wires the modify button, and later clicks toggle the
     * editor's visibility.
     */
    private void bindGlobalConfig(final GlobalConfigBean globalBean, final MediationHolder holder) {
        // 初始化线上参数编辑器
        if (holder.editor == null) {
            holder.titleView.setText("[+] Global Config");
            holder.titleView.setOnClickListener(view -> {
                //文本框不为空时每次点击则切换文本框的显示和隐藏
                if (null != holder.editor) {
                    if (holder.editor.getVisibility() == View.VISIBLE) {
                        holder.editor.setVisibility(View.GONE);
                        holder.titleView.setText("[+] Global Config");
                    } else {
                        holder.titleView.setText("[-] Global Config");
                        holder.editor.setVisibility(View.VISIBLE);
                    }
                } else {
                    bindEditor(holder, globalBean);
                    // The modify button is wired only here, so the parameter dialog is reachable
                    // only after the global section has been expanded once on this holder.
                    holder.modifyView.setOnClickListener(view1 -> {
                        RunLog.d(TAG,"modify");
                        // The dialog edits globalBean's JSON object in place and writes the merged
                        // result into this row's editor.
                        showParamDialog(view1.getContext(),globalBean.getJson(),holder.editor);
                    });
                }
            });
        } else {
            holder.titleView.setText("[-] Global Config");
            try {
                // holder.bean is switched before setText so that the TextWatcher fired by setText
                // stores the text in the newly bound bean, not the previous one.
                holder.bean = globalBean;
                // toString(4) pretty-prints with four-space indentation. A JSONException leaves
                // the editor's previous text in place.
                String data = globalBean.getJson().toString(4);
                holder.editor.setText(data);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Works like the global section but titles the row with the JSON's slot_key; optString gives
     * an empty string when that key is absent.
     */
    private void bindSlotConfig(final SlotConfigBean slotBean, final MediationHolder holder) {
        final JSONObject object = slotBean.getJson();

        // 初始化线上参数编辑器
        if (holder.editor == null) {
            holder.titleView.setText("[+] " + object.optString("slot_key"));
            // Touching the title clears the editor's focus and hides the keyboard before the click
            // toggles it. Returning false lets the click still fire.
            holder.titleView.setOnTouchListener((view, motionEvent) -> {
                if (null != holder.editor) {
                    holder.editor.clearFocus();
                    KeyboardUtil.hideKeyboard(view.getContext(),holder.editor.getWindowToken());
                }
                return false;
            });
            holder.titleView.setOnClickListener(view -> {
                //文本框不为空时每次点击则切换文本框的显示和隐藏
                if (null != holder.editor) {
                    if (holder.editor.getVisibility() == View.VISIBLE) {
                        holder.editor.setVisibility(View.GONE);
                        holder.titleView.setText("[+] " + object.optString("slot_key"));
                    } else {
                        holder.titleView.setText("[-] " + object.optString("slot_key"));
                        holder.editor.setVisibility(View.VISIBLE);
                    }
                } else {
                    holder.titleView.setText("[-] " + object.optString("slot_key"));
                    bindEditor(holder, slotBean);
                }
            });
        } else {
            holder.titleView.setText("[-] " + object.optString("slot_key"));
            try {
                holder.bean = slotBean;
                String data = object.toString(4);
                holder.editor.setText(data);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            holder.modifyView.setOnClickListener(view -> {
               RunLog.d("onBindViewHolder SlotBean","modify");
            });
        }
    }
    /**
     * Builds an alert dialog around the mediation layout, hides its title bar, and lists saved
     * overrides through a KeyValueAdapter. Each row edit is put into json at once, so changes stay
     * in the object even if Cancel is pressed. OK then reapplies every row, stores the result and
     * refreshes the list.
     */
    private void showParamDialog(final Context context, final JSONObject json, EditText editor) {
        // 加载对话框布局
        View dialogView = LayoutInflater.from(context).inflate(ResourceUtil.getLayoutIdByName("noah_activity_mediation"), null);
        // 获取参数列表视图组件
        ListView lvParams = dialogView.findViewById(ResourceUtil.getViewIdByName("noah_listMediation"));
        // 隐藏标题布局
        View titleLayout = dialogView.findViewById(ResourceUtil.getViewIdByName("noah_flTitleLayout"));
        titleLayout.setVisibility(View.GONE);

        // 绑定参数到列表
        KeyValueAdapter adapter = new KeyValueAdapter();
        // Each map in this list holds a single key/value pair, one per saved JSON field.
        List<HashMap> listSavedParams = loadSavedParams();
        adapter.setAdapterData(listSavedParams);
        lvParams.setAdapter(adapter);
        // 参数修改监听
        adapter.setKeyValueListener((key, value) -> {
            RunLog.d(TAG,"afterTextChanged key = " + key + " value=" +value);
            try {
                // Keys and values are trimmed, so " a " and "a" name the same field.
                json.put(key.trim(),value.trim());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
        // 构建对话框
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("参数列表");
        builder.setView(dialogView);
        builder.setPositiveButton("OK", (dialog, which) -> {
            // 保存参数数据
            saveParams(json, editor, adapter);
            dialog.dismiss();
            // Rebinding the rows makes the expanded global editor show the merged JSON.
            notifyDataSetChanged();
        });
        builder.setNegativeButton("Cancel", (dialog, which) -> dialog.dismiss());
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
        // show() installs the dialog content and can set FLAG_ALT_FOCUSABLE_IM when the view holds
        // no text field yet, since list rows are created later. Clearing the flag afterwards lets
        // the row editors open the soft keyboard.
        Objects.requireNonNull(alertDialog.getWindow()).clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
    }
    /**
     * Puts every key/value row into json, so later rows overwrite earlier ones with the same
     * trimmed key. It then pretty-prints json into the editor and stores its compact form in
     * MockConfigStore. A null value makes requireNonNull throw NullPointerException, which the
     * JSONException handlers here do not catch.
     */
    private static void saveParams(JSONObject json,EditText editText,KeyValueAdapter adapter) {
        try {
            List<Object> updatedParams = adapter.getAdapterData();
            for (int i = 0; i < updatedParams.size(); i++) {
                HashMap param = (HashMap) updatedParams.get(i);
                for (String key : (Set<String>) param.keySet()) {
                    String value;
                    try {
                        value = (String) Objects.requireNonNull(param.get(key));
                        json.put(key.trim(),value.trim());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
            editText.setText(json.toString(4));
            RunLog.d(TAG,"Save jsonObject = " + json.toString(4));
            // The whole global JSON is stored, not only the edited pairs, so the next dialog lists
            // every field of it. The stored value is read back by loadSavedParams.
            MockConfigStore.getInstance().set("key_global_local_mock", json.toString());
            MockConfigStore.getInstance().apply();
        } catch (JSONException e) {
            // A failure while printing the result is rethrown as an unchecked exception instead of
            // being logged.
            throw new RuntimeException(e);
        }
    }
    private List<HashMap> loadSavedParams() {
        // An empty stored value, or one that fails to parse, leaves jsonObject null and so yields
        // an empty list.
        String savedParams = MockConfigStore.getInstance().get("key_global_local_mock","");
        JSONObject jsonObject = null;
        try {
            if (!TextUtils.isEmpty(savedParams)){
                jsonObject = new JSONObject(savedParams);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return parseSavedParams(jsonObject);
    }
    /**
     * Flattens a JSON object into one single-entry map per key. getString turns non-string values
     * such as numbers or nested objects into their text form. A null object yields an empty list.
     */
    private static List<HashMap> parseSavedParams(JSONObject json) {
        List<HashMap> returnMap = new ArrayList<>();
        try {
            if (json != null){
                Iterator<String> iter = json.keys();
                while (iter.hasNext()) {
                    HashMap<String, String> map = new HashMap<>();
                    String key = iter.next();
                    String value = json.getString(key);
                    Log.i(TAG,"getListItems " + key + ": " + value);
                    map.put(key,value);
                    returnMap.add(map);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return returnMap;
    }

    /**
     * Same lazy-editor pattern as the global section, without a modify button.
     */
    private void bindRequestBody(final MediationRequestBean requestBean,final MediationHolder holder) {
        // 初始化中台请求编辑器
        if (holder.editor == null) {
            holder.titleView.setText("[+] Mediation Request Body");
            holder.titleView.setOnClickListener(view -> {
                //文本框不为空时每次点击则切换文本框的显示和隐藏
                if (null != holder.editor) {
                    if (holder.editor.getVisibility() == View.VISIBLE) {
                        holder.editor.setVisibility(View.GONE);
                        holder.titleView.setText("[+] Mediation Request Body");
                    } else {
                        holder.titleView.setText("[-] Mediation Request Body");
                        holder.editor.setVisibility(View.VISIBLE);
                    }
                } else {
                    bindEditor(holder, requestBean);
                }
            });
        } else {
            holder.titleView.setText("[-] Mediation Request Config");
            try {
                holder.bean = requestBean;
                String data = requestBean.getJson().toString(4);
                holder.editor.setText(data);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Creates the editor if needed, makes it scroll inside the list, routes every text change into
     * holder.bean through setContent, and finally fills it with the bean's pretty-printed JSON.
     * That final setText also passes through the watcher, so the bean's content is set from its
     * own JSON.
     */
    private void bindEditor(MediationHolder holder, final MediationEditorBean editorBean) {
        EditText editor = ensureEditor(holder);
        // 设置触摸监听器，监听文本框的滑动事件
        editor.setOnTouchListener((View view, MotionEvent event) -> {
            // The id check limits this handling to the editor view itself.
            if (view.getId() == ResourceUtil.getViewId(view.getContext(), "noah_etMediation")) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // 当手指按下时，记录初始位置，并禁止父视图拦截事件
                    mDownY = event.getY();
                    // Claiming the gesture on down keeps the list from taking vertical drags meant
                    // for the editor.
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    // 当手指移动时，获取当前位置与初始位置的差值
                    float currentY = event.getY();
                    // 如果垂直位移为0
                    if (currentY - mDownY == 0) {
                        return false;
                    }
                    // 如果垂直位移向下
                    if (currentY - mDownY > 0) {
                        // 检查是否可以向上滑动
                        if (!canScrollUp(editor)) {
                            // 如果不能向上滑动，允许父视图拦截事件
                            view.getParent().requestDisallowInterceptTouchEvent(false);
                        }
                    } else {// 如果垂直位移向上
                        // 检查是否可以向下滑动
                        if (!canScrollDown(editor)) {
                            // 如果不能向下滑动，允许父视图拦截事件
                            view.getParent().requestDisallowInterceptTouchEvent(false);
                        }
                    }
                } else {
                    // 如果事件是其他类型（如抬起），允许父视图拦截事件
                    view.getParent().requestDisallowInterceptTouchEvent(false);
                }
            }
            // Returning false keeps the EditText's own touch handling, so it still scrolls, places
            // the cursor and gains focus.
            return false;
        });

        holder.bean = editorBean;
        // The watcher reads holder.bean on each change instead of capturing editorBean, so after a
        // rebind swaps holder.bean, edits go to the newly bound section.
        editor.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String json = editable.toString();
                holder.bean.setContent(json);
            }
        });

        try {
            String data = editorBean.getJson().toString(4);
            editor.setText(data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private EditText ensureEditor(MediationHolder holder) {
        if (holder.editor == null) {
            // A ViewStub can be inflated only once, so the non-null editor field is what prevents
            // a second inflate.
            ViewGroup layout = (ViewGroup) holder.stub.inflate();
            holder.editor = layout.findViewById(ResourceUtil.getViewId(holder.getContext(), "noah_etMediation"));
        }
        return holder.editor;
    }

    // 检查是否可以向上滑动
    private boolean canScrollUp(EditText editText) {
        // Example: scrollY 0 means the top is showing, so a downward drag hands the gesture back
        // to the list.
        int scrollY = editText.getScrollY();
        return scrollY > 0;
    }

    // 检查是否可以向下滑动
    private boolean canScrollDown(EditText editText) {
        int scrollY = editText.getScrollY();
        // Scrollable range is the laid-out text height minus the view height and vertical padding.
        // Example: text 1200px tall in a 400px view with 20px padding top and bottom gives 760, so
        // the editor can scroll down while scrollY is below 760.
        int height = editText.getLayout().getHeight() - editText.getHeight()
                - editText.getPaddingBottom() - editText.getPaddingTop();
        // Zero means the text exactly fits. A negative range (short text) also gives false below,
        // because scrollY is never under it.
        if (height == 0) {
            return false;
        }

        if (height > scrollY) {
            return true;
        }
        return false;
    }
}
