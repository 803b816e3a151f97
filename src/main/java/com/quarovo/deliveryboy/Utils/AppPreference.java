package com.quarovo.deliveryboy.Utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Wraps two preference files: "service" holds user and session values, while "services" holds
 * theme colors and the first-launch flag.
 */
public class AppPreference {

    private SharedPreferences mSharedPreference, mSharedPreferences;
    private Context mContext;
    private SharedPreferences.Editor mEditor, mEditors;
    private static final String PREFERENCE_NAME = "service";
    private static final String PREFERENCE_NAMEs = "services";

    private static final String IS_lAUNCH_FIRST = "is_launch_first";
    private static final String IS_USER_LOGIN_FIRST = "is_user_login_first";

    /**
     * 0 is the value of Context.MODE_PRIVATE, so both files are readable only by this app.
     */
    private int PRIVATE_MODE = 0;
    private String UserID = "UserID";
    private String userEmail = "emailadd";
    private String device_type = "Device_type";
    private String DefaultLanguage = "defaultlanguage";

    private String ColorPrimary = "colorPrimary";
    private String ColorPrimaryDark = "colorPrimaryDark";
    private String ColorAccent = "colorAccent";
    private String DefaultImage = "defaultImage";
    private String UserData = "userData";
    private String AddtoCompare = "AddtoCompare";
    private String notification = "notification";
    private String Token = "token";
    private String TokenKey = "tokenKey";


    public AppPreference(Context context) {
        mContext = context;
        // The plural-named fields mSharedPreferences and mEditor point at "service"; the singular
        // mSharedPreference and mEditors point at "services".
        mSharedPreferences = mContext.getSharedPreferences(PREFERENCE_NAME, PRIVATE_MODE);
        mEditor = mSharedPreferences.edit();

        mSharedPreference = mContext.getSharedPreferences(PREFERENCE_NAMEs, PRIVATE_MODE);
        mEditors = mSharedPreference.edit();
    }

    public void setUserID(String id) {
        // commit() writes to disk synchronously on the calling thread. Its boolean result is
        // ignored here and by every setter below.
        mEditor.putString(UserID, id).commit();
    }

    public String getuserId() {
        return mSharedPreferences.getString(UserID, "");
    }

    public String gettoken() {
        return mSharedPreferences.getString(Token, "");
    }

    public void setToken(String token) {
        mEditor.putString(Token, token).commit();
    }

    public String getTokenKey() {
        return mSharedPreferences.getString(TokenKey, "");
    }

    public void setTokenKey(String key) {
        mEditor.putString(TokenKey, key).commit();
    }

    public String getDefaultImage() {
        return mSharedPreferences.getString(DefaultImage, "");
    }

    public void setDefaultImage(String id) {
        mEditor.putString(DefaultImage, id).commit();
    }

    public String getUserEmail() {
        return mSharedPreferences.getString(userEmail, "");
    }

    public void setUserEmail(String id) {
        mEditor.putString(userEmail, id).commit();
    }

    public String getDefaultLanguage() {
        return mSharedPreferences.getString(DefaultLanguage, "");
    }

    public void setDefaultLanguage(String id) {
        mEditor.putString(DefaultLanguage, id).commit();
    }

    /**
     * The color values are read from "services", so they are not affected by
     * ClearSharedpreference().
     */
    public String getColorPrimary() {
        return mSharedPreference.getString(ColorPrimary, "");
    }

    public void setColorPrimary(String id) {
        mEditors.putString(ColorPrimary, id).commit();
    }

    public String getColorPrimaryDark() {
        return mSharedPreference.getString(ColorPrimaryDark, "");
    }

    public void setColorPrimaryDark(String id) {
        mEditors.putString(ColorPrimaryDark, id).commit();
    }

    public String getColorAccent() {
        return mSharedPreference.getString(ColorAccent, "");
    }

    public void setColorAccent(String id) {
        mEditors.putString(ColorAccent, id).commit();
    }

    public String getUserData() {
        return mSharedPreferences.getString(UserData, "");
    }

    public void setUserData(String id) {
        mEditor.putString(UserData, id).commit();
    }

    public String getAddtoCompare() {
        return mSharedPreferences.getString(AddtoCompare, "");
    }

    public void setAddtoCompare(String id) {
        mEditor.putString(AddtoCompare, id).commit();
    }

    public boolean isNotification() {
        return mSharedPreferences.getBoolean(notification, false);
    }

    public void setNotification(boolean id) {
        mEditor.putBoolean(notification, id).commit();
    }

    public String getDeviceType() {
        return mSharedPreferences.getString(device_type, "");
    }

    public void setDeviceType(String id) {
        mEditor.putString(device_type, id).commit();
    }

    public boolean isUserLogin() {
        // This returns false when the key has never been written, such as on a fresh install or
        // after a clear.
        return mSharedPreferences.getBoolean(IS_USER_LOGIN_FIRST, false);
    }

    public void setUserLogin(boolean id) {
        mEditor.putBoolean(IS_USER_LOGIN_FIRST, id).commit();
    }

    /**
     * This returns false until setLaunchFirst(true) has been called.
     */
    public boolean isLaunchFirst() {
        return mSharedPreference.getBoolean(IS_lAUNCH_FIRST, false);
    }

    public void setLaunchFirst(boolean id) {
        mEditors.putBoolean(IS_lAUNCH_FIRST, id).commit();
    }


    /**
     * Only the "service" file is cleared. The theme colors and the launch flag in "services"
     * survive.
     */
    public void ClearSharedpreference() {
        mEditor.clear();
        mEditor.commit();
    }
}
