/*
 * Holds the string constants shared by the RESTful API code. They cover request and initialization
 * parameter names, attribute names, message bundle keys, HTTP content types and encodings, and the
 * namespace, element names and root "type" values used to build XML responses. ResponseMessages
 * builds every response document from the XML_TAG_* values and looks up localized text with the
 * MESS_*_KEY values. Interface fields are implicitly public, static and final, so implementing or
 * statically importing the interface is enough to use them.
 */
package com.qualara.restfulapi.util;

/**
 * Shared string constants. ResponseMessages reads them through a static import, so the names act
 * as unqualified identifiers there. Go by each value, not the constant's name:
 * PARA_OUTPUT_TYPE and INIT_PARA_OUTPUT_TYPE share "otype". XML_TAG_ELEMENT_EXCEPTION_MESSAGE and
 * XML_TAG_ATTR_EXCEPTION share "ExceptionMessage" but are used differently. The XML_TAG_ATTR_*
 * values other than XML_TAG_ATTR_TYPE are not attribute names. They are the values written into
 * the root element's "type" attribute.
 */
public interface IUtilConstants
{
    /**
     * One declaration covers every constant, comma-separated and ending with a semicolon after
     * XML_TAG_ATTR_TYPE, so a new constant needs a comma before or after it to keep this list
     * valid. Each MESS_*_KEY value must match a key in the RestAPIResBoundle classes character for
     * character, because ResponseMessages passes these values straight to
     * ResourceBundle.getString, which throws MissingResourceException on an unknown key. For
     * example, MESS_NO_OUTPUT_KEY gives "IDS_NO_OUTPUT_MESSAGE", which maps to the zh_TW row for
     * "no output available". XML_TAG_NS_URI is used only as a namespace name for the root element.
     * It is not fetched.
     */
    public static final String
    
    /* The parameter names ----------------------------------- */ 
    PARA_CONNECTION_ID = "connectionid",
    PARA_HOST_NAME = "hostname",
          PARA_PORT_NUMBER = "portnumber",
          PARA_OUTPUT_TYPE = "otype",
          PARA_OUTPUT_OLANG = "olang",
          PARA_SUBMIT_SYNTAX = "syntax",
          PARA_SSL_OPTION = "ssl",
          PARA_USER_NAME = "username",
          PARA_COP_USER_NAME = "copusername",
          PARA_PASS_WORD = "password",
          PARA_COP_PASS_WORD = "coppassword",
          PARA_COP_PROVIDER = "copprovider",
          PARA_CLUSTER_NAME = "clustername",
          PARA_DOMAIN_NAME = "domain",
          PARA_VARIABLE_DEFINITION = "variables",
          PARA_TIME_OUT = "timeout",
          PARA_DATA = "data",


    /* The initialization parameter names ----------------------------------- */ 
    INIT_PARA_DEFAULT_OUTPUT_TYPE = "defaultType",
    INIT_PARA_OUTPUT_TYPE = "otype",
    INIT_PARA_HOST_NAME = "hostname",
    INIT_PARA_PORT_NUMBER = "portnumber",
    INIT_PARA_SSL_OPTION = "ssl",

    /* The attribute names ----------------------------------- */  
    ATTR_CONNECTION_ID = "connectionID",
    ATTR_LAST_OUTPUT_TYPE = "lastOutputType",
    ATTR_SYNTAX_OUTPUT_STREAM = "syntaxOutputStream",
    ATTR_OUTPUT_TYPE = "outputType",
    ATTR_OUTPUT_LANGUAGE = "outputLanguage",

    /* Message resource bundle keys */
    MESS_INVALID_CONNECTIONID_KEY = "IDS_INVALID_CONNECTION_ID",
    MESS_NO_CONNECTIONID_KEY = "IDS_NO_CONNECTION_ID",
    MESS_INVALID_HTTPSESSION_KEY = "IDS_INVALID_HTTP_SESSION",
    MESS_INVALID_OUTPUT_TYPE_KEY = "IDS_INVALID_OUTPUT_TYPE",
    MESS_NO_OUTPUT_TYPE_KEY = "IDS_NO_OUTPUT_TYPE",
    MESS_INVALID_HOST_NAME_KEY = "IDS_INVALID_HOST_NAME",
    MESS_NO_HOST_NAME_KEY = "IDS_NO_HOST_NAME",
    MESS_INVALID_PORT_NUMBER_KEY = "IDS_INVALID_PORT_NUMBER",
    MESS_NO_PORT_NUMBER_KEY = "IDS_NO_PORT_NUMBER",
    MESS_INVALID_SSL_OPTION_KEY = "IDS_INVALID_SSL_OPTION",
    MESS_INVALID_USER_NAME_KEY = "IDS_INVALID_USER_NAME",
    MESS_INVALID_COP_USER_NAME_KEY = "IDS_INVALID_COP_USER_NAME",
    MESS_NO_USER_NAME_KEY = "IDS_NO_USER_NAME",
    MESS_NO_COP_USER_NAME_KEY = "IDS_NO_COP_USER_NAME",
    MESS_INVALID_PASS_WORD_KEY = "IDS_INVALID_PASS_WORD",
    MESS_INVALID_COP_PASS_WORD_KEY = "IDS_INVALID_COP_PASS_WORD",
    MESS_NO_PASS_WORD_KEY = "IDS_NO_PASS_WORD",
    MESS_NO_COP_PASS_WORD_KEY = "IDS_NO_COP_PASS_WORD",
    MESS_INTERNAL_ERROR_MESSAGE_KEY = "IDS_INTERNAL_ERROR_MESSAGE",
    MESS_NO_SYNTAX_KEY = "IDS_NO_SYNTAX_MESSAGE",
    MESS_NO_OUTPUT_KEY = "IDS_NO_OUTPUT_MESSAGE",
    MESS_INVALID_OLANG_KEY = "IDS_INVALID_OLANG_MESSAGE",
    MESS_CORE_LOAD_FAILED_KEY = "IDS_CORE_LOAD_FAILED",
    MESS_SERVER_CONNECT_FAILED_KEY = "IDS_SERVER_CONNECT_FAILED",
    MESS_CERTIFICATE_GEN_FAILED_KEY = "IDS_CERTIFICATE_GEN_FAILED",
    MESS_SERVER_DISCONNECT_FAILED_KEY = "IDS_SERVER_DISCONNECT_FAILED",
    MESS_SYNTAX_SUBMIT_FAILED_KEY = "IDS_SYNTAX_SUBMIT_FAILED",
    MESS_INVALID_VARIABLE_DEFINITION_KEY = "IDS_INVALID_VARIABLE_DEFINITION",
    MESS_NO_VARIABLE_DEFINITION_KEY = "IDS_NO_VARIABLE_DEFINITION",
    MESS_OPEN_SOCKET_STATUS_OK_KEY = "IDS_OPEN_SOCKET_STATUS_OK",
    MESS_OPEN_SOCKET_STATUS_FAILURE_KEY = "IDS_OPEN_SOCKET_STATUS_FAILURE",
    MESS_NO_COP_PROVIDER_KEY = "IDS_NO_COP_PROVIDER",
    MESS_INVALID_COP_PROVIDER_KEY = "IDS_INVALID_COP_PROVIDER",
    MESS_NO_CLUSTER_NAME_KEY = "IDS_NO_CLUSTER_NAME",
    MESS_INVALID_CLUSTER_NAME_KEY = "IDS_INVALID_CLUSTER_NAME",
    MESS_INVALID_TIME_OUT_KEY = "IDS_INVALID_TIME_OUT",
    MESS_NO_DATA_DEFINITION_KEY = "IDS_NO_DATA_DEFINITION",
    MESS_INVALID_DATA_KEY = "IDS_INVALID_DATA",
     
    /* The HTTP constants ----------------------------------- */ 

    // Response content type
    HTTP_CONTENT_TYPE_TEXT_PLAIN = "text/plain",
    HTTP_CONTENT_TYPE_TEXT_XML = "text/xml",
    HTTP_CONTENT_TYPE_TEXT_HTML = "text/html",
    HTTP_CONTENT_TYPE_SPSS_SPV = "application/x-vnd.spss-statistics-viewer",
    HTTP_CONTENT_TYPE_APP_PDF = "application/pdf",
    HTTP_CONTENT_TYPE_MS_WORD= "application/msword",
    HTTP_CONTENT_TYPE_MS_EXCEL= "application/vnd.ms-excel",
    HTTP_CONTENT_TYPE_MS_POWERPOINT= "application/vnd.ms-powerpoint",
    HTTP_CONTENT_TYPE_SPSS_SPW = "application/x-vnd.spss-statistics-publish",
    HTTP_CONTENT_TYPE_SPSS_SAV = "application/x-vnd.spss-statistics-data",

    // Response character encoding (MIME character set names)
    HTTP_CONTENT_CHARACTER_ENCODING = "UTF-8",
    
    // Response content encoding
    HTTP_CONTENT_ENCODING_KEY = "Content-Encoding",
    HTTP_CONTENT_ENCODING_VALUE = "zip",
    
     /* The XML constants ----------------------------------- */ 
    
    // The XML response document namespace and element names
    XML_TAG_NS_URI = "http://www.qualara.com/statistics/api/restful",
    XML_TAG_ELEMENT_RESPONSE = "ResponseMessage",
    XML_TAG_ELEMENT_PARANAME = "ParameterName",
    XML_TAG_ELEMENT_MESSAGE = "Message",
    XML_TAG_ELEMENT_CONNECTION = "ConnectionID",
    XML_TAG_ELEMENT_OUTPUTTYPE = "OutputType",
    XML_TAG_ELEMENT_OUTPUTLANG = "OutputLanguage",
    XML_TAG_ELEMENT_ELAPSED_TIME = "ElapsedTime",
    XML_TAG_ELEMENT_SOCKET_PORT = "SocketPort",
    XML_TAG_ELEMENT_SOCKET_STATUS = "SocketStatus",
    XML_TAG_ELEMENT_EXCEPTION_NAME = "ExceptionName",
    XML_TAG_ELEMENT_EXCEPTION_MESSAGE = "ExceptionMessage",
    
    // The XML response document tag attributes
    XML_TAG_ATTR_BADPARA = "BadParameterMessage",
    XML_TAG_ATTR_INVALID_SESSION = "InvalidSessionMessage",
    XML_TAG_ATTR_CONN_SUCCESS = "ConnectionSuccessMessage",
    XML_TAG_ATTR_DISCONN_SUCCESS = "DisconnectionSuccessMessage",
    XML_TAG_ATTR_SETTYPE_SUCCESS ="SetTypeSuccessMessage",
    XML_TAG_ATTR_SUBMIT_SUCCESS = "SyntaxSubmitSuccessMessage",
    XML_TAG_ATTR_OPEN_DATASOCKET_SUCCESS = "OpenDataSocketSuccessMessage",
    XML_TAG_ATTR_SAVE_DATASOCKET = "SaveDataSocketMessage",
    XML_TAG_ATTR_INTERNAL_ERROR = "InternalErrorMessage",
    XML_TAG_ATTR_NO_OUTPUT = "NoOutputMessage",
    XML_TAG_ATTR_EXCEPTION = "ExceptionMessage",    
    XML_TAG_ATTR_ERROR = "ErrorMessage",
    XML_TAG_ATTR_TYPE = "type";
 }
