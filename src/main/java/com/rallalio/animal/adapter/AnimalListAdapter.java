package com.rallalio.animal.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rallalio.animal.R;
import com.rallalio.animal.bean.AnimalsBean;
import com.rallalio.animal.ui.collect.CollectAdapter;

/**
 * Lists one category of animals: a favourites row whose star follows the bean's collected flag.
 * Whoever changes the flag must notify the adapter.
 */
public class AnimalListAdapter extends CollectAdapter {

    @Override
    protected void convert(BaseViewHolder baseViewHolder, AnimalsBean animalsBean) {
        super.convert(baseViewHolder, animalsBean);
        baseViewHolder.getView(R.id.collectImg).setSelected(animalsBean.isCollected());
    }
}
