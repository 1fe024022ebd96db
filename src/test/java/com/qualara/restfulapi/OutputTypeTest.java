/*
 * Checks setoutputtype: its reply echoes the type, and the language only when olang is sent. The
 * session keeps both, so a later submitsyntax without otype or olang uses them.
 */
package com.qualara.restfulapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** setoutputtype. */
public class OutputTypeTest extends WebAppTestBase {

    @Test
    public void setsTheOutputTypeWithAndWithoutLanguage() throws Exception {
        Client client = new Client();
        client.connect(null);
        client.call("setoutputtype", "otype", "TEXT");
        assertEquals(client.body, 200, client.status);
        assertTrue(client.body, client.body.contains("<OutputType>TEXT</OutputType>"));
        // With no olang, the reply has no OutputLanguage element at all.
        assertFalse(client.body, client.body.contains("OutputLanguage"));

        // The values are echoed as sent, lowercase included. The content type of the later output
        // shows that the proxy received the type as HTML, the only spelling for which it writes
        // its HTML form.
        client.call("setoutputtype", "otype", "html", "olang", "french");
        assertTrue(client.body, client.body.contains("<OutputType>html</OutputType><OutputLanguage>french</OutputLanguage>"));
        client.call("submitsyntax", "syntax", "LIST.");
        client.call("getoutput");
        assertTrue(client.contentType, client.contentType.startsWith("text/html"));
        assertTrue(client.body, client.body.contains("Output language: french"));
    }

    @Test
    public void refusesAnUnknownTypeOrLanguageOrAnotherConnection() throws Exception {
        Client client = new Client();
        client.connect(null);
        // An unknown type, an unknown language and a foreign connection id must each be refused.
        // The first two name the parameter; the last gives the invalid-id message.
        client.call("setoutputtype", "otype", "MP3");
        client.assertRefused("BadParameterMessage", "<ParameterName>otype</ParameterName>");
        client.call("setoutputtype", "otype", "TEXT", "olang", "KLINGON");
        client.assertRefused("BadParameterMessage", "<ParameterName>olang</ParameterName>");
        client.call("setoutputtype", "otype", "TEXT", "connectionid", "someone-else");
        client.assertRefused("BadParameterMessage", "Invalid connection ID.");
    }
}
