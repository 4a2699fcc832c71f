/*
 * Type-safe enumeration of four prompt states with int codes 0 to 3, converted by toInt and by
 * fromInt through the map2java table.
 */
package nuance.prompter;

public final class PromptState {
  private static final long id = 1463561948L;
  
  public static final PromptState PROMPT_RUNNING = new PromptState("PROMPT_RUNNING", 0);
  
  public static final PromptState PROMPT_COMPLETED = new PromptState("PROMPT_COMPLETED", 1);
  
  public static final PromptState PROMPT_FAILED = new PromptState("PROMPT_FAILED", 2);
  
  public static final PromptState PROMPT_ABORTED = new PromptState("PROMPT_ABORTED", 3);
  
  public static int toInt(PromptState obj) {
    return obj.value();
  }
  
  /**
   * Only 0 to 3 are valid; for example, fromInt(2) yields PROMPT_FAILED.
   */
  public static PromptState fromInt(int value) {
    return map2java[value];
  }
  
  public static int[] __toNative(PromptState[] obj) {
    int n = obj.length;
    int[] __native = new int[n];
    for (int i = 0; i < n; i++) {
      __native[i] = toInt(obj[i]);
    }
    return __native;
  }
  
  /**
   * A null array throws NullPointerException at value.length; each code goes through fromInt with
   * the same range rule.
   */
  public static PromptState[] __fromNative(int[] value) {
    int n = value.length;
    PromptState[] __java = new PromptState[n];
    for (int i = 0; i < n; i++) {
      __java[i] = fromInt(value[i]);
    }
    return __java;
  }
  
  static final PromptState[] map2java = { PROMPT_RUNNING, PROMPT_COMPLETED, PROMPT_FAILED, PROMPT_ABORTED };
  
  private String name;
  
  private int value;
  
  private PromptState(String name, int value) {
    this.name = name;
    this.value = value;
  }
  
  public String name() {
    return this.name;
  }
  
  /**
   * Returns the class name plus the constant name, for example
   * nuance.prompter.PromptState.PROMPT_ABORTED, while name() returns only PROMPT_ABORTED.
   */
  public String toString() {
    return PromptState.class.getName() + "." + this.name;
  }
  
  int value() {
    return this.value;
  }
  
  long id() {
    return 1463561948L;
  }
}
