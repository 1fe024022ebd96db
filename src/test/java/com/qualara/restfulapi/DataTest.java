/*
 * Checks importdata, opendata and savedata against the in-process StatisticsApiProxy. Cases go in
 * as JSON through importdata or over a test socket through opendata, and savedata returns them as
 * text: a line of names, then one comma-separated line per case. The proxy reads every variable
 * that is not an A format as a double, so whole numbers come back as, for example, 30.0.
 */
package com.qualara.restfulapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import com.qualara.restfulapi.util.Utils;

import org.junit.Test;

/** importdata, opendata and savedata. */
public class DataTest extends WebAppTestBase {

    @Test
    public void importedCasesComeBackFromSavedata() throws Exception {
        // For A10 the proxy reads (10+7)/8*8 = 16 bytes and trims the trailing spaces, so Ann
        // comes back bare.
        Client client = new Client();
        client.connect(null);
        client.call("importdata", "variables", "{\"age\":\"F8.2\",\"name\":\"A10\"}",
                    "data", "[{\"age\":30,\"name\":\"Ann\"},{\"age\":41.5,\"name\":\"Bob\"}]");
        assertEquals(client.body, 200, client.status);
        assertTrue(client.body, client.body.contains("<SocketStatus>Socket Opened.</SocketStatus>"));

        client.call("savedata");
        assertTrue(client.contentType, client.contentType.startsWith("text/plain"));
        assertEquals("name,age\nAnn,30.0\nBob,41.5\n", client.body);
    }

    /**
     * The unknown key note is dropped, a null name comes back empty, and age true comes back empty
     * as well. The proxy writes -Double.MAX_VALUE, the system-missing value, as an empty field.
     */
    @Test
    public void importPutsEachValueUnderItsVariableAndLetsItsPortGo() throws Exception {
        Client client = new Client();
        client.connect(null);
        int port = Utils.findAvailablePort(5000);
        client.call("importdata", "variables", "{\"age\":\"F8.2\",\"name\":\"A10\"}",
                    "data", "[{\"name\":\"Ann\",\"age\":30,\"note\":\"x\"},{\"age\":41,\"name\":null},"
                            + "{\"age\":true,\"name\":\"Cy\"}]");
        assertEquals(client.body, 200, client.status);
        assertEquals("name,age\nAnn,30.0\n,41.0\nCy,\n", client.call("savedata"));
        // Polls for up to 50 × 100 ms, until findAvailablePort gives again the port it gave before
        // the import, meaning the import has let that port go.
        for (int i = 0; i < 50 && Utils.findAvailablePort(5000) != port; i++) {
            Thread.sleep(100);
        }
        assertEquals(port, Utils.findAvailablePort(5000));
    }

    @Test
    public void importSendsTheDataToTheConnectedServerAlone() throws Exception {
        Client client = new Client();
        client.call("serverconnect", "hostname", "192.0.2.1", "username", "me", "password", "pw");
        client.call("importdata", "variables", "{\"x\":\"F8\"}", "data", "[{\"x\":1}]");
        client.assertRefused("OpenDataSocketSuccessMessage", "Failed to open socket.");
    }

    @Test
    public void importWorksUnderTheClientsOwnConnectionId() throws Exception {
        Client client = new Client();
        // Both importdata and savedata pass the connection id explicitly instead of relying on the
        // session alone.
        client.connect("data-own");
        client.call("importdata", "connectionid", "data-own", "variables", "{\"x\":\"F8\"}", "data", "[{\"x\":7}]");
        assertTrue(client.body, client.body.contains("<SocketStatus>Socket Opened.</SocketStatus>"));
        assertEquals("x\n7.0\n", client.call("savedata", "connectionid", "data-own"));
    }

    @Test
    public void importRefusesMissingVariablesOrMissingOrBadData() throws Exception {
        // Truncated JSON makes the JSON.parse of the stub throw an IOException, which the test
        // expects as the refusal Invalid data.
        Client client = new Client();
        client.connect(null);
        client.call("importdata", "data", "[]");
        client.assertRefused("BadParameterMessage", "<ParameterName>variables</ParameterName>");
        client.call("importdata", "variables", "{\"x\":\"F8\"}");
        client.assertRefused("BadParameterMessage", "<ParameterName>data</ParameterName>");
        client.call("importdata", "variables", "{\"x\":\"F8\"}", "data", "[{\"x\":");
        client.assertRefused("BadParameterMessage", "<Message>Invalid data.</Message>");
    }

    @Test
    public void savedataWithNoDataGivesTheExceptionMessage() throws Exception {
        // With no dataset read in, the proxy's openSocketForDataOutput throws, and the reply is
        // expected to name that exception class.
        Client client = new Client();
        client.connect(null);
        client.call("savedata");
        client.assertRefused("ExceptionMessage", "StatisticsApiException");
    }

    @Test
    public void opendataReadsTheCasesFromTheClientsSocket() throws Exception {
        // Listens on any free port with a backlog of 1. The thread writes the 4-byte int that the
        // proxy skips, then one case: 8 bytes of double for v F8.2 and 8 bytes of text for w A8,
        // since (8+7)/8*8 = 8. Closing the socket ends the stream, which the proxy reads up to.
        final ServerSocket server = new ServerSocket(0, 1, InetAddress.getByName("localhost"));
        new Thread(() -> {
            try (Socket socket = server.accept();
                 DataOutputStream out = new DataOutputStream(socket.getOutputStream())) {
                out.writeInt(1);
                out.writeDouble(2.5);
                out.write("abc     ".getBytes("UTF-8"));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }).start();
        Client client = new Client();
        client.connect(null);
        client.call("opendata", "hostname", "localhost", "portnumber", String.valueOf(server.getLocalPort()),
                    "variables", "v F8.2 w A8");
        // The opendata call returns only after the proxy has read the whole stream, so the
        // listener can be closed here.
        server.close();
        assertEquals(client.body, 200, client.status);
        assertEquals("v,w\n2.5,abc\n", client.call("savedata"));
    }

    @Test
    public void opendataRefusesAMissingPortOrABadDefinition() throws Exception {
        Client client = new Client();
        client.connect(null);
        client.call("opendata", "hostname", "localhost", "variables", "v F8");
        client.assertRefused("BadParameterMessage", "<ParameterName>portnumber</ParameterName>");
        // v alone is an odd count of tokens, so the proxy returns false before it tries port 1,
        // and the servlet reports a failed socket.
        client.call("opendata", "hostname", "localhost", "portnumber", "1", "variables", "v");
        client.assertRefused("OpenDataSocketSuccessMessage", "Failed to open socket.");
    }
}
