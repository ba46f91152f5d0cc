/*
 * Binds property repair records to list rows. Each row shows a status colour and text, a type
 * label, the office name, the room address, the repair user's name and phone, and a nested
 * two-column grid of attached images. convert picks the status colour from the numeric status but
 * takes the shown status text from the record's status name. It then splits the attachment string
 * and either installs or hides the image grid. Tapping a grid image opens ShowOriginPicActivity on
 * the full list at the tapped index, with a thumbnail scale-up animation.
 */
package info.jalnoria.aries.adapter.wuguan;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kale.activityoptions.ActivityCompatICS;
import com.kale.activityoptions.ActivityOptionsCompatICS;

import info.jalnoria.aries.R;
import info.jalnoria.aries.activity.showPicPop.ShowOriginPicActivity;
import info.jalnoria.aries.bean.wuguan.RepairEnity;
import info.jalnoria.aries.utils.PerfectClickListener;
import info.jalnoria.aries.utils.picUtil.GlideLoadUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 物管报修适配器
 *
 */
public class RepairContentAdapter extends BaseQuickAdapter<RepairEnity, BaseViewHolder> {
    /**
     * Replaced on every bind with the row view's context, which the grid later casts to Activity,
     * so rows must live in an Activity.
     */
    private Context mContext;
    /**
     * Column count of the nested image grid.
     */
    private static final int COLUMNS = 2;

    public RepairContentAdapter(int layoutResId, List<RepairEnity> data, Context mContext) {
        super(layoutResId, data);
        this.mContext = mContext;
    }

    @Override
    public void convert(BaseViewHolder holder, RepairEnity item) {
        int pos = holder.getAdapterPosition();
        mContext = holder.getConvertView().getContext();
        int color_theme = mContext.getResources().getColor(R.color.theme_color);

        int color_green = mContext.getResources().getColor(R.color.dark_green_smartcard);
        int color_red = mContext.getResources().getColor(R.color.text_color_red);
        TextView complain_office_name = holder.getView(R.id.complain_office_name);
        TextView complain_company_name = holder.getView(R.id.complain_company_name);
        TextView complain_record_type = holder.getView(R.id.complain_record_type);
        TextView complain_user_name = holder.getView(R.id.complain_user_name);
        TextView complain_user_phone = holder.getView(R.id.complain_user_phone);
        TextView item_create_date = holder.getView(R.id.item_create_date);
        TextView complain_record_content = holder.getView(R.id.complain_record_content);
        TextView complain_record_status = holder.getView(R.id.complain_record_status);
        RecyclerView recyclerView = holder.getView(R.id.recyclerView_complain);
        String contents = item.getContents();
        int status = item.getStatus();

        String pc_name = item.getOffice().getName();
        String com_name = item.getCompany().getName();
        String room_name = item.getRoom().getAddress();
        String create_date = item.getCreateDate();
        String type = item.getRepairType();
        complain_record_content.setText(contents);
        // A first pass paints status 0 red and every other status green; the chain below overrides
        // this only for the codes it lists, so an unlisted code such as 1040 stays green.
        if (status == 0) {
            complain_record_status.setText("待处理");
            complain_record_status.setTextColor(color_red);
        } else {
            complain_record_status.setText("已处理");
            complain_record_status.setTextColor(color_green);
        }
        // Red for 0, 1030 and 1050; green for 1060, 1070, 1075, 1080, 1085, 1090 and 2000.
        if (status == 1030) {
            complain_record_status.setText("待维修");
            complain_record_status.setTextColor(color_red);
        } else if (status == 0) {
            complain_record_status.setText("待签收");
            complain_record_status.setTextColor(color_red);
        } else if (status == 1050) {
            complain_record_status.setText("维修处理中");
            complain_record_status.setTextColor(color_red);
        } else if (status == 1060) {
            complain_record_status.setText("维修处理完成");
            complain_record_status.setTextColor(color_green);
        } else if (status == 1075) {
            complain_record_status.setText("待回访");
            complain_record_status.setTextColor(color_green);
        } else if (status == 1085) {
            complain_record_status.setText("待确认");
            complain_record_status.setTextColor(color_green);
        } else if (status == 1070 || status == 1080) {
            complain_record_status.setText("待评价");
            complain_record_status.setTextColor(color_green);
        } else if (status == 1090) {
            complain_record_status.setText("已评价");
            complain_record_status.setTextColor(color_green);
        } else if (status == 2000) {
            complain_record_status.setText("线下已处理");
            complain_record_status.setTextColor(color_green);
        }

        // The text chosen above is replaced by the record's own status name, while the colour from
        // the chain stays.
        complain_record_status.setText(item.getStatusName());

        item_create_date.setText(create_date);
        // Type "0" shows 投诉; every other value shows 建议.
        if (type.equals("0")) {
            complain_record_type.setText("投诉");
        } else {
            complain_record_type.setText("建议");
        }
        if (!TextUtils.isEmpty(pc_name)) {
            complain_office_name.setText(pc_name);
        } else {
            complain_office_name.setText("");
        }
        // The company slot shows the room address, and only when the company name is non-empty.
        if (!TextUtils.isEmpty(com_name)) {
            complain_company_name.setText(room_name);
        } else {
            complain_company_name.setText("");
        }
        complain_user_name.setText(item.getRepairUserName());
        complain_user_phone.setText(item.getTelphone());

        List<String> imgLists = new ArrayList<>();
        String attach_file = item.getAttachFile();
        if (!TextUtils.isEmpty(attach_file)) {
            // Attachments are separated by semicolons: "a.jpg;b.jpg" gives two images, and because
            // trailing empty pieces are dropped, "a.jpg;" gives one.
            String[] str_split = attach_file.split(";");
            for (int i = 0; i < str_split.length; i++) {
                imgLists.add(str_split[i]);
            }
        }

        if (imgLists.size() > 0) {
            // A new adapter and layout manager are installed on every bind, because the nested
            // view may still hold another record's images after recycling.
            MyAdapter myAdapter = new MyAdapter(imgLists, mContext);
            recyclerView.setVisibility(View.VISIBLE);
            recyclerView.setLayoutManager(new GridLayoutManager(mContext, COLUMNS));
            //设置item的缓存数
            recyclerView.setItemViewCacheSize(3);
            //设置其item为固定值，无论怎么改变内容，item的高宽不会改变
            recyclerView.setHasFixedSize(true);
            recyclerView.setAdapter(myAdapter);
        } else {
            // Detaching the adapter as well as hiding the view stops a recycled row from keeping
            // the previous record's images.
            recyclerView.setAdapter(null);
            recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Grid adapter over one record's attachment paths; it keeps the given list and uses the row's
     * context to inflate cells, load images and start the viewer.
     */
    private static class MyAdapter extends RecyclerView.Adapter<MyAdapter.GridViewHolder> {
        private List<String> imgLists;
        private Context context;

        public MyAdapter(List<String> imgLists, Context context) {
            this.imgLists = imgLists;
            this.context = context;
        }

        @NonNull
        @Override
        public GridViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_image_complain, parent, false);
            return new GridViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull GridViewHolder holder, int position) {
            // The path at this position is handed to GlideLoadUtils, which loads it into the
            // square cell.
            String bitmap = imgLists.get(position);
            GlideLoadUtils.getInstance().loadImgSquare(context, bitmap, holder.imageview);
            holder.imageview.setOnClickListener(new PerfectClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    // The drawing cache supplies a bitmap of the thumbnail as it is shown, which
                    // the scale-up animation grows from the view's corner at (0, 0).
                    holder.imageview.setDrawingCacheEnabled(true);
                    Bitmap drawingCache = holder.imageview.getDrawingCache();
                    ActivityOptionsCompatICS options = ActivityOptionsCompatICS.makeThumbnailScaleUpAnimation(
                            holder.imageview, /*  第一个参数 : 开启Activity的组件  例如Button */
                            drawingCache,  /* 第二个参数 : 传递需要做动画的 Bitmap */
                            0, /*  第三个参数 : X坐标系的起始位置 */
                            0); /*  第四个参数 : Y坐标系的起始位置 */
                    // The viewer gets the whole list and the adapter position read at tap time, so
                    // it opens on the tapped image; the ArrayList cast holds because convert
                    // builds an ArrayList.
                    Intent intent = ShowOriginPicActivity.getPageIntent((Activity) context, (ArrayList<String>) imgLists, holder.getAdapterPosition());
                    ActivityCompatICS.startActivity((Activity) context, intent, options.toBundle());
                }
            });
        }

        @Override
        public int getItemCount() {
            // A null list counts as zero cells.
            return imgLists != null ? imgLists.size() : 0;
        }

        public class GridViewHolder extends RecyclerView.ViewHolder {
            /**
             * Looked up once per holder from the cell layout.
             */
            private ImageView imageview;

            public GridViewHolder(View itemView) {
                super(itemView);
                imageview = itemView.findViewById(R.id.imageView);
            }
        }
    }
}
