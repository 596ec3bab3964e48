/*
 * Runs each HttpEngine call against the test server, one after another, in a single test. call
 * wraps a request in a MyObserver bound to the launched activity; the observer stores either the
 * data or the failure message, and call waits for one of them. Later calls depend on earlier ones:
 * the phone login's access token is stored through SPUtils so that getUserInfo and the payment
 * calls run as that user.
 */
package com.rallalio.animal.net;

import static org.junit.Assert.*;

import android.app.Activity;

import com.rallalio.animal.App;
import com.rallalio.animal.H5Activity;
import com.rallalio.animal.Hosted;
import com.rallalio.animal.bean.AdvertingResponse;
import com.rallalio.animal.bean.PhoneLoginResponse;
import com.rallalio.mylibrary.bean.AgreeMentResponse;
import com.rallalio.mylibrary.bean.AliPayResponse;
import com.rallalio.mylibrary.bean.CustomerServiceResponse;
import com.rallalio.mylibrary.bean.LoginResponse;
import com.rallalio.mylibrary.bean.PayConfigResponse;
import com.rallalio.mylibrary.bean.UserInfoResponse;
import com.rallalio.mylibrary.bean.WeChartPayResponse;
import com.rallalio.mylibrary.net.observer.MyObserver;
import com.rallalio.mylibrary.util.SPUtils;

import org.junit.Test;

import java.util.List;
import java.util.TreeMap;
import java.util.function.Consumer;

public class HttpEngineTest extends Hosted {
    private Activity host;
    /**
     * Reset by each call; non-null only when the last request ended in onFail.
     */
    private String failure;

    /** Sends one request and waits for its answer: the data, or null with failure set. */
    @SuppressWarnings("unchecked")
    private <T> T call(Consumer<MyObserver<T>> request) {
        // A one-element array lets the anonymous observer hand the response back to call.
        Object[] got = new Object[1];
        failure = null;
        request.accept(new MyObserver<T>(host) {
            @Override
            public void onSuccess(T response) {
                got[0] = response;
            }

            @Override
            public void onFail(String msg) {
                failure = msg;
            }
        });
        // Waits for either outcome, so a failed request returns null instead of blocking.
        await(() -> got[0] != null || failure != null);
        // The unchecked cast holds because T is fixed by the observer type that the request
        // accepted.
        return (T) got[0];
    }

    @Test
    public void everyCallGetsTheServersAnswer() {
        host = launch(H5Activity.class);
        AgreeMentResponse agreement = call(HttpEngine::getAgreementInfo);
        assertEquals("http://127.0.0.1:18089/agreement.html", agreement.getUser_agreement());
        assertEquals("http://127.0.0.1:18089/privacy.html", agreement.getPrivacy_policy());
        CustomerServiceResponse service = call(HttpEngine::getCustomerService);
        assertEquals("800012345", service.getInfo());

        // getCode answers with an empty list as its data; the code itself can only be read from
        // the server.
        List<Object> none = call(o -> HttpEngine.getCode("13911117171", o));
        assertTrue(none.isEmpty());
        String code = SERVER.codeFor("13911117171");
        assertNotNull(code);
        // A non-200 answer reaches onFail with the server's message.
        PhoneLoginResponse wrong = call(o -> HttpEngine.phoneLogin("13911117171", code.equals("000000") ? "111111" : "000000", o));
        assertNull(wrong);
        assertEquals("验证码错误", failure);
        PhoneLoginResponse phone = call(o -> HttpEngine.phoneLogin("13911117171", code, o));
        assertEquals(0, phone.getClient().getIs_vip());

        // Must come before getUserInfo and the payment calls, which act for the user behind this
        // token.
        SPUtils.setAccessToken(App.getInstance(), phone.getAccess_token());
        UserInfoResponse info = call(HttpEngine::getUserInfo);
        // The default username is a prefix plus the number's last four digits, 7171.
        assertEquals("用户7171", info.getUsername());
        assertEquals(0, info.getIs_vip());
        PayConfigResponse config = call(HttpEngine::getPayConfig);
        assertEquals(3, config.getList().size());
        WeChartPayResponse wechat = call(o -> HttpEngine.pay("45.00", 2, o));
        assertFalse(wechat.isPaid());
        AliPayResponse ali = call(o -> HttpEngine.aliPay("45.00", 2, o));
        assertFalse(ali.isPaid());
        // Each payment request creates its own order, even for the same amount and type.
        assertNotEquals(wechat.getOrder_no(), ali.getOrder_no());

        LoginResponse qq = call(o -> HttpEngine.qqLogin("小明", "http://127.0.0.1/a.png", "openid-http-engine", o));
        // A new openid or WeChat code creates a different client from the phone user.
        assertNotEquals(phone.getClient().getId(), qq.getClient().getId());
        LoginResponse wx = call(o -> HttpEngine.getAccessToken("wx-http-engine", o));
        assertNotEquals(qq.getClient().getId(), wx.getClient().getId());

        AdvertingResponse ad = call(HttpEngine::getAdverting);
        assertNotNull(ad);
        // Index at which the server will store this call's record.
        int before = SERVER.statistics.size();
        List<Object> recorded = call(o -> HttpEngine.statistical(1, "Pixel", "google", 35, "15", o));
        assertTrue(recorded.isEmpty());
        // The TreeMap sorts the keys, so the printed form does not depend on the server's map
        // order.
        assertEquals("{brand=google, model=Pixel, release=15, sdkInt=35, type=1}",
                new TreeMap<>(SERVER.statistics.get(before)).toString());
    }
}
