package com.rallalio.animal;

import static org.junit.Assert.*;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rallalio.animal.net.HttpEngine;
import com.rallalio.mylibrary.bean.LoginResponse;
import com.rallalio.mylibrary.bean.UserInfoResponse;
import com.rallalio.mylibrary.net.observer.BaseObserver;
import com.rallalio.mylibrary.util.SPUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class VipCenterActivityTest extends Hosted {

    /** Waits for one successful server answer. */
    @SuppressWarnings("unchecked")
    private static <T> T answer(java.util.function.Consumer<BaseObserver<T>> request) {
        // Calls the request with an observer that keeps the data and turns a failed answer into a
        // test failure, then waits for the data; a success with null data would time out.
        Object[] got = new Object[1];
        request.accept(new BaseObserver<T>() {
            @Override
            public void onSuccess(T response) {
                got[0] = response;
            }

            @Override
            public void onFail(String msg) {
                throw new AssertionError(msg);
            }
        });
        await(() -> got[0] != null);
        return (T) got[0];
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static String toastAfterClick(View view) {
        // The toast follows the server's answer, so the count taken before the click tells when a
        // new one has been shown.
        int shown = ShadowToast.shownToastCount();
        view.performClick();
        await(() -> ShadowToast.shownToastCount() > shown);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void offersAreListedAndAnUnpaidOrderLeavesTheUserNonVip() {
        LoginResponse login = answer(o -> HttpEngine.getAccessToken("wx-vip-center", o));
        SPUtils.setHasLogin(App.getInstance(), true);
        SPUtils.setAccessToken(App.getInstance(), login.getAccess_token());
        SPUtils.setVip(App.getInstance(), login.getClient().getIs_vip());

        LinearLayout list = launch(VipCenterActivity.class).findViewById(R.id.vipList);
        await(() -> list.getChildCount() == 3);
        View month = list.getChildAt(0);
        assertEquals("月度会员", text(month, R.id.tvVipLevel));
        assertEquals("微信支付 ¥18.00", text(month, R.id.tvWechatAmount));
        assertEquals("年度会员", text(list.getChildAt(2), R.id.tvVipLevel));
        assertEquals("支付宝 ¥128.00", text(list.getChildAt(2), R.id.tvAliAmount));

        String wechat = toastAfterClick(month.findViewById(R.id.tvWechatAmount));
        assertTrue(wechat, wechat.matches("支付未完成，订单NO\\d+未支付"));
        String ali = toastAfterClick(list.getChildAt(2).findViewById(R.id.tvAliAmount));
        assertTrue(ali, ali.matches("支付未完成，订单NO\\d+未支付"));
        assertNotEquals(wechat, ali);
        assertFalse(SPUtils.isVip(App.getInstance()));
        UserInfoResponse info = answer(HttpEngine::getUserInfo);
        assertEquals(0, info.getIs_vip());
    }

    @Test
    public void anOrderWithoutLoginShowsTheServersMessage() {
        LinearLayout list = launch(VipCenterActivity.class).findViewById(R.id.vipList);
        await(() -> list.getChildCount() == 3);
        // With no stored token the order request fails, and the server's msg reaches the user as a
        // toast.
        assertEquals("请先登录", toastAfterClick(list.getChildAt(1).findViewById(R.id.tvWechatAmount)));
    }
}
