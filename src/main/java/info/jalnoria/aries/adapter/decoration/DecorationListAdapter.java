/*
 * Lists the user's decoration applications from DecorationBean objects, showing owner name, room,
 * company and a status text. Tapping a row opens DecoMainActivity. getView reuses rows through a
 * ViewHolder and turns the numeric process status into a fixed label. It also attaches a click
 * listener that serialises the whole bean with fastjson and sends it as the "decoDetail" extra.
 * getCount, getItem and getItemId treat a null list as empty. getCount, getItem and getView first
 * offer the call to the hot-patch proxy.
 */
package info.jalnoria.aries.adapter.decoration;

import android.content.Context;
import android.content.Intent;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import info.jalnoria.aries.R;
import info.jalnoria.aries.activity.decoration.DecoMainActivity;
import info.jalnoria.aries.bean.Decoration.DecorationBean;
import info.jalnoria.aries.net.IConstants;

import java.util.List;

/**
 * 功能：我的装修申请列表 Adapter
 */
public class DecorationListAdapter extends BaseAdapter implements IConstants {
    /**
     * Hot-patch hook: when a patch handles a proxied call, its result replaces the method's own.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private SparseIntArray selectAmountPosiArray = new SparseIntArray();
    private List<DecorationBean> data;
    private LayoutInflater mInflater;
    private String remark;
    private String charges;
    private Context context;

    public DecorationListAdapter(List<DecorationBean> data, Context context) {
        this.data = data;
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        PatchProxyResult result = PatchProxy.proxy( new Object[0], this, changeQuickRedirect, false, 3846, new Class[0],  Integer.TYPE);
        if (result.isSupported)
        { return (Integer) result.result; }
        else {
            // A null list counts as zero rows, so getView is not asked for any row.
            return data==null ? 0 : data.size();
        }
    }

    @Override
    public Object getItem(int position) {
        PatchProxyResult result = PatchProxy.proxy( new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 3847, new Class[]{ Integer.TYPE},  Object.class);
        if (result.isSupported)
        { return result.result;}
        else {
            return data == null ? null : data.get(position);
        }
    }

    @Override
    public long getItemId(int position) {
        return  data==null ? 0 : position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        PatchProxyResult result = PatchProxy.proxy( new Object[]{new Integer(position), convertView, parent}, this, changeQuickRedirect, false, 3848, new Class[]{ Integer.TYPE, View.class, ViewGroup.class},  View.class);
        if (result.isSupported)
        { return         (View) result.result;}
        else {
            ViewHolder holder;
            View row = convertView;
            // A new row is inflated and its five views are cached in a holder stored as the tag; a
            // recycled row reads that holder back.
            if (row == null) {
                holder = new ViewHolder();
                row = mInflater.inflate(R.layout.item_decorationlist, parent, false);
                holder.ll_root = row.findViewById(R.id.ll_root);
                holder.item_tv_name = row.findViewById(R.id.item_tv_name);
                holder.item_tv_address = row.findViewById(R.id.item_tv_address);
                holder.  item_tv_company  = row.findViewById(R.id.item_tv_company);
                holder. item_tv_status = row.findViewById(R.id.item_tv_status);
                row.setTag(holder);
            } else {
                holder = (ViewHolder) row.getTag();
            }
            // With a null or empty list the row is returned without being filled or given a
            // listener.
            if (data != null && data.size() > 0) {
             // Declared final so the click listener below can capture this bean.
             final DecorationBean    decoration = data.get(position);
                decoration.getId();
                String ownerName = decoration.getOwnerName();
                decoration.getOwnerMobile();
                decoration.getCreateDate();

//1010客户信息录入中
//1020装修公司信息录入中
//1030装修方案录入中
// 1040 审核中 1041 审核催促中
//1042审核未通过
//1043 审核未通过后再录入中
//1044 审核未通过后再录入完了

//1048 审核完了
//1053 缴费订单支付成功

//1088装修完成
                holder.    item_tv_name.setText(ownerName);
                holder.item_tv_company.setText(decoration.getDecorationCompanyName());

                holder.item_tv_address.setText(decoration.getRoomName());
                int status = decoration.getProcessStatus();
                // Maps the process status code to its label; for example 1042 shows "审核未通过". Codes
                // not listed, such as 1050, set an empty label so a reused row does not keep the
                // previous record's status.
                switch (status) {

                    case 1010:
                        holder.item_tv_status.setText("客户信息录入中");
                        break;
                    case 1020:
                  holder.item_tv_status.setText("装修公司信息录入中");
               break;
                    case 1030:
                        holder.item_tv_status.setText("装修方案录入中");
                        break;
                    case 1040:
                        holder.item_tv_status.setText("审核中");
                        break;
                    case 1041:
                        holder.item_tv_status.setText("审核催促中");
                        break;
                    case 1042:
                        holder.item_tv_status.setText("审核未通过");
                        break;
                    case 1043:
                        holder.item_tv_status.setText("审核未通过后再录入中");
                        break;
                    case 1044:
                        holder.item_tv_status.setText("审核未通过后再录入完了");
                        break;
                    case 1048:
                        holder.item_tv_status.setText("审核完了");
                        break;
                    case 1053:
                        holder.item_tv_status.setText("缴费订单支付成功");
                        break;
                    case 1088:
                        holder.item_tv_status.setText("装修完成");

                        break;
                    default:
                        holder.item_tv_status.setText("");
                        break;
                }
                // The listener is replaced on every bind, so a recycled row opens the bean for its
                // current position.
                holder.ll_root.setOnClickListener(new View.OnClickListener() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onClick(View v) {
                        NBSActionInstrumentation.onClickEventEnter(v, this);
                        // Tracking enter and exit are paired on both the patched return and the
                        // normal path.
                        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 3849, new Class[]{View.class}, void.class).isSupported) {
                            NBSActionInstrumentation.onClickEventExit();
                            return;
                        }

                        Intent intent = new Intent(context, DecoMainActivity.class);
                        // The whole bean goes as one JSON string under "decoDetail", so the next
                        // screen receives every property fastjson serialises, not only an id.
                        intent.putExtra("decoDetail", JSON.toJSONString(decoration)
                        );
                        context.startActivity(intent);
                        NBSActionInstrumentation.onClickEventExit();
                    }
                });



            }
            return row;
        }
    }

    /**
     * Caches the row's views so getView looks each one up only when the row is first inflated.
     */
    static class ViewHolder {
        TextView item_tv_name;
        TextView item_tv_address;
        TextView item_tv_company;
        TextView item_tv_status;
        LinearLayout ll_root;
    }
}
