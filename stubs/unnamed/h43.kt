// Stand-in for the Compose foundation's text-classification helper under an obfuscated name:
// classifies a selection of a text with a platform TextClassifier. The text toolkit implements it.
package unnamed

import android.view.textclassifier.TextClassifier

abstract class h43 {
    /** Serialises the creation and use of the classifier. */
    @JvmField val e = er2()

    /** The platform classifier once made; null before that. */
    @JvmField var f: TextClassifier? = null

    /** Classifies the selection (packed start and end) of text with classifier. */
    abstract suspend fun a(text: CharSequence, selection: Long, classifier: TextClassifier)
}
