/*
 * Plays a raw audio resource through one shared MediaPlayer and reports errors, progress,
 * completion and a trial cutoff to a single AudioCallback. play() replaces any current player and
 * starts it. resume() restarts playback and starts a main-thread tick that reports the position
 * every 10 ms, pauses at maxPlayTime and reports completion at the duration. The tick posts itself
 * again only while playing, and release() cancels it before freeing the player.
 */
package com.rallalio.animal.util;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

import com.rallalio.animal.App;

public class AudioPlayer {

    public interface AudioCallback {

        void playError(String message);

        void playProgress(int curPos, int duration);

        void playComplete();

        void playDuration(int durationTime);

        void playTrial();
    }

    /**
     * Volatile so that the double-checked locking in getPlayer() sees a fully built instance.
     */
    private volatile static AudioPlayer sPlayer;
    private MediaPlayer mPlayer;
    private int mDurationTime;
    private boolean isLooping = false;
    private AudioCallback mCallback;

    private int path;
    /**
     * Trial limit, measured in milliseconds of playback position; -1 turns it off.
     */
    private int maxPlayTime = 100000000;

    private Handler mHandler = new Handler(Looper.getMainLooper());
    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            int curtime = mPlayer.getCurrentPosition();
            // For example, with setMaxPlayTime(30000) the first tick at or past 30000 ms pauses
            // and calls playTrial(). Because playback has stopped, the tick is not posted again.
            if (maxPlayTime != -1 && curtime >= maxPlayTime) {
                pause();
                trialComplete();
            } else {
                progress(curtime);
            }
            // Checked separately from the trial branch, so one tick at the end can report both
            // playTrial and playComplete.
            if (curtime >= mDurationTime) {
                complete();
            }
            if (isPlaying()) {
                mHandler.postDelayed(this, 10);
            }
        }
    };

    private void initMediaPlayer(int path) {
        // MediaPlayer.create returns null on failure. The start() call then throws, and play()
        // reports that through playError. A player loaded before is stopped and freed first.
        release();
        // The int named path is a resource id, passed to MediaPlayer.create.
        mPlayer = MediaPlayer.create(App.getInstance(), path);
        mPlayer.start();
        mDurationTime = mPlayer.getDuration();
        mPlayer.setOnCompletionListener(mp -> {
            complete();
        });
        mPlayer.setOnErrorListener((mp, what, extra) -> {
            if (mCallback != null) {
                mCallback.playError("error");
            }
            // Returning true marks the error as handled, so MediaPlayer does not also call the
            // completion listener.
            return true;
        });
    }

    private AudioPlayer() {

    }

    public static AudioPlayer getPlayer() {
        if (sPlayer == null) {
            synchronized (AudioPlayer.class) {
                if (sPlayer == null) {
                    sPlayer = new AudioPlayer();
                }
            }
        }
        return sPlayer;
    }

    public void setMaxPlayTime(int maxTime) {
        maxPlayTime = maxTime;
    }

    public void setAudioCallback(AudioCallback callback) {
        this.mCallback = callback;
    }

    public void play(int path) {
        try {
            // Stored before loading, so getPath() returns the requested id even if loading throws.
            this.path = path;
            initMediaPlayer(path);
        } catch (Exception e) {
            if (mCallback != null) {
                mCallback.playError(e.getMessage());
            }
        }
    }

    public void pause() {
        if (mPlayer != null && isPlaying()) {
            mPlayer.pause();
        }
    }

    public void setLooping(boolean looping) {
        isLooping = looping;
    }

    public void resume() {
        if (mPlayer != null && !isPlaying()) {
            mPlayer.start();
            // Starts the progress tick on the main looper.
            mHandler.post(mRunnable);
        }
    }

    public int getPath() {
        return path;
    }

    public boolean isPlaying() {
        return mPlayer != null && mPlayer.isPlaying();
    }

    // 跳到按拖动条的位置播放
    public void seekTo(int position) {
        if (mPlayer != null) {
            mPlayer.seekTo(position);
        }
    }


    public void release() {
        if (mHandler != null) {
            // Cancelled first, so no pending tick reads the player after it is freed.
            mHandler.removeCallbacksAndMessages(null);
        }
        if (mPlayer != null) {
            mPlayer.stop();
            mPlayer.release();
            mPlayer = null;
        }
    }

    private void complete() {
        if (mCallback != null) {
            mCallback.playComplete();
        }
    }

    private void trialComplete() {
        if (mCallback != null) {
            mCallback.playTrial();
        }
    }

    private void progress(int currentPosition) {
        if (mCallback != null) {
            mCallback.playProgress(currentPosition, mDurationTime);
        }
    }
}
