package nuance.prompter;

/** 
 * This enumeration describes the possible results of the checks done by the <i>IDiagnosis.playString</i>() and <i>IDiagnosis.playFile</i>() call.
 * 
 * @see <i>IDiagnosis.playFile</i>
 * @see <i>IDiagnosis.playString</i>
 * @see <i>DiagnosisCallStatus</i>
 */

public final class DiagnosisCallStatus 
{
  /**
   * Shared by every constant, so id() returns the same number whichever value it is called on.
   */
  private static final long id = 612255638L;
  
  /**
   * Each constant's int must equal its index in map2java, because fromInt looks values up by
   * index. A new constant needs the next int and an entry in the same position there.
   */
  public static final DiagnosisCallStatus
  /** No errors found. */
  SUCCESS                                      = new DiagnosisCallStatus("SUCCESS", 0),
  /** Invalid argument. */
  FAILED_ARGUMENT_INVALID                      = new DiagnosisCallStatus("FAILED_ARGUMENT_INVALID", 1),
  /** Engine internal error. */
  FAILED_STATE_INVALID                         = new DiagnosisCallStatus("FAILED_STATE_INVALID", 2),
  /** Memory allocation error during check. */
  FAILED_ALLOCATION_ERROR                      = new DiagnosisCallStatus("FAILED_ALLOCATION_ERROR", 3),
  /** Tuning file mentioned in speech configuration is not found. */
  FAILED_TUNINGFILE_NOT_FOUND                  = new DiagnosisCallStatus("FAILED_TUNINGFILE_NOT_FOUND", 4),
  /** Error in dictionary during check. */
  FAILED_DICTIONARY_INVALID                    = new DiagnosisCallStatus("FAILED_DICTIONARY_INVALID", 5),
  /** Error in rule set file during check. */
  FAILED_RULESET_INVALID                       = new DiagnosisCallStatus("FAILED_RULESET_INVALID", 6),
  /** Error in prompt database during check. */
  FAILED_ACTIVEPROMPTDATABASE_INVALID          = new DiagnosisCallStatus("FAILED_ACTIVEPROMPTDATABASE_INVALID", 7),
  /** Error in prompt template file during check. */
  FAILED_PROMPT_TEMPLATE_INVALID               = new DiagnosisCallStatus("FAILED_PROMPT_TEMPLATE_INVALID", 8),
  /** Email Parser configuration not found. */
  FAILED_EMAILPARSERCONFIG_NOT_FOUND           = new DiagnosisCallStatus("FAILED_EMAILPARSERCONFIG_NOT_FOUND", 9),
  /** Email Parser configuration is not correct. */
  FAILED_EMAILPARSERCONFIG_INVALID             = new DiagnosisCallStatus("FAILED_EMAILPARSERCONFIG_INVALID", 10),
  /** The specified configuration could not be found. */
  FAILED_SPEECHCONFIG_NOT_FOUND                = new DiagnosisCallStatus("FAILED_SPEECHCONFIG_NOT_FOUND", 11),
  /** A speech parameter passed to the object creation function are not correct. */
  FAILED_SPEECHPARAMETER_INVALID               = new DiagnosisCallStatus("FAILED_SPEECHPARAMETER_INVALID", 12),
  /** The JSON configuration is invalid. */
  FAILED_JSON_CONFIGURATION_INVALID            = new DiagnosisCallStatus("FAILED_JSON_CONFIGURATION_INVALID", 13),
  /** Resource file defined in otd not found. */
  FAILED_OTD_FILE_NOT_FOUND                    = new DiagnosisCallStatus("FAILED_OTD_FILE_NOT_FOUND", 14),
  /** Error in resource file defined in otd. */
  FAILED_OTD_FILE_INVALID                      = new DiagnosisCallStatus("FAILED_OTD_FILE_INVALID", 15),
  /** Prompt file specified does not exist. */
  FAILED_PROMPT_FILE_NOT_FOUND                 = new DiagnosisCallStatus("FAILED_PROMPT_FILE_NOT_FOUND", 16),
  /** Prompt file specified is incorrect. */
  FAILED_INPUT_INVALID                         = new DiagnosisCallStatus("FAILED_INPUT_INVALID", 17),
  /** The checker cannot be used to check Email Parsers. */
  FAILED_EMAILPARSER_ERROR                     = new DiagnosisCallStatus("FAILED_EMAILPARSER_ERROR", 18),
  /** Cloud connection error. Speech configuration contains cloud-based parameters and connection cannot be established. */
  FAILED_CLOUD_CONNECTION_ERROR                = new DiagnosisCallStatus("FAILED_CLOUD_CONNECTION_ERROR", 19),
  /** Cloud connection lost error. Speech configuration contains cloud-based parameters and connection with cloud is lost with maximum number of retries. */
  FAILED_CLOUD_CONNECTION_LOST                 = new DiagnosisCallStatus("FAILED_CLOUD_CONNECTION_LOST", 20);
  
  private int value;
  
  private String name;
  
  /**
   * The constructor is private, so the constants here are the only instances and they can be
   * compared by reference.
   */
  private DiagnosisCallStatus(String name, int value) 
  {
    this.name = name;
    this.value = value;
  }
  /**
  * Convert enumerated value to int.
  * 
  * @param value Enumerated value to convert.
  * 
  * @return int representing the enumerated value.
  * 
  */
  public static int toInt (DiagnosisCallStatus value)
  {
    // A null argument throws NullPointerException.
    return value.value();
  }
  /**
  * Convert int to enumerated value. 
  * 
  * @param i int to convert.
  * 
  * @return Enumerated Value from the specified int.
  * 
  */
  public static DiagnosisCallStatus fromInt (int i)
  {
    // Valid only for 0 to 20. Anything else throws ArrayIndexOutOfBoundsException rather than
    // returning null. For example, fromInt(4) gives FAILED_TUNINGFILE_NOT_FOUND.
    return DiagnosisCallStatus.map2java[i];
  }
  
  static public int[] __toNative(DiagnosisCallStatus[] arr)
  {
    // A null array or a null element throws NullPointerException. The result has the same length
    // and order as the input.
    int[] retArr = new int[arr.length];
    for(int i = 0; i < arr.length; i++)
      retArr[i] = DiagnosisCallStatus.toInt(arr[i]);
    return retArr;
  }

  static public DiagnosisCallStatus[] __fromNative(int[] arr)
  {
    // Every element goes through fromInt, so one out-of-range code fails the whole conversion.
    DiagnosisCallStatus[] retArr = new DiagnosisCallStatus[arr.length];
    for(int i = 0; i < retArr.length; i++)
      retArr[i] = DiagnosisCallStatus.fromInt(arr[i]);
    return retArr;
  }
  
  public String name() 
  {
    return name;
  }
  
  @Override
  public String toString() 
  {
    // Gives the qualified class name plus the constant name, for example
    // "nuance.prompter.DiagnosisCallStatus.SUCCESS".
    return DiagnosisCallStatus.class.getName() + "." + name;
  }
  
  int value()
  {
    return value;
  }

  long id()
  {
    return id;
  }

  /**
   * Must stay declared after the constants. Static initializers run in textual order, so declaring
   * it earlier would fill it with nulls. The order here must match the int values.
   */
  static final DiagnosisCallStatus[] map2java = 
  {
    SUCCESS,
    FAILED_ARGUMENT_INVALID,
    FAILED_STATE_INVALID,
    FAILED_ALLOCATION_ERROR,
    FAILED_TUNINGFILE_NOT_FOUND,
    FAILED_DICTIONARY_INVALID,
    FAILED_RULESET_INVALID,
    FAILED_ACTIVEPROMPTDATABASE_INVALID,
    FAILED_PROMPT_TEMPLATE_INVALID,
    FAILED_EMAILPARSERCONFIG_NOT_FOUND,
    FAILED_EMAILPARSERCONFIG_INVALID,
    FAILED_SPEECHCONFIG_NOT_FOUND,
    FAILED_SPEECHPARAMETER_INVALID,
    FAILED_JSON_CONFIGURATION_INVALID,
    FAILED_OTD_FILE_NOT_FOUND,
    FAILED_OTD_FILE_INVALID,
    FAILED_PROMPT_FILE_NOT_FOUND,
    FAILED_INPUT_INVALID,
    FAILED_EMAILPARSER_ERROR,
    FAILED_CLOUD_CONNECTION_ERROR,
    FAILED_CLOUD_CONNECTION_LOST
  };
}
; // End of enumerated data type 'DiagnosisCallStatus'.
