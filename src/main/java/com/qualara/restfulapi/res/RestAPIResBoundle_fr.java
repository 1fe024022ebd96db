/*
 * Supplies the French wording of the REST API's validation, connection and error messages as a
 * ListResourceBundle. Callers pass the base name from getResBoundleName and a French locale to
 * ResourceBundle.getBundle, which finds this class by appending the _fr suffix, then read a
 * message with getString and its IDS_ key. A key absent from this table is looked up in a parent
 * bundle, and a key found nowhere raises MissingResourceException.
 */
package com.qualara.restfulapi.res;

import java.util.ListResourceBundle;

/**
 * Candidate class names are tried from most to least specific, so fr_FR or fr_CA ends at this
 * class unless a class with that longer suffix exists; for example getString("IDS_NO_HOST_NAME")
 * under Locale.FRENCH yields "Le nom d'hôte est requis."
 */
public class RestAPIResBoundle_fr extends ListResourceBundle {
    /**
     * Returns the base name without the _fr suffix because getBundle builds the locale-specific
     * class name from it; passing this class's own full name would be treated as a different base.
     */
    public static String getResBoundleName() {
        return "com.qualara.restfulapi.res.RestAPIResBoundle";
    }

    /**
     * ListResourceBundle calls this once, on the first lookup, and loads each pair into a map; of
     * two pairs with the same key the later one wins.
     */
    @Override
    protected Object[][] getContents() {
        return contents;
    }

    //Warning: Do not modify the first column of this grid as it is used as
    //the key value to search the table contents.
    static Object[][] contents = {
                {"IDS_INVALID_CONNECTION_ID", "ID de connexion non valide."},
                {"IDS_INVALID_HTTP_SESSION", "Session du client HTTP non valide."},
                {"IDS_NO_CONNECTION_ID", "ID de connexion introuvable. Veuillez indiquer un ID de connexion valide."},
                {"IDS_INVALID_OUTPUT_TYPE", "Type de sortie non valide."},
		{"IDS_INVALID_OLANG_MESSAGE", "Langue de sortie non valide."},
		{"IDS_NO_OUTPUT_TYPE", "Le type de sortie est requis."},
		{"IDS_INVALID_HOST_NAME", "Nom d'h\u00f4te inconnu."},
		{"IDS_NO_HOST_NAME", "Le nom d'h\u00f4te est requis."},
		{"IDS_INVALID_PORT_NUMBER", "Num\u00e9ro de port non valide."},
		{"IDS_NO_PORT_NUMBER", "Le num\u00e9ro de port est requis."},
		{"IDS_INVALID_SSL_OPTION", "Valeur d'option SSL non valide. Indiquez 'true' ou 'false'."},
		{"IDS_INVALID_USER_NAME", "Nom de l'utilisateur non valide."},
                {"IDS_INVALID_COP_USER_NAME", "Nom d'utilisateur COP non valide."},

                {"IDS_NO_USER_NAME", "Le nom d'utilisateur est requis."},
                {"IDS_NO_COP_USER_NAME", "Le nom d'utilisateur COP est requis."},

		{"IDS_INVALID_PASS_WORD", "Mot de passe utilisateur non valide."},
                {"IDS_INVALID_COP_PASS_WORD", "Mot de passe COP non valide."},

                {"IDS_NO_PASS_WORD", "Le mot de passe est requis."},
                {"IDS_NO_COP_PASS_WORD", "Le mot de passe COP est requis."},

		{"IDS_INTERNAL_ERROR_MESSAGE", "Une erreur interne s'est produite. Red\u00e9marrez l'application."},
		{"IDS_NO_SYNTAX_MESSAGE", "Le param\u00e8tre de syntaxe est requis et n'a pas \u00e9t\u00e9 sp\u00e9cifi\u00e9."},
		{"IDS_NO_OUTPUT_MESSAGE", "Aucune sortie disponible. Veuillez d'abord soumettre une syntaxe."},
                {"IDS_CORE_LOAD_FAILED", "Echec de l'initialisation de l'API RESTful."},
                {"IDS_SERVER_CONNECT_FAILED", "Impossible de se connecter au serveur Statistics distant."},
                {"IDS_CERTIFICATE_GEN_FAILED", "Echec de la g\u00e9n\u00e9ration du certificat."},
                {"IDS_SERVER_DISCONNECT_FAILED", "Impossible de se d\u00e9connecter du serveur Statistics distant."},
                {"IDS_SYNTAX_SUBMIT_FAILED", "Impossible de soumettre la syntaxe au serveur Statistics distant."},
                {"IDS_INVALID_VARIABLE_DEFINITION", "D\u00e9finition de variable non valide."},
                {"IDS_NO_VARIABLE_DEFINITION", "La d\u00e9finition de variable est requise."},
                {"IDS_OPEN_SOCKET_STATUS_OK", "Socket ouvert."},
                {"IDS_OPEN_SOCKET_STATUS_FAILURE", "Impossible d'ouvrir le socket."},
                {"IDS_NO_COP_PROVIDER", "Le fournisseur COP est requis."},
                {"IDS_INVALID_COP_PROVIDER", "Fournisseur COP non valide."},
                {"IDS_NO_CLUSTER_NAME", "Le nom de cluster est requis."},
                {"IDS_INVALID_CLUSTER_NAME", "Nom de cluster non valide."}
                ,{"IDS_INVALID_TIME_OUT", "D\u00e9lai d'attente non valide."}
                ,{"IDS_INVALID_DATA", "Donn\u00e9es non valides."}
                ,{"IDS_NO_DATA_DEFINITION", "La d\u00e9finition de donn\u00e9es est requise."}
               

    };
}
