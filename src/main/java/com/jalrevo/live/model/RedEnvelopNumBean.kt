/*
 * Value holder for a display text and a count; equality, hashing and printing all use both fields.
 */
package com.jalrevo.live.model

class RedEnvelopNumBean {
    lateinit var showText: String
    var num: Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RedEnvelopNumBean) return false

        if (showText != other.showText) return false
        if (num != other.num) return false

        return true
    }

    override fun hashCode(): Int {
        // Because showText is lateinit, this and toString throw until it is set. For example, if
        // showText hashes to h and num is 2, the result is 31*h + 2.
        var result = showText.hashCode()
        result = 31 * result + num.hashCode()
        return result
    }

    override fun toString(): String {
        return "RedEnvelopNumBean(showText=$showText, num=$num)"
    }


}
