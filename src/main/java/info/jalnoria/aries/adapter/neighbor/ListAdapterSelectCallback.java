/*
 * A list adapter reports a chosen row by position through this callback and switches a loading
 * state.
 */
package info.jalnoria.aries.adapter.neighbor;

/**
 * 列表项点击回调
 */
public interface ListAdapterSelectCallback {
    void onItemSelected(int position);

    void setLoading(boolean loading);
}
