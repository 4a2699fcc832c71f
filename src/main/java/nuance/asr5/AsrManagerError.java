package nuance.asr5;

/**
 * Error codes as fixed int-backed constants numbered 0 through 10. Use toInt and fromInt to
 * convert between a constant and its number.
 */
public final class AsrManagerError {

	/**
	 * Unexpected error in VOCON.
	 */
	public static final AsrManagerError ASRMANAGER_VOCON_UNEXPECTED_FAILURE;

	/**
	 * Allocation error in VOCON.
	 */
	public static final AsrManagerError ASRMANAGER_VOCON_ALLOCATION_FAILURE;

	/**
	 * Invalid state in VOCON.
	 */
	public static final AsrManagerError ASRMANAGER_VOCON_INVALID_STATE;

	/**
	 * Invalid argument in VOCON.
	 */
	public static final AsrManagerError ASRMANAGER_VOCON_INVALID_ARGUMENT;

	/**
	 * Invalid data in VOCON.
	 */
	public static final AsrManagerError ASRMANAGER_VOCON_INVALID_DATA;

	/**
	 * Invalid version in VOCON.
	 */
	public static final AsrManagerError ASRMANAGER_VOCON_INVALID_VERSION;

	/**
	 * Callback error in VOCON.
	 */
	public static final AsrManagerError ASRMANAGER_VOCON_CALLBACK_ERROR;

	/**
	 * Limit error in VOCON.
	 */
	public static final AsrManagerError ASRMANAGER_VOCON_LIMIT;

	/**
	 * NotSupported error in VOCON.
	 */
	public static final AsrManagerError ASRMANAGER_VOCON_NOTSUPPORTED;

	/**
	 * Other error in VOCON.
	 */
	public static final AsrManagerError ASRMANAGER_VOCON_ERROR;

	/**
	 * Stream configuration builder error.
	 */
	public static final AsrManagerError ASRMANAGER_VOCON_STREAMCONFIGBUILDER;

	/**
	 * Each position equals its constant's value, 0 through 10. fromInt depends on this, so a new
	 * constant must sit at its value's index.
	 */
	static final AsrManagerError[] map2java;

	private int value;
	private String name;

	/**
	 * Returns the associated Java integer value.
	 * 
	 * @param o
	 *            the AsrManagerError object to convert to a primitive integer.
	 * @return the integer associated to the AsrManagerError object.
	 */
	public static int toInt(AsrManagerError o) {
		// A null argument throws NullPointerException.
		return o.value();
	}

	/**
	 * Returns the associated AsrManagerError object.
	 * 
	 * @param i
	 *            the integer to convert to a AsrManagerError object.
	 * @return the AsrManagerError object associated to the given integer.
	 */
	public static AsrManagerError fromInt(int i) {
		// Any value outside 0..10, including negatives, throws ArrayIndexOutOfBoundsException.
		// There is no fallback constant.
		return map2java[i];
	}

	/**
	 * Translates an array of 'AsrManagerError' to an array of 'int'.
	 * 
	 * @param s
	 *            The array of 'AsrManagerError'.
	 * @return The resulting array of 'int'.
	 */
	public static int[] __toNative(AsrManagerError[] s) {
		// An empty array yields an empty array. A null array, or a null element, throws
		// NullPointerException.
		int[] p = new int[s.length];
		for (int i = 0; i < p.length; ++i)
			p[i] = toInt(s[i]);
		return p;
	}

	/**
	 * Translates an array of 'int' to an array of 'AsrManagerError'.
	 * 
	 * @param s
	 *            The array of 'int'.
	 * @return The resulting array of 'AsrManagerError'.
	 */
	public static AsrManagerError[] __fromNative(int[] s) {
		// Every element goes through fromInt, so a single out-of-range value makes the whole
		// conversion fail.
		AsrManagerError[] p = new AsrManagerError[s.length];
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
		// For example, "nuance.asr5.AsrManagerError.ASRMANAGER_VOCON_LIMIT".
		return AsrManagerError.class.getName() + "." + this.name;
	}

	/**
	 * The constructor is private, so the static fields are the only instances and == comparison is
	 * enough.
	 */
	private AsrManagerError(String name, int value) {
		this.name = name;
		this.value = value;
	}

	int value() {
		return value;
	}

	private static final long id = 1685318082L;

	long id() {
		return id;
	}

	static {

		ASRMANAGER_VOCON_UNEXPECTED_FAILURE = new AsrManagerError("ASRMANAGER_VOCON_UNEXPECTED_FAILURE", 0);

		ASRMANAGER_VOCON_ALLOCATION_FAILURE = new AsrManagerError("ASRMANAGER_VOCON_ALLOCATION_FAILURE", 1);

		ASRMANAGER_VOCON_INVALID_STATE = new AsrManagerError("ASRMANAGER_VOCON_INVALID_STATE", 2);

		ASRMANAGER_VOCON_INVALID_ARGUMENT = new AsrManagerError("ASRMANAGER_VOCON_INVALID_ARGUMENT", 3);

		ASRMANAGER_VOCON_INVALID_DATA = new AsrManagerError("ASRMANAGER_VOCON_INVALID_DATA", 4);

		ASRMANAGER_VOCON_INVALID_VERSION = new AsrManagerError("ASRMANAGER_VOCON_INVALID_VERSION", 5);

		ASRMANAGER_VOCON_CALLBACK_ERROR = new AsrManagerError("ASRMANAGER_VOCON_CALLBACK_ERROR", 6);

		ASRMANAGER_VOCON_LIMIT = new AsrManagerError("ASRMANAGER_VOCON_LIMIT", 7);

		ASRMANAGER_VOCON_NOTSUPPORTED = new AsrManagerError("ASRMANAGER_VOCON_NOTSUPPORTED", 8);

		ASRMANAGER_VOCON_ERROR = new AsrManagerError("ASRMANAGER_VOCON_ERROR", 9);

		ASRMANAGER_VOCON_STREAMCONFIGBUILDER = new AsrManagerError("ASRMANAGER_VOCON_STREAMCONFIGBUILDER", 10);

		// The order must follow the numbers assigned above. Swapping two entries would make
		// fromInt return the wrong constant for both values.
		map2java = new AsrManagerError[] {
				ASRMANAGER_VOCON_UNEXPECTED_FAILURE,
				ASRMANAGER_VOCON_ALLOCATION_FAILURE,
				ASRMANAGER_VOCON_INVALID_STATE,
				ASRMANAGER_VOCON_INVALID_ARGUMENT,
				ASRMANAGER_VOCON_INVALID_DATA,
				ASRMANAGER_VOCON_INVALID_VERSION,
				ASRMANAGER_VOCON_CALLBACK_ERROR,
				ASRMANAGER_VOCON_LIMIT,
				ASRMANAGER_VOCON_NOTSUPPORTED,
				ASRMANAGER_VOCON_ERROR,
				ASRMANAGER_VOCON_STREAMCONFIGBUILDER };
	}
}
