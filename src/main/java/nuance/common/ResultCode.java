/*
 * Result codes of the native calls, modelled as an Exception subclass so a non-OK code can be
 * thrown directly. The wrappers compare fromInt's result against OK and throw copy() of it
 * otherwise.
 */
package nuance.common;

public final class ResultCode extends Exception
{
	/**
	 * equals is not overridden, so OK.equals(x) holds only for this exact instance, which
	 * fromInt(0) returns.
	 */
	public static final ResultCode OK = new ResultCode("OK", 0);
	public static final ResultCode ERROR = new ResultCode("ERROR", 1);
	public static final ResultCode FATAL = new ResultCode("FATAL", 2);

	static final ResultCode[] map2java = 
	{
		OK,
		ERROR,
		FATAL,
	};

	private ResultCode(String name, int value)
	{
		this.name = name;
		this.value = value;
	}

	public static int toInt(ResultCode v)
	{
		return v.value();
	}

	public static ResultCode fromInt(int i)
	{
		return map2java[i];
	}

	public static int[] __toNative(ResultCode[] arr)
	{
		int[] int_arr = new int[arr.length];
		for (int i=0, n=int_arr.length;i<n;++i)
		{
			int_arr[i] = ResultCode.toInt(arr[i]);
		}
		return int_arr;
	}

	public static ResultCode[] __fromNative(int[] arr)
	{
		ResultCode[] value_arr = new ResultCode[arr.length];
		for (int i=0, n = value_arr.length; i<n;++i)
		{
			value_arr[i] = ResultCode.fromInt(arr[i]);
		}
		return value_arr;
	}

	public String name() {return name;}
	public String toString() 
	{
		return ResultCode.class.getName() + "." + name;
	}
	int value() {return value;}
	long id() {return 780259202L;}

	private String name;
	private int value;

	private static final long id = 780259202L;

	/**
	 * Builds a new instance with the same name and value, so each thrown code gets its own stack
	 * trace. A copy is not equal to its constant, so compare name() to identify it.
	 */
	public ResultCode copy()
	{
		ResultCode newInstance = new ResultCode(name, value);
		return newInstance;
	}
}
