package com.qualara.restfulapi.util;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.UnknownHostException;
import java.util.HashSet;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

public class Utils {
    
    private static HashSet<String> otypes; 
    private static HashSet<String> olangs;

    /**
     * Checks that parameter values are valid.
     *
     * @param value type of SPSS output that Statistics generates
     * @return true if the value names a known output type, ignoring case
     */

   public static synchronized boolean  isValidOutputType(String value){
        // Built on first call from the enum constants and reused afterwards.
        if(null== otypes){
            otypes = new HashSet<String>();
            for (SPSSOutputType t : SPSSOutputType.values()) {
                otypes.add(t.toString());
            }
        }
        // The set holds the enum constant names, which are all upper case, so upper-casing the
        // input makes the match ignore case; for example "pdf" matches PDF.
        return otypes.contains(value.toUpperCase());
    }

    /**
     * Checks that parameter values are valid.
     *
     * @param value output language that Statistics uses
     * @return true if the value names a known output language, ignoring case
     */
    public static synchronized boolean  isValidOlang(String value){
        if(null== olangs){
            olangs = new HashSet<String>();
            for (SPSSOLang t : SPSSOLang.values()) {
                olangs.add(t.toString());
            }
        }
        return olangs.contains(value.toUpperCase());
    }

    public enum SPSSOutputType {
        SPV, HTML, PDF, OXML, DOC, XLS, TEXT, SPW, SAV, TABTEXT;
        public static SPSSOutputType getType(String value) {
            for (SPSSOutputType t : SPSSOutputType.values()) {
                if (value.equalsIgnoreCase(t.name())) {
                    return t;
                }
            }
            // Null means the value names no constant.
            return null;
        }
    }

    public enum SPSSOLang {
        ENGLISH, FRENCH, GERMAN, SPANISH, ITALIAN, JAPANESE, KOREAN, TCHINESE, SCHINESE, POLISH, RUSSIAN, BPORTUGU;
        public static SPSSOLang getType(String value) {
            for (SPSSOLang t : SPSSOLang.values()) {
                if (value.equalsIgnoreCase(t.name())) {
                    return t;
                }
            }
            return null;
        }
    }

    public static boolean isValidUserConnectionId(HttpSession session, HttpServletRequest request) {
        String connectionID = (String) session.getAttribute("connectionID");
        String testConnectionID = request.getParameter("connectionid");
        // A missing connectionid parameter is invalid, and a missing session attribute also gives
        // false, since equals is called on the request value.
        return (testConnectionID != null) && testConnectionID.equals(connectionID);
    }

    public static boolean isValidSessionId(HttpSession session) {
        // Valid only when the stored connectionID equals the container's own session id; a session
        // with no connectionID yet gives false.
        return session.getId().equals(session.getAttribute("connectionID"));

    }

    public static String getLocalIP() {
        String servletIP = null;
        try {
            InetAddress ip = InetAddress.getLocalHost();
            servletIP = ip.getHostAddress();
        } catch (UnknownHostException ex) {
            ex.printStackTrace();
        }
        // Null when the local host cannot be resolved.
        return servletIP;
    }

    /**
     * Probes ports from startPort up to 50000 and returns the first one that
     * could be bound (the probe socket is closed again), or -1 if none.
     */
    public static int findAvailablePort(int startPort) {
        ServerSocket socket = null;
        // The bound 50000 is exclusive; a startPort of 50000 or more tries no port and yields -1.
        for (int port = startPort; port < 50000; port++) {
            try {
                socket = new ServerSocket(port);
            } catch (Exception ex) {
                ex.printStackTrace();
            } finally {
                try {
                    if (socket != null) {
                        socket.close();
                        // Returning here runs only after a bind succeeded and the probe socket was
                        // closed; a failed bind leaves socket null, so the loop moves to the next
                        // port.
                        return port;
                    }
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
        }
        return -1;
    }

}
