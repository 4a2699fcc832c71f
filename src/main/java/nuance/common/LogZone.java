/*
 * Log zone constants, each pairing a name with an int from 0x0 to 0xe, in the same enum-like
 * pattern as the other value classes here. toInt and fromInt convert between an instance and its
 * int. The array forms repeat that conversion element by element.
 */
package nuance.common;

public final class LogZone
{
	public static final LogZone LOG_FATAL = new LogZone("LOG_FATAL", 0x00000000);
	public static final LogZone LOG_ERROR = new LogZone("LOG_ERROR", 0x00000001);
	public static final LogZone LOG_WARNING = new LogZone("LOG_WARNING", 0x00000002);
	public static final LogZone LOG_PERFORMANCE_WARNING = new LogZone("LOG_PERFORMANCE_WARNING", 0x00000003);
	public static final LogZone LOG_INFO = new LogZone("LOG_INFO", 0x00000004);
	public static final LogZone LOG_CORE_INFO = new LogZone("LOG_CORE_INFO", 0x00000005);
	public static final LogZone LOG_TIMING_ANALYSIS = new LogZone("LOG_TIMING_ANALYSIS", 0x00000006);
	public static final LogZone LOG_EXTERNAL_FUNC = new LogZone("LOG_EXTERNAL_FUNC", 0x00000007);
	public static final LogZone LOG_EXTERNAL_PARAM = new LogZone("LOG_EXTERNAL_PARAM", 0x00000008);
	public static final LogZone LOG_INTERNAL_FUNC = new LogZone("LOG_INTERNAL_FUNC", 0x00000009);
	public static final LogZone LOG_INTERNAL_PARAM = new LogZone("LOG_INTERNAL_PARAM", 0x0000000a);
	public static final LogZone LOG_DEBUG = new LogZone("LOG_DEBUG", 0x0000000b);
	public static final LogZone LOG_DEBUG_FUNC = new LogZone("LOG_DEBUG_FUNC", 0x0000000c);
	public static final LogZone LOG_DATA = new LogZone("LOG_DATA", 0x0000000d);
	public static final LogZone LOG_CLOUD = new LogZone("LOG_CLOUD", 0x0000000e);

	/**
	 * Ordered so the index equals each value: 0x0b is index 11, LOG_DEBUG. A new zone has to be
	 * appended here with the next value, or fromInt returns the wrong constant.
	 */
	static final LogZone[] map2java = 
	{
		LOG_FATAL,
		LOG_ERROR,
		LOG_WARNING,
		LOG_PERFORMANCE_WARNING,
		LOG_INFO,
		LOG_CORE_INFO,
		LOG_TIMING_ANALYSIS,
		LOG_EXTERNAL_FUNC,
		LOG_EXTERNAL_PARAM,
		LOG_INTERNAL_FUNC,
		LOG_INTERNAL_PARAM,
		LOG_DEBUG,
		LOG_DEBUG_FUNC,
		LOG_DATA,
		LOG_CLOUD,
	};

	private LogZone(String name, int value)
	{
		this.name = name;
		this.value = value;
	}

	public static int toInt(LogZone v)
	{
		return v.value();
	}

	/**
	 * Valid only for 0 through 14: fromInt(4) gives LOG_INFO, while fromInt(15) or a negative
	 * value throws ArrayIndexOutOfBoundsException.
	 */
	public static LogZone fromInt(int i)
	{
		return map2java[i];
	}

	/**
	 * A null element makes toInt throw NullPointerException, since it calls value() on it.
	 */
	public static int[] __toNative(LogZone[] arr)
	{
		int[] int_arr = new int[arr.length];
		for (int i=0, n=int_arr.length;i<n;++i)
		{
			int_arr[i] = LogZone.toInt(arr[i]);
		}
		return int_arr;
	}

	public static LogZone[] __fromNative(int[] arr)
	{
		LogZone[] value_arr = new LogZone[arr.length];
		for (int i=0, n = value_arr.length; i<n;++i)
		{
			value_arr[i] = LogZone.fromInt(arr[i]);
		}
		return value_arr;
	}

	public String name() {return name;}
	/**
	 * For example LOG_CLOUD prints as nuance.common.LogZone.LOG_CLOUD.
	 */
	public String toString() 
	{
		return LogZone.class.getName() + "." + name;
	}
	int value() {return value;}
	long id() {return 1380449249L;}

	private String name;
	private int value;

	private static final long id = 1380449249L;
}
