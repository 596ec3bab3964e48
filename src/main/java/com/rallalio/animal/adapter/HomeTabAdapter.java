/*
 * Feeds a ViewPager2 from a caller-supplied list of AnimalListFragment instances. The pager reads
 * the page count from getItemCount and each page from createFragment, and both read the same
 * stored list.
 */
package com.rallalio.animal.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.rallalio.animal.ui.home.AnimalListFragment;

import java.util.List;

/**
 * One ViewPager2 page per category fragment, in list order.
 */
public class HomeTabAdapter extends FragmentStateAdapter {
    /**
     * Holds the caller's list by reference, not a copy, so later changes to that list show up
     * here.
     */
    private List<AnimalListFragment> fragments;

    public HomeTabAdapter(@NonNull FragmentActivity fragmentActivity, List<AnimalListFragment> fragments) {
        super(fragmentActivity);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Hands back the stored instance at position, which runs from 0 to getItemCount() - 1.
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
