/*
 * Stand-in for the Statistics server client library's output parameters, which can't be had
 * here: where the output goes, and its type and language.
 */
package com.qualara.statistics.api.output;

import java.io.OutputStream;

public class OutputExecutionParameters {
    private final boolean mSynchronous;
    private final String mLocale;
    private final String mOutputLanguage;
    private final String mOutputPath;
    private final String mOutputType;
    private OutputStream mOutputStream;

    public OutputExecutionParameters(boolean synchronous, String locale, String outputLanguage,
            String outputPath, String outputType) {
        mSynchronous = synchronous;
        mLocale = locale;
        mOutputLanguage = outputLanguage;
        mOutputPath = outputPath;
        mOutputType = outputType;
    }

    public void setOutputStream(OutputStream outputStream) {
        mOutputStream = outputStream;
    }

    public OutputStream getOutputStream() {
        return mOutputStream;
    }

    public String getOutputLanguage() {
        return mOutputLanguage;
    }

    public String getOutputType() {
        return mOutputType;
    }
}
