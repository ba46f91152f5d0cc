/*
 * Names the permission arrays handed to AndPermission, grouped by feature, so each feature asks
 * for its related permissions together.
 */
package info.jalnoria.aries.utils.permission;

import android.Manifest;

/**
 * Permission groups asked for through AndPermission.
 */
public class PermissionsConfig {
    public static final String[] CAMERA = {Manifest.permission.CAMERA};
    /**
     * Reading and writing are asked together so that a save and a later read both work.
     */
    public static final String[] STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Phone state and placing calls come together.
     */
    public static final String[] PHONE = {
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.CALL_PHONE};
    /**
     * Fine and coarse location are asked together.
     */
    public static final String[] LOCATION = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION};
    public static final String[] CONTACTS = {Manifest.permission.READ_CONTACTS};

    private PermissionsConfig() {
    }
}
