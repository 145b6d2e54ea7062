/*
 * Returns all pending jobs from the given scheduler as a list.
 */
package app.jobs

import android.app.job.JobInfo
import android.app.job.JobScheduler

object PendingJobs {
    fun getPendingJobs(jobScheduler: JobScheduler): List<JobInfo> =
        jobScheduler.getAllPendingJobs()
}
