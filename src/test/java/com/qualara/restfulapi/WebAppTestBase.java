package com.qualara.restfulapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLEncoder;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.webapp.WebAppContext;
import org.junit.BeforeClass;

/**
 * Deploys src/main/webapp (web.xml, servlets, listener and stand-ins) in an embedded Jetty on a
 * free port of localhost, once for all test classes, and calls it over HTTP as a client does.
 */
public abstract class WebAppTestBase {
    protected static WebAppContext webapp;
    private static String base;

    @BeforeClass
    public static void deploy() throws Exception {
        if (base == null) {
            Server server = new Server(new InetSocketAddress("localhost", 0));
            webapp = new WebAppContext("src/main/webapp", "/");
            server.setHandler(webapp);
            server.start();
            base = "http://localhost:" + ((ServerConnector) server.getConnectors()[0]).getLocalPort();
        }
    }

    /** A client that keeps its session cookie between calls. */
    protected static class Client {
        String cookie;
        String language;
        int status;
        String contentType;
        String body;

        /** Calls path with the given name, value pairs as its query and returns the body. */
        String call(String path, String... params) throws IOException {
            StringBuilder query = new StringBuilder();
            for (int i = 0; i < params.length; i += 2) {
                query.append(i == 0 ? "?" : "&").append(params[i]).append('=')
                     .append(URLEncoder.encode(params[i + 1], "UTF-8"));
            }
            HttpURLConnection http = (HttpURLConnection) new URL(base + "/" + path + query).openConnection();
            if (cookie != null) {
                http.setRequestProperty("Cookie", cookie);
            }
            if (language != null) {
                http.setRequestProperty("Accept-Language", language);
            }
            status = http.getResponseCode();
            contentType = http.getContentType();
            String setCookie = http.getHeaderField("Set-Cookie");
            if (setCookie != null) {
                cookie = setCookie.split(";")[0];
            }
            InputStream in = status < 400 ? http.getInputStream() : http.getErrorStream();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] chunk = new byte[4096];
            for (int n; (n = in.read(chunk)) > 0;) {
                bytes.write(chunk, 0, n);
            }
            body = bytes.toString("UTF-8");
            return body;
        }

        /** Connects to the stand-in server, under connectionid when it is not null. */
        String connect(String connectionid) throws IOException {
            String reply = connectionid == null
                    ? call("serverconnect", "hostname", "localhost", "username", "me", "password", "pw")
                    : call("serverconnect", "hostname", "localhost", "username", "me", "password", "pw",
                           "connectionid", connectionid);
            assertEquals(reply, 200, status);
            return reply.replaceAll(".*<ConnectionID>(.*)</ConnectionID>.*", "$1");
        }

        /** Asserts a 400 reply whose type attribute is type and that holds text. */
        void assertRefused(String type, String text) {
            assertEquals(body, 400, status);
            assertTrue(body, body.contains("type=\"" + type + "\""));
            assertTrue(body, body.contains(text));
        }
    }
}
