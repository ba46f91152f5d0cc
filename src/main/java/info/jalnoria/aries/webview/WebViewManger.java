package info.jalnoria.aries.webview;

/**
 * 网页管理：邻居圈页面持有的字段类型，页面本身不调用它的任何方法
 */
public class WebViewManger {
}
