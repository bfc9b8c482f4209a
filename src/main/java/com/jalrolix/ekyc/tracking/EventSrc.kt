/*
 * Lists the possible sources of an analytics event.
 */
package com.jalrolix.ekyc.tracking

enum class EventSrc {
    USER,
    APP,
    DEVICE,
    SYSTEM,
    MERCHANT
}
