/*
 * Hosts the bottom-navigation screens and, until the user agrees, shows a consent dialog whose two
 * highlighted titles open the user agreement and privacy policy pages. The page addresses come
 * from a server request started in onCreate and stored in two fields through its callback. The
 * dialog is built without waiting for that request, so each link reads whatever address is stored
 * when it is tapped. Agreeing clears the first-open flag and declining closes the activity. Back
 * must be pressed twice within two seconds to exit, and the shared audio player is released on
 * destroy.
 */
package com.rallalio.animal;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.rallalio.animal.databinding.ActivityMainBinding;
import com.rallalio.animal.dialog.UserAgreementDialog;
import com.rallalio.animal.net.HttpEngine;
import com.rallalio.animal.util.AudioPlayer;
import com.rallalio.animal.util.QqUtils;
import com.rallalio.mylibrary.bean.AgreeMentResponse;
import com.rallalio.mylibrary.net.observer.BaseObserver;
import com.rallalio.mylibrary.net.util.NetWorkUtil;
import com.rallalio.mylibrary.util.SPUtils;
import com.rallalio.mylibrary.util.ToastUtils;

public class MainActivity extends AppCompatActivity {
    private ActivityMainBinding binding;
    private UserAgreementDialog userAgreementDialog;
    private String userAgreement; //用户协议
    private String privacyPolicy;//隐私政策

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityMainBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        BottomNavigationView navView = findViewById(R.id.nav_view);
        // Passing each menu ID as a set of Ids because each
        // menu should be considered as top level destinations.
        AppBarConfiguration appBarConfiguration = new AppBarConfiguration.Builder(
                R.id.navigation_home, R.id.navigation_dashboard, R.id.navigation_notifications)
                .build();
        // The controller is found through the host fragment in the layout just set, so this must
        // come after setContentView.
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment_activity_main);
        // Selecting a bottom bar item navigates the controller to the destination with the
        // matching ID.
        NavigationUI.setupWithNavController(binding.navView, navController);

        // Started before the dialog is shown so that the link fields can be filled by the time the
        // user taps a title.
        getAgreementInfo();
        // The flag is cleared only by agreeing in the dialog, so the dialog appears again on each
        // launch until then.
        if (SPUtils.getIsFirstOpen(this)) {
            showDialog();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Every activity result is also forwarded to the QqUtils singleton.
        QqUtils.getInstance().onActivityResult(requestCode,resultCode,data);
    }



    /**
     * Builds the consent text piece by piece, recording offsets around each title so that its
     * click and colour spans cover exactly that title, then shows the text in a dialog fragment.
     */
    private void showDialog() {
        //拼接内容
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        stringBuilder.append("　本产品尊重并保护所有使用本产品的用户的个人信息及个人隐私。\n");
        stringBuilder.append("　我们承诺：");
        stringBuilder.append("我们回严格按照《网络安全法》，《信息网络传播保护条例》等保护您的个人信息。在未征得您事先许可的情况下，本产品不会将这些信息对外透漏或向第三方提供。\n");
        stringBuilder.append("为保障我们的APP正常功能使用，我们将会申请：存储权限，摄像头权限，相册权限。\n");
        stringBuilder.append("　在使用本产品之前，请您阅读本产品的");
        // start is the length before the title and end the length after it; for example, 100
        // characters so far plus a 6-character title gives the span range 100 to 106.
        int start = stringBuilder.length();
        stringBuilder.append("《用户协议》");
        int end = stringBuilder.length();
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text appended right after the title from joining the
        // span.
        stringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                //点击事件回调
                if (!NetWorkUtil.currentNetConn(MainActivity.this)) {
                    ToastUtils.show("请确认网络连接");
                    return;
                }
                H5Activity.startH5Activity(MainActivity.this, "用户协议", userAgreement);
            }
        }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE); //设置点击事件
        stringBuilder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.app_color)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE); //设置文字颜色
        stringBuilder.append("和");
        // The offsets are taken again for the second title in the same way.
        start = stringBuilder.length();
        stringBuilder.append("《隐私协议》");
        end = stringBuilder.length();
        stringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                //点击事件回调
                if (!NetWorkUtil.currentNetConn(MainActivity.this)) {
                    ToastUtils.show("请确认网络连接");
                    return;
                }
                H5Activity.startH5Activity(MainActivity.this, "隐私协议", privacyPolicy);
            }
        }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE); //设置点击事件
        stringBuilder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.app_color)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE); //设置文字颜色
        stringBuilder.append("，点击“同意”表示您已同意我们按照本协议来收集，存储，使用，共享和保护您的个人信息。");
        userAgreementDialog = new UserAgreementDialog(stringBuilder, new UserAgreementDialog.OnClickListener() {
            @Override
            public void cancelClick() {
                finish();
            }

            @Override
            public void sureClick() {
                SPUtils.setIsFirstOpen(MainActivity.this, false);
            }
        });
        // commitAllowingStateLoss lets the dialog be added even after the activity state has been
        // saved, at the cost of losing the transaction if state is restored.
        getSupportFragmentManager().beginTransaction().add(userAgreementDialog, "dialog").commitAllowingStateLoss();
    }

    /**
     * 获取服务器的用户协议与隐私策略
     */
    private void getAgreementInfo() {
        // On failure the error is shown as a toast and both address fields keep their previous
        // values.
        HttpEngine.getAgreementInfo(new BaseObserver<AgreeMentResponse>() {
            @Override
            public void onFail(String errorMsg) {
                ToastUtils.show(errorMsg);
            }

            @Override
            public void onSuccess(AgreeMentResponse agreeMentResponse) {
                // Overwritten on each success; the click spans read these fields only when a title
                // is tapped.
                privacyPolicy = agreeMentResponse.getPrivacy_policy();
                userAgreement = agreeMentResponse.getUser_agreement();
            }
        });
    }


    /**
     * Starting at zero means the first press always shows the hint, since the current time is far
     * more than 2000 ms past zero.
     */
    private long firstTime = 0;// 上一次按下的时间

    @Override
    public void onBackPressed() {
        long secondTime = System.currentTimeMillis();
        // Example: presses at 10000 and 12500 ms differ by 2500, so the hint shows again and
        // firstTime becomes 12500; a press at 13000 is 500 ms later and finishes.
        if (secondTime - firstTime > 2000) { // 若大于两秒则重置时间
            Toast.makeText(MainActivity.this,getString(R.string.exit_hint),Toast.LENGTH_SHORT).show();
            firstTime = secondTime; // 更新 firstTime
        } else {
            finish(); // 两秒内再按一次，则退出应用
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player is a shared singleton, released when this activity is destroyed.
        AudioPlayer.getPlayer().release();
    }
}
