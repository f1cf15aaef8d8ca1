/*
 * Pages any list of Fragments under titles; the title list sets the page count, so fragmentList
 * must be at least as long.
 */
package com.pelmevex.visitantapplication.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class ViewPagerFragmentAdapter extends FragmentPagerAdapter {
    private Context context;
    private List<Fragment> fragmentList;
    private List<String> listTitle;
    private int mChildCount = 0;

    public ViewPagerFragmentAdapter(@NonNull FragmentManager fm, Context context, List<Fragment> fragmentList, List<String> listTitle) {
        super(fm);
        this.context = context;
        this.fragmentList = fragmentList;
        this.listTitle = listTitle;
    }

    public void setFragmentList(List<Fragment> fragmentList) {
        this.fragmentList = fragmentList;
        // Titles are not replaced, so the page count stays the same and the new list needs at
        // least that many fragments.
        notifyDataSetChanged();
    }

    @Override
    public void notifyDataSetChanged() {
        mChildCount = getCount();
        super.notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return listTitle.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return listTitle.get(position);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Counts down the value set in notifyDataSetChanged, so each page present at refresh time
        // is reported as gone once and rebuilt.
        if (mChildCount > 0) {
            mChildCount--;
            return POSITION_NONE;
        }
        return super.getItemPosition(object);
    }

    @Override
    public long getItemId(int position) {
        // The id feeds FragmentPagerAdapter's fragment tag, so swapping in a different fragment
        // object at a position gives it a fresh tag and a fresh add.
        return fragmentList.get(position).hashCode();
    }
}
