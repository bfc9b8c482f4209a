/*
 * Holds a screen's ViewState in LiveData and turns errors into display text. Subclasses may
 * override the loading hooks; hideLoading reports SUCCESS, not IDLE.
 */
package com.jalrolix.ekyc.base.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jalrolix.ekyc.exception.KycApiException

abstract class BaseViewModel : ViewModel(){

    private val stateLiveData = MutableLiveData<ViewState>(ViewState.IDLE)

    val state: LiveData<ViewState> = stateLiveData

    fun setState(state: ViewState){
        // postValue lets any thread call this, but the value lands later on the main thread, and
        // rapid calls may collapse to the last one.
        this.stateLiveData.postValue(state)
    }

    open fun showLoading(){
        setState(ViewState.LOADING)
    }

    open fun hideLoading(){
        setState(ViewState.SUCCESS)
    }

    fun getMessageFromException(throwable: Throwable): String {
        return if (throwable is KycApiException){
            throwable.serverMessage
        } else {
           "Có lỗi xảy ra"
        }
    }

}
