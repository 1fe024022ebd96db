/*
 * Stand-in for the Statistics server and its client library, which can't be had here. It runs in
 * the web application's own JVM and opens no port of its own: each connection is a session kept
 * in memory, syntax output is a plain document listing the commands it was given (no statistics
 * engine or renderer is rebuilt), and data is read from and written back as the servlets send it.
 * No credentials are checked.
 */
package com.qualara.statistics.api;

import com.qualara.statistics.api.connection.IConnection;
import com.qualara.statistics.api.connection.RemoteConnection;
import com.qualara.statistics.api.output.OutputExecutionParameters;
import com.qualara.statistics.api.server.IServer;
import com.qualara.statistics.api.syntax.SyntaxWrapper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.Socket;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class StatisticsApiProxy implements IStatisticsApi {

    private static final StatisticsApiProxy INSTANCE = new StatisticsApiProxy();

    /** The open sessions by connection id. */
    private final Map<String, Session> mSessions = new ConcurrentHashMap<String, Session>();
    private Certificate mCertificate;

    /** One open connection and its active dataset. */
    private static class Session {
        IServer server;
        List<String> names;
        List<Object[]> cases;
        Iterator<byte[]> output;
    }

    /** Returns the one instance shared by the whole web application. */
    public static IStatisticsApi getStatisticsApiProxy() {
        return INSTANCE;
    }

    public boolean initilize(String path, String applicationName, boolean remote) {
        return true;
    }

    public void setCertificate(Certificate certificate) {
        mCertificate = certificate;
    }

    public IConnection getConnection(String connectionId, IServer server) {
        Session session = new Session();
        session.server = server;
        mSessions.put(connectionId, session);
        return new RemoteConnection(connectionId);
    }

    public boolean disconnect(IConnection connection) {
        return null != mSessions.remove(connection.getConnectionId());
    }

    /**
     * Writes an output document that names the output type and language, then lists each
     * non-blank line of the syntax as a command. False when there is no command.
     */
    public boolean sendStatisticsSyntax(IConnection connection, SyntaxWrapper syntax,
            OutputExecutionParameters parameters, long timeoutMillis) throws StatisticsApiException {
        open(connection);
        List<String> commands = new ArrayList<String>();
        for (String line : syntax.getSyntax().split("\r?\n")) {
            if (line.trim().length() > 0) {
                commands.add(line.trim());
            }
        }
        if (commands.isEmpty()) {
            return false;
        }
        String type = parameters.getOutputType();
        String language = parameters.getOutputLanguage();
        StringBuilder doc = new StringBuilder();
        if ("HTML".equals(type)) {
            doc.append("<html><body>\n<p>Output type: HTML</p>\n<p>Output language: ")
               .append(escape(language)).append("</p>\n<ol>\n");
            for (String command : commands) {
                doc.append("<li>").append(escape(command)).append("</li>\n");
            }
            doc.append("</ol>\n</body></html>\n");
        } else if ("OXML".equals(type)) {
            doc.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<output type=\"OXML\" language=\"")
               .append(escape(language)).append("\">\n");
            for (String command : commands) {
                doc.append("<command>").append(escape(command)).append("</command>\n");
            }
            doc.append("</output>\n");
        } else {
            doc.append("Output type: ").append(type).append("\nOutput language: ").append(language).append('\n');
            for (String command : commands) {
                doc.append(command).append('\n');
            }
        }
        try {
            parameters.getOutputStream().write(doc.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new StatisticsApiException(e.toString());
        }
        return true;
    }

    /**
     * Reads cases from host:port into the connection's active dataset. The variables are pairs
     * "name format": a format starting with A is a string of that many bytes, rounded up to a
     * multiple of 8; any other is an 8-byte double. The stream holds a 4-byte int, then the cases.
     */
    public boolean openSocketForDataInput(IConnection connection, String hostName, int portNumber,
            String variables, int timeoutSeconds) throws StatisticsApiException {
        Session session = open(connection);
        String[] tokens = variables.trim().split("\\s+");
        if (tokens.length % 2 != 0) {
            return false;
        }
        List<String> names = new ArrayList<String>();
        int[] widths = new int[tokens.length / 2];
        try {
            for (int i = 0; i < widths.length; i++) {
                names.add(tokens[2 * i]);
                String format = tokens[2 * i + 1];
                if (format.startsWith("A") || format.startsWith("a")) {
                    widths[i] = (Integer.parseInt(format.substring(1)) + 7) / 8 * 8;
                }
            }
        } catch (NumberFormatException e) {
            return false;
        }

        long deadline = System.currentTimeMillis() + timeoutSeconds * 1000L;
        Socket socket = null;
        while (socket == null) {
            try {
                socket = new Socket(hostName, portNumber);
            } catch (IOException e) {
                if (System.currentTimeMillis() >= deadline) {
                    return false;
                }
                try {
                    Thread.sleep(100);
                } catch (InterruptedException ie) {
                    return false;
                }
            }
        }
        ByteArrayOutputStream data = new ByteArrayOutputStream();
        try {
            InputStream in = socket.getInputStream();
            byte[] chunk = new byte[4096];
            for (int n; (n = in.read(chunk)) > 0;) {
                data.write(chunk, 0, n);
            }
        } catch (IOException e) {
            return false;
        } finally {
            try {
                socket.close();
            } catch (IOException e) {
            }
        }
        List<Object[]> cases = new ArrayList<Object[]>();
        ByteBuffer stream = ByteBuffer.wrap(data.toByteArray());
        try {
            stream.getInt();
            while (stream.hasRemaining()) {
                Object[] values = new Object[widths.length];
                for (int i = 0; i < widths.length; i++) {
                    if (widths[i] == 0) {
                        values[i] = stream.getDouble();
                    } else {
                        byte[] bytes = new byte[widths[i]];
                        stream.get(bytes);
                        values[i] = new String(bytes, StandardCharsets.UTF_8).replaceAll(" +$", "");
                    }
                }
                cases.add(values);
            }
        } catch (BufferUnderflowException e) {
            return false;
        }
        session.names = names;
        session.cases = cases;
        session.output = null;
        return true;
    }

    /** Starts reading the active dataset out as text lines: the names, then one line a case. */
    public void openSocketForDataOutput(IConnection connection) throws StatisticsApiException {
        Session session = open(connection);
        if (session.cases == null) {
            throw new StatisticsApiException("No active dataset on connection " + connection.getConnectionId());
        }
        List<byte[]> records = new ArrayList<byte[]>();
        records.add(line(session.names.toArray()));
        for (Object[] values : session.cases) {
            records.add(line(values));
        }
        session.output = records.iterator();
    }

    /** Copies the next record into the buffer and returns its length, or -1 after the last. */
    public int readOutputDataRecords(IConnection connection, byte[] buffer) throws StatisticsApiException {
        Session session = open(connection);
        if (session.output == null || !session.output.hasNext()) {
            return -1;
        }
        byte[] record = session.output.next();
        System.arraycopy(record, 0, buffer, 0, record.length);
        return record.length;
    }

    private Session open(IConnection connection) throws StatisticsApiException {
        Session session = mSessions.get(connection.getConnectionId());
        if (session == null) {
            throw new StatisticsApiException("No open connection " + connection.getConnectionId());
        }
        return session;
    }

    /** Joins the values with commas; the system-missing value (-Double.MAX_VALUE) is left empty. */
    private static byte[] line(Object[] values) {
        StringBuilder line = new StringBuilder();
        for (int i = 0; i < values.length; i++) {
            line.append(i == 0 ? "" : ",").append(values[i].equals(-Double.MAX_VALUE) ? "" : values[i]);
        }
        return line.append('\n').toString().getBytes(StandardCharsets.UTF_8);
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
