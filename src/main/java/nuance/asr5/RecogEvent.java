/*
 * Defines recognizer event constants as a closed class with a private constructor, so the fifteen
 * instances declared here are the only ones and can be compared by reference. Each constant
 * carries a name and an int code. map2java lists the constants in code order so fromInt can find
 * one by array index, while toInt reads the code back. The array helpers apply the same
 * conversions element by element.
 */
package nuance.asr5;

public final class RecogEvent {
  public static final RecogEvent RECOGNIZER_AUDIOSTREAM_RECEIVED = new RecogEvent("RECOGNIZER_AUDIOSTREAM_RECEIVED", 0);

  public static final RecogEvent RECOGNIZER_SPEECH_DETECTED = new RecogEvent("RECOGNIZER_SPEECH_DETECTED", 1);

  public static final RecogEvent RECOGNIZER_SILENCE_DETECTED = new RecogEvent("RECOGNIZER_SILENCE_DETECTED", 2);

  public static final RecogEvent RECOGNIZER_SPEECH_UNKNOWN = new RecogEvent("RECOGNIZER_SPEECH_UNKNOWN", 3);

  public static final RecogEvent RECOGNIZER_AUDIO_STOPPED = new RecogEvent("RECOGNIZER_AUDIO_STOPPED", 4);

  public static final RecogEvent RECOGNIZER_AUDIO_FINISHED = new RecogEvent("RECOGNIZER_AUDIO_FINISHED", 5);

  public static final RecogEvent RECOGNIZER_ABNORMCOND_BADSNR = new RecogEvent("RECOGNIZER_ABNORMCOND_BADSNR", 6);

  public static final RecogEvent RECOGNIZER_ABNORMCOND_OVERLOAD = new RecogEvent("RECOGNIZER_ABNORMCOND_OVERLOAD", 7);

  public static final RecogEvent RECOGNIZER_ABNORMCOND_TOOQUIET = new RecogEvent("RECOGNIZER_ABNORMCOND_TOOQUIET", 8);

  public static final RecogEvent RECOGNIZER_ABNORMCOND_NOSIGNAL = new RecogEvent("RECOGNIZER_ABNORMCOND_NOSIGNAL", 9);

  public static final RecogEvent RECOGNIZER_EXTERNAL_PROVIDER_STARTED = new RecogEvent("RECOGNIZER_EXTERNAL_PROVIDER_STARTED", 10);

  public static final RecogEvent RECOGNIZER_EXTERNAL_PROVIDER_FINISHED = new RecogEvent("RECOGNIZER_EXTERNAL_PROVIDER_FINISHED", 11);

  public static final RecogEvent RECOGNIZER_USER_DELETED = new RecogEvent("RECOGNIZER_USER_DELETED", 12);

  public static final RecogEvent RECOGNIZER_ACTIVE_USER = new RecogEvent("RECOGNIZER_ACTIVE_USER", 13);

  public static final RecogEvent RECOGNIZER_USER_SET = new RecogEvent("RECOGNIZER_USER_SET", 14);

  public static int toInt(RecogEvent v)
  {
          // A null argument throws NullPointerException.
          return v.value();
  }

  public static RecogEvent fromInt(int v)
  {
    // Direct index into map2java: fromInt(2) returns RECOGNIZER_SILENCE_DETECTED, and a negative
    // code or one above 14 throws ArrayIndexOutOfBoundsException.
    return map2java[v];
  }

  public static int[] __toNative(RecogEvent[] A)
  {
          int N = A.length;
          int[] Arr = new int[N];
          for (int i=0; i < N; ++i)
          { Arr[i] = toInt(A[i]); }
          return Arr;
  }

  public static RecogEvent[] __fromNative(int[] cPointerOfRECOGNIZEREVENT)
  {
          int N = cPointerOfRECOGNIZEREVENT.length;
          RecogEvent[] Arr = new RecogEvent[N];
          for (int i=0; i < N; ++i)
          { Arr[i] = fromInt(cPointerOfRECOGNIZEREVENT[i]); }
          return Arr;
  }

  /**
   * Each entry's position must equal that constant's code. The array must also stay below the
   * constants in the source, because static fields initialize in source order and an earlier
   * declaration would fill it with nulls.
   */
  static final RecogEvent[] map2java = new RecogEvent[]{
                    RECOGNIZER_AUDIOSTREAM_RECEIVED,
                    RECOGNIZER_SPEECH_DETECTED,
                    RECOGNIZER_SILENCE_DETECTED,
                    RECOGNIZER_SPEECH_UNKNOWN,
                    RECOGNIZER_AUDIO_STOPPED,
                    RECOGNIZER_AUDIO_FINISHED,
                    RECOGNIZER_ABNORMCOND_BADSNR,
                    RECOGNIZER_ABNORMCOND_OVERLOAD,
                    RECOGNIZER_ABNORMCOND_TOOQUIET,
                    RECOGNIZER_ABNORMCOND_NOSIGNAL,
                    RECOGNIZER_EXTERNAL_PROVIDER_STARTED,
                    RECOGNIZER_EXTERNAL_PROVIDER_FINISHED,
                    RECOGNIZER_USER_DELETED,
                    RECOGNIZER_ACTIVE_USER,
                    RECOGNIZER_USER_SET
  };


  public String name()
  {
    return name;
  }

  @Override
  public String toString()
  {
          // Gives the fully qualified class name plus the constant name, for example
          // nuance.asr5.RecogEvent.RECOGNIZER_USER_SET; name() returns only the last part.
          return RecogEvent.class.getName()+"."+name;
  }

  private RecogEvent(String name, int value)
  {
          this.name = name; this.value = value;
  }

  private String name;
  private int value;

  int value() {return value;}


  /** Id of RECOGNIZEREVENT */
  private static final long id = 1172734946L;
  /** Id of RECOGNIZEREVENT */
  long id() {return 1172734946L;}
}
