/*
 * Checks the serverconnect servlet and the language of its refusals over HTTP, through the Client
 * of WebAppTestBase. That Client resends the last session cookie it was given, so a reused Client
 * stays in one session and a new one starts with none. The web application is deployed once for
 * all test classes, so every test shares one server and its in-memory connections.
 */
package com.qualara.restfulapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.junit.Test;

/** serverconnect, and the messages in the caller's language. */
public class ConnectTest extends WebAppTestBase {

    @Test
    public void connectAnswersTheSessionIdOrTheGivenConnectionId() throws Exception {
        // Without a connectionid, the reply's ConnectionID is the HTTP session id. The cookie
        // reads JSESSIONID=, then that id, then a dot and a suffix, so only its start is matched.
        Client client = new Client();
        String id = client.connect(null);
        assertTrue(client.body, client.body.contains("type=\"ConnectionSuccessMessage\""));
        assertTrue(client.cookie, client.cookie.startsWith("JSESSIONID=" + id + "."));

        // When connectionid is given, the regex in connect takes exactly that value back out of
        // the reply.
        assertEquals("connect-own", new Client().connect("connect-own"));
    }

    @Test
    public void badParametersAreRefusedNamingTheParameter() throws Exception {
        // Each row holds the parameter that the refusal must name, then name, value pairs. The
        // rows send no hostname, an empty password, port 65536 (one above the highest TCP port),
        // an ssl that is not a boolean, and copusername with no coppassword.
        String[][] requests = {
            {"hostname", "username", "me", "password", "pw"},
            {"password", "hostname", "localhost", "username", "me", "password", ""},
            {"portnumber", "hostname", "localhost", "portnumber", "65536", "username", "me", "password", "pw"},
            {"ssl", "hostname", "localhost", "ssl", "maybe", "username", "me", "password", "pw"},
            {"coppassword", "hostname", "localhost", "username", "me", "password", "pw", "copusername", "cop"},
        };
        for (String[] request : requests) {
            Client client = new Client();
            // Drops the first entry, so a row of 5 strings gives 4, which call reads as two pairs.
            String[] params = new String[request.length - 1];
            System.arraycopy(request, 1, params, 0, params.length);
            client.call("serverconnect", params);
            client.assertRefused("BadParameterMessage", "<ParameterName>" + request[0] + "</ParameterName>");
        }
    }

    @Test
    public void messagesComeInTheCallersLanguageElseInEnglish() throws Exception {
        // No hostname is sent, so each call is refused; the test expects German text for de and
        // English text for nl.
        Client client = new Client();
        client.language = "de";
        client.call("serverconnect");
        client.assertRefused("BadParameterMessage", "<Message>Der Hostname ist erforderlich.</Message>");

        client.language = "nl";
        client.call("serverconnect");
        client.assertRefused("BadParameterMessage", "<Message>The hostname is required.</Message>");
    }

    @Test
    public void eachServletAnswersOverlappingCallsInTheirOwnLanguages() throws Exception {
        // Runs 400 cookieless calls per path on 8 threads, alternating de and en. invokeAll keeps
        // the order of the list, so an even index must give German text and an odd one must not,
        // whichever calls overlapped.
        ExecutorService pool = Executors.newFixedThreadPool(8);
        for (final String path : new String[] {"serverconnect", "setoutputtype", "submitsyntax", "getoutput",
                                               "opendata", "importdata", "savedata", "serverdisconnect"}) {
            List<Callable<String>> calls = new ArrayList<Callable<String>>();
            for (int i = 0; i < 400; i++) {
                final String language = i % 2 == 0 ? "de" : "en";
                calls.add(() -> {
                    Client client = new Client();
                    client.language = language;
                    return client.call(path);
                });
            }
            List<Future<String>> replies = pool.invokeAll(calls);
            for (int i = 0; i < replies.size(); i++) {
                String reply = replies.get(i).get();
                assertEquals(path + ": " + reply, i % 2 == 0, reply.contains("Hostname ist") || reply.contains("Clientsitzung"));
            }
        }
        pool.shutdown();
    }

    @Test
    public void aSessionLeftByAFailedConnectIsRefusedAConnection() throws Exception {
        // The connect fails for want of a hostname, but its cookie is kept. The later calls then
        // get BadParameterMessage refusals about the connection id rather than an invalid session.
        Client client = new Client();
        client.call("serverconnect", "username", "me", "password", "pw");
        client.assertRefused("BadParameterMessage", "<ParameterName>hostname</ParameterName>");
        for (String path : new String[] {"opendata", "savedata", "getoutput"}) {
            client.call(path);
            client.assertRefused("BadParameterMessage", "No connection ID found");
        }
        client.call("importdata");
        client.assertRefused("BadParameterMessage", "Invalid connection ID.");
    }
}
