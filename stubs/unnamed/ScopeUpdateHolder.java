// Stand-in for the renamed restart scope of the Compose runtime (what endRestartGroup gives), under
// the name some composables give it. df3 is the one class behind it.
package unnamed;

public abstract class ScopeUpdateHolder extends RestartScope {
}
