/*
 * Maps the integer event codes of the dynamic content consumer's native layer to eight Java
 * constants and back, using the same scheme as the error codes. fromInt indexes map2java, whose
 * position i holds the constant with value i, and toInt returns that value.
 */
package nuance.asr5;

public final class DynamicContentConsumerEvent {
	private int value;

	private DynamicContentConsumerEvent(String name, int value) {
		this.name = name;
		this.value = value;
	}

	/**
	 * Valid only for 0 to 7: fromInt(5) gives DCC_WITH_N_ENTRIES, while fromInt(8) or any negative
	 * value throws ArrayIndexOutOfBoundsException.
	 */
	public static DynamicContentConsumerEvent fromInt(int value) {
		return map2java[value];
	}

	public static int toInt(DynamicContentConsumerEvent event) {
		return event.value();
	}

	/**
	 * Converts element by element into a new array of equal length; a null element throws
	 * NullPointerException through toInt.
	 */
	public static int[] __toNative(DynamicContentConsumerEvent events[]) {
		int values[] = new int[events.length];
		for (int j = 0; j < events.length; j++)
			values[j] = toInt(events[j]);
		return values;
	}

	/**
	 * A single out-of-range code makes the whole call throw rather than leave a null slot in the
	 * result.
	 */
	public static DynamicContentConsumerEvent[] __fromNative(int values[]) {
		DynamicContentConsumerEvent events[] = new DynamicContentConsumerEvent[values.length];
		for (int j = 0; j < values.length; j++)
			events[j] = fromInt(values[j]);
		return events;
	}

	/**
	 * Same value for every constant of this class, returned by id().
	 */
	private static final long id = 390288064L;

	// elements

	/** data preparation started */
	public static final DynamicContentConsumerEvent DCC_DATA_PREPARATION_STARTED = new DynamicContentConsumerEvent("DCC_DATA_PREPARATION_STARTED", 0);
	/** data preparation finished */
	public static final DynamicContentConsumerEvent DCC_DATA_PREPARATION_FINISHED = new DynamicContentConsumerEvent("DCC_DATA_PREPARATION_FINISHED", 1);
	/** creation started */
	public static final DynamicContentConsumerEvent DCC_CREATION_STARTED = new DynamicContentConsumerEvent("DCC_CREATION_STARTED", 2);
	/** creation finished */
	public static final DynamicContentConsumerEvent DCC_CREATION_FINISHED = new DynamicContentConsumerEvent("DCC_CREATION_FINISHED", 3);
	/** creation failed */
	public static final DynamicContentConsumerEvent DCC_CREATION_FAILED = new DynamicContentConsumerEvent("DCC_CREATION_FAILED", 4);
	/** number of entries */
	public static final DynamicContentConsumerEvent DCC_WITH_N_ENTRIES = new DynamicContentConsumerEvent("DCC_WITH_N_ENTRIES", 5);
	/** data id */
	public static final DynamicContentConsumerEvent DCC_DATA_ID = new DynamicContentConsumerEvent("DCC_DATA_ID", 6);
	/** number of entries processed */
	public static final DynamicContentConsumerEvent DCC_N_ENTRIES_PROCESSED = new DynamicContentConsumerEvent("DCC_N_ENTRIES_PROCESSED", 7);

	// indexed by native value (see fromInt)
	static final DynamicContentConsumerEvent map2java[] =
		{DCC_DATA_PREPARATION_STARTED, DCC_DATA_PREPARATION_FINISHED,
		DCC_CREATION_STARTED, DCC_CREATION_FINISHED, DCC_CREATION_FAILED,
		DCC_WITH_N_ENTRIES, DCC_DATA_ID, DCC_N_ENTRIES_PROCESSED,
		};

	/* get the name of 'this' */
	public String name() {
		return (name);
	}

	/* returns info on 'this' */
	@Override
	public String toString() {
		// Full class name plus constant name, for instance
		// nuance.asr5.DynamicContentConsumerEvent.DCC_DATA_ID.
		return DynamicContentConsumerEvent.class.getName() + "." + name;
	}

	int value() {
		return value;
	}

	long id() {
		return id;
	}

	private String name;

} // DynamicContentConsumerEvent
