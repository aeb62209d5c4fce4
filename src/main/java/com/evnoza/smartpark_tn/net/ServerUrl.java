package com.evnoza.smartpark_tn.net;

/**
 * The setting "smartpark.server" (a system property such as http://127.0.0.1:4000): when set, the
 * scheme, host and port of a URL are replaced with it; unset, the URL stays as written.
 */
public class ServerUrl {

    public static String rewrite(String url) {
        String server = System.getProperty("smartpark.server");
        if (url == null || server == null || server.trim().length() == 0) {
            return url;
        }
        int s = url.indexOf("://");
        if (s < 0) {
            return url;
        }
        int p = s + 3;
        while (p < url.length() && "/?#".indexOf(url.charAt(p)) < 0) {
            p++;
        }
        String rest = url.substring(p);
        server = server.trim();
        if (server.endsWith("/")) {
            server = server.substring(0, server.length() - 1);
        }
        return server + rest;
    }
}
