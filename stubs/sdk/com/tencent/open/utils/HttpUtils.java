// Stand-in for the QQ SDK's HttpUtils: only the two request failures that IRequestListener reports.
package com.tencent.open.utils;

public class HttpUtils {
    /** The device has no network for the request. */
    public static class NetworkUnavailableException extends Exception {
    }

    /** The open API answered with an HTTP status other than 200. */
    public static class HttpStatusException extends Exception {
    }
}
