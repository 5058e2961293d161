package app.text

import kotlin.collections.CharIterator

// Walks from start towards last by step; next tells whether a value remains, more holds that value.
class CharRangeIterator(start: Char, last: Char, @JvmField val step: Int) : CharIterator() {
    @JvmField val last: Int = last.code
    /**
     * Empty when start is past last in step's direction, e.g. 'c' to 'a', step 1.
     */
    @JvmField var next = if (step > 0) start.compareTo(last) <= 0 else start.compareTo(last) >= 0
    @JvmField var more = if (next) start.code else last.code

    override fun hasNext(): Boolean = next
    override fun nextChar(): Char {
        val value = more
        // Last is inclusive: returned once, then next turns false.
        if (value == last) {
            if (!next) throw NoSuchElementException()
            next = false
        } else {
            more += step
        }
        return value.toChar()
    }
}
