package app.ledger.ui

/** Insets the stats list's section headers share. */
object StatsHeaderInsets {
    /** Horizontal inset of a header row over its 16 dp padding: none, so it lines up with the other headers. */
    @JvmField val EXTRA_HORIZONTAL: Float = 0f
}
