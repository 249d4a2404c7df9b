package regex

internal class RegexFindIterator(
    private val matcher: Matcher
) : Iterator<IntRange> {

    private var nextRange: IntRange? = null
    private var matchCount = 0
    /**
     * -1 means no range computed yet, 0 means exhausted, 1 means nextRange holds a range.
     */
    private var state = -1
    private var lastEnd = matcher.startIndex.coerceIn(0, matcher.input.length)
    private var searchOffset = lastEnd

    override fun hasNext(): Boolean {
        if (state == -1) advance()
        return state == 1
    }

    override fun next(): IntRange {
        if (state == -1) advance()
        if (state == 0) throw NoSuchElementException()
        
        val r = nextRange as IntRange
        nextRange = null
        state = -1
        return r
    }

    // Computes the range before the next delimiter match; once the limit is hit or no match
    // remains, the rest of the input becomes the final range.
    private fun advance() {
        var o = searchOffset
        // A negative offset marks that the final range was already produced.
        if (o < 0) {
            state = 0
            nextRange = null
        } else {
            val limit = matcher.limit
            val input = matcher.input
            // With limit 2, the second call returns the rest of the input, so at most limit
            // ranges.
            if ((limit > 0 && ++matchCount >= limit) || o > input.length) {
                nextRange = lastEnd..input.lastIndex
                state = 1
                searchOffset = -1
            } else {
                val r = matcher.finder(input, o)
                if (r == null) {
                    nextRange = lastEnd..input.lastIndex
                    state = 1
                    searchOffset = -1
                } else {
                    val start = r.first
                    val length = r.second
                    val end = length + start
                    // For "a,b" with a match at 1 of length 1: range 0..0, and lastEnd becomes 2.
                    nextRange = lastEnd until start
                    state = 1
                    lastEnd = end
                    // An empty match must still move the search forward by one character.
                    searchOffset = end + (if (length == 0) 1 else 0)
                }
            }
        }
    }
}
