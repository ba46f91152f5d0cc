/* Stand-in for the XRecyclerView library (not served by Maven Central): names of the refresh progress looks. */
package com.jcodecraeer.xrecyclerview;

public class ProgressStyle {
    public static final int SysProgress = -1;
}
