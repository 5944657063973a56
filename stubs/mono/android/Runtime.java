// Stands in for the Xamarin.Android runtime (Mono): it binds each wrapper's native methods, through
// the JNI library of stubs/native, to the methods of the managed peers that TypeManager keeps.
package mono.android;

import java.lang.invoke.MethodHandles;
import java.lang.reflect.Method;

public class Runtime
{
	/** Each wrapper class, under the managed type that it registered. */
	static final java.util.Map<String, Class<?>> registered = new java.util.HashMap<> ();

	private static final StackWalker walker = StackWalker.getInstance (StackWalker.Option.RETAIN_CLASS_REFERENCE);

	static {
		// A library file loads in one class loader only, so each one that loads this class loads
		// its own copy.
		try {
			java.nio.file.Path copy = java.nio.file.Files.createTempFile ("runtime", ".so");
			copy.toFile ().deleteOnExit ();
			java.nio.file.Files.copy (Runtime.class.getResourceAsStream ("libruntime.so"), copy, java.nio.file.StandardCopyOption.REPLACE_EXISTING);
			System.load (copy.toString ());
		} catch (java.io.IOException e) {
			throw new ExceptionInInitializerError (e);
		}
	}

	/** Each line of methods reads "native name:JNI signature:handler"; the empty string ends them. */
	public static void register (String managedType, Class<?> type, String methods)
	{
		registered.put (managedType, type);
		for (String line : methods.split ("\n")) {
			if (line.isEmpty ())
				break;
			String[] parts = line.split (":");
			// The handler part is ignored in this stub, which routes each native by name to the
			// peer's method of that name. In Xamarin.Android the handler names the managed method
			// that supplies the native's implementation.
			bind (type, parts [0], parts [1]);
		}
	}

	private static native void bind (Class<?> type, String name, String signature);

	/**
	 * Called by each bound native, the frame below, with the object that it was called on and its
	 * arguments: runs the peer's method named as the native without "n_", else the base class's.
	 */
	static java.lang.Object call (java.lang.Object self, java.lang.Object a, java.lang.Object b, java.lang.Object c) throws Throwable
	{
		StackWalker.StackFrame frame = walker.walk (s -> s.dropWhile (f -> f.getDeclaringClass () == Runtime.class).findFirst ()).get ();
		String name = frame.getMethodName ().substring (2);
		java.lang.Object[] args = java.util.Arrays.copyOf (new java.lang.Object[] { a, b, c }, frame.getMethodType ().parameterCount ());
		java.lang.Object peer = TypeManager.peers.get (self);
		if (peer != null) {
			for (Method m : peer.getClass ().getMethods ()) {
				if (m.getName ().equals (name))
					return MethodHandles.lookup ().unreflect (m).bindTo (peer).bindTo (self).invokeWithArguments (args);
			}
		}
		return base (self, name, args);
	}

	static int callInt (java.lang.Object self, java.lang.Object a, java.lang.Object b, java.lang.Object c) throws Throwable
	{
		return (Integer) call (self, a, b, c);
	}

	/** Runs the wrapper's superclass's own method, as base.Method () does in C#. */
	public static java.lang.Object base (java.lang.Object self, String method, java.lang.Object... args) throws Throwable
	{
		Class<?> type = self.getClass ();
		while (!registered.containsValue (type))
			type = type.getSuperclass ();
		for (Class<?> k = type.getSuperclass (); ; k = k.getSuperclass ()) {
			for (Method m : k.getDeclaredMethods ()) {
				if (m.getName ().equals (method) && m.getParameterCount () == args.length)
					return MethodHandles.privateLookupIn (type, MethodHandles.lookup ()).unreflectSpecial (m, type).bindTo (self).invokeWithArguments (args);
			}
		}
	}
}
