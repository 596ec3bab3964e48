package com.rallalio.animal.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * One animal: display name, image and sound resource ids. Also a row of the favourites table,
 * where only the id and the three resource fields are stored; playing and collected are screen
 * state and are not saved.
 */
@Entity(tableName = "collect")
public class AnimalsBean implements Parcelable {
    @PrimaryKey(autoGenerate = true)
    public int id;
    private String name;
    private int imgRes;
    private int audioRes;
    @Ignore
    private boolean playing;
    @Ignore
    private boolean collected;

    /**
     * Used by Room when reading rows back; collected stays false.
     */
    public AnimalsBean(String name, int imgRes, int audioRes) {
        this.name = name;
        this.imgRes = imgRes;
        this.audioRes = audioRes;
    }

    @Ignore
    public AnimalsBean(String name, int imgRes, int audioRes, boolean collected) {
        this(name, imgRes, audioRes);
        this.collected = collected;
    }

    @Ignore
    protected AnimalsBean(Parcel in) {
        id = in.readInt();
        name = in.readString();
        imgRes = in.readInt();
        audioRes = in.readInt();
        playing = in.readByte() != 0;
        collected = in.readByte() != 0;
    }

    public static final Creator<AnimalsBean> CREATOR = new Creator<AnimalsBean>() {
        @Override
        public AnimalsBean createFromParcel(Parcel in) {
            return new AnimalsBean(in);
        }

        @Override
        public AnimalsBean[] newArray(int size) {
            return new AnimalsBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as the Parcel constructor reads them.
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeInt(imgRes);
        dest.writeInt(audioRes);
        dest.writeByte((byte) (playing ? 1 : 0));
        dest.writeByte((byte) (collected ? 1 : 0));
    }

    public String getName() {
        return name;
    }

    public int getImgRes() {
        return imgRes;
    }

    public int getAudioRes() {
        return audioRes;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
    }

    public boolean isCollected() {
        return collected;
    }

    public void setCollected(boolean collected) {
        this.collected = collected;
    }
}
