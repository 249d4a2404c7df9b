package app.ledger.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.compose.runtime.MutableState
import app.account.SessionManager
import app.importer.SpendCategory
import app.sync2.RecordSyncRepository
import com.belvovex.suiyin.net.FamilyDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * One callback whose behaviour is chosen by kind; value and viewModel are cast per branch, so a
 * mismatched pair throws ClassCastException on invoke.
 */
class DispatchTask(
    private val value: Any,
    private val kind: Int,
    private val viewModel: Any
) : Function0<Any> {

    /**
     * Selects kind 7, which toggles paymentConfirmed and clears pendingPayConfig when it turns
     * true.
     */
    constructor(paymentConfirmed: MutableState<Boolean>, pendingPayConfig: MutableState<Any?>) : this(pendingPayConfig, 7, paymentConfirmed)

    override fun invoke(): Any {
        when (kind) {
            0 -> {
                (viewModel as MutableState<String>).value = (value as SpendCategory).key
                BudgetConstants.defaultAmount
                return Unit
            }
            1 -> {
                val mutableState = viewModel as MutableState<Boolean>
                // Toggles the flag and clears any session error in one click.
                mutableState.value = mutableState.value.not()
                val sessionManager = value as SessionManager
                sessionManager.error.update(null)
                return Unit
            }
            2 -> {
                val text = value as String
                val mutableState = viewModel as MutableState<String>
                mutableState.value = text
                return Unit
            }
            3 -> {
                val s = value as Selection
                val mutableState = viewModel as MutableState<Selection>
                mutableState.value = s
                return Unit
            }
            4 -> {
                val inviteCode = (viewModel as FamilyDto).inviteCode
                // "clipboard" is the Context.CLIPBOARD_SERVICE name; the cast fails if another
                // service type is returned.
                val systemService = (value as Context).getSystemService("clipboard") as ClipboardManager
                systemService.setPrimaryClip(ClipData.newPlainText("邀请码", inviteCode))
                return Unit
            }
            5 -> {
                val recordSyncRepository = viewModel as RecordSyncRepository
                (value as CoroutineScope).launch(block = WaitAction(recordSyncRepository))
                return Unit
            }
            6 -> {
                val expenseSubcategory = value as BudgetPeriod
                val monthlyFilterState = viewModel as MonthlyFilterState
                monthlyFilterState.granularityName.value = expenseSubcategory.name
                return Unit
            }
            7 -> {
                val mutableState = viewModel as MutableState<Boolean>
                mutableState.value = mutableState.value.not()
                // The pending config is cleared only when the flag has just become true.
                if (mutableState.value) {
                    (value as MutableState<Any?>).value = null
                }
                return Unit
            }
            8 -> {
                val serializer = value as r2.v_2
                var descriptor = serializer.b
                // A new descriptor is built only when serializer.b is null.
                if (descriptor == null) {
                    val values = serializer.a
                    // The entry count is passed to the constructor; each entry is added by name
                    // with false.
                    val enumDescriptor = r2.u_2(viewModel as String, values.size)
                    for (entry in values) {
                        enumDescriptor.m(entry.name, false)
                    }
                    descriptor = enumDescriptor
                }
                return descriptor
            }
            else -> {
                // LinkedHashMap keeps names in insertion order.
                val namesMap = LinkedHashMap<String, Any?>()
                val result: Map<String, Any?> = namesMap
                val json = viewModel as s2.c_2
                val caseInsensitive = json.a.m
                val descriptor = value as p2.f_2
                // Lowercasing applies only when json.a.m is set and descriptor.i() equals
                // p2.h_2.c.
                val lowercaseNames = caseInsensitive && descriptor.i() == p2.h_2.c
                t2.l_2.k(descriptor, json)
                val count = descriptor.l()
                for (i in 0 until count) {
                    val annotations = descriptor.g(i)
                    val arrayList = ArrayList<Any?>()
                    for (annotation in annotations) {
                        if (annotation is s2.s_2) {
                            arrayList.add(annotation)
                        }
                    }
                    // Only an element with exactly one s2.s_2 annotation contributes alternate
                    // names; zero or several are ignored.
                    val namesAnnotation = if (arrayList.size == 1) arrayList.get(0) else null
                    if (namesAnnotation != null) {
                        val names = (namesAnnotation as s2.s_2).names()
                        if (names != null) {
                            for (name in names) {
                                var key = name
                                if (lowercaseNames) {
                                    // Locale.ROOT keeps lowercasing independent of the device
                                    // locale; under a Turkish locale "I" would not become "i".
                                    key = key.lowercase(Locale.ROOT)
                                }
                                t2.l_2.c(namesMap, descriptor, key, i)
                            }
                        }
                    }
                    // The element's own name is added only in lowercase mode.
                    val elementName = if (lowercaseNames) descriptor.a(i).lowercase(Locale.ROOT) else null
                    if (elementName != null) {
                        t2.l_2.c(namesMap, descriptor, elementName, i)
                    }
                }
                // An empty result returns emptyMap() instead of the mutable map.
                return if (result.isEmpty()) emptyMap<String, Any?>() else result
            }
        }
    }
}
