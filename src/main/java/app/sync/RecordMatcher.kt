/*
 * Waits for a first press and, if it passes the type check, watches later changes of the same
 * pointer. A change is claimed only if it comes within scope.f().f() of the press and lies farther
 * than scope.f().b() from it. When owner.enabled is also true, that change and each following
 * change of the pointer are consumed. Anything else returns without consuming.
 */
package app.sync

import d0.c_2
import p.V0_2
import p0.i_2
import p0.p_2
import p0.q_2
import p0.r_2
import p0.z_2

class RecordMatcher(private val owner: SyncHost) {
    suspend operator fun invoke(scope: z_2) {
        val secondaryPress = V0_2.b(scope, true, i_2.Initial)
        // Presses of any other pointer type are ignored.
        if (!p_2.e(secondaryPress.i, 3) && !p_2.e(secondaryPress.i, 4)) return
        // scope.h.z packs the width in its upper 32 bits and the height in its lower 32, so (1080
        // shl 32) or 1920 gives 1080 by 1920.
        val totalWidth = (scope.h.z shr 32).toInt()
        val totalHeight = (scope.h.z and 4294967295L).toInt()
        val inBounds = secondaryPress.c.let { pos ->
            val x = c_2.d(pos)
            val y = c_2.e(pos)
            x >= 0f && x < totalWidth && y >= 0f && y < totalHeight
        }
        // Presses inside the bounds, or any press when owner.lenient is set, are watched on the
        // Initial pass, and all others on Main.
        val pass: i_2 = if (owner.lenient || inBounds) i_2.Initial else i_2.Main
        var awaitedChanges = awaitChanges(scope, pass)
        while (true) {
            val matched = awaitedChanges.firstOrNull {
                !it.b() && q_2.a(it.a, secondaryPress.a) && it.d
            }
            // The press counts only while it is still held within the long-press timeout
            // and has moved beyond the touch slop.
            val dragged = if (matched != null && matched.b - secondaryPress.b < scope.f().f()) {
                // If the move is too short, wait for the next batch and test again.
                if (!(c_2.c(c_2.g(matched.c, secondaryPress.c)) > scope.f().b())) {
                    awaitedChanges = awaitChanges(scope, pass)
                    continue
                }
                matched
            } else {
                null
            }
            if (dragged != null && owner.enabled.d() as Boolean) {
                dragged.a()
                // Consume this pointer's changes until it is released.
                while (true) {
                    val next = awaitChanges(scope, i_2.Initial).firstOrNull {
                        !it.b() && q_2.a(it.a, secondaryPress.a) && it.d
                    } ?: return
                    next.a()
                }
            }
            return
        }
    }

    private suspend fun awaitChanges(
        scope: z_2,
        pass: i_2,
    ): List<r_2> = scope.a(pass).a
}
