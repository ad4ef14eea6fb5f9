// Stand-ins for the app's copies of AndroidX's preferences, with their renamed members.
package androidx.preference

import android.content.Context

open class Preference(@JvmField val a: Context)

class ListPreference(context: Context, val entries: Array<String>, val values: Array<String>, var value: String?) : Preference(context) {
    fun d(): CharSequence? = entries.getOrNull(values.indexOf(value))
}
