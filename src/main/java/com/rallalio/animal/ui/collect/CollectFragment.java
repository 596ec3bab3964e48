/*
 * Shows the user's favourited animal sounds from the local database and lets them play a sound,
 * remove it from favourites, or set it as a system sound. init gets the shared AudioPlayer, sets
 * up the adapter, then loads the list. Taps on a row's icons all go through one child-click
 * listener, which first requires login and then VIP for the play and menu actions. Play state
 * lives in each AnimalsBean's playing flag plus currentPlayIndex, and the adapter is refreshed
 * after every flag change. Removing a favourite deletes it from the database and reloads the whole
 * list. The menu copies the raw audio to the external cache and hands it to SettingUtils as a
 * message, alarm or ringtone sound once permissions allow.
 */
package com.rallalio.animal.ui.collect;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.liys.dialoglib.LDialog;
import com.rallalio.animal.R;
import com.rallalio.animal.VipCenterActivity;
import com.rallalio.animal.bean.AnimalsBean;
import com.rallalio.animal.dao.AnimalDatabase;
import com.rallalio.animal.databinding.FragmentDashboardBinding;
import com.rallalio.animal.dialog.TipsDialog;
import com.rallalio.animal.login.LoginActivity;
import com.rallalio.animal.util.AppUtil;
import com.rallalio.animal.util.AudioPlayer;
import com.rallalio.animal.util.DensityUtil;
import com.rallalio.animal.util.QqUtils;
import com.rallalio.animal.util.SettingUtils;
import com.rallalio.mylibrary.base.BaseFragment;
import com.rallalio.mylibrary.util.SPUtils;

import java.io.File;
import java.util.List;

public class CollectFragment extends BaseFragment<FragmentDashboardBinding> {

    /**
     * Holds the rows currently displayed; every click handler gets its bean through
     * getItem(position) on this adapter.
     */
    private CollectAdapter collectAdapter;
    private AudioPlayer audioPlayer;
    /**
     * Adapter position of the last item started. It starts at 0 and the player is shared with Home,
     * so it is only trusted together with audioPlayer.isPlaying() and the player's sound.
     */
    private int currentPlayIndex;
    /**
     * Kept in a field so the click callback can dismiss the dialog it belongs to once a choice is
     * made.
     */
    LDialog dialog;

    /**
     * The player must be set before any click can reach the listener, and the adapter must exist
     * before initListener and getCollectData use it, hence this order.
     */
    @Override
    protected void init() {
        audioPlayer = AudioPlayer.getPlayer();
        initRecycleView();
        initListener();
        getCollectData();
    }

    /**
     * Bottom login chooser: the phone option opens LoginActivity and the QQ option starts QQ
     * login, and each closes the dialog afterwards.
     */
    public void login() {
        dialog = LDialog.newInstance(requireActivity(), R.layout.login_dialog) // 设置 布局文件
                .setGravity(Gravity.BOTTOM) // 设置对话框在 布局位置
                .setOnClickListener(new LDialog.DialogOnClickListener() { // 设置对话框控件的点击

                    @Override
                    public void onClick(View view, LDialog lDialog) {
                        switch (view.getId()) {
                            case R.id.wxLogin:
                                break;
                            case R.id.phoneLogin:
                                startActivity(new Intent(requireActivity(), LoginActivity.class));
                                dialog.dismiss();
                                break;
                            case R.id.qqLogin:
                                QqUtils.getInstance().login(requireActivity());
                                dialog.dismiss();
                                break;
                        }
                    }
                }, R.id.wxLogin, R.id.phoneLogin, R.id.qqLogin);// 设置该控件需要点击
        dialog.show();
    }

    private void initListener() {
        collectAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Login is checked before anything else, so a logged-out user gets the chooser for
                // every icon, including the collect icon.
                if (!SPUtils.isLogin(requireActivity())) {
                    login();
                    return;
                }
                // Removing a favourite needs only login; the VIP check below applies to the menu
                // and play icons alone.
                if (view.getId() == R.id.collectImg) {
                    AnimalsBean animalsBean = collectAdapter.getItem(position);
                    showTipDialog(animalsBean);
                } else {
                    if (!SPUtils.isVip(requireActivity())) {
                        startActivity(new Intent(requireActivity(), VipCenterActivity.class));
                        return;
                    }
                    switch (view.getId()) {
                        case R.id.menuIcon:
                            menuClick(view, position);
                            break;
                        case R.id.playButton:
                            // Clears every flag and redraws every row first, so at most one row
                            // can show as playing once this branch finishes.
                            resetAllState();
                            // Pauses only when the player is running, this row was the last one
                            // started, and the player's sound matches this row. For example,
                            // tapping row 2 while row 2 plays pauses it, while tapping row 3
                            // pauses the player and starts row 3.
                            if (audioPlayer.isPlaying() && currentPlayIndex == position
                                    && audioPlayer.getPath() == collectAdapter.getItem(position).getAudioRes()) {
                                audioPlayer.pause();
                                collectAdapter.getItem(position).setPlaying(false);
                                collectAdapter.notifyItemChanged(position);
                            } else {
                                if (audioPlayer.isPlaying()) {
                                    audioPlayer.pause();
                                }
                                // Recorded before playMusic so that the next tap on this row is
                                // recognised as a toggle.
                                currentPlayIndex = position;
                                playMusic(collectAdapter.getItem(position), position);
                            }
                            break;
                    }
                }
            }
        });
    }

    /**
     * Starts the sound, marks the bean as playing and redraws its row. The completion callback
     * then clears the flag for the bean and position captured here.
     */
    private void playMusic(AnimalsBean animalsBean, int position) {
        audioPlayer.play(animalsBean.getAudioRes());
        animalsBean.setPlaying(true);
        collectAdapter.notifyItemChanged(position);
        // Each call installs a new callback on the shared player, so completion is reported only
        // for the row started most recently.
        audioPlayer.setAudioCallback(new AudioPlayer.AudioCallback() {
            @Override
            public void playTrial() {

            }

            @Override
            public void playComplete() {
                animalsBean.setPlaying(false);
                collectAdapter.notifyItemChanged(position);
            }

            @Override
            public void playProgress(int progress, int duration) {

            }

            @Override
            public void playDuration(int duration) {
            }

            @Override
            public void playError(String message) {

            }
        });
    }

    /**
     * Clears the playing flag on every loaded bean and redraws the whole list in one pass; with an
     * empty list this only triggers a redraw.
     */
    private void resetAllState() {
        List<AnimalsBean> animalsBeans = collectAdapter.getData();
        for (int i = 0; i < animalsBeans.size(); i++) {
            animalsBeans.get(i).setPlaying(false);
        }
        collectAdapter.notifyDataSetChanged();
    }

    /**
     * Opens a focusable popup below the menu icon. Each option passes the row's raw audio id, a
     * fixed cache file name and a sound type to exectu.
     */
    private void menuClick(View view, int position) {
        View popupView = getLayoutInflater().inflate(R.layout.menu_layout, null);
        TextView messageTv = popupView.findViewById(R.id.messageTv);
        TextView alarmTv = popupView.findViewById(R.id.alarmTv);
        TextView contactsTv = popupView.findViewById(R.id.contactsTv);
        TextView ringToneTv = popupView.findViewById(R.id.ringToneTv);
        PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // dip2px converts 15dp to pixels for the screen's density, so the popup is lifted by the
        // same physical distance on any screen.
        popupWindow.showAsDropDown(view, 0, -DensityUtil.dip2px(requireActivity(), 15));
        messageTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Type 1 is used with the message file name, alarm uses 2 and ringtone 0;
                // SettingUtils.setVoice interprets these values.
                exectu(collectAdapter.getItem(position).getAudioRes(), "animals_message.ogg", 1);
                popupWindow.dismiss();
            }
        });
        alarmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                exectu(collectAdapter.getItem(position).getAudioRes(), "animals_alarm.ogg", 2);
                popupWindow.dismiss();
            }
        });
        contactsTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        ringToneTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                exectu(collectAdapter.getItem(position).getAudioRes(), "animals_ringtone.ogg", 0);
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Requests MANAGE_EXTERNAL_STORAGE through XXPermissions and acts only when every requested
     * permission is granted. There is no denial override here, so a refusal does nothing.
     */
    private void exectu(int audioRes, String audioName, int ringToneType) {
        XXPermissions.with(requireActivity())
                .permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            // WRITE_SETTINGS can only be granted from the system settings screen.
                            // When it is missing, the user is sent there for this package and must
                            // repeat the menu choice afterwards, because nothing re-runs the copy.
                            if (Settings.System.canWrite(getContext())) {
                                File cacheDir = requireActivity().getExternalCacheDir();
                                Log.e("mxyang", cacheDir.getPath());
                                // Copies the raw resource into the external cache directory under
                                // audioName, then passes that file path to setVoice. Every animal
                                // uses the same name for a given sound type, so the path stays
                                // fixed per type.
                                AppUtil.copyFilesFromRaw(requireActivity(), audioRes, audioName, cacheDir.getPath());
                                SettingUtils.setVoice(requireActivity(), cacheDir + File.separator + audioName, ringToneType);
                            } else {
                                Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                                intent.setData(Uri.parse("package:" + getContext().getPackageName()));
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                getContext().startActivity(intent);
                            }
                        }
                    }
                });
    }

    /**
     * Asks for confirmation first. Only on confirm is the favourite deleted and the list reloaded
     * from the database; cancel changes nothing.
     */
    private void showTipDialog(AnimalsBean animalsBean) {
        TipsDialog tipsDialog = new TipsDialog(new TipsDialog.MyDialogInterface() {
            @Override
            public void sureIsClick() {
                unCollect(animalsBean);
                getCollectData();
            }

            @Override
            public void cancelIsClick() {

            }
        });
        tipsDialog.setTipsContent("确定取消收藏？");
        tipsDialog.show(getParentFragmentManager(), "show");
    }

    /**
     * Deletes by the bean's audio resource id, so the adapter position plays no part.
     */
    private void unCollect(AnimalsBean animalsBean) {
        AnimalDatabase.getInstance(requireActivity()).getCollectDao().unCollectByAudioRes(animalsBean.getAudioRes());
    }

    private void initRecycleView() {
        collectAdapter = new CollectAdapter();
        binding.recycleView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        binding.recycleView.setAdapter(collectAdapter);
    }

    /**
     * Queries the DAO synchronously on the calling thread and replaces the whole list. An empty
     * result clears the adapter and shows emptyView in place of the list.
     */
    private void getCollectData() {
        List<AnimalsBean> animalsBeans = AnimalDatabase.getInstance(requireActivity()).getCollectDao().getCollectList();
        if (animalsBeans.size() == 0) {
            collectAdapter.setList(null);
            binding.emptyView.setVisibility(View.VISIBLE);
            binding.recycleView.setVisibility(View.GONE);
            return;
        }
        collectAdapter.setList(animalsBeans);
        binding.recycleView.setVisibility(View.VISIBLE);
        binding.emptyView.setVisibility(View.GONE);


    }
}
