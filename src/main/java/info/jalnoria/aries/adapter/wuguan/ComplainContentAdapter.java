/*
 * Binds property complaint and suggestion records to list rows. Each row shows a status label and
 * colour, a type label, project and company names, the submitter's name and phone, and a nested
 * two-column grid of attached images. convert reads one record and maps its numeric status to a
 * label. It then splits the attachment string and either installs a new grid adapter or hides the
 * grid. Tapping a grid image opens ShowOriginPicActivity on the full image list at the tapped
 * index, with a thumbnail scale-up animation.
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
import info.jalnoria.aries.bean.wuguan.ComplainResultEnity;
import info.jalnoria.aries.utils.PerfectClickListener;
import info.jalnoria.aries.utils.picUtil.GlideLoadUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 物管投诉适配器
 *
 */
public class ComplainContentAdapter extends BaseQuickAdapter<ComplainResultEnity.ListBean, BaseViewHolder> {
    /**
     * Replaced on every bind with the context of the row view being bound, so the colours and the
     * grid adapter use that context.
     */
    private Context mContext;
    /**
     * Column count of the nested image grid.
     */
    private static final int COLUMNS = 2;

    public ComplainContentAdapter(int layoutResId, List<ComplainResultEnity.ListBean> data, Context mContext) {
        super(layoutResId, data);
        this.mContext = mContext;
    }

    @Override
    public void convert(BaseViewHolder holder, ComplainResultEnity.ListBean item) {
        int pos = holder.getAdapterPosition();
        // The grid's click handler casts this context to Activity, so rows must be inflated inside
        // an Activity.
        mContext = holder.getConvertView().getContext();
        int color_theme = mContext.getResources().getColor(R.color.theme_color);

        int color_green = mContext.getResources().getColor(R.color.text_color_green);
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


        String pc_name = item.getProjectName();
        String com_name = item.getCompanyName();
        String room_name = item.getRoom().getRoomName();
        String create_date = item.getComplaintDate();
        String type = item.getComplaintType();
        complain_record_content.setText(contents);
        // Statuses 0, 1010, 1020, 1030, 1035, 1040 and 1050, and any value not listed here, all
        // show pending in red; only 5, 6 and 99 get their own labels.
        if (status == 0) {
            complain_record_status.setText("待处理");
            complain_record_status.setTextColor(color_red);
        } else if (status == 1010) {
            complain_record_status.setText("待处理");
            complain_record_status.setTextColor(color_red);
        } else if (status == 1020) {
            complain_record_status.setText("待处理");
            complain_record_status.setTextColor(color_red);
        } else if (status == 1030) {
            complain_record_status.setText("待处理");
            complain_record_status.setTextColor(color_red);
        } else if (status == 1035) {
            complain_record_status.setText("待处理");
            complain_record_status.setTextColor(color_red);
        } else if (status == 1040) {
            complain_record_status.setText("待处理");
            complain_record_status.setTextColor(color_red);
        } else if (status == 1050) {
            complain_record_status.setText("待处理");
            complain_record_status.setTextColor(color_red);
        } else if (status == 5) {
            complain_record_status.setText("待确认");
            complain_record_status.setTextColor(color_red);
        } else if (status == 6) {
            complain_record_status.setText("待评价");
            complain_record_status.setTextColor(color_red);
        } else if (status == 99) {
            // A completed record is green when overType is 0 and red for any other overType.
            complain_record_status.setText("已完成");
            if (item.getOverType() == 0) {
                complain_record_status.setTextColor(color_green);

            } else {
                complain_record_status.setTextColor(color_red);

            }

        } else {
            complain_record_status.setText("待处理");
            complain_record_status.setTextColor(color_red);
        }


        item_create_date.setText(create_date);
        // Type "0" labels the record as a complaint; every other value labels it as a suggestion.
        if (type.equals("0")) {
            complain_record_type.setText("投诉");
        } else {
            complain_record_type.setText("建议");
        }
        // When a name is empty the view is cleared, so a recycled row does not keep the previous
        // item's text.
        if (!TextUtils.isEmpty(pc_name)) {
            complain_office_name.setText(pc_name);
        } else {
            complain_office_name.setText("");
        }
        // The company line reads company name, slash, project name, and it is blanked when the
        // company name is empty even if a project name exists.
        if (!TextUtils.isEmpty(com_name)) {
            complain_company_name.setText(com_name + "/" + item.getProjectName());
        } else {
            complain_company_name.setText("");
        }
        // Reuses the type label set above, so this shows that label, then 人: and the submitter's
        // name; it must run after the type label is set.
        complain_user_name.setText(complain_record_type.getText().toString() + "人:" + item.getComplaintName());
        complain_user_phone.setText("电话:" + item.getTelphone());

        List<String> imgLists = new ArrayList<>();
        String attach_file = item.getAttachFile();
        if (!TextUtils.isEmpty(attach_file)) {
            // Attachments are separated by semicolons, so "a.jpg;b.jpg" gives the grid two images;
            // String.split drops trailing empty pieces, so "a.jpg;" gives one.
            String[] str_split = attach_file.split(";");
            for (int i = 0; i < str_split.length; i++) {
                imgLists.add(str_split[i]);
            }
        }

        if (imgLists.size() > 0) {
            // A new adapter and GridLayoutManager are installed on every bind, because after
            // recycling the nested view may still hold another record's images.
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
            // the previous record's image list.
            recyclerView.setAdapter(null);
            recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Grid adapter over one record's attachment paths; it keeps the list it is given and uses the
     * row's context to inflate cells, load images and start the viewer.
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
            // cell's image view.
            String bitmap = imgLists.get(position);
            GlideLoadUtils.getInstance().loadImgSquare(context, bitmap, holder.imageview);
            holder.imageview.setOnClickListener(new PerfectClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    // The drawing cache supplies a bitmap of the thumbnail as it is shown, and the
                    // scale-up animation grows it from the view's corner at (0, 0) into the
                    // viewer.
                    holder.imageview.setDrawingCacheEnabled(true);
                    Bitmap drawingCache = holder.imageview.getDrawingCache();
                    ActivityOptionsCompatICS options = ActivityOptionsCompatICS.makeThumbnailScaleUpAnimation(
                            holder.imageview, /*  第一个参数 : 开启Activity的组件  例如Button */
                            drawingCache,  /* 第二个参数 : 传递需要做动画的 Bitmap */
                            0, /*  第三个参数 : X坐标系的起始位置 */
                            0); /*  第四个参数 : Y坐标系的起始位置 */
                    // The whole list goes to the viewer with the adapter position read at tap
                    // time, so the viewer opens on the tapped image; the ArrayList cast holds
                    // because convert builds an ArrayList.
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
