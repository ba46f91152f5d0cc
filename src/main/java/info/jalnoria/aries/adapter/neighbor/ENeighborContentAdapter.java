/*
 * Binds a list of neighbor posts to list rows, each showing the author's nickname, formatted post
 * time, text, avatar, like count and heart, reply count and an optional picture grid. Tapping a
 * picture opens the full-size viewer with a thumbnail scale-up animation. Tapping the like area
 * sends one like request per post while it is not yet liked; on success the adapter updates that
 * post's bean in place and refreshes the list. Tapping the reply area opens one of two detail
 * screens, chosen by the type string given at construction. pendingZan is shared by all rows and
 * tracks which posts have a like request in flight.
 */
package info.jalnoria.aries.adapter.neighbor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.kale.activityoptions.ActivityCompatICS;
import com.kale.activityoptions.ActivityOptionsCompatICS;
import com.socks.library.KLog;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import info.jalnoria.aries.Constants;
import info.jalnoria.aries.R;
import info.jalnoria.aries.activity.eneighbor.ENeighborPostDetilActivity;
import info.jalnoria.aries.activity.eneighbor.ENeighborPostDetilHOTActivity;
import info.jalnoria.aries.activity.showPicPop.ShowOriginPicActivity;
import info.jalnoria.aries.bean.eneighbor.NeighborContentBean;
import info.jalnoria.aries.model.eneighbor.Eneighbor_Zan_Model;
import info.jalnoria.aries.net.IConstants;
import info.jalnoria.aries.utils.DateFormatUtils;
import info.jalnoria.aries.utils.SPUtils;
import info.jalnoria.aries.utils.picUtil.GlideLoadUtils;
import info.jalnoria.aries.widget.view.CircleImageView;
import info.jalnoria.aries.widget.view.MyGridView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import okhttp3.Call;
import okhttp3.MediaType;

public class ENeighborContentAdapter extends BaseAdapter implements IConstants {

    private Context context;
    private List<NeighborContentBean> mData;
    /**
     * Expected to be "contentfrag" or "hotfrag"; any other value, including null, makes the reply
     * tap do nothing.
     */
    private String DETIL_TYPE;

    private LayoutInflater mInflater;
    private GridAdapter gridAdapter;
    /**
     * Post ids whose like request is still in flight. add returns false for an id already present,
     * which blocks a second request, and both callbacks remove the id so a failed request can be
     * retried.
     */
    private final Set<Integer> pendingZan = new HashSet<Integer>();

    /**
     * The list is kept by reference, so a caller that changes it must call notifyDataSetChanged
     * for the rows to follow.
     */
    public ENeighborContentAdapter(List<NeighborContentBean> mData, Context context, String type) {
        super();
        this.mData = mData;
        this.context = context;
        this.DETIL_TYPE = type;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the row position, not the post id, so it changes if posts are inserted or
        // removed above.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Inflates and looks up child views only for a new row and caches them in the tag; a
        // recycled row reuses its holder, so every bind below must reset each view it touches.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.item_eneighborcircle_content, parent, false);
            holder.title = (TextView) convertView.findViewById(R.id.item_eneighbor_tv_title);
            holder.content = (TextView) convertView.findViewById(R.id.item_eneighbor_tv_content);
            holder.date = (TextView) convertView.findViewById(R.id.item_eneighbor_tv_date);
            holder.zanLL = (LinearLayout) convertView.findViewById(R.id.item_ll_zan);
            holder.resLL = (LinearLayout) convertView.findViewById(R.id.item_ll_response);
            holder.imgZan = (ImageView) convertView.findViewById(R.id.item_ll_zan_img);
            holder.imgZanTv = (TextView) convertView.findViewById(R.id.item_ll_zan_tv);
            holder.imgRes = (ImageView) convertView.findViewById(R.id.item_ll_response_img);
            holder.imgResTv = (TextView) convertView.findViewById(R.id.item_ll_response_tv);
            holder.headimg = (CircleImageView) convertView.findViewById(R.id.item_eneighbor_cimg_head);
            holder.gridView = (MyGridView) convertView.findViewById(R.id.gv_add_pic);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final NeighborContentBean bean = mData.get(position);
        final int postId = bean.getPostId();
        String content = bean.getContent();
        long postTime = bean.getPostTime();
        String nickname = bean.getNickname();
        final String avatarUrl = bean.getAvatarUrl();
        bean.getStatus();
        int favoriteCount = bean.getFavoriteCount();//点赞数量
        int myFavoriteFlag = bean.getMyFavoriteFlag();//我是否点击
        int replyCount = bean.getReplyCount();//回复数量
        holder.title.setText(nickname);
        holder.date.setText(DateFormatUtils.getTime(postTime));
        holder.content.setText(content);
        // Null or empty avatar URLs fall back to the bundled head image; a load is issued in both
        // cases so a recycled row never keeps the previous author's avatar.
        if (!TextUtils.isEmpty(avatarUrl)) {
            GlideLoadUtils.getInstance().loadImgSquare(context, avatarUrl, holder.headimg);
        } else {
            Glide.with(context).load(R.mipmap.ic_headimg).crossFade().into(holder.headimg);
        }
        //点赞
        if (myFavoriteFlag == 0) {
            holder.imgZan.setImageResource(R.mipmap.heart_normal);
            holder.imgZanTv.setText(favoriteCount + "");
        } else {
            holder.imgZan.setImageResource(R.mipmap.heart_selected);
            holder.imgZanTv.setText(favoriteCount + "");
        }
        //回复
        holder.imgResTv.setText(replyCount + "");
        //图片
        final List<String> picUrlList = bean.getPicUrlList();
        // The grid is hidden when the post has no pictures, so a recycled row does not show
        // another post's images.
        if (picUrlList != null && picUrlList.size() > 0) {
            gridAdapter = new GridAdapter(picUrlList);
            holder.gridView.setVisibility(View.VISIBLE);
            holder.gridView.setAdapter(gridAdapter);
            gridAdapter.notifyDataSetChanged();
            holder.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Returns early when Constants.antiShakeUtil.check reports true for this
                    // view's id.
                    if (Constants.antiShakeUtil.check(view.getId())) return;
                    // The drawing cache must be enabled before getDrawingCache so a bitmap of the
                    // tapped cell exists to scale up from, starting at offset 0,0 inside it.
                    view.setDrawingCacheEnabled(true);
                    ActivityOptionsCompatICS options = ActivityOptionsCompatICS.makeThumbnailScaleUpAnimation(
                            view,
                            view.getDrawingCache(),
                            0,
                            0);
                    // Here position is the picture index inside the grid, not the row, so the
                    // viewer opens on the tapped picture. The context must be an Activity for
                    // these casts.
                    Intent intent = ShowOriginPicActivity.getPageIntent((Activity) context, (ArrayList<String>) picUrlList, position);
                    ActivityCompatICS.startActivity((Activity) context, intent, options.toBundle());
                }
            });
        } else {
            holder.gridView.setVisibility(View.GONE);
        }
        // Set again on every bind so the listener captures this row's bean and postId rather than
        // those of the row this view last showed.
        holder.zanLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 只有尚未点赞时才发送点赞请求
                if (bean.getMyFavoriteFlag() == 0 && pendingZan.add(postId)) {
                    final ImageView imgZan = (ImageView) v.findViewById(R.id.item_ll_zan_img);
                    final TextView imgZanTv = (TextView) v.findViewById(R.id.item_ll_zan_tv);
                    // Reads the stored "userId", with 0 as the default.
                    int userId = (int) SPUtils.get(context, "userId", 0);
                    OkHttpUtils
                            .postString()
                            .url("http://pay.neighborhood.example:8088/nerborhood/doFavorite")
                            .content(new Gson().toJson(new Eneighbor_Zan_Model(userId, postId)))
                            .mediaType(MediaType.parse("application/json; charset=utf-8"))
                            .build()
                            .execute(new StringCallback() {
                                @Override
                                public void onError(Call call, Exception e, int id) {
                                    // Clearing the pending mark lets the user tap again after a
                                    // failed request.
                                    pendingZan.remove(postId);
                                    KLog.e(e.getMessage());
                                }

                                @Override
                                public void onResponse(String response, int id) {
                                    pendingZan.remove(postId);
                                    KLog.e(response);
                                    if (!TextUtils.isEmpty(response)) {
                                        // Only an errorFlag equal to "0" counts as success; any
                                        // other value or a missing flag leaves the post unchanged.
                                        String errorFlag = JSON.parseObject(response).getString("errorFlag");
                                        if ("0".equalsIgnoreCase(errorFlag)) {
                                            //点赞成功
                                            bean.setMyFavoriteFlag(1);
                                            bean.setFavoriteCount(bean.getFavoriteCount() + 1);
                                            notifyDataSetChanged();
                                        }
                                    }
                                }
                            });
                }
            }
        });
        holder.resLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = null;
                if (TextUtils.equals("contentfrag", DETIL_TYPE)) {
                    intent = new Intent(context, ENeighborPostDetilActivity.class);
                } else if (TextUtils.equals("hotfrag", DETIL_TYPE)) {
                    intent = new Intent(context, ENeighborPostDetilHOTActivity.class);
                }
                if (intent == null) return;
                intent.putExtra("postId", postId);
                // The whole bean travels as an extra, so it must be Serializable or Parcelable for
                // an Intent.putExtra overload to accept it.
                intent.putExtra("bean", bean);
                // The row index in this adapter's list.
                intent.putExtra("position", position);
                context.startActivity(intent);
            }
        });
        return convertView;
    }

    static class ViewHolder {
        TextView title;// 标题
        TextView content;// 内容
        TextView date;// 时间
        LinearLayout zanLL;// 点赞LinearLayout
        LinearLayout resLL;// 回复LinearLayout
        ImageView imgZan;
        ImageView imgRes;
        TextView imgZanTv;// 点赞
        TextView imgResTv;// 回复
        CircleImageView headimg; //头像
        MyGridView gridView;
    }

    /**
     * Shows the picture URLs of one post as square images; one instance is created per bind.
     */
    private class GridAdapter extends BaseAdapter {
        private List<String> listUrls;

        private GridAdapter(List<String> listUrls) {
            this.listUrls = listUrls;
        }

        @Override
        public int getCount() {
            return listUrls.size();
        }

        @Override
        public String getItem(int position) {
            return listUrls.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // This name refers to the inner GridAdapter.ViewHolder, not the outer row holder.
            ViewHolder holder;
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = mInflater.inflate(R.layout.item_image_eneighbor, parent, false);
                holder.image = (ImageView) convertView.findViewById(R.id.imageView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            String url = listUrls.get(position);
            // Loaded on every bind so a recycled cell shows the picture for its current position.
            GlideLoadUtils.getInstance().loadImgSquare(context, url, holder.image);
            return convertView;
        }

        class ViewHolder {
            ImageView image;
        }
    }
}
