/*
 * Binds landlord bill groups, each made of a head (title, amount, dates, style and offset status)
 * and a body list of key/value lines. The head's pageStyleType decides which amount and date views
 * show and how body values are formatted. The head's open flag, flipped by tapping the more row,
 * decides whether the body appears in a nested list that is rebuilt on each bind. In style 1 a
 * body value can be tapped to ask the server whether a payout may be applied for, using the house
 * stored in MMKV. On success the withdrawal screen opens with that value as the balance.
 */
package com.dranoza.chengjiazufang.ui.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dranoza.chengjiazufang.R;
import com.dranoza.chengjiazufang.common.net.HttpCallBack;
import com.dranoza.chengjiazufang.common.net.HttpUrl;
import com.dranoza.chengjiazufang.common.net.HttpUtils;
import com.dranoza.chengjiazufang.data.bean.BaseBean;
import com.dranoza.chengjiazufang.data.bean.LandlordHouseBean;
import com.dranoza.chengjiazufang.data.bean.LardlordBillItemBean;
import com.dranoza.chengjiazufang.utils.ActivityNavigator;
import com.dranoza.chengjiazufang.utils.GsonUtils;
import com.dranoza.chengjiazufang.utils.ToasterUtils;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.orhanobut.logger.Logger;
import com.tencent.mmkv.MMKV;

import java.util.List;

public class MyLandlordBillListAdapter extends BaseQuickAdapter<LardlordBillItemBean, BaseViewHolder> {

    /**
     * Used for the nested list's layout manager and for color lookups.
     */
    private Context mContext;

    public MyLandlordBillListAdapter(Context mContext, List<LardlordBillItemBean> data) {
        super(R.layout.item_landlord_bill_list, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder holder, LardlordBillItemBean data) {

        holder.setText(R.id.tv_bill_title, data.getHead().getTitle());
        // A null realMoney shows as empty text in both amount views. A value of 120.5 shows as
        // "120.5" here and as "+120.5" in the next view.
        holder.setText(R.id.tv_amount, data.getHead().getRealMoney() == null ? "" : data.getHead().getRealMoney() + "");
        holder.setText(R.id.tv_amount1, data.getHead().getRealMoney() == null ? "" : "+" + data.getHead().getRealMoney());
        holder.setText(R.id.tv_date, data.getHead().getStartTime() + "  至  " + data.getHead().getEndTime());

        // Style 1 shows only the plain amount, style 2 the signed amount and date range, style 3
        // only the date (reset to the start time alone), and style 4 none of them. Any other value
        // sets no visibility, so these views keep the reused holder's earlier state.
        if (data.getHead().getPageStyleType() == 1) {
            holder.setGone(R.id.tv_amount, false);
            holder.setGone(R.id.tv_amount1, true);
            holder.setGone(R.id.tv_date, true);
        } else if (data.getHead().getPageStyleType() == 2) {
            holder.setGone(R.id.tv_amount, true);
            holder.setGone(R.id.tv_amount1, false);
            holder.setGone(R.id.tv_date, false);
        } else if (data.getHead().getPageStyleType() == 3) {
            holder.setGone(R.id.tv_amount, true);
            holder.setGone(R.id.tv_amount1, true);
            holder.setGone(R.id.tv_date, false);
            holder.setText(R.id.tv_date, data.getHead().getStartTime());
        } else if (data.getHead().getPageStyleType() == 4) {
            holder.setGone(R.id.tv_amount, true);
            holder.setGone(R.id.tv_amount1, true);
            holder.setGone(R.id.tv_date, true);
        }

        // With no body, the more row and inner list are hidden. The open block below still makes
        // the inner list visible when the head is open.
        if (data.getBody() == null || data.getBody().size() == 0) {
            holder.setGone(R.id.ll_more, true);
            holder.setGone(R.id.ll_inner, true);
        } else {
            holder.setGone(R.id.ll_more, false);
            holder.setGone(R.id.ll_inner, false);
        }

        if (data.getHead().isOpen()) {
            holder.setText(R.id.tv_more, "收起");
            holder.setImageResource(R.id.iv_more, R.drawable.icon_arrow_up_grey);
            holder.setGone(R.id.ll_inner, false);
            // A new layout manager and adapter are built for the nested list every time an open
            // row is bound.
            initInnerAdapter(data.getBody(), data.getHead().getPageStyleType(), holder.getView(R.id.recyclerView));
        } else {
            // The collapsed label text differs between style 1 and the other styles.
            if (data.getHead().getPageStyleType() == 1) {
                holder.setText(R.id.tv_more, "查看更多");
            } else {
                holder.setText(R.id.tv_more, "明细");
            }
            holder.setImageResource(R.id.iv_more, R.drawable.icon_arrow_down_grey);
            holder.setGone(R.id.ll_inner, true);
        }
        holder.setText(R.id.tv_status_offset, data.getHead().getOffsetStatusTitle());
        holder.setText(R.id.tv_status_frezz, data.getHead().getOffsetStatusTitle());
        // Both status badges start hidden and only the branch matching offsetStatus shows one, so
        // an unlisted status shows neither. Statuses 2, 3 and 4 use the offset badge with
        // different backgrounds, and 1001 and 1002 use the other badge.
        holder.setGone(R.id.tv_status_offset, true);
        holder.setGone(R.id.tv_status_frezz, true);

        if (data.getHead().getOffsetStatus() == 2) {
            holder.setGone(R.id.tv_status_offset, false);
            holder.setGone(R.id.tv_status_frezz, true);
            holder.setBackgroundResource(R.id.tv_status_offset, R.drawable.bg_orange_corner);
        } else if (data.getHead().getOffsetStatus() == 3) {
            holder.setGone(R.id.tv_status_offset, false);
            holder.setGone(R.id.tv_status_frezz, true);
            holder.setBackgroundResource(R.id.tv_status_offset, R.drawable.bg_blue_corner);
        } else if (data.getHead().getOffsetStatus() == 4) {
            holder.setGone(R.id.tv_status_offset, false);
            holder.setGone(R.id.tv_status_frezz, true);
            holder.setBackgroundResource(R.id.tv_status_offset, R.drawable.bg_green_corner);
        } else if (data.getHead().getOffsetStatus() == 1001) {
            holder.setGone(R.id.tv_status_offset, true);
            holder.setGone(R.id.tv_status_frezz, false);
            holder.setBackgroundResource(R.id.tv_status_frezz, R.drawable.bg_grey_corner);
        } else if (data.getHead().getOffsetStatus() == 1002) {
            holder.setGone(R.id.tv_status_offset, true);
            holder.setGone(R.id.tv_status_frezz, false);
            holder.setBackgroundResource(R.id.tv_status_frezz, R.drawable.bg_green_corner);
        }


        holder.getView(R.id.ll_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The open flag is stored on the bound item, so the expanded state lives in the
                // data list. notifyDataSetChanged then rebinds every row, expanding or collapsing
                // this one.
                data.getHead().setOpen(!data.getHead().isOpen());
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Fills a row's nested RecyclerView with the body entries. type is the head's pageStyleType
     * and is captured by the inner convert.
     */
    private void initInnerAdapter(List<LardlordBillItemBean.BodyDTO> list, int type, RecyclerView recyclerView) {
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(new RBaseAdapter<LardlordBillItemBean.BodyDTO>(R.layout.item_key_value, list) {
            @Override
            public void convert(BaseViewHolder innerHolder, LardlordBillItemBean.BodyDTO item) {
                innerHolder.setText(R.id.tv_key, item.getKey());

                // Style 1 values use the primary color, are shown unchanged and can be tapped.
                // They must be non-null, because toString and Double.parseDouble run on them
                // without a check.
                if (type == 1) {
                    innerHolder.setTextColor(R.id.tv_value, mContext.getResources().getColor(R.color.colorPrimary));
                    innerHolder.setText(R.id.tv_value, item.getValue().toString());
                    innerHolder.getView(R.id.tv_value).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Parses the value's text back to a double, so a value of 350.0
                            // becomes "350.0" and then 350.0 is passed on.
                            toWithdrawal(Double.parseDouble(item.getValue().toString()));
                        }
                    });
                } else if (type == 4) {
                    innerHolder.setTextColor(R.id.tv_value, mContext.getResources().getColor(R.color.common_text_grey1));
                    innerHolder.setText(R.id.tv_value, item.getValue() == null ? "" : item.getValue().toString());

                } else {
                    // Other styles put "+" before positive values, so 20.0 shows as "+20.0". Zero
                    // and negative values show unchanged, and null shows as empty.
                    innerHolder.setTextColor(R.id.tv_value, mContext.getResources().getColor(R.color.common_text_grey1));
                    if (item.getValue() != null) {
                        if (item.getValue() > 0) {
                            innerHolder.setText(R.id.tv_value, "+" + item.getValue().toString());
                        } else {
                            innerHolder.setText(R.id.tv_value, item.getValue().toString());
                        }
                    } else {
                        innerHolder.setText(R.id.tv_value, "");
                    }
                }
            }
        });
    }


    /**
     * Reads the landlord's current house from MMKV as JSON and sends its businessType and
     * housingId to the payout-check endpoint with a GET request. A "200" code opens the withdrawal
     * screen with money stored under "balanceMoney", and any other code toasts the server's
     * message.
     */
    private void toWithdrawal(double money) {
        HttpParams params = new HttpParams();
        MMKV kv = MMKV.mmkvWithID("app_mmkv_storage");

        String jsonStr = kv.getString("landlordChangeHouse", null);
        // When no JSON is stored, a freshly constructed bean supplies the request parameters.
        LandlordHouseBean bean = new LandlordHouseBean();
        if (jsonStr != null) {
            Gson gson = new Gson();
            bean = gson.fromJson(jsonStr, LandlordHouseBean.class);
        }

        params.put("businessType", bean.getBusinessType());
        params.put("housingId", bean.getHouseId());

        Logger.d("getBillListData 参数= " + new Gson().toJson(params));
        HttpUtils.get(getContext(), HttpUrl.checkPayoutApply(), params, new HttpCallBack() {
            @Override
            public void Before() {
            }

            @Override
            public void OnSucceess(String result) {
                Logger.d("getBillListData = " + result);
                BaseBean bean = GsonUtils.parseFromJson(result, BaseBean.class);
                // A result that fails to parse is reported with a toast and handling stops.
                if (bean == null) {
                    ToasterUtils.show("网络访问失败");
                    return;
                }
                if ("200".equals(bean.getCode())) {
                    Bundle bundle = new Bundle();
                    bundle.putDouble("balanceMoney", money);
                    ActivityNavigator.navigateToWithdrawalActivity(bundle);

                } else {
                    ToasterUtils.show(bean.getMessage());
                }
            }

            @Override
            public void OnFailed() {
                // Transport failures only show a toast and navigate nowhere.
                ToasterUtils.show("网络连接出错");
            }

            @Override
            public void Finished() {
            }
        });
    }
}
