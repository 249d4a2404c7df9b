package app.ledger.ui

/** What the ledger home's list reads besides its records: whether amounts are hidden. */
class LedgerState(@JvmField val hidden: AmountsHiddenState)
