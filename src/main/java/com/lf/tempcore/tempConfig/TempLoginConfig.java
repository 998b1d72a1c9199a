/*
 * Static key-value store for login data and local settings, backed by one private
 * SharedPreferences file. init must run first because every getter and setter uses sp. String
 * values read back as "" when absent, and the two flags default to false. Writes use apply, so
 * readers see the new value at once while the disk write happens in the background.
 */
package com.lf.tempcore.tempConfig;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 登录信息与本地配置，保存在 SharedPreferences 中
 */
public class TempLoginConfig {
    /**
     * The only keys sf_clearLoginInfo removes. Keys such as province, lat, lon, address, location
     * and pay_weixin survive a logout.
     */
    private static final String[] LOGIN_KEYS = {"sueid", "password", "online_key", "user_type", "nick_name",
            "user_head", "phone", "user_name", "login_state", "pay_state"};
    /**
     * Null until init runs; any call made before then throws a NullPointerException.
     */
    private static SharedPreferences sp;

    public static void init(Context context) {
        sp = context.getSharedPreferences("temp_login_config", Context.MODE_PRIVATE);
    }

    private static String get(String key) {
        // An empty string stands for missing, so callers can't tell missing from a saved "".
        return sp.getString(key, "");
    }

    private static void put(String key, String value) {
        // Each put commits on its own, so a group of puts is not written as one unit.
        sp.edit().putString(key, value).apply();
    }

    public static boolean sf_getLoginState() {
        // Stored as a boolean, unlike the string fields.
        return sp.getBoolean("login_state", false);
    }

    public static void sf_saveLoginState(boolean state) {
        sp.edit().putBoolean("login_state", state).apply();
    }

    public static void sf_savePayState(boolean state) {
        // Write-only here: no matching getter exists in this class.
        sp.edit().putBoolean("pay_state", state).apply();
    }

    public static String sf_getSueid() {
        return get("sueid");
    }

    public static void sf_saveSueid(String sueid) {
        put("sueid", sueid);
    }

    public static String sf_getPassWord() {
        return get("password");
    }

    public static void sf_savePassword(String password) {
        put("password", password);
    }

    public static String sf_getOnLineKey() {
        return get("online_key");
    }

    public static void sf_saveOnLineKey(String key) {
        put("online_key", key);
    }

    public static String sf_getUserType() {
        return get("user_type");
    }

    public static void sf_saveUserType(String type) {
        put("user_type", type);
    }

    public static String sf_getNickName() {
        return get("nick_name");
    }

    public static void sf_saveNickName(String name) {
        put("nick_name", name);
    }

    public static String sf_getUserHead() {
        return get("user_head");
    }

    public static void sf_saveUserHead(String head) {
        put("user_head", head);
    }

    public static String sf_getPhone() {
        return get("phone");
    }

    public static void sf_savePhone(String phone) {
        put("phone", phone);
    }

    /** 用户姓名 */
    public static String sf_getPUsernamebaocun() {
        return get("user_name");
    }

    public static void sf_saveUsernamebaocun(String name) {
        put("user_name", name);
    }

    public static String sf_getProvince() {
        return get("province");
    }

    public static void sf_saveProvince(String province) {
        put("province", province);
    }

    public static String sf_getLat() {
        return get("lat");
    }

    public static void sf_saveLat(String lat) {
        put("lat", lat);
    }

    public static String sf_getLon() {
        return get("lon");
    }

    public static void sf_saveLon(String lon) {
        put("lon", lon);
    }

    public static void sf_saveAdress(String address) {
        put("address", address);
    }

    /** 详细地址 */
    public static void sf_savesf_getXiangxie(String detail) {
        put("address_detail", detail);
    }

    /** 定位所得的经纬度 {lat, lng} */
    public static void sf_saveLocation_lat_lng(String[] latLng) {
        // The array needs at least two entries, [0] for latitude and [1] for longitude. The two
        // writes are separate apply calls.
        put("location_lat", latLng[0]);
        put("location_lng", latLng[1]);
    }

    public static void sf_saveLocation_lat_lngadress(String district) {
        put("location_district", district);
    }

    /** 微信支付回调状态 */
    public static String sf_getPayWeixin() {
        return get("pay_weixin");
    }

    public static void sf_savePayWeixin(String state) {
        put("pay_weixin", state);
    }

    public static void setJpshAlias(String alias, boolean isSet) {
        // The alias and its set flag are written in one editor, so they change together.
        sp.edit().putString("jpush_alias", alias).putBoolean("jpush_alias_set", isSet).apply();
    }

    public static void sf_clearLoginInfo() {
        SharedPreferences.Editor editor = sp.edit();
        // Removals are gathered in one editor and applied once, so all the login keys go in a
        // single write.
        for (String key : LOGIN_KEYS) editor.remove(key);
        editor.apply();
    }
}
