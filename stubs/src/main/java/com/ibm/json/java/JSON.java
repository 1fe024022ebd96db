/*
 * Stand-in for the JSON library's JSON class, which can't be had here. Only what importdata
 * calls; the parsing is handed on to json-simple.
 */
package com.ibm.json.java;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import org.json.simple.parser.ContainerFactory;
import org.json.simple.parser.JSONParser;
import org.json.simple.parser.ParseException;

public class JSON {

    private static final ContainerFactory CONTAINERS = new ContainerFactory() {
        public Map createObjectContainer() {
            return new JSONObject();
        }

        public List creatArrayContainer() {
            return new JSONArray();
        }
    };

    /**
     * Parses JSON text: an object gives a JSONObject, an array a JSONArray, a whole number a Long,
     * any other number a Double and text a String.
     */
    public static Object parse(String text) throws IOException {
        try {
            return new JSONParser().parse(text, CONTAINERS);
        } catch (ParseException e) {
            throw new IOException("Invalid JSON: " + e);
        }
    }
}
