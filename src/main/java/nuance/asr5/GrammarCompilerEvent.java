/*
 * Maps the three integer grammar compilation event codes of the native layer (started, finished,
 * failed) to shared Java constants and back. fromInt indexes map2java by the code, and toInt
 * returns the value stored in the constant.
 */
package nuance.asr5;

public final class GrammarCompilerEvent {
	private int value;

	/**
	 * The constructor is private, so the three constants below are the only instances and ==
	 * comparison of returned codes is reliable.
	 */
	private GrammarCompilerEvent(String name, int value) {
		this.name = name;
		this.value = value;
	}

	/**
	 * Accepts only 0, 1 and 2: fromInt(2) yields GRAMMARCOMPILER_GRAMMAR_COMPILATION_FAILED, while
	 * 3 or a negative value throws ArrayIndexOutOfBoundsException.
	 */
	public static GrammarCompilerEvent fromInt(int value) {
		return map2java[value];
	}

	public static int toInt(GrammarCompilerEvent event) {
		return event.value();
	}

	public static int[] __toNative(GrammarCompilerEvent events[]) {
		int values[] = new int[events.length];
		for (int j = 0; j < events.length; j++)
			values[j] = toInt(events[j]);
		return values;
	}

	/**
	 * Builds a new array of equal length; one invalid code aborts the whole conversion.
	 */
	public static GrammarCompilerEvent[] __fromNative(int values[]) {
		GrammarCompilerEvent events[] = new GrammarCompilerEvent[values.length];
		for (int j = 0; j < values.length; j++)
			events[j] = fromInt(values[j]);
		return events;
	}

	private static final long id = 916056771L;

	// elements

	/** Grammar Compilation Started */
	public static final GrammarCompilerEvent GRAMMARCOMPILER_GRAMMAR_COMPILATION_STARTED = new GrammarCompilerEvent("GRAMMARCOMPILER_GRAMMAR_COMPILATION_STARTED", 0);
	/** Grammar Compilation Finished */
	public static final GrammarCompilerEvent GRAMMARCOMPILER_GRAMMAR_COMPILATION_FINISHED = new GrammarCompilerEvent("GRAMMARCOMPILER_GRAMMAR_COMPILATION_FINISHED", 1);
	/** Grammar Compilation Failed */
	public static final GrammarCompilerEvent GRAMMARCOMPILER_GRAMMAR_COMPILATION_FAILED = new GrammarCompilerEvent("GRAMMARCOMPILER_GRAMMAR_COMPILATION_FAILED", 2);

	// indexed by native value (see fromInt)
	static final GrammarCompilerEvent map2java[] =
		{GRAMMARCOMPILER_GRAMMAR_COMPILATION_STARTED, GRAMMARCOMPILER_GRAMMAR_COMPILATION_FINISHED,
		GRAMMARCOMPILER_GRAMMAR_COMPILATION_FAILED,
		};

	/* get the name of 'this' */
	public String name() {
		return (name);
	}

	/* returns info on 'this' */
	@Override
	public String toString() {
		// Prefixes the constant name with nuance.asr5.GrammarCompilerEvent, unlike name(), which
		// returns the bare name.
		return GrammarCompilerEvent.class.getName() + "." + name;
	}

	int value() {
		return value;
	}

	long id() {
		return id;
	}

	private String name;

} // GrammarCompilerEvent
