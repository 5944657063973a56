/*
 * An android.os.Binder tied to a managed peer through the Mono runtime, registered with an empty
 * method table so it overrides no Binder methods. Its constructors activate the peer either with
 * no arguments or with the owning DbSyncService.
 */
package ralrerio;

public class DbSyncServiceBinder
	extends android.os.Binder
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	static {
		__md_methods = 
			"";
		mono.android.Runtime.register ("Remorides.UserInterface.Sync.DbSyncServiceBinder, Remorides.UserInterface", DbSyncServiceBinder.class, __md_methods);
	}


	public DbSyncServiceBinder ()
	{
		super ();
		if (getClass () == DbSyncServiceBinder.class) {
			mono.android.TypeManager.Activate ("Remorides.UserInterface.Sync.DbSyncServiceBinder, Remorides.UserInterface", "", this, new java.lang.Object[] {  });
		}
	}


	public DbSyncServiceBinder (ralrerio.DbSyncService service)
	{
		super ();
		if (getClass () == DbSyncServiceBinder.class) {
			// The second string names the managed parameter type, and it must line up with the
			// single element of the argument array.
			mono.android.TypeManager.Activate ("Remorides.UserInterface.Sync.DbSyncServiceBinder, Remorides.UserInterface", "Remorides.UserInterface.Sync.DbSyncService, Remorides.UserInterface", this, new java.lang.Object[] { service });
		}
	}

	/**
	 * refList is created lazily on the first add, so clearing before any add does nothing.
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
