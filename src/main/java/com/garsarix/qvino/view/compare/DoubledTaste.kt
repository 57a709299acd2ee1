/*
 * One taste note name with its left and right mention counts.
 */
package com.garsarix.qvino.view.compare

class DoubledTaste(
    var name: String,
    var leftMentions: Int,
    var rightMentions: Int
)
