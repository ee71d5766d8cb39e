/*
 * Pairs an id with a name chosen from four fixed codes. Inside this package the simple name
 * Exception means this class, not java.lang.Exception.
 */
package com.mibevia.tagtaxi.business.proxy.entity;

public class Exception {
    private Integer mId;
    private String mName;

    public Exception(Integer id) {
        mId = id;

        // Unboxing makes a null id throw NullPointerException, and unmatched ids leave mName null.
        switch (id) {
            case 2001:
                mName = "Chien";
                break;

            case 2002:
                mName = "Chat";
                break;

            case 2003:
                mName = "_Credit";
                break;

            case 2004:
                mName = "_Interac";
                break;
        }
    }

    public Integer getId() {
        return mId;
    }

    public String getName() {
        return mName;
    }
}
