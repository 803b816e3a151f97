package com.quarovo.deliveryboy.Utils;

public class Constant {

    /**
     * The push token of this start, set by SplashScreenActivity.
     */
    public static String FIREBASETOKEN = "";
}
