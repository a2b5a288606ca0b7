/*
 * Shared HTTP helpers. _getHttpURLConnection opens a connection with Basic authentication, a
 * versioned Accept header, 10-second timeouts and any cookies saved earlier. _getResponse saves
 * the reply's Set-Cookie headers and returns its body as text. Cookies live in a static in-memory
 * CookieManager and, when a Context is given, in the default SharedPreferences, so a cookie from
 * one response goes out with later requests, even in a new process. _getBaseUrl picks the host for
 * a KijkPlayer.Environment.
 */
package nl.zallevel.player.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Base64;

import com.newrelic.agent.android.instrumentation.HttpInstrumentation;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.CookieManager;
import java.net.HttpCookie;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.util.List;

import nl.zallevel.player.KijkPlayer;

public class AuthorizationDataRequest {
   private static final String AUTHENTICATION_SECRET = "API_USER:API_PASSWORD";
   /**
    * Encoded once at class load; NO_WRAP keeps the Base64 text on one line, as a header value
    * needs.
    */
   private static final String AUTHORIZATION = new String(Base64.encode(AUTHENTICATION_SECRET.getBytes(), Base64.NO_WRAP));

   private static final String RESPONSE_COOKIE_KEY = "Cookie";
   private static final String SET_COOKIE_KEY = "Set-Cookie";
   /**
    * Every cookie is filed under this one fixed URI, whatever host sent it, so all requests share
    * one cookie set.
    */
   private static final URI SET_COOKIE_URI = URI.create("ovp:android.player.example");

   // This static instance is used to store the cookie data between calls.
   private static CookieManager _cookieManager = new CookieManager();
   private static SharedPreferences _preferences;

   protected static HttpURLConnection _getHttpURLConnection(URL url, Context context) throws IOException {

       SharedPreferences sharedPreferences = null;

       if (context != null)
           sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);

       HttpURLConnection connection = (HttpURLConnection) HttpInstrumentation.openConnection(url.openConnection());

       // Add basic authentication to the request
       connection.setRequestProperty("Authorization", "Basic " + AUTHORIZATION);

       // Set the Accept header
       connection.setRequestProperty("Accept", "application/vnd.player.ovp+json; version=1.1");

       _writeStoredCookies(connection, sharedPreferences);

       connection.setReadTimeout(10_000);
       connection.setConnectTimeout(10_000);

       return connection;
   }

   protected static String _getResponse(HttpURLConnection connection, Context context) throws IOException {

       SharedPreferences sharedPreferences = null;

       if (context != null)
           sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);

       // Cookies are captured before the body is read, so they are kept even if reading fails;
       // getInputStream throws IOException for HTTP error statuses.
       _storeCookies(connection, sharedPreferences);

       // Read the result from the URL
       InputStreamReader isReader = new InputStreamReader(connection.getInputStream());
       BufferedReader bufferedReader = new BufferedReader(isReader);
       StringBuilder stringBuilder = new StringBuilder();

       String line;

       try {
           // readLine strips line endings and each line gets a \n back, so a non-empty result
           // always ends with a newline and an empty body gives an empty string.
           while ((line = bufferedReader.readLine()) != null) {
               stringBuilder.append(line);
               stringBuilder.append("\n");
           }
       } finally {
           bufferedReader.close();
       }

       return stringBuilder.toString();
   }

   protected static String _getBaseUrl(KijkPlayer.Environment environment) {
       String baseURL;

       // Set the correct base URL
       switch (environment) {
           case TEST:
               baseURL = "http://embed-test.player.example/";
               break;
           case ACCEPTANCE:
               baseURL = "https://embed-acc.player.example/";
               break;
           // Any environment other than TEST and ACCEPTANCE gets the production host; a null
           // environment throws NullPointerException in the switch.
           default:
               baseURL = "https://embed.player.example/";
               break;
       }

       return baseURL;
   }

   private static void _storeCookies(HttpURLConnection connection, SharedPreferences preferences) throws IOException {
       List<String> cookiesHeader = connection.getHeaderFields().get(SET_COOKIE_KEY);

       if (cookiesHeader != null) {

           for (String cookie : cookiesHeader) {
               List<HttpCookie> cookieHttpList = HttpCookie.parse(cookie);

               for (HttpCookie httpCookie: cookieHttpList)
                   _cookieManager.getCookieStore().add(SET_COOKIE_URI, httpCookie);
           }

           if (preferences != null) {
               String cookies = null;

               // An empty header list stores null for the key instead of an empty string.
               if (cookiesHeader.size() > 0)
                cookies = TextUtils.join(";", cookiesHeader);

               preferences.edit().putString(RESPONSE_COOKIE_KEY, cookies).apply();
           }
       }
   }

   private static void _writeStoredCookies(HttpURLConnection connection, SharedPreferences preferences)  {
       List<HttpCookie> cookieHttpList = _cookieManager.getCookieStore().get(SET_COOKIE_URI);

       String cookies = null;

       // In-memory cookies win; the preferences copy is read only when the in-memory store is
       // empty, for example in a fresh process.
       if (cookieHttpList.size() > 0)
           cookies =  TextUtils.join(";", cookieHttpList);

       if ((cookies == null) && (preferences != null))
           cookies = preferences.getString(RESPONSE_COOKIE_KEY, null);

       if (cookies != null)
           connection.setRequestProperty("Cookie", cookies);
   }
}
