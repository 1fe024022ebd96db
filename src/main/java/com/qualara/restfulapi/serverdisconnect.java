/*
 * Ends a connection opened by serverconnect. With an existing session and a matching connection
 * ID, it asks the statistics API proxy to disconnect, then clears the stored ID and invalidates
 * the session. A missing session, a missing or mismatched ID, a false disconnect result and API
 * exceptions each answer 400 with an XML message.
 */
package com.qualara.restfulapi;

import com.qualara.restfulapi.util.ResponseMessages;
import com.qualara.statistics.api.StatisticsApiException;
import com.qualara.statistics.api.StatisticsApiProxy;
import com.qualara.statistics.api.connection.RemoteConnection;

import java.io.IOException;
import java.io.StringWriter;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 * Disconnects the session's server connection and invalidates the session.
 */
public class serverdisconnect extends HttpServlet {
    
	private static final long serialVersionUID = 1L;

	/** @see HttpServlet#doGet(HttpServletRequest request, HttpServletResponse response) */
	protected void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		// GET is handled exactly like POST.
		doPost(request, response);
	}
 
	/** @see HttpServlet#doPost(HttpServletRequest request, HttpServletResponse response) */
	protected void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		ResponseMessages mResponseUtil = new ResponseMessages(request.getLocale());
				
		// getSession(false) never creates a session, so a client without one reaches the
		// invalid-session branch.
		HttpSession httpsession = request.getSession(false);
		response.setContentType("text/xml");
		response.setCharacterEncoding("UTF-8"); 

		// Only an existing session can be disconnected.
		if(null != httpsession) { 
			String sessionConnID = (String) httpsession.getAttribute("connectionID");
			String connectionID = request.getParameter("connectionid");	

			// A supplied connectionid must equal the stored ID. When it is omitted, the request is
			// accepted only if the stored ID equals the session ID. For example, no parameter plus
			// a stored ID equal to the session's ID passes, while no parameter and any other
			// stored ID fails as IDS_NO_CONNECTION_ID.
			if (null != connectionID && connectionID.equals(sessionConnID) ||
			   (null == connectionID && httpsession.getId().equals(sessionConnID))){		
			
				// Built from the stored ID rather than the request value, which at this point is
				// either equal to it or absent.
				RemoteConnection conn = new RemoteConnection(sessionConnID);
				
				try {
					if(true == StatisticsApiProxy.getStatisticsApiProxy().disconnect(conn)){
						// Drop the connection from the session and terminate the session.
						httpsession.removeAttribute("connectionID");
						// Invalidation follows removal. The success message uses the local
						// sessionConnID because the session can no longer be read afterwards.
						httpsession.invalidate();
						
						StringWriter writer = mResponseUtil.disconnectionSuccessMessage(sessionConnID);
						mResponseUtil.sendResponseMessage(response, writer);
						
					} else {						
					    StringWriter writer = mResponseUtil.errorMessage("ErrorMessage","IDS_SERVER_DISCONNECT_FAILED");
					    response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
						mResponseUtil.sendResponseMessage(response, writer);
						
					}
				} catch (StatisticsApiException e) {
					StringWriter writer = mResponseUtil.exceptionMessage(e);
					response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
					mResponseUtil.sendResponseMessage(response, writer);					
				}	

				
			} else {
				// The error key distinguishes an omitted ID from a wrong one.
				if (null == connectionID){
			        StringWriter writer = mResponseUtil.badParameterMessage("connectionid","IDS_NO_CONNECTION_ID");
			        response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
				    mResponseUtil.sendResponseMessage(response,writer);
				} else {
					StringWriter writer = mResponseUtil.badParameterMessage("connectionid","IDS_INVALID_CONNECTION_ID");
			        response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
				    mResponseUtil.sendResponseMessage(response,writer);
				}
			}

		} else {
		    StringWriter writer = mResponseUtil.errorMessage("InvalidSessionMessage","IDS_INVALID_HTTP_SESSION");
		    response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
			mResponseUtil.sendResponseMessage(response, writer);			
		}
	}
}
