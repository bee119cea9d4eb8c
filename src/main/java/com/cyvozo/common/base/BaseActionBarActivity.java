/*
 * Overrides initImmersionBar only to run BaseActivity's default status-bar setup unchanged.
 */
package com.cyvozo.common.base;

public abstract class BaseActionBarActivity extends BaseActivity {
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
    }
}
