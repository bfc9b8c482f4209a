/*
 * Contract for types that expose a normalize call taking no arguments and returning nothing.
 */
package com.jalrolix.ekyc.utils.data

interface Normalizable {
    fun normalize()
}
