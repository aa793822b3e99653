package com.fenrotro.app.restApi;

/**
 * Server address setting.
 */
public final class ApiConfig {
    // Root of the API and of image paths; must end with "/". Point it at the server to use.
    public static String baseUrl = "http://127.0.0.1:8080/";
}
