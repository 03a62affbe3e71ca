/*
 * Shows a single image for a market-actives entry. newInstance stores a serializable
 * SelectMarketShowConfigTabRsBean.DataBean under the "beanData" key in the fragment arguments. The
 * loadShowImg hook reads that bean back and loads its showImg URL into ivShowImg with Glide. It
 * also gives craivImg a radius of 30 on all four corners. The two presenters are attached through
 * the RequiresPresenter annotation rather than in the class body.
 */
package com.albeza.albeza_v2.ui.fragment.activesprogress;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.Unbinder;

import com.albeza.common.lib.mvp.ui.BaseMvpFragment;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.albeza_v2.bean.ComHardwareTypeListRsBean;
import com.albeza.albeza_v2.bean.SelectMarketShowConfigTabRsBean;
import com.albeza.albeza_v2.i.hardware.HardwareTypePresenter2;
import com.albeza.albeza_v2.mvp.terminal.ShowImgPresenter;
import com.albeza.albeza_v2.ui.view.CustomRoundAngleImageView;
import com.albeza.albeza_v2_ltb.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.List;

/**
 * Lists the presenter classes this fragment requests from the MVP base class.
 */
@RequiresPresenter(presenter = {ShowImgPresenter.class,HardwareTypePresenter2.class})
public class MarketActivesShowImgFragment extends BaseMvpFragment {

    // Filled in by Butter Knife from the layout returned by getLayoutId, which loadShowImg relies
    // on before it loads into this view.
    @BindView(R.id.iv_show_img)
    ImageView ivShowImg;
    @BindView(R.id.craiv_img)
    CustomRoundAngleImageView craivImg;


    SelectMarketShowConfigTabRsBean.DataBean dataBean;
    Unbinder unbinder;

    private List<ComHardwareTypeListRsBean.DataBean> dataList;
    private String showImgUrl = "";

    // Use this factory instead of the constructor, because the bean is carried in the arguments
    // Bundle and so survives fragment re-creation.
    public static Fragment newInstance(SelectMarketShowConfigTabRsBean.DataBean dataBean) {
        Bundle bundle = new Bundle();
        // The key "beanData" must match the one read in loadShowImg; a different key would read
        // back null.
        bundle.putSerializable("beanData",dataBean);
        Fragment fragment = new MarketActivesShowImgFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public int getLayoutId() {
        // Layout that must contain iv_show_img and craiv_img for the bindings to resolve.
        return R.layout.fragment_marketactives_showimg;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    // Does nothing when the fragment has no arguments, which leaves the views as they are in the
    // layout.
    @Override
    protected void loadShowImg() {


        if(this.getArguments()!=null){
            dataBean= (SelectMarketShowConfigTabRsBean.DataBean) this.getArguments().getSerializable("beanData");

            // Stores the URL in showImgUrl before handing it to Glide; item_dev_img is shown while
            // the image loads and again if the load fails.
            showImgUrl = dataBean.getShowImg();
            ((RequestBuilder) ((RequestBuilder) Glide.with(context).load(showImgUrl)
                    .placeholder(R.mipmap.item_dev_img))
                    .error(R.mipmap.item_dev_img))
                    .into(ivShowImg);

            // Sets each of the four corners to the same radius of 30 on the rounded image view.
            craivImg.setLeftTopRadius(30);
            craivImg.setRightTopRadius(30);
            craivImg.setLeftBottomRadius(30);
            craivImg.setRightBottomRadius(30);
        }
    }

}
