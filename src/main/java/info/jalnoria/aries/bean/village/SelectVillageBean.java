package info.jalnoria.aries.bean.village;

/** One province/city/area entry of the server's rspPCAModels list, kept by App for the house forms. */
public class SelectVillageBean {
}
