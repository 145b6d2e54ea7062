/*
 * One method; each implementation decides when its flow starts and stops.
 */
package app.connectivity

import kotlinx.coroutines.flow.Flow

// Reports whether the device has a network connection, again on each change.
interface ConnectivityObserver {
    fun observe(): Flow<Boolean>
}
