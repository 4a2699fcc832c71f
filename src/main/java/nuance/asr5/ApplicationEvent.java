package nuance.asr5;

/**
 * Enumeration with a single constant that uses the same int mapping as the error classes. 0 is the
 * only value fromInt accepts.
 */
public final class ApplicationEvent {

	public static final ApplicationEvent APPLICATION_CREATE_COMPLETED;

	static final ApplicationEvent[] map2java;

	private int value;
	private String name;

	/**
	 * Returns the associated Java integer value.
	 * 
	 * @param o
	 *            the ApplicationEvent object to convert to a primitive integer.
	 * @return the integer associated to the ApplicationEvent object.
	 */
	public static int toInt(ApplicationEvent o) {
		return o.value();
	}

	/**
	 * Returns the associated ApplicationEvent object.
	 * 
	 * @param i
	 *            the integer to convert to a ApplicationEvent object.
	 * @return the ApplicationEvent object associated to the given integer.
	 */
	public static ApplicationEvent fromInt(int i) {
		// Any value other than 0 throws ArrayIndexOutOfBoundsException.
		return map2java[i];
	}

	/**
	 * Translates an array of 'ApplicationEvent' to an array of 'int'.
	 * 
	 * @param s
	 *            The array of 'ApplicationEvent'.
	 * @return The resulting array of 'int'.
	 */
	public static int[] __toNative(ApplicationEvent[] s) {
		int[] p = new int[s.length];
		for (int i = 0; i < p.length; ++i)
			p[i] = toInt(s[i]);
		return p;
	}

	/**
	 * Translates an array of 'int' to an array of 'ApplicationEvent'.
	 * 
	 * @param s
	 *            The array of 'int'.
	 * @return The resulting array of 'ApplicationEvent'.
	 */
	public static ApplicationEvent[] __fromNative(int[] s) {
		// A single value other than 0 anywhere in the input makes the whole conversion fail.
		ApplicationEvent[] p = new ApplicationEvent[s.length];
		for (int i = 0; i < p.length; ++i)
			p[i] = fromInt(s[i]);
		return p;
	}

	/**
	 * Returns the non-qualified name of the enumerator.
	 * 
	 * @return the non-qualified name of the enumerator.
	 */
	public String name() {
		return this.name;
	}

	/**
	 * Returns the qualified name of the enumerator.
	 * 
	 * @return the qualified name of the enumerator.
	 */
	public String toString() {
		// For example, "nuance.asr5.ApplicationEvent.APPLICATION_CREATE_COMPLETED".
		return ApplicationEvent.class.getName() + "." + this.name;
	}

	/**
	 * The constructor is private, so APPLICATION_CREATE_COMPLETED is the only instance.
	 */
	private ApplicationEvent(String name, int value) {
		this.name = name;
		this.value = value;
	}

	int value() {
		return value;
	}

	private static final long id = 1386331389L;

	long id() {
		return id;
	}

	static {

		APPLICATION_CREATE_COMPLETED = new ApplicationEvent("APPLICATION_CREATE_COMPLETED", 0);

		// Index 0 must hold the constant whose value is 0.
		map2java = new ApplicationEvent[] { APPLICATION_CREATE_COMPLETED };
	}
}
