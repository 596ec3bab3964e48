/*
 * Phone-number login screen with SMS codes. On init it requests the agreement page addresses,
 * builds the consent line with two tappable links, and wires the buttons. Requesting a code checks
 * the number and starts a 60-second countdown that blocks repeat requests. Login needs a phone
 * number, a code and the ticked consent box; on success it stores the session in SPUtils,
 * broadcasts a LoginResponse event and closes the host activity.
 */
package com.rallalio.animal.login;

import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.rallalio.animal.H5Activity;
import com.rallalio.animal.R;
import com.rallalio.animal.bean.PhoneLoginResponse;
import com.rallalio.animal.databinding.FragmentPhoneLoginBinding;
import com.rallalio.animal.net.HttpEngine;
import com.rallalio.mylibrary.base.BaseFragment;
import com.rallalio.mylibrary.bean.AgreeMentResponse;
import com.rallalio.mylibrary.bean.LoginResponse;
import com.rallalio.mylibrary.net.observer.BaseObserver;
import com.rallalio.mylibrary.net.observer.MyObserver;
import com.rallalio.mylibrary.net.util.NetWorkUtil;
import com.rallalio.mylibrary.util.SPUtils;
import com.rallalio.mylibrary.util.ToastUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PhoneLoginFragment extends BaseFragment<FragmentPhoneLoginBinding> {

    /**
     * Filled only when getAgreementInfo succeeds; until then, or after a failed request, the links
     * pass null as the page address to H5Activity.
     */
    private String userAgreement;
    private String privacyPolicy;

    @Override
    protected void init() {
        // The request is asynchronous, but the spans read these fields only when tapped, so
        // building the links before the reply arrives is fine.
        getAgreementInfo();
        initAgreeMent();
        initListener();
    }

    /**
     * Non-null exactly while a countdown runs, which is what the get-code click handler checks; it
     * is cleared in onFinish and in onDestroyView.
     */
    private CountDownTimer countDownTimer;

    private void startCountDown() {
        // 60000 ms in total with a tick every 1000 ms; integer division truncates, so a tick with
        // 45300 ms remaining shows 45.
        countDownTimer = new CountDownTimer(60000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                binding.getCodeTv.setText("还剩" + millisUntilFinished / 1000 + "秒");
            }

            @Override
            public void onFinish() {
                binding.getCodeTv.setText("获取!!!");
                // Clearing the field re-opens the get-code button for the next request.
                countDownTimer = null;
            }
        }.start();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling stops further ticks from writing to a binding whose view has been destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }


    private void initAgreeMent() {
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append("我已阅读并同意");
        ssb.append(getString(R.string.app_name));
        // The start index falls after the 7-character prefix plus the app name, so the span covers
        // only the 6 characters of the bracketed title; e.g. with a 4-character name it is [11,
        // 17).
        int start = ssb.length();
        ssb.append("《用户协议》");
        int end = ssb.length();
        ssb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Without a connection the page cannot load, so the user gets a toast instead of
                // an empty web screen.
                if (!NetWorkUtil.currentNetConn(requireActivity())) {
                    ToastUtils.show("请确认网络连接");
                    return;
                }
                H5Activity.startH5Activity(requireActivity(), "用户协议", userAgreement);
            }
        }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.app_color)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ssb.append("和");
        // Taken after "和" is appended, so the second link covers only its own bracketed title.
        int start1 = ssb.length();
        ssb.append("《隐私协议》");
        int end1 = ssb.length();
        ssb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (!NetWorkUtil.currentNetConn(requireActivity())) {
                    ToastUtils.show("请确认网络连接");
                    return;
                }
                H5Activity.startH5Activity(requireActivity(), "隐私协议", privacyPolicy);
            }
        }, start1, end1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.app_color)), start1, end1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        binding.userTipsTv.setText(ssb);
        // Without LinkMovementMethod the ClickableSpans would be drawn in colour but would not
        // respond to taps.
        binding.userTipsTv.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void getAgreementInfo() {
        HttpEngine.getAgreementInfo(new BaseObserver<AgreeMentResponse>() {
            @Override
            public void onSuccess(AgreeMentResponse response) {
                privacyPolicy = response.getPrivacy_policy();
                userAgreement = response.getUser_agreement();
            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    private void initListener() {
        // The selected state serves as the checked flag; the login handler reads it through
        // isSelected.
        binding.agreeCheck.setOnClickListener(view -> binding.agreeCheck.setSelected(!binding.agreeCheck.isSelected()));

        binding.getCodeTv.setOnClickListener(view -> {
                    // No new code while the countdown of the last one runs.
                    if (countDownTimer != null) {
                        return;
                    }
                    if (TextUtils.isEmpty(binding.phoneEdit.getText())) {
                        ToastUtils.show("请输入手机号");
                        return;
                    }
                    // Only the length is checked, so 10 or 12 characters are rejected while any 11
                    // characters pass.
                    if(binding.phoneEdit.getText().toString().length() != 11){
                        ToastUtils.show("请输入正确手机号");
                        return;
                    }

                    HttpEngine.getCode(binding.phoneEdit.getText().toString(), new MyObserver<List<Object>>(requireActivity()) {
                        @Override
                        public void onFail(String msg) {
                            ToastUtils.show(msg);
                        }

                        @Override
                        public void onSuccess(List<Object> response) {
                            ToastUtils.show("发送成功");
                            // The countdown starts only on success, so after a failed send the
                            // user can retry immediately.
                            startCountDown();
                        }
                    });
                }
        );

        // Login checks only for non-empty fields and consent; it does not repeat the 11-character
        // rule or require that a code was requested here.
        binding.loginTv.setOnClickListener(view -> {
            if (TextUtils.isEmpty(binding.phoneEdit.getText().toString())) {
                ToastUtils.show("请输入手机号");
                return;
            }

            if (TextUtils.isEmpty(binding.codeEdit.getText().toString())) {
                ToastUtils.show("请输入验证码");
                return;
            }

            if (!binding.agreeCheck.isSelected()) {
                ToastUtils.show("请同意相关用户协议");
                return;
            }

            HttpEngine.phoneLogin(binding.phoneEdit.getText().toString(), binding.codeEdit.getText().toString(), new MyObserver<PhoneLoginResponse>(requireActivity()) {
                @Override
                public void onSuccess(PhoneLoginResponse phoneLoginResponse) {
                    ToastUtils.show("登陆成功");
                    // Stored before the event, so the Mine tab's user-info request carries the new token.
                    saveLoginUser(phoneLoginResponse);
                    // Posted after the session is saved and before the activity finishes, so
                    // subscribers already see the new login state.
                    EventBus.getDefault().post(new LoginResponse());
                    requireActivity().finish();
                }

                @Override
                public void onFail(String msg) {
                    ToastUtils.show(msg);
                }
            });
        });

    }

    /**
     * Writes the login flag, token, user id and VIP flag; getClient() must be non-null or this
     * throws before the later values are written.
     */
    private void saveLoginUser(PhoneLoginResponse loginResponse) {
        SPUtils.setHasLogin(requireActivity(), true);

        SPUtils.setAccessToken(requireActivity(), loginResponse.getAccess_token());

        SPUtils.setUid(requireActivity(), loginResponse.getClient().getId());

        SPUtils.setVip(requireActivity(), loginResponse.getClient().getIs_vip());
    }

}
