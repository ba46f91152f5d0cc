/*
 * Inherits all detail-screen behaviour and overrides only getPostType, which returns the constant
 * 102.
 */
package info.jalnoria.aries.activity.eneighbor;

/**
 * 热帖详情：与帖子详情相同，返回时带回热帖类型
 */
public class ENeighborPostDetilHOTActivity extends ENeighborPostDetilActivity {
    private static final int TYPE_HOTCIRCLE = 102;

    @Override
    protected int getPostType() {
        return TYPE_HOTCIRCLE;
    }
}
