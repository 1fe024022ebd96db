/*
 * Pulls data records from the statistics server through StatisticsApiProxy and returns them as one
 * text/plain body. After the session and connection-id checks, doPost calls
 * openSocketForDataOutput and then calls readOutputDataRecords repeatedly. Each call fills a
 * 5000-byte array, and its chunk is appended to an in-memory buffer until a negative length ends
 * the loop. Nothing is written to the response until every record has been read. A
 * StatisticsApiException at any step is answered with an XML message and status 400.
 */
package com.qualara.restfulapi;

import com.qualara.restfulapi.util.ResponseMessages;
import com.qualara.statistics.api.StatisticsApiException;
import com.qualara.statistics.api.StatisticsApiProxy;
import com.qualara.statistics.api.connection.RemoteConnection;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.StringWriter;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 * Servlet implementation class savedata
 */
public class savedata extends HttpServlet
{

    private static final long serialVersionUID = 1L;

    /**
     * @see HttpServlet#HttpServlet()
     */
    public savedata() {
        super();
    }

    /**
     * @see HttpServlet#doGet(HttpServletRequest request,HttpServletResponse response)
     */
    protected void doGet(HttpServletRequest request,
            HttpServletResponse response) throws ServletException, IOException {
        // GET requests are handled exactly like POST.
        doPost(request, response);
    }

    /**
     * @see HttpServlet#doPost(HttpServletRequest request, HttpServletResponse response)
     */
    protected void doPost(HttpServletRequest request,
            HttpServletResponse response) throws ServletException, IOException {

        ResponseMessages mResponseUtil = new ResponseMessages(request.getLocale());

        HttpSession httpSession = request.getSession(false);
        response.setContentType("text/xml");
        response.setCharacterEncoding("UTF-8");
        if (httpSession != null)
        { // Valid session
            String userConnectionID = (String) httpSession.getAttribute("connectionID");
            String connectionidParam = request.getParameter("connectionid");
            // Without a connectionid parameter, the session id must equal the "connectionID"
            // attribute; with one, the parameter must equal it.
            if ((connectionidParam != null && !connectionidParam.equals(userConnectionID))
                	|| (connectionidParam == null && !httpSession.getId().equals(userConnectionID))) {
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
            else {
                RemoteConnection remoteConnection = new RemoteConnection(userConnectionID);
                // 4096 is only the starting capacity; the buffer grows as needed and holds the
                // whole result in memory.
                ByteArrayOutputStream outputBuffer = new ByteArrayOutputStream(4096);// alloc 4K
                try {
                    // The output socket is opened before the first read.
                    StatisticsApiProxy.getStatisticsApiProxy().openSocketForDataOutput(remoteConnection);
                    final int MAX_RECORD_LENGTH = 5000;
                    // The same array is reused for every call; only the first recordLength bytes
                    // of each call are kept, so bytes left over from a longer earlier record are
                    // ignored.
                    byte[] recordArray = new byte[MAX_RECORD_LENGTH];
                    while (true) {
                        int recordLength = StatisticsApiProxy.getStatisticsApiProxy().
                            readOutputDataRecords(remoteConnection, recordArray);
                        // A negative length ends the loop; a length of 0 appends nothing, and
                        // reading continues.
                        if (recordLength < 0) {
                            break;
                        }
                        outputBuffer.write(recordArray, 0, recordLength);
                    }
                    // The content type changes only after all records are read, so an exception
                    // during reading leaves the response unwritten and the XML error can still be
                    // sent.
                    response.setContentType("text/plain");
                    outputBuffer.writeTo(response.getOutputStream());
                } catch (StatisticsApiException exception) {
                    StringWriter writer = mResponseUtil.exceptionMessage(exception);
                    response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
                    mResponseUtil.sendResponseMessage(response, writer);
                } finally {
                    outputBuffer.close();
                    outputBuffer = null;
                }
            }
        } else { // Invalid session
            StringWriter writer = mResponseUtil.errorMessage("InvalidSessionMessage",
                                                             "IDS_INVALID_HTTP_SESSION");
            response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
            mResponseUtil.sendResponseMessage(response, writer);
        }
    }
}
