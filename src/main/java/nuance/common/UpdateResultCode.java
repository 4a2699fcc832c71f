package nuance.common;

/**
 * Update result codes*/
public final class UpdateResultCode
{
   /**
	  * Update successful*/
	public final static UpdateResultCode UPDATE_OK = new UpdateResultCode 
			("UPDATE_OK", 0);
   /**
	  * Update aborted*/
	public final static UpdateResultCode UPDATE_ERROR_ABORTED = new UpdateResultCode 
			("UPDATE_ERROR_ABORTED", 1);
   /**
	  * Update error connection*/
	public final static UpdateResultCode UPDATE_ERROR_CONNECTION = new UpdateResultCode 
			("UPDATE_ERROR_CONNECTION", 2);
   /**
	  * Update error remote*/
	public final static UpdateResultCode UPDATE_ERROR_REMOTE = new UpdateResultCode 
			("UPDATE_ERROR_REMOTE", 3);
   /**
	  * Update error checksum*/
	public final static UpdateResultCode UPDATE_ERROR_CHECKSUM = new UpdateResultCode 
			("UPDATE_ERROR_CHECKSUM", 4);
   /**
	  * Update error file system*/
	public final static UpdateResultCode UPDATE_ERROR_FILESYSTEM = new UpdateResultCode 
			("UPDATE_ERROR_FILESYSTEM", 5);
   /**
	  * Update error internal*/
	public final static UpdateResultCode UPDATE_ERROR_INTERNAL = new UpdateResultCode 
			("UPDATE_ERROR_INTERNAL", 6);
  
	/**
		* Get the integer value of this UpdateResultCode*/
	public static int toInt(UpdateResultCode eUpdateResultCode)
	{
		// Throws NullPointerException on a null argument; the result is the index this constant
		// holds in map2java.
		return eUpdateResultCode.value();
	}
  
	/**
		* Get the UpdateResultCode for this integer*/
	public static UpdateResultCode fromInt(int value)
	{
		// Indexes map2java directly, so only 0 to 6 are accepted; any other value throws
		// ArrayIndexOutOfBoundsException instead of returning null.
		return map2java[value];
	}
	
	/**
	 * Converts element by element in the same order, so a null element throws NullPointerException
	 * and an empty array gives an empty result.
	 */
	public static int[] __toNative(UpdateResultCode[] array)
	{
		int length = array.length;
		int[] result = new int[length];
		for (int i=0; i<length; i++)
			result[i] = UpdateResultCode.toInt(array[i]);
		return result;
	}
  
	/**
	 * Each element must be in 0 to 6, or the whole conversion fails with
	 * ArrayIndexOutOfBoundsException.
	 */
	public static UpdateResultCode[] __fromNative(int[] array)
	{
		int length = array.length;
		UpdateResultCode[] result = new UpdateResultCode[length];
		for (int i=0; i<length; i++)
			result[i] = UpdateResultCode.fromInt(array[i]);
		return result;
	}
	
	public String name()
	{
		return name;
	}
	
	/**
	  * Converts an instance of `UpdateResultCode' to a string.
	  * @return a String    
	  */
	public String toString()
	{
		return UpdateResultCode.class.getName() + "." + name;
	}
	
	private String name;
	private int value;
  
	// Private constructor for Java enum
	private UpdateResultCode(String name, int value)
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
 
  // Java value array :
  
  private static final long id = 1938091470L;
  
  /**
   * Order must match each constant's value, because fromInt uses the value as the index. For
   * example, index 3 must hold UPDATE_ERROR_REMOTE. A new code needs the next free value and must
   * be added at the end.
   */
  static final UpdateResultCode[] map2java =
  {
    UPDATE_OK,
    UPDATE_ERROR_ABORTED,
    UPDATE_ERROR_CONNECTION,
    UPDATE_ERROR_REMOTE,
    UPDATE_ERROR_CHECKSUM,
    UPDATE_ERROR_FILESYSTEM,
    UPDATE_ERROR_INTERNAL,
  };
}
