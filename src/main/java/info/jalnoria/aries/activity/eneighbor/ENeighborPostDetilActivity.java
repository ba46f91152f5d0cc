/*
 * Shows one neighbourhood post with its like state and replies, and lets the user like, unlike and
 * reply. onCreate takes the post id, list position, post type and an optional serialized
 * NeighborContentBean from the Intent. It renders that bean at once, then getDetil refreshes both
 * the bean and the reply list from the server. Liking and replying send JSON bodies and, on
 * success, change the shared bean locally; a reply also reloads the detail. Leaving by back posts
 * an Eneighbor_DetilBack_Event with the bean's like and reply counts and the list position.
 */
package info.jalnoria.aries.activity.eneighbor;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.socks.library.KLog;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import info.jalnoria.aries.R;
import info.jalnoria.aries.activity.BaseActivity;
import info.jalnoria.aries.adapter.neighbor.ENeighborDetilAdapter;
import info.jalnoria.aries.bean.eneighbor.NeighborContentBean;
import info.jalnoria.aries.event.eneighbor.Eneighbor_DetilBack_Event;
import info.jalnoria.aries.net.IConstants;
import info.jalnoria.aries.utils.DateFormatUtils;
import info.jalnoria.aries.utils.SPUtils;
import info.jalnoria.aries.utils.network.NetworkUtils;
import info.jalnoria.aries.widget.view.ScrollListView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;

/**
 * 帖子详情：帖子内容、点赞、回复列表和回复
 */
public class ENeighborPostDetilActivity extends BaseActivity implements IConstants {
    @BindView(R.id.id_include_head_title)
    TextView mTitle;
    @BindView(R.id.eneighbor_detil_lv)
    ScrollListView mLv;
    @BindView(R.id.eneighbor_detil_et)
    EditText mEt;
    @BindView(R.id.eneighbor_detil_send)
    TextView mSend;
    @BindView(R.id.eneighbor_detil_empty_ll)
    LinearLayout mEmptyLL;
    @BindView(R.id.emptyImg)
    ImageView mEmptyImg;
    @BindView(R.id.empty_tv)
    TextView mEmptyTv;
    @BindView(R.id.item_eneighbor_tv_area)
    TextView item_eneighbor_tv_area;

    /**
     * The post being shown. It starts from the Intent, is replaced by the server copy, and its
     * like and reply counts are adjusted locally after successful calls.
     */
    private NeighborContentBean bean;
    private int postId;
    /**
     * Index of the post in the list that opened this page, returned unchanged in the back event.
     */
    private int position;
    private int postType;
    private ImageView mZanImg;
    private TextView mZanTv;
    /**
     * Backing list of the adapter; it is refilled in place so the adapter keeps seeing the same
     * object.
     */
    private List<JSONObject> mReplyList = new ArrayList<>();
    private ENeighborDetilAdapter mAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eneighbor_post_detil);
        ButterKnife.bind(this);
        mTitle.setText("帖子详情");
        postId = getIntent().getIntExtra("postId", 0);
        position = getIntent().getIntExtra("position", 0);
        // The "type" extra wins; getPostType only supplies the default when that extra is absent.
        postType = getIntent().getIntExtra("type", getPostType());
        bean = (NeighborContentBean) getIntent().getSerializableExtra("bean");
        // Without a passed bean, an empty one carrying only the post id is shown until getDetil
        // returns.
        if (bean == null) {
            bean = new NeighborContentBean();
            bean.setPostId(postId);
        }
        // The like controls are looked up here and must be assigned before showPost first runs.
        mZanImg = (ImageView) findViewById(R.id.item_ll_zan_img);
        mZanTv = (TextView) findViewById(R.id.item_ll_zan_tv);
        findViewById(R.id.item_ll_zan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doFavorite();
            }
        });
        mAdapter = new ENeighborDetilAdapter(mReplyList, this);
        mLv.setAdapter(mAdapter);
        // Rendering the passed bean first gives content right away; getDetil then overwrites it
        // with the server copy.
        showPost();
        getDetil();
    }

    /**
     * 详情返回时带回的帖子类型，热帖页面改写
     */
    protected int getPostType() {
        return 0;
    }

    private void showPost() {
        ((TextView) findViewById(R.id.item_eneighbor_tv_title)).setText(bean.getNickname());
        ((TextView) findViewById(R.id.item_eneighbor_tv_content)).setText(bean.getContent());
        ((TextView) findViewById(R.id.item_eneighbor_tv_date)).setText(DateFormatUtils.getTime(bean.getPostTime()));
        if (item_eneighbor_tv_area != null) {
            item_eneighbor_tv_area.setText(bean.getOfficeName());
        }
        // A flag of 0 means not liked; any other value shows the selected heart.
        mZanImg.setImageResource(bean.getMyFavoriteFlag() == 0 ? R.mipmap.heart_normal : R.mipmap.heart_selected);
        mZanTv.setText(bean.getFavoriteCount() + "");
    }

    private void showReplies() {
        mAdapter.notifyDataSetChanged();
        // Exactly one of the empty view and the reply list is visible at a time.
        mEmptyLL.setVisibility(mReplyList.isEmpty() ? View.VISIBLE : View.GONE);
        mLv.setVisibility(mReplyList.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * 获取帖子详情和回复列表
     */
    private void getDetil() {
        if (!NetworkUtils.isAvailable(this)) {
            showNetError(this);
            return;
        }
        // Sent as a GET with query parameters, while the like and reply calls post JSON bodies.
        OkHttpUtils.get().url(ENEIGHBOR_CHECKPOST)
                .addParams("postId", String.valueOf(postId))
                .addParams("userId", String.valueOf((int) SPUtils.get(this, "userId", 0)))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        KLog.e(e.getMessage());
                        showServerError(ENeighborPostDetilActivity.this);
                        // Even on failure the reply section is refreshed, so the empty view
                        // appears when no replies are loaded.
                        showReplies();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        KLog.e(response);
                        if (!isGoodJson(response)) {
                            showServerError(ENeighborPostDetilActivity.this);
                            showReplies();
                            return;
                        }
                        JSONObject json = JSON.parseObject(response);
                        // A missing "post" object keeps the current bean, but the reply list is
                        // still replaced.
                        NeighborContentBean post = json.getObject("post", NeighborContentBean.class);
                        if (post != null) {
                            bean = post;
                            showPost();
                        }
                        mReplyList.clear();
                        JSONArray replies = json.getJSONArray("replyList");
                        if (replies != null) {
                            for (int i = 0; i < replies.size(); i++) {
                                mReplyList.add(replies.getJSONObject(i));
                            }
                        }
                        showReplies();
                    }
                });
    }

    /**
     * 点赞或取消点赞
     */
    private void doFavorite() {
        // The current flag chooses the call: a liked post goes to the cancel endpoint, any other
        // to the like endpoint.
        final boolean liked = bean.getMyFavoriteFlag() != 0;
        JSONObject body = new JSONObject();
        body.put("userId", SPUtils.get(this, "userId", 0));
        body.put("postId", postId);
        OkHttpUtils.postString().url(liked ? ENEIGHBOR_CANCEL_ZAN : ENEIGHBOR_ZAN)
                .content(body.toJSONString())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A failed request leaves the like state and count unchanged and shows
                        // nothing.
                        KLog.e(e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        KLog.e(response);
                        // Success means "errorFlag" equals "0". The bean changes only after that;
                        // for example, liked with 5 likes becomes not liked with 4.
                        if (isGoodJson(response) && "0".equals(JSON.parseObject(response).getString("errorFlag"))) {
                            bean.setMyFavoriteFlag(liked ? 0 : 1);
                            bean.setFavoriteCount(bean.getFavoriteCount() + (liked ? -1 : 1));
                            showPost();
                        }
                    }
                });
    }

    /**
     * 回复帖子
     */
    private void doReply(String content) {
        JSONObject body = new JSONObject();
        body.put("userId", SPUtils.get(this, "userId", 0));
        body.put("postId", postId);
        body.put("content", content);
        showPDialog();
        OkHttpUtils.postString().url(ENEIGHBOR_PINGLUN)
                .content(body.toJSONString())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        hidePDialog();
                        showErrorToast(ENeighborPostDetilActivity.this, e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        hidePDialog();
                        KLog.e(response);
                        if (isGoodJson(response) && "0".equals(JSON.parseObject(response).getString("errorFlag"))) {
                            showSuccessToast(ENeighborPostDetilActivity.this, "回复成功！");
                            mEt.setText("");
                            // The reply count is raised locally for the back event, and getDetil
                            // then reloads the reply list so it includes the new reply.
                            bean.setReplyCount(bean.getReplyCount() + 1);
                            getDetil();
                        } else {
                            showErrorToast(ENeighborPostDetilActivity.this, "回复失败~");
                        }
                    }
                });
    }

    @OnClick({R.id.eneighbor_detil_send, R.id.id_include_head_goback})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.eneighbor_detil_send:
                // Blank or whitespace-only input only shows a warning and sends nothing.
                String content = mEt.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    showWarningToast(this, "请输入回复内容");
                } else {
                    doReply(content);
                }
                break;
            case R.id.id_include_head_goback:
                // Routed through onBackPressed so the header button also sends the counts back.
                onBackPressed();
                break;
        }
    }

    /**
     * Both the system back key and the header back button end here; the event carries the bean as
     * it stands at that moment.
     */
    @Override
    public void onBackPressed() {
        // 把点赞数、回复数带回列表
        EventBus.getDefault().post(new Eneighbor_DetilBack_Event(bean.getFavoriteCount(), bean.getMyFavoriteFlag(),
                position, bean.getReplyCount(), postType));
        finish();
    }
}
