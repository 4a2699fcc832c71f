/*
 * Shared string values: a root path with config and cache directory names, a set of file names
 * that all end in .json, three short prefixes, and key strings such as version, uses, sample_rate
 * and voice. Every field is a public static String rather than a constant, so other code reads
 * each value straight through the class and sees any value assigned to it at run time.
 */
package app.lanritra.build.constants;

public class Constants {
    /**
     * The value starts and ends with a slash, so appending a directory name gives a full path
     * directly, for example rootPath plus configDir gives /vsdk/config.
     */
    public static String rootPath = "/vsdk/";
    public static String configDir = "config";
    public static String cacheDir = "cache";
    public static String loggerFile = "logger.json";
    public static String audioFile = "audio.json";
    public static String asrManagerFile = "asr_manager.json";
    public static String asrPathsFile = "asr_paths.json";
    public static String applicationsFile = "applications.json";
    public static String recognizersFile = "recognizers.json";
    public static String dccFile = "dcc.json";
    public static String liquidConfigFile = "liquid_config.json";
    public static String prompterFile = "prompter.json";
    public static String prompterAudioFile = "prompteraudio.json";

    /**
     * Each prefix is two or three letters followed by an underscore.
     */
    public static String bPrefix = "b_";
    public static String scPrefix = "sc_";
    public static String vcPrefix = "vc_";

    public static String versionKey = "version";
    public static String audioScenarioKey = "audio_scenario";
    public static String moduleConfigKey = "module_config";

    public static String audioFormatKey = "audio_format";
    public static String audioPathsKey = "audiopaths";
    public static String audioOutputKey = "AudioOutput";
    public static String adapterTypeKey = "adapter_type";

    public static String usesKey = "uses";
    public static String sampleRateKey = "sample_rate";
    public static String samplesPerChannelKey = "samples_per_channel";
    public static String channelCountKey = "channel_count";

    // Prompter
    public static String prompterKey = "prompter";
    public static String usecaseKey = "usecase";

    public static String voiceConfigKey = "voice_config";
    public static String voiceDataPathKey = "voice_data_path";
    public static String vocalizerKey = "vocalizer";
    public static String localKey = "local";
    public static String enabledMarkersKey = "enabled_markers";
    public static String languageKey = "language";
    public static String operatingPointKey = "operating_point";
    public static String voiceKey = "voice";
    public static String vocalizerPathKey = "vocalizer_path";
}
