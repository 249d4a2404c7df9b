package app.ledger.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/** A category's accent colour: its palette colour in the current theme. */
@Composable
fun categoryAccent(key: String): Long = AppLocals.themedColor(key, currentComposer)
