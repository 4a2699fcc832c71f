/*
 * Three constants with the codes 0 to 2, converted to and from int; the order of map2java must
 * follow the codes because fromInt indexes it directly.
 */
package nuance.common;

/**
 * Enum-style class with contiguous values from 0x00. The constants are the only instances.
 */
public final class HeapLevel
{
	public static final HeapLevel HEAP_LEVEL_NORMAL = new HeapLevel("HEAP_LEVEL_NORMAL", 0x00000000);
	public static final HeapLevel HEAP_LEVEL_WARNING = new HeapLevel("HEAP_LEVEL_WARNING", 0x00000001);
	public static final HeapLevel HEAP_LEVEL_CRITICAL = new HeapLevel("HEAP_LEVEL_CRITICAL", 0x00000002);

	static final HeapLevel[] map2java = { HEAP_LEVEL_NORMAL, HEAP_LEVEL_WARNING, HEAP_LEVEL_CRITICAL };

	private HeapLevel(String name, int value)
	{
		this.name = name;
		this.value = value;
	}

	public static int toInt(HeapLevel v)
	{
		return v.value();
	}

	public static HeapLevel fromInt(int i)
	{
		// fromInt(2) returns HEAP_LEVEL_CRITICAL; 3 or a negative code throws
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
