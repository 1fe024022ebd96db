/*
 * Stand-in for the JSON library's JSONArray, which can't be had here: a JSON array as a list.
 */
package com.ibm.json.java;

import java.util.ArrayList;

public class JSONArray extends ArrayList<Object> {
    private static final long serialVersionUID = 1L;
}
