package info.jalnoria.aries.wxphotopick.imgloader;

import android.content.Context;

import com.lzy.imagepicker.bean.ImageItem;

import info.jalnoria.aries.wxphotopick.ImagePickerAdapter;

import java.util.List;

/**
 * The picked-images grid with an add tile and a delete button on each image, as ImagePickerAdapter.
 */
public class ImagePickerNewWithDeleteAdapter extends ImagePickerAdapter {

    public ImagePickerNewWithDeleteAdapter(Context context, List<ImageItem> data, int maxImgCount) {
        super(context, data, maxImgCount);
    }
}
