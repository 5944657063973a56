/*
 * An android.os.Binder paired with FileTransferService through the Mono runtime. The empty method
 * table means no Binder method is overridden. The constructors only activate the managed peer,
 * passing the service when one is given, and refList keeps added objects alive.
 */
package ralrerio;

public class FileTransferServiceBinder
	extends android.os.Binder
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	static {
		__md_methods = 
			"";
		mono.android.Runtime.register ("Remorides.UserInterface.Sync.FileTransferServiceBinder, Remorides.UserInterface", FileTransferServiceBinder.class, __md_methods);
	}


	public FileTransferServiceBinder ()
	{
		super ();
		if (getClass () == FileTransferServiceBinder.class) {
			mono.android.TypeManager.Activate ("Remorides.UserInterface.Sync.FileTransferServiceBinder, Remorides.UserInterface", "", this, new java.lang.Object[] {  });
		}
	}


	public FileTransferServiceBinder (ralrerio.FileTransferService service)
	{
		super ();
		if (getClass () == FileTransferServiceBinder.class) {
			// The activation signature string lists one managed parameter type for the one service
			// argument passed in the array.
			mono.android.TypeManager.Activate ("Remorides.UserInterface.Sync.FileTransferServiceBinder, Remorides.UserInterface", "Remorides.UserInterface.Sync.FileTransferService, Remorides.UserInterface", this, new java.lang.Object[] { service });
		}
	}

	/**
	 * refList is allocated on first use and kept after clearing, so a later add reuses the same
	 * list.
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
