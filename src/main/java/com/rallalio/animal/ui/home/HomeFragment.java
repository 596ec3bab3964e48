/*
 * Hosts the home screen's category tabs, each a separate AnimalListFragment. init builds one
 * fragment per category list and hands them all to a ViewPager2 adapter. A TabLayoutMediator then
 * links the pager to the tab strip and labels each tab from titles by position.
 */
package com.rallalio.animal.ui.home;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.rallalio.animal.adapter.HomeTabAdapter;
import com.rallalio.animal.bean.AnimalDataUtil;
import com.rallalio.animal.databinding.FragmentHomeBinding;
import com.rallalio.mylibrary.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseFragment<FragmentHomeBinding> {

    private List<AnimalListFragment> animalListFragments;

    private HomeTabAdapter homeTabAdapter;
    /**
     * Tab labels matched by index to animalListFragments. Both hold ten entries, in the same
     * order, and the first one is the full list.
     */
    private String[] titles ={"全部","家畜","鸟类","野生动物","宠物","哺乳动物","爬行动物和两栖动物","昆虫","陆地上的动物","水产动物"};


    public HomeFragment() {

    }

    @Override
    protected void init() {
        initAnimalListFragment();
        initTabView();
    }

    /**
     * The order of these adds sets which tab shows which list. Keep it aligned with titles, or
     * tabs will get the wrong label or run past the end of the array.
     */
    private void initAnimalListFragment() {
        animalListFragments = new ArrayList<>();
        animalListFragments.add(AnimalListFragment.newInstance(
                AnimalDataUtil.getAll()));
        animalListFragments.add(AnimalListFragment.newInstance(
                AnimalDataUtil.getJiaChu()));
        animalListFragments.add(AnimalListFragment.newInstance(
                AnimalDataUtil.getBirds()));
        animalListFragments.add(AnimalListFragment.newInstance(
                AnimalDataUtil.getYSDW()));
        animalListFragments.add(AnimalListFragment.newInstance(
                AnimalDataUtil.getCw()));
        animalListFragments.add(AnimalListFragment.newInstance(
                AnimalDataUtil.getBRDW()));
        animalListFragments.add(AnimalListFragment.newInstance(
                AnimalDataUtil.getPXDW()));
        animalListFragments.add(AnimalListFragment.newInstance(
                AnimalDataUtil.getKC()));
        animalListFragments.add(AnimalListFragment.newInstance(
                AnimalDataUtil.getLDSDDW()));
        animalListFragments.add(AnimalListFragment.newInstance(
                AnimalDataUtil.getSCDW()));
    }



    /**
     * The pager adapter has to be set before the mediator attaches, because attach requires an
     * adapter to be present.
     */
    private void initTabView() {
        homeTabAdapter = new HomeTabAdapter(requireActivity(), animalListFragments);
        binding.viewPager.setAdapter(homeTabAdapter);
//       关联TabLayout和ViewPager2
        new TabLayoutMediator(binding.tabLayout, binding.viewPager,
                new TabLayoutMediator.TabConfigurationStrategy() {
                    @Override
                    public void onConfigureTab(TabLayout.Tab tab, int position) {
                        // Position runs from 0 up to the adapter's item count, so the fragment
                        // list must never be longer than titles.
                        tab.setText(titles[position]);
                    }
                }).attach();

    }


}
