/*
 * Binds a list of MyRecyViewItem to a RecyclerView, each row showing the item's text and an image
 * that Glide loads from the item's getRes value, and forwards row taps to an optional listener.
 * onCreateViewHolder inflates item_myrecyclerview, and MyViewHolder looks up the image and text
 * views once per holder. onBindViewHolder fills those views for a position and, only if a listener
 * is already set, attaches a click handler that reports the tapped row. The listener should
 * therefore be set before rows are bound; rows bound earlier get a handler only when they are
 * bound again.
 */
package info.jalnoria.aries.adapter.my;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import info.jalnoria.aries.R;
import info.jalnoria.aries.bean.my.MyRecyViewItem;

import java.util.List;

public class MyRecyclerviewAdapter extends RecyclerView.Adapter<MyRecyclerviewAdapter.MyViewHolder>  {
    /**
     * When PatchProxy reports a patch for a method through this field, that method returns the
     * patch's result and its own body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    Context context;
    private List<MyRecyViewItem> mData;
    private LayoutInflater mInflater;

    /**
     * Stays null until setOnItemClickListener is called; while it is null, onBindViewHolder
     * attaches no click handler.
     */
    private MyRecyclerviewOnItemClickListener onItemClickListener = null;

    public void setOnItemClickListener(MyRecyclerviewOnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }

    public MyRecyclerviewAdapter(Context context, List<MyRecyViewItem> data) {
        this.context = context;
        // The list is kept by reference, so changes made by the caller show up only after the
        // caller notifies the adapter.
        mData = data;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (PatchProxy.isSupport(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 3925, new Class[]{ViewGroup.class, Integer.TYPE}, MyViewHolder.class)) {
            return (MyViewHolder) PatchProxy.accessDispatch(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 3925, new Class[]{ViewGroup.class, Integer.TYPE}, MyViewHolder.class);
        }
        // Every holder uses the same layout, so viewType is not consulted.
        View view = mInflater.inflate(R.layout.item_myrecyclerview, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        if (PatchProxy.isSupport(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 3926, new Class[]{MyViewHolder.class, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 3926, new Class[]{MyViewHolder.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        MyRecyViewItem item = mData.get(position);
        holder.str.setText(item.getStr());

        // Glide.with(context) ties the image request to the context's lifecycle and loads the
        // image into the holder's view asynchronously.
        Glide.with(context).load(item.getRes()).into(holder.img);

        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {

                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    // This enter call is matched by onClickEventExit on both branches below, so
                    // each click closes the tracking bracket whether or not a patch handles it.
                    NBSActionInstrumentation.onClickEventEnter(v, this);
                    if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 3928, new Class[]{View.class}, Void.TYPE)) {
                        PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 3928, new Class[]{View.class}, Void.TYPE);
                        NBSActionInstrumentation.onClickEventExit();
                    } else {
                        // getLayoutPosition is read at click time instead of using the captured
                        // position, so the index passed on reflects where the row sits in the
                        // layout when it is tapped.
                        onItemClickListener.onItemClickListener(holder.itemView, holder.getLayoutPosition());
                        NBSActionInstrumentation.onClickEventExit();
                    }
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 3927, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 3927, new Class[0], Integer.TYPE)).intValue();
        }
        // The list given to the constructor must not be null, since size() is called on it
        // directly.
        return mData.size();
    }


    /**
     * Static, so a holder keeps no reference to the adapter; it looks up its two views once when
     * it is created.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView str;
        ImageView img;

        public MyViewHolder(View itemView) {
            super(itemView);
            img = (ImageView) itemView.findViewById(R.id.item_myrecyclerview_img);
            str = (TextView) itemView.findViewById(R.id.item_myrecyclerview_str);
        }
    }

    /**
     * Receives the tapped row's itemView and its layout position at the moment of the click.
     */
    public interface MyRecyclerviewOnItemClickListener {
        void onItemClickListener(View view, int position);
    }
}
