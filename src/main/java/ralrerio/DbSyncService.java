/*
 * Runs a Google Play services GCM task service whose logic lives in a managed peer reached through
 * the Mono runtime. The static block registers the class and its method table, the constructor
 * activates the peer, and onRunTask and onBind just forward to native methods.
 */
package ralrerio;

public class DbSyncService
	extends com.google.android.gms.gcm.GcmTaskService
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	static {
		// Each newline-ended entry holds a native method name, its JNI signature and a handler
		// name, separated by colons.
		__md_methods = 
			"n_onRunTask:(Lcom/google/android/gms/gcm/TaskParams;)I:GetOnRunTask_Lcom_google_android_gms_gcm_TaskParams_Handler\n" +
			"n_onBind:(Landroid/content/Intent;)Landroid/os/IBinder;:GetOnBind_Landroid_content_Intent_Handler\n" +
			"";
		mono.android.Runtime.register ("Remorides.UserInterface.Sync.DbSyncService, Remorides.UserInterface", DbSyncService.class, __md_methods);
	}


	public DbSyncService ()
	{
		super ();
		// Only the exact class activates here; a subclass activates with its own type name
		// instead.
		if (getClass () == DbSyncService.class) {
			mono.android.TypeManager.Activate ("Remorides.UserInterface.Sync.DbSyncService, Remorides.UserInterface", "", this, new java.lang.Object[] {  });
		}
	}


	public int onRunTask (com.google.android.gms.gcm.TaskParams params)
	{
		return n_onRunTask (params);
	}

	private native int n_onRunTask (com.google.android.gms.gcm.TaskParams params);


	public android.os.IBinder onBind (android.content.Intent intent)
	{
		return n_onBind (intent);
	}

	private native android.os.IBinder n_onBind (android.content.Intent intent);

	private java.util.ArrayList refList;
	/**
	 * refList keeps added objects reachable from Java; it is created on first add, and clearing
	 * keeps the list for reuse.
	 */
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
