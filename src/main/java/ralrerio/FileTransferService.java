/*
 * Runs a second GCM task service in the same way as DbSyncService, backed by a managed peer. The
 * class and its onRunTask and onBind entries are registered statically, the constructor activates
 * the peer, and both callbacks hand their argument straight to a native method and return its
 * result unchanged.
 */
package ralrerio;

public class FileTransferService
	extends com.google.android.gms.gcm.GcmTaskService
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	static {
		// The runtime binds the two native methods below from these colon-separated entries, so
		// names and signatures must match their declarations.
		__md_methods = 
			"n_onRunTask:(Lcom/google/android/gms/gcm/TaskParams;)I:GetOnRunTask_Lcom_google_android_gms_gcm_TaskParams_Handler\n" +
			"n_onBind:(Landroid/content/Intent;)Landroid/os/IBinder;:GetOnBind_Landroid_content_Intent_Handler\n" +
			"";
		mono.android.Runtime.register ("Remorides.UserInterface.Sync.FileTransferService, Remorides.UserInterface", FileTransferService.class, __md_methods);
	}


	public FileTransferService ()
	{
		super ();
		// The type check stops a subclass from being activated under this class's managed name.
		if (getClass () == FileTransferService.class) {
			mono.android.TypeManager.Activate ("Remorides.UserInterface.Sync.FileTransferService, Remorides.UserInterface", "", this, new java.lang.Object[] {  });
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

	/**
	 * refList holds references for the peer; a null refList simply means nothing has been added
	 * yet.
	 */
	private java.util.ArrayList refList;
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
