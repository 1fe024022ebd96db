/*
 * Stand-in for the Statistics server client library's exception, which can't be had here.
 */
package com.qualara.statistics.api;

public class StatisticsApiException extends Exception {
    private static final long serialVersionUID = 1L;

    public StatisticsApiException(String message) {
        super(message);
    }
}
