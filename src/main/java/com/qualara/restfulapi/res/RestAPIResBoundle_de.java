/*
 * Supplies the German texts for the REST API messages. ResourceBundle.getBundle selects this class
 * when asked for the RestAPIResBoundle base name with a German locale, and reads its rows through
 * getContents. Its parent is the base RestAPIResBoundle table, so a key missing here still
 * resolves to the English text.
 */
package com.qualara.restfulapi.res;

import java.util.ListResourceBundle;

/**
 * The class name must stay the base name plus _de, since getBundle finds locale variants by that
 * naming rule alone.
 */
public class RestAPIResBoundle_de extends ListResourceBundle {
    /**
     * Holds the same IDS_ keys as the base table, each mapped to German text. Keys must match the
     * base spelling exactly: a misspelled key counts as a different key, and the lookup for the
     * real one falls through to the English parent.
     */
    static Object[][] contents = {                   
         {"IDS_INVALID_CONNECTION_ID", "Ungültige Verbindungs-ID."},
         {"IDS_INVALID_HTTP_SESSION", "Ungültige HTTP-Clientsitzung."},
         {"IDS_NO_CONNECTION_ID", "Keine Verbindungs-ID gefunden. Geben Sie eine gültige Verbindungs-ID an."},
         {"IDS_INVALID_OUTPUT_TYPE", "Ungültiger Ausgabetyp."},
         {"IDS_INVALID_OLANG_MESSAGE", "Ungültige Ausgabesprache."},
         {"IDS_NO_OUTPUT_TYPE", "Der Ausgabetyp ist erforderlich."},
         {"IDS_INVALID_HOST_NAME", "Unbekannter Hostname."},
         {"IDS_NO_HOST_NAME", "Der Hostname ist erforderlich."},
         {"IDS_INVALID_PORT_NUMBER", "Ungültige Portnummer."},
         {"IDS_NO_PORT_NUMBER", "Die Portnummer ist erforderlich."},
         {"IDS_INVALID_SSL_OPTION", "Der Wert der SSL-Option ist ungültig. Geben Sie 'true' oder 'false' an."},
         {"IDS_INVALID_USER_NAME", "Ungültiger Benutzername."},
         {"IDS_INVALID_COP_USER_NAME", "Ungültiger COP-Benutzername."},
         {"IDS_NO_USER_NAME", "Der Benutzername ist erforderlich."},
         {"IDS_NO_COP_USER_NAME", "Der COP-Benutzername ist erforderlich."},
         {"IDS_INVALID_PASS_WORD", "Ungültiges Benutzerkennwort."},
         {"IDS_INVALID_COP_PASS_WORD", "Ungültiges COP-Benutzerkennwort."},
         {"IDS_NO_PASS_WORD", "Das Kennwort ist erforderlich."},
         {"IDS_NO_COP_PASS_WORD", "Das COP-Kennwort ist erforderlich."}, 
         {"IDS_INTERNAL_ERROR_MESSAGE", "Ein interner Fehler ist aufgetreten. Starten Sie die Anwendung erneut."},
         {"IDS_NO_SYNTAX_MESSAGE", "Es wurde kein Syntaxparameter angegeben, obwohl dieser erforderlich ist."},
         {"IDS_NO_OUTPUT_MESSAGE", "Es ist keine Ausgabe verfügbar. Übergeben Sie zuerst die Syntax."},
         {"IDS_CORE_LOAD_FAILED", "Die RESTful-API konnte nicht initialisiert werden."},
         {"IDS_SERVER_CONNECT_FAILED", "Die Verbindung zum Statistics-Remote-Server konnte nicht hergestellt werden."},
         {"IDS_CERTIFICATE_GEN_FAILED", "Fehler beim Generieren des Zertifikats."},
         {"IDS_SERVER_DISCONNECT_FAILED", "Die Verbindung zum Statistics-Remote-Server konnte nicht getrennt werden."},
         {"IDS_SYNTAX_SUBMIT_FAILED", "Die Syntax konnte nicht an den Statistics-Remote-Server übergeben werden."},
         {"IDS_INVALID_VARIABLE_DEFINITION", "Ungültige Variablendefinition."},
         {"IDS_NO_VARIABLE_DEFINITION", "Die Variablendefinition ist erforderlich."},
         {"IDS_OPEN_SOCKET_STATUS_OK", "Socket wurde geöffnet."},
         {"IDS_OPEN_SOCKET_STATUS_FAILURE", "Socket konnte nicht geöffnet werden."},
         {"IDS_NO_COP_PROVIDER", "Der CPO-Provider ist erforderlich."},
         {"IDS_INVALID_COP_PROVIDER", "Ungültiger COP-Provider."},
         {"IDS_NO_CLUSTER_NAME", "Der Clustername ist erforderlich."},
         {"IDS_INVALID_CLUSTER_NAME", "Ungültiger Clustername."},
         {"IDS_INVALID_TIME_OUT", "Ungültiges Zeitlimit."},
         {"IDS_INVALID_DATA", "Ungültige Daten."},
         {"IDS_NO_DATA_DEFINITION", "Die Datendefinition ist erforderlich."}
       };
    
  
  /**
   * Returns the base family name rather than this class's own name. A caller that passes it to
   * getBundle therefore gets locale resolution again instead of being pinned to German.
   */
  public static String getResBoundleName()
  {
	  return "com.qualara.restfulapi.res.RestAPIResBoundle";
  } 
  /**
   * Returns the static table unchanged, and ListResourceBundle builds its map from it on first
   * access.
   */
  protected Object[][] getContents()
  {
	 
	  return contents;
  } 
}
