/*
 * Fixed set of nine constants carrying the int codes 0 to 8, convertible both ways; fromInt looks
 * a code up by its position in map2java.
 */
package nuance.common;

/**
 * Enum-style class with contiguous values from 0x00. The constants are the only instances.
 */
public final class DataType
{
	public static final DataType DATA_TYPE_NULL = new DataType("DATA_TYPE_NULL", 0x00000000);
	public static final DataType DATA_TYPE_INTEGER = new DataType("DATA_TYPE_INTEGER", 0x00000001);
	public static final DataType DATA_TYPE_INT64 = new DataType("DATA_TYPE_INT64", 0x00000002);
	public static final DataType DATA_TYPE_DOUBLE = new DataType("DATA_TYPE_DOUBLE", 0x00000003);
	public static final DataType DATA_TYPE_BOOLEAN = new DataType("DATA_TYPE_BOOLEAN", 0x00000004);
	public static final DataType DATA_TYPE_STRING = new DataType("DATA_TYPE_STRING", 0x00000005);
	public static final DataType DATA_TYPE_BYTES = new DataType("DATA_TYPE_BYTES", 0x00000006);
	public static final DataType DATA_TYPE_DICTIONARY = new DataType("DATA_TYPE_DICTIONARY", 0x00000007);
	public static final DataType DATA_TYPE_SEQUENCE = new DataType("DATA_TYPE_SEQUENCE", 0x00000008);

	/**
	 * Each constant's position must equal its value, because fromInt indexes by it: fromInt(5)
	 * returns DATA_TYPE_STRING. A new constant needs the next value and a place at the end.
	 */
	static final DataType[] map2java = { DATA_TYPE_NULL, DATA_TYPE_INTEGER, DATA_TYPE_INT64, DATA_TYPE_DOUBLE, DATA_TYPE_BOOLEAN, DATA_TYPE_STRING, DATA_TYPE_BYTES, DATA_TYPE_DICTIONARY, DATA_TYPE_SEQUENCE };

	private DataType(String name, int value)
	{
		this.name = name;
		this.value = value;
	}

	public static int toInt(DataType v)
	{
		return v.value();
	}

	public static DataType fromInt(int i)
	{
		// Codes outside 0 to 8 throw ArrayIndexOutOfBoundsException.
		return map2java[i];
	}

	public int value()
	{
		return value;
	}

	private final String name;
	private final int value;
}
