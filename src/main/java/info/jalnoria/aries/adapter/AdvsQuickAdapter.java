/*
 * Feeds advertisement banners to a RecyclerView, one ImageView item per AdvImgEntity.
 * onCreateViewHolder inflates the item layout, and the ViewHolder looks up its ImageView once.
 * onBindViewHolder then loads the entity's strImage through GlideLoadUtils, or a bundled
 * placeholder banner when strImage is empty. The list passed in must not be null, since
 * getItemCount reads its size directly.
 */
package info.jalnoria.aries.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import info.jalnoria.aries.R;
import info.jalnoria.aries.adapter.neighbor.ListAdapterSelectCallback;
import info.jalnoria.aries.db.entity.AdvImgEntity;
import info.jalnoria.aries.net.IConstants;
import info.jalnoria.aries.utils.picUtil.GlideLoadUtils;

import java.util.List;

public class AdvsQuickAdapter extends RecyclerView.Adapter<AdvsQuickAdapter.ViewHolder> implements IConstants {
    private ListAdapterSelectCallback mCallback;
    private List<AdvImgEntity> advsList;
    private Context mContext;

    public AdvsQuickAdapter(List<AdvImgEntity> advsList, Context context, ListAdapterSelectCallback callback) {
        this.advsList = advsList;
        this.mContext = context;
        this.mCallback = callback;
    }

    @Override
    public int getItemCount() {
        return advsList.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating from the parent's context with attachToRoot false lets the RecyclerView attach
        // and measure the item itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_advs_list, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final AdvImgEntity entity = advsList.get(position);
        String imgUrl = advsList.get(position).strImage;
        // Both branches write into the ImageView, so a recycled holder never keeps the previous
        // item's picture.
        if (!TextUtils.isEmpty(imgUrl)) {
            GlideLoadUtils.getInstance().loadImgBannerLittle(mContext, imgUrl, holder.imageView);
        } else {
            Glide.with(mContext)
                    .load(R.mipmap.placeholder_banner01)
                    .into(holder.imageView);
        }
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // clicks currently have no action
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Looked up once in the constructor and reused on every bind of this holder.
         */
        private ImageView imageView;

        public ViewHolder(View view) {
            super(view);
            imageView = (ImageView) view.findViewById(R.id.advs_img);
        }
    }
}
