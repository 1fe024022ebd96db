package com.qualara.restfulapi.listener;

import com.qualara.statistics.api.StatisticsApiException;
import com.qualara.statistics.api.StatisticsApiProxy;
import com.qualara.statistics.api.connection.RemoteConnection;

import javax.servlet.http.HttpSession;
import javax.servlet.http.HttpSessionEvent;
import javax.servlet.http.HttpSessionListener;

/**
 * Disconnects the Statistics server connection when an HTTP session ends, whether by timeout or
 * invalidation.
 */
public class sessionMgr implements HttpSessionListener {
	// Hook to catch the session destroyed events. This call back is to ensure client release/clean up SPSS Statistics Server resources 
	public void sessionDestroyed(HttpSessionEvent se) {
		HttpSession session = se.getSession();
		String sessionConnectionId = (String)session.getAttribute("connectionID");
		
		// A session that never connected has no connectionID and needs no cleanup.
		if (null != sessionConnectionId)
		{
			RemoteConnection remoteConnection = new RemoteConnection(sessionConnectionId);
			try
			{
				StatisticsApiProxy.getStatisticsApiProxy().disconnect(remoteConnection);
			}
			catch (StatisticsApiException e)
			{
			}
		}
	}

	public void sessionCreated(HttpSessionEvent se) {
    }
}
