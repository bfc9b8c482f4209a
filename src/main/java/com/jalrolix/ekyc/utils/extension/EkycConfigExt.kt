package com.jalrolix.ekyc.utils.extension

import com.jalrolix.ekyc.data.config.request.EkycConfig

// Advanced mode = the advanced liveness (two poses and a video) face step.
fun isAdvancedMode(config: EkycConfig): Boolean = config.isAdvancedLiveness

fun EkycConfig.isUiSDKType(): Boolean = sdkType.isUIOnly()
