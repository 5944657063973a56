/*
 * Shows a dialog fragment whose creation, view building and teardown are handled by a managed
 * peer. The static block registers onCreate, onCreateView and onDestroy with the Mono runtime,
 * each constructor activates the peer for this exact class, and each lifecycle method only calls
 * its native counterpart. The reference list holds Java objects the peer needs reachable.
 */
package ralrerio;

public class FirstSetupDialogFragment
	extends androidx.fragment.app.DialogFragment
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	static {
		// Each newline-ended entry pairs a native method with its JNI signature and handler, in
		// the order the methods are declared below.
		__md_methods = 
			"n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\n" +
			"n_onCreateView:(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Landroid/os/Bundle;)Landroid/view/View;:GetOnCreateView_Landroid_view_LayoutInflater_Landroid_view_ViewGroup_Landroid_os_Bundle_Handler\n" +
			"n_onDestroy:()V:GetOnDestroyHandler\n" +
			"";
		mono.android.Runtime.register ("Remorides.UserInterface.Sync.FirstSetupDialogFragment, Remorides.UserInterface", FirstSetupDialogFragment.class, __md_methods);
	}


	public FirstSetupDialogFragment ()
	{
		super ();
		// The class check keeps subclasses from being activated under this type's managed name.
		if (getClass () == FirstSetupDialogFragment.class) {
			mono.android.TypeManager.Activate ("Remorides.UserInterface.Sync.FirstSetupDialogFragment, Remorides.UserInterface", "", this, new java.lang.Object[] {  });
		}
	}


	public FirstSetupDialogFragment (int contentLayoutId)
	{
		// The layout id goes to the DialogFragment(int) constructor, and the same value is boxed
		// and handed to the peer.
		super (contentLayoutId);
		if (getClass () == FirstSetupDialogFragment.class) {
			// The signature string names the managed integer type matching the single boxed
			// argument.
			mono.android.TypeManager.Activate ("Remorides.UserInterface.Sync.FirstSetupDialogFragment, Remorides.UserInterface", "System.Int32, mscorlib", this, new java.lang.Object[] { contentLayoutId });
		}
	}


	public void onCreate (android.os.Bundle bundle)
	{
		n_onCreate (bundle);
	}

	private native void n_onCreate (android.os.Bundle bundle);


	/**
	 * The returned view comes from the native call as is, with no Java-side inflation.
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
	 * refList is created only on the first add, so a fragment that never adds anything never
	 * allocates one.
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
