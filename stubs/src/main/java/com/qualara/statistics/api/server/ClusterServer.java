/*
 * Stand-in for the Statistics server client library's cluster server, which can't be had here:
 * a remote server reached through a cluster, holding the cluster's sign-in values too.
 */
package com.qualara.statistics.api.server;

public class ClusterServer extends RemoteServer {
    private final String mCopUserName;
    private final String mCopPassword;
    private final String mCopProvider;
    private final String mClusterName;

    public ClusterServer(String hostName, int portNumber, String copUserName, String copPassword,
            String copProvider, boolean ssl, String clusterName, String userName,
            String password, String domain, boolean remote) {
        super(hostName, portNumber, ssl, userName, password, domain, remote);
        mCopUserName = copUserName;
        mCopPassword = copPassword;
        mCopProvider = copProvider;
        mClusterName = clusterName;
    }
}
