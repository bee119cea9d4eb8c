/*
 * Pager adapter over a fixed list of fragments and matching titles. Pages are created in
 * resume-only-current mode, and pages that leave are hidden rather than removed, so each fragment
 * stays added and is afterwards only shown or hidden.
 */
package com.cyvozo.app.action.adpater;

import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class MoviePagerAdpater extends FragmentPagerAdapter {

    public FragmentManager mFragmentManager;
    public List<Fragment> mFragmentList;
    public String[] mTitles;

    public MoviePagerAdpater(FragmentManager fm, List<Fragment> fragmentList, String[] titles) {
        super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mFragmentManager = fm;
        mFragmentList = fragmentList;
        mTitles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        // A null list yields no page; getCount then reports 0, so the pager does not ask for one.
        return mFragmentList == null ? null : mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        return mFragmentList == null ? 0 : mFragmentList.size();
    }

    // Fragments are shown and hidden instead of being detached, so they keep their state
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        mFragmentManager.beginTransaction().show(fragment).commit();
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Looks up the fragment by position rather than using object, and does not call super, so
        // the fragment stays attached.
        Fragment fragment = mFragmentList.get(position);
        mFragmentManager.beginTransaction().hide(fragment).commit();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // mTitles needs at least getCount() entries.
        return mTitles[position];
    }
}
