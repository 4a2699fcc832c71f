/*
 * Type-safe enumeration of six prompt events with int codes 0 to 5, converted both ways by toInt
 * and fromInt and element by element by the array helpers.
 */
package nuance.prompter;

public final class PromptEvent {
  private static final long id = 1535819928L;
  
  public static final PromptEvent START_PLAY_EVENT = new PromptEvent("START_PLAY_EVENT", 0);
  
  public static final PromptEvent END_PLAY_EVENT = new PromptEvent("END_PLAY_EVENT", 1);
  
  public static final PromptEvent FINISH_PROMPT_EVENT = new PromptEvent("FINISH_PROMPT_EVENT", 2);
  
  public static final PromptEvent START_GENERATION_EVENT = new PromptEvent("START_GENERATION_EVENT", 3);
  
  public static final PromptEvent END_GENERATION_EVENT = new PromptEvent("END_GENERATION_EVENT", 4);
  
  public static final PromptEvent ABORTED_PROMPT_EVENT = new PromptEvent("ABORTED_PROMPT_EVENT", 5);
  
  public static int toInt(PromptEvent obj) {
    return obj.value();
  }
  
  /**
   * Indexes map2java directly: fromInt(5) is ABORTED_PROMPT_EVENT, and 6 throws
   * ArrayIndexOutOfBoundsException.
   */
  public static PromptEvent fromInt(int value) {
    return map2java[value];
  }
  
  public static int[] __toNative(PromptEvent[] obj) {
    int n = obj.length;
    int[] __native = new int[n];
    for (int i = 0; i < n; i++) {
      __native[i] = toInt(obj[i]);
    }
    return __native;
  }
  
  /**
   * Each element is converted on its own, so the input {1, 0} yields END_PLAY_EVENT followed by
   * START_PLAY_EVENT.
   */
  public static PromptEvent[] __fromNative(int[] value) {
    int n = value.length;
    PromptEvent[] __java = new PromptEvent[n];
    for (int i = 0; i < n; i++) {
      __java[i] = fromInt(value[i]);
    }
    return __java;
  }
  
  /**
   * Placed after the constants so static initialization sees them already built; each position
   * equals that constant's value.
   */
  static final PromptEvent[] map2java = { START_PLAY_EVENT, END_PLAY_EVENT, FINISH_PROMPT_EVENT, START_GENERATION_EVENT, END_GENERATION_EVENT, ABORTED_PROMPT_EVENT };
  
  private String name;
  
  private int value;
  
  private PromptEvent(String name, int value) {
    this.name = name;
    this.value = value;
  }
  
  public String name() {
    return this.name;
  }
  
  public String toString() {
    return PromptEvent.class.getName() + "." + this.name;
  }
  
  int value() {
    return this.value;
  }
  
  long id() {
    return 1535819928L;
  }
}
