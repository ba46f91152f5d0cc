/*
 * Groups five int counts, flags and an index about one post into public fields that any holder can
 * read or overwrite. The constructor only copies its arguments in.
 */
package info.jalnoria.aries.event.eneighbor;

public class Eneighbor_DetilBack_Event {
    public int redHeartCounts;
    public int redHeartFlags;
    public int clickPosition;
    public int replyCounts;
    public int postType;

    /**
     * Arguments map to fields in declaration order; since all five are ints, swapping two still
     * compiles.
     */
    public Eneighbor_DetilBack_Event(int redHeartCounts, int redHeartFlags, int clickPosition, int replyCounts, int postType) {
        this.redHeartCounts = redHeartCounts;
        this.redHeartFlags = redHeartFlags;
        this.clickPosition = clickPosition;
        this.replyCounts = replyCounts;
        this.postType = postType;
    }
}
