/*
 * Dispatches a no-argument callback on kind. Kinds 0 to 7 write UI state, copy an invite code to
 * the clipboard or launch a sync, and each of them returns Unit. Kind 8 returns a serializer's
 * descriptor. Any other kind builds a map from alternate and lowercased element names to element
 * indices. Value and target are fixed at construction and read again on each invoke, so repeated
 * calls repeat the same effect, except kinds 1 and 7, which toggle a flag each time.
 */
package app.ledger.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.compose.runtime.MutableState
import app.account.SessionManager
import app.importer.SpendCategory
import app.sync2.RecordSyncRepository
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNames
import com.belvovex.suiyin.net.FamilyDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * One callback whose behaviour is chosen by kind; value and target are cast per branch, so a
 * mismatched pair throws ClassCastException on invoke.
 */
@OptIn(ExperimentalSerializationApi::class)
class DispatchTask(
    private val value: Any,
    private val kind: Int,
    private val target: Any
) : Function0<Any> {

    /**
     * Selects kind 7, which toggles showAverage and clears selectedBucket when it turns
     * true.
     */
    constructor(showAverage: MutableState<Boolean>, selectedBucket: MutableState<Any?>) : this(selectedBucket, 7, showAverage)

    override fun invoke(): Any {
        when (kind) {
            // Kind 0 takes the SpendCategory's key, not the category itself, as the selected
            // string.
            0 -> {
                (target as MutableState<String>).value = (value as SpendCategory).key
                return Unit
            }
            // Kind 1 flips the flag on every call, so two calls restore it, and it clears the
            // SessionManager's error state each time, whichever way the flag went.
            1 -> {
                val mutableState = target as MutableState<Boolean>
                mutableState.value = mutableState.value.not()
                val sessionManager = value as SessionManager
                sessionManager.errorState.value = null
                return Unit
            }
            2 -> {
                val text = value as String
                val mutableState = target as MutableState<String>
                mutableState.value = text
                return Unit
            }
            // Kind 3 replaces the selected NavTab outright. Setting the current tab again writes
            // an equal value.
            3 -> {
                val tab = value as NavTab
                val mutableState = target as MutableState<NavTab>
                mutableState.value = tab
                return Unit
            }
            // Kind 4 reads the invite code from the FamilyDto in target and sets it as the
            // clipboard's primary plain-text clip under a fixed label, replacing whatever clip was
            // there.
            4 -> {
                val inviteCode = (target as FamilyDto).inviteCode
                val systemService = (value as Context).getSystemService("clipboard") as ClipboardManager
                systemService.setPrimaryClip(ClipData.newPlainText("邀请码", inviteCode))
                return Unit
            }
            // Kind 5 launches SyncNowAction on the given scope and does not keep the job, so
            // invoke returns before the sync has run or failed.
            5 -> {
                val recordSyncRepository = target as RecordSyncRepository
                (value as CoroutineScope).launch(block = SyncNowAction(recordSyncRepository))
                return Unit
            }
            // Kind 6 stores the period's enum name as a string in granularityName.
            6 -> {
                val period = value as StatsPeriod
                val monthlyFilterState = target as MonthlyFilterState
                monthlyFilterState.granularityName.value = period.name
                return Unit
            }
            7 -> {
                val mutableState = target as MutableState<Boolean>
                mutableState.value = mutableState.value.not()
                // The selected bucket is cleared only when the flag has just become true.
                if (mutableState.value) {
                    (value as MutableState<Any?>).value = null
                }
                return Unit
            }
            8 -> {
                // The enum serializer builds its descriptor from its entries on first use.
                val serializer = value as KSerializer<*>
                val descriptor: SerialDescriptor = serializer.descriptor
                return descriptor
            }
            else -> {
                // Keys are names and values are boxed element indices. If the same key comes up
                // again, the later index overwrites the earlier one.
                val namesMap = LinkedHashMap<String, Any?>()
                val result: Map<String, Any?> = namesMap
                val json = target as Json
                val caseInsensitive = json.configuration.decodeEnumsCaseInsensitive
                val descriptor = value as SerialDescriptor
                // Lowercasing applies only when enums are decoded case-insensitively and the
                // descriptor is an enum.
                val lowercaseNames = caseInsensitive && descriptor.kind == SerialKind.ENUM
                // For example, take an enum whose entry A carries JsonNames("x") and whose entry B
                // carries none. With case-insensitive decoding the loop yields {x=0, a=0, b=1}.
                // Without it, only {x=0}.
                val count = descriptor.elementsCount
                for (i in 0 until count) {
                    val annotations = descriptor.getElementAnnotations(i)
                    val arrayList = ArrayList<Any?>()
                    for (annotation in annotations) {
                        if (annotation is JsonNames) {
                            arrayList.add(annotation)
                        }
                    }
                    // Only an element with exactly one JsonNames annotation contributes alternate
                    // names; zero or several are ignored.
                    val namesAnnotation = if (arrayList.size == 1) arrayList.get(0) else null
                    if (namesAnnotation != null) {
                        val names = (namesAnnotation as JsonNames).names
                        if (names != null) {
                            for (name in names) {
                                var key = name
                                if (lowercaseNames) {
                                    key = key.lowercase(Locale.ROOT)
                                }
                                namesMap[key] = i
                            }
                        }
                    }
                    // Plain element names enter the map only when lowercasing applies. Otherwise
                    // only alternate names are recorded.
                    val elementName = if (lowercaseNames) descriptor.getElementName(i).lowercase(Locale.ROOT) else null
                    if (elementName != null) {
                        namesMap[elementName] = i
                    }
                }
                // An empty result is swapped for the shared emptyMap instance instead of the empty
                // LinkedHashMap.
                return if (result.isEmpty()) emptyMap<String, Any?>() else result
            }
        }
    }
}
