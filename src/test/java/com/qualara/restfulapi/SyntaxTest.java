/*
 * Checks submitsyntax and getoutput through the proxy, which writes one document per submit. That
 * document names the output type and language and lists each non-blank, trimmed line of syntax as
 * a command. getoutput hands that document out once, and before any submit there is nothing to
 * hand out.
 */
package com.qualara.restfulapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** submitsyntax and getoutput. */
public class SyntaxTest extends WebAppTestBase {

    @Test
    public void htmlOutputListsTheCommandsOnce() throws Exception {
        Client client = new Client();
        client.connect(null);
        client.call("submitsyntax", "otype", "HTML", "syntax", "GET DATA.\nLIST.");
        assertEquals(client.body, 200, client.status);
        assertTrue(client.body, client.body.contains("type=\"SyntaxSubmitSuccessMessage\""));

        client.call("getoutput");
        assertEquals(200, client.status);
        assertTrue(client.contentType, client.contentType.startsWith("text/html"));
        // Each command becomes one li element, followed by a newline, in the order given.
        assertTrue(client.body, client.body.contains("<li>GET DATA.</li>\n<li>LIST.</li>"));

        // The output was already taken by the previous getoutput, so asking again is refused.
        client.call("getoutput");
        client.assertRefused("NoOutputMessage", "No output available.");
    }

    @Test
    public void textOutputIsPlainTextAndNoneBeforeASubmit() throws Exception {
        Client client = new Client();
        client.connect(null);
        client.call("getoutput");
        client.assertRefused("NoOutputMessage", "No output available.");

        client.call("submitsyntax", "otype", "TEXT", "syntax", "LIST.");
        client.call("getoutput");
        assertTrue(client.contentType, client.contentType.startsWith("text/plain"));
        // The text form ends with the commands, each followed by a newline.
        assertTrue(client.body, client.body.endsWith("\nLIST.\n"));
    }

    @Test
    public void refusesNoSyntaxBlankSyntaxOrABadTimeout() throws Exception {
        Client client = new Client();
        client.connect(null);
        client.call("submitsyntax");
        client.assertRefused("BadParameterMessage", "<ParameterName>syntax</ParameterName>");
        // Only blank lines means the proxy finds no command and returns false, which the servlet
        // reports as a failed submit rather than a bad parameter.
        client.call("submitsyntax", "syntax", " \n ");
        client.assertRefused("ErrorMessage", "Failed to submit syntax");
        client.call("submitsyntax", "syntax", "LIST.", "timeout", "abc");
        client.assertRefused("BadParameterMessage", "<ParameterName>timeout</ParameterName>");
    }

    @Test
    public void outputLanguageComesFromOlangThenTheSessionThenTheLocale() throws Exception {
        // Accept-Language de at connect gives GERMAN. An olang set on the session overrides that,
        // an olang on the submit itself wins for that call, and zh-CN maps to SCHINESE.
        Client client = new Client();
        client.language = "de";
        client.connect(null);
        assertEquals("GERMAN", languageOf(client, "syntax", "LIST."));
        client.call("setoutputtype", "otype", "TEXT", "olang", "FRENCH");
        assertEquals("FRENCH", languageOf(client, "syntax", "LIST."));
        assertEquals("SPANISH", languageOf(client, "syntax", "LIST.", "olang", "SPANISH"));

        Client chinese = new Client();
        chinese.language = "zh-CN";
        chinese.connect(null);
        assertEquals("SCHINESE", languageOf(chinese, "syntax", "LIST."));
    }

    private static String languageOf(Client client, String... params) throws Exception {
        client.call("submitsyntax", params);
        assertEquals(client.body, 200, client.status);
        // (?s) lets .* run across lines, so the word after "Output language: " is pulled out of
        // either the text or the HTML form.
        return client.call("getoutput").replaceAll("(?s).*Output language: (\\w+).*", "$1");
    }
}
