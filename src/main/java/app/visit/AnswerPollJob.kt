/*
 * Fetches an answer to a question and polls until it leaves the working state, writing visits,
 * partial claims, a slowness flag and error text into Compose state.
 */
package app.visit

import androidx.compose.runtime.MutableState
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.delay

suspend fun askQuestionAction(api: ApiClient, question: String): AskReply = api.askQuestion(question)

suspend fun pollForAnswer(
    source: suspend () -> AskReply,
    api: ApiClient,
    visits: MutableState<List<AskVisit>?>,
    isSlow: MutableState<Boolean>,
    answers: MutableState<List<AskClaim>?>,
    errorMessage: MutableState<String?>,
    loading: MutableState<Boolean>,
) {
    try {
        var reply = source()
        visits.value = reply.visits
        val started = System.currentTimeMillis()
        // Polls every 700 ms; for example, at 61 s elapsed isSlow is true and polling continues,
        // while past 180 s an IOException ends it with the generic message.
        while (reply.status == "working") {
            delay(700)
            isSlow.value = System.currentTimeMillis() - started > 60_000
            if (System.currentTimeMillis() - started > 180_000) throw IOException("slow")
            reply = api.getAnswer(reply.id)
            // Partial claims are shown as they arrive; an empty list keeps the earlier ones.
            if (reply.claims.isNotEmpty()) answers.value = reply.claims
        }
        if (reply.status != "ready") throw IOException("failed")
        answers.value = reply.claims
    } catch (ce: CancellationException) {
        throw ce
    } catch (se: ServerException) {
        throw se
    } catch (e: Exception) {
        // A 429 whose body is daily_limit gets the daily text, and any other 429 gets the rate
        // text.
        errorMessage.value =
            if (e is HttpException && e.code == 429 && e.responseBody == "daily_limit")
                "You've reached today's limit of questions. Try again tomorrow."
            else if (e is HttpException && e.code == 429)
                "You've asked a lot of questions. Try again in a minute."
            else "Something went wrong. Tap Try again."
    }
    loading.value = false
}
