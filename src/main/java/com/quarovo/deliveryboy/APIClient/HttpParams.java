package com.quarovo.deliveryboy.APIClient;

public class HttpParams {

    /**
     * APP_URL must end with "/". For example, LOGIN becomes APP_URL + "wp-json/pgsdb/v1/login/".
     * The system property app.url points a run at another server, such as the stand-in in stubs/.
     */
    public static final String APP_URL = System.getProperty("app.url", "https://shopapp.example/");

    private static final String MAIN_URL = APP_URL + "wp-json/pgsdb/v1/";

    private static final String MAIN_URL_V2 = APP_URL + "wp-json/wp/v2/";

    private static final String MAIN_URL_V3 = APP_URL + "wp-json/wc/v3/";

    public static final String LOGIN = MAIN_URL + "login/";

    public static final String USERNAME = "api_user";

    public static final String PASSWORD = "YOUR_APPLICATION_PASSWORD";

    public static final String TOKENRESEND = MAIN_URL + "token_resend/";

    public static final String ORDERS = MAIN_URL + "db_orders";

    public static final String UPDATEORDERS = MAIN_URL_V3 + "orders";

    public static final String MEDIA = MAIN_URL_V2 + "media";
}
