/*
 * Holds shared constants: local storage key names, the key and two values for an intent extra, an
 * app ID string, and one AntiShake instance.
 */
package info.jalnoria.aries;

import info.jalnoria.aries.utils.antiShake.AntiShake;

public class Constants {

    //本地存储key
    public static final String phonenumber = "phonenumber";
    public static final String location_addr = "location_addr";
    public static final String location_addr_time = "location_addr_time";
    public static final String isRLOn = "is_rl_on";
    public static final String isZWOn = "is_zw_on";

   /**
    * Single static instance shared by every class that reads Constants.antiShakeUtil.
    */
   public static AntiShake antiShakeUtil = new AntiShake();

    public static final String APP_ID = "YOUR_WECHAT_APP_ID";


    public static final String enterinto_flag = "intent_flag";
    public static final String buy_hosue = "buy_house";
    public static final String rental_hosue = "rental_house";
}
