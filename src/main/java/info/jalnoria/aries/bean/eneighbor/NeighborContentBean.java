/*
 * Holds one neighbourhood post: its id, text, time, author details, counters and picture
 * addresses, each behind a plain getter and setter. It implements Serializable, so an instance can
 * go through Java object serialization as a whole.
 */
package info.jalnoria.aries.bean.eneighbor;

import java.io.Serializable;
import java.util.List;

/**
 * 邻里圈帖子
 */
public class NeighborContentBean implements Serializable {
    /**
     * No serialVersionUID is declared, so the default one is computed from the class shape; adding
     * or renaming fields changes it and stops older serialized copies from being read back.
     */
    private int postId;
    private String content;
    /**
     * postTime is a long, unlike the string times in the other beans, so it can be compared
     * numerically without parsing.
     */
    private long postTime;
    private String nickname;
    private String avatarUrl;
    private String officeName;
    private int status;
    private int favoriteCount;
    private int myFavoriteFlag;
    private int replyCount;
    /**
     * Serializing succeeds only if the list object placed here is itself serializable, as
     * ArrayList is; a null list serializes as null.
     */
    private List<String> picUrlList;

    public int getPostId() {
        return postId;
    }

    public void setPostId(int postId) {
        this.postId = postId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getPostTime() {
        return postTime;
    }

    public void setPostTime(long postTime) {
        this.postTime = postTime;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getOfficeName() {
        return officeName;
    }

    public void setOfficeName(String officeName) {
        this.officeName = officeName;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getFavoriteCount() {
        return favoriteCount;
    }

    public void setFavoriteCount(int favoriteCount) {
        this.favoriteCount = favoriteCount;
    }

    public int getMyFavoriteFlag() {
        return myFavoriteFlag;
    }

    public void setMyFavoriteFlag(int myFavoriteFlag) {
        this.myFavoriteFlag = myFavoriteFlag;
    }

    public int getReplyCount() {
        return replyCount;
    }

    public void setReplyCount(int replyCount) {
        this.replyCount = replyCount;
    }

    public List<String> getPicUrlList() {
        return picUrlList;
    }

    public void setPicUrlList(List<String> picUrlList) {
        this.picUrlList = picUrlList;
    }
}
