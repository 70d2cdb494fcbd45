package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The list behind the "own words" setting: the words HighlightRules matches, kept as its list
 * setting. The list is also snapshot state, so the settings rows follow every add and remove.
 */
public final class KeywordStore {
    public final MutableState<List<String>> state =
            SnapshotStateKt.mutableStateOf(AppSettings.getList(HighlightRules.KEY), SnapshotStateKt.structuralEqualityPolicy());

    /** The stored words, in the order they were added. */
    public List<String> words() {
        return state.getValue();
    }

    /** Adds a word; returns why it was refused, or null when it was added. */
    public String add(String word) {
        String trimmed = word.trim();
        if (trimmed.isEmpty()) {
            return Strings.of("Введите слово");
        }
        String lower = trimmed.toLowerCase(Locale.ROOT);
        for (String existing : words()) {
            // Matching ignores case, so a word differing only in case adds nothing
            if (existing.toLowerCase(Locale.ROOT).equals(lower)) {
                return Strings.of("Это слово уже есть");
            }
        }
        ArrayList<String> updated = new ArrayList<>(words());
        updated.add(trimmed);
        store(updated);
        return null;
    }

    public void remove(String word) {
        ArrayList<String> updated = new ArrayList<>(words());
        if (updated.remove(word)) {
            store(updated);
        }
    }

    private void store(List<String> updated) {
        AppSettings.putList(HighlightRules.KEY, updated);
        state.setValue(updated);
        // The highlight check uses the new words from the next message on
        ((HighlightRules) HighlightRules.LAZY.getValue()).pattern = HighlightRules.compile(updated);
    }
}
