/*
 * Feeds a ViewPager2 from a prebuilt fragment list: the page count is the list's size and page n
 * is the fragment at index n of that same list, which the adapter reads directly rather than
 * copying.
 */
package com.example.naiwen3.customviews;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

public class GiveAdapter extends FragmentStateAdapter {
    private List<Fragment> listFragment;
    private ArrayList<String> listTitle ;
    public GiveAdapter(@NonNull FragmentActivity fragmentActivity,ArrayList <String> listTitle,List<Fragment> listFragment) {
        super(fragmentActivity);
        this.listTitle = listTitle;
        this.listFragment = listFragment;
    }
    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return listFragment.get(position);
    }
    @Override
    public int getItemCount() {
        return listFragment.size();
    }
}
