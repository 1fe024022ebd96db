/*
 * Stand-in for the Statistics server client library's remote server, which can't be had here:
 * it holds the values that a connection is opened with.
 */
package com.qualara.statistics.api.server;

public class RemoteServer implements IServer {
    private final String mHostName;
    private final int mPortNumber;
    private final boolean mSsl;
    private final String mUserName;
    private final String mPassword;
    private final String mDomain;
    private final boolean mRemote;

    public RemoteServer(String hostName, int portNumber, boolean ssl, String userName,
            String password, String domain, boolean remote) {
        mHostName = hostName;
        mPortNumber = portNumber;
        mSsl = ssl;
        mUserName = userName;
        mPassword = password;
        mDomain = domain;
        mRemote = remote;
    }
}
