/*
 * Bridges Flurry messaging callbacks to a channel object: token refreshes and notification events
 * are packed into maps and posted to the main looper under the method names "onTokenRefresh" and
 * "onPushEvent". Events are forwarded only while the companion's messenger is set, which start
 * assigns. For received and clicked notifications, the Flurry thread then waits on the messenger's
 * monitor for up to 300 ms, until notifyResult records whether the push was handled, and that flag
 * goes back to Flurry. The other interface methods have empty bodies or fixed results, except for
 * profile installer logging and a list preference summary. Static helpers cover saved state,
 * timestamp range checks and line paths.
 */
package io.sentry.hints

import android.graphics.Path
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.text.Spannable
import android.text.TextUtils
import android.text.method.KeyListener
import android.util.Log
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection

import androidx.core.widget.NestedScrollView
import androidx.fragment.app.u0_2
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.z0_2
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.flurry.android.marketing.messaging.FlurryMessagingListener
import com.flurry.android.marketing.messaging.notification.FlurryMessage
import com.yazidev.rokiachariaidrissabkar.ro9yachar3iyaidrissabkar.R

import e4.r0_2

import f4.g0_2

import i4.m_2
import i4.p_2
import i4.t_2

import j4.n_2
import j4.r_2
import j4.w_2

import java.util.HashMap
import java.util.LinkedHashMap

import o.b0_2
import o.o_2

import wb.a0_2

/**
 * Receives Flurry messaging callbacks and forwards tokens and notifications to the main thread.
 * Also provides several no-op callback implementations.
 */
class FlurryPushBridge() : b0_2, y0.j_2, x1.a_2, e2.c_2, z0_2, e1.c_2, p_2, s4.h_2, a0_2, FlurryMessagingListener {

    constructor(manager: StaggeredGridLayoutManager) : this() {
        initialize()
    }

    fun setEnabled(enabled: Boolean) {
    }

    override fun a() {
    }

    override fun b(looper: Looper, playerId: g0_2) {
    }

    override fun c(menu: o_2, allMenusAreClosing: Boolean) {
    }

    override fun d(modelClass: Class<*>): ViewModel {
        // Returns a new u0_2 for any requested model class.
        return u0_2(true)
    }

    override fun e(input: n_2): Long {
        return -1L
    }

    override fun f(eventDispatcher: m_2?, format: r0_2): i4.o_2 {
        return i4.o_2.w
    }

    // Shows the selected entry, or a placeholder text when nothing is selected.
    override fun g(preference: Preference): CharSequence? {
        // The cast requires a ListPreference, and any other Preference type throws
        // ClassCastException; a null or empty d() both count as empty and yield the not_set
        // string.
        val listPreference = preference as ListPreference
        return if (TextUtils.isEmpty(listPreference.d())) listPreference.a.getString(R.string.not_set) else listPreference.d()
    }

    override fun h() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    // Logs profile installer result codes; failures are logged as errors with their cause.
    override fun i(code: Int, data: Any?) {
        // Code 9, or any other unmapped code, gives an empty message.
        val message = when (code) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        // Only codes 6, 7 and 8 are logged as errors, with data cast to Throwable; for example,
        // code 7 logs "RESULT_IO_EXCEPTION" at error level, and a non-null data that is not a
        // Throwable throws ClassCastException.
        if (code != 6 && code != 7 && code != 8) {
            Log.d("ProfileInstaller", message)
        } else {
            Log.e("ProfileInstaller", message, data as Throwable?)
        }
    }

    override fun j(format: r0_2): Int {
        // The same non-null R check decides whether m returns a session, so a format gets 1 here
        // exactly when m returns non-null.
        return if (format.R != null) 1 else 0
    }

    override fun k(view: NestedScrollView) {
    }

    override fun l(): w_2 {
        return r_2(-9223372036854775807L)
    }

    // Formats carrying DRM data get a session that is already in the error state.
    override fun m(eventDispatcher: m_2?, format: r0_2): i4.j_2? {
        if (format.R == null) {
            return null
        }
        return t_2(i4.i_2(i4.b0_2(), 6001))
    }

    /**
     * Delegates to d, so extras never affect the result.
     */
    override fun n(modelClass: Class<*>, extras: q1.c_2): ViewModel {
        return d(modelClass)
    }

    override fun o(position: Long) {
    }

    override fun onTokenRefresh(refreshedToken: String) {
        // The token is stored even with no messenger set; it is only sent when a messenger exists.
        token = refreshedToken
        if (messenger != null) {
            sendToken(refreshedToken)
        }
    }

    override fun onNotificationReceived(flurryMessage: FlurryMessage): Boolean {
        if (messenger != null) {
            // Returns whether notifyResult reported the push as handled before the 300 ms wait
            // ended; false when no messenger is set.
            return dispatchNotification(NOTIFICATION_RECEIVED, flurryMessage, true)
        }
        return false
    }

    override fun onNotificationClicked(flurryMessage: FlurryMessage): Boolean {
        if (messenger != null) {
            return dispatchNotification(NOTIFICATION_CLICKED, flurryMessage, true)
        }
        return false
    }

    override fun onNotificationCancelled(flurryMessage: FlurryMessage) {
        if (messenger != null) {
            // Passing wait as false means this call never blocks and its result is dropped.
            dispatchNotification(NOTIFICATION_CANCELLED, flurryMessage, false)
        }
    }

    override fun onNonFlurryNotificationReceived(raw: Any?) {
    }

    override fun q(menu: o_2): Boolean {
        return false
    }

    override fun release() {
    }

    fun getKeyListener(listener: KeyListener?): KeyListener? {
        return listener
    }

    fun updateSpannable(spannable: Spannable): Boolean {
        return false
    }

    fun onCreateInputConnection(connection: InputConnection?, info: EditorInfo): InputConnection? {
        return connection
    }

    fun initialize() {
    }

    companion object {
        /**
         * These values are sent under the "type" key of each forwarded map.
         */
        const val NOTIFICATION_RECEIVED: Int = 1
        const val NOTIFICATION_CLICKED: Int = 2
        const val NOTIFICATION_CANCELLED: Int = 3
        const val TOKEN_ACQUIRED: Int = 4

        /**
         * Replaced by every call to start.
         */
        @JvmField
        var instance: FlurryPushBridge? = null

        // Callbacks are only forwarded while this is set; it is also the lock for result handshakes.
        @JvmField
        var messenger: sb.g_2? = null

        // Used by notifyResult to indicate if the push was handled.
        @JvmField
        var handled: Boolean = false

        /**
         * Set by notifyResult and checked under the messenger lock, so a reply that arrives before
         * the wait begins skips the wait.
         */
        @JvmField
        var replied: Boolean = false

        /**
         * The most recent refreshed token, kept whether or not it was forwarded.
         */
        @JvmField
        var token: String? = null

        // Sets the channel that callbacks are forwarded to and creates the bridge for the Flurry SDK.
        @JvmStatic
        fun start(channel: sb.g_2): FlurryPushBridge {
            // Because messenger lives in the companion, bridges created by earlier calls also
            // forward to the channel set by the latest call.
            messenger = channel
            instance = FlurryPushBridge()
            return instance!!
        }

        @JvmStatic
        fun createSpecification(value: Any, verificationMode: Int): y2.i_2 {
            return y2.i_2(value, verificationMode, y2.a_2.a)
        }

        @JvmStatic
        fun validateTimestampRange(seconds: Long, nanoseconds: Int) {
            // Nanoseconds must lie in 0..999999999, so 999999999 passes and 1000000000 throws;
            // seconds must be at least -62135596800 and below 253402300800.
            if (nanoseconds < 0 || nanoseconds >= 1000000000) {
                throw IllegalArgumentException("Timestamp nanoseconds out of range: $nanoseconds")
            }
            if (-62135596800L > seconds || seconds >= 253402300800L) {
                throw IllegalArgumentException("Timestamp seconds out of range: $seconds")
            }
        }

        // Restores a handle from saved "keys"/"values" lists, or builds one from the default state.
        @JvmStatic
        fun createSavedStateHandle(restoredState: Bundle?, defaultState: Bundle?): SavedStateHandle {
            // With no restored state, defaultState entries are copied into a HashMap, and if both
            // bundles are null the handle starts empty.
            if (restoredState == null) {
                if (defaultState == null) {
                    return SavedStateHandle()
                }
                val state = HashMap<String, Any?>()
                for (key in defaultState.keySet()) {
                    state[key] = defaultState.get(key)
                }
                return SavedStateHandle(state)
            }
            // The class loader is set before reading so the parcelable lists can be unmarshalled.
            restoredState.setClassLoader(SavedStateHandle::class.java.classLoader!!)
            val keys = restoredState.getParcelableArrayList<Parcelable>("keys")
            val values = restoredState.getParcelableArrayList<Parcelable>("values")
            // Keys and values are matched by index, so lists of different lengths cannot be paired
            // and are rejected.
            if (keys == null || values == null || keys.size != values.size) {
                throw IllegalStateException("Invalid bundle passed as restored state")
            }
            // LinkedHashMap keeps the saved order; each key is cast to String, and a non-String
            // key throws ClassCastException.
            val state = LinkedHashMap<String, Any?>()
            for (index in 0 until keys.size) {
                state[keys[index] as String] = values[index]
            }
            return SavedStateHandle(state)
        }

        @JvmStatic
        fun linePath(startX: Float, startY: Float, endX: Float, endY: Float): Path {
            val path = Path()
            path.moveTo(startX, startY)
            path.lineTo(endX, endY)
            return path
        }

        @JvmStatic
        fun notifyResult(result: Boolean) {
            // Locks the same object dispatchNotification waits on; replied is set before
            // notifyAll, so a dispatcher that has not yet entered the lock sees the reply and
            // skips waiting.
            synchronized(messenger!!) {
                handled = result
                replied = true
                (messenger as java.lang.Object).notifyAll()
            }
        }

        @JvmStatic
        fun sendToken(token: String) {
            val data: MutableMap<String, Any?> = HashMap()
            data["type"] = x.c_2.c(TOKEN_ACQUIRED)
            data["token"] = token
            // messenger is read when the runnable runs on the main thread, not when it is posted.
            Handler(Looper.getMainLooper()).post { messenger!!.a("onTokenRefresh", data) }
        }

        @JvmStatic
        fun dispatchNotification(type: Int, flurryMessage: FlurryMessage, wait: Boolean): Boolean {
            val data: MutableMap<String, Any?> = HashMap()

            // The map carries the event type and the message's title, body, clickAction and
            // appData.
            data["type"] = x.c_2.c(type)
            data["title"] = flurryMessage.title
            data["body"] = flurryMessage.body
            data["clickAction"] = flurryMessage.clickAction
            data["appData"] = flurryMessage.appData
            // Both flags are reset before posting so an earlier event's result is not returned for
            // this one; with wait false, replied starts true, the wait below is skipped, and
            // handled stays false.
            handled = false
            replied = !wait
            Handler(Looper.getMainLooper()).post { messenger!!.a("onPushEvent", data) }
            // If no reply arrives within 300 ms, handled is still false and false is returned; a
            // reply that comes later sets handled but does not change this call's result.
            synchronized(messenger!!) {
                if (!replied) {
                    try {
                        // notifyResult replies with the result.
                        // We timeout after 300 milliseconds to ensure that we don't
                        // wait indefinitely.
                        (messenger as java.lang.Object).wait(300)
                    } catch (e: InterruptedException) {
                        Log.e("FlurryFlutterPlugin", "Interrupted Exception!", e)
                    }
                }
            }
            return handled
        }
    }
}
