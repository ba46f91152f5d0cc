/*
 * Pairs a user id with a post id, both fixed at construction.
 */
package info.jalnoria.aries.model.eneighbor;

/**
 * 点赞请求体
 */
public class Eneighbor_Zan_Model {
    private int userId;
    private int postId;

    public Eneighbor_Zan_Model(int userId, int postId) {
        this.userId = userId;
        this.postId = postId;
    }
}
