package com.rallalio.animal;

import com.rallalio.animal.databinding.ActivityVipCenterBinding;
import com.rallalio.animal.databinding.VipItemBinding;
import com.rallalio.animal.net.HttpEngine;
import com.rallalio.mylibrary.base.BaseActivity;
import com.rallalio.mylibrary.bean.PayConfigResponse;
import com.rallalio.mylibrary.bean.WeChartPayResponse;
import com.rallalio.mylibrary.net.observer.MyObserver;
import com.rallalio.mylibrary.util.ToastUtils;

/**
 * Lists the VIP offers from the server, one row each, with a WeChat and an Alipay price to tap.
 */
public class VipCenterActivity extends BaseActivity<ActivityVipCenterBinding> {

    @Override
    protected void initData() {
        HttpEngine.getPayConfig(new MyObserver<PayConfigResponse>(this) {
            @Override
            public void onSuccess(PayConfigResponse response) {
                for (PayConfigResponse.ListBean bean : response.getList()) {
                    addVipItem(bean);
                }
            }

            @Override
            public void onFail(String msg) {
                ToastUtils.show(msg);
            }
        });
    }

    private void addVipItem(PayConfigResponse.ListBean bean) {
        VipItemBinding itemBinding = VipItemBinding.inflate(getLayoutInflater(), binding.vipList, true);
        itemBinding.tvVipLevel.setText(bean.getLevel());
        itemBinding.tvWechatAmount.setText("微信支付 ¥" + bean.getWechat_amount());
        itemBinding.tvAliAmount.setText("支付宝 ¥" + bean.getAli_amount());
        itemBinding.tvWechatAmount.setOnClickListener(view ->
                HttpEngine.pay(bean.getWechat_amount(), bean.getVip(), orderObserver()));
        itemBinding.tvAliAmount.setOnClickListener(view ->
                HttpEngine.aliPay(bean.getAli_amount(), bean.getVip(), orderObserver()));
    }

    /**
     * Answers either pay request: an AliPayResponse is the same order as a WeChartPayResponse. The
     * order is paid through the billing service, whose answer the server passes on; an unpaid order
     * leaves the user as they were.
     */
    private <T extends WeChartPayResponse> MyObserver<T> orderObserver() {
        return new MyObserver<T>(this) {
            @Override
            public void onSuccess(T response) {
                ToastUtils.show(response.isPaid() ? "支付成功" : "支付未完成，订单" + response.getOrder_no() + "未支付");
            }

            @Override
            public void onFail(String msg) {
                ToastUtils.show(msg);
            }
        };
    }
}
