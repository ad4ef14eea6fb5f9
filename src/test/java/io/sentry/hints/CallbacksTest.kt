/*
 * Checks how the bridge answers when used as several library callbacks, along with its static
 * helpers. Each test calls the bridge directly on the test thread, and none of them needs a
 * channel.
 */
package io.sentry.hints

import android.graphics.RectF
import android.os.Bundle
import android.os.Looper
import android.text.SpannableString
import android.text.method.TextKeyListener
import android.util.Log
import android.view.inputmethod.InputConnectionWrapper
import androidx.fragment.app.u0_2
import androidx.lifecycle.ViewModel
import androidx.preference.ListPreference
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import java.io.IOException

@RunWith(RobolectricTestRunner::class)
class CallbacksTest {
    private val bridge = FlurryPushBridge()

    @Test
    fun drmSessionManagerFailsFormatsWithDrm() {
        val drm = e4.r0_2(Any())
        val plain = e4.r0_2(null)
        // A format whose DRM data is set gets 1, and one without gets 0.
        assertEquals(1, bridge.j(drm))
        assertEquals(0, bridge.j(plain))
        assertNull(bridge.m(null, plain))
        // For a protected format m wraps an error with code 6001 whose cause is a b0_2; a plain
        // format gets no session at all.
        val error = (bridge.m(null, drm) as i4.t_2).error
        assertEquals(6001, error.errorCode)
        assertTrue(error.cause is i4.b0_2)
        // f gives the shared o_2.w rather than a new object.
        assertSame(i4.o_2.w, bridge.f(null, drm))
    }

    @Test
    fun oggSeekerCannotSeek() {
        assertEquals(-1L, bridge.e(object : j4.n_2 {}))
        // e gives -1 for any input, and l reports a map whose duration is one above
        // Long.MIN_VALUE.
        assertEquals(-9223372036854775807L, (bridge.l() as j4.r_2).durationUs)
    }

    @Test
    fun viewModelFactoryMakesNewModels() {
        val model = bridge.n(ViewModel::class.java, q1.c_2()) as u0_2
        assertTrue(model.stateAutomaticallySaved)
        // n gives a model that saves its state automatically, and d builds a fresh one on each
        // call.
        assertNotSame(model, bridge.d(ViewModel::class.java))
    }

    @Test
    fun listPreferenceSummaryShowsEntryOrNotSet() {
        val preference = ListPreference(RuntimeEnvironment.getApplication(), arrayOf("One", "Two"), arrayOf("1", "2"), "2")
        // Value "2" sits at index 1 of the values, so the summary is the entry at index 1; a null
        // value matches no entry and gives "Not set".
        assertEquals("Two", bridge.g(preference))
        preference.value = null
        assertEquals("Not set", bridge.g(preference))
    }

    @Test
    fun profileInstallerLogsFailuresAsErrors() {
        val cause = IOException()
        bridge.i(1, null)
        // Code 1 logs at debug with no throwable; code 7 logs at error and carries the given
        // cause, all under the ProfileInstaller tag.
        bridge.i(7, cause)
        bridge.h()
        val logs = ShadowLog.getLogsForTag("ProfileInstaller")
        assertEquals(listOf("RESULT_INSTALL_SUCCESS", "RESULT_IO_EXCEPTION", "DIAGNOSTIC_PROFILE_IS_COMPRESSED"), logs.map { it.msg })
        assertEquals(listOf(Log.DEBUG, Log.ERROR, Log.DEBUG), logs.map { it.type })
        assertSame(cause, logs[1].throwable)
    }

    @Test
    fun windowSpecificationHoldsItsValues() {
        val specification = FlurryPushBridge.createSpecification("value", 2)
        assertEquals("value", specification.value)
        assertEquals(2, specification.verificationMode)
        assertSame(y2.a_2.a, specification.logger)
    }

    @Test
    fun timestampRangeEnds() {
        // Both ends of the seconds range, and nanoseconds from 0 to 999999999, are accepted; one
        // step past any end throws.
        FlurryPushBridge.validateTimestampRange(-62135596800L, 0)
        FlurryPushBridge.validateTimestampRange(253402300799L, 999999999)
        for ((seconds, nanoseconds) in listOf(-62135596801L to 0, 253402300800L to 0, 0L to -1, 0L to 1000000000)) {
            assertThrows(IllegalArgumentException::class.java) { FlurryPushBridge.validateTimestampRange(seconds, nanoseconds) }
        }
    }

    @Test
    fun savedStateHandleFromDefaultOrRestoredState() {
        // With no restored state, the default bundle's entries fill the handle.
        assertEquals(3, FlurryPushBridge.createSavedStateHandle(null, Bundle().apply { putInt("n", 3) }).get<Int>("n"))
        val restored = Bundle()
        restored.putStringArrayList("keys", arrayListOf("b", "a"))
        restored.putStringArrayList("values", arrayListOf("2", "1"))
        val handle = FlurryPushBridge.createSavedStateHandle(restored, null)
        // Restored state pairs keys with values by position and keeps the key order, so "a" maps
        // to "1".
        assertEquals(listOf("b", "a"), handle.keys().toList())
        assertEquals("1", handle.get<String>("a"))
        restored.putStringArrayList("values", arrayListOf("2"))
        // Lists of different lengths, or a missing values list, throw IllegalStateException.
        assertThrows(IllegalStateException::class.java) { FlurryPushBridge.createSavedStateHandle(restored, null) }
        restored.remove("values")
        assertThrows(IllegalStateException::class.java) { FlurryPushBridge.createSavedStateHandle(restored, null) }
    }

    @Test
    fun linePathRunsFromStartToEnd() {
        val bounds = RectF()
        FlurryPushBridge.linePath(1f, 2f, 5f, 8f).computeBounds(bounds, true)
        // Exact bounds that equal the two points show the path reaches from the first point to the
        // second.
        assertEquals(RectF(1f, 2f, 5f, 8f), bounds)
    }

    @Test
    fun noOpCallbacksGiveBackWhatTheyAreGiven() {
        val bridge = FlurryPushBridge(StaggeredGridLayoutManager())
        val listener = TextKeyListener.getInstance()
        val connection = InputConnectionWrapper(null, false)
        // These hooks return their argument unchanged, while updateSpannable and q report false.
        assertSame(listener, bridge.getKeyListener(listener))
        assertSame(connection, bridge.onCreateInputConnection(connection, android.view.inputmethod.EditorInfo()))
        assertFalse(bridge.updateSpannable(SpannableString("x")))
        assertFalse(bridge.q(o.o_2()))
    }
}
