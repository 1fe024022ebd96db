/*
 * Supplies the Simplified Chinese (zh_CN) text for the same IDS_ message keys as the Russian
 * bundle, in the same order. ResourceBundle.getBundle selects this class when given the base name
 * from getResBoundleName and a zh_CN locale. A plain zh locale does not reach it, because the
 * zh_CN suffix is only tried for that exact country.
 */
package com.qualara.restfulapi.res;

import java.util.ListResourceBundle;

public class RestAPIResBoundle_zh_CN extends ListResourceBundle {
    /**
     * Returns the same base name as the Russian class. The locale passed to getBundle, not this
     * method, decides which class answers.
     */
    public static String getResBoundleName() {
        return "com.qualara.restfulapi.res.RestAPIResBoundle";
    }

    /**
     * The messages use full-width Chinese punctuation, with curly quotes around the SSL option
     * words, which are themselves written as the ASCII true and false. A row with a null key or
     * value makes ListResourceBundle throw NullPointerException when the rows are loaded.
     */
    static Object[][] contents = {
        { "IDS_INVALID_CONNECTION_ID"       ,"连接 ID 无效。"},
        { "IDS_INVALID_HTTP_SESSION"        ,"HTTP 客户端会话无效。"},
        { "IDS_NO_CONNECTION_ID"            ,"找不到连接 ID。请指定有效的连接 ID。"},
        { "IDS_INVALID_OUTPUT_TYPE"         ,"输出类型无效。"},
        { "IDS_INVALID_OLANG_MESSAGE"       ,"输出语言无效。"},
        { "IDS_NO_OUTPUT_TYPE"              ,"输出类型必需。"},
        { "IDS_INVALID_HOST_NAME"           ,"主机名未知。"},
        { "IDS_NO_HOST_NAME"                ,"主机名必需。"},
        { "IDS_INVALID_PORT_NUMBER"         ,"端口号无效。"},
        { "IDS_NO_PORT_NUMBER"              ,"端口号必需。"},
        { "IDS_INVALID_SSL_OPTION"          ,"SSL 选项值无效。请指定“true”或“false”。"},
        { "IDS_INVALID_USER_NAME"           ,"用户名无效。"},
        { "IDS_INVALID_COP_USER_NAME"       ,"COP 用户名无效。"},
        { "IDS_NO_USER_NAME"                ,"用户名必需。"},
        { "IDS_NO_COP_USER_NAME"            ,"COP 用户名必需。"},
        { "IDS_INVALID_PASS_WORD"           ,"用户密码无效。"},
        { "IDS_INVALID_COP_PASS_WORD"       ,"COP 密码无效。"},
        { "IDS_NO_PASS_WORD"                ,"密码必需。"},
        { "IDS_NO_COP_PASS_WORD"            ,"COP 密码必需。"},
        { "IDS_INTERNAL_ERROR_MESSAGE"      ,"发生内部错误。请重新启动此应用程序。"},
        { "IDS_NO_SYNTAX_MESSAGE"           ,"语法参数必需，但未指定。"},
        { "IDS_NO_OUTPUT_MESSAGE"           ,"没有可用的输出。请先提交语法。"},
        { "IDS_CORE_LOAD_FAILED"            ,"初始化 RESTful API 失败。"},
        { "IDS_SERVER_CONNECT_FAILED"       ,"连接到远程 Statistics 服务器失败。"},
        { "IDS_CERTIFICATE_GEN_FAILED"      ,"生成证书失败。"},
        { "IDS_SERVER_DISCONNECT_FAILED"    ,"与远程 Statistics 服务器断开连接失败。"},
        { "IDS_SYNTAX_SUBMIT_FAILED"        ,"向远程 Statistics 服务器提交语法失败。"},
        { "IDS_INVALID_VARIABLE_DEFINITION" ,"变量定义无效。"},
        { "IDS_NO_VARIABLE_DEFINITION"      ,"变量定义必需。"},
		{ "IDS_OPEN_SOCKET_STATUS_OK"          , "已打开套接字。"},
		{ "IDS_OPEN_SOCKET_STATUS_FAILURE"          , "打开套接字失败。"},
		{ "IDS_NO_COP_PROVIDER"          , "COP 提供程序必需。"},
		{ "IDS_INVALID_COP_PROVIDER"          , "COP 提供程序无效。"},
		{ "IDS_NO_CLUSTER_NAME"          , "集群名称必需。"},
		{ "IDS_INVALID_CLUSTER_NAME"          , "集群名称无效。"},
		{ "IDS_INVALID_TIME_OUT"          , "超时值无效。"},
		{ "IDS_INVALID_DATA"          , "数据无效。"},
		{ "IDS_NO_DATA_DEFINITION"          , "数据定义必需。"},
    };

    /**
     * Returns the shared static array, which ListResourceBundle reads once, on the first key
     * lookup, into its own map.
     */
    @Override
    protected Object[][] getContents() {
        return contents;
    }
}
