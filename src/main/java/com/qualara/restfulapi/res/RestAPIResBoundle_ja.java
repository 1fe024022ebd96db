/*
 * Provides Japanese message text for the REST API as a ListResourceBundle, chosen by
 * ResourceBundle.getBundle for locales whose language is ja. Each message is written with Unicode
 * escapes, so the source file stays ASCII and compiles the same whatever encoding the compiler
 * assumes; the escapes become the real characters at compile time. Code reads a message by passing
 * an IDS_ key to getString, and a key missing from this table falls back to a parent bundle or
 * raises MissingResourceException.
 */
package com.qualara.restfulapi.res;

import java.util.ListResourceBundle;

/**
 * Some values keep lowercase ASCII words such as copusername, copprovider and clustername inside
 * the Japanese sentence, so users see those words unchanged; they are message text, not keys, and
 * can be edited without affecting lookup.
 */
public class RestAPIResBoundle_ja extends ListResourceBundle {
    /**
     * Returns the locale-free base name; getBundle appends _ja itself, so callers must not add the
     * suffix, and the string must match this package and class prefix for the lookup to reach this
     * class.
     */
    public static String getResBoundleName() {
        return "com.qualara.restfulapi.res.RestAPIResBoundle";
    }

    /**
     * The key column must stay identical to the other locale bundles: a renamed key here raises no
     * error, but a Japanese lookup of the old key would fall back to a parent bundle or throw, and
     * other locales would miss the new key. The leading commas before the last rows are accepted
     * by Java array initializers just like trailing ones.
     */
    @Override
    protected Object[][] getContents() {
        // Loading copies these pairs into a map on first use, keeping the later of any duplicate
        // keys; a null key or value would make that first lookup throw NullPointerException.
        return contents;
    }

    //Warning: Do not modify the first column of this grid as it is used as
    //the key value to search the table contents.
    static Object[][] contents = {
                {"IDS_INVALID_CONNECTION_ID", "\u63a5\u7d9a ID \u304c\u7121\u52b9\u3067\u3059\u3002"},
                {"IDS_INVALID_HTTP_SESSION", "HTTP \u30af\u30e9\u30a4\u30a2\u30f3\u30c8 \u30bb\u30c3\u30b7\u30e7\u30f3\u304c\u7121\u52b9\u3067\u3059\u3002"},
                {"IDS_NO_CONNECTION_ID", "\u63a5\u7d9a ID \u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3002\u6709\u52b9\u306a\u63a5\u7d9a ID \u3092\u6307\u5b9a\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},
                {"IDS_INVALID_OUTPUT_TYPE", "\u51fa\u529b\u30bf\u30a4\u30d7\u304c\u7121\u52b9\u3067\u3059\u3002"},
		{"IDS_INVALID_OLANG_MESSAGE", "\u51fa\u529b\u8a00\u8a9e\u304c\u7121\u52b9\u3067\u3059\u3002"},

		{"IDS_NO_OUTPUT_TYPE", "\u51fa\u529b\u30bf\u30a4\u30d7\u306f\u5fc5\u9808\u3067\u3059\u3002"},
		{"IDS_INVALID_HOST_NAME", "\u30db\u30b9\u30c8\u540d\u304c\u4e0d\u660e\u3067\u3059\u3002"},
		{"IDS_NO_HOST_NAME", "\u30db\u30b9\u30c8\u540d\u306f\u5fc5\u9808\u3067\u3059\u3002"},
		{"IDS_INVALID_PORT_NUMBER", "\u30dd\u30fc\u30c8\u756a\u53f7\u304c\u7121\u52b9\u3067\u3059\u3002"},
		{"IDS_NO_PORT_NUMBER", "\u30dd\u30fc\u30c8\u756a\u53f7\u306f\u5fc5\u9808\u3067\u3059\u3002"},
		{"IDS_INVALID_SSL_OPTION", "SSL \u30aa\u30d7\u30b7\u30e7\u30f3\u5024\u304c\u7121\u52b9\u3067\u3059\u3002'true' \u307e\u305f\u306f 'false' \u3092\u6307\u5b9a\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},
		{"IDS_INVALID_USER_NAME", "\u30e6\u30fc\u30b6\u30fc\u540d\u304c\u7121\u52b9\u3067\u3059\u3002"},
                {"IDS_INVALID_COP_USER_NAME", "COP \u30e6\u30fc\u30b6\u30fc\u540d\u304c\u7121\u52b9\u3067\u3059\u3002"},
                
                {"IDS_NO_USER_NAME", "\u30e6\u30fc\u30b6\u30fc\u540d\u306f\u5fc5\u9808\u3067\u3059\u3002"},
                {"IDS_NO_COP_USER_NAME", "copusername \u306f\u5fc5\u9808\u3067\u3059\u3002"},

		{"IDS_INVALID_PASS_WORD", "\u30e6\u30fc\u30b6\u30fc \u30d1\u30b9\u30ef\u30fc\u30c9\u304c\u7121\u52b9\u3067\u3059\u3002"},
                {"IDS_INVALID_COP_PASS_WORD", "COP \u30d1\u30b9\u30ef\u30fc\u30c9\u304c\u7121\u52b9\u3067\u3059\u3002"},
		{"IDS_NO_PASS_WORD", "\u30d1\u30b9\u30ef\u30fc\u30c9\u306f\u5fc5\u9808\u3067\u3059\u3002"},
                {"IDS_NO_COP_PASS_WORD", "coppassword \u306f\u5fc5\u9808\u3067\u3059\u3002"},

		{"IDS_INTERNAL_ERROR_MESSAGE", "\u5185\u90e8\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u3092\u518d\u8d77\u52d5\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},
		{"IDS_NO_SYNTAX_MESSAGE", "\u30b7\u30f3\u30bf\u30c3\u30af\u30b9 \u30d1\u30e9\u30e1\u30fc\u30bf\u304c\u5fc5\u8981\u3067\u3059\u304c\u6307\u5b9a\u3055\u308c\u3066\u3044\u307e\u305b\u3093\u3002"},
		{"IDS_NO_OUTPUT_MESSAGE", "\u5229\u7528\u3067\u304d\u308b\u51fa\u529b\u304c\u3042\u308a\u307e\u305b\u3093\u3002\u307e\u305a\u30b7\u30f3\u30bf\u30c3\u30af\u30b9\u3092\u9001\u4fe1\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},
		{"IDS_CORE_LOAD_FAILED", "RESTful API \u3092\u521d\u671f\u5316\u3067\u304d\u307e\u305b\u3093\u3067\u3057\u305f\u3002"},
                {"IDS_SERVER_CONNECT_FAILED", "\u30ea\u30e2\u30fc\u30c8\u306e Statistics \u30b5\u30fc\u30d0\u30fc\u306b\u63a5\u7d9a\u3067\u304d\u307e\u305b\u3093\u3067\u3057\u305f\u3002"},
                 {"IDS_CERTIFICATE_GEN_FAILED", "\u8a3c\u660e\u66f8\u3092\u751f\u6210\u3067\u304d\u307e\u305b\u3093\u3067\u3057\u305f\u3002"},
                  {"IDS_SERVER_DISCONNECT_FAILED", "\u30ea\u30e2\u30fc\u30c8\u306e Statistics \u30b5\u30fc\u30d0\u30fc\u306e\u63a5\u7d9a\u3092\u5207\u65ad\u3067\u304d\u307e\u305b\u3093\u3067\u3057\u305f\u3002"},
                   {"IDS_SYNTAX_SUBMIT_FAILED", "\u30b7\u30f3\u30bf\u30c3\u30af\u30b9\u3092\u30ea\u30e2\u30fc\u30c8\u306e Statistics \u30b5\u30fc\u30d0\u30fc\u306b\u9001\u4fe1\u3067\u304d\u307e\u305b\u3093\u3067\u3057\u305f\u3002"},
 {"IDS_INVALID_VARIABLE_DEFINITION", "\u5909\u6570\u5b9a\u7fa9\u304c\u7121\u52b9\u3067\u3059\u3002"},
 {"IDS_NO_VARIABLE_DEFINITION", "\u5909\u6570\u5b9a\u7fa9\u306f\u5fc5\u9808\u3067\u3059\u3002"},
 {"IDS_OPEN_SOCKET_STATUS_OK", "\u30bd\u30b1\u30c3\u30c8\u304c\u958b\u3044\u3066\u3044\u307e\u3059\u3002"},
 {"IDS_OPEN_SOCKET_STATUS_FAILURE", "\u30bd\u30b1\u30c3\u30c8\u3092\u958b\u3051\u307e\u305b\u3093\u3067\u3057\u305f\u3002"},
  {"IDS_NO_COP_PROVIDER", "copprovider \u306f\u5fc5\u9808\u3067\u3059\u3002"},
   {"IDS_INVALID_COP_PROVIDER", "COP \u30d7\u30ed\u30d0\u30a4\u30c0\u30fc\u304c\u7121\u52b9\u3067\u3059\u3002"},
   {"IDS_NO_CLUSTER_NAME", "clustername \u306f\u5fc5\u9808\u3067\u3059\u3002"}
    ,{"IDS_INVALID_CLUSTER_NAME", "\u30af\u30e9\u30b9\u30bf\u540d\u304c\u7121\u52b9\u3067\u3059\u3002"}
    ,{"IDS_INVALID_TIME_OUT", "\u30bf\u30a4\u30e0\u30a2\u30a6\u30c8\u304c\u7121\u52b9\u3067\u3059\u3002"}
    
    ,{"IDS_INVALID_DATA", "\u30c7\u30fc\u30bf\u304c\u7121\u52b9\u3067\u3059\u3002"}
    ,{"IDS_NO_DATA_DEFINITION", "\u30c7\u30fc\u30bf\u5b9a\u7fa9\u306f\u5fc5\u9808\u3067\u3059\u3002"}

    };
}
