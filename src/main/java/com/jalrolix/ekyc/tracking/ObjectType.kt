/*
 * Lists the kinds of UI element an analytics event refers to.
 */
package com.jalrolix.ekyc.tracking

enum class ObjectType {
    VIEW,
    BANNER,
    BUTTON,
    POPUP,
    LOG,
    HIDDEN,
    ICON
}
