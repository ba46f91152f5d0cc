package info.jalnoria.aries;

import android.app.Application;
import android.content.Context;

import info.jalnoria.aries.bean.myhouseauth.AuthorHouseBean;
import info.jalnoria.aries.bean.village.SelectVillageBean;
import info.jalnoria.aries.common.SDActivityManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The application. Keeps itself as the process-wide instance and holds the data that screens
 * share through it: the verified house list, the last tapped house and the village list.
 */
public class App extends Application {
    private static App instance;

    //最近点击的已认证房屋
    public static AuthorHouseBean.ObjectBean houseBean;
    //已认证房屋列表
    private static ArrayList<AuthorHouseBean.ObjectBean> roomDatas = new ArrayList<>();
    //首页加载的省市小区数据
    private static ArrayList<SelectVillageBean> cityDataList = new ArrayList<>();

    private MediaProxy proxy;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static ArrayList<AuthorHouseBean.ObjectBean> getRoomDatas() {
        return roomDatas;
    }

    /**
     * Replaces the shared list's contents, so lists handed out earlier see the new houses.
     */
    public static void setRoomDatas(List<AuthorHouseBean.ObjectBean> list) {
        roomDatas.clear();
        if (list != null) {
            roomDatas.addAll(list);
        }
    }

    public static ArrayList<SelectVillageBean> getCityDataList() {
        return cityDataList;
    }

    public static void add2CityDataList(List<SelectVillageBean> list) {
        if (list != null) {
            cityDataList.addAll(list);
        }
    }

    /**
     * Address for playing a recorded voice file; created on first use.
     */
    public MediaProxy getProxy(Context context) {
        if (proxy == null) {
            proxy = new MediaProxy();
        }
        return proxy;
    }

    /**
     * Closes every open screen.
     */
    public void exit() {
        SDActivityManager.getInstance().finishAllActivity();
    }

    /**
     * Gives the address a player should open for a media url. Files are played straight from
     * their url, without a local cache.
     */
    public static class MediaProxy {
        public String getProxyUrl(String url) {
            return url;
        }
    }
}
