/*
 * Pages ConcertTabFragment instances under titles; the page count comes from the title list, so
 * fragmentList needs at least as many entries. Any notifyDataSetChanged, including the one from
 * setFragmentList, makes getItemPosition report POSITION_NONE once per page so the pager rebuilds
 * its pages.
 */
package com.pelmevex.visitantapplication.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.pelmevex.visitantapplication.fragment.ConcertTabFragment;

import java.util.List;

public class ViewPagerConcertFragmentAdapter extends FragmentPagerAdapter {
    private Context context;
    private List<ConcertTabFragment> fragmentList;
    private List<String> listTitle;
    private int mChildCount = 0;


    public ViewPagerConcertFragmentAdapter(@NonNull FragmentManager fm, Context context, List<ConcertTabFragment> fragmentList, List<String> listTitle) {
        super(fm);
        this.context = context;
        this.fragmentList = fragmentList;
        this.listTitle = listTitle;
    }

    public void setFragmentList(List<ConcertTabFragment> fragmentList) {
        this.fragmentList = fragmentList;
        notifyDataSetChanged();
    }

    @Override
    public void notifyDataSetChanged() {
        // Example: with 3 titles, the next three getItemPosition calls return POSITION_NONE and
        // later ones the default.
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
        if (mChildCount > 0) {
            mChildCount--;
            return POSITION_NONE;
        }
        return super.getItemPosition(object);
    }

    @Override
    public long getItemId(int position) {
        // FragmentPagerAdapter builds its fragment tag from this id, so a new fragment instance at
        // the same position is added instead of the old one being reused.
        return fragmentList.get(position).hashCode();
    }
}
