/*
 * Shows recent search keywords, read once from SearchHistory when the adapter is built, and passes
 * a tapped keyword to the SearchWords listener.
 */
package info.jalnoria.aries.adapter.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import info.jalnoria.aries.R;
import info.jalnoria.aries.fragment.search_fragment.SearchHistory;
import info.jalnoria.aries.interf.SearchWords;

import java.util.List;

/**
 * The recent estate searches from SearchHistory; tapping one hands its keyword to the listener.
 */
public class HistorySearchAdapter extends RecyclerView.Adapter<HistorySearchAdapter.ViewHolder> {
    private final LayoutInflater mInflater;
    private final List<String> mKeys;
    private SearchWords mListener;

    public HistorySearchAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
        // It asks for 10 entries once; searches made afterwards appear only in a new adapter.
        mKeys = SearchHistory.getInstance(context).getRecentSearches(10);
    }

    /**
     * A listener can be set at any time; each tap reads the current value.
     */
    public void setListenter(SearchWords listener) {
        mListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.item_search_history, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The keyword is captured as final so the click handler passes the keyword this row shows.
        final String key = mKeys.get(position);
        holder.key.setText(key);
        // Each bind replaces the click listener, so a recycled row never reports its previous
        // keyword.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener, taps do nothing.
                if (mListener != null) {
                    mListener.onSearch(key);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mKeys.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView key;

        ViewHolder(View itemView) {
            super(itemView);
            key = (TextView) itemView.findViewById(R.id.item_search_history_tv);
        }
    }
}
