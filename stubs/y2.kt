// Stand-ins for AndroidX window's specification and logger, under their renamed names.
package y2

class i_2(val value: Any, val verificationMode: Int, val logger: a_2)

class a_2 {
    companion object {
        @JvmField
        val a = a_2()
    }
}
