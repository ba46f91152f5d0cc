package info.jalnoria.aries.bean.myhouseauth;

/** One building of an estate; MyHouseAuthActivity names it only as the type of its (unused) building list. */
public class BuildNameBean {
}
