/*
 * Sends one HTTP request to the client's base URL plus a path and returns the response body as
 * text. It adds the token store's bearer token and, on auth paths, an Origin header, plus cookies
 * for two-factor paths that the cookie manager saved from the email sign-in response. The body is
 * either a JSON object or a streamed writer of a given length, and JSON wins if both are set.
 * Failed statuses become exceptions, and some of them clear the token and client cache first.
 */
package app.visit

import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URI
import java.net.URL
import org.json.JSONObject

class ApiRequest(
    private val client: ApiClient,
    private val path: String,
    private val method: String,
    private val bodyWriter: ((OutputStream) -> Unit)?,
    private val body: JSONObject?,
    private val contentLength: Long,
) {
    fun execute(): String {
        val url =
            client.baseUrl + "/" + path
        // The same URI is the cookie key both when storing cookies after sign-in and when reading
        // them for two-factor calls.
        val uri = URI(url)
        val conn = URL(url).openConnection() as HttpURLConnection
        return try {
            conn.requestMethod = method
            conn.useCaches = false
            conn.connectTimeout = 15_000
            // Streamed uploads allow 600,000 ms (10 minutes) to read the response, and other
            // requests allow 30 seconds.
            conn.readTimeout = if (bodyWriter != null)
                600_000
            else
                30_000
            val token = client.tokenStore.token
            if (token != null) {
                conn.setRequestProperty("Authorization", "Bearer $token")
            }
            // Two-factor endpoints need the cookies stored from the email sign-in response.
            if (path.startsWith("api/auth/two-factor/")) {
                val cookies =
                    client.cookieManager.get(
                        uri,
                        mapOf()
                    )
                // Every cookie value from every header list is merged into a single Cookie header,
                // joined with "; ".
                val cookieHeaders =
                    cookies.values.flatten()
                if (cookieHeaders.isNotEmpty()) {
                    conn.setRequestProperty(
                        "Cookie",
                        cookieHeaders.joinToString("; ")
                    )
                }
            }
            if (path.startsWith("api/auth")) {
                conn.setRequestProperty(
                    "Origin",
                    client.baseUrl.trimEnd(
                        '/'
                    )
                )
            }

            // Encoding to UTF-8 bytes first lets the fixed length count bytes rather than
            // characters.
            val jsonBytes = body?.toString()?.toByteArray(Charsets.UTF_8)
            if (body != null) {
                conn.setRequestProperty("Content-Type", "application/json")
            }
            when {
                jsonBytes != null -> {
                    conn.doOutput = true
                    conn.setFixedLengthStreamingMode(jsonBytes.size)
                    conn.outputStream.use { it.write(jsonBytes) }
                }

                bodyWriter != null -> {
                    conn.doOutput = true
                    // contentLength must match what bodyWriter writes exactly, or the fixed-length
                    // stream fails.
                    conn.setFixedLengthStreamingMode(contentLength)
                    conn.outputStream.use { bodyWriter.invoke(it) }
                }
            }

            // Reading responseCode sends the request, so the cookie and error handling below can
            // only run after it.
            val code = conn.responseCode
            if (path == "api/auth/sign-in/email") {
                // The null key in headerFields holds the status line, which is not a cookie
                // header.
                client.cookieManager.put(
                    uri,
                    conn.headerFields.filterKeys { it != null }
                )
            }
            if (code == 401) {
                // This is null when there is no error body or it is not JSON, and then the
                // exception carries "".
                val errorCode =
                    readErrorBody(conn)
                        ?.let { runCatching { JSONObject(it) }.getOrNull() }
                        ?.optString(
                            "code"
                        )
                client.tokenStore.clearToken()
                // A failed sign-in or two-factor step, or a 401 while auth is in progress, keeps
                // the cached data and only drops the token.
                if (!client.authInProgress && !path.startsWith("api/auth/sign-") && !path.startsWith(
                        "api/auth/two-factor/"
                    )
                ) {
                    client.cache = emptyList()
                    client.storage()
                }
                throw ServerException(errorCode ?: "")
            }
            if (code !in 200..299) {
                val body = readErrorBody(conn) ?: ""
                // This checks the raw body text, so the marker is found even when the body is not
                // valid JSON.
                if (code == 403 && body.contains("two_factor_required")) {
                    client.tokenStore.clearToken()
                    client.cache = emptyList()
                    client.storage()
                    throw TwoStepRequiredException()
                }
                // Uses the "code" field, then "error", and yields "" if neither exists or the body
                // does not parse.
                val errorCode =
                    runCatching { JSONObject(body) }
                        .getOrDefault(JSONObject())
                        .let {
                            it.optString(
                                "code"
                            ).ifEmpty {
                                it.optString(
                                    "error"
                                )
                            }
                        }
                // The message keeps only path segments after the fourth, so "api/a/b/c/d" becomes
                // "d".
                throw HttpException(
                    code,
                    "$method ${
                        path.split(
                            "/"
                        ).drop(
                            4
                        ).joinToString(
                            "/"
                        )
                    }",
                    errorCode
                )
            }
            conn.inputStream.bufferedReader(Charsets.UTF_8)
                .use { it.readText() }
        } finally {
            conn.disconnect()
        }
    }

    private fun readErrorBody(conn: HttpURLConnection): String? {
        // A response with no error body gives null, and at most 2000 characters are kept.
        val stream = conn.errorStream ?: return null
        return runCatching {
            stream.bufferedReader(
                Charsets.UTF_8
            ).use { it.readText().take(2000) }
        }.getOrNull()
    }
}
