// Stand-in for AndroidX's fragment manager view model, under its renamed name.
package androidx.fragment.app

import androidx.lifecycle.ViewModel

class u0_2(val stateAutomaticallySaved: Boolean) : ViewModel()
