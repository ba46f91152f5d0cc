/*
 * Lists refund applications and shows, for each row, the applicant's details and a status that
 * decides the status colour and which action views appear. getView binds a RefundBean to a
 * recycled row through ViewHolder and builds display strings, using "无" for blank reasons and
 * postal fields. It then sets five click listeners that pass the row's strings to the
 * ClickListener given to the constructor. The adapter never changes data itself and leaves every
 * action to that listener. Each handler drops taps that Constants.antiShakeUtil rejects, and each
 * guarded method first lets a registered hot patch take over.
 */
package info.jalnoria.aries.adapter.refund;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import info.jalnoria.aries.Constants;
import info.jalnoria.aries.R;
import info.jalnoria.aries.bean.refund.RefundBean;
import info.jalnoria.aries.net.IConstants;

import java.util.List;

public class RefunListAdapter extends BaseAdapter implements IConstants {
    /**
     * Hot-patch hook checked by PatchProxy at the start of the guarded methods and handlers; while
     * no patch applies, the normal code runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private List<RefundBean> data;
    private LayoutInflater mInflater;
    private Context context;
    private SparseIntArray selectAmountPosiArray = new SparseIntArray();
    /**
     * May be null; every click handler checks it before calling, so a null listener leaves the
     * rows display-only.
     */
    private ClickListener myListener;

    public RefunListAdapter(List<RefundBean> data, Context context, ClickListener listener) {
        this.data = data;
        this.context = context;
        myListener = listener;
        mInflater = LayoutInflater.from(context);
        // Puts 0 into selectAmountPosiArray for each index from 0 to size minus 1; data must be
        // non-null here, or the constructor throws, unlike getCount, which treats null as empty.
        for (int i = 0; i < data.size(); i++) {
            //声明每个条目
            selectAmountPosiArray.put(i, 0);
        }

    }


    @Override
    public int getCount() {
        // When a hot patch is registered for this method, its result replaces the code below.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4030, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4030, new Class[0], Integer.TYPE)).intValue();
        }
        // A null list counts as empty, so no rows are drawn.
        return data != null ? data.size() : 0;
    }

    @Override
    public Object getItem(int i) {
        if (PatchProxy.isSupport(new Object[]{new Integer(i)}, this, changeQuickRedirect, false, 4031, new Class[]{Integer.TYPE}, Object.class)) {
            return PatchProxy.accessDispatch(new Object[]{new Integer(i)}, this, changeQuickRedirect, false, 4031, new Class[]{Integer.TYPE}, Object.class);
        }
        return data == null ? null : data.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is the position itself; a null list gives 0.
        return data == null ? 0 : i;
    }


    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        if (PatchProxy.isSupport(new Object[]{new Integer(i), view, viewGroup}, this, changeQuickRedirect, false, 4032, new Class[]{Integer.TYPE, View.class, ViewGroup.class}, View.class)) {
            return (View) PatchProxy.accessDispatch(new Object[]{new Integer(i), view, viewGroup}, this, changeQuickRedirect, false, 4032, new Class[]{Integer.TYPE, View.class, ViewGroup.class}, View.class);
        }
        ViewHolder viewHolder;
        // A new row is inflated and all of its child views are looked up only once; the holder is
        // stored as the view's tag so that recycled views reuse it.
        if (view == null) {
            viewHolder = new ViewHolder();
            view = mInflater.inflate(R.layout.item_refundlist, viewGroup, false);
            viewHolder.layout = (LinearLayout) view.findViewById(R.id.item_refund_layout);
            viewHolder.ammeter_num = (TextView) view.findViewById(R.id.item_refund_tv_code);
            viewHolder.name = (TextView) view.findViewById(R.id.item_refund_tv_name);
            viewHolder.type = (TextView) view.findViewById(R.id.item_refund_tv_type);
            viewHolder.status = (TextView) view.findViewById(R.id.item_refund_tv_status);
            viewHolder.reason = (TextView) view.findViewById(R.id.item_refund_tv_reason);
            viewHolder.time = (TextView) view.findViewById(R.id.item_refund_tv_time);
            viewHolder.cancel = (ImageView) view.findViewById(R.id.item_refund_iv_cancel);
            viewHolder.tvaddress = (TextView) view.findViewById(R.id.item_refund_tv_address);
            viewHolder.tel = (TextView) view.findViewById(R.id.item_refund_tv_tel);
            viewHolder.xm = (TextView) view.findViewById(R.id.item_refund_tv_xm);
            viewHolder.confirm = (TextView) view.findViewById(R.id.item_refund_tv_confirm);


            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();

        }
        // Rows are bound only for a non-empty list; otherwise the inflated or recycled row is
        // returned without its texts or listeners being updated.
        if (data != null && data.size() > 0) {
            RefundBean bean = data.get(i);

            final String id = bean.getId();
            String code = bean.getNo();
            String name = bean.getUserName();
            String type = bean.getTypeStr();
            String imgurl = bean.getConfirmImageUrl();
            String xm = bean.getIdcardName();
            String tel = bean.getIdcardPhone();
            final int status = bean.getStatus();
            String status1 = bean.getStatusStr();
            String time = bean.getCreteDate();
            String zjdata = bean.getIdcardPass();
            String cpdata = bean.getHousePropertyPass();
            String yhkdata = bean.getCreditCardPass();
            // Each reason line is a fixed label plus the bean's reason, or "无" when that reason is
            // null or empty; for example, an empty identity reason gives "身份认证：无". All four lines
            // are handed over together when the reason view is tapped.
            final String reason1 = "身份认证：" + (TextUtils.isEmpty(bean.getIdcardReason()) ? "无" : bean.getIdcardReason());
            final String reason2 = "房产认证：" + (TextUtils.isEmpty(bean.getHousePropertyReason()) ? "无" : bean.getHousePropertyReason());
            final String reason3 = "银行卡认证：" + (TextUtils.isEmpty(bean.getCreditCardReason()) ? "无" : bean.getCreditCardReason());
            final String reason4 = "其他资料认证：" + (TextUtils.isEmpty(bean.getInvoiceReason()) ? "无" : bean.getInvoiceReason());


            // Postal name, phone and address get the same "无" fallback and are passed to
            // onClickAddress as they are.
            final String name1 = TextUtils.isEmpty(bean.getPostName()) ? "无" : bean.getPostName();
            final String tel1 = TextUtils.isEmpty(bean.getPostPhone()) ? "无" : bean.getPostPhone();
            final String address1 = TextUtils.isEmpty(bean.getPostAddress()) ? "无" : bean.getPostAddress();


            viewHolder.ammeter_num.setText(code);
            viewHolder.name.setText(name);
            viewHolder.type.setText(type);
            viewHolder.time.setText(time);
            viewHolder.status.setText(status1);
            viewHolder.xm.setText(xm);
            viewHolder.tel.setText(tel);



          // The status picks the colour and the visible action views. With 0, none of reason,
          // address or confirm is shown. With 1, 4 or 5, only the underlined address is shown.
          // With 2, only the underlined reason is shown. With 3, the address and confirm are
          // shown. Statuses 0 and 3 are orange, 1 and 4 green, 2 and 5 red. Visibility is set in
          // each branch because a recycled row keeps the state of the item it showed before.
          if (0 == status) {
              viewHolder.status.setTextColor(context.getResources().getColor(R.color.line_orange));
              viewHolder.reason.setVisibility(View.GONE);
              viewHolder.tvaddress.setVisibility(View.GONE);
              viewHolder.confirm.setVisibility(View.GONE);
          } else if (1 == status) {
              viewHolder.status.setTextColor(context.getResources().getColor(R.color.text_green));
              viewHolder.reason.setVisibility(View.GONE);
              viewHolder.tvaddress.setVisibility(View.VISIBLE);
              // setFlags replaces all paint flags with the underline flag, which also clears
              // anti-aliasing, so anti-aliasing has to be turned back on right after and not
              // before.
              viewHolder.tvaddress.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
              viewHolder.tvaddress.getPaint().setAntiAlias(true);
              viewHolder.confirm.setVisibility(View.GONE);
          } else if (2 == status) {
              viewHolder.status.setTextColor(context.getResources().getColor(R.color.text_red));
              viewHolder.reason.setVisibility(View.VISIBLE);
              viewHolder.reason.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);// 下划线
              viewHolder.reason.getPaint().setAntiAlias(true);//抗锯齿
              viewHolder.tvaddress.setVisibility(View.GONE);
              viewHolder.confirm.setVisibility(View.GONE);
          } else if (3 == status) {
              viewHolder.status.setTextColor(context.getResources().getColor(R.color.line_orange));
              viewHolder.reason.setVisibility(View.GONE);
              viewHolder.confirm.setVisibility(View.VISIBLE);
              viewHolder.tvaddress.setVisibility(View.VISIBLE);
              viewHolder.tvaddress.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
              viewHolder.tvaddress.getPaint().setAntiAlias(true);
          }else if (4 == status){
              viewHolder.status.setTextColor(context.getResources().getColor(R.color.text_green));
              viewHolder.reason.setVisibility(View.GONE);
              viewHolder.confirm.setVisibility(View.GONE);
              viewHolder.tvaddress.setVisibility(View.VISIBLE);
              viewHolder.tvaddress.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);// 下划线
              viewHolder.tvaddress.getPaint().setAntiAlias(true);//抗锯齿

          }else if (5 == status){
              viewHolder.status.setTextColor(context.getResources().getColor(R.color.text_red));
              viewHolder.reason.setVisibility(View.GONE);
              viewHolder.confirm.setVisibility(View.GONE);
              viewHolder.tvaddress.setVisibility(View.VISIBLE);
              viewHolder.tvaddress.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);// 下划线
              viewHolder.tvaddress.getPaint().setAntiAlias(true);//抗锯齿

          }


            // Listeners are set again on every bind so they capture this row's id and strings, not
            // those of the item a recycled row showed earlier.
            viewHolder.cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (PatchProxy.isSupport(new Object[]{view}, this, changeQuickRedirect, false, 4033, new Class[]{View.class}, Void.TYPE)) {
                        PatchProxy.accessDispatch(new Object[]{view}, this, changeQuickRedirect, false, 4033, new Class[]{View.class}, Void.TYPE);
                        return;
                    }
                    // A true result from antiShakeUtil.check for this view's id ends the handler
                    // before the listener is reached; the same check guards all five handlers.
                    if (Constants.antiShakeUtil.check(view.getId())) { //判断是否多次点击
                        return;
                    }
                    if (myListener != null) {
                        myListener.onClickCancel(id);
                    }
                }
            });

            viewHolder.reason.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (PatchProxy.isSupport(new Object[]{view}, this, changeQuickRedirect, false, 4034, new Class[]{View.class}, Void.TYPE)) {
                        PatchProxy.accessDispatch(new Object[]{view}, this, changeQuickRedirect, false, 4034, new Class[]{View.class}, Void.TYPE);
                        return;
                    }
                    if (Constants.antiShakeUtil.check(view.getId())) {
                        return;
                    }
                    if (myListener != null) {
                        // Passes the four prebuilt reason lines, so the listener never needs the
                        // bean.
                        myListener.onClickReason(reason1,reason2,reason3,reason4);
                    }
                }
            });

            viewHolder.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (PatchProxy.isSupport(new Object[]{view}, this, changeQuickRedirect, false, 4035, new Class[]{View.class}, Void.TYPE)) {
                        PatchProxy.accessDispatch(new Object[]{view}, this, changeQuickRedirect, false, 4035, new Class[]{View.class}, Void.TYPE);
                        return;
                    }
                    if (Constants.antiShakeUtil.check(view.getId())) {
                        return;
                    }
                    if (myListener != null) {
                        // A tap anywhere on the row passes only the refund id.
                        myListener.onClickLayout(id);
                    }
                }
            });

            viewHolder.tvaddress.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (PatchProxy.isSupport(new Object[]{view}, this, changeQuickRedirect, false, 4036, new Class[]{View.class}, Void.TYPE)) {
                        PatchProxy.accessDispatch(new Object[]{view}, this, changeQuickRedirect, false, 4036, new Class[]{View.class}, Void.TYPE);
                        return;
                    }
                    if (Constants.antiShakeUtil.check(view.getId())) {
                        return;
                    }
                    if (myListener != null) {

                        // Passes the postal name, phone and address, each already replaced by "无"
                        // when blank.
                        myListener.onClickAddress(name1,tel1,address1);
                    }
                }
            });

            // Copied into a final local so the confirm listener can capture the bean's confirm
            // image URL together with the id.
            final String finalImgurl = imgurl;
            viewHolder.confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (PatchProxy.isSupport(new Object[]{view}, this, changeQuickRedirect, false, 4037, new Class[]{View.class}, Void.TYPE)) {
                        PatchProxy.accessDispatch(new Object[]{view}, this, changeQuickRedirect, false, 4037, new Class[]{View.class}, Void.TYPE);
                        return;
                    }
                    if (Constants.antiShakeUtil.check(view.getId())) {
                        return;
                    }
                    if (myListener != null) {
                        myListener.onClickConfirm(id, finalImgurl);
                    }
                }
            });
        }


        return view;
    }

    /**
     * Callbacks for the row's actions; each one receives only strings built in getView, never the
     * bean or the position.
     */
    public interface ClickListener {
        void onClickCancel(String id);

        /**
         * Receives the four reason lines in the order identity, property, bank card and other, as
         * built in getView.
         */
        void onClickReason(String zj, String cp, String yhk,String other);

        void onClickLayout(String id);

        void onClickAddress(String name1, String tel1, String address1);

        void onClickConfirm(String id, String imgurl);
    }

    /**
     * Caches every child view of a row so that rebinding a recycled row skips findViewById.
     */
    static class ViewHolder {
        LinearLayout layout;
        TextView ammeter_num;
        TextView name;
        ImageView cancel;
        TextView type;
        TextView status;
        TextView reason;
        TextView time;
        TextView tvaddress;
        TextView tel;
        TextView xm;
        TextView confirm;
    }
}
