/*
 * Fixed set of three modification kinds in pre-enum style: a private constructor limits instances
 * to the public constants, and toInt/fromInt map them to and from the integers passed across the
 * native boundary, with array variants for bulk conversion.
 */
package nuance.cvi;

public final class ContentValuesModificationType
{
	public final static ContentValuesModificationType MT_ADD = new ContentValuesModificationType ("MT_ADD", 0);
	public final static ContentValuesModificationType MT_DELETE_MATCHTYPE_EXACT = new ContentValuesModificationType ("MT_DELETE_MATCHTYPE_EXACT", 1);
	public final static ContentValuesModificationType MT_DELETE_MATCHTYPE_CONTAINS = new ContentValuesModificationType ("MT_DELETE_MATCHTYPE_CONTAINS", 2);
	
	public static int toInt(ContentValuesModificationType eContentValuesModificationType)
	{
		return eContentValuesModificationType.value();
	}
	
	public static ContentValuesModificationType fromInt(int value)
	{
		// Plain index lookup, so value must be 0..2: fromInt(2) yields
		// MT_DELETE_MATCHTYPE_CONTAINS, while 3 or -1 throws ArrayIndexOutOfBoundsException.
		return map2java[value];
	}
	
	public static int[] __toNative(ContentValuesModificationType[] array)
	{
		int length = array.length;
		int[] result = new int[length];
		for (int i=0; i<length; i++)
		{
			result[i] = ContentValuesModificationType.toInt(array[i]);
		}
		return result;
	}
	
	public static ContentValuesModificationType[] __fromNative(int[] array)
	{
		int length = array.length;
		ContentValuesModificationType[] result = new ContentValuesModificationType[length];
		for (int i=0; i<length; i++)
		{
			result[i] = ContentValuesModificationType.fromInt(array[i]);
		}
		return result;
	}
	
	public String name()
	{
		return name;
	}
	
	public String toString()
	{
		return ContentValuesModificationType.class.getName() + "." + name;
	}
	
	private String name;
	private int value;
	
	private ContentValuesModificationType(String name, int value)
	{
		this.name = name;
		this.value = value;
	}
	
	int value()
	{
		return value;
	}
	
	long id()
	{
		return id;
	}
	
	private static final long id = 95092705L;
	
	/**
	 * Each constant must sit at the index equal to its value; it is declared after the constants,
	 * so static initialization has already created them and no slot is null.
	 */
	static final ContentValuesModificationType[] map2java =
		{
			MT_ADD,
			MT_DELETE_MATCHTYPE_EXACT,
			MT_DELETE_MATCHTYPE_CONTAINS,
		};
}
