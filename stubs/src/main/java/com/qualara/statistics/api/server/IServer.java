/*
 * Stand-in for the Statistics server client library's server type, which can't be had here.
 */
package com.qualara.statistics.api.server;

public interface IServer {
}
