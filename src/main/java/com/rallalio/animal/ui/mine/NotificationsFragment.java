/*
 * Shows the account page: login state, VIP expiry, avatar, app version, links to the user
 * agreement and privacy policy pages, and a copyable customer-service QQ number. init() wires the
 * click handlers, registers for EventBus and fetches the agreement URLs and the service number.
 * onResume() and the main-thread receiveLoginInfo() both switch the views to the signed-in state
 * and call getUserInfo(), which fills in the name, VIP expiry, service number and avatar. Login
 * state lives in SPUtils, so loginOut() clears it there and resets the views, and onResume() reads
 * it again each time the page returns.
 */
package com.rallalio.animal.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;
import android.text.TextUtils;
import android.text.util.Linkify;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.liys.dialoglib.LDialog;
import com.rallalio.animal.BuildConfig;
import com.rallalio.animal.H5Activity;
import com.rallalio.animal.R;
import com.rallalio.animal.VipCenterActivity;
import com.rallalio.animal.databinding.FragmentNotificationsBinding;
import com.rallalio.animal.dialog.TipsDialog;
import com.rallalio.animal.login.LoginActivity;
import com.rallalio.animal.net.HttpEngine;
import com.rallalio.animal.util.QqUtils;
import com.rallalio.mylibrary.base.BaseFragment;
import com.rallalio.mylibrary.bean.AgreeMentResponse;
import com.rallalio.mylibrary.bean.CustomerServiceResponse;
import com.rallalio.mylibrary.bean.LoginResponse;
import com.rallalio.mylibrary.bean.UserInfoResponse;
import com.rallalio.mylibrary.net.observer.BaseObserver;
import com.rallalio.mylibrary.net.util.AppUtil;
import com.rallalio.mylibrary.net.util.NetWorkUtil;
import com.rallalio.mylibrary.util.SPUtils;
import com.rallalio.mylibrary.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NotificationsFragment extends BaseFragment<FragmentNotificationsBinding> {


    @Override
    protected void init() {
        binding.versionTv.setText("V" + BuildConfig.VERSION_NAME);
        // Turns the web addresses, email addresses, phone numbers and map addresses in linkTv's
        // text into clickable spans.
        Linkify.addLinks(binding.linkTv, Linkify.ALL);
        // receiveLoginInfo() only gets events while this registration is in place; it is paired
        // with the unregister in onDestroy().
        EventBus.getDefault().register(this);
        initListener();
        getAgreementInfo();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Read again on every resume, so a login finished in LoginActivity, or a sign-out, shows
        // when the page returns. The avatar is clickable only while signed out, because a click
        // opens the login sheet.
        if (SPUtils.isLogin(requireActivity())) {
            binding.tvLoginState.setText(SPUtils.getUserName(requireActivity()));
            binding.imgUserIcon.setClickable(false);
            binding.loginOutLayout.setVisibility(View.VISIBLE);
            getUserInfo();
        } else {
            binding.tvLoginState.setText("未登录");
            binding.imgUserIcon.setClickable(true);
            binding.loginOutLayout.setVisibility(View.INVISIBLE);
        }
    }

    private void initListener() {
        binding.imgUserIcon.setOnClickListener(view -> login());
        binding.vipLayout.setOnClickListener(view -> {
            if (!SPUtils.isLogin(requireActivity())) {
                login();
                return;
            }
            startActivity(new Intent(requireActivity(), VipCenterActivity.class));
        });
        binding.zhuxiaozhanghao.setOnClickListener(view -> showReleaseDialog());
        binding.proviceLayout.setOnClickListener(view -> {
            if (!NetWorkUtil.currentNetConn(requireActivity())) {
                ToastUtils.show("请确认网络连接");
                return;
            }
            // privacyPolicy stays null until the request in getAgreementInfo() succeeds; the
            // network check only guards loading the page.
            H5Activity.startH5Activity(requireActivity(), "隐私政策", privacyPolicy);
        });
        binding.customerLayout.setOnClickListener(view -> {
            if (!NetWorkUtil.currentNetConn(requireActivity())) {
                ToastUtils.show("请确认网络连接");
                return;
            }
            H5Activity.startH5Activity(requireActivity(), "用户协议", userAgreement);
        });
        binding.loginOutLayout.setOnClickListener(view -> showLoginOutDialog());
        binding.contactService.setOnClickListener(view -> {
            // A 200 ms vibration gives feedback before the copy.
            Vibrator vibrator = (Vibrator) requireActivity().getSystemService(Context.VIBRATOR_SERVICE);
            vibrator.vibrate(200);
            String qqNum = binding.customerTv.getText().toString();
            if (!TextUtils.isEmpty(qqNum)) {
                // substring(3) drops the "QQ:" prefix that getAgreementInfo() and getUserInfo()
                // put before the number, so "QQ:12345" copies "12345". Any new format for
                // customerTv must keep that three-character prefix.
                AppUtil.copyTxt(requireActivity(), qqNum.substring(3));
                Toast.makeText(requireActivity(), "复制成功", Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Page URLs from the agreement request; both are null until it succeeds, and each click passes
     * the current value to H5Activity.
     */
    private String userAgreement;
    private String privacyPolicy;

    /**
     * Sends two independent requests that may finish in either order; a failure only shows its
     * error text.
     */
    private void getAgreementInfo() {
        HttpEngine.getAgreementInfo(new BaseObserver<AgreeMentResponse>() {

            @Override
            public void onSuccess(AgreeMentResponse response) {
                userAgreement = response.getUser_agreement();
                privacyPolicy = response.getPrivacy_policy();
            }

            @Override
            public void onFail(String error) {
                ToastUtils.show(error);
            }
        });
        HttpEngine.getCustomerService(new BaseObserver<CustomerServiceResponse>() {
            @Override
            public void onFail(String error) {
                ToastUtils.show(error);
            }

            @Override
            public void onSuccess(CustomerServiceResponse response) {
                // An empty info leaves customerTv unchanged, so the copy handler has nothing to
                // copy unless getUserInfo() fills it.
                if (!TextUtils.isEmpty(response.getInfo())) {
                    binding.customerTv.setText("QQ:" + response.getInfo());
                }
            }
        });
    }

    /**
     * Kept in a field because the click callback's own dialog parameter shadows it; the handlers
     * dismiss the sheet through NotificationsFragment.this.dialog.
     */
    LDialog dialog;

    public void login() {
        // Opens a bottom sheet of login options. Phone login opens LoginActivity, QQ login passes
        // the activity to QqUtils, and both close the sheet.
        dialog = LDialog.newInstance(requireActivity(), R.layout.login_dialog).setGravity(Gravity.BOTTOM).setOnClickListener(new LDialog.DialogOnClickListener() {
            @Override
            public void onClick(View v, LDialog dialog) {
                switch (v.getId()) {
                    case R.id.phoneLogin:
                        startActivity(new Intent(requireActivity(), LoginActivity.class));
                        NotificationsFragment.this.dialog.dismiss();
                        break;
                    case R.id.qqLogin:
                        QqUtils.getInstance().login(requireActivity());
                        NotificationsFragment.this.dialog.dismiss();
                        break;
                    default:
                        break;
                }
            }
        }, R.id.wxLogin, R.id.phoneLogin, R.id.qqLogin).show();
    }

    /**
     * Receives the LoginResponse that QqUtils posts after a successful server login, delivered on
     * the main thread so the views can be changed. The user name is filled in later by
     * getUserInfo().
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveLoginInfo(LoginResponse loginResponse) {
        ToastUtils.show("登陆成功");
        binding.imgUserIcon.setClickable(false);
        binding.loginOutLayout.setVisibility(View.VISIBLE);
        getUserInfo();
    }


    private void getUserInfo() {
        HttpEngine.getUserInfo(new BaseObserver<UserInfoResponse>() {

            @Override
            public void onSuccess(UserInfoResponse response) {
                binding.tvLoginState.setText(response.getUsername());
                // Caches the VIP flag in SPUtils; below, any non-zero value counts as VIP.
                SPUtils.setVip(requireActivity(), response.getIs_vip());
                if (response.getIs_vip() != 0) {
                    // The expiry shows only when its text form is present, but the shown date is
                    // formatted from getVip_due_time(). When the text is empty, the view keeps its
                    // previous visibility.
                    if (!TextUtils.isEmpty(response.getVip_due_time_text())) {
                        binding.tvExpiresTime.setVisibility(View.VISIBLE);
                        binding.tvExpiresTime.setText(AppUtil.formatTime(response.getVip_due_time()) + "到期");
                    }

                } else {
                    binding.tvExpiresTime.setVisibility(View.INVISIBLE);
                }
                // Overwrites the service number with the same "QQ:" prefix that the copy handler
                // strips.
                binding.customerTv.setText("QQ:" + response.getCustomer_service());
                if (!TextUtils.isEmpty(response.getAvatar())) {
                    Glide.with(requireActivity()).load(response.getAvatar()).into(binding.imgUserIcon);
                }
            }

            @Override
            public void onFail(String error) {

            }
        });
    }

    private void showLoginOutDialog() {
        TipsDialog tipsDialog = new TipsDialog(new TipsDialog.MyDialogInterface() {
            @Override
            public void sureIsClick() {
                loginOut();
            }

            @Override
            public void cancelIsClick() {

            }
        });
        // Confirming calls loginOut(); both dialogs use the tag "loginOut".
        tipsDialog.setTipsContent("确认退出登陆?");
        tipsDialog.setSureText("确认");
        tipsDialog.setCancelButton("取消");
        tipsDialog.show(getParentFragmentManager(), "loginOut");
    }

    private void showReleaseDialog() {
        TipsDialog tipsDialog = new TipsDialog(new TipsDialog.MyDialogInterface() {
            @Override
            public void sureIsClick() {
                // Confirming runs the same local sign-out as the logout dialog, then shows the
                // success toast.
                loginOut();
                ToastUtils.show("注销成功");
            }

            @Override
            public void cancelIsClick() {

            }
        });
        tipsDialog.setTipsContent("确认注销账号?");
        tipsDialog.setSureText("确认");
        tipsDialog.setCancelButton("取消");
        tipsDialog.show(getParentFragmentManager(), "loginOut");
    }

    private void loginOut() {
        // The stored user is cleared first, so the next onResume() also shows the signed-out
        // state. The view resets match the signed-out branch of onResume(), plus hiding the expiry
        // and restoring the launcher icon as the avatar.
        SPUtils.clearUser(requireActivity());
        binding.tvLoginState.setText("未登录");
        binding.imgUserIcon.setClickable(true);
        binding.loginOutLayout.setVisibility(View.INVISIBLE);
        binding.tvExpiresTime.setVisibility(View.INVISIBLE);
        Glide.with(requireActivity()).load(R.mipmap.ic_launcher).into(binding.imgUserIcon);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

}
