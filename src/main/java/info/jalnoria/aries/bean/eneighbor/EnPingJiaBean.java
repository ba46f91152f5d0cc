/*
 * Holds a date string and an int type, reachable only through reflection.
 */
package info.jalnoria.aries.bean.eneighbor;

public class EnPingJiaBean {
    private String date;
    private int type;
}
