/*
 * Stand-in for the Statistics server client library's connection type, which can't be had here.
 */
package com.qualara.statistics.api.connection;

public interface IConnection {
    String getConnectionId();
}
