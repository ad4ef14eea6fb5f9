// Stand-ins for the media player's DRM types, under their renamed names.
package i4

import android.os.Looper
import e4.r0_2
import f4.g0_2

interface p_2 {
    fun a()
    fun b(looper: Looper, playerId: g0_2)
    fun f(eventDispatcher: m_2?, format: r0_2): o_2
    fun j(format: r0_2): Int
    fun m(eventDispatcher: m_2?, format: r0_2): j_2?
    fun release()
}

class m_2

class o_2 {
    companion object {
        @JvmField
        val w = o_2()
    }
}

interface j_2

class t_2(val error: i_2) : j_2

class i_2(cause: Throwable, val errorCode: Int) : Exception(cause)

class b0_2 : Exception()
