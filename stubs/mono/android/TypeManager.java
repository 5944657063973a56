// Stands in for the Xamarin.Android runtime's TypeManager: it creates the managed (C#) peer of a
// Java callable wrapper, of the managed class that the app hosting the wrappers hands in.
package mono.android;

public class TypeManager
{
	/** Each wrapper class's managed class, handed in by the app that hosts the wrappers. */
	public static final java.util.Map<Class<?>, Class<?>> types = new java.util.HashMap<> ();

	/** Each Java object's managed peer. */
	public static final java.util.Map<java.lang.Object, java.lang.Object> peers = new java.util.IdentityHashMap<> ();

	/**
	 * The signature's parts, separated by ':', are the assembly-qualified managed types of the
	 * constructor's parameters: an int, or a wrapper's managed class, whose argument is handed
	 * over as its peer.
	 */
	public static void Activate (String typeName, String signature, java.lang.Object instance, java.lang.Object[] args)
	{
		String[] names = signature.isEmpty () ? new String [0] : signature.split (":");
		Class<?>[] parameters = new Class<?> [names.length];
		for (int i = 0; i < names.length; i++) {
			// Apart from wrapper types, this stub knows only System.Int32, unlike Xamarin.Android,
			// which resolves any managed type name.
			if (names [i].equals ("System.Int32, mscorlib"))
				parameters [i] = int.class;
			else {
				parameters [i] = types.get (Runtime.registered.get (names [i]));
				args [i] = peers.get (args [i]);
			}
		}
		try {
			peers.put (instance, types.get (Runtime.registered.get (typeName)).getConstructor (parameters).newInstance (args));
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException (e);
		}
	}
}
