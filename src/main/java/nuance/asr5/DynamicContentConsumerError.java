/*
 * Maps the integer error codes of the dynamic content consumer's native layer to a fixed set of
 * Java constants and back. Each constant carries a name and an int value. fromInt looks a value up
 * in the map2java table, whose position i holds the constant with value i, and toInt reads the
 * value back, so toInt(fromInt(n)) == n for every n from 0 to 29. The two array helpers apply
 * these conversions element by element when several codes cross the native boundary at once.
 */
package nuance.asr5;

/**
 * The constructor is private, so the thirty constants declared below are the only instances. Codes
 * returned by fromInt can therefore be compared with ==, and equals is not overridden.
 */
public final class DynamicContentConsumerError {
	/**
	 * Native integer code, equal to the constant's position in map2java.
	 */
	private int value;

	private DynamicContentConsumerError(String name, int value) {
		this.name = name;
		this.value = value;
	}

	/**
	 * Looks the value up by array index with no range check, so a value below 0 or above 29 throws
	 * ArrayIndexOutOfBoundsException rather than returning null. For example, fromInt(9) returns
	 * DCC_DICTIONARY_NOT_FOUND. map2java is a static field declared after the constants, so it is
	 * filled only once they exist; moving it above them would leave null entries.
	 */
	public static DynamicContentConsumerError fromInt(int value) {
		return map2java[value];
	}

	/**
	 * A null argument throws NullPointerException, because value() is called on it.
	 */
	public static int toInt(DynamicContentConsumerError error) {
		return error.value();
	}

	/**
	 * Returns a new array of the same length and order. An empty input gives an empty result, and
	 * a null element throws NullPointerException through toInt.
	 */
	public static int[] __toNative(DynamicContentConsumerError errors[]) {
		int values[] = new int[errors.length];
		for (int j = 0; j < errors.length; j++)
			values[j] = toInt(errors[j]);
		return values;
	}

	/**
	 * Inverse of __toNative: each int goes through fromInt, so one out-of-range value aborts the
	 * whole conversion. For example, {2, 21} becomes {DCC_CONFIG_INVALID, DCC_FATAL}.
	 */
	public static DynamicContentConsumerError[] __fromNative(int values[]) {
		DynamicContentConsumerError errors[] = new DynamicContentConsumerError[values.length];
		for (int j = 0; j < values.length; j++)
			errors[j] = fromInt(values[j]);
		return errors;
	}

	/**
	 * Class-wide constant shared by every instance and returned unchanged by id().
	 */
	private static final long id = 1126764820L;

	// elements

	/** general unexpected failure */
	public static final DynamicContentConsumerError DCC_UNEXPECTED_FAILURE = new DynamicContentConsumerError("DCC_UNEXPECTED_FAILURE", 0);
	/** allocation failure */
	public static final DynamicContentConsumerError DCC_ALLOCATION_FAILURE = new DynamicContentConsumerError("DCC_ALLOCATION_FAILURE", 1);
	/** invalid configuration */
	public static final DynamicContentConsumerError DCC_CONFIG_INVALID = new DynamicContentConsumerError("DCC_CONFIG_INVALID", 2);
	/** failed to create a connection with the remote resource */
	public static final DynamicContentConsumerError DCC_REMOTE_CONNECTION_FAILED = new DynamicContentConsumerError("DCC_REMOTE_CONNECTION_FAILED", 3);
	/** lost connection with the remote resource */
	public static final DynamicContentConsumerError DCC_REMOTE_CONNECTION_LOST = new DynamicContentConsumerError("DCC_REMOTE_CONNECTION_LOST", 4);
	/** failed to upload data to the remote resource */
	public static final DynamicContentConsumerError DCC_REMOTE_DATA_UPLOAD_FAILED = new DynamicContentConsumerError("DCC_REMOTE_DATA_UPLOAD_FAILED", 5);
	/** invalid dictionary */
	public static final DynamicContentConsumerError DCC_DICTIONARY_INVALID = new DynamicContentConsumerError("DCC_DICTIONARY_INVALID", 6);
	/** invalid ruleset */
	public static final DynamicContentConsumerError DCC_RULESET_INVALID = new DynamicContentConsumerError("DCC_RULESET_INVALID", 7);
	/** invalid CLC */
	public static final DynamicContentConsumerError DCC_CLC_INVALID = new DynamicContentConsumerError("DCC_CLC_INVALID", 8);
	/** dictionary not found */
	public static final DynamicContentConsumerError DCC_DICTIONARY_NOT_FOUND = new DynamicContentConsumerError("DCC_DICTIONARY_NOT_FOUND", 9);
	/** ruleset not found */
	public static final DynamicContentConsumerError DCC_RULESET_NOT_FOUND = new DynamicContentConsumerError("DCC_RULESET_NOT_FOUND", 10);
	/** CLC not found */
	public static final DynamicContentConsumerError DCC_CLC_NOT_FOUND = new DynamicContentConsumerError("DCC_CLC_NOT_FOUND", 11);
	/** invalid ACMOD */
	public static final DynamicContentConsumerError DCC_ACMOD_INVALID = new DynamicContentConsumerError("DCC_ACMOD_INVALID", 12);
	/** ACMOD not found */
	public static final DynamicContentConsumerError DCC_ACMOD_NOT_FOUND = new DynamicContentConsumerError("DCC_ACMOD_NOT_FOUND", 13);
	/** no transcription */
	public static final DynamicContentConsumerError DCC_NO_TRANSCRIPTION = new DynamicContentConsumerError("DCC_NO_TRANSCRIPTION", 14);
	/** invalid persisted context */
	public static final DynamicContentConsumerError DCC_PERSISTED_CONTEXT_INVALID = new DynamicContentConsumerError("DCC_PERSISTED_CONTEXT_INVALID", 15);
	/** EWF not found */
	public static final DynamicContentConsumerError DCC_EWF_NOT_FOUND = new DynamicContentConsumerError("DCC_EWF_NOT_FOUND", 16);
	/** failed to persist context */
	public static final DynamicContentConsumerError DCC_PERSISTING_CONTEXT_FAILED = new DynamicContentConsumerError("DCC_PERSISTING_CONTEXT_FAILED", 17);
	/** context creation failed */
	public static final DynamicContentConsumerError DCC_CONTEXT_CREATION_FAILED = new DynamicContentConsumerError("DCC_CONTEXT_CREATION_FAILED", 18);
	/** spell tree creation failed */
	public static final DynamicContentConsumerError DCC_SPELL_TREE_CREATION_FAILED = new DynamicContentConsumerError("DCC_SPELL_TREE_CREATION_FAILED", 19);
	/** error */
	public static final DynamicContentConsumerError DCC_ERROR = new DynamicContentConsumerError("DCC_ERROR", 20);
	/** fatal error */
	public static final DynamicContentConsumerError DCC_FATAL = new DynamicContentConsumerError("DCC_FATAL", 21);
	/** invalid persisted spell tree */
	public static final DynamicContentConsumerError DCC_PERSISTED_SPELL_TREE_INVALID = new DynamicContentConsumerError("DCC_PERSISTED_SPELL_TREE_INVALID", 22);
	/** persisted context not found */
	public static final DynamicContentConsumerError DCC_PERSISTED_CONTEXT_NOT_FOUND = new DynamicContentConsumerError("DCC_PERSISTED_CONTEXT_NOT_FOUND", 23);
	/** entry not added */
	public static final DynamicContentConsumerError DCC_ENTRY_NOT_ADDED = new DynamicContentConsumerError("DCC_ENTRY_NOT_ADDED", 24);
	/** entry wuw score is bad */
	public static final DynamicContentConsumerError DCC_ENTRY_WUW_SCORE_BAD = new DynamicContentConsumerError("DCC_ENTRY_WUW_SCORE_BAD", 25);
	/** entry wuw score is weak */
	public static final DynamicContentConsumerError DCC_ENTRY_WUW_SCORE_WEAK = new DynamicContentConsumerError("DCC_ENTRY_WUW_SCORE_WEAK", 26);
	/** entry not removed */
	public static final DynamicContentConsumerError DCC_ENTRY_NOT_REMOVED = new DynamicContentConsumerError("DCC_ENTRY_NOT_REMOVED", 27);
	/** number of entries unknown */
	public static final DynamicContentConsumerError DCC_ENTRY_COUNT_UNKNOWN = new DynamicContentConsumerError("DCC_ENTRY_COUNT_UNKNOWN", 28);
	/** invalid COP */
	public static final DynamicContentConsumerError DCC_COP_INVALID = new DynamicContentConsumerError("DCC_COP_INVALID", 29);

	// indexed by native value (see fromInt)
	static final DynamicContentConsumerError map2java[] =
		{DCC_UNEXPECTED_FAILURE, DCC_ALLOCATION_FAILURE, DCC_CONFIG_INVALID,
		DCC_REMOTE_CONNECTION_FAILED, DCC_REMOTE_CONNECTION_LOST, DCC_REMOTE_DATA_UPLOAD_FAILED,
		DCC_DICTIONARY_INVALID, DCC_RULESET_INVALID, DCC_CLC_INVALID,
		DCC_DICTIONARY_NOT_FOUND, DCC_RULESET_NOT_FOUND, DCC_CLC_NOT_FOUND,
		DCC_ACMOD_INVALID, DCC_ACMOD_NOT_FOUND, DCC_NO_TRANSCRIPTION, DCC_PERSISTED_CONTEXT_INVALID,
		DCC_EWF_NOT_FOUND, DCC_PERSISTING_CONTEXT_FAILED,
		DCC_CONTEXT_CREATION_FAILED, DCC_SPELL_TREE_CREATION_FAILED, DCC_ERROR,
		DCC_FATAL, DCC_PERSISTED_SPELL_TREE_INVALID, DCC_PERSISTED_CONTEXT_NOT_FOUND,
		DCC_ENTRY_NOT_ADDED, DCC_ENTRY_WUW_SCORE_BAD, DCC_ENTRY_WUW_SCORE_WEAK,
		DCC_ENTRY_NOT_REMOVED, DCC_ENTRY_COUNT_UNKNOWN, DCC_COP_INVALID,
		};

	/* get the name of 'this' */
	public String name() {
		return (name);
	}

	/* returns info on 'this' */
	@Override
	public String toString() {
		// Qualifies the constant name with the full class name, giving for example
		// nuance.asr5.DynamicContentConsumerError.DCC_FATAL; name() returns the bare name.
		return DynamicContentConsumerError.class.getName() + "." + name;
	}

	/**
	 * Package-private accessor used by toInt; code outside nuance.asr5 has to go through toInt.
	 */
	int value() {
		return value;
	}

	long id() {
		return id;
	}

	/**
	 * Constant name as passed to the constructor, returned by name() and used by toString().
	 */
	private String name;

} // DynamicContentConsumerError
