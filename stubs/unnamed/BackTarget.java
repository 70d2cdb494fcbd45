// Stand-in for the renamed ComponentActivity of androidx.activity: the activity base that back navigation reaches.
package unnamed;

import android.app.Activity;

public class BackTarget extends Activity {
}
