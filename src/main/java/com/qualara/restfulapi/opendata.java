/*
 * Asks the statistics server, through StatisticsApiProxy, to open a data-input socket to a host
 * and port supplied by the client, using a given variable definition. doPost checks the session,
 * the connection id and then the hostname, portnumber and variables parameters, in that order. The
 * first failing check ends the request with a 400 XML message that names the parameter. This
 * servlet opens no socket itself; it only passes the validated address and the definition on.
 */
package com.qualara.restfulapi;

import com.qualara.restfulapi.util.ResponseMessages;
import com.qualara.statistics.api.StatisticsApiException;
import com.qualara.statistics.api.StatisticsApiProxy;
import com.qualara.statistics.api.connection.RemoteConnection;

import java.io.IOException;
import java.io.StringWriter;
import java.net.InetAddress;
import java.net.UnknownHostException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 * Servlet implementation class opendata
 */
public class opendata extends HttpServlet
{

    private static final long serialVersionUID = 1L;


    /**
     * @see HttpServlet#HttpServlet()
    */
    public opendata() {
        super();
    }

    /**
     * @see HttpServlet#doGet(HttpServletRequest request,HttpServletResponse response)
     */
    protected void doGet(HttpServletRequest request,
            HttpServletResponse response) throws ServletException, IOException
    {
        // GET requests are handled exactly like POST.
        doPost(request, response);
    }

    /**
     * @see HttpServlet#doPost(HttpServletRequest request, HttpServletResponse response)
     */
    protected void doPost(HttpServletRequest request,
            HttpServletResponse response) throws ServletException, IOException
    {

        ResponseMessages mResponseUtil = new ResponseMessages(request.getLocale());

        HttpSession httpSession = request.getSession(false);
        response.setContentType("text/xml");
        response.setCharacterEncoding("UTF-8");
        // All the work happens in this branch; the final else sends the invalid-session reply.
        if (httpSession != null)
        { // Valid session
            String userConnectionID = (String) httpSession.getAttribute("connectionID");
            String connectionidParam = request.getParameter("connectionid");
            // Without a connectionid parameter, the session id must equal the "connectionID"
            // attribute; with one, the parameter must equal it. Example: attribute "S1", session
            // id "S1" and no parameter pass, while a parameter "X" fails.
            if ((connectionidParam != null && !connectionidParam.equals(userConnectionID))
                	|| (connectionidParam == null && !httpSession.getId().equals(userConnectionID)))
            {
                // A missing parameter and a wrong one get different message keys, both with status
                // 400.
                if(connectionidParam == null) {
                    StringWriter writer = mResponseUtil.badParameterMessage("connectionid",
                                                                               "IDS_NO_CONNECTION_ID");
                    response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
                    mResponseUtil.sendResponseMessage(response, writer);
                } else {
                    StringWriter writer = mResponseUtil.badParameterMessage("connectionid",
                                                                               "IDS_INVALID_CONNECTION_ID");
                    response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
                    mResponseUtil.sendResponseMessage(response, writer);
                }
                return;
            }

            // get host name

            String hostName = request.getParameter("hostname");
            // A missing host name and an empty one get different message keys.
            if(hostName == null)
            {
                StringWriter writer = mResponseUtil.badParameterMessage("hostname",
                                                                           "IDS_NO_HOST_NAME");
                response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
                mResponseUtil.sendResponseMessage(response, writer);
                return;
            }

            else
            {
                if(hostName.length() == 0)
                {
                    StringWriter writer = mResponseUtil.badParameterMessage("hostname",
                                                                               "IDS_INVALID_HOST_NAME");
                    response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
                    mResponseUtil.sendResponseMessage(response, writer);
                    return;
                }

                try
                {
                    // The name only has to resolve; the resolved address is discarded, and the
                    // original string is what gets passed on. Resolving can block on a DNS lookup.
                    InetAddress.getByName(hostName);
                }
                catch (UnknownHostException e)
                {
                    StringWriter writer = mResponseUtil.badParameterMessage("hostname",
                                                                               "IDS_INVALID_HOST_NAME");
                    response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
                    mResponseUtil.sendResponseMessage(response, writer);
                    return;
                }

            }


            // get port number

            String portNumberString = request.getParameter("portnumber");
            // The -1 is always replaced by a parsed value, or the method returns before the port
            // is used.
            int portNumber = -1;
            if (portNumberString == null)
            {
                StringWriter writer = mResponseUtil.badParameterMessage("portnumber",
                                                                           "IDS_NO_PORT_NUMBER");
                response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
                mResponseUtil.sendResponseMessage(response, writer);
                return;
            }
            else
            {
                if(portNumberString.length() == 0)
                {
                    StringWriter writer = mResponseUtil.badParameterMessage("portnumber",
                                                                               "IDS_INVALID_PORT_NUMBER");
                    response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
                    mResponseUtil.sendResponseMessage(response, writer);
                    return;
                }

                try
                {
                    // A non-numeric value such as "abc" throws NumberFormatException and gets the
                    // invalid-port reply.
                    portNumber = Integer.parseInt(portNumberString);
                }
                catch (NumberFormatException e)
                {
                    StringWriter writer = mResponseUtil.badParameterMessage("portnumber",
                                                                               "IDS_INVALID_PORT_NUMBER");
                    response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
                    mResponseUtil.sendResponseMessage(response, writer);
                    return;

                }

                // Values from 0 to 65535 pass; "70000" parses but is rejected here.
                if(portNumber < 0 || portNumber > 65535)
                {
                    StringWriter writer = mResponseUtil.badParameterMessage("portnumber",
                                                                               "IDS_INVALID_PORT_NUMBER");
                    response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
                    mResponseUtil.sendResponseMessage(response, writer);
                    return;

                }

            }

            // The definition string is passed on unparsed, so only its presence and non-emptiness
            // are checked.
            String variables = request.getParameter("variables");
            if(variables == null)
            {
                StringWriter writer = mResponseUtil.badParameterMessage("variables",
                                                                           "IDS_NO_VARIABLE_DEFINITION");
                response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
                mResponseUtil.sendResponseMessage(response, writer);
                return;
            }
            else
            {
                if(variables.length() == 0)
                {
                    StringWriter writer = mResponseUtil.badParameterMessage("variables",
                                                                               "IDS_INVALID_VARIABLE_DEFINITION");
                    response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
                    mResponseUtil.sendResponseMessage(response, writer);
                    return;
                }
            }

            // The connection uses the session's "connectionID" attribute, which the check above
            // matched against the parameter or the session id.
            RemoteConnection remoteConnection = new RemoteConnection(userConnectionID);
            try
            {
                boolean isSessionReady = StatisticsApiProxy.getStatisticsApiProxy()
                        .openSocketForDataInput(remoteConnection, hostName, portNumber,
                                                variables, 30);
                StringWriter writer;
                // A false result still sends the openData message, but with status 400.
                if (isSessionReady == true)
                {
                    writer = mResponseUtil.openDataMessage(true);
                }
                else
                {
                    writer = mResponseUtil.openDataMessage(false);
                    response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
                }

                mResponseUtil.sendResponseMessage(response, writer);
            }
            catch (StatisticsApiException exception)
            {
                // The exception is reported to the client but not printed.
                StringWriter writer = mResponseUtil.exceptionMessage(exception);
                response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
                mResponseUtil.sendResponseMessage(response, writer);
            }

        } else
        { // Invalid session
            StringWriter writer = mResponseUtil.errorMessage("InvalidSessionMessage",
                                                             "IDS_INVALID_HTTP_SESSION");
            response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
            mResponseUtil.sendResponseMessage(response, writer);
        }
    }

}
