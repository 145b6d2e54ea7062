/*
 * Passes the given network request through to the job builder's required-network constraint.
 */
package app.jobs

import android.app.job.JobInfo
import android.net.NetworkRequest

object JobNetworkConstraints {
    fun setRequiredNetwork(builder: JobInfo.Builder, request: NetworkRequest?) {
        builder.setRequiredNetwork(request)
    }
}
