/*
 * Holds the default, English message table for the REST API, where each row pairs an IDS_ key with
 * its text. ResourceBundle.getBundle loads it through getContents when given the base name that
 * getResBoundleName returns. Subclasses in this package named with a locale suffix, such as _de
 * and _es, are chosen first for matching locales. Any key they lack is looked up here.
 */
package com.qualara.restfulapi.res;

import java.util.ListResourceBundle;

/**
 * Extends ListResourceBundle, which turns the rows from getContents into a key lookup the first
 * time a key is requested. A null key or value in the table throws NullPointerException at that
 * point, and a repeated key keeps only its last row.
 */
public class RestAPIResBoundle extends ListResourceBundle {
    /**
     * Static, so one array serves every instance of this class. Each row is a two-element {key,
     * text} pair. The keys are the strings that callers such as submitsyntax pass to
     * ResponseMessages, for example IDS_NO_SYNTAX_MESSAGE and IDS_INVALID_TIME_OUT.
     */
    static Object[][] contents = {
    	//IDS_INVALID_CONNECTION_ID
        {"IDS_INVALID_CONNECTION_ID", "Invalid connection ID."},
        //IDS_INVALID_HTTP_SESSION
        {"IDS_INVALID_HTTP_SESSION", "Invalid HTTP client session."},
        //IDS_NO_CONNECTION_ID
        {"IDS_NO_CONNECTION_ID", "No connection ID found . Please specify a valid connection ID."},
        //IDS_INVALID_OUTPUT_TYPE
        {"IDS_INVALID_OUTPUT_TYPE", "Invalid output type."},
        //IDS_INVALID_OLANG_MESSAGE
        {"IDS_INVALID_OLANG_MESSAGE", "Invalid output language."},
        //IDS_NO_OUTPUT_TYPE
        {"IDS_NO_OUTPUT_TYPE", "The output type is required."},
        //IDS_INVALID_HOST_NAME
        {"IDS_INVALID_HOST_NAME", "Unknown host name."},
        //IDS_NO_HOST_NAME
        {"IDS_NO_HOST_NAME", "The hostname is required."},
        //IDS_INVALID_PORT_NUMBER
        {"IDS_INVALID_PORT_NUMBER", "Invalid port number."},
        //IDS_NO_PORT_NUMBER
        {"IDS_NO_PORT_NUMBER", "The portnumber is required."},
        //IDS_INVALID_SSL_OPTION
        {"IDS_INVALID_SSL_OPTION", "Invalid SSL option value. Specify 'true' or 'false'."},
        //IDS_INVALID_USER_NAME
        {"IDS_INVALID_USER_NAME", "Invalid user name."},
        //IDS_INVALID_COP_USER_NAME
        {"IDS_INVALID_COP_USER_NAME", "Invalid COP username."},
        //IDS_NO_USER_NAME
        {"IDS_NO_USER_NAME", "The username is required."},
        //IDS_NO_COP_USER_NAME
        {"IDS_NO_COP_USER_NAME", "The copusername is required."},  
        //IDS_INVALID_PASS_WORD
        {"IDS_INVALID_PASS_WORD", "Invalid user password."},
        //IDS_INVALID_COP_PASS_WORD
        {"IDS_INVALID_COP_PASS_WORD", "Invalid COP password."},
        //IDS_NO_PASS_WORD
        {"IDS_NO_PASS_WORD", "The password is required."},
        //IDS_NO_COP_PASS_WORD
        {"IDS_NO_COP_PASS_WORD", "The coppassword is required."},
        //IDS_INTERNAL_ERROR_MESSAGE
        {"IDS_INTERNAL_ERROR_MESSAGE", "An internal error occurred. Please restart the application."},
        //IDS_NO_SYNTAX_MESSAGE
        {"IDS_NO_SYNTAX_MESSAGE", "Syntax parameter is required but was not specified."},
        //IDS_NO_OUTPUT_MESSAGE
        {"IDS_NO_OUTPUT_MESSAGE", "No output available. Please submit syntax first."},
        //IDS_CORE_LOAD_FAILED
        {"IDS_CORE_LOAD_FAILED", "Failed to initialize RESTful API."},
        //IDS_SERVER_CONNECT_FAILED
        {"IDS_SERVER_CONNECT_FAILED", "Failed to connect to remote Statistics server."},
        //IDS_CERTIFICATE_GEN_FAILED
        {"IDS_CERTIFICATE_GEN_FAILED", "Failed to generate the certificate."},
        //IDS_SERVER_DISCONNECT_FAILED
        {"IDS_SERVER_DISCONNECT_FAILED", "Failed to disconnect from the remote Statistics server."},
        //IDS_SYNTAX_SUBMIT_FAILED
        {"IDS_SYNTAX_SUBMIT_FAILED", "Failed to submit syntax to remote Statistics server."},
        //IDS_INVALID_VARIABLE_DEFINITION
        {"IDS_INVALID_VARIABLE_DEFINITION", "Invalid variable definition."},
        //IDS_NO_VARIABLE_DEFINITION
        {"IDS_NO_VARIABLE_DEFINITION", "The variable definition is required."},
        //IDS_OPEN_SOCKET_STATUS_OK
        {"IDS_OPEN_SOCKET_STATUS_OK", "Socket Opened."},
        //IDS_OPEN_SOCKET_STATUS_FAILURE
        {"IDS_OPEN_SOCKET_STATUS_FAILURE", "Failed to open socket."},
        //IDS_NO_COP_PROVIDER
        {"IDS_NO_COP_PROVIDER", "The copprovider is required."},
        //IDS_INVALID_COP_PROVIDER
        {"IDS_INVALID_COP_PROVIDER", "Invalid COP provider."},
        //IDS_NO_CLUSTER_NAME
        {"IDS_NO_CLUSTER_NAME", "The clustername is required."},
        //IDS_INVALID_CLUSTER_NAME
        {"IDS_INVALID_CLUSTER_NAME", "Invalid cluster name."},
        //IDS_INVALID_TIME_OUT
        {"IDS_INVALID_TIME_OUT", "Invalid timeout."},
        //IDS_INVALID_DATA
        {"IDS_INVALID_DATA", "Invalid data."},
        //IDS_NO_DATA_DEFINITION
        {"IDS_NO_DATA_DEFINITION", "The data definition is required."}
        
        
      };

   /**
    * Returns the fully qualified base name to pass to ResourceBundle.getBundle, which adds locale
    * suffixes itself. A German locale resolves RestAPIResBoundle_de. A locale with no subclass of
    * its own, and no match for the default locale either, ends at this class.
    */
   public static String getResBoundleName()
   {
       return "com.qualara.restfulapi.res.RestAPIResBoundle";
   }
   /**
    * Hands ResourceBundle the shared static array itself, and ListResourceBundle builds its lookup
    * from it once per bundle instance.
    */
   protected Object[][] getContents()
   {
     	return contents;
   }
}
