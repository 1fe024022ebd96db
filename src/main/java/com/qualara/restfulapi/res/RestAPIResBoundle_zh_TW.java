/*
 * Supplies the Traditional Chinese (Taiwan) texts for the RestAPIResBoundle message family.
 * ResourceBundle.getBundle picks this class for a zh_TW locale because its name is the base name
 * plus "_zh_TW". getContents hands the static key/text table to ListResourceBundle, which answers
 * getString lookups from it.
 */
package com.qualara.restfulapi.res;

import java.util.ListResourceBundle;

public class RestAPIResBoundle_zh_TW
    extends ListResourceBundle
{
    /**
     * Returns the base name without a locale suffix, the same string ResponseMessages passes to
     * ResourceBundle.getBundle.
     */
    public static String getResBoundleName()
    {
        return "com.qualara.restfulapi.res.RestAPIResBoundle";
    }
    
    /**
     * Returns the shared static table itself; ListResourceBundle reads it when it first needs a
     * key.
     */
    @Override
    protected Object[][] getContents()
    {
        return contents;
    }
   
    /**
     * Each row is {key, text}. The keys are the MESS_*_KEY values in IUtilConstants, and each of
     * those has a row here. A key missing from this table is looked up in the parent bundles of
     * the family; if no bundle has it, getString throws MissingResourceException.
     */
    static Object[][] contents = { 
        {   "IDS_INVALID_CONNECTION_ID", "連線 ID 無效。" },
        {   "IDS_INVALID_HTTP_SESSION", "HTTP 用戶端階段作業無效。" },
        {   "IDS_NO_CONNECTION_ID", "找不到連線 ID。請指定有效的連線 ID。" },
        {   "IDS_INVALID_OUTPUT_TYPE", "輸出類型無效。" },
        {   "IDS_INVALID_OLANG_MESSAGE", "輸出語言無效。" },
        {   "IDS_NO_OUTPUT_TYPE", "輸出類型是必要的。" },
        {   "IDS_INVALID_HOST_NAME", "不明主機名稱。" },
        {   "IDS_NO_HOST_NAME", "主機名稱是必要的。" },
        {   "IDS_INVALID_PORT_NUMBER", "埠號無效。" },
        {   "IDS_NO_PORT_NUMBER", "埠號是必要的。" },
        {   "IDS_INVALID_SSL_OPTION", "SSL 選項值無效。請指定 'true' 或 'false'。" },
        {   "IDS_INVALID_USER_NAME", "使用者名稱無效。" },
        {   "IDS_INVALID_COP_USER_NAME", "COP 使用者名稱無效。" },
        {   "IDS_NO_USER_NAME", "使用者名稱是必要的。" },
        {   "IDS_NO_COP_USER_NAME", "COP 使用者名稱是必要的。" },
        {   "IDS_INVALID_PASS_WORD", "使用者密碼無效。" },
        {   "IDS_INVALID_COP_PASS_WORD", "COP 密碼無效。" },
        {   "IDS_NO_PASS_WORD", "密碼是必要的。" },
        {   "IDS_NO_COP_PASS_WORD", "COP 密碼是必要的。" },
        {   "IDS_INTERNAL_ERROR_MESSAGE", "發生內部錯誤。請重新啟動應用程式。" },
        {   "IDS_NO_SYNTAX_MESSAGE", "語法參數是必要的，但未指定。" },
        {   "IDS_NO_OUTPUT_MESSAGE", "沒有可用的輸出。請首先提交語法。" },
        {   "IDS_CORE_LOAD_FAILED", "無法起始設定 RESTful API。" },
        {   "IDS_SERVER_CONNECT_FAILED", "無法連接至遠端 Statistics 伺服器。" },
        {   "IDS_CERTIFICATE_GEN_FAILED", "無法產生憑證。" },
        {   "IDS_SERVER_DISCONNECT_FAILED", "無法中斷與遠端 Statistics 伺服器的連線。" },
        {   "IDS_SYNTAX_SUBMIT_FAILED", "無法將語法提交至遠端 Statistics 伺服器。" },
        {   "IDS_INVALID_VARIABLE_DEFINITION", "變數定義無效。" },
        {   "IDS_NO_VARIABLE_DEFINITION", "變數定義是必要的。" },
        {   "IDS_OPEN_SOCKET_STATUS_OK", "Socket 已開啟。" },
        {   "IDS_OPEN_SOCKET_STATUS_FAILURE", "無法開啟 Socket。" },
        {   "IDS_NO_COP_PROVIDER", "COP 提供者是必要的。" },
        {   "IDS_INVALID_COP_PROVIDER", "COP 提供者無效。" },
        {   "IDS_NO_CLUSTER_NAME", "集群名稱是必要的。" },
        {   "IDS_INVALID_CLUSTER_NAME", "集群名稱無效。" },
        {   "IDS_INVALID_TIME_OUT", "逾時無效。" },
        {   "IDS_INVALID_DATA", "資料無效。" },
        {   "IDS_NO_DATA_DEFINITION", "資料定義是必要的。" },
     };
}
