// Stand-in for AndroidX's preference summary provider, under its renamed name.
package e2

import androidx.preference.Preference

interface c_2 {
    fun g(preference: Preference): CharSequence?
}
