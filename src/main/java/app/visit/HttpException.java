package app.visit;

import jvm.Intrinsics;
import strings.Strings;

public final class HttpException extends Exception {
    public final int code;
    public final String responseBody;

    public HttpException(int code, String where, String responseBody) {
        Intrinsics.checkNotNullParameter(where, "where");
        // Builds the message "HTTP <code> <where>" and trims it; code 404 with an empty where
        // gives "HTTP 404".
        super(Strings.trim("HTTP " + code + " " + where).toString());
        this.code = code;
        this.responseBody = responseBody;
    }
}
