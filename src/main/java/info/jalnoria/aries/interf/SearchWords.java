package info.jalnoria.aries.interf;

/** Receives a search keyword, e.g. a tapped entry of the search history. */
public interface SearchWords {
    void onSearch(String key);
}
