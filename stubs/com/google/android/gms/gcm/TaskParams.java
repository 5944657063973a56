// Stands in for Google Play services' TaskParams (play-services-gcm, which no registry here
// serves): the tag and the extras of the task that the GCM scheduler runs.
package com.google.android.gms.gcm;

public class TaskParams
{
	private final String tag;
	private final android.os.Bundle extras;

	public TaskParams (String tag, android.os.Bundle extras)
	{
		this.tag = tag;
		this.extras = extras;
	}

	public String getTag ()
	{
		return tag;
	}

	public android.os.Bundle getExtras ()
	{
		return extras;
	}
}
