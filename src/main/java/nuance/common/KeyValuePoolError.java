/*
 * Fixed set of key-value-pool error constants in the enum-like style of this package. Each
 * instance pairs a name with an int, and map2java maps that int back to its instance by array
 * index. The private constructor means only these six constants exist, so identity comparison
 * works.
 */
package nuance.common;

public final class KeyValuePoolError
{
	public static final KeyValuePoolError KVP_OK = new KeyValuePoolError("KVP_OK", 0);
	public static final KeyValuePoolError KVP_INVALID_KEY = new KeyValuePoolError("KVP_INVALID_KEY", 1);
	public static final KeyValuePoolError KVP_INVALID_JSON = new KeyValuePoolError("KVP_INVALID_JSON", 2);
	public static final KeyValuePoolError KVP_INVALID_VALUE_TYPE = new KeyValuePoolError("KVP_INVALID_VALUE_TYPE", 3);
	public static final KeyValuePoolError KVP_INVALID_VALUE_TOO_LARGE = new KeyValuePoolError("KVP_INVALID_VALUE_TOO_LARGE", 4);
	public static final KeyValuePoolError KVP_INVALID_VALUE_TOO_SMALL = new KeyValuePoolError("KVP_INVALID_VALUE_TOO_SMALL", 5);

	/**
	 * Each position must equal the constant's value, because fromInt indexes this array directly;
	 * KVP_INVALID_JSON, value 2, sits at index 2.
	 */
	static final KeyValuePoolError[] map2java = 
	{
		KVP_OK,
		KVP_INVALID_KEY,
		KVP_INVALID_JSON,
		KVP_INVALID_VALUE_TYPE,
		KVP_INVALID_VALUE_TOO_LARGE,
		KVP_INVALID_VALUE_TOO_SMALL,
	};

	private KeyValuePoolError(String name, int value)
	{
		this.name = name;
		this.value = value;
	}

	public static int toInt(KeyValuePoolError v)
	{
		return v.value();
	}

	/**
	 * No range check: any int outside 0 to 5 throws ArrayIndexOutOfBoundsException.
	 */
	public static KeyValuePoolError fromInt(int i)
	{
		return map2java[i];
	}

	public static int[] __toNative(KeyValuePoolError[] arr)
	{
		int[] int_arr = new int[arr.length];
		for (int i=0, n=int_arr.length;i<n;++i)
		{
			int_arr[i] = KeyValuePoolError.toInt(arr[i]);
		}
		return int_arr;
	}

	public static KeyValuePoolError[] __fromNative(int[] arr)
	{
		KeyValuePoolError[] value_arr = new KeyValuePoolError[arr.length];
		for (int i=0, n = value_arr.length; i<n;++i)
		{
			value_arr[i] = KeyValuePoolError.fromInt(arr[i]);
		}
		return value_arr;
	}

	public String name() {return name;}
	/**
	 * Gives the qualified class name plus the constant, for example
	 * nuance.common.KeyValuePoolError.KVP_OK.
	 */
	public String toString() 
	{
		return KeyValuePoolError.class.getName() + "." + name;
	}
	int value() {return value;}
	/**
	 * Returns the same constant as the static id field below.
	 */
	long id() {return 2016897338L;}

	private String name;
	private int value;

	private static final long id = 2016897338L;
}
