package com.belvovex.suiyin.net

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** 加入家庭的请求体。 */
@Serializable
data class FamilyJoinBody(@SerialName("invite_code") val inviteCode: String)
