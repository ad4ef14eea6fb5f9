// Stand-ins for the media player's extractor input and seek maps, under their renamed names.
package j4

interface n_2

interface w_2

class r_2(val durationUs: Long) : w_2
