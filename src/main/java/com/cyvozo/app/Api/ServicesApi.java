package com.cyvozo.app.Api;

/**
 * Server paths. The server address is EasyHttp's base URL (BaseApplication sets it from the
 * string resource server_url), so a path is sent relative to it.
 */
public class ServicesApi {

    public static String getUrl(String path) {
        return path;
    }
}
