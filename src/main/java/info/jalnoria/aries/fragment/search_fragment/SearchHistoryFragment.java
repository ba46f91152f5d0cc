/*
 * Shows the saved search history as a vertical list and passes a tapped entry's keyword on to the
 * SearchWords listener the host registered. newInstance keeps one fragment in a static field and
 * returns it on every call. onAttach records the activity, and onCreateView uses it to build the
 * list, so the view must be created while the fragment is attached. The adapter reports taps to
 * onSearch, which forwards the key only after searchWords(...) has set a listener; until then a
 * tap is dropped.
 */
package info.jalnoria.aries.fragment.search_fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import info.jalnoria.aries.R;
import info.jalnoria.aries.adapter.search.HistorySearchAdapter;
import info.jalnoria.aries.fragment.BaseFragment;
import info.jalnoria.aries.interf.SearchWords;
import info.jalnoria.aries.widget.DividerItemDecoration;

public class SearchHistoryFragment extends BaseFragment implements SearchWords {

    private RecyclerView mRecyclerView;
    /**
     * Set in onAttach and cleared in onDetach, so it is null whenever the fragment is not
     * attached.
     */
    public Activity context;

    private static SearchHistoryFragment instance;
    /**
     * Stays null until searchWords(...) is called; onSearch checks it for that reason.
     */
    SearchWords searchWords;

    public static final SearchHistoryFragment newInstance(Activity context){
        if (instance==null)
            instance = new SearchHistoryFragment();
        return instance;
    }

    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        this.context=context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.context=null;
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_search_history;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_search_history, container, false);
        processLogic(view);
        return view;
    }

    private void processLogic(View view) {
        mRecyclerView = (RecyclerView) view.findViewById(R.id.search_history_recyclerview);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(context,1));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Tells RecyclerView that adapter changes do not change its own size, so it can skip a
        // full relayout on each update.
        mRecyclerView.setHasFixedSize(true);
        HistorySearchAdapter adapter=new HistorySearchAdapter(context);
        // Registers this fragment as the adapter's listener, so taps reach onSearch and go on from
        // there to searchWords.
        adapter.setListenter(this);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void onSearch(String key) {
        if (searchWords!=null)
            searchWords.onSearch(key);
    }

    public void searchWords(SearchWords searchWords){
        this.searchWords=searchWords;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view reference while the fragment object lives on, so a recreated view gets a
        // new list from processLogic.
        mRecyclerView=null;
    }
}
