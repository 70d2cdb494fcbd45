// Stand-in for the text toolkit's classifier maker (kind 5): the platform's TextClassifier, kept in
// the owner for the next selections.
package unnamed

import android.view.textclassifier.TextClassificationManager
import android.view.textclassifier.TextClassifier
import com.jalnonex.plus.App

@Suppress("UNUSED_PARAMETER")
class TimeoutBlock(val owner: h43, completion: Any?, val kind: Byte) : SuspendFunction {
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val manager = App.instance.getSystemService(TextClassificationManager::class.java)
        val classifier: TextClassifier? = manager?.textClassifier
        owner.f = classifier
        return classifier
    }
}
