package app.ledger.ui

import app.category.RecordEntity

/** The record the editor opens when an existing one is changed. */
data class RecordEntityItem(@JvmField val record: RecordEntity) : RecordItem
