package nuance.cloudservices;

import com.ixnotec.generic.NativeLibrary_nds_cloudservices_jni;

import nuance.common.IConfiguration;
import nuance.common.IDictionary;
import nuance.common.IModule;
import nuance.common.IModuleListener;
import nuance.common.ResultCode;

/**
 * Java handle for a native data uploader module. Instances come only from create or __fromNative.
 * The handle lives in __native_pointer__, inherited from IModule, and is 0 once destroy has run.
 */
public class ICloudDataUploader extends IModule 
{

  /**
   * Runs once when the class initializes, before any method of this class can be called, including
   * the native ones.
   */
  static 
  {
    NativeLibrary_nds_cloudservices_jni.ensureLoaded();
  }

  /**
   * 
   * This method creates a Data Uploader module.
   */
  public static ICloudDataUploader create(java.lang.String identifier, ICloudManager manager, IConfiguration configuration, IModuleListener listener) throws ResultCode 
  {
    // One-slot out-parameter: on success the native call writes the new module handle into slot 0.
    // If slot 0 stays at 0, __fromNative turns it into null, so an OK result without a handle
    // returns null instead of throwing.
    long[] nativeResultArray = new long[1];
    nativeResultArray[0] = 0;
    // Each object argument is sent twice, once as the Java reference and once as its native
    // handle. A null argument is sent as handle 0.
    ResultCode resultCode = ResultCode.fromInt(_create(identifier, manager, ICloudManager.__toNative(manager), configuration, IConfiguration.__toNative(configuration), listener, IModuleListener.__toNative(listener), nativeResultArray));
    if (ResultCode.OK.equals(resultCode))
    {
      return ICloudDataUploader.__fromNative(nativeResultArray[0]);
    }

    // Any code other than OK is thrown as a ResultCode, and slot 0 is ignored.
    throw resultCode.copy();

  }
  private static native int _create(java.lang.String identifier, ICloudManager manager, long manager_00009, IConfiguration configuration, long configuration_00009, IModuleListener listener, long listener_00009, long[] nuanceResultArray);


  protected ICloudDataUploader(long refering) 
  {
    super(refering);
  }

  /**
   * If an existing wrapper is given, it is returned unchanged and nativeVariable is ignored.
   * Otherwise handle 0 gives null and any other handle gets a new wrapper. Two calls with the same
   * handle therefore give two separate objects, and destroying one does not zero the other's
   * pointer.
   */
  public static ICloudDataUploader __fromNative(ICloudDataUploader __nuance_variable, long nativeVariable)
  {
    if (__nuance_variable == null) 
    {
      if (0 == nativeVariable)
      {
        __nuance_variable = null;
      }
      else
      {
        __nuance_variable = new ICloudDataUploader (nativeVariable);
      }
    }
    return __nuance_variable;
  }

  public static ICloudDataUploader __fromNative(long nativeVariable)
  {
    return ICloudDataUploader.__fromNative(null, nativeVariable);
  }

  /**
   * Keeps the length and order of the input. Entries of 0 become null elements.
   */
  static ICloudDataUploader [] __fromNative(long[] nativeVariable)
  {
    ICloudDataUploader [] variable = new ICloudDataUploader [nativeVariable.length];
    for (int i =0; i< variable.length; i++)
    {
      variable[i] = ICloudDataUploader.__fromNative(nativeVariable[i]);
    }
    return variable;
  }

  static public long __toNative(ICloudDataUploader nuanceVariable)
  {
    return (nuanceVariable == null) ? 0 : nuanceVariable.__native_pointer__;
  }

  /**
   * Null elements become 0. A null array throws NullPointerException.
   */
  static public long[] __toNative(ICloudDataUploader[] nuanceVariable)
  {
    long[] variable = new long[nuanceVariable.length];
    for (int i =0; i< variable.length; i++)
    {
      variable[i] = ICloudDataUploader.__toNative(nuanceVariable[i]);
    }
    return variable;
  }

  /**
   * 
   * This is the enum for the type of action you wish to do
   * with the uploaded data.
   */
  public static final class DataUploadAction
  {
    private static final long id = 2089155849L;
    /**
     * 
     * Add the uploaded data to the set of uploaded data on the account of the user. 
     * If the entry already exists, it will either be merged if the list is
     * key-less or overwritten if a key is used in the list.
     */
    public static final DataUploadAction UPLOAD_ACTION_ADD = new DataUploadAction("UPLOAD_ACTION_ADD", 0);
    /**
     * 
     * Remove the uploaded data from the set of uploaded data on the
     * account of the user.
     */
    public static final DataUploadAction UPLOAD_ACTION_REMOVE = new DataUploadAction("UPLOAD_ACTION_REMOVE", 1);
    /**
     * 
     * Update the uploaded data to the set of the uploaded data on the
     * account of the user. If the entry already exists, it will either be merged if the list is key-less
     * or overwritten if a key is used in the list.
     */
    public static final DataUploadAction UPLOAD_ACTION_UPDATE = new DataUploadAction("UPLOAD_ACTION_UPDATE", 2);
    /**
     * 
     * First clear all the previously uploaded data for the user, and then upload
     * the data as if from scratch
     */
    public static final DataUploadAction UPLOAD_ACTION_CLEAR_THEN_ADD = new DataUploadAction("UPLOAD_ACTION_CLEAR_THEN_ADD", 3);
    /**
     * 
     * Request an ID to be used in storing or retreiving the user's
     * uploaded data.
     */
    public static final DataUploadAction UPLOAD_ACTION_CLEAR_ID = new DataUploadAction("UPLOAD_ACTION_CLEAR_ID", 4);

    /**
     * Each constant's position in this table must equal its value, 0 to 4, because fromInt indexes
     * the table directly. If the order and the constructor values drift apart, native values map
     * to the wrong action.
     */
    static final DataUploadAction[] map2java = {
      UPLOAD_ACTION_ADD, UPLOAD_ACTION_REMOVE, UPLOAD_ACTION_UPDATE, UPLOAD_ACTION_CLEAR_THEN_ADD, UPLOAD_ACTION_CLEAR_ID, };

      private String name;
      private int value;

      private DataUploadAction(String name, int value)
      {
        this.name = name;
        this.value = value;
      }
      /**
       * Throws NullPointerException for a null action. The upload methods call this before any
       * native work, so a null dataType fails here.
       */
      public static int toInt(DataUploadAction object)
      { 
        return object.value();
      }

      /**
       * Throws ArrayIndexOutOfBoundsException for any value outside 0 to 4.
       */
      public static DataUploadAction fromInt(int value) 
      {
        return DataUploadAction.map2java[value];
      }

      static public int[] __toNative(DataUploadAction __variable[])
      {
      int __javaTmp[] = new int[__variable.length];
      for (int i = 0; i < __variable.length; i++)
      {
        __javaTmp[i] = DataUploadAction.toInt(__variable[i]);
      }
      return __javaTmp;
    }

    static public DataUploadAction[] __fromNative(int[] __variable)
    {
      DataUploadAction __javaTmp[] = new DataUploadAction[__variable.length];
      for (int i = 0; i < __variable.length; i++)
      {
        __javaTmp[i] = DataUploadAction.fromInt(__variable[i]);
      }
      return __javaTmp;
    }

    public String name() 
    { 
      return name; 
    }
    public String toString()
    {
      return DataUploadAction.class.getName() + "." + name;
    }

    int value()
    {
      return value;
    }
    /**
     * Returns the same number as the id field.
     */
    long id()
    {
      return 2089155849;
    }
  }
  private native int _uploadData(long nativePointer, IDictionary listItem, long listItem_00009, long[] nativeResultArray, int dataType, java.lang.String appName, java.lang.String domainName, java.lang.String modelName, java.lang.String grammarName, ICloudDataUploadListener listener, long listener_00009, long[] nuanceResultArray);

  /**
   * 
   * This method allows an ordered list or an unordered list of strings or dictionaries, to be
   * uploaded to Speech Cloud for a particular application, domain, model and grammar.
   * If no grammar is provided, then the data is applied to all grammars that subscribe to
   * the data type. If ID is requested from the upload this ID is used for future retrieving
   * data and clearing or updating the data.
   */
  public ICloudDataUpload uploadData(IDictionary value, IDictionary[] values, DataUploadAction dataType, java.lang.String appName, java.lang.String domainName, java.lang.String modelName, java.lang.String grammarName, ICloudDataUploadListener listener) throws ResultCode 
  {
    long[] nativeResultArray = new long[1];
    nativeResultArray[0] = 0;
    // The action is sent as its int value, for example UPLOAD_ACTION_REMOVE as 1. The handles of
    // values go in the fourth position, and the result slot is the last argument. The single value
    // is sent together with its own handle.
    ResultCode resultCode = ResultCode.fromInt(_uploadData(__native_pointer__, value, IDictionary.__toNative(value), IDictionary.__toNative(values), DataUploadAction.toInt(dataType), appName, domainName, modelName, grammarName, listener, ICloudDataUploadListener.__toNative(listener), nativeResultArray));
    if (ResultCode.OK.equals(resultCode))
    {
      return ICloudDataUpload.__fromNative(nativeResultArray[0]);
    }

    throw resultCode.copy();

  }
  private native int _uploadDataNdsp(long nativePointer, IDictionary listItem, long listItem_00009, long[] nativeResultArray, int dataType, ICloudDataUploadListener listener, long listener_00009, long[] nuanceResultArray);

  /**
   * 
   * This method allows an ordered list or an unordered list of strings or dictionaries, to be
   * uploaded to Speech Cloud for a particular application, domain, model and grammar.
   * If no grammar is provided, then the data is aplied to all grammars that subscribe to
   * the data type. If ID is requested from the upload this ID is used for future retrieving
   * data and clearing or updating the data.
   */
  public ICloudDataUpload uploadData(IDictionary value, IDictionary[] values, DataUploadAction dataType, ICloudDataUploadListener listener) throws ResultCode 
  {
    long[] nativeResultArray = new long[1];
    nativeResultArray[0] = 0;
    // Same call pattern as the full overload, but without the app, domain, model and grammar
    // names.
    ResultCode resultCode = ResultCode.fromInt(_uploadDataNdsp(__native_pointer__, value, IDictionary.__toNative(value), IDictionary.__toNative(values), DataUploadAction.toInt(dataType), listener, ICloudDataUploadListener.__toNative(listener), nativeResultArray));
    if (ResultCode.OK.equals(resultCode))
    {
      return ICloudDataUpload.__fromNative(nativeResultArray[0]);
    }

    throw resultCode.copy();

  }
  private native int _uploadDataUsingOptions(long nativePointer, IDictionary value, long value_00009, long[] nativeResultArray, int dataType, IDictionary uploadOptionDictionary, long uploadOptionDictionary_00009, ICloudDataUploadListener listener, long listener_00009, long[] nuanceResultArray);

  /**
   * 
   * Uploads the data with parameters contained in the uploadOptionDictionary object.
   * See the Server-based functional resources developpers guide for the list of supported parameters.
   */
  public ICloudDataUpload uploadDataUsingOptions(IDictionary value, IDictionary[] values, DataUploadAction dataType, IDictionary uploadOptionDictionary, ICloudDataUploadListener listener) throws ResultCode 
  {
    long[] nativeResultArray = new long[1];
    nativeResultArray[0] = 0;
    // uploadOptionDictionary is sent with its handle, which is 0 when it is null.
    ResultCode resultCode = ResultCode.fromInt(_uploadDataUsingOptions(__native_pointer__, value, IDictionary.__toNative(value), IDictionary.__toNative(values), DataUploadAction.toInt(dataType), uploadOptionDictionary, IDictionary.__toNative(uploadOptionDictionary), listener, ICloudDataUploadListener.__toNative(listener), nativeResultArray));
    if (ResultCode.OK.equals(resultCode))
    {
      return ICloudDataUpload.__fromNative(nativeResultArray[0]);
    }

    throw resultCode.copy();

  }
  private native int _resetUserInfo(long nativePointer, IDictionary resetDatatype, long resetDatatype_00009, ICloudDataResetListener listener, long listener_00009, long[] nuanceResultArray);

  /**
   * 
   * Clears the data on the Cloud associated with the user and the specific application.
   * When the result of resetUser is obtained, it is important not to be logged in as a user.
   * After the reset, to use the application, upload the proper data required (including
   * the information required to log in).
   */
  public ICloudDataReset resetUserInfo(IDictionary resetDatatype, ICloudDataResetListener listener) throws ResultCode 
  {
    long[] nativeResultArray = new long[1];
    nativeResultArray[0] = 0;
    // Returns a reset handle rather than an upload handle. A 0 handle on OK gives null.
    ResultCode resultCode = ResultCode.fromInt(_resetUserInfo(__native_pointer__, resetDatatype, IDictionary.__toNative(resetDatatype), listener, ICloudDataResetListener.__toNative(listener), nativeResultArray));
    if (ResultCode.OK.equals(resultCode))
    {
      return ICloudDataReset.__fromNative(nativeResultArray[0]);
    }

    throw resultCode.copy();

  }
  private native void _destroy(long moduleReference);

  /**
   * 
   * This method destroys the module and frees the memory allocated 
   * for the module.
   */
  public void destroy() {
    // A second call does nothing because the handle is zeroed after the first native release.
    // Methods called afterwards pass handle 0 to native code.
    long moduleReference = __native_pointer__;
    if (0 != moduleReference)
    {
      _destroy(moduleReference);
      __native_pointer__ = 0;
    }
  }

}
