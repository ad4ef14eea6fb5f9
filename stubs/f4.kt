// Stand-in for the media player's player id, under its renamed name.
package f4

class g0_2
