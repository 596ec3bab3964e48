package com.rallalio.animal.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.rallalio.animal.bean.AnimalsBean;

import java.util.List;

/**
 * Favourites table. Rows are matched by audio resource id.
 */
@Dao
public interface CollectDao {

    @Insert
    void collect(AnimalsBean animalsBean);

    @Query("SELECT * FROM collect")
    List<AnimalsBean> getCollectList();

    /**
     * Null when the sound is not a favourite.
     */
    @Query("SELECT * FROM collect WHERE audioRes = :audioRes")
    AnimalsBean getCollectByAudioRes(int audioRes);

    @Query("DELETE FROM collect WHERE audioRes = :audioRes")
    void unCollectByAudioRes(int audioRes);
}
