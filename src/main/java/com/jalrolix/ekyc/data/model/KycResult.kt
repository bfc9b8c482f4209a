/*
 * Base result type whose state is Success, UserCancelled or Error; ResultState aliases that enum.
 */
package com.jalrolix.ekyc.data.model

abstract class KycResult(open val resultState: ResultState) {

    enum class State { Success, UserCancelled, Error }
}

typealias ResultState = KycResult.State
