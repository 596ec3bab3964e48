package com.rallalio.animal.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rallalio.animal.R;
import com.rallalio.animal.bean.AnimalsBean;

/**
 * Lists one category of animals. The three child ids are registered so that AnimalListFragment's
 * child-click listener receives taps on them.
 */
public class AnimalListAdapter extends BaseQuickAdapter<AnimalsBean, BaseViewHolder> {
    public AnimalListAdapter() {
        super(R.layout.animal_item);
        addChildClickViewIds(R.id.playButton);
        addChildClickViewIds(R.id.collectImg);
        addChildClickViewIds(R.id.menuIcon);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, AnimalsBean animalsBean) {
        ImageView collectImgView = baseViewHolder.getView(R.id.collectImg);
        ImageView playButton = baseViewHolder.getView(R.id.playButton);
        baseViewHolder.setText(R.id.animalName, animalsBean.getName());
        baseViewHolder.setImageResource(R.id.animalIcon, animalsBean.getImgRes());
        // Both icons mirror the bean's flags; whoever changes a flag must notify the adapter.
        collectImgView.setSelected(animalsBean.isCollected());
        playButton.setSelected(animalsBean.isPlaying());
    }
}
