/*
 * Backs a RecyclerView of picked images and appends one empty ImageItem as an add tile while the
 * list holds fewer than maxImgCount entries. setImages copies the input and records in isAdded
 * whether the tile was appended. getImages strips the tile again, and bind uses the same flag to
 * draw the last row as the tile. Taps on an image or its delete icon go to the two listeners with
 * the bound position, or with IMAGE_ITEM_ADD for the tile.
 */
package info.jalnoria.aries.wxphotopick;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import info.jalnoria.aries.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for picked images. While fewer than maxImgCount are held, one extra trailing item is the
 * add tile; every picked image has a delete button.
 */
public class ImagePickerAdapter extends RecyclerView.Adapter<ImagePickerAdapter.SelectedPicViewHolder> {
    /**
     * Position reported for the add tile; real rows report indexes from 0, so -1 never clashes
     * with them.
     */
    public static final int IMAGE_ITEM_ADD = -1;

    private Context mContext;
    private LayoutInflater mInflater;
    private List<ImageItem> mData;
    private OnRecyclerViewItemClickListener listener;
    private OnRecyclerViewItemChildViewClickListener listener_child;
    private int maxImgCount;//允许选择图片最大数
    /**
     * True exactly when the last element of mData is the placeholder tile, not a picked image.
     */
    private boolean isAdded;//是否额外添加了最后一个item

    public ImagePickerAdapter(Context context, List<ImageItem> data, int maxImgCount) {
        this.mContext = context;
        this.maxImgCount = maxImgCount;
        mInflater = LayoutInflater.from(mContext);
        setImages(data);
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.listener = listener;
    }

    public void setOnItemChildViewClickListener(OnRecyclerViewItemChildViewClickListener listener) {
        this.listener_child = listener;
    }

    public void setImages(List<ImageItem> data) {
        // getItemCount reads this copy before the tile is added: with maxImgCount 9 and 3 images,
        // 3 < 9 gives 4 rows; with 9 images there is no tile.
        mData = new ArrayList<>(data);
        if (getItemCount() < maxImgCount) {
            mData.add(new ImageItem());
            isAdded = true;
        } else {
            isAdded = false;
        }
        notifyDataSetChanged();
    }

    public List<ImageItem> getImages() {
        // The tile case returns a new list without the last element; otherwise the backing list
        // itself is returned, not a copy.
        if (isAdded) return new ArrayList<>(mData.subList(0, mData.size() - 1));
        else return mData;
    }

    @Override
    public SelectedPicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SelectedPicViewHolder(mInflater.inflate(R.layout.item_img_withdelete, parent, false));
    }

    @Override
    public void onBindViewHolder(SelectedPicViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class SelectedPicViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ImageView iv_img;
        private ImageView iv_delete_current;
        /**
         * Fixed at bind time, so a click reports the position from the most recent bind.
         */
        private int clickPosition;

        public SelectedPicViewHolder(View itemView) {
            super(itemView);
            iv_img = (ImageView) itemView.findViewById(R.id.iv_img);
            iv_delete_current = (ImageView) itemView.findViewById(R.id.iv_delete_current);
        }

        public void bind(int position) {
            iv_img.setOnClickListener(this);
            iv_delete_current.setOnClickListener(this);
            // With the tile present, only the final row is the tile; e.g. 4 rows means position 3.
            if (isAdded && position == getItemCount() - 1) {
                iv_img.setImageResource(R.drawable.selector_image_add);
                iv_delete_current.setVisibility(View.GONE);
                clickPosition = IMAGE_ITEM_ADD;
            } else {
                String path = mData.get(position).path;
                iv_delete_current.setVisibility(View.VISIBLE);
                // Paths starting with http go to Glide at 200x200 px; others go through the
                // picker's configured loader, for which the constructor's context must be an
                // Activity.
                if (path.startsWith("http")) {
                    Glide.with(mContext).load(path).override(200, 200).dontAnimate().into(iv_img);
                } else {
                    ImagePicker.getInstance().getImageLoader().displayImage((Activity) mContext, path, iv_img, 0, 0);
                }
                clickPosition = position;
            }
        }

        @Override
        public void onClick(View v) {
            // Either listener may be unset, in which case that click does nothing.
            if (v.getId() == R.id.iv_img) {
                if (listener != null) listener.onItemClick(v, clickPosition);
            } else if (v.getId() == R.id.iv_delete_current) {
                if (listener_child != null) listener_child.onItemChildViewClick(v, clickPosition);
            }
        }
    }

    public interface OnRecyclerViewItemChildViewClickListener {
        void onItemChildViewClick(View view, int position);
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }
}
