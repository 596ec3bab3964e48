/*
 * Binds favourited AnimalsBean rows to the animal_item layout and registers the collect, menu and
 * play icons as child-click targets, so the hosting list's child-click listener receives taps on
 * them.
 */
package com.rallalio.animal.ui.collect;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rallalio.animal.R;
import com.rallalio.animal.bean.AnimalsBean;

public class CollectAdapter extends BaseQuickAdapter<AnimalsBean, BaseViewHolder> {
    public CollectAdapter() {
        super(R.layout.animal_item);
        addChildClickViewIds(R.id.collectImg);
        addChildClickViewIds(R.id.menuIcon);
        addChildClickViewIds(R.id.playButton);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, AnimalsBean animalsBean) {
        ImageView collectImgView = baseViewHolder.getView(R.id.collectImg);
        ImageView playButton = baseViewHolder.getView(R.id.playButton);
        baseViewHolder.setText(R.id.animalName, animalsBean.getName());
        baseViewHolder.setImageResource(R.id.animalIcon, animalsBean.getImgRes());
        // Every row shown here comes from the favourites list, so the collect icon is forced to
        // selected instead of being read from the bean.
        collectImgView.setSelected(true);
        // The play icon's state follows the bean's playing flag; callers change the flag and then
        // call notifyItemChanged to redraw it.
        playButton.setSelected(animalsBean.isPlaying());
    }
}
