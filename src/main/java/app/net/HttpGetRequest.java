/*
 * Performs one HTTPS GET and returns the status code and UTF-8 body wrapped in f6.c_2. The caller
 * gives a base URL and query map up front, may chain addHeader calls, then calls execute. execute
 * builds the final URL through appendQuery and buildQuery, sends the headers and reads the body
 * with readStream.
 */
package app.net;

import Y5.g_2;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

public class HttpGetRequest {
    public final String url;
    public final Map query;
    public final Map headers;

    public HttpGetRequest(String url, Map query) {
        this.url = url;
        this.query = query;
        // Starts empty; addHeader fills it and execute copies every entry onto the connection.
        this.headers = new HashMap();
    }

    /**
     * Keys go in raw, values are URL-encoded as UTF-8, and a null value gives an empty value; q to
     * "a b" and k to null yield "q=a+b&k=", in the map's own iteration order.
     */
    public final String buildQuery(Map query) throws UnsupportedEncodingException {
        StringBuilder queryBuilder = new StringBuilder();
        Iterator iterator = query.entrySet().iterator();
        if (!iterator.hasNext()) {
            return "";
        }
        Map.Entry entry = (Map.Entry) iterator.next();
        queryBuilder.append((String) entry.getKey());
        queryBuilder.append("=");
        queryBuilder.append(entry.getValue() != null ? URLEncoder.encode((String) entry.getValue(), "UTF-8") : "");

        while (iterator.hasNext()) {
            entry = (Map.Entry) iterator.next();
            queryBuilder.append("&");
            queryBuilder.append((String) entry.getKey());
            queryBuilder.append("=");
            queryBuilder.append(entry.getValue() != null ? URLEncoder.encode((String) entry.getValue(), "UTF-8") : "");
        }

        return queryBuilder.toString();
    }

    /**
     * An empty query leaves the URL untouched; "/s?x=1" becomes "/s?x=1&q=a+b", "/s?x=1&" gains no
     * second ampersand, and "/s" gets "?q=a+b".
     */
    public final String appendQuery(String url, Map query) throws UnsupportedEncodingException {
        String queryString = this.buildQuery(query);
        if (queryString.isEmpty()) {
            return url;
        } else if (url.contains("?")) {
            return !url.endsWith("&") ? url + "&" + queryString : url + queryString;
        } else {
            return url + "?" + queryString;
        }
    }

    public f6.c_2 execute() throws IOException {
        InputStream is = null;
        HttpsURLConnection connection = null;
        String responseString = null;

        try {
            String url = this.appendQuery(this.url, this.query);
            g_2.f().i("GET Request URL: " + url);
            URL realUrl = new URL(url);
            connection = (HttpsURLConnection) realUrl.openConnection();

            // Ten-second limits on connecting and on each read, so a stalled server ends in an
            // IOException.
            connection.setReadTimeout(10000);
            connection.setConnectTimeout(10000);
            connection.setRequestMethod("GET");

            Map.Entry headerEntry;
            for (Iterator iterator = this.headers.entrySet().iterator(); iterator.hasNext(); connection.addRequestProperty((String) headerEntry.getKey(), (String) headerEntry.getValue())) {
                headerEntry = (Map.Entry) iterator.next();
            }

            // Headers must be set before connect, because request properties cannot change once
            // connected.
            connection.connect();
            int responseCode = connection.getResponseCode();
            is = connection.getInputStream();
            if (is != null) {
                responseString = this.readStream(is);
            }

            return new f6.c_2(responseCode, responseString);
        } finally {
            // Runs on success and failure alike, releasing the stream first and then the
            // connection.
            if (is != null) {
                is.close();
            }

            if (connection != null) {
                connection.disconnect();
            }

        }
    }

    /**
     * Returns this for chaining; a repeated key replaces the earlier value.
     */
    public HttpGetRequest addHeader(String key, String value) {
        this.headers.put(key, value);
        return this;
    }

    /**
     * Decodes the whole stream as UTF-8 in 8192-char chunks until read returns -1; the caller
     * closes the stream.
     */
    public final String readStream(InputStream is) throws IOException {
        char[] buffer = new char[8192];
        StringBuilder output = new StringBuilder();
        Reader reader = new BufferedReader(new InputStreamReader(is, "UTF-8"));

        int n;
        while ((n = reader.read(buffer)) != -1) {
            output.append(buffer, 0, n);
        }

        return output.toString();
    }
}
