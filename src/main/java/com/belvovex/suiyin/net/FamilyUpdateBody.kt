package com.belvovex.suiyin.net

import kotlinx.serialization.Serializable

/** 更新家庭信息的请求体。 */
@Serializable
data class FamilyUpdateBody(val name: String)
