/*
 * Provides the Spanish message texts. Given the RestAPIResBoundle base name and a Spanish locale,
 * getBundle loads this subclass and reads its table through getContents. The base
 * RestAPIResBoundle is its parent, so any key absent here resolves to the English text there.
 */
package com.qualara.restfulapi.res;

import java.util.ListResourceBundle;

/**
 * Found by name only: the _es suffix on the base name is what ties this class to Spanish locales.
 */
public class RestAPIResBoundle_es extends ListResourceBundle {

    /**
     * Each row maps an IDS_ key, spelled exactly as in the base table, to its Spanish text.
     * ListResourceBundle turns the rows into a map on the first lookup, where a repeated key keeps
     * its last row and a null entry throws NullPointerException.
     */
    static Object[][] contents = {
         {"IDS_INVALID_CONNECTION_ID", "ID de conexión no válido."},
         {"IDS_INVALID_HTTP_SESSION", "Sesión de cliente HTTP no válida."},
         {"IDS_NO_CONNECTION_ID", "No se ha encontrado un ID de conexión. Especifique un ID de conexión válido."},
         {"IDS_INVALID_OUTPUT_TYPE", "Tipo de resultado no válido."},
         {"IDS_INVALID_OLANG_MESSAGE", "Idiomas de resultado no válidos."},
         {"IDS_NO_OUTPUT_TYPE", "El tipo de resultado es necesario."},
         {"IDS_INVALID_HOST_NAME", "Nombre de host no válido."},
         {"IDS_NO_HOST_NAME", "El nombre de host es necesario."},
         {"IDS_INVALID_PORT_NUMBER", "Número de puerto no válido."},
         {"IDS_NO_PORT_NUMBER", "El número de puerto es necesario."},
         {"IDS_INVALID_SSL_OPTION", "Valor de opción SSL no válido. Especifique 'true' o 'false'."},
         {"IDS_INVALID_USER_NAME", "Nombre de usuario no válido."},
         {"IDS_INVALID_COP_USER_NAME", "Nombre de usuario de COP no válido."},
         {"IDS_NO_USER_NAME", "El nombre de usuario es necesario."},
         {"IDS_NO_COP_USER_NAME", "El nombre de usuario de cop es necesario."},
         {"IDS_INVALID_PASS_WORD", "Contraseña de usuario no válida."},
         {"IDS_INVALID_COP_PASS_WORD", "Contraseña de COP no válida."},
         {"IDS_NO_PASS_WORD", "La contraseña es necesaria."},
         {"IDS_NO_COP_PASS_WORD", "La contraseña de cop es necesaria."}, 
         {"IDS_INTERNAL_ERROR_MESSAGE", "Se ha producido un error interno. Reinicie la aplicación."},
         {"IDS_NO_SYNTAX_MESSAGE", "Se requiere un parámetro de sintaxis pero no se ha especificado."},
         {"IDS_NO_OUTPUT_MESSAGE", "No hay resultados disponibles. Vuelva a enviar la sintaxis primero."},
         {"IDS_CORE_LOAD_FAILED", "No se pudo inicializar la API de RESTful."},
         {"IDS_SERVER_CONNECT_FAILED", "No se pudo conectar con el servidor Statistics remoto."},
         {"IDS_CERTIFICATE_GEN_FAILED", "Error al generar el certificado."},
         {"IDS_SERVER_DISCONNECT_FAILED", "No se pudo realizar la desconexión del servidor Statistics remoto."},
         {"IDS_SYNTAX_SUBMIT_FAILED", "No se pudo enviar la sintaxis al servidor Statistics remoto."},
         {"IDS_INVALID_VARIABLE_DEFINITION", "Definición de variable no válida."},
         {"IDS_NO_VARIABLE_DEFINITION", "La definición de variable es necesaria."},
         {"IDS_OPEN_SOCKET_STATUS_OK", "Se ha abierto el socket."},
         {"IDS_OPEN_SOCKET_STATUS_FAILURE", "No se pudo abrir el socket."},
         {"IDS_NO_COP_PROVIDER", "El proveedor de cop es necesario."},
         {"IDS_INVALID_COP_PROVIDER", "Proveedor de COP no válido."},
         {"IDS_NO_CLUSTER_NAME", "El nombre de clúster es necesario."},
         {"IDS_INVALID_CLUSTER_NAME", "Nombre de clúster no válido."}, 
         {"IDS_INVALID_TIME_OUT", "Tiempo de espera no válido."},
         {"IDS_INVALID_DATA", "Datos no válidos."},
         {"IDS_NO_DATA_DEFINITION", "La definición de datos es necesaria."}
       };
  
  /**
   * Gives the base name, not this class's own, so passing it to getBundle lets the locale pick the
   * variant again.
   */
  public static String getResBoundleName()
  {
	  return "com.qualara.restfulapi.res.RestAPIResBoundle";
  } 

  /**
   * Returns the shared static table as is, with no per-call copy.
   */
  protected Object[][] getContents()
  {
	  return contents;
  } 
}
