/*
 * Binds a list of neighborhood posts into RecyclerView rows, each showing the poster, time, area,
 * text, a heart with a like count, a reply count and an optional picture grid. onCreateViewHolder
 * inflates a row and ViewHolder caches its views. onBindViewHolder fills those views from the bean
 * at that position and wires click handlers that report to the callback, open the picture or
 * detail screens, or post a like to the server. A successful like updates the shared bean, while
 * favoritePending and ViewHolder.boundBean keep repeated taps from sending duplicate requests and
 * keep recycled rows from receiving a stale repaint. GridAdapter feeds one post's picture URLs
 * into that post's grid.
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

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.kale.activityoptions.ActivityCompatICS;
import com.kale.activityoptions.ActivityOptionsCompatICS;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.socks.library.KLog;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostStringBuilder;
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

public class ENeighborListAdapter extends RecyclerView.Adapter<ENeighborListAdapter.ViewHolder> implements IConstants {
    /**
     * Every method and listener in this file first calls PatchProxy.proxy with this field; when
     * the result reports isSupported, the method returns the proxy's result (or simply returns)
     * instead of running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Held as passed in, so the caller's list is what getItemCount and onBindViewHolder read, and
     * a successful like changes beans inside it.
     */
    private List<NeighborContentBean> mData;
    private LayoutInflater mInflater;
    private ListAdapterSelectCallback mCallback;
    private Context context;
    /**
     * Read only by the reply-area click handler to pick which detail screen opens.
     */
    private String DETIL_TYPE;
    /**
     * Reassigned on every bind that has pictures, so it only refers to the most recently bound
     * grid's adapter.
     */
    private GridAdapter gridAdapter;
    /**
     * Post ids with a like request in flight. Set.add returns false for an id already present, so
     * a second tap before the reply arrives sends nothing. The id is removed in both onError and
     * onResponse so a later tap can try again.
     */
    private final Set<Integer> favoritePending = new HashSet<>();

    /**
     * mInflater comes from the given context and is used only by GridAdapter; rows themselves are
     * inflated from the parent's context.
     */
    public ENeighborListAdapter(List<NeighborContentBean> mData, Context mContext, String detilType, ListAdapterSelectCallback mCallback) {
        super();
        this.mData = mData;
        this.context = mContext;
        this.DETIL_TYPE = detilType;
        this.mInflater = LayoutInflater.from(context);
        this.mCallback = mCallback;
    }

    @Override
    public int getItemCount() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3996, new Class[0], Integer.TYPE);
        return proxy.isSupported ? ((Integer) proxy.result).intValue() : mData.size();
    }

    public ENeighborListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 3997, new Class[]{ViewGroup.class, Integer.TYPE}, ENeighborListAdapter.ViewHolder.class);
        if (proxy.isSupported) {
            return (ENeighborListAdapter.ViewHolder) proxy.result;
        }
        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // gives the row its layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_eneighborcircle_content, parent, false);
        ENeighborListAdapter.ViewHolder viewHolder = new ENeighborListAdapter.ViewHolder(view);
        return viewHolder;
    }

    public void onBindViewHolder(final ViewHolder holder, final int position) {

        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 3998, new Class[]{ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        final NeighborContentBean bean = mData.get(position);
        // Records which post this holder shows now; the like callback compares it against its own
        // bean so that a row recycled for another post mid-request is not repainted.
        holder.boundBean = bean;

        // These values are final locals because the click and network callbacks created below read
        // them after this bind has returned.
        final int postId = bean.getPostId();

        final String content = bean.getContent();

        long postTime = bean.getPostTime();

        String posterId = bean.getNickname();

        final String avatarUrl = bean.getAvatarUrl();

        final String officeName = bean.getOfficeName();

        bean.getStatus();

        int favoriteCount = bean.getFavoriteCount();

        int myFavoriteFlag = bean.getMyFavoriteFlag();

        int replyCount = bean.getReplyCount();

        holder.title.setText(posterId);

        holder.date.setText(DateFormatUtils.getTime(postTime));
        holder.area.setText(officeName);
        holder.content.setText(content);
        //图文详情
        holder.content.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 3999, new Class[]{View.class}, Void.TYPE).isSupported) {
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }
                // Hands the owner the position captured when this row was bound.
                mCallback.onItemSelected(position);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        //头像
        if (!TextUtils.isEmpty(avatarUrl)) {
            // The context is cast to Activity when the avatar is tapped, so the adapter must be
            // built with an Activity context or this tap fails with ClassCastException.
            GlideLoadUtils.getInstance().loadImgSquare(context, avatarUrl, holder.headimg);
            holder.headimg.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                public void onClick(View v) {
                    NBSActionInstrumentation.onClickEventEnter(v, this);
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 4000, new Class[]{View.class}, Void.TYPE).isSupported) {
                        NBSActionInstrumentation.onClickEventExit();
                        return;
                    }
                    ShowOriginPicActivity.navigateTo((Activity) context, avatarUrl);
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        } else {

            // Clearing the listener matters because holders are reused: without it, a row last
            // bound to a post with an avatar would still open that old URL.
            holder.headimg.setOnClickListener(null);
            Glide.with(context).load(R.mipmap.ic_headimg).crossFade().into(holder.headimg);

        }
        //收藏状态
        if (myFavoriteFlag == 0) {
            // A flag of 0 means not yet liked and shows the normal heart; any other value shows
            // the selected heart. The count is shown the same way in both cases, e.g. 5 becomes
            // "5".
            holder.imgZan.setImageResource(R.mipmap.heart_normal);
            holder.imgZanTv.setText(favoriteCount + "");
        } else {
            holder.imgZan.setImageResource(R.mipmap.heart_selected);
            holder.imgZanTv.setText(favoriteCount + "");
        }
        //回复
        holder.imgResTv.setText(replyCount + "");

        final List<String> picUrlList = bean.getPicUrlList();
        // A null or empty list sets the grid to GONE so it takes no space; otherwise a new
        // GridAdapter is created for this post's URLs.
        if (picUrlList != null && picUrlList.size() > 0) {
            gridAdapter = new GridAdapter(picUrlList);
            holder.gridView.setVisibility(View.VISIBLE);
            holder.gridView.setAdapter(gridAdapter);
            gridAdapter.notifyDataSetChanged();
            holder.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    NBSActionInstrumentation.onItemClickEnter(view, position, this);
                    if (PatchProxy.proxy(new Object[]{parent, view, new Integer(position), new Long(id)}, this, changeQuickRedirect, false, 4001, new Class[]{AdapterView.class, View.class, Integer.TYPE, Long.TYPE}, Void.TYPE).isSupported) {
                        NBSActionInstrumentation.onItemClickExit();
                        return;
                    }

                    // When Constants.antiShakeUtil.check returns true for this view's id, the tap
                    // is dropped and no viewer opens.
                    if (Constants.antiShakeUtil.check(view.getId())) {
                        NBSActionInstrumentation.onItemClickExit();
                        return;
                    }
                    // The drawing cache is turned on so getDrawingCache gives a bitmap of the
                    // tapped thumbnail for the scale-up animation to start from, at offset 0,0.
                    view.setDrawingCacheEnabled(true);
                    ActivityOptionsCompatICS optionsCompatICS = ActivityOptionsCompatICS.makeThumbnailScaleUpAnimation(view,
                            view.getDrawingCache(), 0, 0);
                    // Here position is the inner parameter, the tapped picture's index in the
                    // grid, so the viewer opens on that picture. The cast requires picUrlList to
                    // be an ArrayList and context to be an Activity.
                    Intent intent = ShowOriginPicActivity.getPageIntent((Activity) context, (ArrayList) picUrlList, position);
                    ActivityCompatICS.startActivity((Activity) context, intent, optionsCompatICS.toBundle());
                    NBSActionInstrumentation.onItemClickExit();
                }
            });
        } else {
            holder.gridView.setVisibility(View.GONE);
        }
        //点赞
        holder.zanLL.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 4002, new Class[]{View.class}, Void.TYPE).isSupported) {
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }


                // Only a post that is not yet liked (flag 0) and whose id is not already pending
                // sends a request; liked posts and taps during a pending request do nothing. The
                // flag is checked first, so a liked post never enters the set.
                if (bean.getMyFavoriteFlag() == 0 && favoritePending.add(postId)) {
                    // Looked up under the tapped zanLL by the same ids that ViewHolder uses for
                    // the heart and the count.
                    final ImageView imgZan = (ImageView) v.findViewById(R.id.item_ll_zan_img);
                    final TextView imgZanTv = (TextView) v.findViewById(R.id.item_ll_zan_tv);

                    // 0 is the default when no userId is stored; the cast below requires the
                    // stored value to be an Integer.
                    Object userId = SPUtils.get(context, "userId", 0);
                    PostStringBuilder build = OkHttpUtils.postString().url("http://pay.example:8088/nerborhood/doFavorite");
                    Gson gson = new Gson();
                    // The request body is the JSON form of an Eneighbor_Zan_Model built from the
                    // user id and the post id.
                    String json = !(gson instanceof Gson) ? gson.toJson(new Eneighbor_Zan_Model((Integer) userId, postId)) :
                            NBSGsonInstrumentation.toJson(gson, (new Eneighbor_Zan_Model((Integer) userId, postId)));

                    // Sent as UTF-8 JSON; the callbacks run later, after onClick has already
                    // returned.
                    build.content(json).mediaType(MediaType.parse("application/json; charset=utf-8")).build()
                            .execute(new StringCallback() {
                                public static ChangeQuickRedirect changeQuickRedirect;

                                public void onError(Call call, Exception e, int id) {
                                    if (PatchProxy.proxy(new Object[]{call, e, new Integer(id)}, this, changeQuickRedirect, false, 4003, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                                        return;
                                    }
                                    // Freeing the id after a failure lets the user tap again to
                                    // retry; the bean and the views are left unchanged.
                                    favoritePending.remove(postId);
                                    KLog.e(e.getMessage());
                                }

                                public void onResponse(String response, int id) {
                                    if (PatchProxy.proxy(new Object[]{response, new Integer(id)}, this, changeQuickRedirect, false, 4004, new Class[]{String.class, Integer.TYPE}, Void.TYPE).isSupported) {
                                        return;
                                    }
                                    // The id is freed before the reply is parsed, so a reply that
                                    // does not report success still leaves the post tappable
                                    // again.
                                    favoritePending.remove(postId);
                                    KLog.e(response);
                                    // An empty reply is ignored. Otherwise success means errorFlag
                                    // equals "0"; a missing errorFlag gives null, which fails the
                                    // compare. On success the bean becomes liked and its count
                                    // rises by one, e.g. 5 to 6.
                                    if (!TextUtils.isEmpty(response)) {
                                        JSONObject json = JSON.parseObject(response);
                                        String string = json.getString("errorFlag");
                                        if ("0".equalsIgnoreCase(string)) {
                                            bean.setMyFavoriteFlag(1);
                                            bean.setFavoriteCount(bean.getFavoriteCount() + 1);
                                            // The views are repainted only if this holder still
                                            // shows the same bean; if the row was recycled, the
                                            // updated bean is shown when its row is bound again.
                                            if (holder.boundBean == bean) {
                                                imgZan.setImageResource(R.mipmap.heart_selected);
                                                imgZanTv.setText(bean.getFavoriteCount() + "");
                                            }
                                        }

                                    }
                                }
                            });

                }


                NBSActionInstrumentation.onClickEventExit();
            }
        });


        //帖子详情
        holder.resLL.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 4005, new Class[]{View.class}, Void.TYPE).isSupported) {
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }
                Intent intent = null;
                // "contentfrag" opens ENeighborPostDetilActivity and "hotfrag" opens
                // ENeighborPostDetilHOTActivity; any other DETIL_TYPE leaves intent null, so this
                // click starts nothing.
                if (TextUtils.equals("contentfrag", DETIL_TYPE)) {
                    intent = new Intent(context, ENeighborPostDetilActivity.class);
                } else if (TextUtils.equals("hotfrag", DETIL_TYPE)) {
                    intent = new Intent(context, ENeighborPostDetilHOTActivity.class);
                }
                if (null != intent) {
                    intent.putExtra("postId", postId);
                    // The bean goes in whole alongside its id and its bind-time position, so the
                    // detail screen gets the post without another lookup.
                    intent.putExtra("bean", bean);
                    intent.putExtra("position", position);
                    context.startActivity(intent);
                }

                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    /**
     * Caches the row's child views, found once when the row is created, together with boundBean,
     * the post the row currently shows.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        NeighborContentBean boundBean;
        CircleImageView headimg;
        TextView title, content, date, area;
        LinearLayout zanLL, resLL;
        ImageView imgZan, imgRes;
        TextView imgZanTv, imgResTv;
        MyGridView gridView;

        public ViewHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.item_eneighbor_tv_title);
            content = (TextView) itemView.findViewById(R.id.item_eneighbor_tv_content);
            date = (TextView) itemView.findViewById(R.id.item_eneighbor_tv_date);
            area = (TextView) itemView.findViewById(R.id.item_eneighbor_tv_area);

            zanLL = (LinearLayout) itemView.findViewById(R.id.item_ll_zan);
            resLL = (LinearLayout) itemView.findViewById(R.id.item_ll_response);

            imgZan = (ImageView) itemView.findViewById(R.id.item_ll_zan_img);
            imgZanTv = (TextView) itemView.findViewById(R.id.item_ll_zan_tv);
            imgRes = (ImageView) itemView.findViewById(R.id.item_ll_response_img);
            imgResTv = (TextView) itemView.findViewById(R.id.item_ll_response_tv);

            headimg = (CircleImageView) itemView.findViewById(R.id.item_eneighbor_cimg_head);

            gridView = (MyGridView) itemView.findViewById(R.id.gv_add_pic);
        }
    }

    /**
     * Adapts one post's picture URLs to its grid, one cell per URL, using the outer adapter's
     * inflater and context; the list is read as given.
     */
    private class GridAdapter extends BaseAdapter {
        public static ChangeQuickRedirect changeQuickRedirect;
        private List<String> listUrls;

        private GridAdapter(List<String> listUrls) {
            this.listUrls = listUrls;
        }

        public int getCount() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4006, new Class[0], Integer.TYPE);
            return proxy.isSupported ? ((Integer) proxy.result).intValue() : listUrls.size();
        }


        public String getItem(int position) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 4007, new Class[]{Integer.TYPE}, String.class);
            return proxy.isSupported ? (String) proxy.result : listUrls.get(position);
        }

        public long getItemId(int position) {
            // The position doubles as the id, so a URL that appears twice gets two different ids.
            return position;
        }

        public View getView(int position, View convertView, ViewGroup parent) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(position), convertView, parent}, this, changeQuickRedirect, false, 4008, new Class[]{Integer.TYPE, View.class, ViewGroup.class}, View.class);
            if (proxy.isSupported) {
                return (View) proxy.result;
            }
            ENeighborListAdapter.GridAdapter.ViewHolder holder;
            // A new cell is inflated and its ImageView kept in the tag; a reused cell gets that
            // holder back from the tag, so findViewById runs only when a cell is first inflated.
            if (convertView == null) {
                holder = new ENeighborListAdapter.GridAdapter.ViewHolder();
                convertView = mInflater.inflate(R.layout.item_image_eneighbor, parent, false);
                holder.image = (ImageView) convertView.findViewById(R.id.imageView);
                convertView.setTag(holder);
            } else {
                holder = (ENeighborListAdapter.GridAdapter.ViewHolder) convertView.getTag();
            }

            String url = listUrls.get(position);
            GlideLoadUtils.getInstance().loadImgSquare(context, url, holder.image);
            return convertView;
        }

        class ViewHolder {
            ImageView image;

            ViewHolder() {
            }
        }
    }

}
