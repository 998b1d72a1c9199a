/*
 * Shows picked images as tiles and, while fewer than maxImgCount are held, one extra add tile at
 * the end. setImages copies the caller's list and appends an empty ImageItem as that tile, tracked
 * by isAdded; getImages strips it again. Each holder loads its image through the ImagePicker
 * singleton's loader and reports clicks with the item's position, or
 * ImagePickerHelper.IMAGE_ITEM_ADD for the add tile.
 */
package materials.building.chengdu.com.myapplication.helper;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import java.util.ArrayList;
import java.util.List;

import materials.building.chengdu.com.myapplication.R;

public class ImagePickerAdapter extends RecyclerView.Adapter<ImagePickerAdapter.SelectedPicViewHolder> {
    /**
     * When W or H is 0, bind passes the image view's current width or height to the loader
     * instead.
     */
    private int W = 0;
    private int H = 0;

    private Context mContext;
    private LayoutInflater mInflater;
    private int maxImgCount;               //允许选择图片最大数
    /**
     * Item layout resource; 0 selects the default comment-item layout in onCreateViewHolder.
     */
    private int layoutId=0;


    private OnRecyclerViewItemClickListener listener;

    /**
     * True while the last entry of mData is the placeholder add tile rather than a picked image.
     */
    private boolean isAdded;

    private ArrayList<ImageItem> mData;



    public ImagePickerAdapter(Context mContext, List<ImageItem> data, int maxImgCount) {
        this.mContext = mContext;
        this.maxImgCount = maxImgCount;
        mInflater = LayoutInflater.from(mContext);
        setImages(data);
    }

    public ImagePickerAdapter(Context mContext, List<ImageItem> data, int maxImgCount,int layoutId) {
        this.mContext = mContext;
        this.maxImgCount = maxImgCount;
        this.mInflater = LayoutInflater.from(mContext);
        this.layoutId=layoutId;
        setImages(data);
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.listener = listener;
    }

    public void setImages(List<ImageItem> data) {
        mData = new ArrayList<>(data);
        // getItemCount here still counts only the copied images. With maxImgCount 3, two images
        // give three rows ending in the add tile, while three images give three rows and no tile.
        if (getItemCount() < maxImgCount) {
            mData.add(new ImageItem());
            isAdded = true;
        } else {
            isAdded = false;
        }
        notifyDataSetChanged();
    }

    public List<ImageItem> getImages() {
        // Copies all but the placeholder; without a placeholder the internal list itself is
        // returned.
        if (isAdded) return new ArrayList<>(mData.subList(0, mData.size() - 1));
        else return mData;
    }

    @Override
    public SelectedPicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SelectedPicViewHolder(mInflater.inflate(layoutId!=0?layoutId:R.layout.activity_act_comment_item,parent,false));

    }

    @Override
    public void onBindViewHolder(SelectedPicViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * 点击事件回调接口
     */
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
        void ondetele(ImageItem image, int position);
    }


    /**
     * viewHolder
     */
    public class SelectedPicViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private SimpleDraweeView iv_img;
        private int clickPosition;

        public SelectedPicViewHolder(View itemView) {
            super(itemView);
            // Whatever layout is inflated must contain a SimpleDraweeView with this id.
            iv_img = (SimpleDraweeView) itemView.findViewById(R.id.frag_up_video_mine_add_video_iv);
        }

        public void bind(int position) {
            itemView.setOnClickListener(this);
            ImageItem item = mData.get(position);
            // The add tile loads an empty path and reports IMAGE_ITEM_ADD (-1) as its click
            // position; mContext must be an Activity because of the cast.
            if (isAdded && position == getItemCount() - 1) {
                clickPosition = ImagePickerHelper.IMAGE_ITEM_ADD;
                ImagePicker.getInstance().getImageLoader().fresscoImage((Activity) mContext, "", iv_img,W==0?iv_img.getWidth():W,H==0?iv_img.getHeight():H);
            } else {
                ImagePicker.getInstance().getImageLoader().fresscoImage((Activity) mContext, item.path, iv_img,W==0?iv_img.getWidth():W,H==0?iv_img.getHeight():H);
                clickPosition = position;
            }
        }

        @Override
        public void onClick(View v) {
            // Delivers the position stored by the last bind, not the holder's adapter position.
            if (listener != null)
                listener.onItemClick(v, clickPosition);
        }
    }

}
