/*
 * Three modification kinds with the same names and values as ContentValuesModificationType, used
 * by ICOPFileReader.get to decode the int the native reader reports. The private constructor keeps
 * the public constants the only instances, so identity comparison suffices.
 */
package nuance.cvi;

public final class ModificationType
{
	public final static ModificationType MT_ADD = new ModificationType ("MT_ADD", 0);
	public final static ModificationType MT_DELETE_MATCHTYPE_EXACT = new ModificationType ("MT_DELETE_MATCHTYPE_EXACT", 1);
	public final static ModificationType MT_DELETE_MATCHTYPE_CONTAINS = new ModificationType ("MT_DELETE_MATCHTYPE_CONTAINS", 2);
	
	public static int toInt(ModificationType eModificationType)
	{
		return eModificationType.value();
	}
	
	public static ModificationType fromInt(int value)
	{
		// Array lookup: fromInt(1) gives MT_DELETE_MATCHTYPE_EXACT, and anything outside 0..2
		// throws ArrayIndexOutOfBoundsException.
		return map2java[value];
	}
	
	public static int[] __toNative(ModificationType[] array)
	{
		int length = array.length;
		int[] result = new int[length];
		for (int i=0; i<length; i++)
		{
			result[i] = ModificationType.toInt(array[i]);
		}
		return result;
	}
	
	public static ModificationType[] __fromNative(int[] array)
	{
		int length = array.length;
		ModificationType[] result = new ModificationType[length];
		for (int i=0; i<length; i++)
		{
			result[i] = ModificationType.fromInt(array[i]);
		}
		return result;
	}
	
	public String name()
	{
		return name;
	}
	
	public String toString()
	{
		return ModificationType.class.getName() + "." + name;
	}
	
	private String name;
	private int value;
	
	private ModificationType(String name, int value)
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
	
	private static final long id = 1173266627L;
	
	/**
	 * Order must match each constant's value; this array is initialized after the constants in
	 * textual order, so every slot holds a created instance.
	 */
	static final ModificationType[] map2java =
		{
			MT_ADD,
			MT_DELETE_MATCHTYPE_EXACT,
			MT_DELETE_MATCHTYPE_CONTAINS,
		};
}
