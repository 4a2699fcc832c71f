/*
 * Models a fixed set of prompter error codes as a closed class of named constants, each pairing a
 * name string with an int code from 0 to 18. Codes cross to integer-based callers through toInt
 * and fromInt, and __toNative and __fromNative apply the same conversion element by element to
 * arrays. fromInt depends on map2java holding every constant at the index equal to its code, so a
 * new constant must take the next code and also be appended to that array.
 */
package nuance.prompter;

public final class PrompterError {
  /**
   * Class-wide value returned by id(); every constant reports this same number.
   */
  private static final long id = 475435631L;
  public static final PrompterError PROMPTER_ARGUMENT_INVALID =
      new PrompterError("PROMPTER_ARGUMENT_INVALID", 0);
  public static final PrompterError PROMPTER_STATE_INVALID =
      new PrompterError("PROMPTER_STATE_INVALID", 1);
  public static final PrompterError PROMPTER_ALLOCATION_FAILURE =
      new PrompterError("PROMPTER_ALLOCATION_FAILURE", 2);
  public static final PrompterError TUNINGFILE_NOT_FOUND =
      new PrompterError("TUNINGFILE_NOT_FOUND", 3);
  public static final PrompterError DICTIONARY_INVALID =
      new PrompterError("DICTIONARY_INVALID", 4);
  public static final PrompterError RULESET_INVALID =
      new PrompterError("RULESET_INVALID", 5);
  public static final PrompterError PROMPT_TEMPLATE_INVALID =
      new PrompterError("PROMPT_TEMPLATE_INVALID", 6);
  public static final PrompterError ACTIVEPROMPTDATABASE_INVALID =
      new PrompterError("ACTIVEPROMPTDATABASE_INVALID", 7);
  public static final PrompterError SCANRESULT_WRITE_ERROR =
      new PrompterError("SCANRESULT_WRITE_ERROR", 8);
  public static final PrompterError SCANRESULT_READ_ERROR =
      new PrompterError("SCANRESULT_READ_ERROR", 9);
  public static final PrompterError EMAILPARSERCONFIG_NOT_FOUND =
      new PrompterError("EMAILPARSERCONFIG_NOT_FOUND", 10);
  public static final PrompterError EMAILPARSERCONFIG_INVALID =
      new PrompterError("EMAILPARSERCONFIG_INVALID", 11);
  public static final PrompterError SPEECHCONFIG_NOT_FOUND =
      new PrompterError("SPEECHCONFIG_NOT_FOUND", 12);
  public static final PrompterError SPEECHPARAMETER_INVALID =
      new PrompterError("SPEECHPARAMETER_INVALID", 13);
  public static final PrompterError JSON_CONFIGURATION_INVALID =
      new PrompterError("JSON_CONFIGURATION_INVALID", 14);
  public static final PrompterError OTD_FILE_NOT_FOUND =
      new PrompterError("OTD_FILE_NOT_FOUND", 15);
  public static final PrompterError OTD_FILE_INVALID =
      new PrompterError("OTD_FILE_INVALID", 16);
  public static final PrompterError TEXT_ANALYSIS_ERROR =
      new PrompterError("TEXT_ANALYSIS_ERROR", 17);
  public static final PrompterError PHONETIC_TEXT_CONVERSION_ERROR =
      new PrompterError("PHONETIC_TEXT_CONVERSION_ERROR", 18);
  
  /**
   * Throws NullPointerException on a null argument, since it dereferences e.
   */
  public static int toInt(PrompterError e)
  { return e.value(); }
  /**
   * Looks up by array index, so fromInt(7) gives ACTIVEPROMPTDATABASE_INVALID, while any n below 0
   * or above 18 throws ArrayIndexOutOfBoundsException instead of returning null.
   */
  public static PrompterError fromInt(int n)
  { return map2java[n]; }
  
  /**
   * Builds a new array of the same length; a null element makes toInt throw partway through.
   */
  public static int[] __toNative(PrompterError[] arr) {
    int[] na = new int[arr.length];
    for (int i = 0; i < na.length; i++)
      na[i] = toInt(arr[i]);
    return na;
  }
  public static PrompterError[] __fromNative(int[] arr) {
    PrompterError[] na = new PrompterError[arr.length];
    for (int i = 0; i < na.length; i++)
      na[i] = fromInt(arr[i]);
    return na;
  }
  /**
   * Private, so the constants declared here are the only instances the class itself makes, which
   * lets callers compare them with ==.
   */
  private PrompterError(final String s, final int n) {
    name = s;
    value = n;
  }
  public String name()
  { return name; }
  public String toString()
  { return PrompterError.class.getName() + "." + name; }
  int value()
  { return value; }
  long id()
  { return id; }
  private String name;
  private int value;

  /**
   * Must stay below the constants: static initializers run in textual order, so moving this array
   * above them would fill it with nulls.
   */
  static final PrompterError[] map2java = { PROMPTER_ARGUMENT_INVALID, PROMPTER_STATE_INVALID, PROMPTER_ALLOCATION_FAILURE, TUNINGFILE_NOT_FOUND, DICTIONARY_INVALID, RULESET_INVALID, PROMPT_TEMPLATE_INVALID, ACTIVEPROMPTDATABASE_INVALID, SCANRESULT_WRITE_ERROR, SCANRESULT_READ_ERROR, EMAILPARSERCONFIG_NOT_FOUND, EMAILPARSERCONFIG_INVALID, SPEECHCONFIG_NOT_FOUND, SPEECHPARAMETER_INVALID, JSON_CONFIGURATION_INVALID, OTD_FILE_NOT_FOUND, OTD_FILE_INVALID, TEXT_ANALYSIS_ERROR, PHONETIC_TEXT_CONVERSION_ERROR };

}
