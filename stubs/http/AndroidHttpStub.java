/*
 * Stand-in for the HTTP stack of an Android device, which Robolectric does not give: under it
 * java.net.URL opens the JDK's own connection, which refuses PATCH and drops a 401's body on a
 * streamed request. The host installs this handler for http, a HttpURLConnection that takes any
 * method and sends the request through the JDK's HttpClient.
 */
package http;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLStreamHandler;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class AndroidHttpStub extends HttpURLConnection {
    private static final HttpClient client = HttpClient.newBuilder().version(HttpClient.Version.HTTP_1_1).build();
    private final ByteArrayOutputStream body = new ByteArrayOutputStream();
    private HttpResponse<byte[]> response;

    private AndroidHttpStub(URL url) {
        super(url);
    }

    /** Makes http URLs open this connection, once per JVM. */
    public static synchronized void install() {
        try {
            URL.setURLStreamHandlerFactory(protocol -> !protocol.equals("http") ? null : new URLStreamHandler() {
                @Override
                protected java.net.URLConnection openConnection(URL url) {
                    return new AndroidHttpStub(url);
                }
            });
        } catch (Error alreadySet) {
            // A factory stays for the JVM's life; the earlier install holds.
        }
    }

    @Override
    public void setRequestMethod(String method) {
        this.method = method;
    }

    @Override
    public OutputStream getOutputStream() {
        return body;
    }

    @Override
    public void connect() throws IOException {
        if (response != null) return;
        HttpRequest.Builder request = HttpRequest.newBuilder(java.net.URI.create(url.toString()))
                .timeout(Duration.ofMillis(getReadTimeout() > 0 ? getReadTimeout() : 600_000))
                .method(method, doOutput ? HttpRequest.BodyPublishers.ofByteArray(body.toByteArray())
                        : HttpRequest.BodyPublishers.noBody());
        for (Map.Entry<String, List<String>> header : getRequestProperties().entrySet()) {
            for (String value : header.getValue()) request.header(header.getKey(), value);
        }
        connected = true;
        try {
            response = client.send(request.build(), HttpResponse.BodyHandlers.ofByteArray());
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IOException(e);
        }
        responseCode = response.statusCode();
    }

    @Override
    public int getResponseCode() throws IOException {
        connect();
        return responseCode;
    }

    @Override
    public Map<String, List<String>> getHeaderFields() {
        try {
            connect();
        } catch (IOException e) {
            return Map.of();
        }
        return new HashMap<>(response.headers().map());
    }

    @Override
    public InputStream getInputStream() throws IOException {
        if (getResponseCode() >= 400) throw new IOException("HTTP " + responseCode + " " + url);
        return new ByteArrayInputStream(response.body());
    }

    @Override
    public InputStream getErrorStream() {
        return response == null || responseCode < 400 ? null : new ByteArrayInputStream(response.body());
    }

    @Override
    public void disconnect() {
    }

    @Override
    public boolean usingProxy() {
        return false;
    }
}
