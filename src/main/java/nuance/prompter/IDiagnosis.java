package nuance.prompter;

import com.ixnotec.generic.NativeLibrary_nds_prompter_jni;

import nuance.common.IConfiguration;
import nuance.common.ResultCode;

/** 
 * Interface class IDiagnosis.
 * 
 *  Encapsulates diagnostic functionality based on IPrompter instance.
 * 
 * @see <i>IDiagnosis.playFile</i>
 * @see <i>IDiagnosis.playString</i>
 * @see <i>IDiagnosis.getInstanceNames</i>
 * @see <i>IDiagnosis.getAvailableSpeechConfigurations</i>
 * @see <i>IDiagnosis.getLastPrompts</i>
 */

public class IDiagnosis 
{
    /**
     * Get the full version number.
     * 
     * This method returns the full version number for the SDK as a dotted string.
     * 
     * @return               Full version number.
     * 
     */
    static public String getVersion() throws ResultCode
    {
      // A one-element array lets the native call hand back a String. The element is read only when
      // the call returns OK.
      String[] version_ = {""};
      
      // The native call returns a raw code, which is turned into a ResultCode here. Any code other
      // than OK is thrown.
      ResultCode resultCode = ResultCode.fromInt(_getVersion(version_));
      
      if (ResultCode.OK.equals(resultCode))
        return (version_[0]);
      else
        throw resultCode.copy();
    }
    
    /**
     * Get the SDK instance names associated with a ini file.
     * 
     * This method gets and returns available instance names for a ini file.
     * 
     * @param iniFile        SDK ini File.
     * 
     * @return               SDK instance names.
     * 
     */
    static public String[] getInstanceNames(IConfiguration iniFile) throws ResultCode
    {
      // This stays null unless the native call sets it, so an OK result can still return null.
      String[][] instanceNames_ = {null};
      
      // Both the Java object and its native handle are passed. A null iniFile becomes handle 0.
      ResultCode resultCode = ResultCode.fromInt(_getInstanceNames(iniFile,IConfiguration.__toNative(iniFile),instanceNames_));
      
      if (ResultCode.OK.equals(resultCode))
        return (instanceNames_[0]);
      else
        throw resultCode.copy();
    }
    
    /**
     * Get available and validated speech configurations.
     * 
     * Some speech configurations may be invalid and are not returned.
      If no speech configuration is valid a FAILED_SPEECHCONFIG_NOT_FOUND error is returned. The indices of the return arrays are synchronized: 
      the same index in any array points to information about the same speech configuration.
     * 
     * @param prompter           Prompter Instance.
     * @param cloudIdExtensions  Human-readable extension of Cloud voice ID. It is optional field, may be NULL returned.
     * @param autoIdExtensions   Human-readable extension of Auto voice ID. It is optional field, may be NULL returned.
     * @param virtualVoiceFilter Virtual voice IDs list used for specific application context.
     * @param webVoiceFilter     Web voice IDs list used for specific application context.
     * 
     * @return                   Array of configuration names.
     * 
     */
    static public String[] getAvailableSpeechConfigurations(IPrompter prompter,String[][] cloudIdExtensions,String[][] autoIdExtensions,String[][][] virtualVoiceFilter,String[][] webVoiceFilter) throws ResultCode
    {
      // Each holder starts as {null}, so any output the native side does not fill reaches the
      // caller as null.
      String[][] configurations_ = {null};
      String[][] cloudIdExtensions_ = {null};
      String[][] autoIdExtensions_ = {null};
      String[][][] virtualVoiceFilter_ = {null};
      String[][] webVoiceFilter_ = {null};
      
      // The native parameters are named differently (instances, languages, otds). They are matched
      // by position, so this argument order must not change.
      ResultCode resultCode = ResultCode.fromInt(_getAvailableSpeechConfigurations(prompter,IPrompter.__toNative(prompter),configurations_,cloudIdExtensions_,autoIdExtensions_,virtualVoiceFilter_,webVoiceFilter_));
      
      
      // The caller's arrays are written before the result is checked. On failure they are still
      // overwritten, possibly with null. Each caller array needs at least one element, or the call
      // throws ArrayIndexOutOfBoundsException.
      cloudIdExtensions[0] = cloudIdExtensions_[0];
      
      autoIdExtensions[0] = autoIdExtensions_[0];
      
      virtualVoiceFilter[0] = virtualVoiceFilter_[0];
      
      webVoiceFilter[0] = webVoiceFilter_[0];
      
      if (ResultCode.OK.equals(resultCode))
        return (configurations_[0]);
      else
        throw resultCode.copy();
    }
    
    /**
     * Get the last corpus pieces of corpus processed by the engine allong with the last cursor location.
     * 
     * These portions of corpus correspond to words in the last sentence processed by the engine. 
     * Each index of the arrays returned corresponds to the same corpus word.
     * 
     * @param texts       Array of the portions of corpus.
     * @param voices      Array of voices used for annotation of the last processed text.
     * @param formats     Array of characters encodings.
     * @param sources     Array of speaking modes.
     * @param states      Array of prompt statuses.
     * 
     * @return            The last sentences processed by the engine.
     * 
     */
    static public String[] getLastPrompts(String[][] texts,String[][] voices,TextFormat[][] formats,TextSource[][] sources,PromptState[][] states) throws ResultCode
    {
      // These are parallel outputs, so the same index in each array describes the same word.
      String[][] sentence_ = {null};
      String[][] texts_ = {null};
      String[][] voices_ = {null};
      int[][] formats_ = {null};
      int[][] sources_ = {null};
      int[][] states_ = {null};
      
      // This call takes no prompter handle and reads whatever the engine processed last.
      ResultCode resultCode = ResultCode.fromInt(_getLastPrompts(sentence_,texts_,voices_,formats_,sources_,states_));
      
      // The outputs are copied and converted before the result check, so a failing call still
      // overwrites the caller's slots. Every caller array needs length of at least one.
      texts[0] = texts_[0];
      
      voices[0] = voices_[0];
      
      formats[0] = TextFormat.__fromNative(formats_[0]);
      
      sources[0] = TextSource.__fromNative(sources_[0]);
      
      states[0] = PromptState.__fromNative(states_[0]);
      
      if (ResultCode.OK.equals(resultCode))
        return (sentence_[0]);
      else
        throw resultCode.copy();
    }
    
    /**
     * Play a prompt against the SDK and receive information about potentially invalid parameters.
     * 
     * This method checks each phase of the prompt play workflow (playing string in defined voice/language) by ensuring this phase works as expected and 
     * reports which ones fails and the reason for it.
     * 
     * @param prompter       Prompter instance used for this call.
     * @param text           Text to play.
     * @param voice          Voice to play against.
     * @param format         Prompt format.
     * @param message        Optional Prompt message.
     * 
     * @return               Diagnostic check status.
     * 
     */
    static public DiagnosisCallStatus playString(IPrompter prompter,String text,String voice,TextFormat format,String[] message) throws ResultCode
    {
      // Starts at 0, which maps to SUCCESS, but it is read only when the call returns OK.
      int[] status_ = {0};
      String[] message_ = {""};
      
      ResultCode resultCode = ResultCode.fromInt(_playString(prompter,IPrompter.__toNative(prompter),text,voice,TextFormat.toInt(format),status_,message_));
      
      // The message is passed back even when the call fails. The caller's array must have at least
      // one element.
      message[0] = message_[0];
      
      // A status code outside 0 to 20 makes fromInt throw ArrayIndexOutOfBoundsException instead
      // of returning a status.
      if (ResultCode.OK.equals(resultCode))
        return (DiagnosisCallStatus.fromInt(status_[0]));
      else
        throw resultCode.copy();
    }
    
    /**
     * Play a file prompt against the SDK and receive information about potentially invalid parameters.
     * 
     * This method checks each phase of the prompt play workflow (playing prompt in defined voice/language) by ensuring this phase works as expected and 
     * reports which ones fails and the reason for it.
     * 
     * @param prompter       Prompter instance used for this call.
     * @param path           Path of the text file.
     * @param voice          Voice to play against.
     * @param format         Prompt format.
     * @param message        Optional Prompt message.
     * 
     * @return               Diagnostic check status.
     * 
     */
    static public DiagnosisCallStatus playFile(IPrompter prompter,String path,String voice,TextFormat format,String[] message) throws ResultCode
    {
      int[] status_ = {0};
      String[] message_ = {""};
      
      // Same steps as playString, except the text is read from the file at path.
      ResultCode resultCode = ResultCode.fromInt(_playFile(prompter,IPrompter.__toNative(prompter),path,voice,TextFormat.toInt(format),status_,message_));
      
      message[0] = message_[0];
      
      if (ResultCode.OK.equals(resultCode))
        return (DiagnosisCallStatus.fromInt(status_[0]));
      else
        throw resultCode.copy();
    }
    
    /** @cond **/
    // Pointer to the JNI Native encapsulated by this class
    protected long __native_pointer__;
    
    /**
     * Runs before any static method here is first used, so the native library is loaded before the
     * first native call.
     */
    static 
    {
      NativeLibrary_nds_prompter_jni.ensureLoaded();
    }
    
    // Constructor for the JNI
    protected IDiagnosis(long pnt) 
    {
      __native_pointer__ = pnt;
    }
    
    /**
     * A non-null dummy is returned as it is and value is ignored. Handle 0 maps to null. Any other
     * handle gets a new wrapper on each call, so two wrappers for one handle are not the same
     * object.
     */
    static public IDiagnosis __fromNative(IDiagnosis dummy, long value) 
    {
      IDiagnosis ret;
      
      if (dummy == null) {
        if (0 == value) {
          ret = null;
        } else {
          ret = new IDiagnosis(value);
        }
      } else {
        ret = dummy;
      };
      
      return ret;
    }
    
    static public IDiagnosis __fromNative(long value)
    {
      return __fromNative(null, value);
    }
    
    static IDiagnosis[] __fromNative(long[] arr)
    {
      IDiagnosis[] retArr = new IDiagnosis[arr.length];
      for(int i = 0; i < retArr.length; i++)
        retArr[i] = IDiagnosis.__fromNative(arr[i]);
      return retArr;
    }
    
    static public long __toNative(IDiagnosis obj)
    {
      // Null maps to 0, the reverse of __fromNative.
      return (obj == null) ? 0 : obj.__native_pointer__;
    }
    
    static public long[] __toNative(IDiagnosis[] arr)
    {
      long[] retArr = new long[arr.length];
      for(int i = 0; i < arr.length; i++)
        retArr[i] = __toNative(arr[i]);
      return retArr;
    }
    /** @endcond **/
    /** @cond **/
    static private native int _getVersion(String[] version);
    
    static private native int _getInstanceNames(IConfiguration iniFile,long nativeIniFile,String[][] instanceNames);
    
    static private native int _getAvailableSpeechConfigurations(IPrompter prompter,long nativePrompter,String[][] configurations,String[][] cloudIdExtensions,String[][] instances,String[][][] languages,String[][] otds);
    
    static private native int _getLastPrompts(String[][] sentence,String[][] texts,String[][] voices,int[][] formats,int[][] sources,int[][] states);
    
    static private native int _playString(IPrompter prompter,long nativePrompter,String text,String voice,int format,int[] status,String[] message);
    
    static private native int _playFile(IPrompter prompter,long nativePrompter,String path,String voice,int format,int[] status,String[] message);
    /** @endcond **/
}
