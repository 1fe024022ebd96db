/*
 * Loads JSON records into the statistics server over a socket that this servlet opens itself.
 * doPost checks the session, the connection id and the "variables" and "data" parameters, and
 * parses the data as a JSON array. It then builds an ordered map of variable name to string length
 * with parseVariable. Next, launchDataSocketServer binds a local port and starts a DataServer
 * thread, and only after that does StatisticsApiProxy tell the server to connect to this host and
 * port. DataServer accepts a connection only from the addresses of the session's "hostName", then
 * writes all records in binary as fixed-width padded text or 8-byte doubles.
 */
package com.qualara.restfulapi;

import com.ibm.json.java.JSON;
import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.qualara.restfulapi.util.ResponseMessages;
import com.qualara.restfulapi.util.Utils;
import com.qualara.statistics.api.StatisticsApiException;
import com.qualara.statistics.api.StatisticsApiProxy;
import com.qualara.statistics.api.connection.RemoteConnection;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.StringWriter;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

public class importdata extends HttpServlet {
    private static final long serialVersionUID = 1L;

    /**
     * Default constructor.
     */
    public importdata() {
    }

    /**
     * @see HttpServlet#doGet(HttpServletRequest request, HttpServletResponse response)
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
        if (httpSession == null) {
            StringWriter writer = mResponseUtil.errorMessage(
                    "InvalidSessionMessage",
                    "IDS_INVALID_HTTP_SESSION");
            response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
            mResponseUtil.sendResponseMessage(response, writer);
            return;
        }
        
        // The request is rejected only when both Utils checks fail; either one passing is enough.
        if (!Utils.isValidUserConnectionId(httpSession, request) 
                && !Utils.isValidSessionId(httpSession)) {
            StringWriter writer = mResponseUtil.badParameterMessage("connectionid",
                                                                       "IDS_INVALID_CONNECTION_ID");
            response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
            mResponseUtil.sendResponseMessage(response, writer);
            return;
        }

        String variablesJSON = request.getParameter("variables");
        String dataJSON = request.getParameter("data");
        
        // A missing parameter and an empty one get different message keys.
        if (variablesJSON == null) {
            StringWriter writer = mResponseUtil.badParameterMessage("variables",
                                                                       "IDS_NO_VARIABLE_DEFINITION");
            response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
            mResponseUtil.sendResponseMessage(response, writer);
            return;
        } else  if(variablesJSON.length() ==  0) {
            StringWriter writer = mResponseUtil.badParameterMessage("variables",
                                                                       "IDS_INVALID_VARIABLE_DEFINITION");
            response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
            mResponseUtil.sendResponseMessage(response, writer);
            return;
        }
        if(dataJSON == null) {
            StringWriter writer = mResponseUtil.badParameterMessage("data",
                                                                       "IDS_NO_DATA_DEFINITION");
            response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
            mResponseUtil.sendResponseMessage(response, writer);
            return;
        }else  if(dataJSON.length() ==  0) {
            StringWriter writer = mResponseUtil.badParameterMessage("data",
                                                                       "IDS_INVALID_DATA");
            response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
            mResponseUtil.sendResponseMessage(response, writer);
            return;
        }
        JSONArray records;
        try {
            // A parsed value that is not an array fails the cast with ClassCastException and gets
            // the same invalid-data reply as unparsable text.
            records = (JSONArray) JSON.parse(dataJSON);
        } catch (IOException | ClassCastException e) { // not JSON, or not an array of records
            StringWriter writer = mResponseUtil.badParameterMessage("data",
                                                                       "IDS_INVALID_DATA");
            response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
            mResponseUtil.sendResponseMessage(response, writer);
            return;
        }

        // The LinkedHashMap keeps the order in which parseVariable adds names, and DataServer
        // writes each record's values in that order.
        Map<String, Integer> variables = new LinkedHashMap<String, Integer>();
        // Exceptions from parseVariable are not caught here and propagate out of doPost instead of
        // producing a ResponseMessages reply.
        String variablesDefinition = parseVariable(variablesJSON, variables);
        String hostName = Utils.getLocalIP();
        // If binding the chosen port fails, launchDataSocketServer throws IOException out of
        // doPost before the server is contacted.
        int portNumber = Utils.findAvailablePort(5000);
        // All addresses of the session's "hostName" are resolved here; these are the peers
        // DataServer will accept.
        launchDataSocketServer(portNumber, records, variables,
                               InetAddress.getAllByName((String) httpSession.getAttribute("hostName")));

        RemoteConnection remoteConnection = new RemoteConnection((String) httpSession.getAttribute("connectionID"));
        try {
            boolean isSessionReady = StatisticsApiProxy.getStatisticsApiProxy()
                    .openSocketForDataInput(remoteConnection, hostName, portNumber,
                                            variablesDefinition, 30);
            // A false readiness result still sends the openData message, but with status 400.
            StringWriter writer = mResponseUtil.openDataMessage(isSessionReady);
            if (!isSessionReady) {
                response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
            }
            mResponseUtil.sendResponseMessage(response, writer);
        } catch (StatisticsApiException exception) {
            // The exception is printed to standard error as well as reported to the client.
            exception.printStackTrace();
            StringWriter writer = mResponseUtil.exceptionMessage(exception);
            response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
            mResponseUtil.sendResponseMessage(response, writer);
        }

    }

    /**
     * Reads a JSON object of variable name to type string. A type starting with "A" or "a" marks a
     * string, and the digits after the letter give its length; any other type gets length 0, which
     * DataServer writes as a number. The map and the returned string are filled in the same loop,
     * so their orders agree in whatever order the key set yields. Example:
     * {"name":"A10","age":"F8.2"} gives name→10 and age→0, and the pairs "name A10" and "age
     * F8.2". A non-string type, or an "A" with no integer after it, makes this throw.
     */
    public String parseVariable(String variablesJSON, Map<String, Integer> variables)
            throws NullPointerException, IOException {
        JSONObject rawVariables = (JSONObject) JSON.parse(variablesJSON);
        StringBuilder rawVariablesBuilder = new StringBuilder();
        Set<String> variableNames = rawVariables.keySet();
        for (String variableName : variableNames) {
            String variableType = (String) rawVariables.get(variableName);
            if (variableType.startsWith("A") 
                    || variableType.startsWith("a")) {
                // substring(1) drops the letter: "A10" gives 10.
                int length = Integer.parseInt(variableType.substring(1));
                variables.put(variableName, length);
            } else {
                variables.put(variableName, 0);
            }
            // The type is passed on exactly as the client spelled it.
            rawVariablesBuilder.append(variableName + " ").append(variableType + " ");
        }

        return rawVariablesBuilder.toString().trim();
    }

    /**
     * Binding happens in the caller's thread, so the port is already listening when this returns;
     * accepting and sending run on a new thread that doPost does not wait for.
     */
    public void launchDataSocketServer(final int portNumber, final JSONArray records,
                                       final Map<String, Integer> variables,
                                       final InetAddress[] serverAddresses) throws IOException {
        // The port is bound before the server is told of it, and waits as long as the server does.
        ServerSocket serverSocket = new ServerSocket(portNumber);
        // accept waits at most 30 seconds and then throws SocketTimeoutException, an IOException
        // that run catches before closing the server socket.
        serverSocket.setSoTimeout(30 * 1000);
        DataServer dataServer = new DataServer(serverSocket, records, variables, serverAddresses);
        new Thread(dataServer).start();
    }

    /**
     * Serves a single accepted connection; run closes the listening socket when it finishes,
     * whatever the outcome.
     */
    class DataServer implements Runnable {

        private JSONArray mRecords;
        private ServerSocket mServerSocket;
        private Map<String, Integer> mVariables;
        private InetAddress[] mServerAddresses;

        public DataServer(ServerSocket serverSocket, JSONArray records,
                          Map<String, Integer> variables, InetAddress[] serverAddresses) {
            mRecords = records;
            mServerSocket = serverSocket;
            mVariables = variables;
            mServerAddresses = serverAddresses;
        }

        /** True for an address of the server; a server on this machine may use any local one. */
        private boolean isServerAddress(InetAddress address) throws IOException {
            for (InetAddress serverAddress : mServerAddresses) {
                // NetworkInterface.getByInetAddress returns null for an address bound to no local
                // interface, so a loopback server address admits any local address.
                if (serverAddress.equals(address) || (serverAddress.isLoopbackAddress()
                        && NetworkInterface.getByInetAddress(address) != null)) {
                    return true;
                }
            }
            return false;
        }

        public void run() {
            OutputStream outputStream = null;
            try {
                Socket dataSocket = mServerSocket.accept();
                // Each connection from another peer is closed, and the loop waits again under the
                // same accept timeout.
                while (!isServerAddress(dataSocket.getInetAddress())) {
                    dataSocket.close();
                    dataSocket = mServerSocket.accept();
                }

                outputStream = dataSocket.getOutputStream();
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                DataOutputStream dos = new DataOutputStream(baos);
                // The payload starts with the int 1, written big-endian by DataOutputStream, ahead
                // of all records.
                dos.writeInt(1);

                int size = mRecords.size();
                for (int i = 0; i < size; i++) {
                    JSONObject record = (JSONObject) mRecords.get(i);
                    // the values go in the order of the variable definition
                    Set<String> keys = mVariables.keySet();
                    for (String key : keys) {
                        Object valueObject = record.get(key);
                        // A length above 0 means a string variable; 0 means a numeric one.
                        int variableLength = mVariables.get(key);
                        if (variableLength > 0) {
                            // string values are padded to a multiple of 8 bytes
                            if (variableLength % 8 != 0) {
                                // The length is rounded up to the next multiple of 8: 10 becomes
                                // (10/8+1)*8 = 16, while 16 stays 16.
                                variableLength = (variableLength / 8 + 1) * 8;
                            }
                            StringBuilder string = new StringBuilder(
                                    valueObject == null ? "" : valueObject.toString());
                            // Spaces are added until the UTF-8 byte count reaches the width, and
                            // then exactly that many bytes are copied, so a longer value is cut at
                            // the width. Example: "abc" at width 16 gets 13 spaces, and a null
                            // value becomes 16 spaces.
                            while (string.toString().getBytes("UTF-8").length < variableLength) {
                                string.append(" ");
                            }

                            byte[] data = new byte[variableLength];
                            System.arraycopy(string.toString().getBytes("UTF-8"), 0, 
                                             data, 0, variableLength);
                            dos.write(data);
                        } else if (valueObject instanceof Long) {
                            dos.writeDouble(((Long) valueObject).doubleValue());
                        } else if (valueObject instanceof Double) {
                            dos.writeDouble(((Double) valueObject).doubleValue());
                        } else {
                            // no number given: the system-missing value
                            dos.writeDouble(-Double.MAX_VALUE);
                        }
                    }
                }
                // The whole payload is built in memory and sent in one write, so memory use grows
                // with the record count times the row width.
                outputStream.write(baos.toByteArray());

            } catch (IOException e) {
                e.printStackTrace();
                System.out.println("Un-cached exception when launch server socket.");
            }
            finally {
                try {
                    // The listening socket is closed whether the send worked, timed out or failed,
                    // which frees the port.
                    mServerSocket.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // outputStream stays null when no accepted connection reached the sending stage.
                if(outputStream != null) {
                    try {
                        outputStream.flush();
                        outputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                        System.out.println("Un-cached exception when close socket output stream");
                    }
                }
            }
        }
    }
}
