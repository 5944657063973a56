// Stands in for the Xamarin.Android runtime's IGCUserPeer: the interface through which Mono's
// garbage collector keeps a Java callable wrapper's references alive.
package mono.android;

public interface IGCUserPeer
{
	void monodroidAddReference (java.lang.Object obj);
	void monodroidClearReferences ();
}
