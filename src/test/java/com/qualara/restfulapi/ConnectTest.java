package com.qualara.restfulapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** serverconnect, and the messages in the caller's language. */
public class ConnectTest extends WebAppTestBase {

    @Test
    public void connectAnswersTheSessionIdOrTheGivenConnectionId() throws Exception {
        Client client = new Client();
        String id = client.connect(null);
        assertTrue(client.body, client.body.contains("type=\"ConnectionSuccessMessage\""));
        assertTrue(client.cookie, client.cookie.startsWith("JSESSIONID=" + id + "."));

        assertEquals("connect-own", new Client().connect("connect-own"));
    }

    @Test
    public void badParametersAreRefusedNamingTheParameter() throws Exception {
        String[][] requests = {
            {"hostname", "username", "me", "password", "pw"},
            {"password", "hostname", "localhost", "username", "me", "password", ""},
            {"portnumber", "hostname", "localhost", "portnumber", "65536", "username", "me", "password", "pw"},
            {"ssl", "hostname", "localhost", "ssl", "maybe", "username", "me", "password", "pw"},
            {"coppassword", "hostname", "localhost", "username", "me", "password", "pw", "copusername", "cop"},
        };
        for (String[] request : requests) {
            Client client = new Client();
            String[] params = new String[request.length - 1];
            System.arraycopy(request, 1, params, 0, params.length);
            client.call("serverconnect", params);
            client.assertRefused("BadParameterMessage", "<ParameterName>" + request[0] + "</ParameterName>");
        }
    }

    @Test
    public void messagesComeInTheCallersLanguageElseInEnglish() throws Exception {
        Client client = new Client();
        client.language = "de";
        client.call("serverconnect");
        client.assertRefused("BadParameterMessage", "<Message>Der Hostname ist erforderlich.</Message>");

        client.language = "nl";
        client.call("serverconnect");
        client.assertRefused("BadParameterMessage", "<Message>The hostname is required.</Message>");
    }
}
