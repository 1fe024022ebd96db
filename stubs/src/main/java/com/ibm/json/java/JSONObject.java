/*
 * Stand-in for the JSON library's JSONObject, which can't be had here: a JSON object as a map.
 */
package com.ibm.json.java;

import java.util.HashMap;

public class JSONObject extends HashMap<String, Object> {
    private static final long serialVersionUID = 1L;
}
