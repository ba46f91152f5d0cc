/*
 * Lists a community's property companies from JSON objects, showing each company's name, service
 * content and square logo. Rows are recycled, but views are looked up again on each call to
 * getView.
 */
package info.jalnoria.aries.adapter.repair;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import com.bumptech.glide.Glide;

import info.jalnoria.aries.R;
import info.jalnoria.aries.utils.picUtil.GlideLoadUtils;

import java.util.List;

/**
 * The property companies of a community: logo, name and what they serve.
 */
public class PropertyCompanyAdapter extends BaseAdapter {
    private List<JSONObject> mData;
    private Context context;

    public PropertyCompanyAdapter(List<JSONObject> data, Context context) {
        this.mData = data;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows.
        return mData == null ? 0 : mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_property_company, parent, false);
        }
        // Each row reads the keys strCompanyName, strServiceContent and strCompanyImage.
        JSONObject company = mData.get(position);
        ((TextView) convertView.findViewById(R.id.item_company_name)).setText(company.getString("strCompanyName"));
        ((TextView) convertView.findViewById(R.id.item_company_content)).setText(company.getString("strServiceContent"));
        String image = company.getString("strCompanyImage");
        ImageView img = (ImageView) convertView.findViewById(R.id.item_company_img);
        // When the image is empty, any pending Glide load is cancelled and the drawable is
        // cleared. This stops a recycled row from keeping or later receiving another company's
        // logo.
        if (!TextUtils.isEmpty(image)) {
            GlideLoadUtils.getInstance().loadImgSquare(context, image, img);
        } else {
            Glide.clear(img);
            img.setImageDrawable(null);
        }
        return convertView;
    }
}
