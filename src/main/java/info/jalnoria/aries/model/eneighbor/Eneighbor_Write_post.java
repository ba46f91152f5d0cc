/*
 * Collects a new post's user id, type, text and picture addresses through setters only; with no
 * constructor, fields start as 0 or null until set.
 */
package info.jalnoria.aries.model.eneighbor;

import java.util.List;

/**
 * 发帖请求体
 */
public class Eneighbor_Write_post {
    private int userId;
    private String type;
    private String content;
    private List<String> picUrlList;

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setPicUrlList(List<String> picUrlList) {
        this.picUrlList = picUrlList;
    }
}
