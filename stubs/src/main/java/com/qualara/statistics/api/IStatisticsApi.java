/*
 * Stand-in for the Statistics server client library's API, which can't be had here: only the
 * members that the servlets call. StatisticsApiProxy is its in-process implementation.
 */
package com.qualara.statistics.api;

import com.qualara.statistics.api.connection.IConnection;
import com.qualara.statistics.api.output.OutputExecutionParameters;
import com.qualara.statistics.api.server.IServer;
import com.qualara.statistics.api.syntax.SyntaxWrapper;

import java.security.cert.Certificate;

public interface IStatisticsApi {

    boolean initilize(String path, String applicationName, boolean remote) throws StatisticsApiException;

    void setCertificate(Certificate certificate) throws StatisticsApiException;

    IConnection getConnection(String connectionId, IServer server) throws StatisticsApiException;

    boolean disconnect(IConnection connection) throws StatisticsApiException;

    boolean sendStatisticsSyntax(IConnection connection, SyntaxWrapper syntax,
            OutputExecutionParameters parameters, long timeoutMillis) throws StatisticsApiException;

    boolean openSocketForDataInput(IConnection connection, String hostName, int portNumber,
            String variables, int timeoutSeconds) throws StatisticsApiException;

    void openSocketForDataOutput(IConnection connection) throws StatisticsApiException;

    int readOutputDataRecords(IConnection connection, byte[] buffer) throws StatisticsApiException;
}
