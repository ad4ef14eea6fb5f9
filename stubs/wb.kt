// Stand-in for a library interface, under its renamed name; the bridge gives it no method.
package wb

interface a0_2
