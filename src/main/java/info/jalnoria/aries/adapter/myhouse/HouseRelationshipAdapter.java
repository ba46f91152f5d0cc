/*
 * Lists people linked to a record: for each HouseRelationshipBean it shows name, mobile, avatar
 * and a role label, and it lets the user delete an entry. getView binds a bean into a cached
 * ViewHolder and wires the delete frame to a chain of callbacks. The MyDialog confirm callback
 * shows a spinner and posts the bean's id together with the stored token to DELETE_HOUSE_ITEM. The
 * StringCallback then dismisses the spinner and, when the response's "flg" is "1", removes the
 * bean from dataList and refreshes the list. dataList is the caller's list held by reference, so a
 * successful delete also shrinks it for the caller.
 */
package info.jalnoria.aries.adapter.myhouse;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.socks.library.KLog;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import info.jalnoria.aries.R;
import info.jalnoria.aries.bean.myhouseauth.HouseRelationshipBean;
import info.jalnoria.aries.net.IConstants;
import info.jalnoria.aries.utils.SPUtils;
import info.jalnoria.aries.utils.picUtil.GlideLoadUtils;
import info.jalnoria.aries.utils.toastUtil.MyToastUtil;
import info.jalnoria.aries.widget.view.mydialog.MyDialog;

import java.util.List;

import okhttp3.Call;

/**
 * Implementing IConstants lets the request below use DELETE_HOUSE_ITEM without qualification.
 */
public class HouseRelationshipAdapter extends BaseAdapter implements IConstants {
    /**
     * When PatchProxy finds a patch for a method through this field, the method returns the
     * patch's result and skips its own body; every method and callback below that checks
     * PatchProxy works this way.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public int getCount() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 3929, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 3929, new Class[0], Integer.TYPE)).intValue();
        }
        // dataList must be non-null, since size() is called on it directly.
        return dataList.size();
    }

    @Override
    public Object getItem(int position) {
        if (PatchProxy.isSupport(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 3930, new Class[]{Integer.TYPE}, Object.class)) {
            return PatchProxy.accessDispatch(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 3930, new Class[]{Integer.TYPE}, Object.class);
        }
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is simply the position, so ids change when an entry is removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (PatchProxy.isSupport(new Object[]{new Integer(position), convertView, parent}, this, changeQuickRedirect, false, 3931, new Class[]{Integer.TYPE, View.class, ViewGroup.class}, View.class)) {
            return (View) PatchProxy.accessDispatch(new Object[]{new Integer(position), convertView, parent}, this, changeQuickRedirect, false, 3931, new Class[]{Integer.TYPE, View.class, ViewGroup.class}, View.class);
        }
        ViewHolder holder = null;
        View view = null;
        // The layout is inflated and its five views looked up only when no recycled view is
        // offered; the holder is then kept in the view's tag for reuse.
        if (convertView == null) {
            holder = new ViewHolder();
            view = mInflater.inflate(R.layout.item_houe_relationship, parent, false);
            holder.name = (TextView) view.findViewById(R.id.relationship_userName);
            holder.phone = (TextView) view.findViewById(R.id.relationship_userPhone);
            holder.type = (TextView) view.findViewById(R.id.item_houselistauth_type);
            holder.headimg = (ImageView) view.findViewById(R.id.relationship_headimg);
            holder.delete = (FrameLayout) view.findViewById(R.id.relationship_deleteFL);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
            view = convertView;
        }

        final HouseRelationshipBean bean = dataList.get(position);
        holder.name.setText(bean.getUserName());
        holder.phone.setText(bean.getMobile());

        // User types 1, 2 and 3 each set a label and make it visible. Any other value hides the
        // label with INVISIBLE, which keeps its space so the row does not reflow. Every branch
        // sets visibility, so a label shown for an earlier row never stays on a recycled view.
        if (1 == bean.getUserType()) {
            holder.type.setVisibility(View.VISIBLE);
            holder.type.setText("业主");
        } else if (2 == bean.getUserType()) {
            holder.type.setText("同住人");
            holder.type.setVisibility(View.VISIBLE);
        } else if (3 == bean.getUserType()) {
            holder.type.setText("租客");
            holder.type.setVisibility(View.VISIBLE);
        } else {
            holder.type.setVisibility(View.INVISIBLE);
        }

        // With an empty avatar, any pending Glide request on this recycled ImageView is cleared
        // and its drawable removed, so an image started for an earlier row cannot land in or
        // remain on this row.
        if (!TextUtils.isEmpty(bean.getAvater())) {
            GlideLoadUtils.getInstance().loadImgSquare(context, bean.getAvater(), holder.headimg);
        } else {
            Glide.clear(holder.headimg);
            holder.headimg.setImageDrawable(null);
        }

        // The token is read from SPUtils, defaulting to "" when absent, and captured at bind time,
        // so the delete request sends the value stored when the row was last bound, not when it is
        // tapped.
        final String token = (String) SPUtils.get(context, "token", "");
        final int id = bean.getId();
        // A new listener replaces the one the recycled view carried, so a tap always acts on the
        // bean bound at this position.
        holder.delete.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 3932, new Class[]{View.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 3932, new Class[]{View.class}, Void.TYPE);
                    NBSActionInstrumentation.onClickEventExit();
                } else {
                    // Only a confirm (isOK true) starts the request; cancelling closes the dialog
                    // with no further work.
                    MyDialog.getMyDialog(context, "提示：", "您确认要删除吗？", "取消", "确定", new MyDialog.ClickListener() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void doWork(boolean isOK) {
                            // The boolean reaches PatchProxy boxed as a Byte of 1 or 0 in the
                            // argument array.
                            if (PatchProxy.isSupport(new Object[]{new Byte(isOK ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 3933, new Class[]{Boolean.TYPE}, Void.TYPE)) {
                                PatchProxy.accessDispatch(new Object[]{new Byte(isOK ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 3933, new Class[]{Boolean.TYPE}, Void.TYPE);
                            } else if (isOK) {
                                final KProgressHUD hud1 = KProgressHUD.create(context).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
                                hud1.show();
                                // The parameter is built by hand as JSON; for example an id of 42
                                // gives {"id":42}. Because id is an int, no quoting or escaping is
                                // involved.
                                String param = "{\"id\":" + id + "}";
                                OkHttpUtils.post().url(DELETE_HOUSE_ITEM)
                                        .addParams("param", param)
                                        .addParams("token", token)
                                        .build().execute(new StringCallback() {

                                    public static ChangeQuickRedirect changeQuickRedirect;

                                    @Override
                                    public void onError(Call call, Exception e, int id) {
                                        if (PatchProxy.isSupport(new Object[]{call, e, new Integer(id)}, this, changeQuickRedirect, false, 3934, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE)) {
                                            PatchProxy.accessDispatch(new Object[]{call, e, new Integer(id)}, this, changeQuickRedirect, false, 3934, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE);
                                            return;
                                        }
                                        // The spinner is dismissed first in both callbacks, so it
                                        // closes whatever the outcome; the exception message is
                                        // both shown as a toast and logged.
                                        hud1.dismiss();
                                        MyToastUtil.showCToast(context,e.getMessage());
                                        KLog.e(e.getMessage());
                                    }

                                    @Override
                                    public void onResponse(String response, int id) {
                                        if (PatchProxy.isSupport(new Object[]{response, new Integer(id)}, this, changeQuickRedirect, false, 3935, new Class[]{String.class, Integer.TYPE}, Void.TYPE)) {
                                            PatchProxy.accessDispatch(new Object[]{response, new Integer(id)}, this, changeQuickRedirect, false, 3935, new Class[]{String.class, Integer.TYPE}, Void.TYPE);
                                            return;
                                        }
                                        KLog.e(response);
                                        hud1.dismiss();
                                        if (!TextUtils.isEmpty(response)) {
                                            // Any "flg" other than "1" is shown to the user as-is,
                                            // and an empty body counts as failure.
                                            String flg = JSON.parseObject(response).getString("flg");
                                            if ("1".equals(flg)) {
                                                MyToastUtil.showCToast(context, "删除成功！");
                                                // Removal goes by the bean object rather than by
                                                // index, so the entry bound to this row is the one
                                                // taken out even if the list shifted after binding.
                                                dataList.remove(bean);
                                                // The qualified outer this is needed because a plain
                                                // this here would refer to the StringCallback.
                                                HouseRelationshipAdapter.this.notifyDataSetChanged();
                                            } else {
                                                MyToastUtil.showCToast(context, flg);
                                            }
                                        } else {
                                            MyToastUtil.showCToast(context, "删除失败！");
                                        }
                                    }
                                });
                            }
                        }
                    });
                    // Closes the tracking bracket opened on entry to onClick once the dialog has
                    // been requested.
                    NBSActionInstrumentation.onClickEventExit();
                }
            }
        });

        return view;
    }

    /**
     * These are set only by the constructor; getView reads context for image loading, SPUtils and
     * the dialog and toasts.
     */
    Context context;
    private List<HouseRelationshipBean> dataList;
    private LayoutInflater mInflater;

    public HouseRelationshipAdapter(Context context, List<HouseRelationshipBean> dataList) {
        this.context = context;
        this.dataList = dataList;
        this.mInflater = LayoutInflater.from(context);
    }

    /**
     * Static holder for the five views of one row, cached in the row's tag so findViewById runs
     * once per inflated view.
     */
    static class ViewHolder {
        TextView name;
        TextView phone;
        TextView type;
        ImageView headimg;
        FrameLayout delete;
    }

}
