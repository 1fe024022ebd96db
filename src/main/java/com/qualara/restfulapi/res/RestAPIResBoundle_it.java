/*
 * Holds the Italian wording of the REST API's messages, keyed by the same IDS_ identifiers as the
 * other locale bundles. ResourceBundle.getBundle, given the base name from getResBoundleName and
 * an Italian locale, loads this class and answers getString calls from the contents table.
 */
package com.qualara.restfulapi.res;

import java.util.ListResourceBundle;

/**
 * Chosen for any locale whose language is it, such as it_IT or it_CH, when no class with a longer
 * suffix exists; for example getString("IDS_NO_PORT_NUMBER") returns "Il numero di porta è
 * obbligatorio."
 */
public class RestAPIResBoundle_it extends ListResourceBundle {
    /**
     * Static, so it is called on the class rather than through a bundle instance; each locale
     * class returns the same base string, so callers can use any of them to start the lookup.
     */
    public static String getResBoundleName() {
        return "com.qualara.restfulapi.res.RestAPIResBoundle";
    }

    /**
     * Each row is a two-element array of key then message; getString casts the value to String, so
     * a non-string value here would fail only when that key is read.
     */
    @Override
    protected Object[][] getContents() {
        // The static table is returned directly rather than rebuilt per call, so every instance
        // reads one shared array.
        return contents;
    }

    //Warning: Do not modify the first column of this grid as it is used as
    //the key value to search the table contents.
    static Object[][] contents = {
                {"IDS_INVALID_CONNECTION_ID", "ID connessione non valido."},
                {"IDS_INVALID_HTTP_SESSION", "Sessione client HTTP non valida."},
                {"IDS_NO_CONNECTION_ID", "Nessun ID di connessione trovato. Specificare un ID di connessione valido. "},
                {"IDS_INVALID_OUTPUT_TYPE", "Tipo di output non valido."},
		{"IDS_INVALID_OLANG_MESSAGE", "Lingua di output non valida."},

		{"IDS_NO_OUTPUT_TYPE", "Il tipo di output \u00e8 obbligatorio."},
		{"IDS_INVALID_HOST_NAME", "Nome host sconosciuto."},
		{"IDS_NO_HOST_NAME", "Il nome host \u00e8 obbligatorio."},
		{"IDS_INVALID_PORT_NUMBER", "Numero di porta non valido."},
		{"IDS_NO_PORT_NUMBER", "Il numero di porta \u00e8 obbligatorio."},
		{"IDS_INVALID_SSL_OPTION", "Valore opzione SSL non valido. Specificare 'true' (vero) o 'false' (falso). "},
		{"IDS_INVALID_USER_NAME", "Nome utente non valido."},
                {"IDS_INVALID_COP_USER_NAME", "Nome utente COP non valido."},
                {"IDS_NO_USER_NAME", "Il nome utente \u00e8 obbligatorio."},
                {"IDS_NO_COP_USER_NAME", "Il nome utente COP \u00e8 obbligatorio."},

		{"IDS_INVALID_PASS_WORD", "Password utente non valida."},
                {"IDS_INVALID_COP_PASS_WORD", "Password COP non valida."},

                {"IDS_NO_PASS_WORD", "La password \u00e8 obbligatoria."},
                {"IDS_NO_COP_PASS_WORD", "La password COP \u00e8 obbligatoria."},


		{"IDS_INTERNAL_ERROR_MESSAGE", "Si \u00e8 verificato un errore interno. Riavviare l'applicazione. "},
		{"IDS_NO_SYNTAX_MESSAGE", "Un parametro di sintassi obbligatorio non \u00e8 stato specificato."},
		{"IDS_NO_OUTPUT_MESSAGE", "Output non disponibile. Inviare prima la sintassi. "},
                {"IDS_CORE_LOAD_FAILED", "Inizializzazione dell'API RESTful non riuscita."},
                {"IDS_SERVER_CONNECT_FAILED", "Connessione al server Statistics remoto non riuscita."},
                {"IDS_CERTIFICATE_GEN_FAILED", "Impossibile generare il certificato."},
                {"IDS_SERVER_DISCONNECT_FAILED", "Disconnessione dal server Statistics remoto non riuscita."},
                {"IDS_SYNTAX_SUBMIT_FAILED", "Invio della sintassi al server Statistics remoto non riuscito."},
                {"IDS_INVALID_VARIABLE_DEFINITION", "Definizione di variabile non valida."},
                {"IDS_NO_VARIABLE_DEFINITION", "La definizione di variabile \u00e8 obbligatoria."},
                {"IDS_OPEN_SOCKET_STATUS_OK", "Socket aperto."},
                {"IDS_OPEN_SOCKET_STATUS_FAILURE", "Impossibile aprire il socket."},
                {"IDS_NO_COP_PROVIDER", "Il provider COP \u00e8 obbligatorio."},
                {"IDS_INVALID_COP_PROVIDER", "Provider COP non valido."},
                {"IDS_NO_CLUSTER_NAME", "Il nome cluster \u00e8 obbligatorio."},
                {"IDS_INVALID_CLUSTER_NAME", "Nome cluster non valido."}
                ,{"IDS_INVALID_TIME_OUT", "Timeout non valido."}
                ,{"IDS_INVALID_DATA", "Dati non validi."}
                ,{"IDS_NO_DATA_DEFINITION", "La definizione di dati \u00e8 obbligatoria."}

    };
}
