package com.cyvozo.common.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gyf.immersionbar.ImmersionBar;

/**
 * Base for all tabs and pages: the view is inflated from getLayoutId and bound, then the status
 * bar is set up and initView and initData run in that order. onLazyzLoad runs once per view, the
 * first time it is shown (resumed and not hidden).
 */
public abstract class BaseFragment extends Fragment {
    private Unbinder unbinder;
    private boolean loaded;

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void onLazyzLoad();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initImmersionBar();
        initView();
        initData();
    }

    public void initImmersionBar() {
        ImmersionBar.with(this).init();
    }

    @Override
    public void onResume() {
        super.onResume();
        lazyLoad();
    }

    /**
     * Tabs are switched by show/hide: a tab shown again sets up its status bar again.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            initImmersionBar();
            lazyLoad();
        }
    }

    private void lazyLoad() {
        if (!loaded && isResumed() && !isHidden()) {
            loaded = true;
            onLazyzLoad();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        loaded = false;
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
