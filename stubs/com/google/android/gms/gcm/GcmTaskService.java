// Stands in for Google Play services' GcmTaskService (play-services-gcm, which no registry here
// serves): the service that the GCM scheduler binds to run a task.
package com.google.android.gms.gcm;

public abstract class GcmTaskService
	extends android.app.Service
{
	public abstract int onRunTask (TaskParams params);
}
