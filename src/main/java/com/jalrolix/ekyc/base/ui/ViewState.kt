/*
 * Models a screen's phase as IDLE, LOADING, SUCCESS or ERROR, and maps a Result onto SUCCESS or
 * ERROR.
 */
package com.jalrolix.ekyc.base.ui

import com.jalrolix.ekyc.utils.Result

sealed class ViewState {

    fun isLoading(): Boolean = this is LOADING

    fun isSuccess(): Boolean = this is SUCCESS

    fun isError() = this is ViewState.ERROR

    object IDLE : ViewState()

    object LOADING : ViewState()

    object SUCCESS : ViewState()

    open class ERROR(val error: Throwable? = null) : ViewState()

}
@Suppress("NON_EXHAUSTIVE_WHEN")
inline fun <V, E : Throwable>Result<out V, out E>.toViewState(): ViewState {
    return when {
        // Any Result that is not a success becomes ERROR, with exception() as its cause.
        isSuccess() -> ViewState.SUCCESS
        else -> ViewState.ERROR(exception())
    }
}
