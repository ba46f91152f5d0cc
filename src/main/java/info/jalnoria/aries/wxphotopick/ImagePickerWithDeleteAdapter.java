/*
 * RecyclerView adapter that shows picked images, each with a delete button, followed by an "add"
 * tile while fewer than maxImgCount images are held. setImages copies the list and appends a
 * placeholder ImageItem for that tile, recording this in isAdded. getImages strips the placeholder
 * again. Each ViewHolder decides on bind whether it is the add tile and remembers a click
 * position. Its onClick passes that position to the item listener or the delete listener, using
 * IMAGE_ITEM_ADD for the add tile.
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
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import info.jalnoria.aries.R;

import java.util.ArrayList;
import java.util.List;

public class ImagePickerWithDeleteAdapter extends RecyclerView.Adapter<ImagePickerWithDeleteAdapter.SelectedPicViewHolder> {
    /**
     * Passed as the position when the add tile is clicked; real indices start at 0, so -1 cannot
     * clash with them.
     */
    public static final int IMAGE_ITEM_ADD = -1;
    public static ChangeQuickRedirect changeQuickRedirect;

    private Context mContext;
    private LayoutInflater mInflater;

    /**
     * Holds the images plus, when isAdded is true, one trailing placeholder item.
     */
    private List<ImageItem> mData;

    private OnRecyclerViewItemClickListener listener;
    private OnRecyclerViewItemChildViewClickListener listener_child;

    private int maxImgCount;//允许选择图片最大数
    private boolean isAdded;//是否额外添加了最后一个item
    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.listener = listener;
    }

    public void setOnItemChildViewClickListener(OnRecyclerViewItemChildViewClickListener listener) {
        this.listener_child = listener;
    }

    public void setImages(List<ImageItem> data) {
        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 7046, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        // Copying means the placeholder added below never appears in the caller's list; a null
        // list throws here.
        mData = new ArrayList<>(data);
        // At this point getItemCount equals the image count. For example, with maxImgCount 9,
        // three images give four items with the add tile, while nine images give nine items and no
        // tile.
        if (getItemCount() < maxImgCount) {
            mData.add(new ImageItem());
            isAdded = true;
        } else {
            isAdded = false;
        }
        notifyDataSetChanged();
    }
    public List<ImageItem> getImages(){
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 7047, new Class[]{}, List.class);
        if (proxyResult.isSupported) {
            return (List<ImageItem>) proxyResult.result;
        }
        // Without a placeholder this returns the adapter's own list, so changes the caller makes
        // to it also change what the adapter holds.
        if (isAdded)return new ArrayList<>(mData.subList(0,mData.size()-1));
        else return mData;
    }

    //构造方法中进行初始化数据
    public ImagePickerWithDeleteAdapter(Context context, List<ImageItem> data, int maxImgCount) {
        this.mContext = context;
        // maxImgCount must be set before setImages, which compares the image count against it.
        this.maxImgCount = maxImgCount;
        mInflater = LayoutInflater.from(mContext);
        setImages(data);
    }


    @Override
    public SelectedPicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{parent, viewType}, this, changeQuickRedirect, false, 7048, new Class[]{ViewGroup.class, int.class}, SelectedPicViewHolder.class);
        if (proxyResult.isSupported) {
            return (SelectedPicViewHolder) proxyResult.result;
        }
        // Inflating with the parent but without attaching gives the item the parent's layout
        // params; RecyclerView attaches the view itself.
        return new SelectedPicViewHolder(mInflater.inflate(R.layout.item_img_withdelete, parent, false));
    }

    @Override
    public void onBindViewHolder(SelectedPicViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 7049, new Class[]{SelectedPicViewHolder.class, int.class}, Void.TYPE).isSupported) {
            return;
        }
        holder.bind(position);
    }


    @Override
    public int getItemCount() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 7050, new Class[]{}, Integer.TYPE);
        if (proxyResult.isSupported) {
            return ((Integer) proxyResult.result).intValue();
        }
        // The count includes the add-tile placeholder when there is one.
        return mData.size();
    }

    @NBSInstrumented
    public class SelectedPicViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public static ChangeQuickRedirect changeQuickRedirect;
        private ImageView iv_img;
        private ImageView iv_delete_current;
        /**
         * Reset on every bind, so a recycled holder reports its current position, or
         * IMAGE_ITEM_ADD for the add tile.
         */
        private int clickPosition;

        public SelectedPicViewHolder(View itemView) {
            super(itemView);
            iv_img = (ImageView) itemView.findViewById(R.id.iv_img);
            iv_delete_current = (ImageView) itemView.findViewById(R.id.iv_delete_current);
        }

        public void bind(int position) {
            if (PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 7051, new Class[]{int.class}, Void.TYPE).isSupported) {
                return;
            }
            iv_img.setOnClickListener(this);
            iv_delete_current.setOnClickListener(this);
            ImageItem item = mData.get(position);
            // The add-tile branch is checked first, so the placeholder's path is never read.
            if (isAdded && position == getItemCount() - 1) {
                iv_img.setImageResource(R.drawable.selector_image_add);
                iv_delete_current.setVisibility(View.GONE);
                clickPosition = IMAGE_ITEM_ADD;
            } else {
                iv_delete_current.setVisibility(View.VISIBLE);
                // The "http" prefix matches https too. Such images are loaded at a fixed 200 by
                // 200 size; all other paths go to ImagePicker's loader.
                if (item.path.startsWith("http")){
                    Glide.with(mContext).load(item.path).override(200,200).dontAnimate().into(iv_img);
                }else{
                // mContext must be an Activity here, otherwise the cast throws ClassCastException.
                ImagePicker.getInstance().getImageLoader().displayImage((Activity) mContext, item.path, iv_img, 0, 0);
                }
                clickPosition = position;
            }
        }

        @Override
        public void onClick(View v) {
            // Every enter is matched by an exit, on the early-return path as well as at the end.
            NBSActionInstrumentation.onClickEventEnter(v, this);
            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 7052, new Class[]{View.class}, Void.TYPE).isSupported) {
                NBSActionInstrumentation.onClickEventExit();
                return;
            }
            switch (v.getId()) {
                case R.id.iv_img:
                    // Clicks are ignored while the matching listener is null.
                    if (listener != null)
                        listener.onItemClick(v, clickPosition);
                    break;
                case R.id.iv_delete_current:
                    if (listener_child != null)
                        listener_child.onItemChildViewClick(v, clickPosition);
                    break;
            }
            NBSActionInstrumentation.onClickEventExit();
        }
    }

    public interface OnRecyclerViewItemChildViewClickListener {
        /**
         * Called when an item's delete button is clicked, with the item's index.
         */
        void onItemChildViewClick(View view, int position);
    }

    public interface OnRecyclerViewItemClickListener {
        /**
         * Called when an image is clicked, with its index, or IMAGE_ITEM_ADD for the add tile.
         */
        void onItemClick(View view, int position);
    }
}
