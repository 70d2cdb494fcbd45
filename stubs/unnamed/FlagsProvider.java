// Stand-in for Compose animation-core's AnimationSpec<Float> as the scroll animator takes it:
// provide is vectorize, the spec over animation vectors made with a value converter.
package unnamed;

public interface FlagsProvider {
    FlagDefaults provide(SettingsPair converter);
}
