// Stand-in for the media player's Ogg seeker interface, under its renamed name.
package s4

import j4.n_2
import j4.w_2

interface h_2 {
    fun e(input: n_2): Long
    fun l(): w_2
    fun o(position: Long)
}
