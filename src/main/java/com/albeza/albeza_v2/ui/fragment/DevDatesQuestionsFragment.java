/*
 * Shows a goods item's help questions in an expandable list. newInstance stores the help info as a
 * serializable argument under the "helpInfo" key. initView runs once the view field is bound; it
 * attaches an adapter and then hands it the help centers read back from that argument.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.os.Bundle;
import android.widget.ExpandableListView;

import butterknife.BindView;

import com.albeza.common.lib.mvp.ui.BaseMvpFragment;
import com.albeza.albeza_v2.adapter.HelpCenterExpandableAdapter;
import com.albeza.albeza_v2.bean.GoodsDetailsInfo;
import com.albeza.albeza_v2_ltb.R;

/**
 * 常见问题 tab of the goods details: each question is a group whose one child is its answer.
 */
public class DevDatesQuestionsFragment extends BaseMvpFragment {

    @BindView(R.id.elv_questions)
    ExpandableListView elvQuestions;

    private HelpCenterExpandableAdapter adapter;

    /**
     * The help info bean must be Serializable for putSerializable. The "helpInfo" key here and the
     * one read in initView have to change together.
     */
    public static DevDatesQuestionsFragment newInstance(GoodsDetailsInfo.DataBean.HelpInfoBean helpInfo) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("helpInfo", helpInfo);
        DevDatesQuestionsFragment fragment = new DevDatesQuestionsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dev_dates_questions;
    }

    @Override
    protected void initView() {
        adapter = new HelpCenterExpandableAdapter(mContext);
        // Passing null removes the default expand and collapse arrow that is drawn beside each
        // group row.
        elvQuestions.setGroupIndicator(null);
        elvQuestions.setAdapter(adapter);
        // Arguments are absent when the fragment is built without newInstance. In that case the
        // adapter is never filled and the list stays empty rather than failing.
        GoodsDetailsInfo.DataBean.HelpInfoBean helpInfo = getArguments() == null ? null
                : (GoodsDetailsInfo.DataBean.HelpInfoBean) getArguments().getSerializable("helpInfo");
        if (helpInfo != null) {
            adapter.replaceHelpCenters(helpInfo.getHelpCenters());
        }
    }
}
