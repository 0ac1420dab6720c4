/*
 * Returns the side-bar index: the letters A to Z in order, then #.
 */
package app.search.coupon

fun IndexLetters(): ArrayList<String> {
    val letters = ArrayList<String>()
    for (j in 65..90) letters.add(j.toChar().toString())
    letters.add("#")
    return letters
}
