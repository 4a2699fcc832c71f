/*
 * Two constants, FUNCTION_READ as 0 and FUNCTION_WRITE as 1, converted to and from their int codes
 * through map2java, which is indexed by value.
 */
package nuance.common;

/**
 * Enum-style class with contiguous values from 0x00. The constants are the only instances.
 */
public final class FunctionName
{
	public static final FunctionName FUNCTION_READ = new FunctionName("FUNCTION_READ", 0x00000000);
	public static final FunctionName FUNCTION_WRITE = new FunctionName("FUNCTION_WRITE", 0x00000001);

	static final FunctionName[] map2java = { FUNCTION_READ, FUNCTION_WRITE };

	private FunctionName(String name, int value)
	{
		this.name = name;
		this.value = value;
	}

	public static int toInt(FunctionName v)
	{
		return v.value();
	}

	public static FunctionName fromInt(int i)
	{
		// fromInt(1) gives FUNCTION_WRITE; any code other than 0 or 1 throws
		// ArrayIndexOutOfBoundsException.
		return map2java[i];
	}

	public int value()
	{
		return value;
	}

	private final String name;
	private final int value;
}
