/*
 * Supplies the Russian text for the RESTful API's error and status messages as a
 * ListResourceBundle. Callers look up a message by its IDS_ key through ResourceBundle, using the
 * base name from getResBoundleName, and Java's bundle lookup picks this class when the requested
 * locale is Russian. The key set and row order match the Simplified Chinese bundle, so every key
 * here also resolves in that locale.
 */
package com.qualara.restfulapi.res;

import java.util.ListResourceBundle;

public class RestAPIResBoundle_ru extends ListResourceBundle {
    /**
     * Returns the base name without a locale suffix. ResourceBundle.getBundle appends the locale
     * itself, so this name with a Russian locale (language ru) resolves to this class. The zh_CN
     * class returns the same string, so either class can supply the name.
     */
    public static String getResBoundleName() {
        return "com.qualara.restfulapi.res.RestAPIResBoundle";
    }

    /**
     * Each row is a key/message pair. ListResourceBundle throws NullPointerException for a null
     * key or value when it loads the array, and if a key appeared twice the later row would
     * replace the earlier one. A key missing from this array is looked up in the parent bundle,
     * and getString throws MissingResourceException if no bundle in the chain has it.
     */
    static Object[][] contents = {
        { "IDS_INVALID_CONNECTION_ID"     , "Недействительный идентификатор подключения."},
        { "IDS_INVALID_HTTP_SESSION"      , "Недействительный клиентский сеанс HTTP."},
        { "IDS_NO_CONNECTION_ID"          , "Идентификатор подключения не найден. Укажите правильный индикатор подключения."},
        { "IDS_INVALID_OUTPUT_TYPE"       , "Недействительный тип вывода."},
        { "IDS_INVALID_OLANG_MESSAGE"     , "Недопустимый язык вывода."},
        { "IDS_NO_OUTPUT_TYPE"            , "Требуется тип вывода."},
        { "IDS_INVALID_HOST_NAME"         , "Неизвестное имя хоста."},
        { "IDS_NO_HOST_NAME"              , "Требуется имя хоста."},
        { "IDS_INVALID_PORT_NUMBER"       , "Недействительный номер порта."},
        { "IDS_NO_PORT_NUMBER"            , "Требуется номер порта."},
        { "IDS_INVALID_SSL_OPTION"        , "Недействительное значение параметра SSL. Укажите 'true' или 'false'."},
        { "IDS_INVALID_USER_NAME"         , "Недопустимое имя пользователя."},
        { "IDS_INVALID_COP_USER_NAME"     , "Недопустимое имя пользователя COP."},
        { "IDS_NO_USER_NAME"              , "Требуется имя пользователя."},
        { "IDS_NO_COP_USER_NAME"          , "Требуется имя пользователя COP."},
        { "IDS_INVALID_PASS_WORD"         , "Недопустимый пароль пользователя."},
        { "IDS_INVALID_COP_PASS_WORD"     , "Недопустимый пароль COP."},
        { "IDS_NO_PASS_WORD"              , "Пароль должен быть задан обязательно."},
        { "IDS_NO_COP_PASS_WORD"          , "Пароль COP должен быть задан обязательно."},
        { "IDS_INTERNAL_ERROR_MESSAGE"    , "Произошла внутренняя ошибка. Перезапустите приложения."},
        { "IDS_NO_SYNTAX_MESSAGE"         , "Необходим параметр синтаксиса, однако он не указан."},
        { "IDS_NO_OUTPUT_MESSAGE"         , "Вывод не доступен. Сперва направьте синтаксис."},
        { "IDS_CORE_LOAD_FAILED"          , "Ошибка инициализации API RESTful."},
        { "IDS_SERVER_CONNECT_FAILED"     , "Сбой подключения к удаленному серверу Statistics."},
        { "IDS_CERTIFICATE_GEN_FAILED"    , "Не удалось сгенерировать сертификат."},
        { "IDS_SERVER_DISCONNECT_FAILED"  , "Сбой отключения от удаленного сервера Statistics."},
        { "IDS_SYNTAX_SUBMIT_FAILED"      , "Сбой отправки синтаксиса на удаленный сервер Statistics."},
        { "IDS_INVALID_VARIABLE_DEFINITION" ,"Недопустимое определение переменной."},
        { "IDS_NO_VARIABLE_DEFINITION"    , "Требуется определение переменной."},
		{ "IDS_OPEN_SOCKET_STATUS_OK"          , "Сокет открыт."},
		{ "IDS_OPEN_SOCKET_STATUS_FAILURE"          , "Не удалось открыть сокет."},
		{ "IDS_NO_COP_PROVIDER"          , "Требуется провайдер COP."},
		{ "IDS_INVALID_COP_PROVIDER"          , "Недопустимый провайдер COP."},
		{ "IDS_NO_CLUSTER_NAME"          , "Требуется имя кластера."},
		{ "IDS_INVALID_CLUSTER_NAME"          , "Недопустимое имя кластера."},
		{ "IDS_INVALID_TIME_OUT"          , "Недопустимый срок ожидания."},
		{ "IDS_INVALID_DATA"          , "Недопустимые данные."},
		{ "IDS_NO_DATA_DEFINITION"          , "Требуется определение данных."},		
    };	
	
	/**
	 * ListResourceBundle calls this on the first key lookup and copies the rows into its own map.
	 * The static array itself is returned, so all instances share one set of rows.
	 */
	@Override
	protected Object[][] getContents() {
		return contents;
	}
}
