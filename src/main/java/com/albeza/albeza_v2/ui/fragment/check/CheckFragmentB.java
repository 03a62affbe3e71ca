/*
 * Fragment with the same presenter and layout as CheckFragmentA. Its listener hook is empty, so
 * any behaviour has to come from the presenter or the base class.
 */
package com.albeza.albeza_v2.ui.fragment.check;

import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpFragment;
import com.albeza.albeza_v2.presenter.check.CheckPresenter;
import com.albeza.albeza_v2_ltb.R;

@RequiresPresenter(presenter = CheckPresenter.class)
public class CheckFragmentB extends BaseMvpFragment {
    @Override
    protected void initListener() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_activity_check;
    }

    /**
     * Factory that builds the fragment without arguments, in the same way as
     * CheckFragmentA.create.
     */
    public static BaseMvpFragment create() {
        CheckFragmentB fragment = new CheckFragmentB();
        return fragment;
    }
}
