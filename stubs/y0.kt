// Stand-in for AndroidX's profile installer diagnostics callback, under its renamed name.
package y0

interface j_2 {
    fun h()
    fun i(code: Int, data: Any?)
}
