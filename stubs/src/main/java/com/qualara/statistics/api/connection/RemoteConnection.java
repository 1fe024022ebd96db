/*
 * Stand-in for the Statistics server client library's remote connection, which can't be had
 * here: a connection known by its id.
 */
package com.qualara.statistics.api.connection;

public class RemoteConnection implements IConnection {
    private final String mConnectionId;

    public RemoteConnection(String connectionId) {
        mConnectionId = connectionId;
    }

    public String getConnectionId() {
        return mConnectionId;
    }
}
