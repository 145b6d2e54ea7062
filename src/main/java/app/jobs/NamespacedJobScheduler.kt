/*
 * Returns a job scheduler scoped to the WorkManager system-job-scheduler namespace.
 */
package app.jobs

import android.app.job.JobScheduler

object NamespacedJobScheduler {
    fun getNamespacedScheduler(jobScheduler: JobScheduler): JobScheduler =
        jobScheduler.forNamespace("androidx.work.systemjobscheduler")
}
