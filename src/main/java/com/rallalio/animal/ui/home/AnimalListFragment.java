/*
 * Shows one category of animal sounds as a list whose rows can be played, collected, or set as a
 * system sound from a popup menu. The list comes in through newInstance as a Parcelable argument.
 * It is then checked against the collect table and handed to the adapter, and one child-click
 * listener handles the rows. The first two rows are open to everyone; later rows need a login and
 * then VIP status before they play or open the menu. Play state is kept in each bean's playing
 * flag plus currentPlayIndex, using the audio player obtained in init.
 */
package com.rallalio.animal.ui.home;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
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
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.liys.dialoglib.LDialog;
import com.rallalio.animal.R;
import com.rallalio.animal.VipCenterActivity;
import com.rallalio.animal.adapter.AnimalListAdapter;
import com.rallalio.animal.bean.AnimalsBean;
import com.rallalio.animal.dao.AnimalDatabase;
import com.rallalio.animal.databinding.FragmentAnimalListBinding;
import com.rallalio.animal.login.LoginActivity;
import com.rallalio.animal.util.AppUtil;
import com.rallalio.animal.util.AudioPlayer;
import com.rallalio.animal.util.DensityUtil;
import com.rallalio.animal.util.QqUtils;
import com.rallalio.animal.util.SettingUtils;
import com.rallalio.mylibrary.base.BaseFragment;
import com.rallalio.mylibrary.util.SPUtils;
import com.rallalio.mylibrary.util.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AnimalListFragment extends BaseFragment<FragmentAnimalListBinding> {


    /**
     * Bundle key that newInstance writes the list under and onCreate reads it back from.
     */
    private static final String ARG_PARAM1 = "param1";

    /**
     * Category list from the arguments; setStateByCollect sets its collected flags before the
     * adapter gets it.
     */
    private ArrayList<AnimalsBean> mParam1;

    private AnimalListAdapter animalListAdapter;
    private AudioPlayer audioPlayer;

    /**
     * Adapter position of the item last started by myPlay. Used only to tell "tap the playing row
     * again" from "tap another row", together with the player's sound: the player is shared with
     * the other tabs and the favourites.
     */
    private int currentPlayIndex;


    /**
     * Create through newInstance instead: initRecycleView needs mParam1, and only the arguments
     * set by newInstance provide it.
     */
    public AnimalListFragment() {
    }

    /**
     * Puts the list in the arguments rather than a field, so the framework can restore it when it
     * recreates the fragment.
     */
    public static AnimalListFragment newInstance(ArrayList<AnimalsBean> dataBeanList) {
        AnimalListFragment fragment = new AnimalListFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList(ARG_PARAM1, dataBeanList);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null only when the fragment was built with the bare constructor, which
        // leaves mParam1 unset.
        if (getArguments() != null) {
            mParam1 = getArguments().getParcelableArrayList(ARG_PARAM1);
        }
    }

    @Override
    protected void init() {
        // The adapter must exist before initListener attaches to it, so initRecycleView runs
        // first.
        audioPlayer = AudioPlayer.getPlayer();
        initRecycleView();
        initListener();
    }


    /**
     * Held in a field so the click listener, which runs only after show, can dismiss the dialog it
     * belongs to.
     */
    LDialog dialog;

    /**
     * Bottom sheet of login choices, shown when a locked row is tapped by someone not logged in.
     * Phone login opens LoginActivity and QQ login starts the QQ flow; each closes the sheet.
     */
    public void login() {
        (dialog = LDialog.newInstance(requireActivity(), R.layout.login_dialog)
                .setGravity(Gravity.BOTTOM)
                .setOnClickListener(new LDialog.DialogOnClickListener() {
                    @Override
                    public void onClick(View v, LDialog lDialog) {
                        switch (v.getId()) {
                            case R.id.wxLogin:
                                break;
                            //跳转手机登录
                            case R.id.phoneLogin:
                                startActivity(new Intent(requireActivity(), LoginActivity.class));
                                dialog.dismiss();
                                break;
                            //QQ登录
                            case R.id.qqLogin:
                                QqUtils.getInstance().login(requireActivity());
                                dialog.dismiss();
                                break;
                        }
                    }
                }, R.id.wxLogin, R.id.phoneLogin, R.id.qqLogin))
                .show();
    }


    private void initListener() {
        animalListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.playButton:
                        // Rows 0 and 1 play freely. For any later row, a logged-out user gets the
                        // login sheet, a logged-in non-VIP goes to VipCenterActivity, and a VIP
                        // plays.
                        if(position<2){
                            myPlay(position);
                        }else{
                            if(!SPUtils.isLogin(requireActivity())){
                                login();
                            }else{
                                if(SPUtils.isVip(requireActivity())){
                                    myPlay(position);
                                }else{
                                    startActivity(new Intent(requireActivity(), VipCenterActivity.class));
                                }
                            }
                        }

                        break;
                    case R.id.collectImg:
                        // Collecting is not gated; any row can be toggled regardless of login or
                        // VIP.
                        collect(animalListAdapter.getItem(position), position);
                        break;
                    case R.id.menuIcon:
                        // Same gate as the play button, applied to the system-sound menu.
                        if(position<2){
                            menuClick(view,position);
                        }else{
                            if(!SPUtils.isLogin(requireActivity())){
                                login();
                            }else{
                                if(SPUtils.isVip(requireActivity())){
                                    menuClick(view,position);
                                }else{
                                    startActivity(new Intent(requireActivity(), VipCenterActivity.class));
                                }
                            }
                        }

                        break;
                }
            }
        });
    }


    /**
     * Toggles playback for a row. Example: row 3 is playing and row 3 is tapped, so it pauses. If
     * row 5 is tapped instead, row 3's sound is paused, currentPlayIndex becomes 5 and row 5
     * starts.
     */
    private void myPlay(int position) {
        // Clears every playing flag before either branch, so at most one row shows as playing
        // afterwards.
        resetAllState();
        if (audioPlayer.isPlaying() && currentPlayIndex == position
                && audioPlayer.getPath() == animalListAdapter.getItem(position).getAudioRes()) {
            audioPlayer.pause();
            animalListAdapter.getItem(position).setPlaying(false);
            animalListAdapter.notifyItemChanged(position);
        } else {
            if (audioPlayer.isPlaying()) {
                audioPlayer.pause();
            }
            currentPlayIndex = position;
            playMusic(animalListAdapter.getItem(position), position);
        }
    }


    /**
     * Marks items found in the collect table, matching on audio resource id. The list is changed
     * in place and returned; the others are cleared, also when the collection is empty.
     */
    private List<AnimalsBean> setStateByCollect(List<AnimalsBean> dataBeanList) {
        // Example: three rows, with only the second row's audio resource in the collect table;
        // after the loops only the second row is marked collected.
        List<AnimalsBean> collectList =
                AnimalDatabase.getInstance(requireActivity()).getCollectDao().getCollectList();
        for (int i = 0; i < dataBeanList.size(); i++) {
            dataBeanList.get(i).setCollected(false);
            for (int j = 0; j < collectList.size(); j++) {
                if (dataBeanList.get(i).getAudioRes() == collectList.get(j).getAudioRes()) {
                    dataBeanList.get(i).setCollected(true);
                    break;
                } else {
                    dataBeanList.get(i).setCollected(false);
                }
            }
        }
        return dataBeanList;
    }

    /**
     * Starts the sound, marks the row as playing, and registers a callback that captures this bean
     * and position. When playback completes, that row is redrawn as stopped.
     */
    private void playMusic(AnimalsBean animalsBean, int position) {
        audioPlayer.play(animalsBean.getAudioRes());
        animalsBean.setPlaying(true);
        animalListAdapter.notifyItemChanged(position);
        audioPlayer.setAudioCallback(new AudioPlayer.AudioCallback() {
            @Override
            public void playComplete() {
                animalsBean.setPlaying(false);
                animalListAdapter.notifyItemChanged(position);
            }

            @Override
            public void playProgress(int currentPosition, int duration) {

            }

            @Override
            public void playDuration(int duration) {

            }

            @Override
            public void playError(String msg) {

            }

            @Override
            public void playTrial() {

            }
        });
    }

    /**
     * Clears the playing flag on every adapter item and redraws the whole list.
     */
    private void resetAllState() {
        List<AnimalsBean> data = animalListAdapter.getData();
        for (int i = 0; i < data.size(); i++) {
            data.get(i).setPlaying(false);
        }
        animalListAdapter.notifyDataSetChanged();
    }


    /**
     * Decides between collect and uncollect by asking the collect table by audio resource, not by
     * the bean's own flag. The flag is then updated to match and the row redrawn.
     */
    private void collect(AnimalsBean animalsBean, int position) {
        if (AnimalDatabase.getInstance(requireActivity()).getCollectDao()
                .getCollectByAudioRes(animalsBean.getAudioRes()) == null) {
            AnimalDatabase.getInstance(requireActivity()).getCollectDao().collect(animalsBean);
            animalsBean.setCollected(true);
            ToastUtils.show("收藏成功");
        } else {
            AnimalDatabase.getInstance(requireActivity()).getCollectDao()
                    .unCollectByAudioRes(animalsBean.getAudioRes());
            animalsBean.setCollected(false);
            ToastUtils.show("已取消收藏");
        }
        animalListAdapter.notifyItemChanged(position);
    }

    /**
     * Popup menu for a row; each entry uses the position captured when the menu was opened.
     */
    private void menuClick(View view, int position) {
        View menuView = getLayoutInflater().inflate(R.layout.menu_layout, null);
        TextView messageTv = menuView.findViewById(R.id.messageTv);
        TextView alarmTv = menuView.findViewById(R.id.alarmTv);
        TextView contactsTv = menuView.findViewById(R.id.contactsTv);
        TextView ringToneTv = menuView.findViewById(R.id.ringToneTv);
        // The final true makes the popup focusable, so a touch outside it dismisses it.
        PopupWindow popupWindow = new PopupWindow(menuView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // Drops the menu below the tapped icon and raises it by 15 dp converted to pixels.
        popupWindow.showAsDropDown(view, 0, -DensityUtil.dip2px(requireActivity(), 15));

        messageTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 1 is used for the message entry, 2 for alarm and 0 for ringtone;
                // SettingUtils.setVoice receives that number together with the file path.
                exectu(animalListAdapter.getItem(position).getAudioRes(), "animals_message.ogg", 1);
                popupWindow.dismiss();
            }
        });

        alarmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exectu(animalListAdapter.getItem(position).getAudioRes(), "animals_alarm.ogg", 2);
                popupWindow.dismiss();
            }
        });

        contactsTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        ringToneTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exectu(animalListAdapter.getItem(position).getAudioRes(), "animals_ringtone.ogg",
                        0);
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Exports a raw audio resource under fileName and passes its path to SettingUtils.setVoice. It
     * first needs storage permission granted in full and then the system write-settings
     * permission.
     */
    private void exectu(int audioRes, String fileName, int type) {
        XXPermissions.with(requireActivity())
                .permission(Permission.MANAGE_EXTERNAL_STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // When only part of the request is granted, nothing happens.
                        if (all) {
                            if (Settings.System.canWrite(getContext())) {
                                // The copy goes into the public Music directory, and the path
                                // given to setVoice is that directory, a separator and fileName.
                                File file = Environment.getExternalStoragePublicDirectory(
                                        Environment.DIRECTORY_MUSIC);
                                Log.e("devlog",file.getPath());
                                AppUtil.copyFilesFromRaw(requireActivity(), audioRes, fileName,
                                        file.getPath());
                                SettingUtils.setVoice(requireActivity(),
                                        file + File.separator + fileName, type);
                            } else {
                                // Without write-settings access the user is sent to this app's
                                // settings page. Nothing retries here, so the menu entry has to be
                                // tapped again afterwards.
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
     * Attaches the adapter with a vertical layout, then fills it with the argument list after
     * marking its collected flags.
     */
    private void initRecycleView() {
        animalListAdapter = new AnimalListAdapter();
        binding.recycleView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        binding.recycleView.setAdapter(animalListAdapter);
        animalListAdapter.setList(setStateByCollect(mParam1));
    }




}
