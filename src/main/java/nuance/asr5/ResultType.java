/*
 * Lists the five result categories that IRecognizerListener passes to onResult, as constants of a
 * closed class with codes 0 to 4. fromInt looks a code up in map2java by index and toInt returns
 * the stored code. The array variants map each element in turn.
 */
package nuance.asr5;

public final class ResultType {
  public static final ResultType RESULT_TYPE_ASR = new ResultType("RESULT_TYPE_ASR", 0);

  public static final ResultType RESULT_TYPE_EXTERNAL = new ResultType("RESULT_TYPE_EXTERNAL", 1);

  public static final ResultType RESULT_TYPE_SEMANTIC = new ResultType("RESULT_TYPE_SEMANTIC", 2);

  public static final ResultType RESULT_TYPE_POST_PROCESSOR = new ResultType("RESULT_TYPE_POST_PROCESSOR", 3);

  public static final ResultType RESULT_TYPE_EXTERNAL_PROVIDER = new ResultType("RESULT_TYPE_EXTERNAL_PROVIDER", 4);

  public static int toInt(ResultType v)
  {
          return v.value();
  }

  public static ResultType fromInt(int v)
  {
    // fromInt(3) gives RESULT_TYPE_POST_PROCESSOR, and a code outside 0 to 4 throws
    // ArrayIndexOutOfBoundsException.
    return map2java[v];
  }

  public static int[] __toNative(ResultType[] A)
  {
          int N = A.length;
          int[] Arr = new int[N];
          for (int i=0; i < N; ++i)
          { Arr[i] = toInt(A[i]); }
          return Arr;
  }

  public static ResultType[] __fromNative(int[] cPointerOfRECOGNIZERRESULTTYPE)
  {
          int N = cPointerOfRECOGNIZERRESULTTYPE.length;
          ResultType[] Arr = new ResultType[N];
          for (int i=0; i < N; ++i)
          { Arr[i] = fromInt(cPointerOfRECOGNIZERRESULTTYPE[i]); }
          return Arr;
  }

  /**
   * The order must match the codes passed to the constructors, because fromInt relies on the index
   * alone.
   */
  static final ResultType[] map2java = new ResultType[]{
                    RESULT_TYPE_ASR,
                    RESULT_TYPE_EXTERNAL,
                    RESULT_TYPE_SEMANTIC,
                    RESULT_TYPE_POST_PROCESSOR,
                    RESULT_TYPE_EXTERNAL_PROVIDER
  };


  public String name()
  {
    return name;
  }

  @Override
  public String toString()
  {
          // Yields, for example, nuance.asr5.ResultType.RESULT_TYPE_ASR, while name() gives only
          // the constant name.
          return ResultType.class.getName()+"."+name;
  }

  private ResultType(String name, int value)
  {
          this.name = name; this.value = value;
  }

  private String name;
  private int value;

  int value() {return value;}


  /** Id of RECOGNIZERRESULTTYPE */
  private static final long id = 1833921602L;
  /** Id of RECOGNIZERRESULTTYPE */
  long id() {return 1833921602L;}
}
