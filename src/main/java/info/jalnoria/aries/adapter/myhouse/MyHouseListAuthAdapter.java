/*
 * Shows AuthorHouseBean.ObjectBean records in a ListView, each row with project name, address, the
 * bean's getCusName value and a role label chosen from its idType. getView reuses a ViewHolder
 * kept in each recycled view's tag and attaches to the delete view an unbind flow. That flow shows
 * a confirm dialog, posts the record's projectId and id to DELETE_HOUSE_ITEM_NEW, and, when the
 * response's "code" is "1", removes the row at its bound position and refreshes the list. The data
 * list is the caller's, held by reference, so removals change it for the caller too.
 */
package info.jalnoria.aries.adapter.myhouse;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.socks.library.KLog;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import info.jalnoria.aries.R;
import info.jalnoria.aries.bean.myhouseauth.AuthorHouseBean;
import info.jalnoria.aries.net.IConstants;
import info.jalnoria.aries.utils.toastUtil.MyToastUtil;
import info.jalnoria.aries.widget.view.mydialog.MyDialog;

import java.util.List;

import okhttp3.Call;

public class MyHouseListAuthAdapter extends BaseAdapter implements IConstants {
    /**
     * When PatchProxy finds a patch for a method through this field, that method returns the
     * patch's result and its own body is skipped; the callbacks below follow the same pattern.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private Context context;
    private List<AuthorHouseBean.ObjectBean> data;
    private LayoutInflater mInflater;
    /**
     * Defaults to 0; only the three-argument constructor changes it.
     */
    private int mType = 0;


    /**
     * 构造函数
     */
    public MyHouseListAuthAdapter(Context context, List<AuthorHouseBean.ObjectBean> data) {
        this.context = context;
        this.data = data;
        this.mInflater = LayoutInflater.from(context);
    }

    /**
     * Same as the two-argument constructor, but also records the type, which getView compares
     * against 1.
     */
    public MyHouseListAuthAdapter(Context context, List<AuthorHouseBean.ObjectBean> data, int type) {
        this.context = context;
        this.data = data;
        this.mInflater = LayoutInflater.from(context);
        mType = type;
    }

    @Override
    public int getCount() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 3936, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 3936, new Class[0], Integer.TYPE)).intValue();
        }
        // data must be non-null, since size() is called on it directly.
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        if (PatchProxy.isSupport(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 3937, new Class[]{Integer.TYPE}, Object.class)) {
            return PatchProxy.accessDispatch(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 3937, new Class[]{Integer.TYPE}, Object.class);
        }
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is the position, so ids of later rows shift after a removal.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (PatchProxy.isSupport(new Object[]{new Integer(position), convertView, parent}, this, changeQuickRedirect, false, 3938, new Class[]{Integer.TYPE, View.class, ViewGroup.class}, View.class)) {
            return (View) PatchProxy.accessDispatch(new Object[]{new Integer(position), convertView, parent}, this, changeQuickRedirect, false, 3938, new Class[]{Integer.TYPE, View.class, ViewGroup.class}, View.class);
        }
        ViewHolder holder = null;
        View view = null;
        // The layout is inflated and its five TextViews looked up only when no recycled view is
        // offered; the holder then travels with the view in its tag.
        if (convertView == null) {
            holder = new ViewHolder();

            view = mInflater.inflate(R.layout.item_houselist_auth, parent, false);
            holder.city = (TextView) view.findViewById(R.id.item_houselistauth_city);
            holder.village = (TextView) view.findViewById(R.id.item_houselistauth_village);
            holder.delete = (TextView) view.findViewById(R.id.item_houselistauth_delete);
            holder.roomNum = (TextView) view.findViewById(R.id.myvillage_default_tv);
            holder.type = (TextView) view.findViewById(R.id.item_houselistauth_type);
            view.setTag(holder);
        } else {

            view = convertView;
            holder = (ViewHolder) view.getTag();
        }

        AuthorHouseBean.ObjectBean bean = data.get(position);
        // id and projectId are captured as final strings so the request built inside the click
        // listener can send them.
        final String id = bean.getId();
        final String projectId = bean.getProjectId();
        // idType selects the role label in the switch below.
        int auth = bean.getIdType();

        holder.city.setText(bean.getProjectName());

        if (mType == 1) {
            holder.village.setText(bean.getAddress());
        } else {
            holder.village.setText(bean.getAddress());
        }

        // Visibility is reset on every bind, so every row, recycled or new, starts with the delete
        // view gone.
        holder.delete.setVisibility(View.GONE);
        holder.roomNum.setText(bean.getCusName());

        // Types 1, 2 and 3 each show a label; any other value hides it with INVISIBLE, keeping its
        // space. Every case sets visibility, so a recycled row never keeps an earlier row's label.
        switch (auth) {
            case 1:
                holder.type.setVisibility(View.VISIBLE);
                holder.type.setText("业主");
                break;
            case 2:
                holder.type.setVisibility(View.VISIBLE);
                holder.type.setText("同住人");
                break;
            case 3:
                holder.type.setVisibility(View.VISIBLE);
                holder.type.setText("租客");
                break;
            default:
                holder.type.setVisibility(View.INVISIBLE);
                break;
        }

        // A new listener replaces the one a recycled view carried, so a tap acts on the record
        // bound at this position.
        holder.delete.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 3939, new Class[]{View.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 3939, new Class[]{View.class}, Void.TYPE);
                    NBSActionInstrumentation.onClickEventExit();
                } else {
                    // Only a confirm (isOK true) sends the request; cancelling does nothing
                    // further.
                    MyDialog.getMyDialog(context, "提示：", "您确认要解绑吗？", "取消", "确定", new MyDialog.ClickListener() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void doWork(boolean isOK) {
                            // The boolean is passed to PatchProxy boxed as a Byte of 1 or 0.
                            if (PatchProxy.isSupport(new Object[]{new Byte(isOK ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 3940, new Class[]{Boolean.TYPE}, Void.TYPE)) {
                                PatchProxy.accessDispatch(new Object[]{new Byte(isOK ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 3940, new Class[]{Boolean.TYPE}, Void.TYPE);
                            } else if (isOK) {
                                // The spinner is shown before the request and is dismissed in both
                                // the error and response callbacks.
                                final KProgressHUD hud1 = KProgressHUD.create(context).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
                                hud1.show();
                                // projectId and id are sent as two separate form parameters.
                                OkHttpUtils.post().url(DELETE_HOUSE_ITEM_NEW)
                                        .addParams("projectId", projectId)
                                        .addParams("id", id)
                                        .build().execute(new StringCallback() {
                                    public static ChangeQuickRedirect changeQuickRedirect;

                                    @Override
                                    public void onError(Call call, Exception e, int id) {
                                        if (PatchProxy.isSupport(new Object[]{call, e, new Integer(id)}, this, changeQuickRedirect, false, 3941, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE)) {
                                            PatchProxy.accessDispatch(new Object[]{call, e, new Integer(id)}, this, changeQuickRedirect, false, 3941, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE);
                                            return;
                                        }
                                        // The spinner is dismissed first, then the exception
                                        // message is shown as a toast and logged.
                                        hud1.dismiss();
                                        MyToastUtil.showCToast(context,e.getMessage());
                                        KLog.e(e.getMessage());
                                    }

                                    @Override
                                    public void onResponse(String response, int id) {
                                        if (PatchProxy.isSupport(new Object[]{response, new Integer(id)}, this, changeQuickRedirect, false, 3942, new Class[]{String.class, Integer.TYPE}, Void.TYPE)) {
                                            PatchProxy.accessDispatch(new Object[]{response, new Integer(id)}, this, changeQuickRedirect, false, 3942, new Class[]{String.class, Integer.TYPE}, Void.TYPE);
                                            return;
                                        }
                                        KLog.e(response);
                                        hud1.dismiss();
                                        // The raw body is logged a second time with Log.i under
                                        // the "testTwo" tag.
                                        Log.i("testTwo", response);
                                        if (!TextUtils.isEmpty(response)) {
                                            AuthorHouseBean.ObjectBean jsBean = JSON.parseObject(response, AuthorHouseBean.ObjectBean.class);
                                            // The body is parsed once for "code" and again for
                                            // "msg"; the server's msg is shown as the toast on
                                            // success and on failure alike.
                                            String code = JSON.parseObject(response).getString("code");
                                            String msg = JSON.parseObject(response).getString("msg");
                                            if ("1".equals(code)) {
                                                MyToastUtil.showCToast(context, msg);
                                                // Removal uses the position captured when this row
                                                // was bound, so the record at that index is the one
                                                // taken out; the list must not be reordered or
                                                // shortened between binding and the response for
                                                // this to match the tapped row.
                                                data.remove(position);
                                                // The qualified outer this is required because a
                                                // plain this here refers to the StringCallback.
                                                MyHouseListAuthAdapter.this.notifyDataSetChanged();
                                            } else {
                                                MyToastUtil.showCToast(context, msg);
                                            }
                                        } else {
                                            // An empty body counts as failure and gets a fixed
                                            // message.
                                            MyToastUtil.showCToast(context, "解绑失败！");
                                        }
                                    }
                                });
                            }
                        }
                    });
                    // Closes the tracking bracket opened when onClick was entered, once the dialog
                    // has been requested.
                    NBSActionInstrumentation.onClickEventExit();
                }
            }
        });

        return view;
    }

    /**
     * Static holder for the five TextViews of one row, kept in the row's tag so findViewById runs
     * once per inflated view.
     */
    static class ViewHolder {
        TextView city;
        TextView village;
        TextView roomNum;
        TextView type;
        TextView delete;
    }

    /**
     * Starts at -1, below any valid position.
     */
    private int selectIndex = -1;

    /**
     * Stores the index as given, with no range check and no refresh of the list.
     */
    public void setSelectIndex(int index) {
        selectIndex = index;
    }

}
