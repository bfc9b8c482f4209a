/*
 * Gives responses one status rule: code 1 succeeds, any other code fails.
 */
package com.jalrolix.ekyc.data.network.model.response

abstract class BaseResponse(

    @Transient
    open val code: Int,

    @Transient
    open val message: String,

    @Transient
    open val notice: String? = ""

) {

    companion object {
        const val SUCCESS_CODE = 1
    }

    fun isSuccess(): Boolean {
        return code == SUCCESS_CODE
    }

    fun isFailed(): Boolean {
        return code != SUCCESS_CODE
    }

}
