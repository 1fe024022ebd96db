/*
 * Provides the Brazilian Portuguese messages for the REST API under the shared IDS_ keys.
 * ResourceBundle.getBundle resolves the base name from getResBoundleName together with a pt_BR
 * locale to this class, and ListResourceBundle turns the rows returned by getContents into its
 * key-to-message table on first use.
 */
package com.qualara.restfulapi.res;

import java.util.ListResourceBundle;

/**
 * Matched only when the locale carries country BR: for Locale("pt", "BR") the first candidate
 * suffix is "_pt_BR", which is this class, while a plain "pt" locale only tries "_pt" and never
 * reaches it.
 */
public class RestAPIResBoundle_pt_BR extends ListResourceBundle {
	
    /**
     * Gives the base name shared by all locale variants. getBundle appends suffixes such as
     * "_pt_BR" itself, so the name must not include one.
     */
    public static String getResBoundleName() {
        return "com.qualara.restfulapi.res.RestAPIResBoundle";
    }

    /**
     * Each inner array is one key and its message, in the order the other locale bundles use.
     * Lookup goes through a hash map, so order does not matter, but a repeated key keeps only its
     * later message and a null entry throws NullPointerException when the table is built. For
     * example, getString("IDS_INVALID_DATA") returns "Dados inválidos.".
     */
    static Object[][] contents = {
        {
            "IDS_INVALID_CONNECTION_ID",
            "ID de conexão inválido."
        }, {
            "IDS_INVALID_HTTP_SESSION",
			"Sessão de cliente HTTP inválida."
        }, {
            "IDS_NO_CONNECTION_ID",
			"ID de conexão não encontrada. Especifique uma ID de conexão válida."
        }, {
            "IDS_INVALID_OUTPUT_TYPE",
			"Tipo de saída inválido."
        }, {
            "IDS_INVALID_OLANG_MESSAGE",
			"Idioma de saída inválida."
        }, {
            "IDS_NO_OUTPUT_TYPE",
			"O tipo de saída é necessário."
        }, {
            "IDS_INVALID_HOST_NAME",
			"Nome do host desconhecido."
        }, {
            "IDS_NO_HOST_NAME",
			"O nome do host é necessário."
        }, {
            "IDS_INVALID_PORT_NUMBER",
			"Número de porta inválido."
        }, {
            "IDS_NO_PORT_NUMBER",
			"O número da porta é necessário."
        }, {
            "IDS_INVALID_SSL_OPTION",
			"Valor de opção SSL inválida. Especifique 'true' ou 'false'."
        }, {
            "IDS_INVALID_USER_NAME",
			"Nome de usuário inválido."
        }, {
            "IDS_INVALID_COP_USER_NAME",
			"Nome do usuário COP inválido."
        }, {
            "IDS_NO_USER_NAME",
			"O nome de usuário é necessário."
        }, {
            "IDS_NO_COP_USER_NAME",
			"O copusername é necessário."
        }, {
            "IDS_INVALID_PASS_WORD",
			"Senha de usuário inválida."
        }, {
            "IDS_INVALID_COP_PASS_WORD",
			"Senha COP inválida."
        }, {
            "IDS_NO_PASS_WORD",
			"A senha é requerida."
        }, {
            "IDS_NO_COP_PASS_WORD",
			"O coppassword é necessário."
        }, {
            "IDS_INTERNAL_ERROR_MESSAGE",
			"Ocorreu um erro interno. Reinicie o aplicativo."
        }, {
            "IDS_NO_SYNTAX_MESSAGE",
			"Parâmetro de sintaxe é necessário, mas não foi especificado."
        }, {
            "IDS_NO_OUTPUT_MESSAGE",
			"Nenhuma saída disponível. Envie a sintaxe primeiro."
        }, {
            "IDS_CORE_LOAD_FAILED",
			"Falha ao inicializar a API RESTful."
        }, {
            "IDS_SERVER_CONNECT_FAILED",
			"Falha ao se conectar ao servidor Statistics remoto."
        }, {
            "IDS_CERTIFICATE_GEN_FAILED",
			"Falha ao gerar o certificado."
        }, {
            "IDS_SERVER_DISCONNECT_FAILED",
			"Falha ao se desconectar do servidor Statistics remoto."
        }, {
            "IDS_SYNTAX_SUBMIT_FAILED",
			"Falha ao enviar sintaxe para o servidor Statistics."
        }, {
            "IDS_INVALID_VARIABLE_DEFINITION",
			"Definição de variável inválida."
        }, {
            "IDS_NO_VARIABLE_DEFINITION",
			"A definição de variável é necessária."
        }, {
            "IDS_OPEN_SOCKET_STATUS_OK",
			"Soquete aberto."
		}, {
            "IDS_OPEN_SOCKET_STATUS_FAILURE",
			"Falha ao abrir soquete."
        }, {
            "IDS_NO_COP_PROVIDER",
			"O copprovider é necessário."
        }, {
            "IDS_INVALID_COP_PROVIDER",
			"Fornecedor COP inválido."
        }, {
            "IDS_NO_CLUSTER_NAME",
			"O nome do cluster é necessário."
        }, {
            "IDS_INVALID_CLUSTER_NAME",
			"Nome de cluster inválido."
        }, {
            "IDS_INVALID_TIME_OUT",
			"Tempo limite inválido."
        }, {
            "IDS_INVALID_DATA",
			"Dados inválidos."
        }, {
            "IDS_NO_DATA_DEFINITION",
			"A definição de dados é necessária."
        }
    };

    /**
     * Invoked by ListResourceBundle, not by code that reads messages; it returns the shared static
     * array, so all instances of this bundle expose the same rows.
     */
    protected Object[][] getContents() {
        return contents;
    }
}
