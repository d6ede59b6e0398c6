package app.visit

import android.content.Context
import android.content.SharedPreferences

/** The app's own settings (who signed in last, limits, choices), beside the encrypted session. */
class Preferences(context: Context) {
  @JvmField val preferences: SharedPreferences = context.getSharedPreferences("app", Context.MODE_PRIVATE)

  fun putBoolean(key: String, value: Boolean) = preferences.edit().putBoolean(key, value).apply()

  fun putString(key: String, value: String?) = preferences.edit().putString(key, value).apply()
}
