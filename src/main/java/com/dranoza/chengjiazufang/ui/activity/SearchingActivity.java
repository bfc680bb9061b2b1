/*
 * Search screen that suggests property addresses as the user types and keeps a search-history
 * label list stored under the preferences key "mHistoryList". Each text change that is non-blank
 * after trimming calls getSearchingData, which fills searchingAdrrList for SearchingAdapter.
 * Pressing done, tapping a history label or tapping a suggestion opens SeachListActivity with the
 * chosen text under the extra "search". mHistoryList is both the source of the labels and the list
 * that is saved; each selection moves its text to the front, and initView must finish before
 * initData because initData fills the labels view that initView looks up.
 */
package com.dranoza.chengjiazufang.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dranoza.chengjiazufang.R;
import com.dranoza.chengjiazufang.app.base.BaseJavaActivity;
import com.dranoza.chengjiazufang.common.listener.TipsDialogListener;
import com.dranoza.chengjiazufang.common.net.HttpCallBack;
import com.dranoza.chengjiazufang.common.net.HttpUrl;
import com.dranoza.chengjiazufang.common.net.HttpUtils;
import com.dranoza.chengjiazufang.common.view.TipsDialog1;
import com.dranoza.chengjiazufang.data.bean.SearchingBean;
import com.dranoza.chengjiazufang.ui.adapter.SearchingAdapter;
import com.dranoza.chengjiazufang.utils.GsonUtils;
import com.dranoza.chengjiazufang.utils.PreferencesUtils;
import com.dranoza.chengjiazufang.utils.ToasterUtils;
import com.donkingliang.labels.LabelsView;
import com.lzy.okgo.model.HttpParams;
import com.orhanobut.logger.Logger;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import me.hgj.mvvmhelper.ext.CommExtKt;

/**
 * 搜索页
 */
public class SearchingActivity extends BaseJavaActivity implements View.OnClickListener, TipsDialogListener {

    private ImageView ivBack;
    private EditText searchText;
    private TextView tvTopCancel;
    private ImageView iv_delete_history;

    private RecyclerView recyclerSearch;
    private LabelsView labelsView;//历史搜索

    /**
     * Request parameters are reused for every suggestion request and cleared before each one;
     * initData creates them, so no request may run before initData.
     */
    private HttpParams mParams;
    private List<String> mHistoryList = new ArrayList<>();
    /**
     * After initData, and after every save or clear, this field points at the same list object as
     * mHistoryList, so checks against it see the current history.
     */
    private List<String> mTempList = new ArrayList<>();
    private SearchingAdapter mSearchAdapter;
    /**
     * The backing list is shared with mSearchAdapter, which is built on it in initView, so it is
     * cleared and refilled in place, never replaced.
     */
    private List<SearchingBean.DataDTO.PropertyAdrrListDTO> searchingAdrrList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seaching);
        setImmersionBar();
        initView();

    }

    private void initView() {
        ivBack = findViewById(R.id.iv_back);
        searchText = findViewById(R.id.et_search);
        tvTopCancel = findViewById(R.id.tv_top_cancel);
        iv_delete_history = findViewById(R.id.iv_delete_history);

        recyclerSearch = findViewById(R.id.recycler_search);
        labelsView = findViewById(R.id.labels);

        ivBack.setVisibility(View.GONE);
        ivBack.setOnClickListener(this);
        tvTopCancel.setOnClickListener(this);
        iv_delete_history.setOnClickListener(this);
        searchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Runs on every edit, including the setText("") after a search; a blank field hides
            // the suggestions, and any other text starts a new request.
            @Override
            public void afterTextChanged(Editable s) {
                String content = s.toString().trim();
                if (content.length() > 0) {
                    getSearchingData(content);
                } else {
                    recyclerSearch.setVisibility(View.GONE);
                }
            }
        });
        //绑定回车键
        searchText.setImeOptions(EditorInfo.IME_ACTION_DONE);
        searchText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Either the done IME action or a hardware Enter key-down triggers a search;
                // returning true consumes every editor action, whichever key produced it.
                if (actionId == EditorInfo.IME_ACTION_DONE || (keyEvent != null && KeyEvent.KEYCODE_ENTER == keyEvent.getKeyCode()
                        && keyEvent.getAction() == KeyEvent.ACTION_DOWN)) {
                    //已存在的关键字先移除，再放到最前
                    if (mTempList.contains(textView.getText().toString())) {
                        // Removing the existing copy first keeps the history free of duplicates,
                        // e.g. history [a, b] and search "b" gives [b, a].
                        mHistoryList.remove(textView.getText().toString());
                    }

                    // Blank text is not added to the history, but the history is still saved, the
                    // labels are still refreshed and the list page still opens with that text.
                    if (!searchText.getText().toString().trim().isEmpty()) {
                        mHistoryList.add(0, textView.getText().toString());//将新添加的关键字添加到列表中
                        mTempList = mHistoryList;//保存搜索值后的数据
                    }
                    PreferencesUtils.setDataList(SearchingActivity.this, "mHistoryList", mHistoryList);//保存历史搜索记录
                    labelsView.setLabels(mHistoryList);
                    //携带数据跳转搜索列表页
                    Bundle mBundle = new Bundle();
                    mBundle.putString("search", textView.getText().toString());
                    CommExtKt.toStartActivity(SeachListActivity.class, mBundle);
                    // Clearing the field also fires afterTextChanged with empty text, which hides
                    // the suggestion list.
                    searchText.setText("");
                }
                return true;
            }
        });

        labelsView.setOnLabelClickListener((label, data, position) -> {
            // Label positions match history indexes because the labels are always set straight
            // from mHistoryList.
            String searchingText = mHistoryList.get(position);
            //携带数据跳转搜索列表页
            Bundle mBundle = new Bundle();
            mBundle.putString("search", searchingText);
            CommExtKt.toStartActivity(SeachListActivity.class, mBundle);
        });

        recyclerSearch.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mSearchAdapter = new SearchingAdapter(this, searchingAdrrList);
        recyclerSearch.setAdapter(mSearchAdapter);
        mSearchAdapter.setOnItemClickListener((adapter, view, position) -> {
            String attrName = searchingAdrrList.get(position).getPropertyAdrrName();
            //携带数据跳转搜索列表页
            Bundle mBundle = new Bundle();
            mBundle.putString("search", attrName);
            CommExtKt.toStartActivity(SeachListActivity.class, mBundle);

            // Removing before inserting at index 0 moves an existing entry to the front instead of
            // duplicating it; e.g. [a, b, c] with b tapped gives [b, a, c].
            mHistoryList.remove(attrName);
            mHistoryList.add(0, attrName);
            mTempList = mHistoryList;//保存搜索值后的数据
            labelsView.setLabels(mHistoryList);
            PreferencesUtils.setDataList(SearchingActivity.this, "mHistoryList", mHistoryList);//保存历史搜索记录
        });
        initData();
    }

    //获取焦点弹出键盘
    private void showSoftInputFromWindow(EditText mEditText) {
        // Making the field focusable in both modes before requesting focus, then asking the window
        // to always show the soft input, opens the keyboard on this field.
        mEditText.setFocusable(true);
        mEditText.setFocusableInTouchMode(true);
        mEditText.requestFocus();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    private void initData() {
        mParams = new HttpParams();
        //获取历史搜索记录
        mHistoryList = PreferencesUtils.getDataList(this, "mHistoryList");
        mTempList = mHistoryList;
        labelsView.setLabels(mHistoryList);
    }

    /**
     * 搜索联动
     */
    private void getSearchingData(String content) {
        // Sends the typed text and the stored city id (20 when none is stored) to the suggestion
        // endpoint; replies are shown only if they still match the field.
        MMKV mmkv = MMKV.mmkvWithID("app_mmkv_storage");
        mParams.clear();
        mParams.put("search", content);
        mParams.put("cityId", mmkv.getInt("city_id", 20));//城市ID
        HttpUtils.get(this, HttpUrl.searchingList(), mParams, new HttpCallBack() {
            @Override
            public void Before() {
            }

            @Override
            public void Finished() {
            }

            @Override
            public void OnFailed() {
                ToasterUtils.show("网络连接出错");
            }

            @Override
            public void OnSucceess(String data) {
                Logger.d("getSearchingData = " + data);
                // Only the response for the text currently in the field is applied.
                if (!content.equals(searchText.getText().toString().trim())) {
                    return;
                }
                SearchingBean bean = GsonUtils.parseFromJson(data, SearchingBean.class);
                if (bean == null) {
                    ToasterUtils.show("网络访问失败");
                    return;
                }
                if (!"200".equals(bean.getCode()) || bean.getData() == null) {
                    ToasterUtils.show(bean.getMessage());
                    return;
                }
                // When the reply has no address list, the previous suggestions stay in the list
                // and the visibility is left as it was.
                if (bean.getData().getPropertyAdrrList() != null) {
                    searchingAdrrList.clear();
                    searchingAdrrList.addAll(bean.getData().getPropertyAdrrList());
                    recyclerSearch.setVisibility(View.VISIBLE);
                }
                // The adapter gets the query text together with the new results.
                mSearchAdapter.setSearchingText(content);
                mSearchAdapter.setList(searchingAdrrList);
                mSearchAdapter.notifyDataSetChanged();
            }
        });
    }

    //清空历史搜索记录弹框
    private void showTip() {
        // The confirmation dialog is shown only when there is history to clear; with no history,
        // only a toast appears.
        if (mHistoryList == null || mHistoryList.size() == 0) {
            ToasterUtils.show("暂无搜索历史");
        } else {
            // Type 1 is the value that setOnClickDialogListener checks to know the confirmation
            // came from this dialog.
            new TipsDialog1(1, this).show(getSupportFragmentManager(), "TipsDialog");
        }
    }

    @Override
    public void setOnClickDialogListener(int type, Boolean isClick) {
        // Removes the stored key and gives both history fields new empty lists, so the next search
        // starts a fresh history.
        if (type == 1 && isClick) {
            PreferencesUtils.removeKey(this, "mHistoryList");
            mHistoryList = new ArrayList<>();
            mTempList = new ArrayList<>();
            labelsView.setLabels(mHistoryList);
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_delete_history) {//垃圾桶
            showTip();
        } else if (view.getId() == R.id.hx_rl) {//户型
        } else if (view.getId() == R.id.zj_rl) {//租金
        } else if (view.getId() == R.id.more_rl) {//更多
        } else if (view.getId() == R.id.px_rl) {//排序
        } else if (view.getId() == R.id.tv_top_cancel) { //取消
            // Both cancel and the back icon close the screen; the back icon is hidden in initView,
            // so in practice only cancel is tapped.
            finish();
        } else if (view.getId() == R.id.iv_back) {
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        //弹出键盘
        showSoftInputFromWindow(searchText);
    }
}
