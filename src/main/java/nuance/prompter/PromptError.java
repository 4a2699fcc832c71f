/*
 * Type-safe enumeration of eight prompt error kinds. Each constant carries its name and an int
 * code from 0 to 7, and map2java lists them in code order so fromInt can index it directly.
 */
package nuance.prompter;

public final class PromptError {
  private static final long id = 1255084943L;
  
  public static final PromptError PROMPT_ARGUMENT_INVALID = new PromptError("PROMPT_ARGUMENT_INVALID", 0);
  
  public static final PromptError PROMPT_STATE_INVALID = new PromptError("PROMPT_STATE_INVALID", 1);
  
  public static final PromptError PROMPT_ALLOCATION_FAILURE = new PromptError("PROMPT_ALLOCATION_FAILURE", 2);
  
  public static final PromptError PROMPT_FILE_NOT_FOUND = new PromptError("PROMPT_FILE_NOT_FOUND", 3);
  
  public static final PromptError INPUT_INVALID = new PromptError("INPUT_INVALID", 4);
  
  public static final PromptError EMAILPARSER_ERROR = new PromptError("EMAILPARSER_ERROR", 5);
  
  public static final PromptError CLOUD_CONNECTION_FAILED = new PromptError("CLOUD_CONNECTION_FAILED", 6);
  
  public static final PromptError CLOUD_CONNECTION_LOST = new PromptError("CLOUD_CONNECTION_LOST", 7);
  
  public static int toInt(PromptError obj) {
    return obj.value();
  }
  
  /**
   * fromInt(5) returns EMAILPARSER_ERROR; values below 0 or above 7 throw
   * ArrayIndexOutOfBoundsException.
   */
  public static PromptError fromInt(int value) {
    return map2java[value];
  }
  
  /**
   * A null element throws NullPointerException inside toInt, and a null array throws at
   * obj.length.
   */
  public static int[] __toNative(PromptError[] obj) {
    int n = obj.length;
    int[] __native = new int[n];
    for (int i = 0; i < n; i++) {
      __native[i] = toInt(obj[i]);
    }
    return __native;
  }
  
  public static PromptError[] __fromNative(int[] value) {
    int n = value.length;
    PromptError[] __java = new PromptError[n];
    for (int i = 0; i < n; i++) {
      __java[i] = fromInt(value[i]);
    }
    return __java;
  }
  
  /**
   * The order must match the codes given to the constructors; the array is built only after the
   * constants above exist, so none of its entries are null.
   */
  static final PromptError[] map2java = { PROMPT_ARGUMENT_INVALID, PROMPT_STATE_INVALID, PROMPT_ALLOCATION_FAILURE, PROMPT_FILE_NOT_FOUND, INPUT_INVALID, EMAILPARSER_ERROR, CLOUD_CONNECTION_FAILED, CLOUD_CONNECTION_LOST };
  
  private String name;
  
  private int value;
  
  private PromptError(String name, int value) {
    this.name = name;
    this.value = value;
  }
  
  public String name() {
    return this.name;
  }
  
  public String toString() {
    return PromptError.class.getName() + "." + this.name;
  }
  
  int value() {
    return this.value;
  }
  
  /**
   * Returns the same constant as the private id field.
   */
  long id() {
    return 1255084943L;
  }
}
