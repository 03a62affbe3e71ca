/*
 * Supplies ViewPager pages that each show one image URL loaded with Glide, in either a plain image
 * view or a rounded-corner one chosen by showType. The page size is computed once in the
 * constructor from the screen width and kept square. URLs are held in one list that the add and
 * set methods change before notifying the pager. Because every page reports POSITION_NONE, each
 * notify makes the pager rebuild its pages from the current list.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.albeza.albeza_v2.ui.view.CustomRoundAngleImageView;
import com.albeza.albeza_v2.util.ScreenMetrics;
import com.albeza.albeza_v2_ltb.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class ImagePagerAdapter extends PagerAdapter {

    private Context context;

    /**
     * Never null after construction; getImages returns this same list object.
     */
    private List<String> imageUrls;

    private OnItemActionListener listener;
    // 为 1 时显示 iv_goodimg，否则显示圆角图片
    private int showType = 0;

    /**
     * Screen width minus 24 for the rounded style, or the full screen width when showType is 1.
     */
    private int itemWidth ;

    /**
     * Always set equal to itemWidth, so pages are square; a screen width of 1080 gives 1056 by
     * 1056 in the rounded style.
     */
    private int itemHeight = 0;

    /**
     * Leaves showType at 0, so pages made by this constructor use the rounded view and the reduced
     * width.
     */
    public ImagePagerAdapter(Context context) {
        this.context = context;
        if(imageUrls == null){
            imageUrls = new ArrayList<>();
        }
        ScreenMetrics screenMetrics = new ScreenMetrics(context);
        int screenWidth = screenMetrics.getScreenWidth();
        screenWidth -= 24;
        this.itemWidth = screenWidth;
        itemHeight = itemWidth;
    }

    public ImagePagerAdapter(Context context,int showType) {
        this.context = context;
        this.showType = showType;
        if( imageUrls == null) {
            imageUrls = new ArrayList<>();
        }
        ScreenMetrics screenMetrics = new ScreenMetrics(context);
        int screenWidth = screenMetrics.getScreenWidth();
        // Only showType 1 keeps the full width; any other value subtracts 24, as the one-argument
        // constructor does.
        if(1==showType){
            this.itemWidth = screenWidth;
        }else{
            screenWidth -= 24;
            this.itemWidth = screenWidth;
        }
        itemHeight = itemWidth;
    }

    public void addImage(String data) {
        imageUrls.add(data);
        notifyDataSetChanged();
    }

    public void addImages(List<String> datas) {
        // datas must not be null, because addAll throws on a null collection.
        imageUrls.addAll(datas);
        notifyDataSetChanged();
    }

    public List<String> getImages() {
        return imageUrls;
    }

    public void setImages(List<String> datas) {
        // The existing list is emptied and refilled rather than replaced, so a reference taken
        // from getImages stays current.
        imageUrls.clear();
        addImages(datas);
    }

    public void setOnItemActionListener(OnItemActionListener listener){
        this.listener = listener;
    }

    public void setListener(OnItemActionListener listener){
        setOnItemActionListener(listener);
    }

    @Override
    public int getCount() {
        return imageUrls.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // Pages are rebuilt on every notify so they show the current URLs.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as its key, so an identity check is enough.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the same view that instantiateItem added and returned as the key.
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {

        // Both image views are loaded on every page; only their visibility decides which one the
        // user sees.
        View view = LayoutInflater.from(context).inflate(R.layout.item_goods_img, container, false);
        final CustomRoundAngleImageView imageView2 = view.findViewById(R.id.iv_sale_adv);
        final ImageView imageView1 = view.findViewById(R.id.iv_goodimg);
        if(1 ==showType){
            imageView1.setVisibility(View.VISIBLE);
            imageView2.setVisibility(View.GONE);
        }else{
            imageView1.setVisibility(View.GONE);
            imageView2.setVisibility(View.VISIBLE);
        }

        // The square size is set on the rounded view, and the same layout params object is then
        // given to the plain view.
        ViewGroup.LayoutParams layoutParams = imageView2.getLayoutParams();
        layoutParams.width = itemWidth;
        layoutParams.height = itemHeight;
        imageView2.setLayoutParams(layoutParams);

        // Glide shows item_dev_img while the image loads and when loading fails.
        Glide.with(context).load(imageUrls.get(position))
                .placeholder(R.mipmap.item_dev_img)
                .error(R.mipmap.item_dev_img)
                .into(imageView2);
        imageView2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                String imageUrl = imageUrls.get(position);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        imageView1.setLayoutParams(layoutParams);

        Glide.with(context).load(imageUrls.get(position))
                .placeholder(R.mipmap.item_dev_img)
                .error(R.mipmap.item_dev_img)
                .into(imageView1);

        // The page has to be added to the container before it is returned, as PagerAdapter
        // requires of instantiateItem.
        container.addView(view);
        return view;
    }

    /**
     * item的点击事件
     */
    public interface OnItemActionListener{
        void onPrimaryAction(String data, String item);
        void onSecondaryAction(String data, String item);
    }
}
