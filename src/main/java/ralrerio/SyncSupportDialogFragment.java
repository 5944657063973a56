/*
 * Drives a third dialog fragment through a managed peer, registered with the Mono runtime just
 * like the other sync dialogs. The static block supplies a method table for onCreate, onCreateView
 * and onDestroy. Construction activates the peer for this exact class, and each lifecycle callback
 * delegates to its native method with the arguments untouched.
 */
package ralrerio;

public class SyncSupportDialogFragment
	extends androidx.fragment.app.DialogFragment
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	static {
		// Each entry names a native method, its JNI descriptor and a handler, and the trailing
		// empty string closes the table.
		__md_methods = 
			"n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\n" +
			"n_onCreateView:(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Landroid/os/Bundle;)Landroid/view/View;:GetOnCreateView_Landroid_view_LayoutInflater_Landroid_view_ViewGroup_Landroid_os_Bundle_Handler\n" +
			"n_onDestroy:()V:GetOnDestroyHandler\n" +
			"";
		mono.android.Runtime.register ("Remorides.UserInterface.Sync.SyncSupportDialogFragment, Remorides.UserInterface", SyncSupportDialogFragment.class, __md_methods);
	}


	public SyncSupportDialogFragment ()
	{
		super ();
		// The getClass test keeps a subclass from activating under this class's managed type name.
		if (getClass () == SyncSupportDialogFragment.class) {
			mono.android.TypeManager.Activate ("Remorides.UserInterface.Sync.SyncSupportDialogFragment, Remorides.UserInterface", "", this, new java.lang.Object[] {  });
		}
	}


	public SyncSupportDialogFragment (int contentLayoutId)
	{
		// The layout id is passed to DialogFragment and then boxed for peer activation.
		super (contentLayoutId);
		if (getClass () == SyncSupportDialogFragment.class) {
			// The single managed type named here matches the one boxed integer in the array.
			mono.android.TypeManager.Activate ("Remorides.UserInterface.Sync.SyncSupportDialogFragment, Remorides.UserInterface", "System.Int32, mscorlib", this, new java.lang.Object[] { contentLayoutId });
		}
	}


	public void onCreate (android.os.Bundle bundle)
	{
		n_onCreate (bundle);
	}

	private native void n_onCreate (android.os.Bundle bundle);


	/**
	 * The view comes directly from the native method, and a null result is passed back unchanged.
	 */
	public android.view.View onCreateView (android.view.LayoutInflater inflater, android.view.ViewGroup group, android.os.Bundle bundle)
	{
		return n_onCreateView (inflater, group, bundle);
	}

	private native android.view.View n_onCreateView (android.view.LayoutInflater inflater, android.view.ViewGroup group, android.os.Bundle bundle);


	public void onDestroy ()
	{
		n_onDestroy ();
	}

	private native void n_onDestroy ();

	private java.util.ArrayList refList;
	/**
	 * refList keeps added objects reachable and is allocated on the first call.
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
