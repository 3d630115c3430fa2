/*
 * Stand-in for mono.android.Runtime of the Xamarin.Android runtime, which, with the managed
 * assemblies, is the host of the callable wrappers and is not rebuilt here. register binds each
 * n_* method that a wrapper's method list names to a function of the stand-in's JNI library
 * (runtime.c), which hands every call to invoke. There it is logged with its managed type, handler
 * and arguments; where the wrapper's Java base class has a concrete method of that name and
 * signature, it is called, as a managed override that calls base does, else the answer is null.
 */
package mono.android;

import android.util.Log;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class Runtime {
	static final String TAG = "monodroid";
	private static final Map<String, String[]> handlers = new ConcurrentHashMap<>();

	static {
		Path library = Paths.get(System.getProperty("mono.lib", "target/libmonostandin.so")).toAbsolutePath();
		try {
			System.load(library.toString());
		} catch (UnsatisfiedLinkError alreadyLoaded) {
			// A JVM binds a library to one class loader: another Robolectric sandbox loads a copy.
			try {
				Path copy = Files.createTempFile("monostandin", ".so");
				copy.toFile().deleteOnExit();
				System.load(Files.copy(library, copy, StandardCopyOption.REPLACE_EXISTING).toString());
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
	}

	private Runtime() {
	}

	/** Each line of methods is "name:JNI signature:handler", then ":invoker" where there is one. */
	public static void register(String managedType, Class<?> type, String methods) {
		Log.i(TAG, "register " + managedType + " for " + type.getName());
		for (String line : methods.split("\n")) {
			if (line.isEmpty()) continue;
			String[] fields = line.split(":", 4);
			handlers.put(type.getName() + "." + fields[0] + fields[1], new String[] { managedType, fields[2] });
			bind(type, fields[0], fields[1]);
		}
	}

	private static native void bind(Class<?> type, String name, String signature);

	/** Called by the JNI library for each call of a bound n_* method, the frame just below. */
	static Object invoke(Object self, Object[] args) throws Throwable {
		StackWalker.StackFrame method = StackWalker.getInstance(StackWalker.Option.RETAIN_CLASS_REFERENCE)
				.walk(frames -> frames.skip(1).findFirst()).orElseThrow();
		Class<?> type = method.getDeclaringClass();
		String[] handler = handlers.get(type.getName() + "." + method.getMethodName() + method.getDescriptor());
		Log.i(TAG, handler[0] + " " + handler[1] + " " + Arrays.toString(args));
		String name = method.getMethodName().substring(2);
		MethodType signature = method.getMethodType();
		Method declared = null;
		for (Class<?> base = type.getSuperclass(); declared == null && base != null; base = base.getSuperclass()) {
			try {
				declared = base.getDeclaredMethod(name, signature.parameterArray());
			} catch (NoSuchMethodException notHere) {
				// look further up
			}
		}
		if (declared == null || Modifier.isAbstract(declared.getModifiers())) return null;
		return MethodHandles.privateLookupIn(type, MethodHandles.lookup())
				.findSpecial(type.getSuperclass(), name, signature, type)
				.bindTo(self).invokeWithArguments(args);
	}
}
