/*
 * Stores session and user values and app-wide settings as key-value pairs in two private Android
 * preference files, and reads them back. The constructor opens both files once and keeps one
 * editor for each. Every setter puts a single value through the matching editor and commits it at
 * once. Every getter reads straight from its file and returns an empty string or false when the
 * key is absent. A key is visible only through the file it was written to, so each getter must
 * read the same file its setter writes.
 */
package com.quarovo.deliveryboy.Utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Wraps two preference files: "service" holds user and session values, while "services" holds
 * theme colors and the first-launch flag.
 */
public class AppPreference {

    private SharedPreferences mAppPreferences, mUserPreferences;
    private Context mContext;
    /**
     * Both editors are kept for the object's lifetime and reused by every setter. Each put is
     * committed immediately, so no edit is left pending between calls.
     */
    private SharedPreferences.Editor mUserEditor, mAppEditor;
    private static final String USER_PREFERENCE_NAME = "service";
    private static final String APP_PREFERENCE_NAME = "services";

    private static final String IS_LAUNCH_FIRST = "is_launch_first";
    private static final String IS_USER_LOGIN_FIRST = "is_user_login_first";

    /**
     * MODE_PRIVATE keeps both files readable only by this app.
     */
    private int PRIVATE_MODE = Context.MODE_PRIVATE;
    /**
     * The string values, not the field names, are the keys stored on disk. Changing a value leaves
     * data saved under the old key unreachable.
     */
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
        // Android returns the same preferences instance for a given name within one process.
        // Several AppPreference objects therefore see each other's commits.
        mUserPreferences = mContext.getSharedPreferences(USER_PREFERENCE_NAME, PRIVATE_MODE);
        mUserEditor = mUserPreferences.edit();

        mAppPreferences = mContext.getSharedPreferences(APP_PREFERENCE_NAME, PRIVATE_MODE);
        mAppEditor = mAppPreferences.edit();
    }

    public void setUserID(String id) {
        // commit() writes to disk synchronously on the calling thread. Its boolean result is
        // ignored here and by every setter below.
        mUserEditor.putString(UserID, id).commit();
    }

    public String getuserId() {
        // An unset ID and an ID saved as "" both come back as "", so callers cannot tell them
        // apart.
        return mUserPreferences.getString(UserID, "");
    }

    public String gettoken() {
        return mUserPreferences.getString(Token, "");
    }

    public void setToken(String token) {
        // Storing a token and its key takes two separate synchronous commits, one in each setter.
        mUserEditor.putString(Token, token).commit();
    }

    public String getTokenKey() {
        return mUserPreferences.getString(TokenKey, "");
    }

    public void setTokenKey(String key) {
        mUserEditor.putString(TokenKey, key).commit();
    }

    public String getDefaultImage() {
        return mUserPreferences.getString(DefaultImage, "");
    }

    public void setDefaultImage(String id) {
        mUserEditor.putString(DefaultImage, id).commit();
    }

    public String getUserEmail() {
        return mUserPreferences.getString(userEmail, "");
    }

    public void setUserEmail(String id) {
        mUserEditor.putString(userEmail, id).commit();
    }

    public String getDefaultLanguage() {
        return mUserPreferences.getString(DefaultLanguage, "");
    }

    public void setDefaultLanguage(String id) {
        mUserEditor.putString(DefaultLanguage, id).commit();
    }

    /**
     * The color values are read from "services", so they are not affected by
     * ClearSharedpreference().
     */
    public String getColorPrimary() {
        return mAppPreferences.getString(ColorPrimary, "");
    }

    public void setColorPrimary(String id) {
        mAppEditor.putString(ColorPrimary, id).commit();
    }

    public String getColorPrimaryDark() {
        return mAppPreferences.getString(ColorPrimaryDark, "");
    }

    public void setColorPrimaryDark(String id) {
        mAppEditor.putString(ColorPrimaryDark, id).commit();
    }

    public String getColorAccent() {
        return mAppPreferences.getString(ColorAccent, "");
    }

    public void setColorAccent(String id) {
        mAppEditor.putString(ColorAccent, id).commit();
    }

    public String getUserData() {
        return mUserPreferences.getString(UserData, "");
    }

    public void setUserData(String id) {
        // The whole value is kept as one string, and any structure inside it is left to callers.
        mUserEditor.putString(UserData, id).commit();
    }

    public String getAddtoCompare() {
        return mUserPreferences.getString(AddtoCompare, "");
    }

    public void setAddtoCompare(String id) {
        mUserEditor.putString(AddtoCompare, id).commit();
    }

    public boolean isNotification() {
        // An absent key reads as false, the same as an explicit false.
        return mUserPreferences.getBoolean(notification, false);
    }

    public void setNotification(boolean id) {
        mUserEditor.putBoolean(notification, id).commit();
    }

    public String getDeviceType() {
        return mUserPreferences.getString(device_type, "");
    }

    public void setDeviceType(String id) {
        mUserEditor.putString(device_type, id).commit();
    }

    public boolean isUserLogin() {
        // This returns false when the key has never been written, such as on a fresh install or
        // after a clear.
        return mUserPreferences.getBoolean(IS_USER_LOGIN_FIRST, false);
    }

    public void setUserLogin(boolean id) {
        mUserEditor.putBoolean(IS_USER_LOGIN_FIRST, id).commit();
    }

    /**
     * This returns false until setLaunchFirst(true) has been called.
     */
    public boolean isLaunchFirst() {
        return mAppPreferences.getBoolean(IS_LAUNCH_FIRST, false);
    }

    public void setLaunchFirst(boolean id) {
        // Writing false here makes isLaunchFirst answer as it does on a fresh install.
        mAppEditor.putBoolean(IS_LAUNCH_FIRST, id).commit();
    }


    /**
     * Only the "service" file is cleared. The theme colors and the launch flag in "services"
     * survive.
     */
    public void ClearSharedpreference() {
        // clear() only marks every key in "service" for removal. Nothing changes on disk until the
        // commit on the next line.
        mUserEditor.clear();
        // Once this commits, the getters fall back to their defaults. For example, getuserId()
        // then returns "" and isUserLogin() returns false.
        mUserEditor.commit();
    }
}
