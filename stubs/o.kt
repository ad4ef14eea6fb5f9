// Stand-ins for AndroidX's menu presenter callback and menu, under their renamed names.
package o

interface b0_2 {
    fun c(menu: o_2, allMenusAreClosing: Boolean)
    fun q(menu: o_2): Boolean
}

class o_2
