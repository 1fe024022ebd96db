/*
 * Stand-in for the Statistics server client library's syntax wrapper, which can't be had here:
 * a block of command syntax and its encoding.
 */
package com.qualara.statistics.api.syntax;

public class SyntaxWrapper {
    private final String mSyntax;
    private final String mEncoding;

    public SyntaxWrapper(String syntax, String encoding) {
        mSyntax = syntax;
        mEncoding = encoding;
    }

    public String getSyntax() {
        return mSyntax;
    }
}
