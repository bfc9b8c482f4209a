/*
 * Merges two LiveData sources into one: when either emits, its latest value is stored and both
 * stored values go through combine to set the result. Until both have emitted, the missing value
 * reaches combine as null through an unchecked cast.
 */
package com.jalrolix.ekyc.utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

class CombinedLiveData<T, K, S>(source1: LiveData<T>, source2: LiveData<K>, private val combine: (T, K) -> S) : MediatorLiveData<S>() {

    private var data1: T? = null
    private var data2: K? = null

    init {
        super.addSource(source1) {
            data1 = it
            setValue(combine.invoke(data1 as T, data2 as K))
        }
        super.addSource(source2) {
            data2 = it
            setValue(combine.invoke(data1 as T, data2 as K))
        }
    }

    /**
     * Sources are fixed at construction, so adding or removing any others throws.
     */
    override fun <S : Any?> addSource(source: LiveData<S>, onChanged: Observer<in S>) {
        throw UnsupportedOperationException()
    }

    override fun <S : Any?> removeSource(toRemove: LiveData<S>) {
        throw UnsupportedOperationException()
    }

}
