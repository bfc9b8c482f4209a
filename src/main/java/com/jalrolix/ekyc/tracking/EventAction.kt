/*
 * Lists the kinds of interaction an analytics event can record.
 */
package com.jalrolix.ekyc.tracking

enum class EventAction {
    SHOW,
    CLICK,
    RECORD,
    SCROLL,
    TAP
}
