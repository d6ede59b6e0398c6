/*
 * Carries an HTTP status code and a response body, with a message built from the code and where.
 */
package app.visit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class HttpException extends Exception {
    public final int code;
    public final String responseBody;

    public HttpException(int code, String where, String responseBody) {
        // Trim removes spaces at the ends, so code 503 with a where made only of spaces gives
        // "HTTP 503"; the null check on where runs only after this message is built.
        super(StringsKt.trim((CharSequence) ("HTTP " + code + " " + where)).toString());
        Intrinsics.checkNotNullParameter(where, "where");
        this.code = code;
        this.responseBody = responseBody;
    }
}
