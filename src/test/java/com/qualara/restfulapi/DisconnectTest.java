/*
 * Checks that serverdisconnect closes both the named connection and the HTTP session, and that an
 * HTTP session ending on its own also removes the proxy's connection. Whether a connection is
 * still open is read from the proxy's disconnect, which is true only if the id was still in its
 * map.
 */
package com.qualara.restfulapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.qualara.statistics.api.StatisticsApiProxy;
import com.qualara.statistics.api.connection.RemoteConnection;

import org.junit.Test;

/** serverdisconnect, and the session listener for a session that ends without it. */
public class DisconnectTest extends WebAppTestBase {

    @Test
    public void disconnectNamesTheConnectionAndEndsTheSession() throws Exception {
        Client client = new Client();
        String id = client.connect(null);
        client.call("serverdisconnect");
        assertEquals(client.body, 200, client.status);
        assertTrue(client.body, client.body.contains("<ConnectionID>" + id + "</ConnectionID>"));

        // The disconnect also ended the HTTP session, so the resent cookie now counts as an
        // invalid client session.
        client.call("submitsyntax", "syntax", "LIST.");
        client.assertRefused("InvalidSessionMessage", "Invalid HTTP client session.");
    }

    @Test
    public void aWrongConnectionIdIsRefusedAndLeavesTheConnectionOpen() throws Exception {
        Client client = new Client();
        client.connect("disconnect-own");
        // Naming another connection is refused before anything is closed, which the successful
        // disconnect after it shows.
        client.call("serverdisconnect", "connectionid", "someone-else");
        client.assertRefused("BadParameterMessage", "Invalid connection ID.");
        client.call("serverdisconnect", "connectionid", "disconnect-own");
        assertEquals(client.body, 200, client.status);
    }

    @Test
    public void aSessionThatEndsClosesItsConnection() throws Exception {
        String id = new Client().connect(null);
        // Invalidates the Jetty session directly, whose id is the connection id. The proxy's
        // disconnect then finds nothing left to remove and gives false.
        webapp.getSessionHandler().getSession(id).invalidate();
        assertFalse(StatisticsApiProxy.getStatisticsApiProxy().disconnect(new RemoteConnection(id)));
    }
}
