/*
 * Handles a login request, over GET or POST alike: it checks the host, port, SSL flag, credentials
 * and the optional cluster parameters, opens a server connection through the statistics API proxy
 * and records the result in the HTTP session. Each rejected input ends the request with status 400
 * and an XML message built by ResponseMessages, so the checks run in a fixed order and only the
 * first failure is reported. Port and SSL fall back to servlet init parameters when the request
 * omits them. On success the session holds the connection ID, host name and a default output type,
 * and the stored ID is what serverdisconnect and setoutputtype compare against the caller's
 * connectionid.
 */
package com.qualara.restfulapi;

import com.qualara.restfulapi.util.ResponseMessages;
import com.qualara.restfulapi.util.Utils;
import com.qualara.statistics.api.IStatisticsApi;
import com.qualara.statistics.api.StatisticsApiException;
import com.qualara.statistics.api.StatisticsApiProxy;
import com.qualara.statistics.api.connection.IConnection;
import com.qualara.statistics.api.server.ClusterServer;
import com.qualara.statistics.api.server.IServer;
import com.qualara.statistics.api.server.RemoteServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 * Connects to the Server with the given credentials and returns the connection ID.
 */
public class serverconnect extends HttpServlet {
    
	private static final long serialVersionUID = 1L;
	/** Statistics API instance used to open the connection. */
	private IStatisticsApi iStatisticsApi; 
	
	/** @see HttpServlet#doGet(HttpServletRequest request, HttpServletResponse response) */
	protected void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		// GET is handled exactly like POST, so credentials are also accepted as query parameters.
		doPost(request, response);
	}
 
	/** @see HttpServlet#doPost(HttpServletRequest request, HttpServletResponse response) */
	protected void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		// Built per request so that every message follows the client's locale.
		ResponseMessages mResponseUtil = new ResponseMessages(request.getLocale());
			
		String connectionId = request.getParameter("connectionid");	
		// An absent or empty connectionid falls back to the session ID. getSession() creates a
		// session when the request has none, so this value is never null.
		if(null == connectionId || connectionId.length() == 0) {
			connectionId = request.getSession().getId();
		}
		// Set before any check so that error and success replies share the XML content type and
		// UTF-8 encoding.
		response.setContentType("text/xml");
		response.setCharacterEncoding("UTF-8");
		
		// Check if the client supplied a host name.
		String hostName = request.getParameter("hostname");	
		// Null and empty host names get different message keys, but both answer 400 and stop the
		// request.
		if (null == hostName) {
		    StringWriter writer = mResponseUtil.badParameterMessage("hostname", "IDS_NO_HOST_NAME");
			response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
			mResponseUtil.sendResponseMessage(response, writer);
			return;
		} else if (hostName.length() == 0) {
		    StringWriter writer = mResponseUtil.badParameterMessage("hostname", "IDS_INVALID_HOST_NAME");
			response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
			mResponseUtil.sendResponseMessage(response, writer);
			return;
		} else { // Make sure hostname is valid
			try {
				// The lookup only validates the name and its result is discarded. A name that does
				// not resolve is rejected before any connection attempt.
				InetAddress.getByName(hostName);
			} catch (UnknownHostException e) {
				StringWriter writer = mResponseUtil.badParameterMessage("hostname", "IDS_INVALID_HOST_NAME");
				response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
				mResponseUtil.sendResponseMessage(response, writer);
				return;
			}
		}
		
		// Check if the client supplied a port number.
		String portNumber = request.getParameter("portnumber");
		// Placeholder only; it is either overwritten by the parse or the request returns.
		int aPortNumber = -1;
		if (null == portNumber || portNumber.length() == 0) {
			// If the init parameter is also missing, parseInt(null) throws NumberFormatException
			// and the request fails with the invalid-port message.
			portNumber =  getServletConfig().getInitParameter("portnumber");		
		}	
		try {
			aPortNumber = Integer.parseInt(portNumber);
		} catch (NumberFormatException aNumberFormatException) {
		    StringWriter writer = mResponseUtil.badParameterMessage("portnumber","IDS_INVALID_PORT_NUMBER");
			response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
			mResponseUtil.sendResponseMessage(response, writer);
			return;
		}	
		// Range check after parsing: "8080" passes, while "70000" parses but exceeds 65535 and
		// gets the same 400 as "abc". Port 0 is accepted.
		if(aPortNumber < 0 || aPortNumber > 65535){
		    StringWriter writer = mResponseUtil.badParameterMessage("portnumber","IDS_INVALID_PORT_NUMBER");
			response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
			mResponseUtil.sendResponseMessage(response, writer);
			return;
		}

		// Check whether to use SSL or not.
		String ssl = request.getParameter("ssl");
		if (null == ssl) {
			// The init parameter is not validated here. Boolean.parseBoolean later turns null, or
			// anything other than "true" in any case, into false.
			ssl = getServletConfig().getInitParameter("ssl");	
		} else if(!ssl.equalsIgnoreCase(Boolean.TRUE.toString()) && !ssl.equalsIgnoreCase(Boolean.FALSE.toString())){
			StringWriter writer = mResponseUtil.badParameterMessage("ssl", "IDS_INVALID_SSL_OPTION");
			response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
			mResponseUtil.sendResponseMessage(response, writer);
			return;
		}

		// Check if the client supplied a user name.
		String userName = request.getParameter("username");	
       	// Username and password each separate a missing value from an empty one, so the client
       	// learns which of the two cases applies.
       	if (null == userName) {
       	    StringWriter writer = mResponseUtil.badParameterMessage("username","IDS_NO_USER_NAME");
       	    response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
       	    mResponseUtil.sendResponseMessage(response, writer);
      	    return;
       	} else if (userName.length() == 0) {
       	    StringWriter writer = mResponseUtil.badParameterMessage("username","IDS_INVALID_USER_NAME");
       	    response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
       	    mResponseUtil.sendResponseMessage(response, writer);
      	    return;
       	}
     	
		// Check if the client supplied a password.
       	String password =  request.getParameter("password");
       	if (null == password) {
       	    StringWriter writer = mResponseUtil.badParameterMessage("password","IDS_NO_PASS_WORD");
       	    response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
       	    mResponseUtil.sendResponseMessage(response, writer);
      	    return;		
       	} else if (password.length() == 0) {		
       	    StringWriter writer = mResponseUtil.badParameterMessage("password","IDS_INVALID_PASS_WORD");
       	    response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
       	    mResponseUtil.sendResponseMessage(response, writer);
      	    return;		
       	}
		//Check if client supplied domain.		
		String domain = request.getParameter("domain");	
		// Domain is optional; an absent value becomes an empty string so the server constructors
		// always receive a non-null domain.
		if(null == domain){
			domain = "";
		}
		
		//Check if is cluster login.
		String copUserName = request.getParameter("copusername");	
		String copPassword = request.getParameter("coppassword");
		String copProvider = request.getParameter("copprovider");
		String clusterName = request.getParameter("clustername");
		
		// Any one of the four cluster parameters switches to cluster login, after which all four
		// become mandatory and non-empty. For example, sending only clustername fails with
		// IDS_NO_COP_USER_NAME.
		if(isClusterLogin(copUserName, copPassword, copProvider, clusterName)){
			if (null == copUserName) {
		       	StringWriter writer = mResponseUtil.badParameterMessage("copusername","IDS_NO_COP_USER_NAME");
		       	response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
		       	mResponseUtil.sendResponseMessage(response, writer);
		      	return;
		    } else if (copUserName.length() == 0) {
		    	StringWriter writer = mResponseUtil.badParameterMessage("copusername","IDS_INVALID_COP_USER_NAME");
		       	response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
		       	mResponseUtil.sendResponseMessage(response, writer);
		      	return;
		    }
		     	
			// Check if the client supplied a password.
		    if (null == copPassword) {
		       	StringWriter writer = mResponseUtil.badParameterMessage("coppassword","IDS_NO_COP_PASS_WORD");
		       	response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
		       	mResponseUtil.sendResponseMessage(response, writer);
		      	return;		
		     } else if (copPassword.length() == 0) {		
		       	StringWriter writer = mResponseUtil.badParameterMessage("coppassword","IDS_INVALID_COP_PASS_WORD");
		       	response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
		       	mResponseUtil.sendResponseMessage(response, writer);
		      	return;		
		     }
		    
		    if (null == copProvider) {
		       	StringWriter writer = mResponseUtil.badParameterMessage("copprovider","IDS_NO_COP_PROVIDER");
		       	response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
		       	mResponseUtil.sendResponseMessage(response, writer);
		      	return;		
		    } else if (copProvider.length() == 0) {		
		       	StringWriter writer = mResponseUtil.badParameterMessage("copprovider","IDS_INVALID_COP_PROVIDER");
		       	response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
		       	mResponseUtil.sendResponseMessage(response, writer);
		      	return;		
		    }
		    
		    if (null == clusterName) {
		    	StringWriter writer = mResponseUtil.badParameterMessage("clustername","IDS_NO_CLUSTER_NAME");
		       	response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
		       	mResponseUtil.sendResponseMessage(response, writer);
		      	return;		
		     } else if (clusterName.length() == 0) {		
		    	StringWriter writer = mResponseUtil.badParameterMessage("clustername","IDS_INVALID_CLUSTER_NAME");
		       	response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
		       	mResponseUtil.sendResponseMessage(response, writer);
		      	return;		
		     }
		}
		
		// initilize must return true before any certificate or connection call. Otherwise the
		// reply is IDS_CORE_LOAD_FAILED.
		iStatisticsApi = StatisticsApiProxy.getStatisticsApiProxy();
		try {
			if(true == iStatisticsApi.initilize("", "SPSS Statistics REST service", true)){
				
				// SSL is decided here from the request value or the init-parameter fallback.
				boolean assl = Boolean.parseBoolean(ssl);
				if (assl) {
					// Load the root certificate from the class path, PEM first, then DER.
					InputStream inStream = this.getClass().getResourceAsStream("/root.pem");
					// PEM takes priority, and the DER resource is tried only when root.pem is
					// absent. With neither resource present, the certificate step is skipped.
					if(null == inStream) {
						inStream = this.getClass().getResourceAsStream("/root.der");
					}
					
					if (null != inStream) {
						final CertificateFactory factory;
						Certificate cert = null;
						try {
							factory = CertificateFactory.getInstance("X.509");
							// Reads certificates while bytes remain, so when the file holds
							// several, cert ends up as the last one parsed.
							while(inStream.available() > 0) {
								cert = factory.generateCertificate(inStream);
							}
						} catch (CertificateException ce) {
							// A parse failure aborts the login before any connection is attempted.
							StringWriter writer = mResponseUtil.errorMessage("ErrorMessage", "IDS_CERTIFICATE_GEN_FAILED");
							response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
							mResponseUtil.sendResponseMessage(response, writer);
							return;
						} 						
						iStatisticsApi.setCertificate(cert);
					}
				}

				IServer server = null;
				// Same predicate as the validation above, so at this point all four cluster values
				// are known to be non-empty.
				if(isClusterLogin(copUserName, copPassword, copProvider, clusterName)){
					server = new ClusterServer( hostName, aPortNumber, copUserName, copPassword, copProvider, 
							assl, clusterName, userName, password, domain, true);
				} else {
					server = new RemoteServer(hostName, aPortNumber, assl, userName, password, domain, true);
				}
				
				// A null return is reported as IDS_SERVER_CONNECT_FAILED; StatisticsApiException
				// goes to the catch below instead.
				IConnection conn =  iStatisticsApi.getConnection(connectionId, server);
				if(null != conn){
					// Returns the current session, creating one if none exists.
					HttpSession httpsession = request.getSession(true);
					//10mins
					response.setDateHeader("Expires", System.currentTimeMillis() + 600000L);
					
					// Stores the ID the API returned, which need not be the one requested; later
					// servlets compare the caller's connectionid against this value.
					httpsession.setAttribute("connectionID", conn.getConnectionId());
					// importdata takes its data connection from this host alone.
					httpsession.setAttribute("hostName", hostName);
					// Each successful login resets the output type to this default until
					// setoutputtype changes it.
					httpsession.setAttribute("outputType", Utils.SPSSOutputType.SPV.toString());
					
					StringWriter writer = mResponseUtil.connectionSuccessMessage(conn.getConnectionId());
					mResponseUtil.sendResponseMessage(response, writer);
					 
				} else {					
				    StringWriter writer = mResponseUtil.errorMessage("ErrorMessage", "IDS_SERVER_CONNECT_FAILED");
				    response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
					mResponseUtil.sendResponseMessage(response, writer);
				}
			} else {
				StringWriter writer = mResponseUtil.errorMessage("ErrorMessage", "IDS_CORE_LOAD_FAILED");
				response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
				mResponseUtil.sendResponseMessage(response, writer);
			}
		} catch (StatisticsApiException  e) {
			// API failures become a 400 that carries the exception's own message.
			StringWriter writer = mResponseUtil.exceptionMessage(e);
			response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
			mResponseUtil.sendResponseMessage(response, writer);
		}
	}
	
	/**
	 * Returns true when at least one of the four parameters is present, even as an empty string;
	 * only all four being null means a plain remote login.
	 */
	private boolean isClusterLogin(String copUserName, String copPassword, String copProvider, String clusterName) {
		if (null == copUserName && null == copPassword && null == copProvider && null == clusterName) {
			return false;		
		} 
		
		return true;
	}

}
