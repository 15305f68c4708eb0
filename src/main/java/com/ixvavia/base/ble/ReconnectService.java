/*
 * Job service whose periodic job keeps restarting BLEService. Creating the service schedules job
 * id 1 unless a job with that id is already pending, and each run of the job starts BLEService and
 * finishes at once. Scheduling happens only in onCreate, so the service must be created once for
 * the cycle to begin.
 */
package com.ixvavia.base.ble;

import android.annotation.TargetApi;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.ixvavia.library.utils.ApplicationUtils;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
@Deprecated
public class ReconnectService extends JobService {
    private static final String TAG = "+++ " + ReconnectService.class.getSimpleName() + " +++";

    public ReconnectService() {
    }

    private void scheduleJob() {
        JobScheduler mJobScheduler = (JobScheduler) this.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        // Returns when job id 1 is already pending, so repeated creation never stacks duplicate
        // jobs.
        for (JobInfo pending : mJobScheduler.getAllPendingJobs()) {
            if (pending.getId() == 1) {
                return;
            }
        }
        JobInfo.Builder mJobInfoBuilder = new JobInfo.Builder(1, new ComponentName(ApplicationUtils.getApp(), ReconnectService.class));
        // The platform may raise a period this short to its own minimum interval.
        mJobInfoBuilder.setPeriodic(1500);
        int result = mJobScheduler.schedule(mJobInfoBuilder.build());
    }

    @Override
    public void onCreate() {
        super.onCreate();
        scheduleJob();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onStartJob(JobParameters params) {
        // Starting BLEService is the job's only work, and jobFinished is called before returning.
        startService(new Intent(this, BLEService.class));
        jobFinished(params, true);
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        // Returning false asks the scheduler not to retry a run that is stopped early.
        return false;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Asks the system to recreate the service after it is killed, without promising that
        // onStartCommand is called again.
        return START_STICKY_COMPATIBILITY;
    }
}
