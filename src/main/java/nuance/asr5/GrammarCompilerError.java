package nuance.asr5;

/* Identifiers for the exceptions issued by the GRAMMARCOMPILER */
public final class GrammarCompilerError {
	private int value;

	private GrammarCompilerError(String name, int value) {
		this.name = name;
		this.value = value;
	}

	/**
	 * Only 0..2 are valid, e.g. fromInt(2) yields GRAMMARCOMPILER_XLFTOCTX_ERROR. Other values
	 * throw ArrayIndexOutOfBoundsException, because map2java is indexed directly and must keep the
	 * constants in value order.
	 */
	public static GrammarCompilerError fromInt(int value) {
		return map2java[value];
	}

	public static int toInt(GrammarCompilerError error) {
		return error.value();
	}

	public static int[] __toNative(GrammarCompilerError errors[]) {
		int values[] = new int[errors.length];
		for (int j = 0; j < errors.length; j++)
			values[j] = toInt(errors[j]);
		return values;
	}

	/**
	 * One invalid code aborts the conversion of the whole array.
	 */
	public static GrammarCompilerError[] __fromNative(int values[]) {
		GrammarCompilerError errors[] = new GrammarCompilerError[values.length];
		for (int j = 0; j < values.length; j++)
			errors[j] = fromInt(values[j]);
		return errors;
	}

	private static final long id = 1631093708L;

	// elements

	/** General Exception */
	public static final GrammarCompilerError GRAMMARCOMPILER_GENERAL_ERROR = new GrammarCompilerError("GRAMMARCOMPILER_GENERAL_ERROR", 0);
	/** Error compiling from BNF to XLF */
	public static final GrammarCompilerError GRAMMARCOMPILER_BNF_INPUT_ERROR = new GrammarCompilerError("GRAMMARCOMPILER_BNF_INPUT_ERROR", 1);
	/** Error compiling from XLF to CTX */
	public static final GrammarCompilerError GRAMMARCOMPILER_XLFTOCTX_ERROR = new GrammarCompilerError("GRAMMARCOMPILER_XLFTOCTX_ERROR", 2);

	// indexed by native value (see fromInt)
	static final GrammarCompilerError map2java[] =
		{GRAMMARCOMPILER_GENERAL_ERROR, GRAMMARCOMPILER_BNF_INPUT_ERROR,
		GRAMMARCOMPILER_XLFTOCTX_ERROR,
		};

	/* get the name of 'this' */
	public String name() {
		return (name);
	}

	/* returns info on 'this' */
	@Override
	public String toString() {
		// Fully qualified form, unlike name().
		return GrammarCompilerError.class.getName() + "." + name;
	}

	int value() {
		return value;
	}

	long id() {
		return id;
	}

	private String name;

} // GrammarCompilerError
