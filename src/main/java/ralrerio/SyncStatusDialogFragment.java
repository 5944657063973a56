/*
 * Presents a dialog fragment backed by a managed peer through the Mono runtime, laid out like
 * FirstSetupDialogFragment. Registration in the static block binds onCreate, onCreateView and
 * onDestroy to native methods. The constructors activate the peer, with or without a layout id,
 * and every lifecycle callback passes its arguments straight through and returns the native
 * result.
 */
package ralrerio;

public class SyncStatusDialogFragment
	extends androidx.fragment.app.DialogFragment
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	static {
		// These colon-separated entries must match the three native declarations below by name and
		// JNI signature for binding to succeed.
		__md_methods = 
			"n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\n" +
			"n_onCreateView:(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Landroid/os/Bundle;)Landroid/view/View;:GetOnCreateView_Landroid_view_LayoutInflater_Landroid_view_ViewGroup_Landroid_os_Bundle_Handler\n" +
			"n_onDestroy:()V:GetOnDestroyHandler\n" +
			"";
		mono.android.Runtime.register ("Remorides.UserInterface.Sync.SyncStatusDialogFragment, Remorides.UserInterface", SyncStatusDialogFragment.class, __md_methods);
	}


	public SyncStatusDialogFragment ()
	{
		super ();
		// Only instances of exactly this class activate here; subclasses perform their own
		// activation.
		if (getClass () == SyncStatusDialogFragment.class) {
			mono.android.TypeManager.Activate ("Remorides.UserInterface.Sync.SyncStatusDialogFragment, Remorides.UserInterface", "", this, new java.lang.Object[] {  });
		}
	}


	public SyncStatusDialogFragment (int contentLayoutId)
	{
		// contentLayoutId reaches DialogFragment first, then the peer as one boxed integer.
		super (contentLayoutId);
		if (getClass () == SyncStatusDialogFragment.class) {
			// The parameter type string must agree with the argument array in count and order.
			mono.android.TypeManager.Activate ("Remorides.UserInterface.Sync.SyncStatusDialogFragment, Remorides.UserInterface", "System.Int32, mscorlib", this, new java.lang.Object[] { contentLayoutId });
		}
	}


	public void onCreate (android.os.Bundle bundle)
	{
		n_onCreate (bundle);
	}

	private native void n_onCreate (android.os.Bundle bundle);


	/**
	 * Inflater, parent group and saved state are forwarded unchanged, and the native result
	 * becomes the fragment's view.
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
	 * refList is lazily created, and clearing empties it without discarding it.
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
