/*
 * Carries one int post type in a public field that holders may overwrite.
 */
package info.jalnoria.aries.event.eneighbor;

public class Eneighbor_AllBack_Event {
    public int postType;

    public Eneighbor_AllBack_Event(int postType) {
        this.postType = postType;
    }

}
