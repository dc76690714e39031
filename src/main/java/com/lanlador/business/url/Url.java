package com.lanlador.business.url;

import java.net.URI;

/**
 * Addresses of the older HTTP interface. They come from the same setting as AppConfig's hosts:
 * the system property lanlador.server (default http://127.0.0.1:18080). IP_* are URL prefixes
 * ending in '/', except IP, to which callers append paths starting with '/'. HOST_* are
 * "host:port" for GetBuilder.buildGet, whose callers add the path (HOST_SNK takes "crm/...",
 * HOST_INTERFACE takes PATH_INTERFACE + ...).
 */
public class Url {

    private static final String SERVER = trimSlash(System.getProperty("lanlador.server", "http://127.0.0.1:18080"));

    public static final String IP = SERVER;

    public static final String IP_CRM = SERVER + "/crm/";

    public static final String PATH_INTERFACE = "interface/";

    public static final String IP_INTERFACE = SERVER + "/" + PATH_INTERFACE;

    public static final String IP_HINTERFACE = SERVER + "/hinterface/";

    public static final String IP_IMAGE = SERVER + "/image/";

    public static final String HOST_SNK = authority(SERVER);

    public static final String HOST_INTERFACE = HOST_SNK;

    private static String trimSlash(String s) {
        return s.endsWith("/") ? s.substring(0, s.length() - 1) : s;
    }

    private static String authority(String server) {
        URI uri = URI.create(server);
        return uri.getPort() < 0 ? uri.getHost() : uri.getHost() + ":" + uri.getPort();
    }
}
