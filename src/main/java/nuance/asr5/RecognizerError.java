/*
 * Defines the recognizer error codes as a closed set of seventeen constants, each built by a
 * private constructor, so only these instances exist and reference comparison identifies a code.
 * Each constant pairs its name with an int code from 0 to 16. fromInt maps a code to its constant
 * through the map2java table and toInt goes the other way. The two array helpers apply those
 * mappings to whole arrays, as IRecognizerListener does for single values in its error and warning
 * callbacks.
 */
package nuance.asr5;

public final class RecognizerError {
  public static final RecognizerError RECOGNIZER_UNEXPECTED_FAILURE = new RecognizerError("RECOGNIZER_UNEXPECTED_FAILURE", 0);

  public static final RecognizerError RECOGNIZER_ALLOCATION_FAILURE = new RecognizerError("RECOGNIZER_ALLOCATION_FAILURE", 1);

  public static final RecognizerError RECOGNIZER_CONFIG_INVALID = new RecognizerError("RECOGNIZER_CONFIG_INVALID", 2);

  public static final RecognizerError RECOGNIZER_FILE_NOT_FOUND = new RecognizerError("RECOGNIZER_FILE_NOT_FOUND", 3);

  public static final RecognizerError RECOGNIZER_FILE_INVALID = new RecognizerError("RECOGNIZER_FILE_INVALID", 4);

  public static final RecognizerError RECOGNIZER_ERROR = new RecognizerError("RECOGNIZER_ERROR", 5);

  public static final RecognizerError RECOGNIZER_FATAL = new RecognizerError("RECOGNIZER_FATAL", 6);

  public static final RecognizerError RECOGNIZER_AUDIOCONFIGBUILDER_MISSING_SAMPLEFREQUENCY = new RecognizerError("RECOGNIZER_AUDIOCONFIGBUILDER_MISSING_SAMPLEFREQUENCY", 7);

  public static final RecognizerError RECOGNIZER_AUDIOCONFIGBUILDER_INCOMPATIBLE_SAMPLEFREQUENCY = new RecognizerError("RECOGNIZER_AUDIOCONFIGBUILDER_INCOMPATIBLE_SAMPLEFREQUENCY", 8);

  public static final RecognizerError RECOGNIZER_AUDIOCONFIGBUILDER_INVALID_SSE_DATA_BUFFER = new RecognizerError("RECOGNIZER_AUDIOCONFIGBUILDER_INVALID_SSE_DATA_BUFFER", 9);

  public static final RecognizerError RECOGNIZER_ENGINECONFIGBUILDER_LANGUAGECONFIGPOOL_ALREADY_SET = new RecognizerError("RECOGNIZER_ENGINECONFIGBUILDER_LANGUAGECONFIGPOOL_ALREADY_SET", 10);

  public static final RecognizerError RECOGNIZER_ENGINECONFIGBUILDER_SPEAKERCONFIGBUILDER_ALREADY_SET = new RecognizerError("RECOGNIZER_ENGINECONFIGBUILDER_SPEAKERCONFIGBUILDER_ALREADY_SET", 11);

  public static final RecognizerError RECOGNIZER_EXTERNAL_PROVIDER_ERROR = new RecognizerError("RECOGNIZER_EXTERNAL_PROVIDER_ERROR", 12);

  public static final RecognizerError RECOGNIZER_SEM3STREAMINGCONFIGBUILDER_LUA_RUNTIME_ERROR = new RecognizerError("RECOGNIZER_SEM3STREAMINGCONFIGBUILDER_LUA_RUNTIME_ERROR", 13);

  public static final RecognizerError RECOGNIZER_SEM3STREAMINGCONFIGBUILDER_MISSING_UNFOLD_FUNCTION = new RecognizerError("RECOGNIZER_SEM3STREAMINGCONFIGBUILDER_MISSING_UNFOLD_FUNCTION", 14);

  public static final RecognizerError RECOGNIZER_USER_SET_FAIL = new RecognizerError("RECOGNIZER_USER_SET_FAIL", 15);

  public static final RecognizerError RECOGNIZER_USER_DELETE_FAIL = new RecognizerError("RECOGNIZER_USER_DELETE_FAIL", 16);

  public static int toInt(RecognizerError v)
  {
          // Reads the package-private value(); a null argument throws NullPointerException.
          return v.value();
  }

  public static RecognizerError fromInt(int v)
  {
    // Index lookup: fromInt(15) gives RECOGNIZER_USER_SET_FAIL, and a code below 0 or above 16
    // throws ArrayIndexOutOfBoundsException.
    return map2java[v];
  }

  public static int[] __toNative(RecognizerError[] A)
  {
          int N = A.length;
          int[] Arr = new int[N];
          for (int i=0; i < N; ++i)
          { Arr[i] = toInt(A[i]); }
          return Arr;
  }

  /**
   * Returns a new array of the same length and converts each int on its own, so one out-of-range
   * code aborts the whole conversion with an exception.
   */
  public static RecognizerError[] __fromNative(int[] cPointerOfRECOGNIZERERROR)
  {
          int N = cPointerOfRECOGNIZERERROR.length;
          RecognizerError[] Arr = new RecognizerError[N];
          for (int i=0; i < N; ++i)
          { Arr[i] = fromInt(cPointerOfRECOGNIZERERROR[i]); }
          return Arr;
  }

  /**
   * Entry i must be the constant whose code is i, so a new constant is appended here with the next
   * code. Because the array is declared after the constants, they are already initialized when it
   * is built.
   */
  static final RecognizerError[] map2java = new RecognizerError[]{
                    RECOGNIZER_UNEXPECTED_FAILURE,
                    RECOGNIZER_ALLOCATION_FAILURE,
                    RECOGNIZER_CONFIG_INVALID,
                    RECOGNIZER_FILE_NOT_FOUND,
                    RECOGNIZER_FILE_INVALID,
                    RECOGNIZER_ERROR,
                    RECOGNIZER_FATAL,
                    RECOGNIZER_AUDIOCONFIGBUILDER_MISSING_SAMPLEFREQUENCY,
                    RECOGNIZER_AUDIOCONFIGBUILDER_INCOMPATIBLE_SAMPLEFREQUENCY,
                    RECOGNIZER_AUDIOCONFIGBUILDER_INVALID_SSE_DATA_BUFFER,
                    RECOGNIZER_ENGINECONFIGBUILDER_LANGUAGECONFIGPOOL_ALREADY_SET,
                    RECOGNIZER_ENGINECONFIGBUILDER_SPEAKERCONFIGBUILDER_ALREADY_SET,
                    RECOGNIZER_EXTERNAL_PROVIDER_ERROR,
                    RECOGNIZER_SEM3STREAMINGCONFIGBUILDER_LUA_RUNTIME_ERROR,
                    RECOGNIZER_SEM3STREAMINGCONFIGBUILDER_MISSING_UNFOLD_FUNCTION,
                    RECOGNIZER_USER_SET_FAIL,
                    RECOGNIZER_USER_DELETE_FAIL
  };


  public String name()
  {
    return name;
  }

  @Override
  public String toString()
  {
          // Qualified form such as nuance.asr5.RecognizerError.RECOGNIZER_FATAL, whereas name()
          // gives only RECOGNIZER_FATAL.
          return RecognizerError.class.getName()+"."+name;
  }

  private RecognizerError(String name, int value)
  {
          // name and value are set only here and never reassigned, so each constant's code stays
          // fixed.
          this.name = name; this.value = value;
  }

  private String name;
  private int value;

  int value() {return value;}


  /** Id of RECOGNIZERERROR */
  private static final long id = 443357917L;
  /** Id of RECOGNIZERERROR */
  long id() {return 443357917L;}
}
