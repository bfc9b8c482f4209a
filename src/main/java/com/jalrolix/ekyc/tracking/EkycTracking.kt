/*
 * Sends one analytics event. eventValue carries optional extra properties and is null by default.
 */
package com.jalrolix.ekyc.tracking

interface EkycTracking {

    fun createEventAndTrack(
        objectName: String,
        eventSrc: EventSrc,
        objectType: ObjectType,
        action: EventAction,
        eventValue: Map<String, Any?>? = null
    )
}
