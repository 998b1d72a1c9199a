/*
 * Full-screen image pager opened with the extras "data" (a serialized list of ImageInfo) and
 * "index" (the first page shown). setContentView builds the layout in code: a black FrameLayout
 * with a ViewPager and a page counter at the bottom centre. findViews attaches an adapter that
 * creates one SimpleDraweeView per page and loads its URL through BaseUriConfig.makeImageUrl.
 * setListeners updates the counter on page changes, and bindValues jumps to the start index.
 * Tapping any image calls OnViewClicked, which finishes the Activity.
 */
package com.lf.tempcore.tempModule.previewComponments.activity;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.tempModule.previewComponments.model.ImageInfo;

import java.util.List;

import materials.building.chengdu.com.myapplication.config.BaseUriConfig;

/**
 * 全屏大图预览：extras "data"（ImageInfo 列表）、"index"（起始位置），点图片关闭
 */
public class ActImagePreview extends TempActivity {
    private ViewPager mPager;
    private TextView mIndicator;
    /**
     * Filled from the intent in setContentView. Every later step, including getCount, reads it.
     */
    private List<ImageInfo> mImages;

    @Override
    @SuppressWarnings("unchecked")
    protected void setContentView(Bundle savedInstanceState) {
        // Set before the content view is attached, so the window opens full screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        mImages = (List<ImageInfo>) getIntent().getSerializableExtra("data");
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        mPager = new ViewPager(this);
        root.addView(mPager);
        mIndicator = new TextView(this);
        mIndicator.setTextColor(Color.WHITE);
        // -2 is WRAP_CONTENT for width and height, and the gravity places the counter at the
        // bottom centre over the pager.
        root.addView(mIndicator, new FrameLayout.LayoutParams(-2, -2, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        // The View overload doesn't run ButterKnife; this class has no bound fields.
        setContentView(root);
    }

    @Override
    protected void findViews() {
        mPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mImages.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page's key object is its own view, so identity is enough.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                SimpleDraweeView image = new SimpleDraweeView(ActImagePreview.this);
                image.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);
                // Stored url values go through makeImageUrl before being loaded.
                image.setImageURI(Uri.parse(BaseUriConfig.makeImageUrl(mImages.get(position).url)));
                image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        OnViewClicked(v);
                    }
                });
                // The page must be added to the container before it is returned, or the ViewPager
                // shows nothing.
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Removing the view lets the ViewPager drop pages it no longer keeps.
                container.removeView((View) object);
            }
        });
    }

    @Override
    protected void setListeners() {
        mPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Shown 1-based: on page 2 of 5 the text reads "3/5".
                mIndicator.setText((position + 1) + "/" + mImages.size());
            }
        });
    }

    @Override
    protected void bindValues() {
        // Defaults to the first image when "index" is absent.
        int index = getIntent().getIntExtra("index", 0);
        mPager.setCurrentItem(index);
        // Set here as well, because the listener only updates the text on page-change events.
        mIndicator.setText((index + 1) + "/" + mImages.size());
    }

    @Override
    protected void OnViewClicked(View v) {
        finish();
    }
}
