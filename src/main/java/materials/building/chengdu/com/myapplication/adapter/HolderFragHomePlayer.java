/*
 * One banner page for ConvenientBanner: createView builds a SimpleDraweeView with a placeholder,
 * and UpdateUI loads that page's URL into it.
 */
package materials.building.chengdu.com.myapplication.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import com.bigkoo.convenientbanner.holder.Holder;
import com.facebook.drawee.view.SimpleDraweeView;

import materials.building.chengdu.com.myapplication.R;

/**
 * 商品详情轮播图的一页：一张网络图片。
 */
public class HolderFragHomePlayer implements Holder<String> {
    private SimpleDraweeView mImage;

    @Override
    public View createView(Context context) {
        mImage = new SimpleDraweeView(context);
        mImage.getHierarchy().setPlaceholderImage(R.drawable.temp_image_default);
        return mImage;
    }

    @Override
    public void UpdateUI(Context context, int position, String data) {
        // Uses the view this holder created, so createView must run first on the same instance.
        mImage.setImageURI(Uri.parse(data));
    }
}
