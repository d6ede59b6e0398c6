/*
 * Wraps a JSON-over-HTTP backend. Every call goes through request, which switches to the IO
 * dispatcher and hands method, path and either a JSON body or a streamed writer to ApiRequest.
 * Sign-in and sign-up save a token in the session store first, then activate an organization and
 * pass the session identity to resultCallback; any failure after the save clears the token again.
 * Sign-in may enter a two-factor loop whose pending state is judged by the shared cookie store,
 * which signIn empties before and after. Loaded patients stay in cache until sign-out or account
 * deletion, and audio uploads retry with doubling delays.
 */
package app.visit

import java.io.IOException
import java.io.OutputStream
import java.net.CookieManager
import java.util.UUID
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import app.coroutine.ResultMapper

/** Client for the backend API: authentication, organizations, patients, appointments,
 *  templates and questions. */
class ApiClient(internal val tokenStore: SessionStore, internal val storage: () -> Any?) {
    /** Where the backend is; a setting, so that tests and tries can point it at a stand-in. */
    var baseUrl = "https://app.example"
    /**
     * verifyTwoFactor treats an empty store as an expired challenge; signIn and signOut empty it.
     */
    internal val cookieManager = CookieManager()

    /** Delay in milliseconds before the next upload attempt, by attempt number. */
    private val retryDelayMillis: (Int) -> Long = { attempt -> 1_000L shl (attempt - 1) }

    /**
     * Each element of the appointments array goes through ResultMapper(6) and is cast, so an
     * element mapped to any other type makes the whole call throw.
     */
    suspend fun getAppointments() = mapJsonArray(JSONObject(request("GET", "api/v1/appointments")).getJSONArray("appointments")) { ResultMapper(6).invoke(it) as Visit2 }
    suspend fun updateAppointmentNote(id: String, note: String) { request("PATCH", "api/v1/appointments/$id", JSONObject().put("note", note)) }
    suspend fun signAppointment(id: String) { request("POST", "api/v1/appointments/$id/sign") }
    /**
     * Every failure of the call is caught and dropped, so callers never see an error from it.
     */
    suspend fun markAppointmentCopied(id: String) {
        runCatching {
            request("POST", "api/v1/appointments/$id/copied")
        }
    }

    /**
     * askQuestion and getAnswer share parseVisitSummary, so both yield the same reply shape.
     */
    suspend fun askQuestion(question: String): AskReply =
        parseVisitSummary(request("POST", "api/v1/ask", JSONObject().put("question", question)))
    suspend fun getAnswer(id: String): AskReply =
        parseVisitSummary(request("GET", "api/v1/ask/$id"))
    /**
     * Returns null when the response has no "latest" object or it is JSON null.
     */
    suspend fun getLatestQuestion(): Pair<String, String>? {
        val latest = JSONObject(request("GET", "api/v1/ask")).optJSONObject("latest") ?: return null
        return latest.getString("id") to latest.getString("question")
    }

    /**
     * The token is saved before the organization is created and set active. Any failure after
     * that, including one thrown by resultCallback, clears the token and rethrows, so a
     * half-finished sign-up leaves no token behind.
     */
    suspend fun signUpAndActivate(name: String, email: String, password: String, orgName: String) {
        val token = JSONObject(
            request(
                "POST",
                "api/auth/sign-up/email",
                JSONObject().put("name", name).put("email", email).put("password", password),
            )
        ).getString("token")
        tokenStore.saveToken(token)
        try {
            val organizationId = createOrganization(orgName)
            request(
                "POST",
                "api/auth/organization/set-active",
                JSONObject().put("organizationId", organizationId),
            )
            resultCallback?.invoke(getSession())
        } catch (e: Throwable) {
            tokenStore.clearToken()
            throw e
        }
    }

    /**
     * optString gives an empty string, not null, when the session has no active organization.
     */
    suspend fun getSession(): Identity {
        val session = JSONObject(request("GET", "api/auth/get-session"))
        return Identity(
            session.getJSONObject("user").getString("id"),
            session.getJSONObject("session").optString("activeOrganizationId"),
        )
    }

    suspend fun createOrganization(name: String): String {
        // The slug is "clinic-" plus the first 12 hex digits of a random UUID with its dashes
        // removed, 19 characters in all.
        val slug = "clinic-" + UUID.randomUUID().toString().replace("-", "").take(12)
        return JSONObject(
            request(
                "POST",
                "api/auth/organization/create",
                JSONObject().put("name", name).put("slug", slug),
            )
        ).getString("id")
    }

    /**
     * Any failure, including a missing or non-boolean "signing" key, yields null rather than an
     * exception.
     */
    suspend fun getSigningEnabled(): Boolean? = runCatching {
        JSONObject(request("GET", "api/v1/preferences")).getBoolean("signing")
    }.getOrNull()

    suspend fun setSigningEnabled(signing: Boolean) {
        request("PUT", "api/v1/preferences", JSONObject().put("signing", signing))
    }

    suspend fun getAppointmentStatus(id: String): String =
        JSONObject(request("GET", "api/v1/appointments/$id/status")).getString("status")

    suspend fun getTemplates(): List<Template> =
        mapJsonArray(JSONObject(request("GET", "api/v1/templates")).getJSONArray("templates")) {
            Template(it.getString("id"), it.getString("name"))
        }

    /** Uploads a visit's recorded audio in up to three attempts, retrying I/O errors, 429 and 5xx.
     *  A 409 already_uploaded counts as done unless the appointment is still recording or failed. */
    suspend fun uploadAudio(
        appointmentId: String,
        length: Long,
        allowExisting: Boolean,
        audio: (OutputStream) -> Unit,
    ) {
        // attempt counts from 1 and caps at 3. A success returns at once, and each error path
        // either throws or falls through to the delay.
        var attempt = 1
        while (true) {
            try {
                request(
                    "POST",
                    "api/v1/appointments/$appointmentId/audio",
                    contentLength = length,
                    bodyWriter = audio,
                )
                return
            } catch (e: HttpException) {
                // Only 429 and 5xx responses are retried; every other HTTP error is thrown on the
                // attempt where it happens.
                val shouldRetry = e.code == 429 || e.code >= 500
                // If the first attempt gets a 409 and allowExisting is false, it is thrown at
                // once. Otherwise the server's status decides: "recording" or "failed" rethrows
                // the 409, and any other status ends the upload as already done.
                if (e.code == 409 && e.responseBody == "already_uploaded") {
                    if (!allowExisting && attempt <= 1) throw e
                    val status = getAppointmentStatus(appointmentId)
                    if (status !in setOf("recording", "failed")) return else throw e
                }
                // On attempt 3, even a retryable code is thrown.
                if (attempt == 3 || !shouldRetry) throw e
            } catch (e: IOException) {
                // I/O errors are retried on attempts 1 and 2 only.
                if (attempt == 3) throw e
            }
            // The delay is 1000 shifted left by attempt minus 1: 1000 ms after attempt 1 and 2000
            // ms after attempt 2. Attempt 3 never gets here.
            delay(retryDelayMillis(attempt))
            attempt++
        }
    }

    suspend fun createPatient(name: String, dob: String?): String {
        val json = JSONObject().put("name", name)
        // With a null dob the field is left out of the body, not sent as JSON null.
        if (dob != null) json.put("dob", dob)
        return JSONObject(request("POST", "api/v1/patients", json)).getString("id")
    }

    suspend fun createAppointment(patientId: String, templateId: String?, consentMethod: String): String {
        val json = JSONObject().put("patientId", patientId).put("consent", JSONObject().put("method", consentMethod))
        if (templateId != null) json.put("templateId", templateId)
        return JSONObject(request("POST", "api/v1/appointments", json)).getString("id")
    }

    /**
     * nonEmpty turns a missing, null or empty field into null. hasAudio is null unless present and
     * non-null. Consent becomes a pair of strings that are empty where its fields are missing.
     */
    suspend fun getAppointment(id: String): Appointment {
        val json = JSONObject(request("GET", "api/v1/appointments/$id"))
        return Appointment(
            json.getString("id"),
            json.getString("patientId"),
            json.getString("status"),
            json.nonEmpty("transcript"),
            json.nonEmpty("note"),
            json.optJSONArray("checkNumbers")?.let { arr -> (0 until arr.length()).map { arr.getString(it) } }.orEmpty(),
            json.nonEmpty("signedAt"),
            json.nonEmpty("createdAt"),
            if (json.has("hasAudio") && !json.isNull("hasAudio")) json.getBoolean("hasAudio") else null,
            json.optJSONObject("consent")?.let { it.optString("method") to it.optString("at") },
        )
    }

    suspend fun getPatients(): List<Patient> {
        val patients = mapJsonArray(JSONObject(request("GET", "api/v1/patients")).getJSONArray("patients")) {
            Patient(it.getString("id"), it.getString("name"), it.nonEmpty("dob"))
        }
        // cache is replaced only after the whole list has parsed; a failed load leaves the earlier
        // list in place.
        cache = patients
        return patients
    }

    /** Patients from the last successful load; emptied on sign-out and account deletion. */
    @Volatile
    var cache: List<Patient> = emptyList()

    /** Profile of the signed-in user; the organization name is null if it can't be loaded. */
    suspend fun getUserProfile(): UserProfile {
        // A failure of the session request propagates. Only the organization lookup falls back to
        // null.
        val user = JSONObject(request("GET", "api/auth/get-session")).getJSONObject("user")
        val organizationName = try {
            JSONObject(request("GET", "api/auth/organization/get-full-organization")).getString("name")
        } catch (e: CancellationException) {
            // Cancellation is no failure: the caller has gone and must not go on with a profile.
            throw e
        } catch (_: Throwable) {
            null
        }
        return UserProfile(user.getString("name"), user.getString("email"), organizationName)
    }

    /** Best-effort sign-out: always clears local auth state, even if the server call fails. */
    suspend fun signOut() {
        // The server call's outcome is ignored. The token, cache and cookies are cleared in any
        // case.
        runCatching { request("POST", "api/auth/sign-out", JSONObject()) }
        tokenStore.clearToken()
        cache = emptyList()
        cookieManager.cookieStore.removeAll()
    }

    /**
     * The token and cache are cleared only when the delete request succeeds; a failed request
     * throws first and leaves both as they were.
     */
    suspend fun deleteAccount(password: String) {
        request("POST", "api/v1/account/delete", JSONObject().put("password", password))
        tokenStore.clearToken()
        cache = emptyList()
    }

    /** Set while sign-in or sign-up is in progress. */
    @Volatile
    var authInProgress = false

    /** Called with the session identity once auth completes. */
    var resultCallback: ((Identity) -> Unit)? = null

    suspend fun signUp(name: String, email: String, password: String, orgName: String) {
        // authInProgress is reset in finally, so it drops back to false whether sign-up returns or
        // throws.
        authInProgress = true
        try {
            signUpAndActivate(name, email, password, orgName)
        } finally {
            authInProgress = false
        }
    }

    suspend fun signIn(email: String, password: String) {
        // Emptying cookies before sign-in means no two-factor challenge from an earlier attempt
        // can be reused. Emptying them again in finally means none outlives this one.
        cookieManager.cookieStore.removeAll()
        authInProgress = true
        try {
            performSignIn(email, password)
        } finally {
            authInProgress = false
            cookieManager.cookieStore.removeAll()
        }
    }

    private suspend fun performSignIn(email: String, password: String) {
        // optString returns an empty string for a missing token, and that empty token is what
        // sends sign-in into the two-factor step.
        val token = JSONObject(
            request(
                "POST",
                "api/auth/sign-in/email",
                JSONObject().put("email", email).put("password", password),
            )
        ).optString("token").ifEmpty { verifyTwoFactor() }
        tokenStore.saveToken(token)
        // This follows the same order as sign-up: activate an organization, check two-factor
        // setup, then report the session. Any failure here clears the saved token and rethrows.
        try {
            ensureActiveOrganization()
            checkTwoFactorSetup()
            resultCallback?.invoke(getSession())
        } catch (e: Throwable) {
            tokenStore.clearToken()
            throw e
        }
    }

    private suspend fun ensureActiveOrganization() {
        val organizations = org.json.JSONArray(request("GET", "api/auth/organization/list"))
        // With exactly one organization it is used. With none, one is created, named via
        // ClinicText from the user's name. With several, the user picks through
        // UploadCoordinator.choose, and a null choice throws AuthException.
        val organizationId = when (organizations.length()) {
            1 -> organizations.getJSONObject(0).getString("id")
            0 -> {
                val session = JSONObject(request("GET", "api/auth/get-session"))
                val doctorName = session.getJSONObject("user").getString("name")
                createOrganization(ClinicText.clinicName(doctorName))
            }
            else -> {
                val options = (0 until organizations.length()).map {
                    val org = organizations.getJSONObject(it)
                    // An organization without a name is offered as "Clinic".
                    org.getString("id") to org.optString("name", "Clinic")
                }
                UploadCoordinator.choose(options) ?: throw AuthException()
            }
        }
        request("POST", "api/auth/organization/set-active", JSONObject().put("organizationId", organizationId))
    }

    /** Throws TwoStepRequiredException if the server reports that two-factor setup is still
     *  needed; a 404 from the endpoint is ignored. */
    private suspend fun checkTwoFactorSetup() {
        val needsSetup = try {
            JSONObject(request("GET", "api/v1/me")).optBoolean("needsTwoFactorSetup")
        } catch (e: HttpException) {
            // A 404 means the check is skipped and sign-in goes on. Other HTTP errors propagate.
            if (e.code == 404) return else throw e
        }
        if (needsSetup) throw TwoStepRequiredException()
    }

    /** Second-factor step of sign-in. The pending challenge is held in a cookie; a wrong code
     *  or too many tries prompts for the code again. */
    private suspend fun verifyTwoFactor(): String {
        var failureMessage: String? = null
        try {
            while (true) {
                // This is checked before each prompt, so a challenge cookie that disappears
                // mid-loop ends sign-in with a timeout.
                if (cookieManager.cookieStore.cookies.isEmpty()) throw SignInTimeoutException()
                // The previous failure message, null on the first pass, is shown with the prompt.
                // A null result means no code was entered and raises SessionException.
                val (code, usingBackupCode) = SessionLoader.loadWithOverlay(failureMessage) ?: throw SessionException()
                val path = if (usingBackupCode) "api/auth/two-factor/verify-backup-code" else "api/auth/two-factor/verify-totp"
                try {
                    val token = JSONObject(
                        request("POST", path, JSONObject().put("code", code))
                    ).optString("token")
                    if (token.isNotEmpty()) return token
                    failureMessage = "That code isn't right. Try again."
                } catch (e: ServerException) {
                    // A message mentioning COOKIE means the challenge has lapsed. Any other server
                    // error is treated as a wrong code and loops back to the prompt.
                    if (e.message.contains("COOKIE", ignoreCase = true)) throw SignInTimeoutException()
                    failureMessage = "That code isn't right. Try again."
                } catch (e: HttpException) {
                    if (e.responseBody.contains("COOKIE", ignoreCase = true)) throw SignInTimeoutException()
                    // Only a 429 loops back. Other HTTP errors end sign-in.
                    if (e.code != 429) throw e
                    failureMessage = "Too many tries. Wait a few seconds and try again."
                }
            }
        } finally {
            // The flow is reset whether a token is returned or an exception leaves the loop.
            SessionLoader.loadingFlow.value = null
        }
    }

    // region HTTP plumbing

    /** Runs the request on the IO dispatcher and returns the response body. */
    private suspend fun request(
        method: String,
        path: String,
        body: JSONObject? = null,
        contentLength: Long = -1L,
        bodyWriter: ((OutputStream) -> Unit)? = null,
    ): String = withContext(Dispatchers.IO) {
        // ApiRequest receives this client, so it can use the client's fields while it runs.
        ApiRequest(this@ApiClient, path, method, bodyWriter, body, contentLength).execute()
    }

    /** Reads an answer to a question: its state, its id, the visits it drew on and its claims. */
    private fun parseVisitSummary(body: String): AskReply {
        val json = JSONObject(body)
        // Missing "visits" or "claims" arrays become empty lists.
        val visits = json.optJSONArray("visits")?.let { array ->
            mapJsonArray(array) { AskVisit(it.getString("visitId"), it.nonEmpty("patient"), it.optString("date")) }
        }.orEmpty()
        val claims = json.optJSONArray("claims")?.let { array ->
            mapJsonArray(array) {
                // isNull is true for both a missing and a JSON-null "start", so either case gives
                // null rather than an exception.
                AskClaim(it.getString("quote"), it.nonEmpty("visitId"), it.nonEmpty("patient"), it.nonEmpty("date"),
                    if (it.isNull("start")) null else it.getDouble("start"), it.nonEmpty("kind"), it.nonEmpty("speaker"))
            }
        }.orEmpty()
        // Only "status" is required; a missing id becomes null.
        return AskReply(json.getString("status"), json.nonEmpty("id"), visits, claims)
    }

    private fun <T> mapJsonArray(array: JSONArray, mapper: (JSONObject) -> T): List<T> =
        (0 until array.length()).map { index -> mapper(array.getJSONObject(index)) }

    // endregion

    companion object {
        @JvmStatic
        fun JSONObject.nonEmpty(name: String): String? = if (isNull(name)) null else optString(name, "").ifEmpty { null }
    }
}
