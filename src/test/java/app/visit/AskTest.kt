/*
 * Tests the Ask tab from launch: typing a question into the field tagged question, asking, and
 * reading the answer with its cited visits. The answer arrives by polling, so answered advances
 * the main looper 700 ms per check until the text shows. Backend hooks throttle the next question,
 * and askQuestion calls made directly through the client use up the day's allowance or leave a
 * last question for the tab to restore.
 */
package app.visit

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.assertTextContains
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import com.zalravio.sunnychart.ScreenTest
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowLooper

/** The Ask tab from the app's start: a question about the visits, its answer, its limits. */
class AskTest : ScreenTest() {
  /**
   * Starts the app and switches to the Ask tab.
   */
  private fun openAsk() {
    start()
    rule.onNodeWithTag("tab-ask").performClick()
  }

  private fun ask(question: String) {
    rule.onNodeWithTag("question").performTextInput(question)
    rule.onNodeWithTag("ask").performClick()
  }

  /** Lets the 700 ms poll run until [text] shows. */
  private fun answered(text: String) =
      until {
        // Each pass advances the looper by one poll interval, so one poll can run per check.
        ShadowLooper.idleMainLooper(700, TimeUnit.MILLISECONDS)
        rule.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()
      }

  @Test
  fun asksAboutTheVisitsAndOpensACitedOne() {
    signedIn("Bo Lind", "Cy Moss")
    openAsk()
    rule.onNodeWithText("Ask about your visits").assertExists()
    rule.onNodeWithText("What did she say about her knee last time?").performClick()
    rule.onNodeWithTag("question").assertTextContains("What did she say about her knee last time?")
    rule.onNodeWithTag("question").performTextClearance()
    ask("Did Lind come in?")
    // The answer quotes the cited patient's name in curly quotes.
    answered("\u201cBo Lind\u201d")
    // The cited visit as a chip, and as the line under its claim.
    rule.onAllNodesWithText("Bo Lind, Today").assertCountEquals(2)
    // Only the cited patient appears; the other patient on the list is absent.
    rule.onAllNodesWithText("Cy Moss", substring = true).assertCountEquals(0)
    // Tapping the quote opens that visit, which shows a back button and hides the tab bar.
    rule.onNodeWithText("\u201cBo Lind\u201d").performClick()
    rule.onNodeWithTag("back").assertExists()
    rule.onAllNodesWithTag("tab-ask").assertCountEquals(0)
  }

  @Test
  fun theQuestionStopsAt300Characters() {
    signedIn()
    openAsk()
    // One character over the cap is typed; the field keeps exactly 300.
    rule.onNodeWithTag("question").performTextInput("a".repeat(301))
    val text = rule.onNodeWithTag("question").fetchSemanticsNode().config[SemanticsProperties.EditableText].text
    assertEquals(300, text.length)
  }

  @Test
  fun aRateLimitAndTheDailyLimitEachSayWhenToAskAgain() {
    signedIn()
    openAsk()
    // The next question is refused as throttled.
    backend.throttleNextQuestion()
    ask("Who had a cough?")
    answered("You've asked a lot of questions. Try again in a minute.")
    // The stand-in allows 20 questions a clinic a day.
    runBlocking { repeat(20) { app.api.askQuestion("Who had a cough?") } }
    rule.onNodeWithTag("ask").performClick()
    answered("You've reached today's limit of questions. Try again tomorrow.")
    // The daily refusal offers no try-again button.
    rule.onAllNodesWithTag("tryAgain").assertCountEquals(0)
  }

  @Test
  fun theLastQuestionComesBackWithTheVisitsItCites() {
    signedIn("Bo Lind")
    // Asked before the tab opens, so the tab must restore both the question and its citations.
    runBlocking { app.api.askQuestion("Did Lind come in?") }
    openAsk()
    // The question is restored before its answer is asked for, so it shows once the answer does.
    answered("Bo Lind, Today")
    rule.onNodeWithTag("question").assertTextContains("Did Lind come in?")
    rule.onAllNodesWithText("Bo Lind, Today")[0].performClick()
    rule.onNodeWithTag("back").assertExists()
  }
}
